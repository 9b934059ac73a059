/*
 * Satisfies TranslateDao in its continuation form: each suspend method takes the caller's
 * Continuation and returns the delegate's result unchanged, which is either the value or the
 * suspension marker, so the coroutine resumes through the record DAO.
 */
package com.gq.fyi.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import com.gq.fyi.bean.TranslateBean;
import com.gq.fyi.db.record.RecordDaoImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for the translate table. The table has the same columns as the record
 * table, so each statement is the record DAO's, run against this database.
 */
public final class TranslateDaoImpl implements TranslateDao {
  private final RecordDaoImpl __recordDao;

  public TranslateDaoImpl(@NonNull final RoomDatabase __db) {
    // The delegate is made per instance on the database passed in, so its statements hit this
    // database's table, not the record database.
    this.__recordDao = new RecordDaoImpl(__db);
  }

  @Override
  public final Object getAll(final Continuation<? super List<TranslateBean>> continuation) {
    return __recordDao.getAll(continuation);
  }

  @Override
  public final Object getById(final String id, final Continuation<? super TranslateBean> continuation) {
    return __recordDao.getById(id, continuation);
  }

  @Override
  public final Object insert(final TranslateBean item, final Continuation<? super Long> continuation) {
    return __recordDao.insert(item, continuation);
  }

  @Override
  public final Object update(final TranslateBean[] items, final Continuation<? super Integer> continuation) {
    // A Kotlin vararg parameter arrives here as an array, passed on whole.
    return __recordDao.update(items, continuation);
  }

  @Override
  public final Object delete(final TranslateBean[] items, final Continuation<? super Unit> continuation) {
    return __recordDao.delete(items, continuation);
  }

  @Override
  public final Object deleteAll(final Continuation<? super Unit> continuation) {
    return __recordDao.deleteAll(continuation);
  }
}
