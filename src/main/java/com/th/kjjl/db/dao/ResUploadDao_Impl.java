/*
 * Stores and reads ResUploadEntity rows in the `res_upload` table. Three adapters built in the
 * constructor supply the INSERT, DELETE and UPDATE SQL and bind an entity's ten fields by
 * position. The insert, delete and update methods each wrap their adapter call in a transaction on
 * the shared RoomDatabase. get binds a resId into a pooled query, copies the first matching row
 * into a new entity, and closes the cursor and releases the query in a finally block.
 */
package com.th.kjjl.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.th.kjjl.db.entity.ResUploadEntity;

import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ResUploadDao_Impl implements ResUploadDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ResUploadEntity> __insertionAdapterOfResUploadEntity;

  private final EntityDeletionOrUpdateAdapter<ResUploadEntity> __deletionAdapterOfResUploadEntity;

  // The update adapter writes all ten columns and then selects the row by `id`.
  private final EntityDeletionOrUpdateAdapter<ResUploadEntity> __updateAdapterOfResUploadEntity;

  public ResUploadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfResUploadEntity = new EntityInsertionAdapter<ResUploadEntity>(__db) {
      @Override
      public String createQuery() {
        // There are ten columns and ten placeholders, and the bind positions below follow this
        // order. nullif turns an id of 0 into NULL (an id of 3 stays 3), and OR ABORT makes a
        // constraint conflict throw.
        return "INSERT OR ABORT INTO `res_upload` (`id`,`resId`,`path`,`createTime`,`extra1`,`extra2`,`extra3`,`extra4`,`extra5`,`extra6`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResUploadEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getResId());
        // `path` and extra4 through extra6 are the only nullable fields, so each is bound as SQL
        // NULL when absent.
        if (value.getPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPath());
        }
        stmt.bindLong(4, value.getCreateTime());
        stmt.bindLong(5, value.getExtra1());
        stmt.bindLong(6, value.getExtra2());
        stmt.bindLong(7, value.getExtra3());
        if (value.getExtra4() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExtra4());
        }
        if (value.getExtra5() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExtra5());
        }
        if (value.getExtra6() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExtra6());
        }
      }
    };
    this.__deletionAdapterOfResUploadEntity = new EntityDeletionOrUpdateAdapter<ResUploadEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletes by `id` only; a missing row affects nothing and raises no error.
        return "DELETE FROM `res_upload` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResUploadEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfResUploadEntity = new EntityDeletionOrUpdateAdapter<ResUploadEntity>(__db) {
      @Override
      public String createQuery() {
        // There are 11 placeholders: the ten column values plus the id used in the WHERE clause.
        return "UPDATE OR ABORT `res_upload` SET `id` = ?,`resId` = ?,`path` = ?,`createTime` = ?,`extra1` = ?,`extra2` = ?,`extra3` = ?,`extra4` = ?,`extra5` = ?,`extra6` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResUploadEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getResId());
        if (value.getPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPath());
        }
        stmt.bindLong(4, value.getCreateTime());
        stmt.bindLong(5, value.getExtra1());
        stmt.bindLong(6, value.getExtra2());
        stmt.bindLong(7, value.getExtra3());
        if (value.getExtra4() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExtra4());
        }
        if (value.getExtra5() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExtra5());
        }
        if (value.getExtra6() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExtra6());
        }
        // This binds the same id as position 1, so the key never changes; an entity with id 4
        // updates only row 4.
        stmt.bindLong(11, value.getId());
      }
    };
  }

  @Override
  public void insert(final ResUploadEntity entity) {
    __db.assertNotSuspendingTransaction();
    // Marking success only after the adapter returns means an exception rolls the write back when
    // endTransaction runs.
    __db.beginTransaction();
    try {
      __insertionAdapterOfResUploadEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ResUploadEntity customer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deleted-row count returned by handle is discarded.
      __deletionAdapterOfResUploadEntity.handle(customer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ResUploadEntity customer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfResUploadEntity.handle(customer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ResUploadEntity get(final int resId) {
    // The filter is on resId, not the primary key, so several rows can match.
    final String _sql = "select * from res_upload where resId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, resId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once and throws if the column is absent.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "resId");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra1");
      final int _cursorIndexOfExtra2 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra2");
      final int _cursorIndexOfExtra3 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra3");
      final int _cursorIndexOfExtra4 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra4");
      final int _cursorIndexOfExtra5 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra5");
      final int _cursorIndexOfExtra6 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra6");
      final ResUploadEntity _result;
      // Only the first match is returned, and with no ORDER BY its choice is not fixed; no match
      // returns null.
      if (_cursor.moveToFirst()) {
        _result = new ResUploadEntity();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setResId(_cursor.getInt(_cursorIndexOfResId));
        _result.setPath(_cursor.isNull(_cursorIndexOfPath) ? null : _cursor.getString(_cursorIndexOfPath));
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
      // Closing the cursor before releasing the query keeps the pooled statement from being reused
      // while its cursor is still open, on both normal and exceptional exit.
      _cursor.close();
      _statement.release();
    }
  }

  // All fields are bound and read with built-in types, so this DAO needs no converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
