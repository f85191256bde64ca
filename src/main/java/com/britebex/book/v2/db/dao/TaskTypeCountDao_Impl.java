/*
 * Stores and reads the task counts per task type, and the reads only look at a single row. insert
 * is a suspend function that Room runs off the caller's thread inside a transaction. deleteAll and
 * getTaskCount are blocking and run on the calling thread. The insert adapter and the shared
 * DELETE are built once in the constructor and reused for every call.
 */
package com.britebex.book.v2.db.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.britebex.book.v2.task.tuple.TaskTypeCount;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room DAO over table TaskTypeCount, the one row of task counts per task type.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskTypeCountDao_Impl implements TaskTypeCountDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TaskTypeCount> __insertionAdapterOfTaskTypeCount;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TaskTypeCountDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaskTypeCount = new EntityInsertionAdapter<TaskTypeCount>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means inserting with an id already present overwrites that row's three
        // counts.
        return "INSERT OR REPLACE INTO `TaskTypeCount` (`id`,`shiftTasks`,`generalTasks`,`managementTasks`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final TaskTypeCount value) {
        // Each boxed value binds NULL when unset and is otherwise unboxed to a long; for example,
        // shiftTasks 5 binds 5 at placeholder 2.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getShiftTasks() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getShiftTasks());
        }
        if (value.getGeneralTasks() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getGeneralTasks());
        }
        if (value.getManagementTasks() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getManagementTasks());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM TaskTypeCount";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final TaskTypeCount tasksCount, final Continuation<? super Long> $completion) {
    // The true flag makes Room run the callable on its transaction dispatcher and resume the
    // caller with the row id, so no suspend guard is needed here.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final long _result = __insertionAdapterOfTaskTypeCount.insertAndReturnId(tasksCount);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The compiled DELETE is borrowed and returned in finally after the transaction ends; the
    // result is the number of rows removed, which is 0 on an empty table.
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
  public TaskTypeCount getTaskCount() {
    // LIMIT 1 with no ORDER BY takes whichever row SQLite returns first; the result is null when
    // the table is empty.
    final String _sql = "SELECT * FROM TaskTypeCount LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndex gives -1 for a column absent from the result, and the matching field is
      // then left at its default.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfShiftTasks = CursorUtil.getColumnIndex(_cursor, "shiftTasks");
      final int _cursorIndexOfGeneralTasks = CursorUtil.getColumnIndex(_cursor, "generalTasks");
      final int _cursorIndexOfManagementTasks = CursorUtil.getColumnIndex(_cursor, "managementTasks");
      final TaskTypeCount _result;
      if (_cursor.moveToFirst()) {
        final TaskTypeCount _item;
        _item = new TaskTypeCount();
        if (_cursorIndexOfId != -1) {
          // A NULL column becomes a null Integer instead of 0, so callers can tell an unknown
          // count from zero.
          _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId));
        }
        if (_cursorIndexOfShiftTasks != -1) {
          _item.setShiftTasks(_cursor.isNull(_cursorIndexOfShiftTasks) ? null : _cursor.getInt(_cursorIndexOfShiftTasks));
        }
        if (_cursorIndexOfGeneralTasks != -1) {
          _item.setGeneralTasks(_cursor.isNull(_cursorIndexOfGeneralTasks) ? null : _cursor.getInt(_cursorIndexOfGeneralTasks));
        }
        if (_cursorIndexOfManagementTasks != -1) {
          _item.setManagementTasks(_cursor.isNull(_cursorIndexOfManagementTasks) ? null : _cursor.getInt(_cursorIndexOfManagementTasks));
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

  // Room asks for type converters here; this DAO needs none.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
