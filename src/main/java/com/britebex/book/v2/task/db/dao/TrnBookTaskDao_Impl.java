/*
 * Writes, checks and clears rows of the TrnBookTask table through Room on the calling thread. The
 * constructor builds one insert adapter and two shared delete statements against the given
 * database. insert and both deleteAll overloads each run inside their own transaction, while
 * canEditTask is a plain read that answers with 0 or 1. LOG_TAG access and saveSyncData hand this
 * instance to the interface's DefaultImpls instead of touching the database here.
 */
package com.britebex.book.v2.task.db.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.britebex.book.model.SyncData;
import com.britebex.book.v2.task.db.entity.TrnBookTask;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO over table TrnBookTask, the task instances synced for the employee.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TrnBookTaskDao_Impl implements TrnBookTaskDao {
  private final RoomDatabase __db;

  // Binds fourteen values by position in the order of the INSERT column list, so a column added or
  // moved in one place must be matched in the other.
  private final EntityInsertionAdapter<TrnBookTask> __insertionAdapterOfTrnBookTask;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll_2;

  public TrnBookTaskDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrnBookTask = new EntityInsertionAdapter<TrnBookTask>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE leaves an existing row with the same key untouched, so inserting a task again
        // does not update it and insert returns -1 for that call.
        return "INSERT OR IGNORE INTO `TrnBookTask` (`task_trn_id`,`task_id`,`task_name`,`task_location_id`,`task_multiday`,`task_input_type_label`,`task_input_type_id`,`task_sequence`,`task_type_id`,`task_critical`,`task_start_date`,`task_end_date`,`task_input_label_color`,`task_input_label_bg_color`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final TrnBookTask value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTaskId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTaskId());
        }
        if (value.getTaskName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTaskName());
        }
        if (value.getLocationId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLocationId());
        }
        // Multiday, input type id, sequence, task type id and critical are bound with bindLong and
        // have no null branch, so each of these getters must yield a value.
        stmt.bindLong(5, value.getMultiday());
        if (value.getTaskInputTypeLabel() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTaskInputTypeLabel());
        }
        stmt.bindLong(7, value.getTaskInputTypeId());
        stmt.bindLong(8, value.getSequence());
        stmt.bindLong(9, value.getTaskTypeId());
        stmt.bindLong(10, value.getCriticalTask());
        if (value.getStartDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEndDate());
        }
        if (value.getTaskInputLabelColor() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTaskInputLabelColor());
        }
        if (value.getTaskInputLabelBgColor() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTaskInputLabelBgColor());
        }
      }
    };
    // One shared statement per deleteAll overload; each is compiled once and reused between
    // acquire and release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM TrnBookTask";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll_2 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM TrnBookTask WHERE task_type_id = ?";
        return _query;
      }
    };
  }

  @Override
  public String getLOG_TAG() {
    return TrnBookTaskDao.DefaultImpls.getLOG_TAG(this);
  }

  @Override
  public void setLOG_TAG(final String value) {
    TrnBookTaskDao.DefaultImpls.setLOG_TAG(this, value);
  }

  @Override
  public long insert(final TrnBookTask trnBookTask) {
    // Fails fast when called inside a suspending Room transaction, since this method blocks the
    // calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTrnBookTask.insertAndReturnId(trnBookTask);
      // Reached only if the insert did not throw; without it endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveSyncData(final SyncData syncData) {
    TrnBookTaskDao.DefaultImpls.saveSyncData(this, syncData);
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally, so it returns to
    // the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Number of deleted rows; 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int canEditTask(final String trnTaskId, final String targetDate) {
    // Answers 1 when the task instance with this id has a window containing targetDate, else 0.
    // date() drops the time of day, so a target later in the day on which task_end_date falls
    // still matches, and both bounds are inclusive. A null or unparsable targetDate, or a row
    // whose start or end is null or unparsable, makes BETWEEN yield NULL and the row does not
    // count.
    final String _sql = "SELECT EXISTS (SELECT 1 FROM TrnBookTask WHERE task_trn_id = ? AND date(?) BETWEEN date(task_start_date) AND date(task_end_date))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (trnTaskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trnTaskId);
    }
    _argIndex = 2;
    if (targetDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // EXISTS always produces exactly one row, so the 0 fallback only covers an empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int deleteAll(final int typeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll_2.acquire();
    int _argIndex = 1;
    // typeId is bound to the shared statement before the transaction opens; rows with any other
    // task_type_id are left in place.
    _stmt.bindLong(_argIndex, typeId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll_2.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
