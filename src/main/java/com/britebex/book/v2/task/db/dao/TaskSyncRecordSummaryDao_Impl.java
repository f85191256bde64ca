/*
 * Records, for each task type, where and when it was last synced and the row number reached, so a
 * later sync can look that state up again. insert, deleteAll and the two String-returning queries
 * block on the caller's thread. getTypeData and the three-argument getLocationId are suspend
 * functions that Room runs off the caller's thread with a cancellation signal. Every query maps at
 * most the first row, leaving any field whose column is absent at its default. The insert adapter
 * and the shared DELETE are created once in the constructor and reused.
 */
package com.britebex.book.v2.task.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.britebex.book.v2.db.entities.TaskSyncRecordSummary;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room DAO over table TaskSyncRecordSummary: per task type, the location and date last synced and
 * the last row number.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskSyncRecordSummaryDao_Impl implements TaskSyncRecordSummaryDao {
  private final RoomDatabase __db;

  // Built once and reused for every insert; it binds the four columns in declaration order.
  private final EntityInsertionAdapter<TaskSyncRecordSummary> __insertionAdapterOfTaskSyncRecordSummary;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TaskSyncRecordSummaryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaskSyncRecordSummary = new EntityInsertionAdapter<TaskSyncRecordSummary>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes an insert that hits an existing key overwrite the conflicting row
        // instead of failing.
        return "INSERT OR REPLACE INTO `TaskSyncRecordSummary` (`task_type_id`,`location_id`,`date`,`last_sync_row_num`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final TaskSyncRecordSummary value) {
        // The id is a primitive and binds directly into task_type_id; location and date bind NULL
        // when unset.
        stmt.bindLong(1, value.getId());
        if (value.getLocationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocationId());
        }
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        stmt.bindString(4, value.getLastSyncRowNumber());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM TaskSyncRecordSummary";
        return _query;
      }
    };
  }

  @Override
  public long insert(final TaskSyncRecordSummary taskSyncRecordSummary) {
    __db.assertNotSuspendingTransaction();
    // Each insert runs in its own transaction, which is committed only if the adapter returns
    // without throwing.
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row.
      final long _result = __insertionAdapterOfTaskSyncRecordSummary.insertAndReturnId(taskSyncRecordSummary);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object getTypeData(final int taskTypeId, final Continuation<? super TaskSyncRecordSummary> $completion) {
    // The result is null when no summary exists for the type; when several rows match, only the
    // first row the cursor yields is mapped.
    final String _sql = "SELECT * FROM TaskSyncRecordSummary WHERE task_type_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, taskTypeId);
    // The signal lets Room abort the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means no transaction is opened for this single read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TaskSyncRecordSummary>() {
      @Override
      public TaskSyncRecordSummary call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "task_type_id");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndex(_cursor, "location_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
          // Indices are looked up by name, so column order in SELECT * does not matter; -1 marks a
          // column the result lacks.
          final int _cursorIndexOfLastSyncRowNumber = CursorUtil.getColumnIndex(_cursor, "last_sync_row_num");
          final TaskSyncRecordSummary _result;
          if (_cursor.moveToFirst()) {
            final TaskSyncRecordSummary _item;
            _item = new TaskSyncRecordSummary();
            if (_cursorIndexOfId != -1) {
              // task_type_id is read with getInt and no null check, matching the primitive id.
              _item.setId(_cursor.getInt(_cursorIndexOfId));
            }
            if (_cursorIndexOfLocationId != -1) {
              _item.setLocationId(_cursor.isNull(_cursorIndexOfLocationId) ? null : _cursor.getString(_cursorIndexOfLocationId));
            }
            if (_cursorIndexOfDate != -1) {
              _item.setDate(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate));
            }
            if (_cursorIndexOfLastSyncRowNumber != -1) {
              _item.setLastSyncRowNumber(_cursor.isNull(_cursorIndexOfLastSyncRowNumber) ? null : _cursor.getString(_cursorIndexOfLastSyncRowNumber));
            }
            _result = _item;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled statement is released inside the callable, after the deferred query has
          // run, not when this method returns.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getLocationId(final int taskTypeId, final String locationId, final String date, final Continuation<? super TaskSyncRecordSummary> $completion) {
    // A null locationId or date binds NULL, and `= NULL` never matches in SQL, so such a call
    // always resumes with null.
    final String _sql = "SELECT * FROM TaskSyncRecordSummary WHERE task_type_id = ? AND location_id = ? AND date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, taskTypeId);
    _argIndex = 2;
    if (locationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locationId);
    }
    _argIndex = 3;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TaskSyncRecordSummary>() {
      @Override
      public TaskSyncRecordSummary call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "task_type_id");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndex(_cursor, "location_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
          final int _cursorIndexOfLastSyncRowNumber = CursorUtil.getColumnIndex(_cursor, "last_sync_row_num");
          final TaskSyncRecordSummary _result;
          // Same mapping as getTypeData: only the first matching row is turned into a summary.
          if (_cursor.moveToFirst()) {
            final TaskSyncRecordSummary _item;
            _item = new TaskSyncRecordSummary();
            if (_cursorIndexOfId != -1) {
              _item.setId(_cursor.getInt(_cursorIndexOfId));
            }
            if (_cursorIndexOfLocationId != -1) {
              _item.setLocationId(_cursor.isNull(_cursorIndexOfLocationId) ? null : _cursor.getString(_cursorIndexOfLocationId));
            }
            if (_cursorIndexOfDate != -1) {
              _item.setDate(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate));
            }
            if (_cursorIndexOfLastSyncRowNumber != -1) {
              _item.setLastSyncRowNumber(_cursor.isNull(_cursorIndexOfLastSyncRowNumber) ? null : _cursor.getString(_cursorIndexOfLastSyncRowNumber));
            }
            _result = _item;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public String getLocationId(final int taskTypeId, final String date) {
    // Returns the count as text; for example, two summaries for type 3 on the given date give "2".
    // count(*) always yields one non-NULL row, so the null branch is not reached: no match gives
    // "0", and a null date also gives "0".
    final String _sql = "SELECT count(*) FROM TaskSyncRecordSummary WHERE task_type_id = ? AND date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, taskTypeId);
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // The guard comes after binding but before the query, so a call from inside a suspending
    // transaction fails before touching the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Borrows the compiled DELETE and returns it after the transaction ends; the result counts the
    // removed rows.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public String getLastSyncRowNum(final int taskTypeId) {
    // The result is null both when no row matches the type and when the matching row's
    // last_sync_row_num is NULL; with several matches, the first row's value is taken.
    final String _sql = "SELECT last_sync_row_num FROM TaskSyncRecordSummary WHERE task_type_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, taskTypeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Room asks for type converters here; this DAO needs none.
    return Collections.emptyList();
  }
}
