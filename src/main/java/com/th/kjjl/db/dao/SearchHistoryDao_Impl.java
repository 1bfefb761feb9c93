/*
 * Stores and reads search-history rows in the search_history table through Room, implementing
 * SearchHistoryDao. The constructor builds three reusable statement adapters on the one
 * RoomDatabase: an insert, a delete by id and a full update by id. insert, delete and update each
 * run their adapter inside a transaction that commits only if the adapter returns without
 * throwing. The two queries read only rows whose type is 0: get returns the first row with a given
 * content or null, and getList returns all of them newest first. Each query maps every column onto
 * a fresh SearchHistoryEntity, then closes its cursor and releases its pooled statement.
 */
package com.th.kjjl.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.th.kjjl.db.entity.SearchHistoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class SearchHistoryDao_Impl implements SearchHistoryDao {
  /**
   * Every write and query goes through this database, and the three adapters below are built once
   * on it and reused for every call.
   */
  private final RoomDatabase __db;

  /**
   * Uses OR ABORT, so inserting an entity whose id already exists throws instead of replacing the
   * row, and the enclosing transaction rolls back.
   */
  private final EntityInsertionAdapter<SearchHistoryEntity> __insertionAdapterOfSearchHistoryEntity;

  private final EntityDeletionOrUpdateAdapter<SearchHistoryEntity> __deletionAdapterOfSearchHistoryEntity;

  private final EntityDeletionOrUpdateAdapter<SearchHistoryEntity> __updateAdapterOfSearchHistoryEntity;

  public SearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistoryEntity = new EntityInsertionAdapter<SearchHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so an entity whose id was never set is
        // inserted without an explicit key, while an id such as 7 is stored as 7; the eleven
        // placeholders follow the column list order.
        return "INSERT OR ABORT INTO `search_history` (`id`,`userId`,`type`,`content`,`createTime`,`extra1`,`extra2`,`extra3`,`extra4`,`extra5`,`extra6`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement __statement, SearchHistoryEntity __entity) {
        // Parameter indexes follow the column order of the INSERT: 1 id, 2 userId, 3 type, 4
        // content, 5 createTime, 6 to 8 the integer extras, 9 to 11 the string extras.
        __statement.bindLong(1, __entity.getId());
        // Nullable string fields are bound as SQL NULL rather than passed to bindString.
        if (__entity.getUserId() == null) {
          __statement.bindNull(2);
        } else {
          __statement.bindString(2, __entity.getUserId());
        }
        __statement.bindLong(3, __entity.getType());
        if (__entity.getContent() == null) {
          __statement.bindNull(4);
        } else {
          __statement.bindString(4, __entity.getContent());
        }
        __statement.bindLong(5, __entity.getCreateTime());
        __statement.bindLong(6, __entity.getExtra1());
        __statement.bindLong(7, __entity.getExtra2());
        __statement.bindLong(8, __entity.getExtra3());
        if (__entity.getExtra4() == null) {
          __statement.bindNull(9);
        } else {
          __statement.bindString(9, __entity.getExtra4());
        }
        if (__entity.getExtra5() == null) {
          __statement.bindNull(10);
        } else {
          __statement.bindString(10, __entity.getExtra5());
        }
        if (__entity.getExtra6() == null) {
          __statement.bindNull(11);
        } else {
          __statement.bindString(11, __entity.getExtra6());
        }
      }
    };
    // Deletion matches only on id, so the other fields of the passed entity are ignored, and an id
    // that is not in the table deletes nothing and raises no error.
    this.__deletionAdapterOfSearchHistoryEntity = new EntityDeletionOrUpdateAdapter<SearchHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `search_history` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement __statement, SearchHistoryEntity __entity) {
        __statement.bindLong(1, __entity.getId());
      }
    };
    this.__updateAdapterOfSearchHistoryEntity = new EntityDeletionOrUpdateAdapter<SearchHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Both SET id and WHERE id take the entity's own id, so the key never changes; OR ABORT
        // makes a constraint failure throw instead of being skipped.
        return "UPDATE OR ABORT `search_history` SET `id` = ?,`userId` = ?,`type` = ?,`content` = ?,`createTime` = ?,`extra1` = ?,`extra2` = ?,`extra3` = ?,`extra4` = ?,`extra5` = ?,`extra6` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement __statement, SearchHistoryEntity __entity) {
        __statement.bindLong(1, __entity.getId());
        if (__entity.getUserId() == null) {
          __statement.bindNull(2);
        } else {
          __statement.bindString(2, __entity.getUserId());
        }
        __statement.bindLong(3, __entity.getType());
        if (__entity.getContent() == null) {
          __statement.bindNull(4);
        } else {
          __statement.bindString(4, __entity.getContent());
        }
        __statement.bindLong(5, __entity.getCreateTime());
        __statement.bindLong(6, __entity.getExtra1());
        __statement.bindLong(7, __entity.getExtra2());
        __statement.bindLong(8, __entity.getExtra3());
        if (__entity.getExtra4() == null) {
          __statement.bindNull(9);
        } else {
          __statement.bindString(9, __entity.getExtra4());
        }
        if (__entity.getExtra5() == null) {
          __statement.bindNull(10);
        } else {
          __statement.bindString(10, __entity.getExtra5());
        }
        if (__entity.getExtra6() == null) {
          __statement.bindNull(11);
        } else {
          __statement.bindString(11, __entity.getExtra6());
        }
        // The twelfth parameter fills WHERE id and has to come after the eleven SET values to
        // match the placeholder order.
        __statement.bindLong(12, __entity.getId());
      }
    };
  }

  /**
   * Returns an empty list because every column maps to a plain int, long or String that needs no
   * type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final SearchHistoryEntity entity) {
    // Room check that throws if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // endTransaction in the finally block commits only when setTransactionSuccessful was reached,
    // so if the insert throws, for example on a duplicate id under OR ABORT, nothing is written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchHistoryEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SearchHistoryEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the affected row count, which is discarded here, so callers cannot tell
      // whether a row matched.
      __deletionAdapterOfSearchHistoryEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SearchHistoryEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, an entity whose id matches no row updates nothing and raises no error.
      __updateAdapterOfSearchHistoryEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SearchHistoryEntity get(final String content) {
    // Only type 0 rows are searched; a null content binds NULL, and because content = NULL is
    // never true in SQL the method then returns null.
    final String _sql = "select * from search_history where type=0 and content=?";
    // Borrows a pooled query sized for one argument; the release call in the finally block returns
    // it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (content == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, content);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory, and null means no cancellation signal is
    // passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name and throw if a column is missing from the
      // result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra1");
      final int _cursorIndexOfExtra2 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra2");
      final int _cursorIndexOfExtra3 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra3");
      final int _cursorIndexOfExtra4 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra4");
      final int _cursorIndexOfExtra5 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra5");
      final int _cursorIndexOfExtra6 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra6");
      final SearchHistoryEntity _result;
      // Only the first matching row is used; with no ORDER BY, the query does not fix which
      // duplicate comes first.
      if (_cursor.moveToFirst()) {
        _result = new SearchHistoryEntity();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        // String columns are checked with isNull so that a stored NULL stays null.
        _result.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
        _result.setType(_cursor.getInt(_cursorIndexOfType));
        _result.setContent(_cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent));
        _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _result.setExtra1(_cursor.getInt(_cursorIndexOfExtra1));
        _result.setExtra2(_cursor.getInt(_cursorIndexOfExtra2));
        _result.setExtra3(_cursor.getInt(_cursorIndexOfExtra3));
        _result.setExtra4(_cursor.isNull(_cursorIndexOfExtra4) ? null : _cursor.getString(_cursorIndexOfExtra4));
        _result.setExtra5(_cursor.isNull(_cursorIndexOfExtra5) ? null : _cursor.getString(_cursorIndexOfExtra5));
        _result.setExtra6(_cursor.isNull(_cursorIndexOfExtra6) ? null : _cursor.getString(_cursorIndexOfExtra6));
      } else {
        // No matching row gives null, not an empty entity.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and statement are released even when mapping throws, and the statement must not
      // be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SearchHistoryEntity> getList() {
    // Newest first: rows with createTime 300, 100 and 200 come back as 300, 200, 100.
    final String _sql = "select * from search_history where type=0 order by createTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra1");
      final int _cursorIndexOfExtra2 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra2");
      final int _cursorIndexOfExtra3 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra3");
      final int _cursorIndexOfExtra4 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra4");
      final int _cursorIndexOfExtra5 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra5");
      final int _cursorIndexOfExtra6 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra6");
      // Presized to the row count; an empty result yields an empty list, never null.
      final List<SearchHistoryEntity> _result = new ArrayList<SearchHistoryEntity>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop ends after the last row.
      while (_cursor.moveToNext()) {
        final SearchHistoryEntity _item;
        _item = new SearchHistoryEntity();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setContent(_cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent));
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
}
