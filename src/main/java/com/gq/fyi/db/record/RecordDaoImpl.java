/*
 * Implements RecordDao for TranslateBean rows on a Room database, turning each call into SQL and
 * each result row back into a TranslateBean. Reads take a pooled RoomSQLiteQuery, run it through
 * DBUtil.query and map the cursor column by column. The suspend variants wrap that work in a
 * Callable that CoroutinesRoom.execute runs with the caller's Continuation. Writes hand binding to
 * the insert, update and delete adapters or to the shared delete-all statement. The constructor
 * creates each of these once over the same database. Every write runs inside an explicit
 * transaction, so a failing write is rolled back.
 */
package com.gq.fyi.db.record;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gq.fyi.bean.TranslateBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each suspend-style method returns Object because CoroutinesRoom.execute may return a suspension
 * marker instead of the finished value; the Continuation receives the real result later.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecordDaoImpl implements RecordDao {
  // The database every adapter and query in this DAO runs against; the adapters below are built
  // from this same instance, so they all share its connection and transactions.
  public final RoomDatabase __db;

  // Each adapter caches its compiled SQL and only binds a TranslateBean's fields per call, so
  // these must stay bound to __db for the DAO's whole life.
  public final TranslateBeanInsertAdapter __insertionAdapterOfTranslateBean;

  public final TranslateBeanDeleteAdapter __deletionAdapterOfTranslateBean;

  public final TranslateBeanUpdateAdapter __updateAdapterOfTranslateBean;

  // Reusable compiled form of the DELETE-all statement; callers must acquire it and release it
  // again, which deleteAll does in a finally block.
  public final DeleteAllStatement __preparedStmtOfDeleteAll;

  // Only wires the collaborators; no SQL runs here, since the adapters and shared statement
  // compile their queries lazily on first use.
  public RecordDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTranslateBean = new TranslateBeanInsertAdapter(__db);
    this.__deletionAdapterOfTranslateBean = new TranslateBeanDeleteAdapter(__db);
    this.__updateAdapterOfTranslateBean = new TranslateBeanUpdateAdapter(__db);
    this.__preparedStmtOfDeleteAll = new DeleteAllStatement(__db);
  }

  // Blocking read of every row in no defined order, unlike the suspend getAll below, which sorts
  // by timestamp; it runs on the calling thread.
  public final List<TranslateBean> getAll() {
    final String _sql = "SELECT * FROM TranslateBean";
    // The second argument is the number of bind parameters, zero here; the query object comes from
    // a pool and must be handed back with release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room checks that the caller is not inside a coroutine-based transaction, because this
    // blocking read would otherwise run outside it.
    __db.assertNotSuspendingTransaction();
    // No copy of the cursor is requested and no cancellation signal is passed, so the query cannot
    // be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looking every column up by name rather than position means a missing column throws here
      // instead of silently reading the wrong field.
      final int _cursorIndexOfFromText = CursorUtil.getColumnIndexOrThrow(_cursor, "fromText");
      final int _cursorIndexOfToText = CursorUtil.getColumnIndexOrThrow(_cursor, "toText");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFromLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "fromLanguage");
      final int _cursorIndexOfToLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "toLanguage");
      final int _cursorIndexOfShowIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "showIcon");
      final int _cursorIndexOfShowSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "showSpeech");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSpeechLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "speechLanguage");
      final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
      // The list is pre-sized to the row count, so an empty table yields an empty list, never
      // null.
      final List<TranslateBean> _result = new ArrayList<TranslateBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TranslateBean _item;
        final String _tmpFromText;
        // Text columns are null-checked first so a NULL cell becomes a Java null instead of
        // whatever getString would return.
        if (_cursor.isNull(_cursorIndexOfFromText)) {
          _tmpFromText = null;
        } else {
          _tmpFromText = _cursor.getString(_cursorIndexOfFromText);
        }
        final String _tmpToText;
        if (_cursor.isNull(_cursorIndexOfToText)) {
          _tmpToText = null;
        } else {
          _tmpToText = _cursor.getString(_cursorIndexOfToText);
        }
        final int _tmpType;
        // type and timestamp are read without a null check, as primitives.
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpFromLanguage;
        if (_cursor.isNull(_cursorIndexOfFromLanguage)) {
          _tmpFromLanguage = null;
        } else {
          _tmpFromLanguage = _cursor.getString(_cursorIndexOfFromLanguage);
        }
        final String _tmpToLanguage;
        if (_cursor.isNull(_cursorIndexOfToLanguage)) {
          _tmpToLanguage = null;
        } else {
          _tmpToLanguage = _cursor.getString(_cursorIndexOfToLanguage);
        }
        final boolean _tmpShowIcon;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShowIcon);
        // Booleans are stored as integers; any non-zero value reads as true, so 1 or 2 gives true
        // and 0 gives false.
        _tmpShowIcon = _tmp != 0;
        final boolean _tmpShowSpeech;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfShowSpeech);
        _tmpShowSpeech = _tmp_1 != 0;
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpSpeechLanguage;
        if (_cursor.isNull(_cursorIndexOfSpeechLanguage)) {
          _tmpSpeechLanguage = null;
        } else {
          _tmpSpeechLanguage = _cursor.getString(_cursorIndexOfSpeechLanguage);
        }
        final boolean _tmpIsCustom;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsCustom);
        _tmpIsCustom = _tmp_2 != 0;
        // Argument order must match the TranslateBean constructor exactly, because several
        // neighbouring parameters share a type and a swap would still compile.
        _item = new TranslateBean(_tmpFromText,_tmpToText,_tmpType,_tmpFromLanguage,_tmpToLanguage,_tmpShowIcon,_tmpShowSpeech,_tmpTimestamp,_tmpId,_tmpSpeechLanguage,_tmpIsCustom);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even when mapping throws, so
      // neither leaks back into the pool in a used state.
      _cursor.close();
      _statement.release();
    }
  }

  // Suspend lookup of one row by id; it yields null when nothing matches.
  @Override
  public final Object getById(final String key,
      final Continuation<? super TranslateBean> continuation) {
    final String _sql = "SELECT * FROM TranslateBean WHERE id=?";
    // One bind slot is reserved for the id placeholder; bind indexes in SQLite start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key is bound as SQL NULL; since id=NULL is never true in SQL, a null key always
    // produces a null result.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // The signal lets Room abort the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the query runs without wrapping it in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TranslateBean>() {
      @Override
      @Nullable
      public TranslateBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFromText = CursorUtil.getColumnIndexOrThrow(_cursor, "fromText");
          final int _cursorIndexOfToText = CursorUtil.getColumnIndexOrThrow(_cursor, "toText");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFromLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "fromLanguage");
          final int _cursorIndexOfToLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "toLanguage");
          final int _cursorIndexOfShowIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "showIcon");
          final int _cursorIndexOfShowSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "showSpeech");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSpeechLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "speechLanguage");
          final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
          final TranslateBean _result;
          // Only the first row is mapped; if several rows shared an id, the rest would be ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpFromText;
            if (_cursor.isNull(_cursorIndexOfFromText)) {
              _tmpFromText = null;
            } else {
              _tmpFromText = _cursor.getString(_cursorIndexOfFromText);
            }
            final String _tmpToText;
            if (_cursor.isNull(_cursorIndexOfToText)) {
              _tmpToText = null;
            } else {
              _tmpToText = _cursor.getString(_cursorIndexOfToText);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpFromLanguage;
            if (_cursor.isNull(_cursorIndexOfFromLanguage)) {
              _tmpFromLanguage = null;
            } else {
              _tmpFromLanguage = _cursor.getString(_cursorIndexOfFromLanguage);
            }
            final String _tmpToLanguage;
            if (_cursor.isNull(_cursorIndexOfToLanguage)) {
              _tmpToLanguage = null;
            } else {
              _tmpToLanguage = _cursor.getString(_cursorIndexOfToLanguage);
            }
            final boolean _tmpShowIcon;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowIcon);
            _tmpShowIcon = _tmp != 0;
            final boolean _tmpShowSpeech;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowSpeech);
            _tmpShowSpeech = _tmp_1 != 0;
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpSpeechLanguage;
            if (_cursor.isNull(_cursorIndexOfSpeechLanguage)) {
              _tmpSpeechLanguage = null;
            } else {
              _tmpSpeechLanguage = _cursor.getString(_cursorIndexOfSpeechLanguage);
            }
            final boolean _tmpIsCustom;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCustom);
            _tmpIsCustom = _tmp_2 != 0;
            _result = new TranslateBean(_tmpFromText,_tmpToText,_tmpType,_tmpFromLanguage,_tmpToLanguage,_tmpShowIcon,_tmpShowSpeech,_tmpTimestamp,_tmpId,_tmpSpeechLanguage,_tmpIsCustom);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled query is released inside the Callable, after it has run, because the outer
          // method returns before the query executes.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspend read of all rows, oldest first when timestamps grow over time; it runs on Room's
  // background executor, not the caller's thread.
  @Override
  public final Object getAll(final Continuation<? super List<TranslateBean>> continuation) {
    // Rows are sorted by the stored timestamp in ascending order, so a row saved at 100 comes
    // before one saved at 200.
    final String _sql = "SELECT * FROM TranslateBean ORDER BY timestamp";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TranslateBean>>() {
      @Override
      @Nullable
      public List<TranslateBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFromText = CursorUtil.getColumnIndexOrThrow(_cursor, "fromText");
          final int _cursorIndexOfToText = CursorUtil.getColumnIndexOrThrow(_cursor, "toText");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFromLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "fromLanguage");
          final int _cursorIndexOfToLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "toLanguage");
          final int _cursorIndexOfShowIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "showIcon");
          final int _cursorIndexOfShowSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "showSpeech");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSpeechLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "speechLanguage");
          final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
          // An empty table again produces an empty, non-null list.
          final List<TranslateBean> _result = new ArrayList<TranslateBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TranslateBean _item;
            final String _tmpFromText;
            if (_cursor.isNull(_cursorIndexOfFromText)) {
              _tmpFromText = null;
            } else {
              _tmpFromText = _cursor.getString(_cursorIndexOfFromText);
            }
            final String _tmpToText;
            if (_cursor.isNull(_cursorIndexOfToText)) {
              _tmpToText = null;
            } else {
              _tmpToText = _cursor.getString(_cursorIndexOfToText);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpFromLanguage;
            if (_cursor.isNull(_cursorIndexOfFromLanguage)) {
              _tmpFromLanguage = null;
            } else {
              _tmpFromLanguage = _cursor.getString(_cursorIndexOfFromLanguage);
            }
            final String _tmpToLanguage;
            if (_cursor.isNull(_cursorIndexOfToLanguage)) {
              _tmpToLanguage = null;
            } else {
              _tmpToLanguage = _cursor.getString(_cursorIndexOfToLanguage);
            }
            final boolean _tmpShowIcon;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowIcon);
            _tmpShowIcon = _tmp != 0;
            final boolean _tmpShowSpeech;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowSpeech);
            _tmpShowSpeech = _tmp_1 != 0;
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpSpeechLanguage;
            if (_cursor.isNull(_cursorIndexOfSpeechLanguage)) {
              _tmpSpeechLanguage = null;
            } else {
              _tmpSpeechLanguage = _cursor.getString(_cursorIndexOfSpeechLanguage);
            }
            final boolean _tmpIsCustom;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCustom);
            _tmpIsCustom = _tmp_2 != 0;
            _item = new TranslateBean(_tmpFromText,_tmpToText,_tmpType,_tmpFromLanguage,_tmpToLanguage,_tmpShowIcon,_tmpShowSpeech,_tmpTimestamp,_tmpId,_tmpSpeechLanguage,_tmpIsCustom);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Deletes each given item by its id as one atomic batch.
  @Override
  public final Object delete(final TranslateBean[] items,
      final Continuation<? super Unit> continuation) {
    // true tells Room to run the Callable on its transaction executor, where the explicit
    // transaction below can be opened.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // beginTransaction sits outside the try so that endTransaction is never called for a
        // transaction that failed to start.
        __db.beginTransaction();
        try {
          // Each item's id is bound in turn to the shared DELETE statement; items whose id is null
          // match no row and delete nothing.
          __deletionAdapterOfTranslateBean.handleMultiple(items);
          // Marking success before returning is what makes endTransaction commit; any exception
          // skips this line and the batch is rolled back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Empties the table in one transaction.
  @Override
  public final Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction and released in the outer
        // finally, so it goes back even if the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Runs the DELETE; the affected row count is ignored and Unit is returned.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // Inserts or replaces a row and passes back the row id SQLite assigns to it.
  @Override
  public final Object insert(final TranslateBean item, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The row id is boxed into a Long to match the Callable type.
          final Long _result = __insertionAdapterOfTranslateBean.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Updates the given items, matched by id, and reports how many rows changed in total.
  @Override
  public final Object update(final TranslateBean[] items, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // handleMultiple adds up the rows each item's UPDATE touched, so two items that both
          // exist give 2, and an item with no matching id adds 0.
          _total += __updateAdapterOfTranslateBean.handleMultiple(items);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
