/*
 * Stores and loads video rows of the course_video table through Room. The constructor builds three
 * adapters over one shared RoomDatabase: one for insert, one for delete and one for update. Each
 * adapter holds a fixed SQL string and a bind method that copies VideoEntity fields into numbered
 * parameters, and each write method wraps its adapter call in its own transaction. The read
 * methods work the same way in every case: take a pooled RoomSQLiteQuery, bind a user id plus up
 * to three integer filters, run it, resolve all 22 column indexes by name, and copy each row field
 * by field into a new VideoEntity. Single-row lookups return the first row or null, list lookups
 * return a possibly empty list ordered by rowNum in most variants, and every read closes its
 * cursor and releases its query in a finally block.
 */
package com.th.kjjl.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.th.kjjl.db.entity.VideoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Every public method goes through __db. The three adapter fields are created once and reused for
 * every call, so their SQL strings and bind positions must stay in step with the 22-column layout
 * that the read methods map back.
 */
public final class VideoDao_Impl implements VideoDao {
  /**
   * Database that every statement runs against. It also supplies the begin, mark-successful and
   * end transaction calls and the suspending-transaction check that each method makes before
   * touching data.
   */
  private final RoomDatabase __db;

  /**
   * Prepares and binds the INSERT statement, and only insert uses it.
   */
  private final EntityInsertionAdapter<VideoEntity> __insertionAdapterOfVideoEntity;

  /**
   * Binds just the id for the DELETE statement, and only delete uses it.
   */
  private final EntityDeletionOrUpdateAdapter<VideoEntity> __deletionAdapterOfVideoEntity;

  /**
   * Binds all 22 columns and then the id a second time for the WHERE clause, and only update uses
   * it.
   */
  private final EntityDeletionOrUpdateAdapter<VideoEntity> __updateAdapterOfVideoEntity;

  /**
   * Creates all three adapters over the same database passed in here. Each anonymous subclass
   * supplies only its SQL text and its bind method, and the adapter base class does the rest.
   */
  public VideoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoEntity = new EntityInsertionAdapter<VideoEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL instead of an explicit 0, while any nonzero id is
        // inserted as given. OR ABORT makes a constraint conflict throw; in insert that skips
        // setTransactionSuccessful, so the row is rolled back. The order of the 22 column names
        // fixes bind positions 1 to 22 below.
        return "INSERT OR ABORT INTO `course_video` (`id`,`userId`,`courseId`,`chapterId`,`videoId`,`rowNum`,`taskId`,`coverImg`,`title`,`subTitle`,`url`,`status`,`size`,`duration`,`progress`,`createTime`,`extra1`,`extra2`,`extra3`,`extra4`,`extra5`,`extra6`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoEntity value) {
        stmt.bindLong(1, value.getId());
        // Each nullable text field binds SQL NULL when its getter returns null, so a missing value
        // is stored as NULL rather than handed to bindString. The same branch repeats for taskId,
        // coverImg, title, subTitle, url and extra4 to extra6.
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        // courseId, chapterId, videoId and rowNum are bound with bindLong and have no null branch,
        // so these getters always produce a number.
        stmt.bindLong(3, value.getCourseId());
        stmt.bindLong(4, value.getChapterId());
        stmt.bindLong(5, value.getVideoId());
        stmt.bindLong(6, value.getRowNum());
        if (value.getTaskId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTaskId());
        }
        if (value.getCoverImg() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCoverImg());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTitle());
        }
        if (value.getSubTitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSubTitle());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUrl());
        }
        // status is bound as an integer, and several read methods filter on it with status=? or
        // status=0.
        stmt.bindLong(12, value.getStatus());
        // size, duration and progress are bound with bindDouble and read back with getDouble, so
        // these three keep fractional values through a save and load.
        stmt.bindDouble(13, value.getSize());
        stmt.bindDouble(14, value.getDuration());
        stmt.bindDouble(15, value.getProgress());
        // createTime is bound with bindLong and read back with getLong, making it the only column
        // read as a long rather than an int.
        stmt.bindLong(16, value.getCreateTime());
        // extra1 to extra3 are numeric, while extra4 to extra6 below are nullable text. Their
        // positions, 17 to 19 and 20 to 22, must match the column list.
        stmt.bindLong(17, value.getExtra1());
        stmt.bindLong(18, value.getExtra2());
        stmt.bindLong(19, value.getExtra3());
        if (value.getExtra4() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getExtra4());
        }
        if (value.getExtra5() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getExtra5());
        }
        if (value.getExtra6() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getExtra6());
        }
      }
    };
    this.__deletionAdapterOfVideoEntity = new EntityDeletionOrUpdateAdapter<VideoEntity>(__db) {
      @Override
      public String createQuery() {
        // The row is chosen by id alone, and every other field of the passed entity is ignored.
        // For an entity with id 5, the statement deletes the row whose id is 5, whatever its title
        // or status says.
        return "DELETE FROM `course_video` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoEntity value) {
        // Single parameter, matching the one placeholder in the DELETE.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfVideoEntity = new EntityDeletionOrUpdateAdapter<VideoEntity>(__db) {
      @Override
      public String createQuery() {
        // SET writes every column, including id, and WHERE finds the row by that same id, so the
        // statement never changes a row's id. When no row has that id, nothing is updated and no
        // error is raised. A constraint conflict aborts and throws instead.
        return "UPDATE OR ABORT `course_video` SET `id` = ?,`userId` = ?,`courseId` = ?,`chapterId` = ?,`videoId` = ?,`rowNum` = ?,`taskId` = ?,`coverImg` = ?,`title` = ?,`subTitle` = ?,`url` = ?,`status` = ?,`size` = ?,`duration` = ?,`progress` = ?,`createTime` = ?,`extra1` = ?,`extra2` = ?,`extra3` = ?,`extra4` = ?,`extra5` = ?,`extra6` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoEntity value) {
        // Positions 1 to 22 repeat the insertion binding exactly. Keep both bind methods in step
        // whenever a column is added, removed or reordered.
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        stmt.bindLong(3, value.getCourseId());
        stmt.bindLong(4, value.getChapterId());
        stmt.bindLong(5, value.getVideoId());
        stmt.bindLong(6, value.getRowNum());
        if (value.getTaskId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTaskId());
        }
        if (value.getCoverImg() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCoverImg());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTitle());
        }
        if (value.getSubTitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSubTitle());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUrl());
        }
        stmt.bindLong(12, value.getStatus());
        stmt.bindDouble(13, value.getSize());
        stmt.bindDouble(14, value.getDuration());
        stmt.bindDouble(15, value.getProgress());
        stmt.bindLong(16, value.getCreateTime());
        stmt.bindLong(17, value.getExtra1());
        stmt.bindLong(18, value.getExtra2());
        stmt.bindLong(19, value.getExtra3());
        if (value.getExtra4() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getExtra4());
        }
        if (value.getExtra5() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getExtra5());
        }
        if (value.getExtra6() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getExtra6());
        }
        // Position 23 is the WHERE id = ? parameter. For an entity whose id is 7, both position 1
        // and position 23 receive 7, so the row with id 7 is rewritten in place with the entity's
        // current values.
        stmt.bindLong(23, value.getId());
      }
    };
  }

  /**
   * Returns an empty list: no type converter classes are needed, because every VideoEntity field
   * is bound directly as text, integer or real.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  /**
   * Runs one insertion inside its own transaction. If the adapter throws, setTransactionSuccessful
   * is skipped, and endTransaction in the finally block rolls the write back before the exception
   * reaches the caller. This method sets nothing back on the passed entity, so its id field keeps
   * whatever it held, including 0.
   */
  @Override
  public void insert(final VideoEntity video) {
    // Room's check that this blocking call is not made from inside a suspending, coroutine-based
    // transaction. It runs before any statement is touched.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideoEntity.insert(video);
      // Marking success has to come after the adapter call: only then does endTransaction commit
      // rather than roll back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both the success and the failure path, so the transaction is always closed and the
      // connection is not left inside an open transaction.
      __db.endTransaction();
    }
  }

  /**
   * Deletes inside a transaction, using the same begin, mark-successful and end order as insert.
   * The adapter's count of removed rows is discarded, so deleting an entity whose id has no row
   * completes silently, and callers cannot tell the two cases apart.
   */
  @Override
  public void delete(final VideoEntity video) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVideoEntity.handle(video);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the row whose id matches the entity's id, in one transaction. As with delete, the
   * affected-row count is not returned, so an entity with an id that is not in the table leaves
   * the table unchanged without any signal.
   */
  @Override
  public void update(final VideoEntity VideoEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVideoEntity.handle(VideoEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Looks up one video by user and videoId. Only the first cursor row is read, and no match gives
   * null. Because the query has no ORDER BY, SQLite decides which row comes first when several
   * rows share the same userId and videoId.
   */
  @Override
  public VideoEntity get(final String userId, final int videoId) {
    // select * returns every column, so the index lookups below can find all 22 names. A column
    // missing from the table would make getColumnIndexOrThrow throw.
    final String _sql = "select * from course_video where userId= ? and videoId=?";
    // Takes a query object sized for two arguments from Room's pool. The release call in the
    // finally block hands it back, so it must not be kept or reused after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null userId binds SQL NULL, but userId = NULL is never true in SQL. A null user therefore
    // matches no row here, and the method returns null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, videoId);
    __db.assertNotSuspendingTransaction();
    // Runs the query and returns an open cursor positioned before the first row. The false flag
    // and the null argument ask for no copied cursor and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once, by name, before any row is read. If any of these 22
      // names is absent from the result, an exception is thrown here and no entity is built.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfRowNum = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNum");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImg");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra1");
      final int _cursorIndexOfExtra2 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra2");
      final int _cursorIndexOfExtra3 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra3");
      final int _cursorIndexOfExtra4 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra4");
      final int _cursorIndexOfExtra5 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra5");
      final int _cursorIndexOfExtra6 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra6");
      final VideoEntity _result;
      // moveToFirst returns false on an empty cursor, which leads to the null result. When it
      // returns true, only that one row is copied.
      if (_cursor.moveToFirst()) {
        _result = new VideoEntity();
        // Each text column is checked with isNull first, so a stored NULL becomes a null field.
        // The numeric columns are read directly, with no such check.
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
        _result.setCourseId(_cursor.getInt(_cursorIndexOfCourseId));
        _result.setChapterId(_cursor.getInt(_cursorIndexOfChapterId));
        _result.setVideoId(_cursor.getInt(_cursorIndexOfVideoId));
        _result.setRowNum(_cursor.getInt(_cursorIndexOfRowNum));
        _result.setTaskId(_cursor.isNull(_cursorIndexOfTaskId) ? null : _cursor.getString(_cursorIndexOfTaskId));
        _result.setCoverImg(_cursor.isNull(_cursorIndexOfCoverImg) ? null : _cursor.getString(_cursorIndexOfCoverImg));
        _result.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
        _result.setSubTitle(_cursor.isNull(_cursorIndexOfSubTitle) ? null : _cursor.getString(_cursorIndexOfSubTitle));
        _result.setUrl(_cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl));
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _result.setSize(_cursor.getDouble(_cursorIndexOfSize));
        _result.setDuration(_cursor.getDouble(_cursorIndexOfDuration));
        _result.setProgress(_cursor.getDouble(_cursorIndexOfProgress));
        _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _result.setExtra1(_cursor.getInt(_cursorIndexOfExtra1));
        _result.setExtra2(_cursor.getInt(_cursorIndexOfExtra2));
        _result.setExtra3(_cursor.getInt(_cursorIndexOfExtra3));
        _result.setExtra4(_cursor.isNull(_cursorIndexOfExtra4) ? null : _cursor.getString(_cursorIndexOfExtra4));
        _result.setExtra5(_cursor.isNull(_cursorIndexOfExtra5) ? null : _cursor.getString(_cursorIndexOfExtra5));
        _result.setExtra6(_cursor.isNull(_cursorIndexOfExtra6) ? null : _cursor.getString(_cursorIndexOfExtra6));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both, even when reading a row
      // throws partway through.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every video stored for the user, in whatever order SQLite produces, since this query
   * alone has no ORDER BY. An unknown or null user gives an empty list, never null.
   */
  @Override
  public List<VideoEntity> getList(final String userId) {
    final String _sql = "select * from course_video where userId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // Same query call as in get. Here the whole cursor is walked instead of only its first row.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfRowNum = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNum");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImg");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra1");
      final int _cursorIndexOfExtra2 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra2");
      final int _cursorIndexOfExtra3 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra3");
      final int _cursorIndexOfExtra4 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra4");
      final int _cursorIndexOfExtra5 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra5");
      final int _cursorIndexOfExtra6 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra6");
      // getCount is the number of matching rows, so the list is sized once up front. For a cursor
      // of 3 rows, the ArrayList starts with capacity 3 and holds 3 items after the loop.
      final List<VideoEntity> _result = new ArrayList<VideoEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances and reports whether a
      // row exists. An empty result skips the loop and returns the empty list.
      while (_cursor.moveToNext()) {
        final VideoEntity _item;
        // A new entity is created for each row, so the items in the returned list share no objects
        // with each other.
        _item = new VideoEntity();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
        _item.setCourseId(_cursor.getInt(_cursorIndexOfCourseId));
        _item.setChapterId(_cursor.getInt(_cursorIndexOfChapterId));
        _item.setVideoId(_cursor.getInt(_cursorIndexOfVideoId));
        _item.setRowNum(_cursor.getInt(_cursorIndexOfRowNum));
        _item.setTaskId(_cursor.isNull(_cursorIndexOfTaskId) ? null : _cursor.getString(_cursorIndexOfTaskId));
        _item.setCoverImg(_cursor.isNull(_cursorIndexOfCoverImg) ? null : _cursor.getString(_cursorIndexOfCoverImg));
        _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
        _item.setSubTitle(_cursor.isNull(_cursorIndexOfSubTitle) ? null : _cursor.getString(_cursorIndexOfSubTitle));
        _item.setUrl(_cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl));
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _item.setSize(_cursor.getDouble(_cursorIndexOfSize));
        _item.setDuration(_cursor.getDouble(_cursorIndexOfDuration));
        _item.setProgress(_cursor.getDouble(_cursorIndexOfProgress));
        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _item.setExtra1(_cursor.getInt(_cursorIndexOfExtra1));
        _item.setExtra2(_cursor.getInt(_cursorIndexOfExtra2));
        _item.setExtra3(_cursor.getInt(_cursorIndexOfExtra3));
        _item.setExtra4(_cursor.isNull(_cursorIndexOfExtra4) ? null : _cursor.getString(_cursorIndexOfExtra4));
        _item.setExtra5(_cursor.isNull(_cursorIndexOfExtra5) ? null : _cursor.getString(_cursorIndexOfExtra5));
        _item.setExtra6(_cursor.isNull(_cursorIndexOfExtra6) ? null : _cursor.getString(_cursorIndexOfExtra6));
        _result.add(_item);
      }
      // The list is returned before the finally block runs. Its items are already fully copied, so
      // closing the cursor afterwards does not affect them.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the user's videos for one course whose status is 0, sorted by rowNum ascending. The
   * int argument typeId is bound to courseId. Status is fixed at 0 in the SQL, so callers cannot
   * choose another status through this method.
   */
  @Override
  public List<VideoEntity> getListByCourse(final String userId, final int typeId) {
    // Example: userId u1 and typeId 12 select rows with userId u1, courseId 12 and status 0. Rows
    // whose rowNum values are 3, 1 and 2 come back in the order 1, 2, 3.
    final String _sql = "select * from course_video where userId= ? and courseId=? and status=0 order by rowNum asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // The second placeholder is courseId in this query, so typeId filters on the course.
    _statement.bindLong(_argIndex, typeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfRowNum = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNum");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImg");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra1");
      final int _cursorIndexOfExtra2 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra2");
      final int _cursorIndexOfExtra3 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra3");
      final int _cursorIndexOfExtra4 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra4");
      final int _cursorIndexOfExtra5 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra5");
      final int _cursorIndexOfExtra6 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra6");
      // Sized from the row count, as in the one-argument list. The ORDER BY decides the order in
      // which rows are appended, and so the order of the returned list.
      final List<VideoEntity> _result = new ArrayList<VideoEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VideoEntity _item;
        _item = new VideoEntity();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
        _item.setCourseId(_cursor.getInt(_cursorIndexOfCourseId));
        _item.setChapterId(_cursor.getInt(_cursorIndexOfChapterId));
        _item.setVideoId(_cursor.getInt(_cursorIndexOfVideoId));
        _item.setRowNum(_cursor.getInt(_cursorIndexOfRowNum));
        _item.setTaskId(_cursor.isNull(_cursorIndexOfTaskId) ? null : _cursor.getString(_cursorIndexOfTaskId));
        _item.setCoverImg(_cursor.isNull(_cursorIndexOfCoverImg) ? null : _cursor.getString(_cursorIndexOfCoverImg));
        _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
        _item.setSubTitle(_cursor.isNull(_cursorIndexOfSubTitle) ? null : _cursor.getString(_cursorIndexOfSubTitle));
        _item.setUrl(_cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl));
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _item.setSize(_cursor.getDouble(_cursorIndexOfSize));
        _item.setDuration(_cursor.getDouble(_cursorIndexOfDuration));
        _item.setProgress(_cursor.getDouble(_cursorIndexOfProgress));
        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _item.setExtra1(_cursor.getInt(_cursorIndexOfExtra1));
        _item.setExtra2(_cursor.getInt(_cursorIndexOfExtra2));
        _item.setExtra3(_cursor.getInt(_cursorIndexOfExtra3));
        _item.setExtra4(_cursor.isNull(_cursorIndexOfExtra4) ? null : _cursor.getString(_cursorIndexOfExtra4));
        _item.setExtra5(_cursor.isNull(_cursorIndexOfExtra5) ? null : _cursor.getString(_cursorIndexOfExtra5));
        _item.setExtra6(_cursor.isNull(_cursorIndexOfExtra6) ? null : _cursor.getString(_cursorIndexOfExtra6));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds one video by user, course, chapter and videoId. typeId is bound to courseId and typeId2
   * to chapterId, in placeholder order. It returns the first matching row or null, and a null
   * userId again matches nothing.
   */
  @Override
  public VideoEntity get(final String userId, final int typeId, final int typeId2,
      final int videoId) {
    final String _sql = "select * from course_video where userId= ? and courseId=? and chapterId=? and videoId=?";
    // Four placeholders, bound 1 to 4 below. Passing typeId and typeId2 in the wrong order at the
    // call site would search a different course and chapter, with no error raised.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, typeId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, typeId2);
    _argIndex = 4;
    // videoId goes to the last placeholder, after courseId and chapterId, matching the order of
    // the conditions in the SQL.
    _statement.bindLong(_argIndex, videoId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfRowNum = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNum");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImg");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra1");
      final int _cursorIndexOfExtra2 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra2");
      final int _cursorIndexOfExtra3 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra3");
      final int _cursorIndexOfExtra4 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra4");
      final int _cursorIndexOfExtra5 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra5");
      final int _cursorIndexOfExtra6 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra6");
      final VideoEntity _result;
      // Rows beyond the first are never read. A lookup that matches several rows silently returns
      // just one of them.
      if (_cursor.moveToFirst()) {
        _result = new VideoEntity();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
        _result.setCourseId(_cursor.getInt(_cursorIndexOfCourseId));
        _result.setChapterId(_cursor.getInt(_cursorIndexOfChapterId));
        _result.setVideoId(_cursor.getInt(_cursorIndexOfVideoId));
        _result.setRowNum(_cursor.getInt(_cursorIndexOfRowNum));
        _result.setTaskId(_cursor.isNull(_cursorIndexOfTaskId) ? null : _cursor.getString(_cursorIndexOfTaskId));
        _result.setCoverImg(_cursor.isNull(_cursorIndexOfCoverImg) ? null : _cursor.getString(_cursorIndexOfCoverImg));
        _result.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
        _result.setSubTitle(_cursor.isNull(_cursorIndexOfSubTitle) ? null : _cursor.getString(_cursorIndexOfSubTitle));
        _result.setUrl(_cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl));
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _result.setSize(_cursor.getDouble(_cursorIndexOfSize));
        _result.setDuration(_cursor.getDouble(_cursorIndexOfDuration));
        _result.setProgress(_cursor.getDouble(_cursorIndexOfProgress));
        _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _result.setExtra1(_cursor.getInt(_cursorIndexOfExtra1));
        _result.setExtra2(_cursor.getInt(_cursorIndexOfExtra2));
        _result.setExtra3(_cursor.getInt(_cursorIndexOfExtra3));
        _result.setExtra4(_cursor.isNull(_cursorIndexOfExtra4) ? null : _cursor.getString(_cursorIndexOfExtra4));
        _result.setExtra5(_cursor.isNull(_cursorIndexOfExtra5) ? null : _cursor.getString(_cursorIndexOfExtra5));
        _result.setExtra6(_cursor.isNull(_cursorIndexOfExtra6) ? null : _cursor.getString(_cursorIndexOfExtra6));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * typeId is bound to the status column here, not to courseId. The result is every video of the
   * user with that status, across all courses, ordered by rowNum. With typeId 0 it applies the
   * same status filter that getListByCourse fixes, but with no course restriction.
   */
  @Override
  public List<VideoEntity> getList(final String userId, final int typeId) {
    // Example: userId u1 and typeId 1 return all of u1's rows whose status is 1, lowest rowNum
    // first. A user with no such rows gets an empty list.
    final String _sql = "select * from course_video where userId= ? and status=? order by rowNum asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // Position 2 is status in this query, so the typeId value ends up as a status filter.
    _statement.bindLong(_argIndex, typeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfRowNum = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNum");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImg");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra1");
      final int _cursorIndexOfExtra2 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra2");
      final int _cursorIndexOfExtra3 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra3");
      final int _cursorIndexOfExtra4 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra4");
      final int _cursorIndexOfExtra5 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra5");
      final int _cursorIndexOfExtra6 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra6");
      final List<VideoEntity> _result = new ArrayList<VideoEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VideoEntity _item;
        _item = new VideoEntity();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
        _item.setCourseId(_cursor.getInt(_cursorIndexOfCourseId));
        _item.setChapterId(_cursor.getInt(_cursorIndexOfChapterId));
        _item.setVideoId(_cursor.getInt(_cursorIndexOfVideoId));
        _item.setRowNum(_cursor.getInt(_cursorIndexOfRowNum));
        _item.setTaskId(_cursor.isNull(_cursorIndexOfTaskId) ? null : _cursor.getString(_cursorIndexOfTaskId));
        _item.setCoverImg(_cursor.isNull(_cursorIndexOfCoverImg) ? null : _cursor.getString(_cursorIndexOfCoverImg));
        _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
        _item.setSubTitle(_cursor.isNull(_cursorIndexOfSubTitle) ? null : _cursor.getString(_cursorIndexOfSubTitle));
        _item.setUrl(_cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl));
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _item.setSize(_cursor.getDouble(_cursorIndexOfSize));
        _item.setDuration(_cursor.getDouble(_cursorIndexOfDuration));
        _item.setProgress(_cursor.getDouble(_cursorIndexOfProgress));
        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _item.setExtra1(_cursor.getInt(_cursorIndexOfExtra1));
        _item.setExtra2(_cursor.getInt(_cursorIndexOfExtra2));
        _item.setExtra3(_cursor.getInt(_cursorIndexOfExtra3));
        _item.setExtra4(_cursor.isNull(_cursorIndexOfExtra4) ? null : _cursor.getString(_cursorIndexOfExtra4));
        _item.setExtra5(_cursor.isNull(_cursorIndexOfExtra5) ? null : _cursor.getString(_cursorIndexOfExtra5));
        _item.setExtra6(_cursor.isNull(_cursorIndexOfExtra6) ? null : _cursor.getString(_cursorIndexOfExtra6));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the user's videos in one chapter of one course, with any status, ordered by rowNum.
   * typeId binds courseId and typeId2 binds chapterId.
   */
  @Override
  public List<VideoEntity> getList(final String userId, final int typeId, final int typeId2) {
    // Example: typeId 4 and typeId2 2 return chapter 2 of course 4. Rows with status 0 and other
    // statuses are mixed together, sorted only by rowNum.
    final String _sql = "select * from course_video where userId= ? and courseId=? and chapterId=? order by rowNum asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, typeId);
    _argIndex = 3;
    // The third placeholder is chapterId, after courseId, matching the order in the SQL.
    _statement.bindLong(_argIndex, typeId2);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfRowNum = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNum");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImg");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra1");
      final int _cursorIndexOfExtra2 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra2");
      final int _cursorIndexOfExtra3 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra3");
      final int _cursorIndexOfExtra4 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra4");
      final int _cursorIndexOfExtra5 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra5");
      final int _cursorIndexOfExtra6 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra6");
      final List<VideoEntity> _result = new ArrayList<VideoEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VideoEntity _item;
        _item = new VideoEntity();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
        _item.setCourseId(_cursor.getInt(_cursorIndexOfCourseId));
        _item.setChapterId(_cursor.getInt(_cursorIndexOfChapterId));
        _item.setVideoId(_cursor.getInt(_cursorIndexOfVideoId));
        _item.setRowNum(_cursor.getInt(_cursorIndexOfRowNum));
        _item.setTaskId(_cursor.isNull(_cursorIndexOfTaskId) ? null : _cursor.getString(_cursorIndexOfTaskId));
        _item.setCoverImg(_cursor.isNull(_cursorIndexOfCoverImg) ? null : _cursor.getString(_cursorIndexOfCoverImg));
        _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
        _item.setSubTitle(_cursor.isNull(_cursorIndexOfSubTitle) ? null : _cursor.getString(_cursorIndexOfSubTitle));
        _item.setUrl(_cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl));
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _item.setSize(_cursor.getDouble(_cursorIndexOfSize));
        _item.setDuration(_cursor.getDouble(_cursorIndexOfDuration));
        _item.setProgress(_cursor.getDouble(_cursorIndexOfProgress));
        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _item.setExtra1(_cursor.getInt(_cursorIndexOfExtra1));
        _item.setExtra2(_cursor.getInt(_cursorIndexOfExtra2));
        _item.setExtra3(_cursor.getInt(_cursorIndexOfExtra3));
        _item.setExtra4(_cursor.isNull(_cursorIndexOfExtra4) ? null : _cursor.getString(_cursorIndexOfExtra4));
        _item.setExtra5(_cursor.isNull(_cursorIndexOfExtra5) ? null : _cursor.getString(_cursorIndexOfExtra5));
        _item.setExtra6(_cursor.isNull(_cursorIndexOfExtra6) ? null : _cursor.getString(_cursorIndexOfExtra6));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Narrows the three-argument list further by status. typeId, typeId2 and videoType2 bind
   * courseId, chapterId and status, in that order.
   */
  @Override
  public List<VideoEntity> getList(final String userId, final int typeId, final int typeId2,
      final int videoType2) {
    // Example: courseId 4, chapterId 2 and videoType2 0 return only the rows of chapter 2 in
    // course 4 whose status is 0, lowest rowNum first. Status 1 rows in that chapter are left out.
    final String _sql = "select * from course_video where userId= ? and courseId=? and chapterId=? and status=? order by rowNum asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, typeId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, typeId2);
    _argIndex = 4;
    // The fourth placeholder is status, so videoType2 is compared against each row's status value.
    _statement.bindLong(_argIndex, videoType2);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfRowNum = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNum");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImg");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra1");
      final int _cursorIndexOfExtra2 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra2");
      final int _cursorIndexOfExtra3 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra3");
      final int _cursorIndexOfExtra4 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra4");
      final int _cursorIndexOfExtra5 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra5");
      final int _cursorIndexOfExtra6 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra6");
      final List<VideoEntity> _result = new ArrayList<VideoEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VideoEntity _item;
        _item = new VideoEntity();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
        _item.setCourseId(_cursor.getInt(_cursorIndexOfCourseId));
        _item.setChapterId(_cursor.getInt(_cursorIndexOfChapterId));
        _item.setVideoId(_cursor.getInt(_cursorIndexOfVideoId));
        _item.setRowNum(_cursor.getInt(_cursorIndexOfRowNum));
        _item.setTaskId(_cursor.isNull(_cursorIndexOfTaskId) ? null : _cursor.getString(_cursorIndexOfTaskId));
        _item.setCoverImg(_cursor.isNull(_cursorIndexOfCoverImg) ? null : _cursor.getString(_cursorIndexOfCoverImg));
        _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
        _item.setSubTitle(_cursor.isNull(_cursorIndexOfSubTitle) ? null : _cursor.getString(_cursorIndexOfSubTitle));
        _item.setUrl(_cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl));
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _item.setSize(_cursor.getDouble(_cursorIndexOfSize));
        _item.setDuration(_cursor.getDouble(_cursorIndexOfDuration));
        _item.setProgress(_cursor.getDouble(_cursorIndexOfProgress));
        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _item.setExtra1(_cursor.getInt(_cursorIndexOfExtra1));
        _item.setExtra2(_cursor.getInt(_cursorIndexOfExtra2));
        _item.setExtra3(_cursor.getInt(_cursorIndexOfExtra3));
        _item.setExtra4(_cursor.isNull(_cursorIndexOfExtra4) ? null : _cursor.getString(_cursorIndexOfExtra4));
        _item.setExtra5(_cursor.isNull(_cursorIndexOfExtra5) ? null : _cursor.getString(_cursorIndexOfExtra5));
        _item.setExtra6(_cursor.isNull(_cursorIndexOfExtra6) ? null : _cursor.getString(_cursorIndexOfExtra6));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same cleanup order as the other reads: the cursor is closed first, then the query goes
      // back to the pool. Both happen whether the loop finished or threw.
      _cursor.close();
      _statement.release();
    }
  }
}
