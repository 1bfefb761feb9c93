/*
 * Implements AdDao over a RoomDatabase for the ad table with columns id, imgUrl and extra. The
 * constructor prepares one adapter each for insert, delete and update, and every write method runs
 * its adapter in its own transaction that is marked successful only after the statement returns.
 * getUrl binds one argument to a pooled RoomSQLiteQuery and reads the first column of the first
 * row, if any.
 */
package com.th.kjjl.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.th.kjjl.db.entity.AdEntity;

import android.database.Cursor;

import java.util.Collections;
import java.util.List;

public final class AdDao_Impl implements AdDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AdEntity> __insertionAdapterOfAdEntity;

  private final EntityDeletionOrUpdateAdapter<AdEntity> __deletionAdapterOfAdEntity;

  private final EntityDeletionOrUpdateAdapter<AdEntity> __updateAdapterOfAdEntity;

  public AdDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // nullif turns an id of 0 into NULL, so id 0 binds NULL while id 7 binds 7; OR ABORT makes a
    // constraint conflict throw instead of replacing the row.
    this.__insertionAdapterOfAdEntity = new EntityInsertionAdapter<AdEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `ad` (`id`,`imgUrl`,`extra`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdEntity value) {
        // Slots follow the column list in order; null strings go through bindNull because
        // bindString needs a value.
        stmt.bindLong(1, value.getId());
        if (value.getImgUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImgUrl());
        }
        if (value.getExtra() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExtra());
        }
      }
    };
    this.__deletionAdapterOfAdEntity = new EntityDeletionOrUpdateAdapter<AdEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ad` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAdEntity = new EntityDeletionOrUpdateAdapter<AdEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is bound both as the new value and, in slot 4, as the key, so an update never
        // changes a row's id and a missing id changes nothing.
        return "UPDATE OR ABORT `ad` SET `id` = ?,`imgUrl` = ?,`extra` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getImgUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImgUrl());
        }
        if (value.getExtra() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExtra());
        }
        stmt.bindLong(4, value.getId());
      }
    };
  }

  /**
   * Empty because every column maps to a long or String with no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final AdEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdEntity.insert(entity);
      // Reached only when the insert did not throw; otherwise endTransaction in finally rolls it
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AdEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAdEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AdEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAdEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public String getUrl(final String imgUrl) {
    final String _sql = "select imgUrl from ad where imgUrl=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and imgUrl = NULL is never true in SQL, so getUrl(null) returns
    // null.
    if (imgUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imgUrl);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // The result equals the argument when some row stores it and is null otherwise:
      // getUrl("a.png") returns "a.png" only if such a row exists.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to Room's pool even if reading throws.
      _cursor.close();
      _statement.release();
    }
  }
}
