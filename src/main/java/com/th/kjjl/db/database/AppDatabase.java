/*
 * Provides one lazily built Room database for the whole process, stored in the file kjjl.db under
 * the application context, with one abstract accessor per DAO for Room to implement.
 */
package com.th.kjjl.db.database;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.th.kjjl.App;
import com.th.kjjl.db.dao.AdDao;
import com.th.kjjl.db.dao.ChapterDao;
import com.th.kjjl.db.dao.CourseDao;
import com.th.kjjl.db.dao.ErrorBookDao;
import com.th.kjjl.db.dao.ResDao;
import com.th.kjjl.db.dao.ResUploadDao;
import com.th.kjjl.db.dao.SearchHistoryDao;
import com.th.kjjl.db.dao.TaskDao;
import com.th.kjjl.db.dao.VideoDao;

public abstract class AppDatabase extends RoomDatabase {
  private static AppDatabase INSTANCE;
  private static final Object sLock = new Object();

  public static AppDatabase getInstance() {
    // The check and the build both run under sLock, so concurrent first callers all receive the
    // same instance.
    synchronized (sLock) {
      if (INSTANCE == null) {
        // With destructive fallback, a schema version change that has no migration drops and
        // recreates the tables instead of failing. Allowing main-thread queries means callers may
        // block the UI thread.
        INSTANCE = Room.databaseBuilder(App.getContext(), AppDatabase.class, "kjjl.db").fallbackToDestructiveMigration().allowMainThreadQueries().build();
      }
      return INSTANCE;
    }
  }

  public abstract AdDao adDao();
  public abstract ChapterDao chapterDao();
  public abstract CourseDao courseDao();
  public abstract ErrorBookDao errorBookDao();
  public abstract ResDao resDao();
  public abstract ResUploadDao resUploadDao();
  public abstract SearchHistoryDao searchHistoryDao();
  public abstract TaskDao taskDao();
  public abstract VideoDao videoDao();
}
