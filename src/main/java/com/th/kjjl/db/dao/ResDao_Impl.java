/*
 * Stores and reads ResEntity objects in the `res` table through Room. The constructor builds three
 * statement adapters that hold the INSERT, DELETE and UPDATE SQL, and each adapter binds an
 * entity's fields by placeholder position. Each write method runs its adapter inside its own
 * transaction on the shared RoomDatabase. The two reads bind their arguments into a pooled
 * RoomSQLiteQuery, find each column's index by name, and copy rows into new ResEntity objects. In
 * both reads, a finally block closes the cursor and releases the query. Nullable string fields are
 * bound and read with explicit null checks, while numeric fields are passed straight through.
 */
package com.th.kjjl.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.th.kjjl.db.entity.ResEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ResDao_Impl implements ResDao {
  // The one database that all three adapters and both queries run against; every method starts by
  // calling assertNotSuspendingTransaction on it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insert call, so the SQL text and binding
  // logic are fixed for the life of this DAO.
  private final EntityInsertionAdapter<ResEntity> __insertionAdapterOfResEntity;

  // Matches rows by `id` alone; every other field of the passed entity is ignored when deleting.
  private final EntityDeletionOrUpdateAdapter<ResEntity> __deletionAdapterOfResEntity;

  // Rewrites every column of the row whose `id` equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<ResEntity> __updateAdapterOfResEntity;

  public ResDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfResEntity = new EntityInsertionAdapter<ResEntity>(__db) {
      @Override
      public String createQuery() {
        // There are 18 columns and 18 placeholders, and each bind index below must keep this
        // column order. The first placeholder goes through nullif, so an id of 0 is stored as NULL
        // while an id of 7 is stored as 7. OR ABORT makes a constraint conflict throw, which
        // aborts the statement.
        return "INSERT OR ABORT INTO `res` (`id`,`userId`,`parentId`,`resId`,`rowNum`,`taskId`,`title`,`subTitle`,`url`,`status`,`size`,`createTime`,`extra1`,`extra2`,`extra3`,`extra4`,`extra5`,`extra6`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResEntity value) {
        // Position 1 is the nullif placeholder, so an entity whose id was never set (0) is
        // inserted with a NULL id.
        stmt.bindLong(1, value.getId());
        // Only the String fields can be null, so each is checked and bound as SQL NULL when
        // absent; int, long and double fields are bound directly.
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        stmt.bindLong(3, value.getParentId());
        stmt.bindLong(4, value.getResId());
        stmt.bindLong(5, value.getRowNum());
        if (value.getTaskId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTaskId());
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
        if (value.getUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUrl());
        }
        stmt.bindLong(10, value.getStatus());
        // Position 11 (`size`) is the one field bound as a floating-point value; getList and get
        // read it back with getDouble.
        stmt.bindDouble(11, value.getSize());
        stmt.bindLong(12, value.getCreateTime());
        stmt.bindLong(13, value.getExtra1());
        stmt.bindLong(14, value.getExtra2());
        stmt.bindLong(15, value.getExtra3());
        if (value.getExtra4() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getExtra4());
        }
        if (value.getExtra5() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getExtra5());
        }
        if (value.getExtra6() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getExtra6());
        }
      }
    };
    this.__deletionAdapterOfResEntity = new EntityDeletionOrUpdateAdapter<ResEntity>(__db) {
      @Override
      public String createQuery() {
        // When no row has this id the statement affects zero rows and raises no error.
        return "DELETE FROM `res` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfResEntity = new EntityDeletionOrUpdateAdapter<ResEntity>(__db) {
      @Override
      public String createQuery() {
        // The SET list also writes `id`, so the statement has 19 placeholders: 18 column values
        // followed by the id for the WHERE clause.
        return "UPDATE OR ABORT `res` SET `id` = ?,`userId` = ?,`parentId` = ?,`resId` = ?,`rowNum` = ?,`taskId` = ?,`title` = ?,`subTitle` = ?,`url` = ?,`status` = ?,`size` = ?,`createTime` = ?,`extra1` = ?,`extra2` = ?,`extra3` = ?,`extra4` = ?,`extra5` = ?,`extra6` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResEntity value) {
        // Binding the entity's own id here and again at position 19 leaves the key unchanged; this
        // UPDATE cannot move a row to a new id.
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        stmt.bindLong(3, value.getParentId());
        stmt.bindLong(4, value.getResId());
        stmt.bindLong(5, value.getRowNum());
        if (value.getTaskId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTaskId());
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
        if (value.getUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUrl());
        }
        stmt.bindLong(10, value.getStatus());
        stmt.bindDouble(11, value.getSize());
        stmt.bindLong(12, value.getCreateTime());
        stmt.bindLong(13, value.getExtra1());
        stmt.bindLong(14, value.getExtra2());
        stmt.bindLong(15, value.getExtra3());
        if (value.getExtra4() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getExtra4());
        }
        if (value.getExtra5() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getExtra5());
        }
        if (value.getExtra6() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getExtra6());
        }
        // The WHERE placeholder: an entity with id 5 rewrites row 5 only, and nothing changes if
        // row 5 does not exist.
        stmt.bindLong(19, value.getId());
      }
    };
  }

  @Override
  public void insert(final ResEntity entity) {
    // Fails fast when the call comes from inside a suspending Room transaction, where this
    // blocking call is not allowed.
    __db.assertNotSuspendingTransaction();
    // The transaction is marked successful only after the insert returns, so an exception (such as
    // an ABORT conflict) skips that step and endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfResEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ResEntity customer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but that count is dropped, so callers cannot
      // tell whether a matching row existed.
      __deletionAdapterOfResEntity.handle(customer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ResEntity customer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the affected-row count is discarded; updating an entity with no stored row
      // succeeds silently.
      __updateAdapterOfResEntity.handle(customer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ResEntity get(final String userId, final int resId) {
    final String _sql = "select * from res where userId=? and resId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null userId is bound as NULL, and in SQL `userId=NULL` is never true, so a null userId
    // always yields a null result.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, resId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by name once, before any row is read; a missing column makes
      // getColumnIndexOrThrow throw instead of silently reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "resId");
      final int _cursorIndexOfRowNum = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNum");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra1");
      final int _cursorIndexOfExtra2 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra2");
      final int _cursorIndexOfExtra3 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra3");
      final int _cursorIndexOfExtra4 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra4");
      final int _cursorIndexOfExtra5 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra5");
      final int _cursorIndexOfExtra6 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra6");
      final ResEntity _result;
      // Only the first matching row is used. The query has no ORDER BY, so when several rows share
      // the same userId and resId, which one is returned is not fixed.
      if (_cursor.moveToFirst()) {
        _result = new ResEntity();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
        _result.setParentId(_cursor.getInt(_cursorIndexOfParentId));
        _result.setResId(_cursor.getInt(_cursorIndexOfResId));
        _result.setRowNum(_cursor.getInt(_cursorIndexOfRowNum));
        _result.setTaskId(_cursor.isNull(_cursorIndexOfTaskId) ? null : _cursor.getString(_cursorIndexOfTaskId));
        _result.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
        _result.setSubTitle(_cursor.isNull(_cursorIndexOfSubTitle) ? null : _cursor.getString(_cursorIndexOfSubTitle));
        _result.setUrl(_cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl));
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _result.setSize(_cursor.getDouble(_cursorIndexOfSize));
        _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _result.setExtra1(_cursor.getInt(_cursorIndexOfExtra1));
        _result.setExtra2(_cursor.getInt(_cursorIndexOfExtra2));
        _result.setExtra3(_cursor.getInt(_cursorIndexOfExtra3));
        _result.setExtra4(_cursor.isNull(_cursorIndexOfExtra4) ? null : _cursor.getString(_cursorIndexOfExtra4));
        _result.setExtra5(_cursor.isNull(_cursorIndexOfExtra5) ? null : _cursor.getString(_cursorIndexOfExtra5));
        _result.setExtra6(_cursor.isNull(_cursorIndexOfExtra6) ? null : _cursor.getString(_cursorIndexOfExtra6));
      } else {
        // No matching row gives null rather than an empty entity, so callers must null-check.
        _result = null;
      }
      return _result;
    } finally {
      // This runs on both return and exception; the cursor is closed before the query object goes
      // back to Room's pool, because a released query must not be used again.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ResEntity> getList(final String userId) {
    final String _sql = "select * from res where userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in get, a null userId matches nothing, so the result is an empty list.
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
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "resId");
      final int _cursorIndexOfRowNum = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNum");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra1");
      final int _cursorIndexOfExtra2 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra2");
      final int _cursorIndexOfExtra3 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra3");
      final int _cursorIndexOfExtra4 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra4");
      final int _cursorIndexOfExtra5 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra5");
      final int _cursorIndexOfExtra6 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra6");
      // The list is presized to the row count, so adding rows does not trigger any resizing.
      final List<ResEntity> _result = new ArrayList<ResEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row; an empty result
      // gives an empty list, never null.
      while (_cursor.moveToNext()) {
        final ResEntity _item;
        _item = new ResEntity();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
        _item.setParentId(_cursor.getInt(_cursorIndexOfParentId));
        _item.setResId(_cursor.getInt(_cursorIndexOfResId));
        _item.setRowNum(_cursor.getInt(_cursorIndexOfRowNum));
        _item.setTaskId(_cursor.isNull(_cursorIndexOfTaskId) ? null : _cursor.getString(_cursorIndexOfTaskId));
        _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
        _item.setSubTitle(_cursor.isNull(_cursorIndexOfSubTitle) ? null : _cursor.getString(_cursorIndexOfSubTitle));
        _item.setUrl(_cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl));
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _item.setSize(_cursor.getDouble(_cursorIndexOfSize));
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

  // Returns an empty list because every field above is bound and read with built-in cursor types,
  // so this DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
