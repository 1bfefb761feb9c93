/*
 * Stores and reads CourseEntity rows in the course table through Room. The constructor prepares
 * three statement adapters (insert, update by id, delete by id), and each write method wraps one
 * adapter call in its own transaction. The three read methods bind their arguments into a pooled
 * query, run it, map each row into a new CourseEntity by column name, and close the cursor and
 * release the query in a finally block. get returns at most one entity, and the two list methods
 * return rows newest createTime first.
 */
package com.th.kjjl.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.th.kjjl.db.entity.CourseEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the course table. Each write runs in its own transaction; reads look columns up by
 * name.
 */
public final class CourseDao_Impl implements CourseDao {
  /**
   * The database that every statement and transaction here runs against.
   */
  private final RoomDatabase __db;

  /**
   * Holds the compiled INSERT. insert() calls it once per entity.
   */
  private final EntityInsertionAdapter<CourseEntity> __insertionAdapterOfCourseEntity;

  /**
   * Deletes by primary key only, so only the entity's id matters.
   */
  private final EntityDeletionOrUpdateAdapter<CourseEntity> __deletionAdapterOfCourseEntity;

  /**
   * Rewrites every column of the row whose id equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<CourseEntity> __updateAdapterOfCourseEntity;

  public CourseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binding indexes follow the column list in createQuery: 1 is id, 2 is userId, and so on up to
    // 16 for extra6.
    this.__insertionAdapterOfCourseEntity = new EntityInsertionAdapter<CourseEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) lets SQLite assign the id of a new entity still at id 0.
        return "INSERT OR ABORT INTO `course` (`id`,`userId`,`courseId`,`coverImg`,`title`,`subTitle`,`videoCount`,`allVideoCount`,`allSize`,`createTime`,`extra1`,`extra2`,`extra3`,`extra4`,`extra5`,`extra6`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseEntity value) {
        // A new entity usually carries id 0 here, which the SQL turns into NULL.
        stmt.bindLong(1, value.getId());
        // Null strings are bound as SQL NULL. The readers turn NULL back into null, so null values
        // survive a round trip.
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        // Primitive getters are bound directly and can never be NULL in the row.
        stmt.bindLong(3, value.getCourseId());
        if (value.getCoverImg() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCoverImg());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getSubTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSubTitle());
        }
        stmt.bindLong(7, value.getVideoCount());
        stmt.bindLong(8, value.getAllVideoCount());
        // allSize is the only column stored as a floating-point value.
        stmt.bindDouble(9, value.getAllSize());
        // createTime is bound as a long, and the list queries sort on this column.
        stmt.bindLong(10, value.getCreateTime());
        stmt.bindLong(11, value.getExtra1());
        stmt.bindLong(12, value.getExtra2());
        stmt.bindLong(13, value.getExtra3());
        if (value.getExtra4() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExtra4());
        }
        if (value.getExtra5() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getExtra5());
        }
        if (value.getExtra6() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getExtra6());
        }
      }
    };
    // Only the id is bound. A row with no matching id is simply not deleted, with no error raised
    // by this code.
    this.__deletionAdapterOfCourseEntity = new EntityDeletionOrUpdateAdapter<CourseEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `course` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Update binds 17 values: 16 for SET and one more for WHERE.
    this.__updateAdapterOfCourseEntity = new EntityDeletionOrUpdateAdapter<CourseEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `course` SET `id` = ?,`userId` = ?,`courseId` = ?,`coverImg` = ?,`title` = ?,`subTitle` = ?,`videoCount` = ?,`allVideoCount` = ?,`allSize` = ?,`createTime` = ?,`extra1` = ?,`extra2` = ?,`extra3` = ?,`extra4` = ?,`extra5` = ?,`extra6` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseEntity value) {
        // The id is written back to itself, so this update cannot move a row to a different id.
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        stmt.bindLong(3, value.getCourseId());
        if (value.getCoverImg() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCoverImg());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getSubTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSubTitle());
        }
        stmt.bindLong(7, value.getVideoCount());
        stmt.bindLong(8, value.getAllVideoCount());
        stmt.bindDouble(9, value.getAllSize());
        stmt.bindLong(10, value.getCreateTime());
        stmt.bindLong(11, value.getExtra1());
        stmt.bindLong(12, value.getExtra2());
        stmt.bindLong(13, value.getExtra3());
        if (value.getExtra4() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExtra4());
        }
        if (value.getExtra5() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getExtra5());
        }
        if (value.getExtra6() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getExtra6());
        }
        // Parameter 17 fills WHERE `id` = ?. With id 7, only the row with id 7 changes, and no row
        // changes if id 7 does not exist.
        stmt.bindLong(17, value.getId());
      }
    };
  }

  /**
   * Returns empty because every column maps to a String, int, long or double, so no type
   * converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final CourseEntity entity) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // If the insert throws, for example on a constraint that OR ABORT rejects,
    // setTransactionSuccessful is skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCourseEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even after an exception, so the transaction is always closed.
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CourseEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, but this method discards it, so callers cannot
      // tell whether a row was updated.
      __updateAdapterOfCourseEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CourseEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes the row whose id matches the entity. Other fields are ignored.
      __deletionAdapterOfCourseEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CourseEntity get(final String userId, final int courseId) {
    // Matches rows on both userId and courseId. The query has no ORDER BY.
    final String _sql = "select * from course where userId= ? and courseId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null userId binds NULL. Since `userId = NULL` is never true in SQL, get then returns null
    // and the list methods return empty lists.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // courseId is an int, bound as a long at position 2.
    _argIndex = 2;
    _statement.bindLong(_argIndex, courseId);
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal. The cursor must be closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the SELECT * column order does not matter, but a missing
      // column throws here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImg");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
      final int _cursorIndexOfVideoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCount");
      final int _cursorIndexOfAllVideoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "allVideoCount");
      final int _cursorIndexOfAllSize = CursorUtil.getColumnIndexOrThrow(_cursor, "allSize");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra1");
      final int _cursorIndexOfExtra2 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra2");
      final int _cursorIndexOfExtra3 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra3");
      final int _cursorIndexOfExtra4 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra4");
      final int _cursorIndexOfExtra5 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra5");
      final int _cursorIndexOfExtra6 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra6");
      final CourseEntity _result;
      // Only the first matching row is mapped. If several rows share this userId and courseId,
      // which one comes back is up to SQLite.
      if (_cursor.moveToFirst()) {
        _result = new CourseEntity();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        // String columns go through isNull so that NULL becomes null rather than being passed to
        // getString.
        _result.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
        _result.setCourseId(_cursor.getInt(_cursorIndexOfCourseId));
        _result.setCoverImg(_cursor.isNull(_cursorIndexOfCoverImg) ? null : _cursor.getString(_cursorIndexOfCoverImg));
        _result.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
        _result.setSubTitle(_cursor.isNull(_cursorIndexOfSubTitle) ? null : _cursor.getString(_cursorIndexOfSubTitle));
        _result.setVideoCount(_cursor.getInt(_cursorIndexOfVideoCount));
        _result.setAllVideoCount(_cursor.getInt(_cursorIndexOfAllVideoCount));
        _result.setAllSize(_cursor.getDouble(_cursorIndexOfAllSize));
        _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _result.setExtra1(_cursor.getInt(_cursorIndexOfExtra1));
        _result.setExtra2(_cursor.getInt(_cursorIndexOfExtra2));
        _result.setExtra3(_cursor.getInt(_cursorIndexOfExtra3));
        _result.setExtra4(_cursor.isNull(_cursorIndexOfExtra4) ? null : _cursor.getString(_cursorIndexOfExtra4));
        _result.setExtra5(_cursor.isNull(_cursorIndexOfExtra5) ? null : _cursor.getString(_cursorIndexOfExtra5));
        _result.setExtra6(_cursor.isNull(_cursorIndexOfExtra6) ? null : _cursor.getString(_cursorIndexOfExtra6));
      } else {
        // No matching row gives null, not an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first, then the query is released back to Room's pool, even when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Every course the user has saved videos of, the latest first.
   */
  @Override
  public List<CourseEntity> getList(final String userId) {
    // Sorted newest first. For example, rows with createTime 300, 100 and 200 come back in the
    // order 300, 200, 100.
    final String _sql = "select * from course where userId= ? order by createTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImg");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
      final int _cursorIndexOfVideoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCount");
      final int _cursorIndexOfAllVideoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "allVideoCount");
      final int _cursorIndexOfAllSize = CursorUtil.getColumnIndexOrThrow(_cursor, "allSize");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra1");
      final int _cursorIndexOfExtra2 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra2");
      final int _cursorIndexOfExtra3 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra3");
      final int _cursorIndexOfExtra4 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra4");
      final int _cursorIndexOfExtra5 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra5");
      final int _cursorIndexOfExtra6 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra6");
      // The list is sized to the cursor's row count. With no rows it stays empty and is returned
      // as is, never null.
      final List<CourseEntity> _result = new ArrayList<CourseEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so every row is visited once and mapped into a
      // fresh entity.
      while (_cursor.moveToNext()) {
        final CourseEntity _item;
        _item = new CourseEntity();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
        _item.setCourseId(_cursor.getInt(_cursorIndexOfCourseId));
        _item.setCoverImg(_cursor.isNull(_cursorIndexOfCoverImg) ? null : _cursor.getString(_cursorIndexOfCoverImg));
        _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
        _item.setSubTitle(_cursor.isNull(_cursorIndexOfSubTitle) ? null : _cursor.getString(_cursorIndexOfSubTitle));
        _item.setVideoCount(_cursor.getInt(_cursorIndexOfVideoCount));
        _item.setAllVideoCount(_cursor.getInt(_cursorIndexOfAllVideoCount));
        _item.setAllSize(_cursor.getDouble(_cursorIndexOfAllSize));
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
   * The courses with at least one finished video (videoCount counts them), the latest first.
   */
  @Override
  public List<CourseEntity> getDownLoadedList(final String userId) {
    // Same mapping and ordering as getList, with an extra videoCount>0 filter. For example, a
    // course with videoCount 0 is left out and one with videoCount 2 is kept.
    final String _sql = "select * from course where userId= ? and videoCount>0 order by createTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImg");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
      final int _cursorIndexOfVideoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCount");
      final int _cursorIndexOfAllVideoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "allVideoCount");
      final int _cursorIndexOfAllSize = CursorUtil.getColumnIndexOrThrow(_cursor, "allSize");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra1");
      final int _cursorIndexOfExtra2 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra2");
      final int _cursorIndexOfExtra3 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra3");
      final int _cursorIndexOfExtra4 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra4");
      final int _cursorIndexOfExtra5 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra5");
      final int _cursorIndexOfExtra6 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra6");
      // Returns an empty list, not null, when no course matches.
      final List<CourseEntity> _result = new ArrayList<CourseEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CourseEntity _item;
        _item = new CourseEntity();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
        _item.setCourseId(_cursor.getInt(_cursorIndexOfCourseId));
        _item.setCoverImg(_cursor.isNull(_cursorIndexOfCoverImg) ? null : _cursor.getString(_cursorIndexOfCoverImg));
        _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
        _item.setSubTitle(_cursor.isNull(_cursorIndexOfSubTitle) ? null : _cursor.getString(_cursorIndexOfSubTitle));
        _item.setVideoCount(_cursor.getInt(_cursorIndexOfVideoCount));
        _item.setAllVideoCount(_cursor.getInt(_cursorIndexOfAllVideoCount));
        _item.setAllSize(_cursor.getDouble(_cursorIndexOfAllSize));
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
      // Closes the cursor and releases the pooled query whether the mapping succeeded or threw.
      _cursor.close();
      _statement.release();
    }
  }
}
