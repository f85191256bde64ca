/*
 * Stores and reads task detail rows for a book task through a RoomDatabase. One reusable insertion
 * adapter writes an entity by binding thirteen columns in a fixed order, and deleteAll clears the
 * whole table through a shared prepared statement. The two queries each bind one argument and map
 * the cursor rows to a String or to MstTaskDetail objects. Each database method opens and closes
 * its own transaction, so the only setup a caller needs is to pass the database to the
 * constructor. The log tag and sync methods forward to the interface's own default bodies.
 */
package com.britebex.book.v2.task.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.britebex.book.model.SyncData;
import com.britebex.book.v2.task.db.entity.TrnBookTaskDetail;
import com.britebex.book.v2.task.db.tuples.MstTaskDetail;
import com.britebex.book.v2.task.db.typeconverter.ItemListConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TrnBookTaskDetailDao_Impl implements TrnBookTaskDetailDao {
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE text and the field-to-parameter binding for TrnBookTaskDetail;
  // insert reuses it on every call.
  private final EntityInsertionAdapter<TrnBookTaskDetail> __insertionAdapterOfTrnBookTaskDetail;

  // acquire hands out the DELETE statement and release hands it back for reuse, so deleteAll has
  // to pair the two calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TrnBookTaskDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrnBookTaskDetail = new EntityInsertionAdapter<TrnBookTaskDetail>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing key or unique constraint
        // replaces the old row instead of failing the insert.
        return "INSERT OR REPLACE INTO `TrnBookTaskDetail` (`td_trn_id`,`trnBookTaskId`,`bookTaskDetailId`,`equipmentId`,`questionId`,`unitId`,`readingTypeId`,`trnBookTaskGroupId`,`retakeReading`,`raisedTicket`,`allowItemSelection`,`correctiveActionInsUrl`,`questionItems`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrnBookTaskDetail value) {
        // Parameter positions 1 to 13 match the column list in the query one for one. Reordering
        // either side alone writes values into the wrong columns. Null strings are bound as SQL
        // NULL.
        if (value.getTrnBookTaskDetailId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTrnBookTaskDetailId());
        }
        if (value.getTrnBookTaskId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTrnBookTaskId());
        }
        if (value.getBookTaskDetailId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBookTaskDetailId());
        }
        if (value.getEquipmentId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEquipmentId());
        }
        if (value.getQuestionId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQuestionId());
        }
        if (value.getUnitId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUnitId());
        }
        // readingTypeId and allowItemSelection are bound as numbers with no null branch.
        stmt.bindLong(7, value.getReadingTypeId());
        if (value.getTrnBookTaskGroupId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTrnBookTaskGroupId());
        }
        final int _tmp;
        // Booleans are stored as integers, with true as 1 and false as 0. For example, a retaken
        // reading with no ticket raised binds 1 at position 9 and 0 at position 10.
        _tmp = value.isRetakeReading() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isRaisedTicket() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        stmt.bindLong(11, value.getAllowItemSelection());
        if (value.getCorrectiveActionInsUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCorrectiveActionInsUrl());
        }
        // ItemListConverter flattens the item list into one string, and a null result from the
        // converter is written as NULL.
        final String _tmp_2 = ItemListConverter.fromArrayList(value.getQuestionItems());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from TrnBookTaskDetail";
        return _query;
      }
    };
  }

  @Override
  public long insert(final TrnBookTaskDetail trnBookTaskDetail) {
    // Asserts that no suspending transaction is active, then wraps the write in its own
    // transaction. setTransactionSuccessful is reached only if the insert does not throw, so a
    // failure rolls back in endTransaction. insertAndReturnId returns the SQLite row id of the
    // written row.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfTrnBookTaskDetail.insertAndReturnId(trnBookTaskDetail);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it is handed back even when the delete throws. The result is the number
    // of rows removed, which is 0 for an empty table.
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
  public String getTaskId(final String questionId) {
    // An = comparison never matches NULL, so a null questionId finds no row and the method returns
    // null.
    final String _sql = "SELECT trnBookTaskId FROM TrnBookTaskDetail WHERE questionId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (questionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, questionId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final String _result;
        // Only the first row is read. If detail rows for tasks "t1" and "t2" share the same
        // questionId, one of those task ids is returned, and the query has no ORDER BY that
        // decides which. No row, or a NULL column, gives null.
        if(_cursor.moveToFirst()) {
          if (_cursor.isNull(0)) {
            _result = null;
          } else {
            _result = _cursor.getString(0);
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

  @Override
  public List<MstTaskDetail> getTaskQuestionDetails(final String taskId) {
    // Joins questions to their task detail rows, and through a nested join to each detail's input
    // type and that type's unit, sorted by the detail's sequence. The WHERE clause requires
    // td.active = 1 and a matching td.taskId, so questions without such a detail row are not
    // returned despite the LEFT OUTER join. A missing input type or unit still leaves its columns
    // NULL.
    final String _sql = " SELECT * FROM  MstBookQuestion bq LEFT OUTER JOIN MstBookTaskDetail td on td.questionId = bq.id LEFT OUTER JOIN (MstBookInputType inputType LEFT OUTER JOIN MstBookUnit unit ON inputType.unitId  = unit.id) ON td.inputTypeId = inputType.id  WHERE td.active = 1 AND td.taskId = ? order by td.sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Columns are looked up by name once, before the loop. If the joined result lacks any of
        // these names, getColumnIndexOrThrow throws before any row is read.
        final int _cursorIndexOfQuestionName = CursorUtil.getColumnIndexOrThrow(_cursor, "questionName");
        final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions");
        final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
        final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
        final int _cursorIndexOfReadingTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "readingTypeId");
        final int _cursorIndexOfMinRange = CursorUtil.getColumnIndexOrThrow(_cursor, "minRange");
        final int _cursorIndexOfMaxRange = CursorUtil.getColumnIndexOrThrow(_cursor, "maxRange");
        final int _cursorIndexOfGenerateCorrAction = CursorUtil.getColumnIndexOrThrow(_cursor, "generateCorrAction");
        final int _cursorIndexOfInputTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "inputTypeId");
        final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfAttachImage = CursorUtil.getColumnIndexOrThrow(_cursor, "attachImage");
        final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
        final int _cursorIndexOfBookTaskGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookTaskGroupId");
        final int _cursorIndexOfAllowNA = CursorUtil.getColumnIndexOrThrow(_cursor, "allowNA");
        final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
        final int _cursorIndexOfInputName = CursorUtil.getColumnIndexOrThrow(_cursor, "inputName");
        final int _cursorIndexOfDecimalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "decimalValue");
        final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unitName");
        // The list is sized from the cursor's row count, and an unknown task id yields an empty
        // list rather than null.
        final List<MstTaskDetail> _result = new ArrayList<MstTaskDetail>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final MstTaskDetail _item;
          _item = new MstTaskDetail();
          if (_cursor.isNull(_cursorIndexOfQuestionName)) {
            _item.questionName = null;
          } else {
            _item.questionName = _cursor.getString(_cursorIndexOfQuestionName);
          }
          if (_cursor.isNull(_cursorIndexOfInstructions)) {
            _item.instructions = null;
          } else {
            _item.instructions = _cursor.getString(_cursorIndexOfInstructions);
          }
          if (_cursor.isNull(_cursorIndexOfTaskId)) {
            _item.taskId = null;
          } else {
            _item.taskId = _cursor.getString(_cursorIndexOfTaskId);
          }
          if (_cursor.isNull(_cursorIndexOfQuestionId)) {
            _item.questionId = null;
          } else {
            _item.questionId = _cursor.getString(_cursorIndexOfQuestionId);
          }
          // The readingTypeId column fills the inputMethodId field. Numeric columns are read
          // without null checks, so a NULL (for example decimalValue when no input type matched)
          // comes back as the cursor's value for NULL, which is 0 on Android's SQLite cursor.
          _item.inputMethodId = _cursor.getInt(_cursorIndexOfReadingTypeId);
          _item.minRange = _cursor.getDouble(_cursorIndexOfMinRange);
          _item.maxRange = _cursor.getDouble(_cursorIndexOfMaxRange);
          _item.generateCorrAction = _cursor.getInt(_cursorIndexOfGenerateCorrAction);
          _item.inputTypeId = _cursor.getInt(_cursorIndexOfInputTypeId);
          if (_cursor.isNull(_cursorIndexOfTarget)) {
            _item.target = null;
          } else {
            _item.target = _cursor.getString(_cursorIndexOfTarget);
          }
          _item.sequence = _cursor.getInt(_cursorIndexOfSequence);
          _item.attachImage = _cursor.getInt(_cursorIndexOfAttachImage);
          _item.active = _cursor.getInt(_cursorIndexOfActive);
          if (_cursor.isNull(_cursorIndexOfBookTaskGroupId)) {
            _item.bookTaskGroupId = null;
          } else {
            _item.bookTaskGroupId = _cursor.getString(_cursorIndexOfBookTaskGroupId);
          }
          _item.allowNA = _cursor.getInt(_cursorIndexOfAllowNA);
          if (_cursor.isNull(_cursorIndexOfUnitId)) {
            _item.unitId = null;
          } else {
            _item.unitId = _cursor.getString(_cursorIndexOfUnitId);
          }
          if (_cursor.isNull(_cursorIndexOfInputName)) {
            _item.inputName = null;
          } else {
            _item.inputName = _cursor.getString(_cursorIndexOfInputName);
          }
          _item.decimalValue = _cursor.getInt(_cursorIndexOfDecimalValue);
          if (_cursor.isNull(_cursorIndexOfUnitName)) {
            _item.unitName = null;
          } else {
            _item.unitName = _cursor.getString(_cursorIndexOfUnitName);
          }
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

  @Override
  public String getLOG_TAG() {
    // Forwards to the interface's DefaultImpls, which holds the interface's own body, so this
    // class adds no behaviour to the log tag or to saveSyncData.
    return TrnBookTaskDetailDao.DefaultImpls.getLOG_TAG(this);
  }

  @Override
  public void setLOG_TAG(String string) {
    TrnBookTaskDetailDao.DefaultImpls.setLOG_TAG(this,string);
  }

  @Override
  public void saveSyncData(SyncData sync) {
    TrnBookTaskDetailDao.DefaultImpls.saveSyncData(this,sync);
  }

  // Reports no converter classes as required; ItemListConverter is used only through the static
  // call in bind.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
