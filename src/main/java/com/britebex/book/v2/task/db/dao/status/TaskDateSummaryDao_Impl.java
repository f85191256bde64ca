/*
 * Persists TaskDateSummary rows through Room. It supports a single-row insert-or-replace, a delete
 * by date and task type id, a delete of every row, and two reads that take only the newest row
 * (highest rowid) for a task type id. The constructor builds the insert adapter, the delete
 * adapter and the shared delete-all statement once against the one RoomDatabase. Every database
 * method wraps its work in its own transaction on that database, which commits only after
 * setTransactionSuccessful. The LOG_TAG accessors and insertData hand off to the interface's
 * DefaultImpls, passing this DAO.
 */
package com.britebex.book.v2.task.db.dao.status;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.britebex.book.v2.model.CAOpenCloseCount;
import com.britebex.book.v2.task.db.entity.status.TaskDateSummary;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskDateSummaryDao_Impl implements TaskDateSummaryDao {
  private final RoomDatabase __db;

  // Writes all seven columns. OR REPLACE makes an insert that conflicts on a unique key replace
  // the existing row instead of aborting.
  private final EntityInsertionAdapter<TaskDateSummary> __insertionAdapterOfTaskDateSummary;

  private final EntityDeletionOrUpdateAdapter<TaskDateSummary> __deletionAdapterOfTaskDateSummary;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TaskDateSummaryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaskDateSummary = new EntityInsertionAdapter<TaskDateSummary>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TaskDateSummary` (`ds_date`,`ds_progress`,`ds_total_groups`,`ds_completed_groups`,`ds_open_ca`,`ds_close_ca`,`task_type_id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskDateSummary value) {
        // A null date is bound explicitly as SQL NULL; every other position holds a primitive and
        // is bound directly.
        if (value.getDate() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDate());
        }
        // Positions 2 to 7 follow the column order in the INSERT text, and the int getters widen
        // to long for bindLong.
        stmt.bindDouble(2, value.getProgress());
        stmt.bindLong(3, value.getTotalGroups());
        stmt.bindLong(4, value.getCompletedGroups());
        stmt.bindLong(5, value.getOpenCA());
        stmt.bindLong(6, value.getClosedCA());
        stmt.bindLong(7, value.getTaskTypeId());
      }
    };
    this.__deletionAdapterOfTaskDateSummary = new EntityDeletionOrUpdateAdapter<TaskDateSummary>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only on ds_date and task_type_id, so the other fields of the passed
        // object are ignored. With a null date the test ds_date = NULL is never true in SQL, so
        // nothing is deleted and the count is 0.
        return "DELETE FROM `TaskDateSummary` WHERE `ds_date` = ? AND `task_type_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskDateSummary value) {
        if (value.getDate() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDate());
        }
        stmt.bindLong(2, value.getTaskTypeId());
      }
    };
    // One statement object is shared across calls, so deleteAll must acquire it before use and
    // release it afterwards.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from TaskDateSummary";
        return _query;
      }
    };
  }

  @Override
  public long insert(final TaskDateSummary taskDateSummary) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // runs before the transaction opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite gives the written row. When OR REPLACE removes a conflicting row,
      // this is the id of the new row.
      long _result = __insertionAdapterOfTaskDateSummary.insertAndReturnId(taskDateSummary);
      // Without this mark, endTransaction in the finally block rolls the insert back, which is
      // also what happens when the insert throws.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final TaskDateSummary taskDateSummary) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows the DELETE removed, so 0 means no row matched that date
      // and task type id.
      _total +=__deletionAdapterOfTaskDateSummary.handle(taskDateSummary);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block after the
    // transaction ends, so a failed delete still returns it for reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns how many rows were removed; on an empty table this is 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public TaskDateSummary getTaskDateSummary(final int taskTypeId) {
    // Several rows can share a task_type_id. Only the newest row (highest rowid) is read.
    // Returns an empty summary when no row matches.
    final String _sql = "select * from TaskDateSummary WHERE task_type_id = ? ORDER BY rowid DESC LIMIT 1";
    // Pooled query with one bind slot; it is released in the inner finally block together with the
    // cursor close.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, taskTypeId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Columns are looked up by name, so a result lacking any of these columns throws here
        // before any row is read.
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ds_date");
        final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "ds_progress");
        final int _cursorIndexOfTotalGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "ds_total_groups");
        final int _cursorIndexOfCompletedGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "ds_completed_groups");
        final int _cursorIndexOfOpenCA = CursorUtil.getColumnIndexOrThrow(_cursor, "ds_open_ca");
        final int _cursorIndexOfClosedCA = CursorUtil.getColumnIndexOrThrow(_cursor, "ds_close_ca");
        final int _cursorIndexOfTaskTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_type_id");
        final TaskDateSummary _result;
        // LIMIT 1 leaves at most one row. For example, rows with rowids 3 and 7 for the same task
        // type id yield only the rowid 7 row.
        if(_cursor.moveToFirst()) {
          _result = new TaskDateSummary();
          final String _tmpDate;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
          }
          _result.setDate(_tmpDate);
          final double _tmpProgress;
          // Only the date is checked for NULL; the numeric columns go straight through the
          // primitive getters.
          _tmpProgress = _cursor.getDouble(_cursorIndexOfProgress);
          _result.setProgress(_tmpProgress);
          final int _tmpTotalGroups;
          _tmpTotalGroups = _cursor.getInt(_cursorIndexOfTotalGroups);
          _result.setTotalGroups(_tmpTotalGroups);
          final int _tmpCompletedGroups;
          _tmpCompletedGroups = _cursor.getInt(_cursorIndexOfCompletedGroups);
          _result.setCompletedGroups(_tmpCompletedGroups);
          final int _tmpOpenCA;
          _tmpOpenCA = _cursor.getInt(_cursorIndexOfOpenCA);
          _result.setOpenCA(_tmpOpenCA);
          final int _tmpClosedCA;
          _tmpClosedCA = _cursor.getInt(_cursorIndexOfClosedCA);
          _result.setClosedCA(_tmpClosedCA);
          final int _tmpTaskTypeId;
          _tmpTaskTypeId = _cursor.getInt(_cursorIndexOfTaskTypeId);
          _result.setTaskTypeId(_tmpTaskTypeId);
        } else {
          _result = new TaskDateSummary();
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CAOpenCloseCount getCAOpenClose(final int taskTypeId) {
    // Uses the same newest-row selection as getTaskDateSummary, but selects only the two counts.
    final String _sql = "select ds_open_ca as openCACount,ds_close_ca as closeCACount from TaskDateSummary WHERE task_type_id = ? ORDER BY rowid DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, taskTypeId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final CAOpenCloseCount _result;
        if(_cursor.moveToFirst()) {
          final int _tmpOpenCACount;
          // Values are read at positions 0 and 1, matching the order of the select list, so the
          // aliases are never looked up.
          _tmpOpenCACount = _cursor.getInt(0);
          final int _tmpCloseCACount;
          _tmpCloseCACount = _cursor.getInt(1);
          _result = new CAOpenCloseCount(_tmpOpenCACount,_tmpCloseCACount);
        } else {
          // Unlike getTaskDateSummary, no matching row gives null rather than an empty object, so
          // callers must handle null.
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public String getLOG_TAG() {
    // The property accessors and insertData run the interface's default bodies through
    // DefaultImpls, with this DAO as the receiver.
    return TaskDateSummaryDao.DefaultImpls.getLOG_TAG(this);
  }

  @Override
  public void setLOG_TAG(final String value) {
    TaskDateSummaryDao.DefaultImpls.setLOG_TAG(this, value);
  }

  @Override
  public void insertData(final TaskDateSummary taskDateSummary) {
    TaskDateSummaryDao.DefaultImpls.insertData(this, taskDateSummary);
  }

  public static List<Class<?>> getRequiredConverters() {
    // This DAO needs no type converters.
    return Collections.emptyList();
  }
}
