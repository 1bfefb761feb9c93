/*
 * Implements TaskDao over the download_task table with Room. The constructor prepares three
 * statement adapters on the shared RoomDatabase: an insert that replaces a conflicting row, a
 * delete keyed on the numeric id, and an update that rewrites every column of the row with the
 * same id. insert, delete and update each wrap their adapter in a transaction that commits only if
 * no exception escapes. getAll and getById run a query, copy each column onto a new TaskEntity,
 * then close the cursor and release the pooled statement. getById looks up by the string taskId,
 * whereas delete and update match on the numeric id, so an entity passed to them must carry the id
 * stored in the table.
 */
package com.th.kjjl.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.th.kjjl.db.entity.TaskEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class TaskDao_Impl implements TaskDao {
  private final RoomDatabase __db;

  /**
   * Uses OR REPLACE, so when a new row conflicts with an existing one on a uniqueness constraint
   * such as the id key, the old row is removed and the new one written, and re-inserting a task
   * with the same id overwrites it rather than failing.
   */
  private final EntityInsertionAdapter<TaskEntity> __insertionAdapterOfTaskEntity;

  private final EntityDeletionOrUpdateAdapter<TaskEntity> __deletionAdapterOfTaskEntity;

  private final EntityDeletionOrUpdateAdapter<TaskEntity> __updateAdapterOfTaskEntity;

  public TaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaskEntity = new EntityInsertionAdapter<TaskEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a bound id of 0 as NULL, so a task without an id set is written
        // without an explicit key, while a nonzero id such as 12 is written as 12 and replaces any
        // row already holding 12.
        return "INSERT OR REPLACE INTO `download_task` (`id`,`taskId`,`taskType`,`totalSize`,`completedSize`,`downloadUrl`,`saveDirPath`,`saveFileName`,`taskStatus`,`beanId`,`rowNum`,`extra1`,`extra2`,`extra3`,`extra4`,`extra5`,`extra6`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement __statement, TaskEntity __entity) {
        // Seventeen parameters follow the column order: 1 id, 2 taskId, 3 taskType, 4 totalSize, 5
        // completedSize, 6 to 8 the URL, directory and file-name strings, 9 taskStatus, 10 beanId,
        // 11 rowNum, 12 to 14 the integer extras, 15 to 17 the string extras.
        __statement.bindLong(1, __entity.getId());
        // A null string field is bound as SQL NULL.
        if (__entity.getTaskId() == null) {
          __statement.bindNull(2);
        } else {
          __statement.bindString(2, __entity.getTaskId());
        }
        __statement.bindLong(3, __entity.getTaskType());
        // Sizes are bound with bindLong and read back with getLong in the queries, so byte counts
        // keep their full 64-bit range.
        __statement.bindLong(4, __entity.getTotalSize());
        __statement.bindLong(5, __entity.getCompletedSize());
        if (__entity.getDownloadUrl() == null) {
          __statement.bindNull(6);
        } else {
          __statement.bindString(6, __entity.getDownloadUrl());
        }
        if (__entity.getSaveDirPath() == null) {
          __statement.bindNull(7);
        } else {
          __statement.bindString(7, __entity.getSaveDirPath());
        }
        if (__entity.getSaveFileName() == null) {
          __statement.bindNull(8);
        } else {
          __statement.bindString(8, __entity.getSaveFileName());
        }
        __statement.bindLong(9, __entity.getTaskStatus());
        __statement.bindLong(10, __entity.getBeanId());
        __statement.bindLong(11, __entity.getRowNum());
        __statement.bindLong(12, __entity.getExtra1());
        __statement.bindLong(13, __entity.getExtra2());
        __statement.bindLong(14, __entity.getExtra3());
        if (__entity.getExtra4() == null) {
          __statement.bindNull(15);
        } else {
          __statement.bindString(15, __entity.getExtra4());
        }
        if (__entity.getExtra5() == null) {
          __statement.bindNull(16);
        } else {
          __statement.bindString(16, __entity.getExtra5());
        }
        if (__entity.getExtra6() == null) {
          __statement.bindNull(17);
        } else {
          __statement.bindString(17, __entity.getExtra6());
        }
      }
    };
    // Deletes by the numeric id only; taskId and the other fields are not consulted, and an id
    // matching no row changes nothing.
    this.__deletionAdapterOfTaskEntity = new EntityDeletionOrUpdateAdapter<TaskEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `download_task` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement __statement, TaskEntity __entity) {
        __statement.bindLong(1, __entity.getId());
      }
    };
    this.__updateAdapterOfTaskEntity = new EntityDeletionOrUpdateAdapter<TaskEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is both set and matched, so the row key stays the same, and every other column,
        // including the progress fields, is overwritten from the entity.
        return "UPDATE OR ABORT `download_task` SET `id` = ?,`taskId` = ?,`taskType` = ?,`totalSize` = ?,`completedSize` = ?,`downloadUrl` = ?,`saveDirPath` = ?,`saveFileName` = ?,`taskStatus` = ?,`beanId` = ?,`rowNum` = ?,`extra1` = ?,`extra2` = ?,`extra3` = ?,`extra4` = ?,`extra5` = ?,`extra6` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement __statement, TaskEntity __entity) {
        __statement.bindLong(1, __entity.getId());
        if (__entity.getTaskId() == null) {
          __statement.bindNull(2);
        } else {
          __statement.bindString(2, __entity.getTaskId());
        }
        __statement.bindLong(3, __entity.getTaskType());
        __statement.bindLong(4, __entity.getTotalSize());
        __statement.bindLong(5, __entity.getCompletedSize());
        if (__entity.getDownloadUrl() == null) {
          __statement.bindNull(6);
        } else {
          __statement.bindString(6, __entity.getDownloadUrl());
        }
        if (__entity.getSaveDirPath() == null) {
          __statement.bindNull(7);
        } else {
          __statement.bindString(7, __entity.getSaveDirPath());
        }
        if (__entity.getSaveFileName() == null) {
          __statement.bindNull(8);
        } else {
          __statement.bindString(8, __entity.getSaveFileName());
        }
        __statement.bindLong(9, __entity.getTaskStatus());
        __statement.bindLong(10, __entity.getBeanId());
        __statement.bindLong(11, __entity.getRowNum());
        __statement.bindLong(12, __entity.getExtra1());
        __statement.bindLong(13, __entity.getExtra2());
        __statement.bindLong(14, __entity.getExtra3());
        if (__entity.getExtra4() == null) {
          __statement.bindNull(15);
        } else {
          __statement.bindString(15, __entity.getExtra4());
        }
        if (__entity.getExtra5() == null) {
          __statement.bindNull(16);
        } else {
          __statement.bindString(16, __entity.getExtra5());
        }
        if (__entity.getExtra6() == null) {
          __statement.bindNull(17);
        } else {
          __statement.bindString(17, __entity.getExtra6());
        }
        // Parameter 18 fills WHERE id and must follow the seventeen SET values.
        __statement.bindLong(18, __entity.getId());
      }
    };
  }

  /**
   * Empty because no column needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final TaskEntity taskEntity) {
    // Throws if this blocking call is made from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // endTransaction in the finally block commits only if setTransactionSuccessful ran, so a
    // failing insert leaves the table untouched.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskEntity.insert(taskEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TaskEntity taskEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle's affected-row count is dropped here, so a delete that matched nothing looks the
      // same as one that did.
      __deletionAdapterOfTaskEntity.handle(taskEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TaskEntity taskEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose id is not in the table updates nothing and raises no error, so new rows
      // have to be created with insert.
      __updateAdapterOfTaskEntity.handle(taskEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TaskEntity> getAll() {
    // No WHERE or ORDER BY, so every task is returned in whatever order SQLite yields.
    final String _sql = "select * from download_task";
    // Borrows a pooled statement with no arguments; the release call in the finally block returns
    // it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once before the loop and throw if the result lacks a column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskType");
      final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
      final int _cursorIndexOfCompletedSize = CursorUtil.getColumnIndexOrThrow(_cursor, "completedSize");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfSaveDirPath = CursorUtil.getColumnIndexOrThrow(_cursor, "saveDirPath");
      final int _cursorIndexOfSaveFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "saveFileName");
      final int _cursorIndexOfTaskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStatus");
      final int _cursorIndexOfBeanId = CursorUtil.getColumnIndexOrThrow(_cursor, "beanId");
      final int _cursorIndexOfRowNum = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNum");
      final int _cursorIndexOfExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra1");
      final int _cursorIndexOfExtra2 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra2");
      final int _cursorIndexOfExtra3 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra3");
      final int _cursorIndexOfExtra4 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra4");
      final int _cursorIndexOfExtra5 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra5");
      final int _cursorIndexOfExtra6 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra6");
      // Presized to the row count; an empty table gives an empty list, never null.
      final List<TaskEntity> _result = new ArrayList<TaskEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TaskEntity _item;
        _item = new TaskEntity();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setTaskId(_cursor.isNull(_cursorIndexOfTaskId) ? null : _cursor.getString(_cursorIndexOfTaskId));
        _item.setTaskType(_cursor.getInt(_cursorIndexOfTaskType));
        // Sizes are read as long, matching how they are bound.
        _item.setTotalSize(_cursor.getLong(_cursorIndexOfTotalSize));
        _item.setCompletedSize(_cursor.getLong(_cursorIndexOfCompletedSize));
        _item.setDownloadUrl(_cursor.isNull(_cursorIndexOfDownloadUrl) ? null : _cursor.getString(_cursorIndexOfDownloadUrl));
        _item.setSaveDirPath(_cursor.isNull(_cursorIndexOfSaveDirPath) ? null : _cursor.getString(_cursorIndexOfSaveDirPath));
        _item.setSaveFileName(_cursor.isNull(_cursorIndexOfSaveFileName) ? null : _cursor.getString(_cursorIndexOfSaveFileName));
        _item.setTaskStatus(_cursor.getInt(_cursorIndexOfTaskStatus));
        _item.setBeanId(_cursor.getInt(_cursorIndexOfBeanId));
        _item.setRowNum(_cursor.getInt(_cursorIndexOfRowNum));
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
      // Closing the cursor and releasing the statement in finally keeps both from leaking when a
      // getter throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TaskEntity getById(final String taskId) {
    // Matches on the string taskId, not the numeric id; a null taskId binds NULL, which equals
    // nothing in SQL, so the result is then null.
    final String _sql = "select * from download_task where taskId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskType");
      final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
      final int _cursorIndexOfCompletedSize = CursorUtil.getColumnIndexOrThrow(_cursor, "completedSize");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfSaveDirPath = CursorUtil.getColumnIndexOrThrow(_cursor, "saveDirPath");
      final int _cursorIndexOfSaveFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "saveFileName");
      final int _cursorIndexOfTaskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStatus");
      final int _cursorIndexOfBeanId = CursorUtil.getColumnIndexOrThrow(_cursor, "beanId");
      final int _cursorIndexOfRowNum = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNum");
      final int _cursorIndexOfExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra1");
      final int _cursorIndexOfExtra2 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra2");
      final int _cursorIndexOfExtra3 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra3");
      final int _cursorIndexOfExtra4 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra4");
      final int _cursorIndexOfExtra5 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra5");
      final int _cursorIndexOfExtra6 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra6");
      final TaskEntity _result;
      // Only the first row is taken, and if several rows share a taskId the query has no ORDER BY
      // to fix which one comes first.
      if (_cursor.moveToFirst()) {
        _result = new TaskEntity();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setTaskId(_cursor.isNull(_cursorIndexOfTaskId) ? null : _cursor.getString(_cursorIndexOfTaskId));
        _result.setTaskType(_cursor.getInt(_cursorIndexOfTaskType));
        _result.setTotalSize(_cursor.getLong(_cursorIndexOfTotalSize));
        _result.setCompletedSize(_cursor.getLong(_cursorIndexOfCompletedSize));
        _result.setDownloadUrl(_cursor.isNull(_cursorIndexOfDownloadUrl) ? null : _cursor.getString(_cursorIndexOfDownloadUrl));
        _result.setSaveDirPath(_cursor.isNull(_cursorIndexOfSaveDirPath) ? null : _cursor.getString(_cursorIndexOfSaveDirPath));
        _result.setSaveFileName(_cursor.isNull(_cursorIndexOfSaveFileName) ? null : _cursor.getString(_cursorIndexOfSaveFileName));
        _result.setTaskStatus(_cursor.getInt(_cursorIndexOfTaskStatus));
        _result.setBeanId(_cursor.getInt(_cursorIndexOfBeanId));
        _result.setRowNum(_cursor.getInt(_cursorIndexOfRowNum));
        _result.setExtra1(_cursor.getInt(_cursorIndexOfExtra1));
        _result.setExtra2(_cursor.getInt(_cursorIndexOfExtra2));
        _result.setExtra3(_cursor.getInt(_cursorIndexOfExtra3));
        _result.setExtra4(_cursor.isNull(_cursorIndexOfExtra4) ? null : _cursor.getString(_cursorIndexOfExtra4));
        _result.setExtra5(_cursor.isNull(_cursorIndexOfExtra5) ? null : _cursor.getString(_cursorIndexOfExtra5));
        _result.setExtra6(_cursor.isNull(_cursorIndexOfExtra6) ? null : _cursor.getString(_cursorIndexOfExtra6));
      } else {
        // No matching task yields null rather than an empty entity.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
