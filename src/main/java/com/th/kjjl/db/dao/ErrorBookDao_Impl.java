package com.th.kjjl.db.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * ErrorBookDao declares no calls, so there is no statement to prepare here.
 */
public final class ErrorBookDao_Impl implements ErrorBookDao {
  private final RoomDatabase __db;

  public ErrorBookDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
