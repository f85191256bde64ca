/*
 * Stores and queries the scheduled groups of task instances in TrnBookTaskGroup. Each row ties a
 * group id and name to a task instance through tg_trn_book_task_Id and carries a start and end
 * date-time, which DateTimeConverter turns into text on write and back into values on read. insert
 * and deleteAll each run in their own transaction. The four reads bind a task instance id plus,
 * for some, a group id or target date, and map each matching row into a GroupItem or ScheduleItem
 * by column alias. saveSyncData is handled by the interface's DefaultImpls with this instance.
 */
package com.britebex.book.v2.task.db.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.britebex.book.model.SyncData;
import com.britebex.book.v2.task.db.entity.TrnBookTaskGroup;
import com.britebex.book.v2.task.db.tuples.GroupItem;
import com.britebex.book.v2.task.db.typeconverter.DateTimeConverter;
import com.britebex.book.v2.task.tuple.ScheduleItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO over table TrnBookTaskGroup, the scheduled groups of each task instance with their time
 * windows.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TrnBookTaskGroupDao_Impl implements TrnBookTaskGroupDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TrnBookTaskGroup> __insertionAdapterOfTrnBookTaskGroup;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TrnBookTaskGroupDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Binds six values in the order of the INSERT column list; the two date-time columns hold
    // whatever text DateTimeConverter.dateToTime returns, and the date filters in getOpenGroupList
    // and getOverdueGroupList depend on SQLite's date() being able to parse that text.
    this.__insertionAdapterOfTrnBookTaskGroup = new EntityInsertionAdapter<TrnBookTaskGroup>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE deletes a row that clashes on a unique or primary key and inserts the new
        // one, so syncing the same group again overwrites it.
        return "INSERT OR REPLACE INTO `TrnBookTaskGroup` (`tg_trn_id`,`tg_trn_book_task_Id`,`tg_book_task_group_id`,`tg_group_name`,`tg_start_date_time`,`tg_end_date_time`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final TrnBookTaskGroup value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTrnBookTaskId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTrnBookTaskId());
        }
        if (value.getBookTaskGroupId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBookTaskGroupId());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGroupName());
        }
        // A null converter result is bound as SQL NULL, and such a row can never satisfy the open
        // or overdue filters because date(NULL) is NULL.
        final String _tmp_5 = DateTimeConverter.dateToTime(value.getStartDateTime());
        if (_tmp_5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_5);
        }
        final String _tmp_6 = DateTimeConverter.dateToTime(value.getEndDateTime());
        if (_tmp_6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_6);
        }
      }
    };
    // One shared statement reused by every deleteAll call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM TrnBookTaskGroup";
        return _query;
      }
    };
  }

  @Override
  public long insert(final TrnBookTaskGroup trnBookTaskGroup) {
    // Fails fast when called inside a suspending Room transaction, since this method blocks.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the written row, committed only if this call did not throw.
      final long _result = __insertionAdapterOfTrnBookTaskGroup.insertAndReturnId(trnBookTaskGroup);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveSyncData(final SyncData syncData) {
    TrnBookTaskGroupDao.DefaultImpls.saveSyncData(this, syncData);
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally so the compiled statement is reused
    // even after a failure.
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
  public List<GroupItem> getTaskGroupList(final String trnTaskId) {
    // Lists every group of one task instance with no date filter and no ORDER BY, so row order is
    // whatever SQLite returns. A null trnTaskId binds NULL, and a comparison with NULL matches
    // nothing, giving an empty list.
    final String _sql = "SELECT tg_trn_id AS trnBookTaskGroupId, tg_book_task_group_id AS bookTaskGroupId, tg_group_name AS groupName FROM TrnBookTaskGroup WHERE tg_trn_book_task_Id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (trnTaskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trnTaskId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The names must equal the aliases in the SELECT; getColumnIndex returns -1 for a missing
      // column, and the guards below then leave that field null instead of throwing.
      final int _cursorIndexOfTrnBookTaskGroupId = CursorUtil.getColumnIndex(_cursor, "trnBookTaskGroupId");
      final int _cursorIndexOfBookTaskGroupId = CursorUtil.getColumnIndex(_cursor, "bookTaskGroupId");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndex(_cursor, "groupName");
      // Sized from the row count; an empty cursor yields an empty list, never null.
      final List<GroupItem> _result = new ArrayList<GroupItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GroupItem _item;
        _item = new GroupItem();
        if (_cursorIndexOfTrnBookTaskGroupId != -1) {
          // SQL NULL is kept as Java null instead of being read through getString.
          _item.trnBookTaskGroupId = _cursor.isNull(_cursorIndexOfTrnBookTaskGroupId) ? null : _cursor.getString(_cursorIndexOfTrnBookTaskGroupId);
        }
        if (_cursorIndexOfBookTaskGroupId != -1) {
          _item.bookTaskGroupId = _cursor.isNull(_cursorIndexOfBookTaskGroupId) ? null : _cursor.getString(_cursorIndexOfBookTaskGroupId);
        }
        if (_cursorIndexOfGroupName != -1) {
          _item.groupName = _cursor.isNull(_cursorIndexOfGroupName) ? null : _cursor.getString(_cursorIndexOfGroupName);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ScheduleItem> getTaskScheduleList(final String trnTaskId, final String groupId) {
    // Narrows to one group of one task instance; both ids must match, and a null for either gives
    // an empty list. The result holds one ScheduleItem per stored row for that pair, so it can
    // contain several time windows.
    final String _sql = "SELECT tg_trn_id AS trnBookTaskGroupId, tg_start_date_time AS startDateTime, tg_end_date_time AS endDateTime FROM TrnBookTaskGroup WHERE tg_trn_book_task_Id = ? AND tg_book_task_group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (trnTaskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trnTaskId);
    }
    _argIndex = 2;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Missing aliases give -1 here and leave the matching ScheduleItem property unset.
      final int _cursorIndexOfTrnBookTaskGroupId = CursorUtil.getColumnIndex(_cursor, "trnBookTaskGroupId");
      final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndex(_cursor, "startDateTime");
      final int _cursorIndexOfEndDateTime = CursorUtil.getColumnIndex(_cursor, "endDateTime");
      final List<ScheduleItem> _result = new ArrayList<ScheduleItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ScheduleItem _item;
        _item = new ScheduleItem();
        if (_cursorIndexOfTrnBookTaskGroupId != -1) {
          _item.setTrnBookTaskGroupId(_cursor.isNull(_cursorIndexOfTrnBookTaskGroupId) ? null : _cursor.getString(_cursorIndexOfTrnBookTaskGroupId));
        }
        if (_cursorIndexOfStartDateTime != -1) {
          // Stored text goes back through DateTimeConverter.timeToDate, the counterpart of
          // dateToTime used by insert; a NULL column passes null to it.
          _item.setStartDateTime(DateTimeConverter.timeToDate(_cursor.isNull(_cursorIndexOfStartDateTime) ? null : _cursor.getString(_cursorIndexOfStartDateTime)));
        }
        if (_cursorIndexOfEndDateTime != -1) {
          _item.setEndDateTime(DateTimeConverter.timeToDate(_cursor.isNull(_cursorIndexOfEndDateTime) ? null : _cursor.getString(_cursorIndexOfEndDateTime)));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GroupItem> getOpenGroupList(final String trnTaskId, final String targetDate) {
    // Groups whose window contains targetDate by calendar day, inclusive at both ends. A group
    // ending on the target day still matches even if its end time has passed, because date() drops
    // the time; a group starting the day after does not. Null or unparsable dates make the
    // comparison NULL and exclude the row.
    final String _sql = "SELECT tg_trn_id AS trnBookTaskGroupId, tg_book_task_group_id AS bookTaskGroupId, tg_group_name AS groupName FROM TrnBookTaskGroup WHERE tg_trn_book_task_Id = ? AND date(?) BETWEEN date(tg_start_date_time) AND date(tg_end_date_time)";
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
      final int _cursorIndexOfTrnBookTaskGroupId = CursorUtil.getColumnIndex(_cursor, "trnBookTaskGroupId");
      final int _cursorIndexOfBookTaskGroupId = CursorUtil.getColumnIndex(_cursor, "bookTaskGroupId");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndex(_cursor, "groupName");
      final List<GroupItem> _result = new ArrayList<GroupItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GroupItem _item;
        _item = new GroupItem();
        if (_cursorIndexOfTrnBookTaskGroupId != -1) {
          _item.trnBookTaskGroupId = _cursor.isNull(_cursorIndexOfTrnBookTaskGroupId) ? null : _cursor.getString(_cursorIndexOfTrnBookTaskGroupId);
        }
        if (_cursorIndexOfBookTaskGroupId != -1) {
          _item.bookTaskGroupId = _cursor.isNull(_cursorIndexOfBookTaskGroupId) ? null : _cursor.getString(_cursorIndexOfBookTaskGroupId);
        }
        if (_cursorIndexOfGroupName != -1) {
          _item.groupName = _cursor.isNull(_cursorIndexOfGroupName) ? null : _cursor.getString(_cursorIndexOfGroupName);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GroupItem> getOverdueGroupList(final String trnTaskId, final String targetDate) {
    // Groups whose end day lies strictly before the target day. A group ending on the target day
    // is not overdue here but appears in getOpenGroupList instead, so for one target the open and
    // overdue lists never share a row, and a group that has not started yet is in neither.
    final String _sql = "SELECT tg_trn_id AS trnBookTaskGroupId, tg_book_task_group_id AS bookTaskGroupId, tg_group_name AS groupName FROM TrnBookTaskGroup WHERE tg_trn_book_task_Id = ? AND date(?) > date(tg_end_date_time)";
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
      final int _cursorIndexOfTrnBookTaskGroupId = CursorUtil.getColumnIndex(_cursor, "trnBookTaskGroupId");
      final int _cursorIndexOfBookTaskGroupId = CursorUtil.getColumnIndex(_cursor, "bookTaskGroupId");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndex(_cursor, "groupName");
      // An empty cursor yields an empty list, never null.
      final List<GroupItem> _result = new ArrayList<GroupItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GroupItem _item;
        _item = new GroupItem();
        if (_cursorIndexOfTrnBookTaskGroupId != -1) {
          _item.trnBookTaskGroupId = _cursor.isNull(_cursorIndexOfTrnBookTaskGroupId) ? null : _cursor.getString(_cursorIndexOfTrnBookTaskGroupId);
        }
        if (_cursorIndexOfBookTaskGroupId != -1) {
          _item.bookTaskGroupId = _cursor.isNull(_cursorIndexOfBookTaskGroupId) ? null : _cursor.getString(_cursorIndexOfBookTaskGroupId);
        }
        if (_cursorIndexOfGroupName != -1) {
          _item.groupName = _cursor.isNull(_cursorIndexOfGroupName) ? null : _cursor.getString(_cursorIndexOfGroupName);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
