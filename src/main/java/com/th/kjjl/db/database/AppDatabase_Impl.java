/*
 * Supplies the SQLite layout for nine tables, the checks run when the file is opened, and the DAO
 * objects that read and write those tables. createOpenHelper gives Room a delegate whose methods
 * it calls while opening the file: createAllTables for a new file, dropAllTables and onPreMigrate
 * around version changes, onValidateSchema to compare the live tables with the expected layouts,
 * and onOpen last. The same nine table names are repeated in clearAllTables,
 * createInvalidationTracker, createAllTables, dropAllTables and onValidateSchema, so adding or
 * renaming a table means editing every one of those lists together. Each DAO accessor builds its
 * DAO on first call and hands back that same object afterwards.
 */
package com.th.kjjl.db.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import com.th.kjjl.db.dao.AdDao;
import com.th.kjjl.db.dao.AdDao_Impl;
import com.th.kjjl.db.dao.ChapterDao;
import com.th.kjjl.db.dao.ChapterDao_Impl;
import com.th.kjjl.db.dao.CourseDao;
import com.th.kjjl.db.dao.CourseDao_Impl;
import com.th.kjjl.db.dao.ErrorBookDao;
import com.th.kjjl.db.dao.ErrorBookDao_Impl;
import com.th.kjjl.db.dao.ResDao;
import com.th.kjjl.db.dao.ResDao_Impl;
import com.th.kjjl.db.dao.ResUploadDao;
import com.th.kjjl.db.dao.ResUploadDao_Impl;
import com.th.kjjl.db.dao.SearchHistoryDao;
import com.th.kjjl.db.dao.SearchHistoryDao_Impl;
import com.th.kjjl.db.dao.TaskDao;
import com.th.kjjl.db.dao.TaskDao_Impl;
import com.th.kjjl.db.dao.VideoDao;
import com.th.kjjl.db.dao.VideoDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Concrete subclass of AppDatabase with no state of its own beyond the nine cached DAOs; the open
 * database handle, the registered callbacks and the transaction calls all come from inherited
 * members such as mDatabase and mCallbacks.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // This field and the eight below each cache one DAO. They start null and are filled at most once
  // by the matching accessor while holding the lock on this database. volatile makes a filled
  // value visible to the unlocked first read in other threads, so a thread never sees a half-built
  // DAO.
  private volatile TaskDao _taskDao;

  private volatile CourseDao _courseDao;

  private volatile ChapterDao _chapterDao;

  private volatile VideoDao _videoDao;

  private volatile ErrorBookDao _errorBookDao;

  private volatile SearchHistoryDao _searchHistoryDao;

  private volatile ResDao _resDao;

  private volatile ResUploadDao _resUploadDao;

  private volatile AdDao _adDao;

  // Empties every table but keeps the schema and the room_master_table row, then gives the freed
  // space back to the file system. Callers must run it on a background thread.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed when the
    // database was built.
    super.assertNotMainThread();
    // Getting the writable database may open the file first, which runs the delegate callbacks in
    // createOpenHelper before any delete below.
    SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All nine deletes share one transaction. If any statement throws, setTransactionSuccessful
      // is skipped and endTransaction rolls the earlier deletes back, so no table is left
      // half-cleared.
      super.beginTransaction();
      // The order of these deletes carries no constraint: onValidateSchema expects no foreign keys
      // on any table, so no row blocks the deletion of another.
      _db.execSQL("DELETE FROM `download_task`");
      _db.execSQL("DELETE FROM `course`");
      _db.execSQL("DELETE FROM `course_chapter`");
      _db.execSQL("DELETE FROM `course_video`");
      _db.execSQL("DELETE FROM `error_book`");
      _db.execSQL("DELETE FROM `search_history`");
      _db.execSQL("DELETE FROM `res`");
      _db.execSQL("DELETE FROM `res_upload`");
      _db.execSQL("DELETE FROM `ad`");
      // Reached only after all nine deletes succeeded; it is the only thing that lets
      // endTransaction commit instead of roll back.
      super.setTransactionSuccessful();
    } finally {
      // Sits in finally, so it also runs after a failed delete, and the transaction is closed
      // before the checkpoint and VACUUM below.
      super.endTransaction();
      // A FULL checkpoint copies pages from the write-ahead log back into the main file before
      // VACUUM rebuilds it. Only the side effect matters, so the returned cursor is closed at
      // once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM rebuilds the file to give back the space freed by the deletes. It is skipped
      // while a transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Names the tables whose writes Room watches, so queries that observe those tables are run again
  // after a change.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table here has an FTS shadow table and no views are defined.
    // That leaves only the nine plain table names below to track.
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the CREATE statements exactly. A table left out here would never
    // notify observers when its rows change.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "download_task","course","course_chapter","course_video","error_book","search_history","res","res_upload","ad");
  }

  // Builds the open helper used for every connection. It wires in the schema delegate at version
  // 3, together with the two identity hashes that RoomOpenHelper compares with the value stored in
  // the file.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The argument 3 is the schema version. A file stored at a lower version goes through the
    // builder's migrations, with onPreMigrate before them and onValidateSchema after. If
    // destructive fallback is configured instead, it goes through dropAllTables and then
    // createAllTables.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // For example, taskId is TEXT without NOT NULL, matching its Column built with notNull
        // false, while totalSize is INTEGER NOT NULL, matching notNull true. id is an
        // autoincrementing integer key in every table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `download_task` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `taskId` TEXT, `taskType` INTEGER NOT NULL, `totalSize` INTEGER NOT NULL, `completedSize` INTEGER NOT NULL, `downloadUrl` TEXT, `saveDirPath` TEXT, `saveFileName` TEXT, `taskStatus` INTEGER NOT NULL, `beanId` INTEGER NOT NULL, `rowNum` INTEGER NOT NULL, `extra1` INTEGER NOT NULL, `extra2` INTEGER NOT NULL, `extra3` INTEGER NOT NULL, `extra4` TEXT, `extra5` TEXT, `extra6` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `course` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `courseId` INTEGER NOT NULL, `coverImg` TEXT, `title` TEXT, `subTitle` TEXT, `videoCount` INTEGER NOT NULL, `allVideoCount` INTEGER NOT NULL, `allSize` REAL NOT NULL, `createTime` INTEGER NOT NULL, `extra1` INTEGER NOT NULL, `extra2` INTEGER NOT NULL, `extra3` INTEGER NOT NULL, `extra4` TEXT, `extra5` TEXT, `extra6` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `course_chapter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `courseId` INTEGER NOT NULL, `chapterId` INTEGER NOT NULL, `rowNum` INTEGER NOT NULL, `coverImg` TEXT, `title` TEXT, `subTitle` TEXT, `isHasDown` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `extra1` INTEGER NOT NULL, `extra2` INTEGER NOT NULL, `extra3` INTEGER NOT NULL, `extra4` TEXT, `extra5` TEXT, `extra6` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `course_video` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `courseId` INTEGER NOT NULL, `chapterId` INTEGER NOT NULL, `videoId` INTEGER NOT NULL, `rowNum` INTEGER NOT NULL, `taskId` TEXT, `coverImg` TEXT, `title` TEXT, `subTitle` TEXT, `url` TEXT, `status` INTEGER NOT NULL, `size` REAL NOT NULL, `duration` REAL NOT NULL, `progress` REAL NOT NULL, `createTime` INTEGER NOT NULL, `extra1` INTEGER NOT NULL, `extra2` INTEGER NOT NULL, `extra3` INTEGER NOT NULL, `extra4` TEXT, `extra5` TEXT, `extra6` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `error_book` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `answerLogId` TEXT, `questionId` INTEGER NOT NULL, `rightCount` INTEGER NOT NULL, `extra1` INTEGER NOT NULL, `extra2` INTEGER NOT NULL, `extra3` INTEGER NOT NULL, `extra4` TEXT, `extra5` TEXT, `extra6` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `type` INTEGER NOT NULL, `content` TEXT, `createTime` INTEGER NOT NULL, `extra1` INTEGER NOT NULL, `extra2` INTEGER NOT NULL, `extra3` INTEGER NOT NULL, `extra4` TEXT, `extra5` TEXT, `extra6` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `res` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `parentId` INTEGER NOT NULL, `resId` INTEGER NOT NULL, `rowNum` INTEGER NOT NULL, `taskId` TEXT, `title` TEXT, `subTitle` TEXT, `url` TEXT, `status` INTEGER NOT NULL, `size` REAL NOT NULL, `createTime` INTEGER NOT NULL, `extra1` INTEGER NOT NULL, `extra2` INTEGER NOT NULL, `extra3` INTEGER NOT NULL, `extra4` TEXT, `extra5` TEXT, `extra6` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `res_upload` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `resId` INTEGER NOT NULL, `path` TEXT, `createTime` INTEGER NOT NULL, `extra1` INTEGER NOT NULL, `extra2` INTEGER NOT NULL, `extra3` INTEGER NOT NULL, `extra4` TEXT, `extra5` TEXT, `extra6` TEXT)");
        // ad is the only table without the extra1 to extra6 columns; it holds just id, imgUrl and
        // extra.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ad` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imgUrl` TEXT, `extra` TEXT)");
        // Room's own bookkeeping table. It keeps the schema identity hash in a single row,
        // separate from the nine data tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one identity row even if this runs again. The literal
        // must equal the first hash passed to RoomOpenHelper below, or the stored identity and the
        // expected one disagree on the next open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b1fbc8aae8fe196ab3089e7244b2af5b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `download_task`");
        _db.execSQL("DROP TABLE IF EXISTS `course`");
        _db.execSQL("DROP TABLE IF EXISTS `course_chapter`");
        _db.execSQL("DROP TABLE IF EXISTS `course_video`");
        _db.execSQL("DROP TABLE IF EXISTS `error_book`");
        _db.execSQL("DROP TABLE IF EXISTS `search_history`");
        _db.execSQL("DROP TABLE IF EXISTS `res`");
        _db.execSQL("DROP TABLE IF EXISTS `res_upload`");
        _db.execSQL("DROP TABLE IF EXISTS `ad`");
        // mCallbacks may be null when no callbacks were registered, so this loop and the two in
        // onCreate and onOpen are each guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears any FTS content-sync triggers before migration steps run. None of the nine tables
        // created above is an FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity 17 is the column count: id, ten named columns, and extra1 to extra6.
        final HashMap<String, TableInfo.Column> _columnsDownloadTask = new HashMap<String, TableInfo.Column>(17);
        // Column arguments are the name, declared type, whether NOT NULL, position in the primary
        // key, default value, and where the column came from. id has key position 1 and every
        // other column 0, so id is the only key column.
        _columnsDownloadTask.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDownloadTask.put("taskId", new TableInfo.Column("taskId", "TEXT", false, 0, null, 1));
        _columnsDownloadTask.put("taskType", new TableInfo.Column("taskType", "INTEGER", true, 0, null, 1));
        _columnsDownloadTask.put("totalSize", new TableInfo.Column("totalSize", "INTEGER", true, 0, null, 1));
        _columnsDownloadTask.put("completedSize", new TableInfo.Column("completedSize", "INTEGER", true, 0, null, 1));
        _columnsDownloadTask.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", false, 0, null, 1));
        _columnsDownloadTask.put("saveDirPath", new TableInfo.Column("saveDirPath", "TEXT", false, 0, null, 1));
        _columnsDownloadTask.put("saveFileName", new TableInfo.Column("saveFileName", "TEXT", false, 0, null, 1));
        _columnsDownloadTask.put("taskStatus", new TableInfo.Column("taskStatus", "INTEGER", true, 0, null, 1));
        _columnsDownloadTask.put("beanId", new TableInfo.Column("beanId", "INTEGER", true, 0, null, 1));
        _columnsDownloadTask.put("rowNum", new TableInfo.Column("rowNum", "INTEGER", true, 0, null, 1));
        _columnsDownloadTask.put("extra1", new TableInfo.Column("extra1", "INTEGER", true, 0, null, 1));
        _columnsDownloadTask.put("extra2", new TableInfo.Column("extra2", "INTEGER", true, 0, null, 1));
        _columnsDownloadTask.put("extra3", new TableInfo.Column("extra3", "INTEGER", true, 0, null, 1));
        _columnsDownloadTask.put("extra4", new TableInfo.Column("extra4", "TEXT", false, 0, null, 1));
        _columnsDownloadTask.put("extra5", new TableInfo.Column("extra5", "TEXT", false, 0, null, 1));
        _columnsDownloadTask.put("extra6", new TableInfo.Column("extra6", "TEXT", false, 0, null, 1));
        // The expected layout has no foreign keys and no indices for this table, and the same
        // holds for the other eight.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadTask = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadTask = new TableInfo("download_task", _columnsDownloadTask, _foreignKeysDownloadTask, _indicesDownloadTask);
        // Reads the live columns, foreign keys and indices of the table from the open file, to
        // compare with the expected layout.
        final TableInfo _existingDownloadTask = TableInfo.read(_db, "download_task");
        // A table missing from the file reads back with no columns, so a dropped or never-created
        // table also fails here.
        if (!_infoDownloadTask.equals(_existingDownloadTask)) {
          // The message names the table and its entity class and prints both layouts, which shows
          // exactly which column type, nullability or key differs.
          return new RoomOpenHelper.ValidationResult(false, "download_task(com.th.kjjl.db.entity.TaskEntity).\n"
                  + " Expected:\n" + _infoDownloadTask + "\n"
                  + " Found:\n" + _existingDownloadTask);
        }
        // course follows the same steps with 16 columns; allSize is stored as REAL NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsCourse = new HashMap<String, TableInfo.Column>(16);
        _columnsCourse.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCourse.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsCourse.put("courseId", new TableInfo.Column("courseId", "INTEGER", true, 0, null, 1));
        _columnsCourse.put("coverImg", new TableInfo.Column("coverImg", "TEXT", false, 0, null, 1));
        _columnsCourse.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsCourse.put("subTitle", new TableInfo.Column("subTitle", "TEXT", false, 0, null, 1));
        _columnsCourse.put("videoCount", new TableInfo.Column("videoCount", "INTEGER", true, 0, null, 1));
        _columnsCourse.put("allVideoCount", new TableInfo.Column("allVideoCount", "INTEGER", true, 0, null, 1));
        _columnsCourse.put("allSize", new TableInfo.Column("allSize", "REAL", true, 0, null, 1));
        _columnsCourse.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        _columnsCourse.put("extra1", new TableInfo.Column("extra1", "INTEGER", true, 0, null, 1));
        _columnsCourse.put("extra2", new TableInfo.Column("extra2", "INTEGER", true, 0, null, 1));
        _columnsCourse.put("extra3", new TableInfo.Column("extra3", "INTEGER", true, 0, null, 1));
        _columnsCourse.put("extra4", new TableInfo.Column("extra4", "TEXT", false, 0, null, 1));
        _columnsCourse.put("extra5", new TableInfo.Column("extra5", "TEXT", false, 0, null, 1));
        _columnsCourse.put("extra6", new TableInfo.Column("extra6", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCourse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCourse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCourse = new TableInfo("course", _columnsCourse, _foreignKeysCourse, _indicesCourse);
        final TableInfo _existingCourse = TableInfo.read(_db, "course");
        if (!_infoCourse.equals(_existingCourse)) {
          return new RoomOpenHelper.ValidationResult(false, "course(com.th.kjjl.db.entity.CourseEntity).\n"
                  + " Expected:\n" + _infoCourse + "\n"
                  + " Found:\n" + _existingCourse);
        }
        // course_chapter has the same 16-column shape as course, with chapterId, rowNum and
        // isHasDown in place of videoCount, allVideoCount and allSize.
        final HashMap<String, TableInfo.Column> _columnsCourseChapter = new HashMap<String, TableInfo.Column>(16);
        _columnsCourseChapter.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCourseChapter.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsCourseChapter.put("courseId", new TableInfo.Column("courseId", "INTEGER", true, 0, null, 1));
        _columnsCourseChapter.put("chapterId", new TableInfo.Column("chapterId", "INTEGER", true, 0, null, 1));
        _columnsCourseChapter.put("rowNum", new TableInfo.Column("rowNum", "INTEGER", true, 0, null, 1));
        _columnsCourseChapter.put("coverImg", new TableInfo.Column("coverImg", "TEXT", false, 0, null, 1));
        _columnsCourseChapter.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsCourseChapter.put("subTitle", new TableInfo.Column("subTitle", "TEXT", false, 0, null, 1));
        _columnsCourseChapter.put("isHasDown", new TableInfo.Column("isHasDown", "INTEGER", true, 0, null, 1));
        _columnsCourseChapter.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        _columnsCourseChapter.put("extra1", new TableInfo.Column("extra1", "INTEGER", true, 0, null, 1));
        _columnsCourseChapter.put("extra2", new TableInfo.Column("extra2", "INTEGER", true, 0, null, 1));
        _columnsCourseChapter.put("extra3", new TableInfo.Column("extra3", "INTEGER", true, 0, null, 1));
        _columnsCourseChapter.put("extra4", new TableInfo.Column("extra4", "TEXT", false, 0, null, 1));
        _columnsCourseChapter.put("extra5", new TableInfo.Column("extra5", "TEXT", false, 0, null, 1));
        _columnsCourseChapter.put("extra6", new TableInfo.Column("extra6", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCourseChapter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCourseChapter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCourseChapter = new TableInfo("course_chapter", _columnsCourseChapter, _foreignKeysCourseChapter, _indicesCourseChapter);
        final TableInfo _existingCourseChapter = TableInfo.read(_db, "course_chapter");
        if (!_infoCourseChapter.equals(_existingCourseChapter)) {
          return new RoomOpenHelper.ValidationResult(false, "course_chapter(com.th.kjjl.db.entity.ChapterEntity).\n"
                  + " Expected:\n" + _infoCourseChapter + "\n"
                  + " Found:\n" + _existingCourseChapter);
        }
        // course_video is the widest table at 22 columns; size, duration and progress are REAL NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsCourseVideo = new HashMap<String, TableInfo.Column>(22);
        _columnsCourseVideo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCourseVideo.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsCourseVideo.put("courseId", new TableInfo.Column("courseId", "INTEGER", true, 0, null, 1));
        _columnsCourseVideo.put("chapterId", new TableInfo.Column("chapterId", "INTEGER", true, 0, null, 1));
        _columnsCourseVideo.put("videoId", new TableInfo.Column("videoId", "INTEGER", true, 0, null, 1));
        _columnsCourseVideo.put("rowNum", new TableInfo.Column("rowNum", "INTEGER", true, 0, null, 1));
        _columnsCourseVideo.put("taskId", new TableInfo.Column("taskId", "TEXT", false, 0, null, 1));
        _columnsCourseVideo.put("coverImg", new TableInfo.Column("coverImg", "TEXT", false, 0, null, 1));
        _columnsCourseVideo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsCourseVideo.put("subTitle", new TableInfo.Column("subTitle", "TEXT", false, 0, null, 1));
        _columnsCourseVideo.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsCourseVideo.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsCourseVideo.put("size", new TableInfo.Column("size", "REAL", true, 0, null, 1));
        _columnsCourseVideo.put("duration", new TableInfo.Column("duration", "REAL", true, 0, null, 1));
        _columnsCourseVideo.put("progress", new TableInfo.Column("progress", "REAL", true, 0, null, 1));
        _columnsCourseVideo.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        _columnsCourseVideo.put("extra1", new TableInfo.Column("extra1", "INTEGER", true, 0, null, 1));
        _columnsCourseVideo.put("extra2", new TableInfo.Column("extra2", "INTEGER", true, 0, null, 1));
        _columnsCourseVideo.put("extra3", new TableInfo.Column("extra3", "INTEGER", true, 0, null, 1));
        _columnsCourseVideo.put("extra4", new TableInfo.Column("extra4", "TEXT", false, 0, null, 1));
        _columnsCourseVideo.put("extra5", new TableInfo.Column("extra5", "TEXT", false, 0, null, 1));
        _columnsCourseVideo.put("extra6", new TableInfo.Column("extra6", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCourseVideo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCourseVideo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCourseVideo = new TableInfo("course_video", _columnsCourseVideo, _foreignKeysCourseVideo, _indicesCourseVideo);
        final TableInfo _existingCourseVideo = TableInfo.read(_db, "course_video");
        if (!_infoCourseVideo.equals(_existingCourseVideo)) {
          return new RoomOpenHelper.ValidationResult(false, "course_video(com.th.kjjl.db.entity.VideoEntity).\n"
                  + " Expected:\n" + _infoCourseVideo + "\n"
                  + " Found:\n" + _existingCourseVideo);
        }
        // error_book has 11 columns; answerLogId is nullable TEXT while questionId and rightCount
        // are INTEGER NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsErrorBook = new HashMap<String, TableInfo.Column>(11);
        _columnsErrorBook.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsErrorBook.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsErrorBook.put("answerLogId", new TableInfo.Column("answerLogId", "TEXT", false, 0, null, 1));
        _columnsErrorBook.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 0, null, 1));
        _columnsErrorBook.put("rightCount", new TableInfo.Column("rightCount", "INTEGER", true, 0, null, 1));
        _columnsErrorBook.put("extra1", new TableInfo.Column("extra1", "INTEGER", true, 0, null, 1));
        _columnsErrorBook.put("extra2", new TableInfo.Column("extra2", "INTEGER", true, 0, null, 1));
        _columnsErrorBook.put("extra3", new TableInfo.Column("extra3", "INTEGER", true, 0, null, 1));
        _columnsErrorBook.put("extra4", new TableInfo.Column("extra4", "TEXT", false, 0, null, 1));
        _columnsErrorBook.put("extra5", new TableInfo.Column("extra5", "TEXT", false, 0, null, 1));
        _columnsErrorBook.put("extra6", new TableInfo.Column("extra6", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysErrorBook = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesErrorBook = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoErrorBook = new TableInfo("error_book", _columnsErrorBook, _foreignKeysErrorBook, _indicesErrorBook);
        final TableInfo _existingErrorBook = TableInfo.read(_db, "error_book");
        if (!_infoErrorBook.equals(_existingErrorBook)) {
          return new RoomOpenHelper.ValidationResult(false, "error_book(com.th.kjjl.db.entity.ErrorBookEntity).\n"
                  + " Expected:\n" + _infoErrorBook + "\n"
                  + " Found:\n" + _existingErrorBook);
        }
        // search_history has 11 columns, with nullable content text and non-null type and
        // createTime.
        final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(11);
        _columnsSearchHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSearchHistory.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsSearchHistory.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        _columnsSearchHistory.put("extra1", new TableInfo.Column("extra1", "INTEGER", true, 0, null, 1));
        _columnsSearchHistory.put("extra2", new TableInfo.Column("extra2", "INTEGER", true, 0, null, 1));
        _columnsSearchHistory.put("extra3", new TableInfo.Column("extra3", "INTEGER", true, 0, null, 1));
        _columnsSearchHistory.put("extra4", new TableInfo.Column("extra4", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("extra5", new TableInfo.Column("extra5", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("extra6", new TableInfo.Column("extra6", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistory = new TableInfo("search_history", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        final TableInfo _existingSearchHistory = TableInfo.read(_db, "search_history");
        if (!_infoSearchHistory.equals(_existingSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "search_history(com.th.kjjl.db.entity.SearchHistoryEntity).\n"
                  + " Expected:\n" + _infoSearchHistory + "\n"
                  + " Found:\n" + _existingSearchHistory);
        }
        // res has 18 columns and, like course_video, carries a nullable taskId next to non-null
        // status and size.
        final HashMap<String, TableInfo.Column> _columnsRes = new HashMap<String, TableInfo.Column>(18);
        _columnsRes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRes.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsRes.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, 1));
        _columnsRes.put("resId", new TableInfo.Column("resId", "INTEGER", true, 0, null, 1));
        _columnsRes.put("rowNum", new TableInfo.Column("rowNum", "INTEGER", true, 0, null, 1));
        _columnsRes.put("taskId", new TableInfo.Column("taskId", "TEXT", false, 0, null, 1));
        _columnsRes.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsRes.put("subTitle", new TableInfo.Column("subTitle", "TEXT", false, 0, null, 1));
        _columnsRes.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsRes.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsRes.put("size", new TableInfo.Column("size", "REAL", true, 0, null, 1));
        _columnsRes.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        _columnsRes.put("extra1", new TableInfo.Column("extra1", "INTEGER", true, 0, null, 1));
        _columnsRes.put("extra2", new TableInfo.Column("extra2", "INTEGER", true, 0, null, 1));
        _columnsRes.put("extra3", new TableInfo.Column("extra3", "INTEGER", true, 0, null, 1));
        _columnsRes.put("extra4", new TableInfo.Column("extra4", "TEXT", false, 0, null, 1));
        _columnsRes.put("extra5", new TableInfo.Column("extra5", "TEXT", false, 0, null, 1));
        _columnsRes.put("extra6", new TableInfo.Column("extra6", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRes = new TableInfo("res", _columnsRes, _foreignKeysRes, _indicesRes);
        final TableInfo _existingRes = TableInfo.read(_db, "res");
        if (!_infoRes.equals(_existingRes)) {
          return new RoomOpenHelper.ValidationResult(false, "res(com.th.kjjl.db.entity.ResEntity).\n"
                  + " Expected:\n" + _infoRes + "\n"
                  + " Found:\n" + _existingRes);
        }
        // res_upload has 10 columns and, unlike the other tables with extra columns, no userId.
        final HashMap<String, TableInfo.Column> _columnsResUpload = new HashMap<String, TableInfo.Column>(10);
        _columnsResUpload.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsResUpload.put("resId", new TableInfo.Column("resId", "INTEGER", true, 0, null, 1));
        _columnsResUpload.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
        _columnsResUpload.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        _columnsResUpload.put("extra1", new TableInfo.Column("extra1", "INTEGER", true, 0, null, 1));
        _columnsResUpload.put("extra2", new TableInfo.Column("extra2", "INTEGER", true, 0, null, 1));
        _columnsResUpload.put("extra3", new TableInfo.Column("extra3", "INTEGER", true, 0, null, 1));
        _columnsResUpload.put("extra4", new TableInfo.Column("extra4", "TEXT", false, 0, null, 1));
        _columnsResUpload.put("extra5", new TableInfo.Column("extra5", "TEXT", false, 0, null, 1));
        _columnsResUpload.put("extra6", new TableInfo.Column("extra6", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResUpload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResUpload = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResUpload = new TableInfo("res_upload", _columnsResUpload, _foreignKeysResUpload, _indicesResUpload);
        final TableInfo _existingResUpload = TableInfo.read(_db, "res_upload");
        if (!_infoResUpload.equals(_existingResUpload)) {
          return new RoomOpenHelper.ValidationResult(false, "res_upload(com.th.kjjl.db.entity.ResUploadEntity).\n"
                  + " Expected:\n" + _infoResUpload + "\n"
                  + " Found:\n" + _existingResUpload);
        }
        // ad has 3 columns, and only id is declared NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsAd = new HashMap<String, TableInfo.Column>(3);
        _columnsAd.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAd.put("imgUrl", new TableInfo.Column("imgUrl", "TEXT", false, 0, null, 1));
        _columnsAd.put("extra", new TableInfo.Column("extra", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAd = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAd = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAd = new TableInfo("ad", _columnsAd, _foreignKeysAd, _indicesAd);
        final TableInfo _existingAd = TableInfo.read(_db, "ad");
        if (!_infoAd.equals(_existingAd)) {
          return new RoomOpenHelper.ValidationResult(false, "ad(com.th.kjjl.db.entity.AdEntity).\n"
                  + " Expected:\n" + _infoAd + "\n"
                  + " Found:\n" + _existingAd);
        }
        // Reached only when all nine tables matched, so there is no message to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b1fbc8aae8fe196ab3089e7244b2af5b", "9b0f915142389672ade3bdd875b8756d");
    // The file name comes from the configuration; a null name gives an in-memory database.
    // RoomOpenHelper is set as the callback, so create, upgrade and open events reach the delegate
    // above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory carried in the configuration decides which SQLite helper implementation is built
    // around that configuration.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // No automatic migrations are declared, so any version change must come from migrations passed
  // to the builder or from destructive fallback. The spec map argument is not read.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TaskDao.class, TaskDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CourseDao.class, CourseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChapterDao.class, ChapterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VideoDao.class, VideoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ErrorBookDao.class, ErrorBookDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ResDao.class, ResDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ResUploadDao.class, ResUploadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AdDao.class, AdDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public TaskDao taskDao() {
    if (_taskDao != null) {
      return _taskDao;
    } else {
      synchronized(this) {
        if(_taskDao == null) {
          _taskDao = new TaskDao_Impl(this);
        }
        return _taskDao;
      }
    }
  }

  @Override
  public CourseDao courseDao() {
    if (_courseDao != null) {
      return _courseDao;
    } else {
      synchronized(this) {
        if(_courseDao == null) {
          _courseDao = new CourseDao_Impl(this);
        }
        return _courseDao;
      }
    }
  }

  @Override
  public ChapterDao chapterDao() {
    if (_chapterDao != null) {
      return _chapterDao;
    } else {
      synchronized(this) {
        if(_chapterDao == null) {
          _chapterDao = new ChapterDao_Impl(this);
        }
        return _chapterDao;
      }
    }
  }

  @Override
  public VideoDao videoDao() {
    if (_videoDao != null) {
      return _videoDao;
    } else {
      synchronized(this) {
        if(_videoDao == null) {
          _videoDao = new VideoDao_Impl(this);
        }
        return _videoDao;
      }
    }
  }

  @Override
  public ErrorBookDao errorBookDao() {
    if (_errorBookDao != null) {
      return _errorBookDao;
    } else {
      synchronized(this) {
        if(_errorBookDao == null) {
          _errorBookDao = new ErrorBookDao_Impl(this);
        }
        return _errorBookDao;
      }
    }
  }

  @Override
  public SearchHistoryDao searchHistoryDao() {
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return _searchHistoryDao;
      }
    }
  }

  @Override
  public ResDao resDao() {
    if (_resDao != null) {
      return _resDao;
    } else {
      synchronized(this) {
        if(_resDao == null) {
          _resDao = new ResDao_Impl(this);
        }
        return _resDao;
      }
    }
  }

  @Override
  public ResUploadDao resUploadDao() {
    if (_resUploadDao != null) {
      return _resUploadDao;
    } else {
      synchronized(this) {
        if(_resUploadDao == null) {
          _resUploadDao = new ResUploadDao_Impl(this);
        }
        return _resUploadDao;
      }
    }
  }

  @Override
  public AdDao adDao() {
    if (_adDao != null) {
      return _adDao;
    } else {
      synchronized(this) {
        if(_adDao == null) {
          _adDao = new AdDao_Impl(this);
        }
        return _adDao;
      }
    }
  }
}
