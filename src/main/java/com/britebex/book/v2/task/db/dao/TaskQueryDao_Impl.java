/*
 * Runs read-only SQL against a Room database to list and count task records of one task type,
 * split by a target date into open, overdue and all views and filtered by the employee's title,
 * and to fetch per-task question rows and notification schedules. Each method binds its arguments
 * to a pooled RoomSQLiteQuery, opens a transaction, walks the cursor copying columns into a tuple
 * object, marks the transaction successful, and in finally blocks closes the cursor, releases the
 * statement and ends the transaction. The methods taking a Continuation are Kotlin suspend
 * functions run through CoroutinesRoom; the rest block the calling thread. The only shared state
 * is the RoomDatabase handed to the constructor.
 */
package com.britebex.book.v2.task.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.britebex.book.v2.task.db.tuples.TrnTaskItem;
import com.britebex.book.v2.task.db.typeconverter.DateTimeConverter;
import com.britebex.book.v2.task.db.typeconverter.ItemListConverter;
import com.britebex.book.v2.task.tuple.AllTaskItem;
import com.britebex.book.v2.task.tuple.NotiSchedule;
import com.britebex.book.v2.task.tuple.OpenTaskItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements TaskQueryDao with one bind, query, map and release sequence per query method. When
 * changing a SQL string, keep its selected column names in step with the getColumnIndexOrThrow
 * lookups, and its ? marks in step with the bind indexes. Otherwise a lookup throws or an argument
 * lands on the wrong placeholder.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskQueryDao_Impl implements TaskQueryDao {
  // The database every query runs against. Both the transaction calls and the CoroutinesRoom
  // executor act on this one instance, and being final it is never replaced after construction.
  private final RoomDatabase __db;

  // Only stores the database; nothing is opened or queried until a method runs.
  public TaskQueryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  // Suspends while listing tasks of the given type that are open at targetDate for the employee.
  // Each task row joins each of its task groups and keeps groups whose start is before and end is
  // after targetDate and which are not completed. It then collapses to one row per task_trn_id,
  // ordered by task name. The returned Object is the suspend form of the call; the list itself
  // arrives through $completion.
  @Override
  public Object getOpenTaskList(final int taskTypeId, @Nullable final String targetDate,
      final int empId, final Continuation<? super List<OpenTaskItem>> $completion) {
    // The nested NOT IN keeps a task only if it has no rows in MstBookTaskEmpTitles, or if one of
    // its rows matches the employee's titleId. Worked case: task A has titles 5 and 7, task B only
    // 7, task C none, and the employee's title is 5. The inner set is {A}, the outer set of titled
    // tasks not in it is {B}, so A and C pass and B is dropped. An empId with no MstEmployee row
    // gives a NULL titleId and an empty inner set, so only untitled tasks pass.
    final String _sql = "SELECT `task_trn_id`, `task_id`, `task_name`, `task_multiday`, `task_input_type_label`, `task_input_type_id`, `task_sequence`, `task_type_id`, `task_critical`, `task_input_label_color`, `task_input_label_bg_color`, `tg_start_date_time`, `tg_end_date_time`, `ts_completed` FROM (SELECT * from TrnBookTask t1 INNER JOIN TrnBookTaskGroup t2 ON t1.task_trn_id = t2.tg_trn_book_task_Id LEFT OUTER JOIN BookTaskGroupStatus t3 ON t2.tg_trn_id = t3.gs_trn_book_task_group_id LEFT OUTER JOIN BookTaskStatus t4 ON t4.ts_trn_book_task_id = t1.task_trn_id WHERE t3.gs_completed != 1 AND t1.task_type_id = ? AND t1.task_id NOT IN (select distinct taskId from MstBookTaskEmpTitles where taskId NOT IN(select distinct taskId from MstBookTaskEmpTitles where empTitleId = (SELECT titleId FROM MstEmployee WHERE id = ?)) order by taskId) AND t2.tg_start_date_time < ? AND t2.tg_end_date_time >? GROUP BY t1.task_trn_id ORDER BY t1.task_name ASC)";
    // Takes a statement from Room's pool sized for four arguments, matching the four ? marks. It
    // must be handed back with release once the query has run, which the inner finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Bind indexes follow the order of the ? marks in the SQL, not the Java parameter order. Index
    // 1 is task_type_id and index 2 is the employee id inside the title subquery.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, taskTypeId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, empId);
    // targetDate fills both date marks, 3 for the start test and 4 for the end test. It is
    // compared with the stored tg_start_date_time and tg_end_date_time values, so it must be
    // written in the same form as those values for the less-than and greater-than tests to order
    // correctly.
    _argIndex = 3;
    // A null targetDate binds SQL NULL. Any comparison with NULL is unknown, so the WHERE clause
    // rejects every row and the method yields an empty list rather than failing.
    if (targetDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetDate);
    }
    _argIndex = 4;
    if (targetDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetDate);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing true runs the Callable on Room's transaction dispatcher, which serializes
    // transactional work on this database. The Callable still opens its own transaction around the
    // read.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<OpenTaskItem>>() {
      @Override
      public List<OpenTaskItem> call() throws Exception {
        // The whole read runs inside one transaction, so every row is taken from a single
        // consistent view of the joined tables even if other code writes to them meanwhile.
        __db.beginTransaction();
        try {
          // Opens the cursor over the bound statement. The cursor is closed in the finally block
          // below whether mapping succeeds or throws.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Each column index is looked up once before the loop. getColumnIndexOrThrow throws
            // IllegalArgumentException if the SQL stops selecting that name, so renaming a column
            // in the SELECT list needs the matching name here.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_trn_id");
            final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
            final int _cursorIndexOfTaskName = CursorUtil.getColumnIndexOrThrow(_cursor, "task_name");
            final int _cursorIndexOfMultiday = CursorUtil.getColumnIndexOrThrow(_cursor, "task_multiday");
            final int _cursorIndexOfTaskInputTypeLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "task_input_type_label");
            final int _cursorIndexOfTaskInputTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_input_type_id");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "task_sequence");
            final int _cursorIndexOfTaskTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_type_id");
            final int _cursorIndexOfCritical = CursorUtil.getColumnIndexOrThrow(_cursor, "task_critical");
            final int _cursorIndexOfTaskInputLabelColor = CursorUtil.getColumnIndexOrThrow(_cursor, "task_input_label_color");
            final int _cursorIndexOfTaskInputLabelBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "task_input_label_bg_color");
            // The inner query selects every column but groups only by task_trn_id. For a task with
            // several open groups, the tg_ and ts_ values come from one of those joined rows, and
            // SQLite does not say which. The start and end shown may belong to any matching group.
            final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tg_start_date_time");
            final int _cursorIndexOfEndDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tg_end_date_time");
            final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_completed");
            // The list is sized to the row count up front, so no matches give an empty list, never
            // null.
            final List<OpenTaskItem> _result = new ArrayList<OpenTaskItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final OpenTaskItem _item;
              _item = new OpenTaskItem();
              // Text columns carry NULL through as Java null; only the string columns get this
              // check.
              if (_cursor.isNull(_cursorIndexOfId)) {
                _item.id = null;
              } else {
                _item.id = _cursor.getString(_cursorIndexOfId);
              }
              if (_cursor.isNull(_cursorIndexOfTaskId)) {
                _item.taskId = null;
              } else {
                _item.taskId = _cursor.getString(_cursorIndexOfTaskId);
              }
              if (_cursor.isNull(_cursorIndexOfTaskName)) {
                _item.taskName = null;
              } else {
                _item.taskName = _cursor.getString(_cursorIndexOfTaskName);
              }
              // multiday, taskInputTypeId, sequence and taskTypeId are read as plain ints with no
              // null check, and a cursor returns 0 for a NULL field, so a missing value arrives as
              // 0.
              _item.multiday = _cursor.getInt(_cursorIndexOfMultiday);
              if (_cursor.isNull(_cursorIndexOfTaskInputTypeLabel)) {
                _item.taskInputTypeLabel = null;
              } else {
                _item.taskInputTypeLabel = _cursor.getString(_cursorIndexOfTaskInputTypeLabel);
              }
              _item.taskInputTypeId = _cursor.getInt(_cursorIndexOfTaskInputTypeId);
              _item.sequence = _cursor.getInt(_cursorIndexOfSequence);
              _item.taskTypeId = _cursor.getInt(_cursorIndexOfTaskTypeId);
              final int _tmp;
              // A stored integer becomes a boolean by testing for non-zero: 1, or any other
              // non-zero value, gives true and 0 gives false.
              _tmp = _cursor.getInt(_cursorIndexOfCritical);
              _item.critical = _tmp != 0;
              if (_cursor.isNull(_cursorIndexOfTaskInputLabelColor)) {
                _item.taskInputLabelColor = null;
              } else {
                _item.taskInputLabelColor = _cursor.getString(_cursorIndexOfTaskInputLabelColor);
              }
              if (_cursor.isNull(_cursorIndexOfTaskInputLabelBgColor)) {
                _item.taskInputLabelBgColor = null;
              } else {
                _item.taskInputLabelBgColor = _cursor.getString(_cursorIndexOfTaskInputLabelBgColor);
              }
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfStartDateTime);
              }
              // The stored text is turned back into the item's date type by DateTimeConverter. A
              // NULL column passes null into timeToDate, and what comes back for null is decided
              // there.
              _item.startDateTime = DateTimeConverter.timeToDate(_tmp_1);
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfEndDateTime)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfEndDateTime);
              }
              _item.endDateTime = DateTimeConverter.timeToDate(_tmp_2);
              final int _tmp_3;
              // ts_completed comes from the LEFT OUTER JOIN on BookTaskStatus. A task with no
              // status row reads NULL here, which getInt returns as 0, so the item shows as not
              // completed.
              _tmp_3 = _cursor.getInt(_cursorIndexOfCompleted);
              _item.completed = _tmp_3 != 0;
              _result.add(_item);
            }
            // The transaction is marked successful only after every row has been mapped. If a
            // converter or lookup throws first, endTransaction in the outer finally rolls back
            // instead of committing.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Closing the cursor and releasing the statement in finally frees the cursor and
            // returns the statement to the pool even when mapping throws. Because the statement is
            // released here, this Callable must run only once.
            _cursor.close();
            _statement.release();
          }
        } finally {
          // Ends what beginTransaction opened, committing when marked successful and rolling back
          // otherwise. It sits in the outer finally so that a failure while opening the cursor
          // still closes the transaction.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspends to count the tasks that getOpenTaskList lists for the same arguments, using the same
  // type, employee-title, completion and date-window filters. It leaves out the BookTaskStatus
  // join, which in the list query is an outer join that only supplies ts_completed and removes no
  // rows.
  @Override
  public Object getOpenCount(final int taskTypeId, @Nullable final String targetDate,
      final int empId, final Continuation<? super Integer> $completion) {
    // The inner query yields one row per matching task_trn_id, holding that task's group count,
    // and the outer count(*) counts those rows. Worked case: task X with three open groups and
    // task Y with one give two inner rows, so the result is 2, not 4.
    final String _sql = "SELECT count(*) FROM (SELECT count(t1.task_trn_id) from TrnBookTask t1 INNER JOIN TrnBookTaskGroup t2 ON t1.task_trn_id = t2.tg_trn_book_task_Id LEFT OUTER JOIN BookTaskGroupStatus t3 ON t2.tg_trn_id = t3.gs_trn_book_task_group_id WHERE t3.gs_completed != 1 AND t1.task_type_id = ? AND t1.task_id NOT IN (select distinct taskId from MstBookTaskEmpTitles where taskId NOT IN(select distinct taskId from MstBookTaskEmpTitles where empTitleId = (SELECT titleId FROM MstEmployee WHERE id = ?)) order by taskId) AND t2.tg_start_date_time < ? AND t2.tg_end_date_time > ? GROUP BY t1.task_trn_id )";
    // Four marks, bound in the same order as getOpenTaskList: type, employee id, then targetDate
    // twice.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, taskTypeId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, empId);
    _argIndex = 3;
    if (targetDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetDate);
    }
    _argIndex = 4;
    if (targetDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetDate);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Same coroutine wrapper as the list methods; here the Callable produces a boxed Integer that
    // resumes the caller through $completion.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Integer _result;
            // An aggregate with no GROUP BY returns exactly one row, so moveToFirst succeeds and
            // column 0 holds the count, which is 0 when nothing matches. The null branches take
            // effect only if no row or a NULL value comes back.
            if (_cursor.moveToFirst()) {
              if (_cursor.isNull(0)) {
                _result = null;
              } else {
                _result = _cursor.getInt(0);
              }
            } else {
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
    }, $completion);
  }

  // Same join, employee filter, grouping, ordering and mapping as getOpenTaskList, but a group
  // qualifies when its end is before targetDate, with no test on its start. Worked case with
  // stored values sorting as 100 (start) and 200 (end): a target of 150 makes the group open, 250
  // makes it overdue, and exactly 200 makes it neither, because both tests are strict.
  @Override
  public Object getOverdueTaskList(final int taskTypeId, @Nullable final String targetDate,
      final int empId, final Continuation<? super List<OpenTaskItem>> $completion) {
    // The gs_completed test drops a group whose status row holds 1. A group with no status row
    // gets NULL from the LEFT OUTER JOIN, and NULL != 1 is not true, so that group is dropped as
    // well. The same rule holds in every query here that tests gs_completed.
    final String _sql = "SELECT `task_trn_id`, `task_id`, `task_name`, `task_multiday`, `task_input_type_label`, `task_input_type_id`, `task_sequence`, `task_type_id`, `task_critical`, `task_input_label_color`, `task_input_label_bg_color`, `tg_start_date_time`, `tg_end_date_time`, `ts_completed` FROM (SELECT * from TrnBookTask t1 INNER JOIN TrnBookTaskGroup t2 ON t1.task_trn_id = t2.tg_trn_book_task_Id LEFT OUTER JOIN BookTaskGroupStatus t3 ON t2.tg_trn_id = t3.gs_trn_book_task_group_id LEFT OUTER JOIN BookTaskStatus t4 ON t4.ts_trn_book_task_id = t1.task_trn_id WHERE t3.gs_completed != 1 AND t1.task_type_id = ? AND t1.task_id NOT IN (select distinct taskId from MstBookTaskEmpTitles where taskId NOT IN(select distinct taskId from MstBookTaskEmpTitles where empTitleId = (SELECT titleId FROM MstEmployee WHERE id = ?)) order by taskId) AND t2.tg_end_date_time < ? GROUP BY t1.task_trn_id ORDER BY t1.task_name ASC)";
    // Three ? marks here, so the pooled statement is sized for 3, and index 3 takes targetDate for
    // the end-time test.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, taskTypeId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, empId);
    _argIndex = 3;
    if (targetDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetDate);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The Callable body matches getOpenTaskList's: one transaction, one cursor pass, and columns
    // mapped by name into OpenTaskItem.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<OpenTaskItem>>() {
      @Override
      public List<OpenTaskItem> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_trn_id");
            final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
            final int _cursorIndexOfTaskName = CursorUtil.getColumnIndexOrThrow(_cursor, "task_name");
            final int _cursorIndexOfMultiday = CursorUtil.getColumnIndexOrThrow(_cursor, "task_multiday");
            final int _cursorIndexOfTaskInputTypeLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "task_input_type_label");
            final int _cursorIndexOfTaskInputTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_input_type_id");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "task_sequence");
            final int _cursorIndexOfTaskTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_type_id");
            final int _cursorIndexOfCritical = CursorUtil.getColumnIndexOrThrow(_cursor, "task_critical");
            final int _cursorIndexOfTaskInputLabelColor = CursorUtil.getColumnIndexOrThrow(_cursor, "task_input_label_color");
            final int _cursorIndexOfTaskInputLabelBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "task_input_label_bg_color");
            final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tg_start_date_time");
            final int _cursorIndexOfEndDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tg_end_date_time");
            final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_completed");
            final List<OpenTaskItem> _result = new ArrayList<OpenTaskItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final OpenTaskItem _item;
              _item = new OpenTaskItem();
              if (_cursor.isNull(_cursorIndexOfId)) {
                _item.id = null;
              } else {
                _item.id = _cursor.getString(_cursorIndexOfId);
              }
              if (_cursor.isNull(_cursorIndexOfTaskId)) {
                _item.taskId = null;
              } else {
                _item.taskId = _cursor.getString(_cursorIndexOfTaskId);
              }
              if (_cursor.isNull(_cursorIndexOfTaskName)) {
                _item.taskName = null;
              } else {
                _item.taskName = _cursor.getString(_cursorIndexOfTaskName);
              }
              _item.multiday = _cursor.getInt(_cursorIndexOfMultiday);
              if (_cursor.isNull(_cursorIndexOfTaskInputTypeLabel)) {
                _item.taskInputTypeLabel = null;
              } else {
                _item.taskInputTypeLabel = _cursor.getString(_cursorIndexOfTaskInputTypeLabel);
              }
              _item.taskInputTypeId = _cursor.getInt(_cursorIndexOfTaskInputTypeId);
              _item.sequence = _cursor.getInt(_cursorIndexOfSequence);
              _item.taskTypeId = _cursor.getInt(_cursorIndexOfTaskTypeId);
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfCritical);
              _item.critical = _tmp != 0;
              if (_cursor.isNull(_cursorIndexOfTaskInputLabelColor)) {
                _item.taskInputLabelColor = null;
              } else {
                _item.taskInputLabelColor = _cursor.getString(_cursorIndexOfTaskInputLabelColor);
              }
              if (_cursor.isNull(_cursorIndexOfTaskInputLabelBgColor)) {
                _item.taskInputLabelBgColor = null;
              } else {
                _item.taskInputLabelBgColor = _cursor.getString(_cursorIndexOfTaskInputLabelBgColor);
              }
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfStartDateTime);
              }
              _item.startDateTime = DateTimeConverter.timeToDate(_tmp_1);
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfEndDateTime)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfEndDateTime);
              }
              _item.endDateTime = DateTimeConverter.timeToDate(_tmp_2);
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfCompleted);
              _item.completed = _tmp_3 != 0;
              _result.add(_item);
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
    }, $completion);
  }

  // Suspends to list every task of the type that passes the employee-title filter, with no date
  // window and no completion test, one row per task_trn_id ordered by name. It selects more
  // columns than the open and overdue lists: task start and end dates, progress and the two
  // corrective-action counts. These are mapped into AllTaskItem.
  @Override
  public Object getAllTaskList(final int taskTypeId, final int empId,
      final Continuation<? super List<AllTaskItem>> $completion) {
    // A task reaches the result only if it has at least one TrnBookTaskGroup row, because that
    // join is INNER. The BookTaskStatus join is outer, so a task with no status row still appears,
    // with its ts_ columns NULL.
    final String _sql = "SELECT `task_trn_id`, `task_id`, `task_name`, `task_multiday`, `task_input_type_label`, `task_input_type_id`, `task_sequence`, `task_type_id`, `task_critical`, `task_start_date`, `task_end_date`, `task_input_label_color`, `task_input_label_bg_color`, `tg_start_date_time`, `tg_end_date_time`, `ts_progress`, `ts_completed`, `ts_open_ca`, `ts_close_ca` FROM (SELECT * from TrnBookTask t1 INNER JOIN TrnBookTaskGroup t2 ON t2.tg_trn_book_task_Id = t1.task_trn_id LEFT OUTER JOIN BookTaskStatus t3 ON t3.ts_trn_book_task_id = t1.task_trn_id WHERE t1.task_type_id = ? AND t1.task_id NOT IN (select distinct taskId from MstBookTaskEmpTitles where taskId NOT IN(select distinct taskId from MstBookTaskEmpTitles where empTitleId = (SELECT titleId FROM MstEmployee WHERE id = ?)) order by taskId) Group by t1.task_trn_id ORDER BY t1.task_name ASC)";
    // Two marks: task_type_id, then the employee id inside the title subquery.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, taskTypeId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, empId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Same executor, transaction and release sequence as getOpenTaskList; only the column set and
    // the target type differ.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<AllTaskItem>>() {
      @Override
      public List<AllTaskItem> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_trn_id");
            final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
            final int _cursorIndexOfTaskName = CursorUtil.getColumnIndexOrThrow(_cursor, "task_name");
            final int _cursorIndexOfMultiday = CursorUtil.getColumnIndexOrThrow(_cursor, "task_multiday");
            final int _cursorIndexOfTaskInputTypeLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "task_input_type_label");
            final int _cursorIndexOfTaskInputTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_input_type_id");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "task_sequence");
            final int _cursorIndexOfTaskTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_type_id");
            final int _cursorIndexOfCritical = CursorUtil.getColumnIndexOrThrow(_cursor, "task_critical");
            // task_start_date and task_end_date are kept as the stored strings and are not passed
            // through DateTimeConverter, unlike the tg_ date-times mapped further down.
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "task_start_date");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "task_end_date");
            final int _cursorIndexOfTaskInputLabelColor = CursorUtil.getColumnIndexOrThrow(_cursor, "task_input_label_color");
            final int _cursorIndexOfTaskInputLabelBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "task_input_label_bg_color");
            final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tg_start_date_time");
            final int _cursorIndexOfEndDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tg_end_date_time");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_progress");
            final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_completed");
            final int _cursorIndexOfOpenCA = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_open_ca");
            final int _cursorIndexOfClosedCA = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_close_ca");
            final List<AllTaskItem> _result = new ArrayList<AllTaskItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final AllTaskItem _item;
              _item = new AllTaskItem();
              if (_cursor.isNull(_cursorIndexOfId)) {
                _item.id = null;
              } else {
                _item.id = _cursor.getString(_cursorIndexOfId);
              }
              if (_cursor.isNull(_cursorIndexOfTaskId)) {
                _item.taskId = null;
              } else {
                _item.taskId = _cursor.getString(_cursorIndexOfTaskId);
              }
              if (_cursor.isNull(_cursorIndexOfTaskName)) {
                _item.taskName = null;
              } else {
                _item.taskName = _cursor.getString(_cursorIndexOfTaskName);
              }
              _item.multiday = _cursor.getInt(_cursorIndexOfMultiday);
              if (_cursor.isNull(_cursorIndexOfTaskInputTypeLabel)) {
                _item.taskInputTypeLabel = null;
              } else {
                _item.taskInputTypeLabel = _cursor.getString(_cursorIndexOfTaskInputTypeLabel);
              }
              _item.taskInputTypeId = _cursor.getInt(_cursorIndexOfTaskInputTypeId);
              _item.sequence = _cursor.getInt(_cursorIndexOfSequence);
              _item.taskTypeId = _cursor.getInt(_cursorIndexOfTaskTypeId);
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfCritical);
              _item.critical = _tmp != 0;
              if (_cursor.isNull(_cursorIndexOfStartDate)) {
                _item.startDate = null;
              } else {
                _item.startDate = _cursor.getString(_cursorIndexOfStartDate);
              }
              if (_cursor.isNull(_cursorIndexOfEndDate)) {
                _item.endDate = null;
              } else {
                _item.endDate = _cursor.getString(_cursorIndexOfEndDate);
              }
              if (_cursor.isNull(_cursorIndexOfTaskInputLabelColor)) {
                _item.taskInputLabelColor = null;
              } else {
                _item.taskInputLabelColor = _cursor.getString(_cursorIndexOfTaskInputLabelColor);
              }
              if (_cursor.isNull(_cursorIndexOfTaskInputLabelBgColor)) {
                _item.taskInputLabelBgColor = null;
              } else {
                _item.taskInputLabelBgColor = _cursor.getString(_cursorIndexOfTaskInputLabelBgColor);
              }
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfStartDateTime);
              }
              _item.startDateTime = DateTimeConverter.timeToDate(_tmp_1);
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfEndDateTime)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfEndDateTime);
              }
              _item.endDateTime = DateTimeConverter.timeToDate(_tmp_2);
              // progress, openCA and closedCA are read with no null check, so a task with no
              // status row gets 0.0, 0 and 0.
              _item.progress = _cursor.getDouble(_cursorIndexOfProgress);
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfCompleted);
              _item.completed = _tmp_3 != 0;
              _item.openCA = _cursor.getInt(_cursorIndexOfOpenCA);
              _item.closedCA = _cursor.getInt(_cursorIndexOfClosedCA);
              _result.add(_item);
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
    }, $completion);
  }

  // Suspends to count the tasks getOverdueTaskList lists for the same arguments. It takes one
  // inner row per task whose uncompleted groups ended before targetDate, then counts those rows. A
  // null targetDate makes the end-time test unknown for every row and gives 0.
  @Override
  public Object getOverdueCount(final int taskTypeId, @Nullable final String targetDate,
      final int empId, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT count(*) FROM (SELECT count(t1.task_trn_id) from TrnBookTask t1 INNER JOIN TrnBookTaskGroup t2 ON t1.task_trn_id = t2.tg_trn_book_task_Id LEFT OUTER JOIN BookTaskGroupStatus t3 ON t2.tg_trn_id = t3.gs_trn_book_task_group_id WHERE t3.gs_completed != 1 AND t1.task_type_id = ? AND t1.task_id NOT IN (select distinct taskId from MstBookTaskEmpTitles where taskId NOT IN(select distinct taskId from MstBookTaskEmpTitles where empTitleId = (SELECT titleId FROM MstEmployee WHERE id = ?)) order by taskId) AND t2.tg_end_date_time < ? GROUP BY t1.task_trn_id )";
    // Three marks: type, employee id, then targetDate for the end-time test.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, taskTypeId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, empId);
    _argIndex = 3;
    if (targetDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetDate);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Integer _result;
            if (_cursor.moveToFirst()) {
              if (_cursor.isNull(0)) {
                _result = null;
              } else {
                _result = _cursor.getInt(0);
              }
            } else {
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
    }, $completion);
  }

  // Suspends to count the tasks getAllTaskList lists: tasks of the type that pass the
  // employee-title filter and have at least one TrnBookTaskGroup row. Each task is counted once
  // however many groups it has. With no date or completion test, it takes no targetDate.
  @Override
  public Object getAllCounts(final int taskTypeId, final int empId,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT count(*) FROM (SELECT count(t1.task_trn_id) from TrnBookTask t1 INNER JOIN TrnBookTaskGroup t2 ON t2.tg_trn_book_task_Id = t1.task_trn_id WHERE t1.task_type_id = ? AND t1.task_id NOT IN (select distinct taskId from MstBookTaskEmpTitles where taskId NOT IN(select distinct taskId from MstBookTaskEmpTitles where empTitleId = (SELECT titleId FROM MstEmployee WHERE id = ?)) order by taskId) Group by t1.task_trn_id)";
    // Two marks, bound as in getAllTaskList.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, taskTypeId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, empId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Integer _result;
            // Same single-row read as getOpenCount, so a type with no tasks yields 0 rather than
            // null.
            if (_cursor.moveToFirst()) {
              if (_cursor.isNull(0)) {
                _result = null;
              } else {
                _result = _cursor.getInt(0);
              }
            } else {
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
    }, $completion);
  }

  // Blocks the calling thread to list schedule rows for the type whose group is not completed and
  // ends after targetDate, with no employee filter. There is no GROUP BY, so the list holds one
  // entry per matching task group. A task with two such groups appears twice, each entry with its
  // own group start and end.
  @Override
  public List<NotiSchedule> getScheduleListForLocalNotifications(final int taskTypeId,
      @Nullable final String targetDate) {
    // This SQL has no ORDER BY, so entries come back in whatever order SQLite produces.
    final String _sql = "SELECT `task_trn_id`, `task_name`, `tg_start_date_time`, `tg_end_date_time` FROM (SELECT * from TrnBookTask t1 INNER JOIN TrnBookTaskGroup t2 ON t1.task_trn_id = t2.tg_trn_book_task_Id LEFT OUTER JOIN BookTaskGroupStatus t3 ON t2.tg_trn_id = t3.gs_trn_book_task_group_id WHERE t3.gs_completed != 1 AND t1.task_type_id = ? AND t2.tg_end_date_time > ?)";
    // Two marks: the type, then targetDate for the end-time test.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, taskTypeId);
    _argIndex = 2;
    if (targetDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetDate);
    }
    // Room's check that this blocking call is not made from a coroutine inside a suspending Room
    // transaction; it throws IllegalStateException in that case.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The cursor is opened and read on the caller's thread. Nothing is deferred, so the full
      // list exists when the method returns.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfTrnTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_trn_id");
        final int _cursorIndexOfTaskName = CursorUtil.getColumnIndexOrThrow(_cursor, "task_name");
        final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tg_start_date_time");
        final int _cursorIndexOfEndDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tg_end_date_time");
        // Sized to the row count, so no matches give an empty list.
        final List<NotiSchedule> _result = new ArrayList<NotiSchedule>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final NotiSchedule _item;
          _item = new NotiSchedule();
          if (_cursor.isNull(_cursorIndexOfTrnTaskId)) {
            _item.trnTaskId = null;
          } else {
            _item.trnTaskId = _cursor.getString(_cursorIndexOfTrnTaskId);
          }
          if (_cursor.isNull(_cursorIndexOfTaskName)) {
            _item.taskName = null;
          } else {
            _item.taskName = _cursor.getString(_cursorIndexOfTaskName);
          }
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfStartDateTime);
          }
          // Start and end go through the same DateTimeConverter as the task lists, so the schedule
          // entries hold date objects rather than stored strings.
          _item.startDateTime = DateTimeConverter.timeToDate(_tmp);
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfEndDateTime)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfEndDateTime);
          }
          _item.endDateTime = DateTimeConverter.timeToDate(_tmp_1);
          _result.add(_item);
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

  // Same shape as getScheduleListForLocalNotifications, but it picks uncompleted groups whose
  // start equals targetDate exactly. The caller must pass a value in the exact stored form; one
  // that differs only in precision or format matches nothing.
  @Override
  public List<NotiSchedule> getAboutToStartScheduleList(final int taskTypeId,
      @Nullable final String targetDate) {
    // The test uses =, so a group that started a moment before or after targetDate is not
    // returned; the window is one exact value.
    final String _sql = "SELECT `task_trn_id`, `task_name`, `tg_start_date_time`, `tg_end_date_time` FROM (SELECT * from TrnBookTask t1 INNER JOIN TrnBookTaskGroup t2 ON t1.task_trn_id = t2.tg_trn_book_task_Id LEFT OUTER JOIN BookTaskGroupStatus t3 ON t2.tg_trn_id = t3.gs_trn_book_task_group_id WHERE t3.gs_completed != 1 AND t1.task_type_id = ? AND t2.tg_start_date_time = ?)";
    // Two marks: the type, then targetDate for the equality test.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, taskTypeId);
    _argIndex = 2;
    if (targetDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetDate);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfTrnTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_trn_id");
        final int _cursorIndexOfTaskName = CursorUtil.getColumnIndexOrThrow(_cursor, "task_name");
        final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tg_start_date_time");
        final int _cursorIndexOfEndDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tg_end_date_time");
        final List<NotiSchedule> _result = new ArrayList<NotiSchedule>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final NotiSchedule _item;
          _item = new NotiSchedule();
          if (_cursor.isNull(_cursorIndexOfTrnTaskId)) {
            _item.trnTaskId = null;
          } else {
            _item.trnTaskId = _cursor.getString(_cursorIndexOfTrnTaskId);
          }
          if (_cursor.isNull(_cursorIndexOfTaskName)) {
            _item.taskName = null;
          } else {
            _item.taskName = _cursor.getString(_cursorIndexOfTaskName);
          }
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfStartDateTime);
          }
          _item.startDateTime = DateTimeConverter.timeToDate(_tmp);
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfEndDateTime)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfEndDateTime);
          }
          _item.endDateTime = DateTimeConverter.timeToDate(_tmp_1);
          _result.add(_item);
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

  // Mirrors getAboutToStartScheduleList on the end time. It lists uncompleted groups of the type
  // whose tg_end_date_time equals targetDate exactly, one entry per group, with no employee filter
  // and no ordering.
  @Override
  public List<NotiSchedule> getAboutToExpireScheduleList(final int taskTypeId,
      @Nullable final String targetDate) {
    final String _sql = "SELECT `task_trn_id`, `task_name`, `tg_start_date_time`, `tg_end_date_time` FROM (SELECT * from TrnBookTask t1 INNER JOIN TrnBookTaskGroup t2 ON t1.task_trn_id = t2.tg_trn_book_task_Id LEFT OUTER JOIN BookTaskGroupStatus t3 ON t2.tg_trn_id = t3.gs_trn_book_task_group_id WHERE t3.gs_completed != 1 AND t1.task_type_id = ? AND t2.tg_end_date_time =?)";
    // Two marks: the type, then targetDate for the end-time equality test.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, taskTypeId);
    _argIndex = 2;
    if (targetDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetDate);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfTrnTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_trn_id");
        final int _cursorIndexOfTaskName = CursorUtil.getColumnIndexOrThrow(_cursor, "task_name");
        final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tg_start_date_time");
        final int _cursorIndexOfEndDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tg_end_date_time");
        final List<NotiSchedule> _result = new ArrayList<NotiSchedule>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final NotiSchedule _item;
          _item = new NotiSchedule();
          if (_cursor.isNull(_cursorIndexOfTrnTaskId)) {
            _item.trnTaskId = null;
          } else {
            _item.trnTaskId = _cursor.getString(_cursorIndexOfTrnTaskId);
          }
          if (_cursor.isNull(_cursorIndexOfTaskName)) {
            _item.taskName = null;
          } else {
            _item.taskName = _cursor.getString(_cursorIndexOfTaskName);
          }
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfStartDateTime);
          }
          _item.startDateTime = DateTimeConverter.timeToDate(_tmp);
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfEndDateTime)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfEndDateTime);
          }
          _item.endDateTime = DateTimeConverter.timeToDate(_tmp_1);
          _result.add(_item);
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

  // Blocks to list the detail rows, one per td_trn_id, of a single task chosen by trnTaskId and
  // taskTypeId. Only its uncompleted groups that are open at targetDate count, and rows are
  // ordered by group start. Each TrnTaskItem pairs the group's id, name and window with one detail
  // row's fields and its decoded question items.
  @Override
  public List<TrnTaskItem> getOpenTaskTrnQuestionList(final int taskTypeId,
      @Nullable final String trnTaskId, @Nullable final String targetDate) {
    // The WHERE clause names task_trn_id before task_type_id, so the binds below put trnTaskId at
    // index 1 and taskTypeId at 2, the reverse of the Java parameter order. targetDate then fills
    // 3 and 4. A null trnTaskId matches no task and gives an empty list.
    final String _sql = "SELECT `tg_book_task_group_id`, `tg_group_name`, `tg_start_date_time`, `tg_end_date_time`, `td_trn_id`, `trnBookTaskId`, `bookTaskDetailId`, `equipmentId`, `questionId`, `readingTypeId`, `trnBookTaskGroupId`, `retakeReading`, `raisedTicket`, `allowItemSelection`, `correctiveActionInsUrl`, `questionItems` FROM (SELECT * FROM TrnBookTaskGroup g LEFT OUTER JOIN BookTaskGroupStatus gs ON g.tg_trn_id = gs.gs_trn_book_task_group_id INNER JOIN TrnBookTask t on g.tg_trn_book_task_Id = t.task_trn_id INNER JOIN TrnBookTaskDetail d on d.trnBookTaskGroupId = g.tg_trn_id WHERE gs.gs_completed != 1 AND t.task_trn_id = ? AND t.task_type_id = ? AND g.tg_start_date_time < ? AND g.tg_end_date_time >? GROUP BY d.td_trn_id ORDER by g.tg_start_date_time)";
    // Four marks: task id, type, and the two date tests.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (trnTaskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trnTaskId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, taskTypeId);
    _argIndex = 3;
    if (targetDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetDate);
    }
    _argIndex = 4;
    if (targetDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetDate);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same single-transaction, single-pass read as the schedule lists; the cursor and statement
      // are freed in the finally below.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfBookTaskGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "tg_book_task_group_id");
        final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "tg_group_name");
        final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tg_start_date_time");
        final int _cursorIndexOfEndDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tg_end_date_time");
        final int _cursorIndexOfTrnBookTaskDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "td_trn_id");
        final int _cursorIndexOfTrnBookTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "trnBookTaskId");
        final int _cursorIndexOfBookTaskDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookTaskDetailId");
        final int _cursorIndexOfEquipmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentId");
        final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
        final int _cursorIndexOfReadingTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "readingTypeId");
        final int _cursorIndexOfTrnBookTaskGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "trnBookTaskGroupId");
        final int _cursorIndexOfRetakeReading = CursorUtil.getColumnIndexOrThrow(_cursor, "retakeReading");
        final int _cursorIndexOfRaisedTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "raisedTicket");
        final int _cursorIndexOfAllowItemSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "allowItemSelection");
        final int _cursorIndexOfCorrectiveActionInsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "correctiveActionInsUrl");
        final int _cursorIndexOfQuestionItems = CursorUtil.getColumnIndexOrThrow(_cursor, "questionItems");
        // One entry per detail row; a task whose groups have no TrnBookTaskDetail rows yields an
        // empty list, because that join is INNER.
        final List<TrnTaskItem> _result = new ArrayList<TrnTaskItem>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final TrnTaskItem _item;
          _item = new TrnTaskItem();
          final String _tmpBookTaskGroupId;
          if (_cursor.isNull(_cursorIndexOfBookTaskGroupId)) {
            _tmpBookTaskGroupId = null;
          } else {
            _tmpBookTaskGroupId = _cursor.getString(_cursorIndexOfBookTaskGroupId);
          }
          // The group id is set through setBookTaskGroupId while the other fields are assigned
          // directly, so any logic in that setter runs once per row.
          _item.setBookTaskGroupId(_tmpBookTaskGroupId);
          if (_cursor.isNull(_cursorIndexOfGroupName)) {
            _item.groupName = null;
          } else {
            _item.groupName = _cursor.getString(_cursorIndexOfGroupName);
          }
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfStartDateTime);
          }
          _item.startDateTime = DateTimeConverter.timeToDate(_tmp);
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfEndDateTime)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfEndDateTime);
          }
          _item.endDateTime = DateTimeConverter.timeToDate(_tmp_1);
          if (_cursor.isNull(_cursorIndexOfTrnBookTaskDetailId)) {
            _item.trnBookTaskDetailId = null;
          } else {
            _item.trnBookTaskDetailId = _cursor.getString(_cursorIndexOfTrnBookTaskDetailId);
          }
          if (_cursor.isNull(_cursorIndexOfTrnBookTaskId)) {
            _item.trnBookTaskId = null;
          } else {
            _item.trnBookTaskId = _cursor.getString(_cursorIndexOfTrnBookTaskId);
          }
          if (_cursor.isNull(_cursorIndexOfBookTaskDetailId)) {
            _item.bookTaskDetailId = null;
          } else {
            _item.bookTaskDetailId = _cursor.getString(_cursorIndexOfBookTaskDetailId);
          }
          if (_cursor.isNull(_cursorIndexOfEquipmentId)) {
            _item.equipmentId = null;
          } else {
            _item.equipmentId = _cursor.getString(_cursorIndexOfEquipmentId);
          }
          if (_cursor.isNull(_cursorIndexOfQuestionId)) {
            _item.questionId = null;
          } else {
            _item.questionId = _cursor.getString(_cursorIndexOfQuestionId);
          }
          // readingTypeId is read with no null check, so NULL arrives as 0.
          _item.readingTypeId = _cursor.getInt(_cursorIndexOfReadingTypeId);
          if (_cursor.isNull(_cursorIndexOfTrnBookTaskGroupId)) {
            _item.trnBookTaskGroupId = null;
          } else {
            _item.trnBookTaskGroupId = _cursor.getString(_cursorIndexOfTrnBookTaskGroupId);
          }
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfRetakeReading);
          // retakeReading, raisedTicket and allowItemSelection each become true for any non-zero
          // stored value.
          _item.retakeReading = _tmp_2 != 0;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfRaisedTicket);
          _item.raisedTicket = _tmp_3 != 0;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfAllowItemSelection);
          _item.allowItemSelection = _tmp_4 != 0;
          if (_cursor.isNull(_cursorIndexOfCorrectiveActionInsUrl)) {
            _item.correctiveActionInsUrl = null;
          } else {
            _item.correctiveActionInsUrl = _cursor.getString(_cursorIndexOfCorrectiveActionInsUrl);
          }
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfQuestionItems)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfQuestionItems);
          }
          // questionItems is stored as a single string and turned back into the item list by
          // ItemListConverter.fromString. A NULL column hands it null.
          _item.questionItems = ItemListConverter.fromString(_tmp_5);
          _result.add(_item);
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

  // Overdue counterpart of getOpenTaskTrnQuestionList, with the same joins, one row per detail,
  // ordering and mapping. A group qualifies when it ended before targetDate, so only three marks
  // are bound: trnTaskId, taskTypeId, then targetDate.
  @Override
  public List<TrnTaskItem> getOverdueTaskTrnQuestionList(final int taskTypeId,
      @Nullable final String trnTaskId, @Nullable final String targetDate) {
    final String _sql = "SELECT `tg_book_task_group_id`, `tg_group_name`, `tg_start_date_time`, `tg_end_date_time`, `td_trn_id`, `trnBookTaskId`, `bookTaskDetailId`, `equipmentId`, `questionId`, `readingTypeId`, `trnBookTaskGroupId`, `retakeReading`, `raisedTicket`, `allowItemSelection`, `correctiveActionInsUrl`, `questionItems` FROM (SELECT * FROM TrnBookTaskGroup g LEFT OUTER JOIN BookTaskGroupStatus gs ON g.tg_trn_id = gs.gs_trn_book_task_group_id INNER JOIN TrnBookTask t on g.tg_trn_book_task_Id = t.task_trn_id INNER JOIN TrnBookTaskDetail d on d.trnBookTaskGroupId = g.tg_trn_id WHERE gs.gs_completed != 1 AND t.task_trn_id = ? AND t.task_type_id = ? AND g.tg_end_date_time < ? GROUP BY d.td_trn_id ORDER by g.tg_start_date_time)";
    // Three marks: task id, type, then targetDate for the end-time test.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (trnTaskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trnTaskId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, taskTypeId);
    _argIndex = 3;
    if (targetDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetDate);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As in the other blocking methods, the cursor lives only inside this call, and the returned
      // list holds no link back to it.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfBookTaskGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "tg_book_task_group_id");
        final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "tg_group_name");
        final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tg_start_date_time");
        final int _cursorIndexOfEndDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tg_end_date_time");
        final int _cursorIndexOfTrnBookTaskDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "td_trn_id");
        final int _cursorIndexOfTrnBookTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "trnBookTaskId");
        final int _cursorIndexOfBookTaskDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookTaskDetailId");
        final int _cursorIndexOfEquipmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentId");
        final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
        final int _cursorIndexOfReadingTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "readingTypeId");
        final int _cursorIndexOfTrnBookTaskGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "trnBookTaskGroupId");
        final int _cursorIndexOfRetakeReading = CursorUtil.getColumnIndexOrThrow(_cursor, "retakeReading");
        final int _cursorIndexOfRaisedTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "raisedTicket");
        final int _cursorIndexOfAllowItemSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "allowItemSelection");
        final int _cursorIndexOfCorrectiveActionInsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "correctiveActionInsUrl");
        final int _cursorIndexOfQuestionItems = CursorUtil.getColumnIndexOrThrow(_cursor, "questionItems");
        final List<TrnTaskItem> _result = new ArrayList<TrnTaskItem>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final TrnTaskItem _item;
          _item = new TrnTaskItem();
          final String _tmpBookTaskGroupId;
          if (_cursor.isNull(_cursorIndexOfBookTaskGroupId)) {
            _tmpBookTaskGroupId = null;
          } else {
            _tmpBookTaskGroupId = _cursor.getString(_cursorIndexOfBookTaskGroupId);
          }
          _item.setBookTaskGroupId(_tmpBookTaskGroupId);
          if (_cursor.isNull(_cursorIndexOfGroupName)) {
            _item.groupName = null;
          } else {
            _item.groupName = _cursor.getString(_cursorIndexOfGroupName);
          }
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfStartDateTime);
          }
          _item.startDateTime = DateTimeConverter.timeToDate(_tmp);
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfEndDateTime)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfEndDateTime);
          }
          _item.endDateTime = DateTimeConverter.timeToDate(_tmp_1);
          if (_cursor.isNull(_cursorIndexOfTrnBookTaskDetailId)) {
            _item.trnBookTaskDetailId = null;
          } else {
            _item.trnBookTaskDetailId = _cursor.getString(_cursorIndexOfTrnBookTaskDetailId);
          }
          if (_cursor.isNull(_cursorIndexOfTrnBookTaskId)) {
            _item.trnBookTaskId = null;
          } else {
            _item.trnBookTaskId = _cursor.getString(_cursorIndexOfTrnBookTaskId);
          }
          if (_cursor.isNull(_cursorIndexOfBookTaskDetailId)) {
            _item.bookTaskDetailId = null;
          } else {
            _item.bookTaskDetailId = _cursor.getString(_cursorIndexOfBookTaskDetailId);
          }
          if (_cursor.isNull(_cursorIndexOfEquipmentId)) {
            _item.equipmentId = null;
          } else {
            _item.equipmentId = _cursor.getString(_cursorIndexOfEquipmentId);
          }
          if (_cursor.isNull(_cursorIndexOfQuestionId)) {
            _item.questionId = null;
          } else {
            _item.questionId = _cursor.getString(_cursorIndexOfQuestionId);
          }
          _item.readingTypeId = _cursor.getInt(_cursorIndexOfReadingTypeId);
          if (_cursor.isNull(_cursorIndexOfTrnBookTaskGroupId)) {
            _item.trnBookTaskGroupId = null;
          } else {
            _item.trnBookTaskGroupId = _cursor.getString(_cursorIndexOfTrnBookTaskGroupId);
          }
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfRetakeReading);
          _item.retakeReading = _tmp_2 != 0;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfRaisedTicket);
          _item.raisedTicket = _tmp_3 != 0;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfAllowItemSelection);
          _item.allowItemSelection = _tmp_4 != 0;
          if (_cursor.isNull(_cursorIndexOfCorrectiveActionInsUrl)) {
            _item.correctiveActionInsUrl = null;
          } else {
            _item.correctiveActionInsUrl = _cursor.getString(_cursorIndexOfCorrectiveActionInsUrl);
          }
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfQuestionItems)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfQuestionItems);
          }
          _item.questionItems = ItemListConverter.fromString(_tmp_5);
          _result.add(_item);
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

  // Lists every detail row of one task, regardless of group completion or dates, grouped per
  // td_trn_id and ordered by group start.
  @Override
  public List<TrnTaskItem> getTaskTrnQuestionList(final int taskTypeId,
      @Nullable final String trnTaskId) {
    // This query has no BookTaskGroupStatus join at all, so groups with no status row and
    // completed groups are both included, unlike the open and overdue variants.
    final String _sql = "SELECT `tg_book_task_group_id`, `tg_group_name`, `tg_start_date_time`, `tg_end_date_time`, `td_trn_id`, `trnBookTaskId`, `bookTaskDetailId`, `equipmentId`, `questionId`, `readingTypeId`, `trnBookTaskGroupId`, `retakeReading`, `raisedTicket`, `allowItemSelection`, `correctiveActionInsUrl`, `questionItems` FROM (SELECT * FROM TrnBookTaskGroup g INNER JOIN TrnBookTask t on g.tg_trn_book_task_Id = t.task_trn_id INNER JOIN TrnBookTaskDetail d on d.trnBookTaskGroupId = g.tg_trn_id WHERE t.task_trn_id = ? AND t.task_type_id = ? GROUP BY d.td_trn_id ORDER by g.tg_start_date_time)";
    // Only two marks, task id then type, since there is no date filter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (trnTaskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trnTaskId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, taskTypeId);
    // Same Room check as the other blocking methods: it throws when called from a coroutine inside
    // a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfBookTaskGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "tg_book_task_group_id");
        final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "tg_group_name");
        final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tg_start_date_time");
        final int _cursorIndexOfEndDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tg_end_date_time");
        final int _cursorIndexOfTrnBookTaskDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "td_trn_id");
        final int _cursorIndexOfTrnBookTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "trnBookTaskId");
        final int _cursorIndexOfBookTaskDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookTaskDetailId");
        final int _cursorIndexOfEquipmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentId");
        final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
        final int _cursorIndexOfReadingTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "readingTypeId");
        final int _cursorIndexOfTrnBookTaskGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "trnBookTaskGroupId");
        final int _cursorIndexOfRetakeReading = CursorUtil.getColumnIndexOrThrow(_cursor, "retakeReading");
        final int _cursorIndexOfRaisedTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "raisedTicket");
        final int _cursorIndexOfAllowItemSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "allowItemSelection");
        final int _cursorIndexOfCorrectiveActionInsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "correctiveActionInsUrl");
        final int _cursorIndexOfQuestionItems = CursorUtil.getColumnIndexOrThrow(_cursor, "questionItems");
        final List<TrnTaskItem> _result = new ArrayList<TrnTaskItem>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final TrnTaskItem _item;
          _item = new TrnTaskItem();
          final String _tmpBookTaskGroupId;
          if (_cursor.isNull(_cursorIndexOfBookTaskGroupId)) {
            _tmpBookTaskGroupId = null;
          } else {
            _tmpBookTaskGroupId = _cursor.getString(_cursorIndexOfBookTaskGroupId);
          }
          _item.setBookTaskGroupId(_tmpBookTaskGroupId);
          if (_cursor.isNull(_cursorIndexOfGroupName)) {
            _item.groupName = null;
          } else {
            _item.groupName = _cursor.getString(_cursorIndexOfGroupName);
          }
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfStartDateTime);
          }
          _item.startDateTime = DateTimeConverter.timeToDate(_tmp);
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfEndDateTime)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfEndDateTime);
          }
          _item.endDateTime = DateTimeConverter.timeToDate(_tmp_1);
          if (_cursor.isNull(_cursorIndexOfTrnBookTaskDetailId)) {
            _item.trnBookTaskDetailId = null;
          } else {
            _item.trnBookTaskDetailId = _cursor.getString(_cursorIndexOfTrnBookTaskDetailId);
          }
          if (_cursor.isNull(_cursorIndexOfTrnBookTaskId)) {
            _item.trnBookTaskId = null;
          } else {
            _item.trnBookTaskId = _cursor.getString(_cursorIndexOfTrnBookTaskId);
          }
          if (_cursor.isNull(_cursorIndexOfBookTaskDetailId)) {
            _item.bookTaskDetailId = null;
          } else {
            _item.bookTaskDetailId = _cursor.getString(_cursorIndexOfBookTaskDetailId);
          }
          if (_cursor.isNull(_cursorIndexOfEquipmentId)) {
            _item.equipmentId = null;
          } else {
            _item.equipmentId = _cursor.getString(_cursorIndexOfEquipmentId);
          }
          if (_cursor.isNull(_cursorIndexOfQuestionId)) {
            _item.questionId = null;
          } else {
            _item.questionId = _cursor.getString(_cursorIndexOfQuestionId);
          }
          _item.readingTypeId = _cursor.getInt(_cursorIndexOfReadingTypeId);
          if (_cursor.isNull(_cursorIndexOfTrnBookTaskGroupId)) {
            _item.trnBookTaskGroupId = null;
          } else {
            _item.trnBookTaskGroupId = _cursor.getString(_cursorIndexOfTrnBookTaskGroupId);
          }
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfRetakeReading);
          _item.retakeReading = _tmp_2 != 0;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfRaisedTicket);
          _item.raisedTicket = _tmp_3 != 0;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfAllowItemSelection);
          _item.allowItemSelection = _tmp_4 != 0;
          if (_cursor.isNull(_cursorIndexOfCorrectiveActionInsUrl)) {
            _item.correctiveActionInsUrl = null;
          } else {
            _item.correctiveActionInsUrl = _cursor.getString(_cursorIndexOfCorrectiveActionInsUrl);
          }
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfQuestionItems)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfQuestionItems);
          }
          _item.questionItems = ItemListConverter.fromString(_tmp_5);
          _result.add(_item);
        }
        // Success is marked after the last row is mapped, so a throwing converter leaves the
        // transaction to roll back in the outer finally.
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

  // Forwards to TaskQueryDao.DefaultImpls, where the Kotlin interface keeps the body of its
  // LOG_TAG property, so this class holds no tag state of its own.
  @Override
  public String getLOG_TAG() {
    return TaskQueryDao.DefaultImpls.getLOG_TAG(this);
  }

  // Forwards the new value to the same DefaultImpls helper; what happens to the value is decided
  // there.
  @Override
  public void setLOG_TAG(final String value) {
    TaskQueryDao.DefaultImpls.setLOG_TAG(this, value);
  }

  // Returns an empty list. DateTimeConverter and ItemListConverter are called here through static
  // methods, so no converter instance has to be supplied to the database builder for this class.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
