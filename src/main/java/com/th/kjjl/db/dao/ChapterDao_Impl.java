/*
 * Implements ChapterDao over a RoomDatabase for the course_chapter table, mapping its sixteen
 * columns to ChapterEntity fields. The constructor prepares insert, delete and update adapters
 * that bind columns in one shared order, and each write method runs its adapter in its own
 * transaction. The two reads bind userId and courseId, and get also chapterId, then copy each
 * matching row into a new ChapterEntity through its setters. Booleans travel as 1 or 0 and null
 * strings as SQL NULL in both directions.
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

import com.th.kjjl.db.entity.ChapterEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ChapterDao_Impl implements ChapterDao {
  /**
   * Database every adapter and query runs against; also supplies the transaction calls.
   */
  private final RoomDatabase __db;

  /**
   * Prepared INSERT reused by insert; binds all sixteen columns.
   */
  private final EntityInsertionAdapter<ChapterEntity> __insertionAdapterOfChapterEntity;

  /**
   * Prepared DELETE keyed only on id; other fields of the passed entity are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<ChapterEntity> __deletionAdapterOfChapterEntity;

  /**
   * Prepared UPDATE that rewrites all columns of the row whose id matches.
   */
  private final EntityDeletionOrUpdateAdapter<ChapterEntity> __updateAdapterOfChapterEntity;

  /**
   * Only stores the database and builds the adapters; no SQL runs until a method is called.
   */
  public ChapterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChapterEntity = new EntityInsertionAdapter<ChapterEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif maps an id of 0 to NULL: an entity with id 0 inserts id NULL, one with id 12
        // inserts 12. OR ABORT makes a duplicate key throw rather than overwrite.
        return "INSERT OR ABORT INTO `course_chapter` (`id`,`userId`,`courseId`,`chapterId`,`rowNum`,`coverImg`,`title`,`subTitle`,`isHasDown`,`createTime`,`extra1`,`extra2`,`extra3`,`extra4`,`extra5`,`extra6`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChapterEntity value) {
        // Slot numbers follow the column list above; moving a column in the SQL needs the same
        // move here and in the update binder.
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        stmt.bindLong(3, value.getCourseId());
        stmt.bindLong(4, value.getChapterId());
        stmt.bindLong(5, value.getRowNum());
        if (value.getCoverImg() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCoverImg());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        if (value.getSubTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSubTitle());
        }
        final int _tmp;
        // SQLite has no boolean type, so isHasDown is stored as 1 for true and 0 for false.
        _tmp = value.isHasDown() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        // createTime is read back with getLong, unlike the int-read columns, so it keeps values
        // beyond the int range.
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
    this.__deletionAdapterOfChapterEntity = new EntityDeletionOrUpdateAdapter<ChapterEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so deleting an id that matches no row changes nothing and does not
        // throw.
        return "DELETE FROM `course_chapter` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChapterEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfChapterEntity = new EntityDeletionOrUpdateAdapter<ChapterEntity>(__db) {
      @Override
      public String createQuery() {
        // The same id fills the SET id slot and the WHERE slot, so an update never changes a row's
        // id.
        return "UPDATE OR ABORT `course_chapter` SET `id` = ?,`userId` = ?,`courseId` = ?,`chapterId` = ?,`rowNum` = ?,`coverImg` = ?,`title` = ?,`subTitle` = ?,`isHasDown` = ?,`createTime` = ?,`extra1` = ?,`extra2` = ?,`extra3` = ?,`extra4` = ?,`extra5` = ?,`extra6` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChapterEntity value) {
        // Binds the same values in the same slots as the insert binder, then adds the key.
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        stmt.bindLong(3, value.getCourseId());
        stmt.bindLong(4, value.getChapterId());
        stmt.bindLong(5, value.getRowNum());
        if (value.getCoverImg() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCoverImg());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        if (value.getSubTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSubTitle());
        }
        final int _tmp;
        // Same 1 or 0 encoding as insert, so reads see the same boolean.
        _tmp = value.isHasDown() ? 1 : 0;
        stmt.bindLong(9, _tmp);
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
        // Slot 17 is the WHERE key; it repeats the id bound in slot 1.
        stmt.bindLong(17, value.getId());
      }
    };
  }

  /**
   * No type converters are needed: every field maps to an int, long, boolean or String column.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final ChapterEntity entity) {
    // Rejects calls made from within a suspending transaction before a blocking one starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChapterEntity.insert(entity);
      // Marked successful only after insert returns; if it throws, endTransaction rolls the insert
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ChapterEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is dropped, so an update of a missing id
      // succeeds silently.
      __updateAdapterOfChapterEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ChapterEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Like update, a delete that matches no row still commits without error.
      __deletionAdapterOfChapterEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ChapterEntity get(final String userId, final int courseId, final int chapterId) {
    final String _sql = "select * from course_chapter where userId= ? and courseId=? and chapterId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null userId binds NULL, and userId = NULL never matches, so get returns null for it.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // courseId and chapterId are ints bound as longs in slots 2 and 3, in placeholder order.
    _argIndex = 2;
    _statement.bindLong(_argIndex, courseId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, chapterId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so select * works whatever the table's column order; a
      // missing column throws IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfRowNum = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNum");
      final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImg");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
      final int _cursorIndexOfIsHasDown = CursorUtil.getColumnIndexOrThrow(_cursor, "isHasDown");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra1");
      final int _cursorIndexOfExtra2 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra2");
      final int _cursorIndexOfExtra3 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra3");
      final int _cursorIndexOfExtra4 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra4");
      final int _cursorIndexOfExtra5 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra5");
      final int _cursorIndexOfExtra6 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra6");
      final ChapterEntity _result;
      // Only the first row is read: if several rows share userId, courseId and chapterId the rest
      // are ignored, and with no row the result is null.
      if(_cursor.moveToFirst()) {
        _result = new ChapterEntity();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _result.setUserId(null);
        } else {
          // Each nullable string column is checked with isNull first so SQL NULL becomes a Java
          // null.
          _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
        }
        _result.setCourseId(_cursor.getInt(_cursorIndexOfCourseId));
        _result.setChapterId(_cursor.getInt(_cursorIndexOfChapterId));
        _result.setRowNum(_cursor.getInt(_cursorIndexOfRowNum));
        if (_cursor.isNull(_cursorIndexOfCoverImg)) {
          _result.setCoverImg(null);
        } else {
          _result.setCoverImg(_cursor.getString(_cursorIndexOfCoverImg));
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _result.setTitle(null);
        } else {
          _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        }
        if (_cursor.isNull(_cursorIndexOfSubTitle)) {
          _result.setSubTitle(null);
        } else {
          _result.setSubTitle(_cursor.getString(_cursorIndexOfSubTitle));
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsHasDown);
        // Any nonzero stored value counts as true: 1 or 2 gives true, 0 gives false.
        _result.setHasDown(_tmp != 0);
        // createTime is the only column read as a long; all other numbers are read with getInt.
        _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _result.setExtra1(_cursor.getInt(_cursorIndexOfExtra1));
        _result.setExtra2(_cursor.getInt(_cursorIndexOfExtra2));
        _result.setExtra3(_cursor.getInt(_cursorIndexOfExtra3));
        if (_cursor.isNull(_cursorIndexOfExtra4)) {
          _result.setExtra4(null);
        } else {
          _result.setExtra4(_cursor.getString(_cursorIndexOfExtra4));
        }
        if (_cursor.isNull(_cursorIndexOfExtra5)) {
          _result.setExtra5(null);
        } else {
          _result.setExtra5(_cursor.getString(_cursorIndexOfExtra5));
        }
        if (_cursor.isNull(_cursorIndexOfExtra6)) {
          _result.setExtra6(null);
        } else {
          _result.setExtra6(_cursor.getString(_cursorIndexOfExtra6));
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChapterEntity> getList(final String userId, final int courseId) {
    // Rows come back sorted by rowNum ascending: stored rowNum 3, 1, 2 yields chapters in order 1,
    // 2, 3.
    final String _sql = "select * from course_chapter where userId= ? and courseId=? order by rowNum asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null userId matches no row here too, giving an empty list.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, courseId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Index lookups happen once, before the loop, and are reused for every row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfRowNum = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNum");
      final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImg");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
      final int _cursorIndexOfIsHasDown = CursorUtil.getColumnIndexOrThrow(_cursor, "isHasDown");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra1");
      final int _cursorIndexOfExtra2 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra2");
      final int _cursorIndexOfExtra3 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra3");
      final int _cursorIndexOfExtra4 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra4");
      final int _cursorIndexOfExtra5 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra5");
      final int _cursorIndexOfExtra6 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra6");
      // Sized from the row count so adding items never regrows the list; with no matching rows the
      // result is an empty list, never null.
      final List<ChapterEntity> _result = new ArrayList<ChapterEntity>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop ends after the last.
      while(_cursor.moveToNext()) {
        final ChapterEntity _item;
        _item = new ChapterEntity();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.setUserId(null);
        } else {
          _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        }
        _item.setCourseId(_cursor.getInt(_cursorIndexOfCourseId));
        _item.setChapterId(_cursor.getInt(_cursorIndexOfChapterId));
        _item.setRowNum(_cursor.getInt(_cursorIndexOfRowNum));
        if (_cursor.isNull(_cursorIndexOfCoverImg)) {
          _item.setCoverImg(null);
        } else {
          _item.setCoverImg(_cursor.getString(_cursorIndexOfCoverImg));
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.setTitle(null);
        } else {
          _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        }
        if (_cursor.isNull(_cursorIndexOfSubTitle)) {
          _item.setSubTitle(null);
        } else {
          _item.setSubTitle(_cursor.getString(_cursorIndexOfSubTitle));
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsHasDown);
        // Same rule as in get: nonzero is true.
        _item.setHasDown(_tmp != 0);
        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _item.setExtra1(_cursor.getInt(_cursorIndexOfExtra1));
        _item.setExtra2(_cursor.getInt(_cursorIndexOfExtra2));
        _item.setExtra3(_cursor.getInt(_cursorIndexOfExtra3));
        if (_cursor.isNull(_cursorIndexOfExtra4)) {
          _item.setExtra4(null);
        } else {
          _item.setExtra4(_cursor.getString(_cursorIndexOfExtra4));
        }
        if (_cursor.isNull(_cursorIndexOfExtra5)) {
          _item.setExtra5(null);
        } else {
          _item.setExtra5(_cursor.getString(_cursorIndexOfExtra5));
        }
        if (_cursor.isNull(_cursorIndexOfExtra6)) {
          _item.setExtra6(null);
        } else {
          _item.setExtra6(_cursor.getString(_cursorIndexOfExtra6));
        }
        // A fresh entity per row, so list items share no state.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup mirrors get: cursor closed, statement returned to the pool.
      _cursor.close();
      _statement.release();
    }
  }
}
