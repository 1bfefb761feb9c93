package com.th.kjjl.db.database;

import androidx.room.f_2;
import androidx.room.o_2;
import androidx.room.w_2;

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

import o1.j_2;
import o1.k_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is filled at most once by its accessor. volatile lets the
  // unlocked first read in the accessor see a fully constructed instance.
  private volatile TaskDao _taskDao;

  private volatile CourseDao _courseDao;

  private volatile ChapterDao _chapterDao;

  private volatile VideoDao _videoDao;

  private volatile ErrorBookDao _errorBookDao;

  private volatile SearchHistoryDao _searchHistoryDao;

  private volatile ResDao _resDao;

  private volatile ResUploadDao _resUploadDao;

  private volatile AdDao _adDao;

  @Override
  public void clearAllTables() {
    // Called on the main thread, this fails before touching the file, since the deletes, the
    // checkpoint and a possible VACUUM are all blocking disk work.
    super.assertNotMainThread();
    j_2 _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All nine DELETEs share one transaction. setTransactionSuccessful is reached only if every
      // statement succeeds, so an exception leaves every table as it was rather than half cleared.
      // No table declares a foreign key, so the order of the deletes does not matter.
      super.beginTransaction();
      _db.n("DELETE FROM `download_task`");
      _db.n("DELETE FROM `course`");
      _db.n("DELETE FROM `course_chapter`");
      _db.n("DELETE FROM `course_video`");
      _db.n("DELETE FROM `error_book`");
      _db.n("DELETE FROM `search_history`");
      _db.n("DELETE FROM `res`");
      _db.n("DELETE FROM `res_upload`");
      _db.n("DELETE FROM `ad`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.N("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM rebuilds the file to give back the space freed by the deletes. It is skipped
      // whenever R() returns true.
      if (!_db.R()) {
        _db.n("VACUUM");
      }
    }
  }

  @Override
  public o_2 createInvalidationTracker() {
    // Both maps are empty, so there are no shadow tables and no views. The nine names are the same
    // tables created in createAllTables and cleared in clearAllTables, so a new table has to be
    // added in all three places.
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new o_2(this, _shadowTablesMap, _viewTables, "download_task","course","course_chapter","course_video","error_book","search_history","res","res_upload","ad");
  }

  @Override
  public k_2 createOpenHelper(f_2 config) {
    // The anonymous callback defines how the file is created, dropped, opened and checked. The two
    // strings passed after it go along with it, and the first equals the identity hash written in
    // createAllTables.
    final w_2 _openCallback = new w_2(config, new w_2.b_2(3) {
      @Override
      public void createAllTables(j_2 _db) {
        // Every table has an AUTOINCREMENT id, so SQLite never reuses the id of a deleted row.
        // That still holds after clearAllTables, because DELETE does not reset the stored
        // sequence. TEXT columns allow NULL, while every INTEGER and REAL column is NOT NULL. IF
        // NOT EXISTS lets these statements run against a file that already holds the tables
        // without failing.
        _db.n("CREATE TABLE IF NOT EXISTS `download_task` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `taskId` TEXT, `taskType` INTEGER NOT NULL, `totalSize` INTEGER NOT NULL, `completedSize` INTEGER NOT NULL, `downloadUrl` TEXT, `saveDirPath` TEXT, `saveFileName` TEXT, `taskStatus` INTEGER NOT NULL, `beanId` INTEGER NOT NULL, `rowNum` INTEGER NOT NULL, `extra1` INTEGER NOT NULL, `extra2` INTEGER NOT NULL, `extra3` INTEGER NOT NULL, `extra4` TEXT, `extra5` TEXT, `extra6` TEXT)");
        _db.n("CREATE TABLE IF NOT EXISTS `course` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `courseId` INTEGER NOT NULL, `coverImg` TEXT, `title` TEXT, `subTitle` TEXT, `videoCount` INTEGER NOT NULL, `allVideoCount` INTEGER NOT NULL, `allSize` REAL NOT NULL, `createTime` INTEGER NOT NULL, `extra1` INTEGER NOT NULL, `extra2` INTEGER NOT NULL, `extra3` INTEGER NOT NULL, `extra4` TEXT, `extra5` TEXT, `extra6` TEXT)");
        _db.n("CREATE TABLE IF NOT EXISTS `course_chapter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `courseId` INTEGER NOT NULL, `chapterId` INTEGER NOT NULL, `rowNum` INTEGER NOT NULL, `coverImg` TEXT, `title` TEXT, `subTitle` TEXT, `isHasDown` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `extra1` INTEGER NOT NULL, `extra2` INTEGER NOT NULL, `extra3` INTEGER NOT NULL, `extra4` TEXT, `extra5` TEXT, `extra6` TEXT)");
        _db.n("CREATE TABLE IF NOT EXISTS `course_video` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `courseId` INTEGER NOT NULL, `chapterId` INTEGER NOT NULL, `videoId` INTEGER NOT NULL, `rowNum` INTEGER NOT NULL, `taskId` TEXT, `coverImg` TEXT, `title` TEXT, `subTitle` TEXT, `url` TEXT, `status` INTEGER NOT NULL, `size` REAL NOT NULL, `duration` REAL NOT NULL, `progress` REAL NOT NULL, `createTime` INTEGER NOT NULL, `extra1` INTEGER NOT NULL, `extra2` INTEGER NOT NULL, `extra3` INTEGER NOT NULL, `extra4` TEXT, `extra5` TEXT, `extra6` TEXT)");
        _db.n("CREATE TABLE IF NOT EXISTS `error_book` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `answerLogId` TEXT, `questionId` INTEGER NOT NULL, `rightCount` INTEGER NOT NULL, `extra1` INTEGER NOT NULL, `extra2` INTEGER NOT NULL, `extra3` INTEGER NOT NULL, `extra4` TEXT, `extra5` TEXT, `extra6` TEXT)");
        _db.n("CREATE TABLE IF NOT EXISTS `search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `type` INTEGER NOT NULL, `content` TEXT, `createTime` INTEGER NOT NULL, `extra1` INTEGER NOT NULL, `extra2` INTEGER NOT NULL, `extra3` INTEGER NOT NULL, `extra4` TEXT, `extra5` TEXT, `extra6` TEXT)");
        _db.n("CREATE TABLE IF NOT EXISTS `res` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `parentId` INTEGER NOT NULL, `resId` INTEGER NOT NULL, `rowNum` INTEGER NOT NULL, `taskId` TEXT, `title` TEXT, `subTitle` TEXT, `url` TEXT, `status` INTEGER NOT NULL, `size` REAL NOT NULL, `createTime` INTEGER NOT NULL, `extra1` INTEGER NOT NULL, `extra2` INTEGER NOT NULL, `extra3` INTEGER NOT NULL, `extra4` TEXT, `extra5` TEXT, `extra6` TEXT)");
        _db.n("CREATE TABLE IF NOT EXISTS `res_upload` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `resId` INTEGER NOT NULL, `path` TEXT, `createTime` INTEGER NOT NULL, `extra1` INTEGER NOT NULL, `extra2` INTEGER NOT NULL, `extra3` INTEGER NOT NULL, `extra4` TEXT, `extra5` TEXT, `extra6` TEXT)");
        // Unlike the other tables, ad has no userId, no createTime and a single TEXT extra column.
        _db.n("CREATE TABLE IF NOT EXISTS `ad` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imgUrl` TEXT, `extra` TEXT)");
        _db.n("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This identity hash is the same string passed as the first hash right after the callback
        // below. Keep the two equal whenever the schema is edited. INSERT OR REPLACE keeps
        // room_master_table at one row for this id, so running the create step again never adds a
        // second row.
        _db.n("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b1fbc8aae8fe196ab3089e7244b2af5b')");
      }

      @Override
      public void dropAllTables(j_2 _db) {
        // Drop order is free because no table references another. After the drops, every entry of
        // mCallbacks, if the list exists, is invoked with the same handle in list order.
        _db.n("DROP TABLE IF EXISTS `download_task`");
        _db.n("DROP TABLE IF EXISTS `course`");
        _db.n("DROP TABLE IF EXISTS `course_chapter`");
        _db.n("DROP TABLE IF EXISTS `course_video`");
        _db.n("DROP TABLE IF EXISTS `error_book`");
        _db.n("DROP TABLE IF EXISTS `search_history`");
        _db.n("DROP TABLE IF EXISTS `res`");
        _db.n("DROP TABLE IF EXISTS `res_upload`");
        _db.n("DROP TABLE IF EXISTS `ad`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).b(_db);
          }
        }
      }

      @Override
      public void onCreate(j_2 _db) {
        // mCallbacks is null when none were registered. The size is read once, so the loop assumes
        // the list does not change while it runs.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).a(_db);
          }
        }
      }

      @Override
      public void onOpen(j_2 _db) {
        // The order here is fixed: the handle is stored, then invalidation tracking is set up, and
        // only then do the callbacks run.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).c(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(j_2 _db) {
      }

      @Override
      public void onPreMigrate(j_2 _db) {
        n1.b_2.a(_db);
      }

      // Tables are checked one by one in creation order, comparing the description built here
      // against the one read from the open file. The first mismatch returns false with a message
      // naming the table, its entity class, and both descriptions, and later tables are not
      // checked. The method returns true only when all nine match.
      @Override
      public w_2.c_2 onValidateSchema(j_2 _db) {
        // Each column map mirrors the CREATE TABLE statement above: same names and types, the
        // boolean true exactly for the NOT NULL columns, and only id given 1 in the fourth
        // argument. The initial capacity equals the column count, 17 here. Editing either side
        // without the other makes this check fail.
        final HashMap<String, n1.d_2.a_2> _columnsDownloadTask = new HashMap<String, n1.d_2.a_2>(17);
        _columnsDownloadTask.put("id", new n1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsDownloadTask.put("taskId", new n1.d_2.a_2("taskId", "TEXT", false, 0, null, 1));
        _columnsDownloadTask.put("taskType", new n1.d_2.a_2("taskType", "INTEGER", true, 0, null, 1));
        _columnsDownloadTask.put("totalSize", new n1.d_2.a_2("totalSize", "INTEGER", true, 0, null, 1));
        _columnsDownloadTask.put("completedSize", new n1.d_2.a_2("completedSize", "INTEGER", true, 0, null, 1));
        _columnsDownloadTask.put("downloadUrl", new n1.d_2.a_2("downloadUrl", "TEXT", false, 0, null, 1));
        _columnsDownloadTask.put("saveDirPath", new n1.d_2.a_2("saveDirPath", "TEXT", false, 0, null, 1));
        _columnsDownloadTask.put("saveFileName", new n1.d_2.a_2("saveFileName", "TEXT", false, 0, null, 1));
        _columnsDownloadTask.put("taskStatus", new n1.d_2.a_2("taskStatus", "INTEGER", true, 0, null, 1));
        _columnsDownloadTask.put("beanId", new n1.d_2.a_2("beanId", "INTEGER", true, 0, null, 1));
        _columnsDownloadTask.put("rowNum", new n1.d_2.a_2("rowNum", "INTEGER", true, 0, null, 1));
        _columnsDownloadTask.put("extra1", new n1.d_2.a_2("extra1", "INTEGER", true, 0, null, 1));
        _columnsDownloadTask.put("extra2", new n1.d_2.a_2("extra2", "INTEGER", true, 0, null, 1));
        _columnsDownloadTask.put("extra3", new n1.d_2.a_2("extra3", "INTEGER", true, 0, null, 1));
        _columnsDownloadTask.put("extra4", new n1.d_2.a_2("extra4", "TEXT", false, 0, null, 1));
        _columnsDownloadTask.put("extra5", new n1.d_2.a_2("extra5", "TEXT", false, 0, null, 1));
        _columnsDownloadTask.put("extra6", new n1.d_2.a_2("extra6", "TEXT", false, 0, null, 1));
        // Both sets are empty because the CREATE statement for this table declares no foreign keys
        // and no indices. Adding either there needs a matching entry here.
        final HashSet<n1.d_2.c_2> _foreignKeysDownloadTask = new HashSet<n1.d_2.c_2>(0);
        final HashSet<n1.d_2.e_2> _indicesDownloadTask = new HashSet<n1.d_2.e_2>(0);
        final n1.d_2 _infoDownloadTask = new n1.d_2("download_task", _columnsDownloadTask, _foreignKeysDownloadTask, _indicesDownloadTask);
        final n1.d_2 _existingDownloadTask = n1.d_2.a(_db, "download_task");
        // The first table that differs ends validation here. The message pairs the table name with
        // its entity class so the mismatch can be traced to the entity.
        if (!_infoDownloadTask.equals(_existingDownloadTask)) {
          return new w_2.c_2(false, "download_task(com.th.kjjl.db.entity.TaskEntity).\n"
                  + " Expected:\n" + _infoDownloadTask + "\n"
                  + " Found:\n" + _existingDownloadTask);
        }
        final HashMap<String, n1.d_2.a_2> _columnsCourse = new HashMap<String, n1.d_2.a_2>(16);
        _columnsCourse.put("id", new n1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsCourse.put("userId", new n1.d_2.a_2("userId", "TEXT", false, 0, null, 1));
        _columnsCourse.put("courseId", new n1.d_2.a_2("courseId", "INTEGER", true, 0, null, 1));
        _columnsCourse.put("coverImg", new n1.d_2.a_2("coverImg", "TEXT", false, 0, null, 1));
        _columnsCourse.put("title", new n1.d_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsCourse.put("subTitle", new n1.d_2.a_2("subTitle", "TEXT", false, 0, null, 1));
        _columnsCourse.put("videoCount", new n1.d_2.a_2("videoCount", "INTEGER", true, 0, null, 1));
        _columnsCourse.put("allVideoCount", new n1.d_2.a_2("allVideoCount", "INTEGER", true, 0, null, 1));
        _columnsCourse.put("allSize", new n1.d_2.a_2("allSize", "REAL", true, 0, null, 1));
        _columnsCourse.put("createTime", new n1.d_2.a_2("createTime", "INTEGER", true, 0, null, 1));
        _columnsCourse.put("extra1", new n1.d_2.a_2("extra1", "INTEGER", true, 0, null, 1));
        _columnsCourse.put("extra2", new n1.d_2.a_2("extra2", "INTEGER", true, 0, null, 1));
        _columnsCourse.put("extra3", new n1.d_2.a_2("extra3", "INTEGER", true, 0, null, 1));
        _columnsCourse.put("extra4", new n1.d_2.a_2("extra4", "TEXT", false, 0, null, 1));
        _columnsCourse.put("extra5", new n1.d_2.a_2("extra5", "TEXT", false, 0, null, 1));
        _columnsCourse.put("extra6", new n1.d_2.a_2("extra6", "TEXT", false, 0, null, 1));
        final HashSet<n1.d_2.c_2> _foreignKeysCourse = new HashSet<n1.d_2.c_2>(0);
        final HashSet<n1.d_2.e_2> _indicesCourse = new HashSet<n1.d_2.e_2>(0);
        final n1.d_2 _infoCourse = new n1.d_2("course", _columnsCourse, _foreignKeysCourse, _indicesCourse);
        final n1.d_2 _existingCourse = n1.d_2.a(_db, "course");
        if (!_infoCourse.equals(_existingCourse)) {
          return new w_2.c_2(false, "course(com.th.kjjl.db.entity.CourseEntity).\n"
                  + " Expected:\n" + _infoCourse + "\n"
                  + " Found:\n" + _existingCourse);
        }
        final HashMap<String, n1.d_2.a_2> _columnsCourseChapter = new HashMap<String, n1.d_2.a_2>(16);
        _columnsCourseChapter.put("id", new n1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsCourseChapter.put("userId", new n1.d_2.a_2("userId", "TEXT", false, 0, null, 1));
        _columnsCourseChapter.put("courseId", new n1.d_2.a_2("courseId", "INTEGER", true, 0, null, 1));
        _columnsCourseChapter.put("chapterId", new n1.d_2.a_2("chapterId", "INTEGER", true, 0, null, 1));
        _columnsCourseChapter.put("rowNum", new n1.d_2.a_2("rowNum", "INTEGER", true, 0, null, 1));
        _columnsCourseChapter.put("coverImg", new n1.d_2.a_2("coverImg", "TEXT", false, 0, null, 1));
        _columnsCourseChapter.put("title", new n1.d_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsCourseChapter.put("subTitle", new n1.d_2.a_2("subTitle", "TEXT", false, 0, null, 1));
        _columnsCourseChapter.put("isHasDown", new n1.d_2.a_2("isHasDown", "INTEGER", true, 0, null, 1));
        _columnsCourseChapter.put("createTime", new n1.d_2.a_2("createTime", "INTEGER", true, 0, null, 1));
        _columnsCourseChapter.put("extra1", new n1.d_2.a_2("extra1", "INTEGER", true, 0, null, 1));
        _columnsCourseChapter.put("extra2", new n1.d_2.a_2("extra2", "INTEGER", true, 0, null, 1));
        _columnsCourseChapter.put("extra3", new n1.d_2.a_2("extra3", "INTEGER", true, 0, null, 1));
        _columnsCourseChapter.put("extra4", new n1.d_2.a_2("extra4", "TEXT", false, 0, null, 1));
        _columnsCourseChapter.put("extra5", new n1.d_2.a_2("extra5", "TEXT", false, 0, null, 1));
        _columnsCourseChapter.put("extra6", new n1.d_2.a_2("extra6", "TEXT", false, 0, null, 1));
        final HashSet<n1.d_2.c_2> _foreignKeysCourseChapter = new HashSet<n1.d_2.c_2>(0);
        final HashSet<n1.d_2.e_2> _indicesCourseChapter = new HashSet<n1.d_2.e_2>(0);
        final n1.d_2 _infoCourseChapter = new n1.d_2("course_chapter", _columnsCourseChapter, _foreignKeysCourseChapter, _indicesCourseChapter);
        final n1.d_2 _existingCourseChapter = n1.d_2.a(_db, "course_chapter");
        if (!_infoCourseChapter.equals(_existingCourseChapter)) {
          return new w_2.c_2(false, "course_chapter(com.th.kjjl.db.entity.ChapterEntity).\n"
                  + " Expected:\n" + _infoCourseChapter + "\n"
                  + " Found:\n" + _existingCourseChapter);
        }
        final HashMap<String, n1.d_2.a_2> _columnsCourseVideo = new HashMap<String, n1.d_2.a_2>(22);
        _columnsCourseVideo.put("id", new n1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsCourseVideo.put("userId", new n1.d_2.a_2("userId", "TEXT", false, 0, null, 1));
        _columnsCourseVideo.put("courseId", new n1.d_2.a_2("courseId", "INTEGER", true, 0, null, 1));
        _columnsCourseVideo.put("chapterId", new n1.d_2.a_2("chapterId", "INTEGER", true, 0, null, 1));
        _columnsCourseVideo.put("videoId", new n1.d_2.a_2("videoId", "INTEGER", true, 0, null, 1));
        _columnsCourseVideo.put("rowNum", new n1.d_2.a_2("rowNum", "INTEGER", true, 0, null, 1));
        _columnsCourseVideo.put("taskId", new n1.d_2.a_2("taskId", "TEXT", false, 0, null, 1));
        _columnsCourseVideo.put("coverImg", new n1.d_2.a_2("coverImg", "TEXT", false, 0, null, 1));
        _columnsCourseVideo.put("title", new n1.d_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsCourseVideo.put("subTitle", new n1.d_2.a_2("subTitle", "TEXT", false, 0, null, 1));
        _columnsCourseVideo.put("url", new n1.d_2.a_2("url", "TEXT", false, 0, null, 1));
        _columnsCourseVideo.put("status", new n1.d_2.a_2("status", "INTEGER", true, 0, null, 1));
        _columnsCourseVideo.put("size", new n1.d_2.a_2("size", "REAL", true, 0, null, 1));
        _columnsCourseVideo.put("duration", new n1.d_2.a_2("duration", "REAL", true, 0, null, 1));
        _columnsCourseVideo.put("progress", new n1.d_2.a_2("progress", "REAL", true, 0, null, 1));
        _columnsCourseVideo.put("createTime", new n1.d_2.a_2("createTime", "INTEGER", true, 0, null, 1));
        _columnsCourseVideo.put("extra1", new n1.d_2.a_2("extra1", "INTEGER", true, 0, null, 1));
        _columnsCourseVideo.put("extra2", new n1.d_2.a_2("extra2", "INTEGER", true, 0, null, 1));
        _columnsCourseVideo.put("extra3", new n1.d_2.a_2("extra3", "INTEGER", true, 0, null, 1));
        _columnsCourseVideo.put("extra4", new n1.d_2.a_2("extra4", "TEXT", false, 0, null, 1));
        _columnsCourseVideo.put("extra5", new n1.d_2.a_2("extra5", "TEXT", false, 0, null, 1));
        _columnsCourseVideo.put("extra6", new n1.d_2.a_2("extra6", "TEXT", false, 0, null, 1));
        final HashSet<n1.d_2.c_2> _foreignKeysCourseVideo = new HashSet<n1.d_2.c_2>(0);
        final HashSet<n1.d_2.e_2> _indicesCourseVideo = new HashSet<n1.d_2.e_2>(0);
        final n1.d_2 _infoCourseVideo = new n1.d_2("course_video", _columnsCourseVideo, _foreignKeysCourseVideo, _indicesCourseVideo);
        final n1.d_2 _existingCourseVideo = n1.d_2.a(_db, "course_video");
        if (!_infoCourseVideo.equals(_existingCourseVideo)) {
          return new w_2.c_2(false, "course_video(com.th.kjjl.db.entity.VideoEntity).\n"
                  + " Expected:\n" + _infoCourseVideo + "\n"
                  + " Found:\n" + _existingCourseVideo);
        }
        final HashMap<String, n1.d_2.a_2> _columnsErrorBook = new HashMap<String, n1.d_2.a_2>(11);
        _columnsErrorBook.put("id", new n1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsErrorBook.put("userId", new n1.d_2.a_2("userId", "TEXT", false, 0, null, 1));
        _columnsErrorBook.put("answerLogId", new n1.d_2.a_2("answerLogId", "TEXT", false, 0, null, 1));
        _columnsErrorBook.put("questionId", new n1.d_2.a_2("questionId", "INTEGER", true, 0, null, 1));
        _columnsErrorBook.put("rightCount", new n1.d_2.a_2("rightCount", "INTEGER", true, 0, null, 1));
        _columnsErrorBook.put("extra1", new n1.d_2.a_2("extra1", "INTEGER", true, 0, null, 1));
        _columnsErrorBook.put("extra2", new n1.d_2.a_2("extra2", "INTEGER", true, 0, null, 1));
        _columnsErrorBook.put("extra3", new n1.d_2.a_2("extra3", "INTEGER", true, 0, null, 1));
        _columnsErrorBook.put("extra4", new n1.d_2.a_2("extra4", "TEXT", false, 0, null, 1));
        _columnsErrorBook.put("extra5", new n1.d_2.a_2("extra5", "TEXT", false, 0, null, 1));
        _columnsErrorBook.put("extra6", new n1.d_2.a_2("extra6", "TEXT", false, 0, null, 1));
        final HashSet<n1.d_2.c_2> _foreignKeysErrorBook = new HashSet<n1.d_2.c_2>(0);
        final HashSet<n1.d_2.e_2> _indicesErrorBook = new HashSet<n1.d_2.e_2>(0);
        final n1.d_2 _infoErrorBook = new n1.d_2("error_book", _columnsErrorBook, _foreignKeysErrorBook, _indicesErrorBook);
        final n1.d_2 _existingErrorBook = n1.d_2.a(_db, "error_book");
        if (!_infoErrorBook.equals(_existingErrorBook)) {
          return new w_2.c_2(false, "error_book(com.th.kjjl.db.entity.ErrorBookEntity).\n"
                  + " Expected:\n" + _infoErrorBook + "\n"
                  + " Found:\n" + _existingErrorBook);
        }
        final HashMap<String, n1.d_2.a_2> _columnsSearchHistory = new HashMap<String, n1.d_2.a_2>(11);
        _columnsSearchHistory.put("id", new n1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsSearchHistory.put("userId", new n1.d_2.a_2("userId", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("type", new n1.d_2.a_2("type", "INTEGER", true, 0, null, 1));
        _columnsSearchHistory.put("content", new n1.d_2.a_2("content", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("createTime", new n1.d_2.a_2("createTime", "INTEGER", true, 0, null, 1));
        _columnsSearchHistory.put("extra1", new n1.d_2.a_2("extra1", "INTEGER", true, 0, null, 1));
        _columnsSearchHistory.put("extra2", new n1.d_2.a_2("extra2", "INTEGER", true, 0, null, 1));
        _columnsSearchHistory.put("extra3", new n1.d_2.a_2("extra3", "INTEGER", true, 0, null, 1));
        _columnsSearchHistory.put("extra4", new n1.d_2.a_2("extra4", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("extra5", new n1.d_2.a_2("extra5", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("extra6", new n1.d_2.a_2("extra6", "TEXT", false, 0, null, 1));
        final HashSet<n1.d_2.c_2> _foreignKeysSearchHistory = new HashSet<n1.d_2.c_2>(0);
        final HashSet<n1.d_2.e_2> _indicesSearchHistory = new HashSet<n1.d_2.e_2>(0);
        final n1.d_2 _infoSearchHistory = new n1.d_2("search_history", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        final n1.d_2 _existingSearchHistory = n1.d_2.a(_db, "search_history");
        if (!_infoSearchHistory.equals(_existingSearchHistory)) {
          return new w_2.c_2(false, "search_history(com.th.kjjl.db.entity.SearchHistoryEntity).\n"
                  + " Expected:\n" + _infoSearchHistory + "\n"
                  + " Found:\n" + _existingSearchHistory);
        }
        final HashMap<String, n1.d_2.a_2> _columnsRes = new HashMap<String, n1.d_2.a_2>(18);
        _columnsRes.put("id", new n1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsRes.put("userId", new n1.d_2.a_2("userId", "TEXT", false, 0, null, 1));
        _columnsRes.put("parentId", new n1.d_2.a_2("parentId", "INTEGER", true, 0, null, 1));
        _columnsRes.put("resId", new n1.d_2.a_2("resId", "INTEGER", true, 0, null, 1));
        _columnsRes.put("rowNum", new n1.d_2.a_2("rowNum", "INTEGER", true, 0, null, 1));
        _columnsRes.put("taskId", new n1.d_2.a_2("taskId", "TEXT", false, 0, null, 1));
        _columnsRes.put("title", new n1.d_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsRes.put("subTitle", new n1.d_2.a_2("subTitle", "TEXT", false, 0, null, 1));
        _columnsRes.put("url", new n1.d_2.a_2("url", "TEXT", false, 0, null, 1));
        _columnsRes.put("status", new n1.d_2.a_2("status", "INTEGER", true, 0, null, 1));
        _columnsRes.put("size", new n1.d_2.a_2("size", "REAL", true, 0, null, 1));
        _columnsRes.put("createTime", new n1.d_2.a_2("createTime", "INTEGER", true, 0, null, 1));
        _columnsRes.put("extra1", new n1.d_2.a_2("extra1", "INTEGER", true, 0, null, 1));
        _columnsRes.put("extra2", new n1.d_2.a_2("extra2", "INTEGER", true, 0, null, 1));
        _columnsRes.put("extra3", new n1.d_2.a_2("extra3", "INTEGER", true, 0, null, 1));
        _columnsRes.put("extra4", new n1.d_2.a_2("extra4", "TEXT", false, 0, null, 1));
        _columnsRes.put("extra5", new n1.d_2.a_2("extra5", "TEXT", false, 0, null, 1));
        _columnsRes.put("extra6", new n1.d_2.a_2("extra6", "TEXT", false, 0, null, 1));
        final HashSet<n1.d_2.c_2> _foreignKeysRes = new HashSet<n1.d_2.c_2>(0);
        final HashSet<n1.d_2.e_2> _indicesRes = new HashSet<n1.d_2.e_2>(0);
        final n1.d_2 _infoRes = new n1.d_2("res", _columnsRes, _foreignKeysRes, _indicesRes);
        final n1.d_2 _existingRes = n1.d_2.a(_db, "res");
        if (!_infoRes.equals(_existingRes)) {
          return new w_2.c_2(false, "res(com.th.kjjl.db.entity.ResEntity).\n"
                  + " Expected:\n" + _infoRes + "\n"
                  + " Found:\n" + _existingRes);
        }
        final HashMap<String, n1.d_2.a_2> _columnsResUpload = new HashMap<String, n1.d_2.a_2>(10);
        _columnsResUpload.put("id", new n1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsResUpload.put("resId", new n1.d_2.a_2("resId", "INTEGER", true, 0, null, 1));
        _columnsResUpload.put("path", new n1.d_2.a_2("path", "TEXT", false, 0, null, 1));
        _columnsResUpload.put("createTime", new n1.d_2.a_2("createTime", "INTEGER", true, 0, null, 1));
        _columnsResUpload.put("extra1", new n1.d_2.a_2("extra1", "INTEGER", true, 0, null, 1));
        _columnsResUpload.put("extra2", new n1.d_2.a_2("extra2", "INTEGER", true, 0, null, 1));
        _columnsResUpload.put("extra3", new n1.d_2.a_2("extra3", "INTEGER", true, 0, null, 1));
        _columnsResUpload.put("extra4", new n1.d_2.a_2("extra4", "TEXT", false, 0, null, 1));
        _columnsResUpload.put("extra5", new n1.d_2.a_2("extra5", "TEXT", false, 0, null, 1));
        _columnsResUpload.put("extra6", new n1.d_2.a_2("extra6", "TEXT", false, 0, null, 1));
        final HashSet<n1.d_2.c_2> _foreignKeysResUpload = new HashSet<n1.d_2.c_2>(0);
        final HashSet<n1.d_2.e_2> _indicesResUpload = new HashSet<n1.d_2.e_2>(0);
        final n1.d_2 _infoResUpload = new n1.d_2("res_upload", _columnsResUpload, _foreignKeysResUpload, _indicesResUpload);
        final n1.d_2 _existingResUpload = n1.d_2.a(_db, "res_upload");
        if (!_infoResUpload.equals(_existingResUpload)) {
          return new w_2.c_2(false, "res_upload(com.th.kjjl.db.entity.ResUploadEntity).\n"
                  + " Expected:\n" + _infoResUpload + "\n"
                  + " Found:\n" + _existingResUpload);
        }
        // ad has three columns, matching its CREATE statement. Only id is NOT NULL.
        final HashMap<String, n1.d_2.a_2> _columnsAd = new HashMap<String, n1.d_2.a_2>(3);
        _columnsAd.put("id", new n1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsAd.put("imgUrl", new n1.d_2.a_2("imgUrl", "TEXT", false, 0, null, 1));
        _columnsAd.put("extra", new n1.d_2.a_2("extra", "TEXT", false, 0, null, 1));
        final HashSet<n1.d_2.c_2> _foreignKeysAd = new HashSet<n1.d_2.c_2>(0);
        final HashSet<n1.d_2.e_2> _indicesAd = new HashSet<n1.d_2.e_2>(0);
        final n1.d_2 _infoAd = new n1.d_2("ad", _columnsAd, _foreignKeysAd, _indicesAd);
        final n1.d_2 _existingAd = n1.d_2.a(_db, "ad");
        if (!_infoAd.equals(_existingAd)) {
          return new w_2.c_2(false, "ad(com.th.kjjl.db.entity.AdEntity).\n"
                  + " Expected:\n" + _infoAd + "\n"
                  + " Found:\n" + _existingAd);
        }
        return new w_2.c_2(true, null);
      }
    }, "b1fbc8aae8fe196ab3089e7244b2af5b", "9b0f915142389672ade3bdd875b8756d");
    final k_2.b_2 _sqliteConfig = k_2.b_2.a(config.a).c(config.b).b(_openCallback).a();
    final k_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  // There are no automatic migrations: the list is always empty and the spec map argument is
  // ignored.
  @Override
  public List<m1.a_2> getAutoMigrations(
      Map<Class<Object>, Object> autoMigrationSpecsMap) {
    return Arrays.asList(new m1.a_2[0]);
  }

  @Override
  public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    // Returns a new, empty, mutable set on every call.
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // There is one entry per DAO, keyed by its interface and filled from the matching
    // implementation. A new DAO accessor needs an entry here too.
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

  // Double-checked lazy creation: once the instance exists, the first read returns it without
  // locking. The second check under the lock stops two threads from each building one. All nine
  // accessors lock on this database object, so first calls to different accessors wait on each
  // other.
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

  // Same lazy single-instance pattern as taskDao(), with its own field.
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
