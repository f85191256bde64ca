/*
 * Keeps rows of the TrnAnswerDetail table in a RoomDatabase: it inserts them, deletes them by task
 * or all at once, and reads them back as TrnAnswerDetail objects, pending-submission lists, task
 * ids or image-only TaskImages. The constructor builds three reusable statements: an
 * insert-or-replace adapter and two deletes. The insert and delete methods borrow these, while
 * each query takes a pooled RoomSQLiteQuery, binds its arguments, runs it through DBUtil.query and
 * maps columns by name. Three columns hold strings produced by converter singletons, so the bind
 * step and every reader must call matching converter methods. Each insert, delete and query first
 * checks that no suspending transaction is active, then runs in its own transaction, which commits
 * only if no exception escapes.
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

import com.britebex.book.v2.task.db.entity.status.AttachmentImage;
import com.britebex.book.v2.task.db.entity.status.RaiseTicket;
import com.britebex.book.v2.task.db.entity.status.TrnAnswerDetail;
import com.britebex.book.v2.task.db.typeconverter.AnswerImageConverter;
import com.britebex.book.v2.task.db.typeconverter.AttachmentImageConverter;
import com.britebex.book.v2.task.db.typeconverter.RaiseTicketConverter;
import com.britebex.book.v2.task.taskdetails.tuples.TaskImages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unchecked and deprecation warnings are silenced for the whole class, including the anonymous
 * statement subclasses built in the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TrnAnswerDao_Impl implements TrnAnswerDao {
  // The one database shared by every statement and transaction here; the insert adapter and both
  // delete statements are tied to it at construction.
  private final RoomDatabase __db;

  // Reusable insert helper; its createQuery SQL and its bind mapping together decide which of the
  // 25 columns are written and in which order.
  private final EntityInsertionAdapter<TrnAnswerDetail> __insertionAdapterOfTrnAnswerDetail;

  // Reusable compiled delete used only by deleteAnswers; it is handed out by acquire and must come
  // back through release so later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAnswers;

  // Reusable compiled delete with no arguments, used only by deleteAll under the same
  // acquire/release rule.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only creates the three statement holders; no SQL is compiled here, because each holder calls
  // its createQuery the first time a statement is acquired.
  public TrnAnswerDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrnAnswerDetail = new EntityInsertionAdapter<TrnAnswerDetail>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With INSERT OR REPLACE, a new row that clashes with an existing one on the primary key
        // or a unique constraint removes the old row first, so saving an answer again overwrites
        // it instead of failing. The 25 placeholders match the column list one to one, and bind
        // fills them by position.
        return "INSERT OR REPLACE INTO `TrnAnswerDetail` (`taskValue`,`recordedDateTime`,`comment`,`recordedBy`,`isNA`,`raisedTicketChecked`,`correctivePlanId`,`taskType`,`empID`,`recordByDevice`,`correctivePlanStatus`,`itemValue`,`firstReading`,`secondReading`,`thirdReading`,`attachmentImages`,`answerImage`,`ticketDetails`,`trnBookTaskGroupId`,`bookTaskGroupId`,`trnBookTaskId`,`trnBookTaskDetailId`,`pendingSubmission`,`recordingStartDateTime`,`recordingEndDateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 25 in the same order as the column list in createQuery. Nullable
      // strings become SQL NULL when absent, and the three booleans are stored as 1 or 0. Changing
      // a column means updating that list, the index here and the mapping code in every query
      // method together.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final TrnAnswerDetail value) {
        // Position 1 is `taskValue`. Binding NULL explicitly, rather than skipping the slot, means
        // a value left from an earlier use of the reused statement cannot stay in place.
        if (value.getTaskValue() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTaskValue());
        }
        // The getter is getRecordDateTime while the column is `recordedDateTime`; the position, 2,
        // is what links them, not the name.
        if (value.getRecordDateTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRecordDateTime());
        }
        if (value.getComment() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getComment());
        }
        if (value.getRecordedBy() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRecordedBy());
        }
        // SQLite has no boolean type, so isNA is stored as an integer: true becomes 1 and false
        // becomes 0. The readers turn any non-zero value back into true.
        final int _tmp = value.isNA() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // raisedTicketChecked follows the same 1/0 encoding at position 6; it is a primitive
        // boolean, so it is never NULL in rows written here.
        final int _tmp_1 = value.getRaisedTicketChecked() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.getCorrectivePlanId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCorrectivePlanId());
        }
        if (value.getTaskType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTaskType());
        }
        // getEmpId feeds the column spelled `empID`; the readers look that column up with the same
        // spelling.
        if (value.getEmpId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEmpId());
        }
        // recordByDevice is the third boolean, stored as 1 or 0 at position 10.
        final int _tmp_2 = value.getRecordByDevice() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        // correctivePlanStatus is a primitive int bound directly, so rows written through this
        // adapter always hold a number here, never NULL.
        stmt.bindLong(11, value.getCorrectivePlanStatus());
        if (value.getItemValue() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getItemValue());
        }
        if (value.getFirstReading() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFirstReading());
        }
        if (value.getSecondReading() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSecondReading());
        }
        if (value.getThirdReading() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getThirdReading());
        }
        // The attachment list is stored as the string returned by
        // AttachmentImageConverter.listToJson, and a null result leaves column 16 NULL. Readers
        // decode it with jsonToList on the same converter.
        final String _tmp_3 = AttachmentImageConverter.INSTANCE.listToJson(value.getAttachmentImages());
        if (_tmp_3 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_3);
        }
        // The answer image becomes a string through AnswerImageConverter.jsonToObj, and the
        // readers call objToJson on the stored string. These two calls are the write/read pair for
        // column 17, so changing one means changing the other.
        final String _tmp_4 = AnswerImageConverter.INSTANCE.jsonToObj(value.getAnswerImage());
        if (_tmp_4 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_4);
        }
        // The ticket goes through RaiseTicketConverter.jsonToObj into `ticketDetails` at position
        // 18, and it is read back with objToJson on the same converter.
        final String _tmp_5 = RaiseTicketConverter.INSTANCE.jsonToObj(value.getTicket());
        if (_tmp_5 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_5);
        }
        // Columns 19 to 25 are bound exactly like the earlier ones, but the readers apply them
        // through setters after the object is constructed, not as constructor arguments.
        if (value.getTrnBookTaskGroupId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTrnBookTaskGroupId());
        }
        if (value.getBookTaskGroupId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getBookTaskGroupId());
        }
        if (value.getTrnBookTaskId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTrnBookTaskId());
        }
        if (value.getTrnBookTaskDetailId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTrnBookTaskDetailId());
        }
        // pendingSubmission is bound as a plain number. The pending queries below select only rows
        // where it equals 1, so a row saved with 0, or with any other value, stays out of them.
        stmt.bindLong(23, value.getPendingSubmission());
        if (value.getRecordingStartDateTime() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getRecordingStartDateTime());
        }
        if (value.getRecordingEndDateTime() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getRecordingEndDateTime());
        }
      }
    };
    // Deletes all answer rows of one trnBookTaskId; the id itself is bound later, in
    // deleteAnswers, each time the statement is acquired.
    this.__preparedStmtOfDeleteAnswers = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE from TrnAnswerDetail WHERE trnBookTaskId= ?";
        return _query;
      }
    };
    // Deletes every row of the table without a filter, so it takes no arguments.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE from TrnAnswerDetail";
        return _query;
      }
    };
  }

  // Writes one answer in its own transaction and returns the row id from insertAndReturnId. If the
  // adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the write back.
  @Override
  public long insert(final TrnAnswerDetail trnAnswerDetails) {
    // Throws if called while a suspending transaction is in progress, rather than starting a
    // blocking transaction inside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires the shared insert statement, binds this entity through bind, executes
      // it and releases the statement itself.
      final long _result = __insertionAdapterOfTrnAnswerDetail.insertAndReturnId(trnAnswerDetails);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the whole list in one transaction, so either every row is stored or, if any insert
  // throws, none are. The returned ids follow list order, one per element.
  @Override
  public List<Long> insert(final List<TrnAnswerDetail> trnAnswerDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element passes through the same bind mapping, and a later element that replaces an
      // earlier one on the same key still yields its own id.
      List<Long> _result = __insertionAdapterOfTrnAnswerDetail.insertAndReturnIdsList(trnAnswerDetails);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes all rows of one task and returns how many were deleted, 0 when none matched. A null id
  // binds NULL, and `trnBookTaskId= NULL` is never true in SQL, so a null argument deletes nothing
  // and returns 0.
  @Override
  public int deleteAnswers(final String trnBookTaskId) {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed and bound before the transaction starts; the finally block returns
    // it even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAnswers.acquire();
    int _argIndex = 1;
    if (trnBookTaskId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, trnBookTaskId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports the number of rows removed; a task with three saved answers
      // gives 3.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so the statement is not handed to another caller while
      // this transaction is still open.
      __preparedStmtOfDeleteAnswers.release(_stmt);
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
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

  // Looks up one answer by detail id and task id and returns it, or null when no row matches or
  // either id is null. When several rows match, only the first row the cursor yields is mapped,
  // and because there is no ORDER BY, SQLite decides which row comes first.
  @Override
  public TrnAnswerDetail getTaskAnswer(final String trnBookTaskDetailId,
      final String trnBookTaskId) {
    final String _sql = "SELECT * FROM TrnAnswerDetail WHERE trnBookTaskDetailId = ? AND trnBookTaskId= ?";
    // Takes a pooled query object sized for two arguments; the inner finally returns it to the
    // pool through release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Argument 1 is the detail id and argument 2 the task id, the same order as the placeholders
    // in the SQL.
    int _argIndex = 1;
    if (trnBookTaskDetailId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trnBookTaskDetailId);
    }
    _argIndex = 2;
    if (trnBookTaskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trnBookTaskId);
    }
    // The read also runs inside a transaction. If mapping throws, the outer finally still ends it
    // without marking it successful.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The two last arguments mean no cancellation signal and no in-memory copy of the cursor, so
      // the live cursor must be closed in the finally below.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column positions are looked up by name once, before any row is read.
        // getColumnIndexOrThrow throws when a name is missing, so renaming a column without
        // updating these strings fails at query time instead of mapping wrong data.
        final int _cursorIndexOfTaskValue = CursorUtil.getColumnIndexOrThrow(_cursor, "taskValue");
        final int _cursorIndexOfRecordDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordedDateTime");
        final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
        final int _cursorIndexOfRecordedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "recordedBy");
        final int _cursorIndexOfIsNA = CursorUtil.getColumnIndexOrThrow(_cursor, "isNA");
        final int _cursorIndexOfRaisedTicketChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "raisedTicketChecked");
        final int _cursorIndexOfCorrectivePlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "correctivePlanId");
        final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskType");
        final int _cursorIndexOfEmpId = CursorUtil.getColumnIndexOrThrow(_cursor, "empID");
        final int _cursorIndexOfRecordByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "recordByDevice");
        final int _cursorIndexOfCorrectivePlanStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "correctivePlanStatus");
        final int _cursorIndexOfItemValue = CursorUtil.getColumnIndexOrThrow(_cursor, "itemValue");
        final int _cursorIndexOfFirstReading = CursorUtil.getColumnIndexOrThrow(_cursor, "firstReading");
        final int _cursorIndexOfSecondReading = CursorUtil.getColumnIndexOrThrow(_cursor, "secondReading");
        final int _cursorIndexOfThirdReading = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdReading");
        final int _cursorIndexOfAttachmentImages = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentImages");
        final int _cursorIndexOfAnswerImage = CursorUtil.getColumnIndexOrThrow(_cursor, "answerImage");
        final int _cursorIndexOfTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketDetails");
        final int _cursorIndexOfTrnBookTaskGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "trnBookTaskGroupId");
        final int _cursorIndexOfBookTaskGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookTaskGroupId");
        final int _cursorIndexOfTrnBookTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "trnBookTaskId");
        final int _cursorIndexOfTrnBookTaskDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "trnBookTaskDetailId");
        final int _cursorIndexOfPendingSubmission = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingSubmission");
        final int _cursorIndexOfRecordingStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingStartDateTime");
        final int _cursorIndexOfRecordingEndDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingEndDateTime");
        final TrnAnswerDetail _result;
        // moveToFirst returns false on an empty result, which leads to the null return in the else
        // branch.
        if (_cursor.moveToFirst()) {
          final String _tmpTaskValue;
          // Each nullable text column is checked with isNull first, so SQL NULL maps to a Java
          // null explicitly.
          if (_cursor.isNull(_cursorIndexOfTaskValue)) {
            _tmpTaskValue = null;
          } else {
            _tmpTaskValue = _cursor.getString(_cursorIndexOfTaskValue);
          }
          final String _tmpRecordDateTime;
          if (_cursor.isNull(_cursorIndexOfRecordDateTime)) {
            _tmpRecordDateTime = null;
          } else {
            _tmpRecordDateTime = _cursor.getString(_cursorIndexOfRecordDateTime);
          }
          final String _tmpComment;
          if (_cursor.isNull(_cursorIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
          }
          final String _tmpRecordedBy;
          if (_cursor.isNull(_cursorIndexOfRecordedBy)) {
            _tmpRecordedBy = null;
          } else {
            _tmpRecordedBy = _cursor.getString(_cursorIndexOfRecordedBy);
          }
          final boolean _tmpIsNA;
          final int _tmp;
          // Boolean columns come back as ints, and any non-zero value counts as true; a stored 2
          // would read as true just like 1.
          _tmp = _cursor.getInt(_cursorIndexOfIsNA);
          _tmpIsNA = _tmp != 0;
          final boolean _tmpRaisedTicketChecked;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfRaisedTicketChecked);
          _tmpRaisedTicketChecked = _tmp_1 != 0;
          final String _tmpCorrectivePlanId;
          if (_cursor.isNull(_cursorIndexOfCorrectivePlanId)) {
            _tmpCorrectivePlanId = null;
          } else {
            _tmpCorrectivePlanId = _cursor.getString(_cursorIndexOfCorrectivePlanId);
          }
          final String _tmpTaskType;
          if (_cursor.isNull(_cursorIndexOfTaskType)) {
            _tmpTaskType = null;
          } else {
            _tmpTaskType = _cursor.getString(_cursorIndexOfTaskType);
          }
          final String _tmpEmpId;
          if (_cursor.isNull(_cursorIndexOfEmpId)) {
            _tmpEmpId = null;
          } else {
            _tmpEmpId = _cursor.getString(_cursorIndexOfEmpId);
          }
          final boolean _tmpRecordByDevice;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfRecordByDevice);
          _tmpRecordByDevice = _tmp_2 != 0;
          final int _tmpCorrectivePlanStatus;
          // Read with no isNull check, because the insert adapter always binds this column from a
          // primitive int.
          _tmpCorrectivePlanStatus = _cursor.getInt(_cursorIndexOfCorrectivePlanStatus);
          final String _tmpItemValue;
          if (_cursor.isNull(_cursorIndexOfItemValue)) {
            _tmpItemValue = null;
          } else {
            _tmpItemValue = _cursor.getString(_cursorIndexOfItemValue);
          }
          final String _tmpFirstReading;
          if (_cursor.isNull(_cursorIndexOfFirstReading)) {
            _tmpFirstReading = null;
          } else {
            _tmpFirstReading = _cursor.getString(_cursorIndexOfFirstReading);
          }
          final String _tmpSecondReading;
          if (_cursor.isNull(_cursorIndexOfSecondReading)) {
            _tmpSecondReading = null;
          } else {
            _tmpSecondReading = _cursor.getString(_cursorIndexOfSecondReading);
          }
          final String _tmpThirdReading;
          if (_cursor.isNull(_cursorIndexOfThirdReading)) {
            _tmpThirdReading = null;
          } else {
            _tmpThirdReading = _cursor.getString(_cursorIndexOfThirdReading);
          }
          final String _tmpAttachmentImages;
          if (_cursor.isNull(_cursorIndexOfAttachmentImages)) {
            _tmpAttachmentImages = null;
          } else {
            _tmpAttachmentImages = _cursor.getString(_cursorIndexOfAttachmentImages);
          }
          // The raw string, which may be null, is decoded by AttachmentImageConverter.jsonToList,
          // the reverse of the listToJson call in bind.
          final List<AttachmentImage> _tmpAttachmentImages_1 = AttachmentImageConverter.INSTANCE.jsonToList(_tmpAttachmentImages);
          final String _tmpAnswerImage;
          if (_cursor.isNull(_cursorIndexOfAnswerImage)) {
            _tmpAnswerImage = null;
          } else {
            _tmpAnswerImage = _cursor.getString(_cursorIndexOfAnswerImage);
          }
          // AnswerImageConverter.objToJson turns the stored string back into an AttachmentImage;
          // it is the read side of jsonToObj in bind.
          final AttachmentImage _tmpAnswerImage_1 = AnswerImageConverter.INSTANCE.objToJson(_tmpAnswerImage);
          final String _tmpTicket;
          if (_cursor.isNull(_cursorIndexOfTicket)) {
            _tmpTicket = null;
          } else {
            _tmpTicket = _cursor.getString(_cursorIndexOfTicket);
          }
          // RaiseTicketConverter.objToJson rebuilds the RaiseTicket from the `ticketDetails`
          // string.
          final RaiseTicket _tmpTicket_1 = RaiseTicketConverter.INSTANCE.objToJson(_tmpTicket);
          // The constructor takes only the first 18 columns, in the same order as the insert
          // column list. The other seven are applied through setters below, so a new constructor
          // parameter or a reordered column must be matched here and in every other mapping block.
          _result = new TrnAnswerDetail(_tmpTaskValue,_tmpRecordDateTime,_tmpComment,_tmpRecordedBy,_tmpIsNA,_tmpRaisedTicketChecked,_tmpCorrectivePlanId,_tmpTaskType,_tmpEmpId,_tmpRecordByDevice,_tmpCorrectivePlanStatus,_tmpItemValue,_tmpFirstReading,_tmpSecondReading,_tmpThirdReading,_tmpAttachmentImages_1,_tmpAnswerImage_1,_tmpTicket_1);
          final String _tmpTrnBookTaskGroupId;
          if (_cursor.isNull(_cursorIndexOfTrnBookTaskGroupId)) {
            _tmpTrnBookTaskGroupId = null;
          } else {
            _tmpTrnBookTaskGroupId = _cursor.getString(_cursorIndexOfTrnBookTaskGroupId);
          }
          // The group and task ids are applied through setters because the constructor does not
          // accept them.
          _result.setTrnBookTaskGroupId(_tmpTrnBookTaskGroupId);
          final String _tmpBookTaskGroupId;
          if (_cursor.isNull(_cursorIndexOfBookTaskGroupId)) {
            _tmpBookTaskGroupId = null;
          } else {
            _tmpBookTaskGroupId = _cursor.getString(_cursorIndexOfBookTaskGroupId);
          }
          _result.setBookTaskGroupId(_tmpBookTaskGroupId);
          final String _tmpTrnBookTaskId;
          if (_cursor.isNull(_cursorIndexOfTrnBookTaskId)) {
            _tmpTrnBookTaskId = null;
          } else {
            _tmpTrnBookTaskId = _cursor.getString(_cursorIndexOfTrnBookTaskId);
          }
          _result.setTrnBookTaskId(_tmpTrnBookTaskId);
          final String _tmpTrnBookTaskDetailId;
          if (_cursor.isNull(_cursorIndexOfTrnBookTaskDetailId)) {
            _tmpTrnBookTaskDetailId = null;
          } else {
            _tmpTrnBookTaskDetailId = _cursor.getString(_cursorIndexOfTrnBookTaskDetailId);
          }
          _result.setTrnBookTaskDetailId(_tmpTrnBookTaskDetailId);
          final int _tmpPendingSubmission;
          _tmpPendingSubmission = _cursor.getInt(_cursorIndexOfPendingSubmission);
          // pendingSubmission is copied as the stored number, so a caller sees exactly the 0, 1 or
          // other value that was written.
          _result.setPendingSubmission(_tmpPendingSubmission);
          final String _tmpRecordingStartDateTime;
          if (_cursor.isNull(_cursorIndexOfRecordingStartDateTime)) {
            _tmpRecordingStartDateTime = null;
          } else {
            _tmpRecordingStartDateTime = _cursor.getString(_cursorIndexOfRecordingStartDateTime);
          }
          _result.setRecordingStartDateTime(_tmpRecordingStartDateTime);
          final String _tmpRecordingEndDateTime;
          if (_cursor.isNull(_cursorIndexOfRecordingEndDateTime)) {
            _tmpRecordingEndDateTime = null;
          } else {
            _tmpRecordingEndDateTime = _cursor.getString(_cursorIndexOfRecordingEndDateTime);
          }
          _result.setRecordingEndDateTime(_tmpRecordingEndDateTime);
        } else {
          // No matching row gives null, which callers must check before use.
          _result = null;
        }
        // Reached only after mapping succeeds; the transaction made no writes, so this only lets
        // endTransaction finish it normally.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the query is returned to the pool before the outer finally ends
        // the transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every answer of one task in whatever order SQLite yields them; the list is empty when
  // nothing matches or the id is null.
  @Override
  public List<TrnAnswerDetail> getTaskAnswerList(final String trnBookTaskId) {
    final String _sql = "SELECT * FROM TrnAnswerDetail WHERE trnBookTaskId= ?";
    // Pooled query with one argument slot for the task id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (trnBookTaskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trnBookTaskId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfTaskValue = CursorUtil.getColumnIndexOrThrow(_cursor, "taskValue");
        final int _cursorIndexOfRecordDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordedDateTime");
        final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
        final int _cursorIndexOfRecordedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "recordedBy");
        final int _cursorIndexOfIsNA = CursorUtil.getColumnIndexOrThrow(_cursor, "isNA");
        final int _cursorIndexOfRaisedTicketChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "raisedTicketChecked");
        final int _cursorIndexOfCorrectivePlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "correctivePlanId");
        final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskType");
        final int _cursorIndexOfEmpId = CursorUtil.getColumnIndexOrThrow(_cursor, "empID");
        final int _cursorIndexOfRecordByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "recordByDevice");
        final int _cursorIndexOfCorrectivePlanStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "correctivePlanStatus");
        final int _cursorIndexOfItemValue = CursorUtil.getColumnIndexOrThrow(_cursor, "itemValue");
        final int _cursorIndexOfFirstReading = CursorUtil.getColumnIndexOrThrow(_cursor, "firstReading");
        final int _cursorIndexOfSecondReading = CursorUtil.getColumnIndexOrThrow(_cursor, "secondReading");
        final int _cursorIndexOfThirdReading = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdReading");
        final int _cursorIndexOfAttachmentImages = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentImages");
        final int _cursorIndexOfAnswerImage = CursorUtil.getColumnIndexOrThrow(_cursor, "answerImage");
        final int _cursorIndexOfTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketDetails");
        final int _cursorIndexOfTrnBookTaskGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "trnBookTaskGroupId");
        final int _cursorIndexOfBookTaskGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookTaskGroupId");
        final int _cursorIndexOfTrnBookTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "trnBookTaskId");
        final int _cursorIndexOfTrnBookTaskDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "trnBookTaskDetailId");
        final int _cursorIndexOfPendingSubmission = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingSubmission");
        final int _cursorIndexOfRecordingStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingStartDateTime");
        final int _cursorIndexOfRecordingEndDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingEndDateTime");
        // Sized from the cursor's row count up front; for example, 12 matching rows give a
        // capacity of 12, so the loop adds items without growing the list.
        final List<TrnAnswerDetail> _result = new ArrayList<TrnAnswerDetail>(_cursor.getCount());
        // The cursor starts before the first row, so moveToNext visits each row exactly once and
        // the body never runs on an empty result.
        while (_cursor.moveToNext()) {
          final TrnAnswerDetail _item;
          final String _tmpTaskValue;
          if (_cursor.isNull(_cursorIndexOfTaskValue)) {
            _tmpTaskValue = null;
          } else {
            _tmpTaskValue = _cursor.getString(_cursorIndexOfTaskValue);
          }
          final String _tmpRecordDateTime;
          if (_cursor.isNull(_cursorIndexOfRecordDateTime)) {
            _tmpRecordDateTime = null;
          } else {
            _tmpRecordDateTime = _cursor.getString(_cursorIndexOfRecordDateTime);
          }
          final String _tmpComment;
          if (_cursor.isNull(_cursorIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
          }
          final String _tmpRecordedBy;
          if (_cursor.isNull(_cursorIndexOfRecordedBy)) {
            _tmpRecordedBy = null;
          } else {
            _tmpRecordedBy = _cursor.getString(_cursorIndexOfRecordedBy);
          }
          final boolean _tmpIsNA;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsNA);
          _tmpIsNA = _tmp != 0;
          final boolean _tmpRaisedTicketChecked;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfRaisedTicketChecked);
          _tmpRaisedTicketChecked = _tmp_1 != 0;
          final String _tmpCorrectivePlanId;
          if (_cursor.isNull(_cursorIndexOfCorrectivePlanId)) {
            _tmpCorrectivePlanId = null;
          } else {
            _tmpCorrectivePlanId = _cursor.getString(_cursorIndexOfCorrectivePlanId);
          }
          final String _tmpTaskType;
          if (_cursor.isNull(_cursorIndexOfTaskType)) {
            _tmpTaskType = null;
          } else {
            _tmpTaskType = _cursor.getString(_cursorIndexOfTaskType);
          }
          final String _tmpEmpId;
          if (_cursor.isNull(_cursorIndexOfEmpId)) {
            _tmpEmpId = null;
          } else {
            _tmpEmpId = _cursor.getString(_cursorIndexOfEmpId);
          }
          final boolean _tmpRecordByDevice;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfRecordByDevice);
          _tmpRecordByDevice = _tmp_2 != 0;
          final int _tmpCorrectivePlanStatus;
          _tmpCorrectivePlanStatus = _cursor.getInt(_cursorIndexOfCorrectivePlanStatus);
          final String _tmpItemValue;
          if (_cursor.isNull(_cursorIndexOfItemValue)) {
            _tmpItemValue = null;
          } else {
            _tmpItemValue = _cursor.getString(_cursorIndexOfItemValue);
          }
          final String _tmpFirstReading;
          if (_cursor.isNull(_cursorIndexOfFirstReading)) {
            _tmpFirstReading = null;
          } else {
            _tmpFirstReading = _cursor.getString(_cursorIndexOfFirstReading);
          }
          final String _tmpSecondReading;
          if (_cursor.isNull(_cursorIndexOfSecondReading)) {
            _tmpSecondReading = null;
          } else {
            _tmpSecondReading = _cursor.getString(_cursorIndexOfSecondReading);
          }
          final String _tmpThirdReading;
          if (_cursor.isNull(_cursorIndexOfThirdReading)) {
            _tmpThirdReading = null;
          } else {
            _tmpThirdReading = _cursor.getString(_cursorIndexOfThirdReading);
          }
          final String _tmpAttachmentImages;
          if (_cursor.isNull(_cursorIndexOfAttachmentImages)) {
            _tmpAttachmentImages = null;
          } else {
            _tmpAttachmentImages = _cursor.getString(_cursorIndexOfAttachmentImages);
          }
          final List<AttachmentImage> _tmpAttachmentImages_1 = AttachmentImageConverter.INSTANCE.jsonToList(_tmpAttachmentImages);
          final String _tmpAnswerImage;
          if (_cursor.isNull(_cursorIndexOfAnswerImage)) {
            _tmpAnswerImage = null;
          } else {
            _tmpAnswerImage = _cursor.getString(_cursorIndexOfAnswerImage);
          }
          final AttachmentImage _tmpAnswerImage_1 = AnswerImageConverter.INSTANCE.objToJson(_tmpAnswerImage);
          final String _tmpTicket;
          if (_cursor.isNull(_cursorIndexOfTicket)) {
            _tmpTicket = null;
          } else {
            _tmpTicket = _cursor.getString(_cursorIndexOfTicket);
          }
          final RaiseTicket _tmpTicket_1 = RaiseTicketConverter.INSTANCE.objToJson(_tmpTicket);
          // Same 18-argument constructor plus setters as in getTaskAnswer; all mapping blocks in
          // this class must stay in step with the insert column order.
          _item = new TrnAnswerDetail(_tmpTaskValue,_tmpRecordDateTime,_tmpComment,_tmpRecordedBy,_tmpIsNA,_tmpRaisedTicketChecked,_tmpCorrectivePlanId,_tmpTaskType,_tmpEmpId,_tmpRecordByDevice,_tmpCorrectivePlanStatus,_tmpItemValue,_tmpFirstReading,_tmpSecondReading,_tmpThirdReading,_tmpAttachmentImages_1,_tmpAnswerImage_1,_tmpTicket_1);
          final String _tmpTrnBookTaskGroupId;
          if (_cursor.isNull(_cursorIndexOfTrnBookTaskGroupId)) {
            _tmpTrnBookTaskGroupId = null;
          } else {
            _tmpTrnBookTaskGroupId = _cursor.getString(_cursorIndexOfTrnBookTaskGroupId);
          }
          _item.setTrnBookTaskGroupId(_tmpTrnBookTaskGroupId);
          final String _tmpBookTaskGroupId;
          if (_cursor.isNull(_cursorIndexOfBookTaskGroupId)) {
            _tmpBookTaskGroupId = null;
          } else {
            _tmpBookTaskGroupId = _cursor.getString(_cursorIndexOfBookTaskGroupId);
          }
          _item.setBookTaskGroupId(_tmpBookTaskGroupId);
          final String _tmpTrnBookTaskId;
          if (_cursor.isNull(_cursorIndexOfTrnBookTaskId)) {
            _tmpTrnBookTaskId = null;
          } else {
            _tmpTrnBookTaskId = _cursor.getString(_cursorIndexOfTrnBookTaskId);
          }
          _item.setTrnBookTaskId(_tmpTrnBookTaskId);
          final String _tmpTrnBookTaskDetailId;
          if (_cursor.isNull(_cursorIndexOfTrnBookTaskDetailId)) {
            _tmpTrnBookTaskDetailId = null;
          } else {
            _tmpTrnBookTaskDetailId = _cursor.getString(_cursorIndexOfTrnBookTaskDetailId);
          }
          _item.setTrnBookTaskDetailId(_tmpTrnBookTaskDetailId);
          final int _tmpPendingSubmission;
          _tmpPendingSubmission = _cursor.getInt(_cursorIndexOfPendingSubmission);
          _item.setPendingSubmission(_tmpPendingSubmission);
          final String _tmpRecordingStartDateTime;
          if (_cursor.isNull(_cursorIndexOfRecordingStartDateTime)) {
            _tmpRecordingStartDateTime = null;
          } else {
            _tmpRecordingStartDateTime = _cursor.getString(_cursorIndexOfRecordingStartDateTime);
          }
          _item.setRecordingStartDateTime(_tmpRecordingStartDateTime);
          final String _tmpRecordingEndDateTime;
          if (_cursor.isNull(_cursorIndexOfRecordingEndDateTime)) {
            _tmpRecordingEndDateTime = null;
          } else {
            _tmpRecordingEndDateTime = _cursor.getString(_cursorIndexOfRecordingEndDateTime);
          }
          _item.setRecordingEndDateTime(_tmpRecordingEndDateTime);
          // Each row becomes its own new TrnAnswerDetail; no object is shared between list
          // entries.
          _result.add(_item);
        }
        // Only a fully built list commits; a converter or cursor exception skips this line and the
        // transaction ends unsuccessful.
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

  // Like getTaskAnswerList but limited to rows whose pendingSubmission equals 1. For example, a
  // task whose three answers have flags 1, 0 and 1 returns two items.
  @Override
  public List<TrnAnswerDetail> getTaskUpdatedAnswerList(final String trnBookTaskId) {
    // `pendingSubmission= 1` is fixed in the SQL, so only the task id is bound.
    final String _sql = "SELECT * FROM TrnAnswerDetail WHERE trnBookTaskId= ? AND pendingSubmission= 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (trnBookTaskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trnBookTaskId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfTaskValue = CursorUtil.getColumnIndexOrThrow(_cursor, "taskValue");
        final int _cursorIndexOfRecordDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordedDateTime");
        final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
        final int _cursorIndexOfRecordedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "recordedBy");
        final int _cursorIndexOfIsNA = CursorUtil.getColumnIndexOrThrow(_cursor, "isNA");
        final int _cursorIndexOfRaisedTicketChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "raisedTicketChecked");
        final int _cursorIndexOfCorrectivePlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "correctivePlanId");
        final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskType");
        final int _cursorIndexOfEmpId = CursorUtil.getColumnIndexOrThrow(_cursor, "empID");
        final int _cursorIndexOfRecordByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "recordByDevice");
        final int _cursorIndexOfCorrectivePlanStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "correctivePlanStatus");
        final int _cursorIndexOfItemValue = CursorUtil.getColumnIndexOrThrow(_cursor, "itemValue");
        final int _cursorIndexOfFirstReading = CursorUtil.getColumnIndexOrThrow(_cursor, "firstReading");
        final int _cursorIndexOfSecondReading = CursorUtil.getColumnIndexOrThrow(_cursor, "secondReading");
        final int _cursorIndexOfThirdReading = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdReading");
        final int _cursorIndexOfAttachmentImages = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentImages");
        final int _cursorIndexOfAnswerImage = CursorUtil.getColumnIndexOrThrow(_cursor, "answerImage");
        final int _cursorIndexOfTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketDetails");
        final int _cursorIndexOfTrnBookTaskGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "trnBookTaskGroupId");
        final int _cursorIndexOfBookTaskGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookTaskGroupId");
        final int _cursorIndexOfTrnBookTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "trnBookTaskId");
        final int _cursorIndexOfTrnBookTaskDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "trnBookTaskDetailId");
        final int _cursorIndexOfPendingSubmission = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingSubmission");
        final int _cursorIndexOfRecordingStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingStartDateTime");
        final int _cursorIndexOfRecordingEndDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingEndDateTime");
        // Presized from the filtered row count, so rows with flags other than 1 never take up
        // capacity.
        final List<TrnAnswerDetail> _result = new ArrayList<TrnAnswerDetail>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final TrnAnswerDetail _item;
          final String _tmpTaskValue;
          if (_cursor.isNull(_cursorIndexOfTaskValue)) {
            _tmpTaskValue = null;
          } else {
            _tmpTaskValue = _cursor.getString(_cursorIndexOfTaskValue);
          }
          final String _tmpRecordDateTime;
          if (_cursor.isNull(_cursorIndexOfRecordDateTime)) {
            _tmpRecordDateTime = null;
          } else {
            _tmpRecordDateTime = _cursor.getString(_cursorIndexOfRecordDateTime);
          }
          final String _tmpComment;
          if (_cursor.isNull(_cursorIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
          }
          final String _tmpRecordedBy;
          if (_cursor.isNull(_cursorIndexOfRecordedBy)) {
            _tmpRecordedBy = null;
          } else {
            _tmpRecordedBy = _cursor.getString(_cursorIndexOfRecordedBy);
          }
          final boolean _tmpIsNA;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsNA);
          _tmpIsNA = _tmp != 0;
          final boolean _tmpRaisedTicketChecked;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfRaisedTicketChecked);
          _tmpRaisedTicketChecked = _tmp_1 != 0;
          final String _tmpCorrectivePlanId;
          if (_cursor.isNull(_cursorIndexOfCorrectivePlanId)) {
            _tmpCorrectivePlanId = null;
          } else {
            _tmpCorrectivePlanId = _cursor.getString(_cursorIndexOfCorrectivePlanId);
          }
          final String _tmpTaskType;
          if (_cursor.isNull(_cursorIndexOfTaskType)) {
            _tmpTaskType = null;
          } else {
            _tmpTaskType = _cursor.getString(_cursorIndexOfTaskType);
          }
          final String _tmpEmpId;
          if (_cursor.isNull(_cursorIndexOfEmpId)) {
            _tmpEmpId = null;
          } else {
            _tmpEmpId = _cursor.getString(_cursorIndexOfEmpId);
          }
          final boolean _tmpRecordByDevice;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfRecordByDevice);
          _tmpRecordByDevice = _tmp_2 != 0;
          final int _tmpCorrectivePlanStatus;
          _tmpCorrectivePlanStatus = _cursor.getInt(_cursorIndexOfCorrectivePlanStatus);
          final String _tmpItemValue;
          if (_cursor.isNull(_cursorIndexOfItemValue)) {
            _tmpItemValue = null;
          } else {
            _tmpItemValue = _cursor.getString(_cursorIndexOfItemValue);
          }
          final String _tmpFirstReading;
          if (_cursor.isNull(_cursorIndexOfFirstReading)) {
            _tmpFirstReading = null;
          } else {
            _tmpFirstReading = _cursor.getString(_cursorIndexOfFirstReading);
          }
          final String _tmpSecondReading;
          if (_cursor.isNull(_cursorIndexOfSecondReading)) {
            _tmpSecondReading = null;
          } else {
            _tmpSecondReading = _cursor.getString(_cursorIndexOfSecondReading);
          }
          final String _tmpThirdReading;
          if (_cursor.isNull(_cursorIndexOfThirdReading)) {
            _tmpThirdReading = null;
          } else {
            _tmpThirdReading = _cursor.getString(_cursorIndexOfThirdReading);
          }
          final String _tmpAttachmentImages;
          if (_cursor.isNull(_cursorIndexOfAttachmentImages)) {
            _tmpAttachmentImages = null;
          } else {
            _tmpAttachmentImages = _cursor.getString(_cursorIndexOfAttachmentImages);
          }
          final List<AttachmentImage> _tmpAttachmentImages_1 = AttachmentImageConverter.INSTANCE.jsonToList(_tmpAttachmentImages);
          final String _tmpAnswerImage;
          if (_cursor.isNull(_cursorIndexOfAnswerImage)) {
            _tmpAnswerImage = null;
          } else {
            _tmpAnswerImage = _cursor.getString(_cursorIndexOfAnswerImage);
          }
          final AttachmentImage _tmpAnswerImage_1 = AnswerImageConverter.INSTANCE.objToJson(_tmpAnswerImage);
          final String _tmpTicket;
          if (_cursor.isNull(_cursorIndexOfTicket)) {
            _tmpTicket = null;
          } else {
            _tmpTicket = _cursor.getString(_cursorIndexOfTicket);
          }
          final RaiseTicket _tmpTicket_1 = RaiseTicketConverter.INSTANCE.objToJson(_tmpTicket);
          // Rows are mapped exactly as in getTaskAnswerList, so an item here equals the matching
          // item there.
          _item = new TrnAnswerDetail(_tmpTaskValue,_tmpRecordDateTime,_tmpComment,_tmpRecordedBy,_tmpIsNA,_tmpRaisedTicketChecked,_tmpCorrectivePlanId,_tmpTaskType,_tmpEmpId,_tmpRecordByDevice,_tmpCorrectivePlanStatus,_tmpItemValue,_tmpFirstReading,_tmpSecondReading,_tmpThirdReading,_tmpAttachmentImages_1,_tmpAnswerImage_1,_tmpTicket_1);
          final String _tmpTrnBookTaskGroupId;
          if (_cursor.isNull(_cursorIndexOfTrnBookTaskGroupId)) {
            _tmpTrnBookTaskGroupId = null;
          } else {
            _tmpTrnBookTaskGroupId = _cursor.getString(_cursorIndexOfTrnBookTaskGroupId);
          }
          _item.setTrnBookTaskGroupId(_tmpTrnBookTaskGroupId);
          final String _tmpBookTaskGroupId;
          if (_cursor.isNull(_cursorIndexOfBookTaskGroupId)) {
            _tmpBookTaskGroupId = null;
          } else {
            _tmpBookTaskGroupId = _cursor.getString(_cursorIndexOfBookTaskGroupId);
          }
          _item.setBookTaskGroupId(_tmpBookTaskGroupId);
          final String _tmpTrnBookTaskId;
          if (_cursor.isNull(_cursorIndexOfTrnBookTaskId)) {
            _tmpTrnBookTaskId = null;
          } else {
            _tmpTrnBookTaskId = _cursor.getString(_cursorIndexOfTrnBookTaskId);
          }
          _item.setTrnBookTaskId(_tmpTrnBookTaskId);
          final String _tmpTrnBookTaskDetailId;
          if (_cursor.isNull(_cursorIndexOfTrnBookTaskDetailId)) {
            _tmpTrnBookTaskDetailId = null;
          } else {
            _tmpTrnBookTaskDetailId = _cursor.getString(_cursorIndexOfTrnBookTaskDetailId);
          }
          _item.setTrnBookTaskDetailId(_tmpTrnBookTaskDetailId);
          final int _tmpPendingSubmission;
          _tmpPendingSubmission = _cursor.getInt(_cursorIndexOfPendingSubmission);
          _item.setPendingSubmission(_tmpPendingSubmission);
          final String _tmpRecordingStartDateTime;
          if (_cursor.isNull(_cursorIndexOfRecordingStartDateTime)) {
            _tmpRecordingStartDateTime = null;
          } else {
            _tmpRecordingStartDateTime = _cursor.getString(_cursorIndexOfRecordingStartDateTime);
          }
          _item.setRecordingStartDateTime(_tmpRecordingStartDateTime);
          final String _tmpRecordingEndDateTime;
          if (_cursor.isNull(_cursorIndexOfRecordingEndDateTime)) {
            _tmpRecordingEndDateTime = null;
          } else {
            _tmpRecordingEndDateTime = _cursor.getString(_cursorIndexOfRecordingEndDateTime);
          }
          _item.setRecordingEndDateTime(_tmpRecordingEndDateTime);
          _result.add(_item);
        }
        // The returned list only reflects rows pending at the moment of the query; a later insert
        // with the flag set does not change it.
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

  // Reports whether any row in the table has pendingSubmission = 1; EXISTS stops at the first
  // match instead of counting them all.
  @Override
  public boolean checkPendingTaskToBeSubmitted() {
    final String _sql = "SELECT EXISTS (SELECT 1 FROM TrnAnswerDetail WHERE pendingSubmission= 1)";
    // Zero argument slots, because the filter value is fixed in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final boolean _result;
        // The EXISTS query always yields one row holding 0 or 1, so the else branch only guards
        // against a cursor with no rows at all.
        if (_cursor.moveToFirst()) {
          final int _tmp;
          // Index 0 is the single unnamed result column; 1 becomes true and 0 false.
          _tmp = _cursor.getInt(0);
          _result = _tmp != 0;
        } else {
          _result = false;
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

  // Lists the task ids that have at least one pending row, each once because of distinct. For
  // example, pending rows for tasks A, A and B give A and B, in the order SQLite returns them.
  @Override
  public List<String> getTaskIdPendingSubmission() {
    // Only the trnBookTaskId column is selected, so the value is read by position 0 instead of by
    // name.
    final String _sql = "SELECT distinct trnBookTaskId FROM TrnAnswerDetail WHERE pendingSubmission= 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<String> _result = new ArrayList<String>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final String _item;
          // A pending row whose trnBookTaskId is NULL adds a single null entry to the list.
          if (_cursor.isNull(0)) {
            _item = null;
          } else {
            _item = _cursor.getString(0);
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

  // Returns every pending row across all tasks, mapped the same way as the per-task lists; the
  // result is empty when nothing is pending.
  @Override
  public List<TrnAnswerDetail> getAllTaskPendingSubmission() {
    // No task filter and no arguments; the whole table is scanned for the flag.
    final String _sql = "SELECT * FROM TrnAnswerDetail WHERE pendingSubmission= 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfTaskValue = CursorUtil.getColumnIndexOrThrow(_cursor, "taskValue");
        final int _cursorIndexOfRecordDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordedDateTime");
        final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
        final int _cursorIndexOfRecordedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "recordedBy");
        final int _cursorIndexOfIsNA = CursorUtil.getColumnIndexOrThrow(_cursor, "isNA");
        final int _cursorIndexOfRaisedTicketChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "raisedTicketChecked");
        final int _cursorIndexOfCorrectivePlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "correctivePlanId");
        final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskType");
        final int _cursorIndexOfEmpId = CursorUtil.getColumnIndexOrThrow(_cursor, "empID");
        final int _cursorIndexOfRecordByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "recordByDevice");
        final int _cursorIndexOfCorrectivePlanStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "correctivePlanStatus");
        final int _cursorIndexOfItemValue = CursorUtil.getColumnIndexOrThrow(_cursor, "itemValue");
        final int _cursorIndexOfFirstReading = CursorUtil.getColumnIndexOrThrow(_cursor, "firstReading");
        final int _cursorIndexOfSecondReading = CursorUtil.getColumnIndexOrThrow(_cursor, "secondReading");
        final int _cursorIndexOfThirdReading = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdReading");
        final int _cursorIndexOfAttachmentImages = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentImages");
        final int _cursorIndexOfAnswerImage = CursorUtil.getColumnIndexOrThrow(_cursor, "answerImage");
        final int _cursorIndexOfTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketDetails");
        final int _cursorIndexOfTrnBookTaskGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "trnBookTaskGroupId");
        final int _cursorIndexOfBookTaskGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookTaskGroupId");
        final int _cursorIndexOfTrnBookTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "trnBookTaskId");
        final int _cursorIndexOfTrnBookTaskDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "trnBookTaskDetailId");
        final int _cursorIndexOfPendingSubmission = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingSubmission");
        final int _cursorIndexOfRecordingStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingStartDateTime");
        final int _cursorIndexOfRecordingEndDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingEndDateTime");
        // Capacity equals the number of pending rows, for example 5 pending answers spread over
        // two tasks give 5.
        final List<TrnAnswerDetail> _result = new ArrayList<TrnAnswerDetail>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final TrnAnswerDetail _item;
          final String _tmpTaskValue;
          if (_cursor.isNull(_cursorIndexOfTaskValue)) {
            _tmpTaskValue = null;
          } else {
            _tmpTaskValue = _cursor.getString(_cursorIndexOfTaskValue);
          }
          final String _tmpRecordDateTime;
          if (_cursor.isNull(_cursorIndexOfRecordDateTime)) {
            _tmpRecordDateTime = null;
          } else {
            _tmpRecordDateTime = _cursor.getString(_cursorIndexOfRecordDateTime);
          }
          final String _tmpComment;
          if (_cursor.isNull(_cursorIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
          }
          final String _tmpRecordedBy;
          if (_cursor.isNull(_cursorIndexOfRecordedBy)) {
            _tmpRecordedBy = null;
          } else {
            _tmpRecordedBy = _cursor.getString(_cursorIndexOfRecordedBy);
          }
          final boolean _tmpIsNA;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsNA);
          _tmpIsNA = _tmp != 0;
          final boolean _tmpRaisedTicketChecked;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfRaisedTicketChecked);
          _tmpRaisedTicketChecked = _tmp_1 != 0;
          final String _tmpCorrectivePlanId;
          if (_cursor.isNull(_cursorIndexOfCorrectivePlanId)) {
            _tmpCorrectivePlanId = null;
          } else {
            _tmpCorrectivePlanId = _cursor.getString(_cursorIndexOfCorrectivePlanId);
          }
          final String _tmpTaskType;
          if (_cursor.isNull(_cursorIndexOfTaskType)) {
            _tmpTaskType = null;
          } else {
            _tmpTaskType = _cursor.getString(_cursorIndexOfTaskType);
          }
          final String _tmpEmpId;
          if (_cursor.isNull(_cursorIndexOfEmpId)) {
            _tmpEmpId = null;
          } else {
            _tmpEmpId = _cursor.getString(_cursorIndexOfEmpId);
          }
          final boolean _tmpRecordByDevice;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfRecordByDevice);
          _tmpRecordByDevice = _tmp_2 != 0;
          final int _tmpCorrectivePlanStatus;
          _tmpCorrectivePlanStatus = _cursor.getInt(_cursorIndexOfCorrectivePlanStatus);
          final String _tmpItemValue;
          if (_cursor.isNull(_cursorIndexOfItemValue)) {
            _tmpItemValue = null;
          } else {
            _tmpItemValue = _cursor.getString(_cursorIndexOfItemValue);
          }
          final String _tmpFirstReading;
          if (_cursor.isNull(_cursorIndexOfFirstReading)) {
            _tmpFirstReading = null;
          } else {
            _tmpFirstReading = _cursor.getString(_cursorIndexOfFirstReading);
          }
          final String _tmpSecondReading;
          if (_cursor.isNull(_cursorIndexOfSecondReading)) {
            _tmpSecondReading = null;
          } else {
            _tmpSecondReading = _cursor.getString(_cursorIndexOfSecondReading);
          }
          final String _tmpThirdReading;
          if (_cursor.isNull(_cursorIndexOfThirdReading)) {
            _tmpThirdReading = null;
          } else {
            _tmpThirdReading = _cursor.getString(_cursorIndexOfThirdReading);
          }
          final String _tmpAttachmentImages;
          if (_cursor.isNull(_cursorIndexOfAttachmentImages)) {
            _tmpAttachmentImages = null;
          } else {
            _tmpAttachmentImages = _cursor.getString(_cursorIndexOfAttachmentImages);
          }
          final List<AttachmentImage> _tmpAttachmentImages_1 = AttachmentImageConverter.INSTANCE.jsonToList(_tmpAttachmentImages);
          final String _tmpAnswerImage;
          if (_cursor.isNull(_cursorIndexOfAnswerImage)) {
            _tmpAnswerImage = null;
          } else {
            _tmpAnswerImage = _cursor.getString(_cursorIndexOfAnswerImage);
          }
          final AttachmentImage _tmpAnswerImage_1 = AnswerImageConverter.INSTANCE.objToJson(_tmpAnswerImage);
          final String _tmpTicket;
          if (_cursor.isNull(_cursorIndexOfTicket)) {
            _tmpTicket = null;
          } else {
            _tmpTicket = _cursor.getString(_cursorIndexOfTicket);
          }
          final RaiseTicket _tmpTicket_1 = RaiseTicketConverter.INSTANCE.objToJson(_tmpTicket);
          // Same construction order as the other readers; the ids set afterwards let callers tell
          // which task each pending answer belongs to.
          _item = new TrnAnswerDetail(_tmpTaskValue,_tmpRecordDateTime,_tmpComment,_tmpRecordedBy,_tmpIsNA,_tmpRaisedTicketChecked,_tmpCorrectivePlanId,_tmpTaskType,_tmpEmpId,_tmpRecordByDevice,_tmpCorrectivePlanStatus,_tmpItemValue,_tmpFirstReading,_tmpSecondReading,_tmpThirdReading,_tmpAttachmentImages_1,_tmpAnswerImage_1,_tmpTicket_1);
          final String _tmpTrnBookTaskGroupId;
          if (_cursor.isNull(_cursorIndexOfTrnBookTaskGroupId)) {
            _tmpTrnBookTaskGroupId = null;
          } else {
            _tmpTrnBookTaskGroupId = _cursor.getString(_cursorIndexOfTrnBookTaskGroupId);
          }
          _item.setTrnBookTaskGroupId(_tmpTrnBookTaskGroupId);
          final String _tmpBookTaskGroupId;
          if (_cursor.isNull(_cursorIndexOfBookTaskGroupId)) {
            _tmpBookTaskGroupId = null;
          } else {
            _tmpBookTaskGroupId = _cursor.getString(_cursorIndexOfBookTaskGroupId);
          }
          _item.setBookTaskGroupId(_tmpBookTaskGroupId);
          final String _tmpTrnBookTaskId;
          if (_cursor.isNull(_cursorIndexOfTrnBookTaskId)) {
            _tmpTrnBookTaskId = null;
          } else {
            _tmpTrnBookTaskId = _cursor.getString(_cursorIndexOfTrnBookTaskId);
          }
          _item.setTrnBookTaskId(_tmpTrnBookTaskId);
          final String _tmpTrnBookTaskDetailId;
          if (_cursor.isNull(_cursorIndexOfTrnBookTaskDetailId)) {
            _tmpTrnBookTaskDetailId = null;
          } else {
            _tmpTrnBookTaskDetailId = _cursor.getString(_cursorIndexOfTrnBookTaskDetailId);
          }
          _item.setTrnBookTaskDetailId(_tmpTrnBookTaskDetailId);
          final int _tmpPendingSubmission;
          _tmpPendingSubmission = _cursor.getInt(_cursorIndexOfPendingSubmission);
          _item.setPendingSubmission(_tmpPendingSubmission);
          final String _tmpRecordingStartDateTime;
          if (_cursor.isNull(_cursorIndexOfRecordingStartDateTime)) {
            _tmpRecordingStartDateTime = null;
          } else {
            _tmpRecordingStartDateTime = _cursor.getString(_cursorIndexOfRecordingStartDateTime);
          }
          _item.setRecordingStartDateTime(_tmpRecordingStartDateTime);
          final String _tmpRecordingEndDateTime;
          if (_cursor.isNull(_cursorIndexOfRecordingEndDateTime)) {
            _tmpRecordingEndDateTime = null;
          } else {
            _tmpRecordingEndDateTime = _cursor.getString(_cursorIndexOfRecordingEndDateTime);
          }
          _item.setRecordingEndDateTime(_tmpRecordingEndDateTime);
          _result.add(_item);
        }
        // Commits only after every pending row has been mapped, so a partial list is never
        // returned.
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

  // Collects only the image fields of one task's rows that carry an image: either a non-null
  // answerImage, or an attachmentImages string that is neither NULL nor exactly '[]'. A row with
  // answerImage NULL and attachmentImages '[]' is skipped, while one with answerImage NULL and any
  // longer attachment string is kept.
  @Override
  public List<TaskImages> getTaskImages(final String trnBookTaskId) {
    // IS NOT compares null-safely, so NULL IS NOT '[]' is true; that is why the separate
    // `attachmentImages IS NOT NULL` test is still needed to drop NULL attachments.
    final String _sql = "SELECT * FROM TrnAnswerDetail WHERE trnBookTaskId= ? AND (answerImage IS NOT NULL OR (attachmentImages IS NOT NULL AND attachmentImages IS NOT '[]'))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (trnBookTaskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trnBookTaskId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // SELECT * returns every column, but only these two are looked up and read; the rest are
        // ignored.
        final int _cursorIndexOfAttachmentImages = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentImages");
        final int _cursorIndexOfAnswerImage = CursorUtil.getColumnIndexOrThrow(_cursor, "answerImage");
        final List<TaskImages> _result = new ArrayList<TaskImages>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final TaskImages _item;
          // TaskImages starts empty and is filled through setters. Only the attachment list and
          // the answer image are copied, so an item does not record which row or task it came
          // from.
          _item = new TaskImages();
          final String _tmpAttachmentImages;
          if (_cursor.isNull(_cursorIndexOfAttachmentImages)) {
            _tmpAttachmentImages = null;
          } else {
            _tmpAttachmentImages = _cursor.getString(_cursorIndexOfAttachmentImages);
          }
          // Decoded with the same jsonToList call as in the full readers, so the list matches what
          // getTaskAnswerList would give for that row.
          final List<AttachmentImage> _tmpAttachmentImages_1 = AttachmentImageConverter.INSTANCE.jsonToList(_tmpAttachmentImages);
          _item.setAttachmentImages(_tmpAttachmentImages_1);
          final String _tmpAnswerImage;
          if (_cursor.isNull(_cursorIndexOfAnswerImage)) {
            _tmpAnswerImage = null;
          } else {
            _tmpAnswerImage = _cursor.getString(_cursorIndexOfAnswerImage);
          }
          // The answer image is decoded the same way as in the full readers; a row kept only for
          // its attachments can still carry whatever objToJson returns for a NULL string.
          final AttachmentImage _tmpAnswerImage_1 = AnswerImageConverter.INSTANCE.objToJson(_tmpAnswerImage);
          _item.setAnswerImage(_tmpAnswerImage_1);
          // One TaskImages per matching row, in cursor order; a task with two image-bearing
          // answers gives two entries.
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

  // Extracts images the same way as getTaskImages, but across every task and only from rows with
  // pendingSubmission = 1.
  @Override
  public List<TaskImages> getAllTaskImages() {
    // Same image condition as getTaskImages, with the pending flag in place of the task id, so
    // there are no arguments to bind.
    final String _sql = "SELECT * FROM TrnAnswerDetail WHERE pendingSubmission= 1 AND (answerImage IS NOT NULL OR (attachmentImages IS NOT NULL AND attachmentImages IS NOT '[]'))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfAttachmentImages = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentImages");
        final int _cursorIndexOfAnswerImage = CursorUtil.getColumnIndexOrThrow(_cursor, "answerImage");
        // Sized from the count of pending rows that carry an image, not from all pending rows.
        final List<TaskImages> _result = new ArrayList<TaskImages>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final TaskImages _item;
          _item = new TaskImages();
          final String _tmpAttachmentImages;
          if (_cursor.isNull(_cursorIndexOfAttachmentImages)) {
            _tmpAttachmentImages = null;
          } else {
            _tmpAttachmentImages = _cursor.getString(_cursorIndexOfAttachmentImages);
          }
          final List<AttachmentImage> _tmpAttachmentImages_1 = AttachmentImageConverter.INSTANCE.jsonToList(_tmpAttachmentImages);
          _item.setAttachmentImages(_tmpAttachmentImages_1);
          final String _tmpAnswerImage;
          if (_cursor.isNull(_cursorIndexOfAnswerImage)) {
            _tmpAnswerImage = null;
          } else {
            _tmpAnswerImage = _cursor.getString(_cursorIndexOfAnswerImage);
          }
          final AttachmentImage _tmpAnswerImage_1 = AnswerImageConverter.INSTANCE.objToJson(_tmpAnswerImage);
          _item.setAnswerImage(_tmpAnswerImage_1);
          _result.add(_item);
        }
        // Like the other readers, the transaction only commits after the whole list is built.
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

  // Passes this instance to TrnAnswerDao.DefaultImpls.getLOG_TAG and returns its result; no tag is
  // held in this class.
  @Override
  public String getLOG_TAG() {
    return TrnAnswerDao.DefaultImpls.getLOG_TAG(this);
  }

  // Hands the new value and this instance to TrnAnswerDao.DefaultImpls.setLOG_TAG; where the value
  // is kept is decided there.
  @Override
  public void setLOG_TAG(@NonNull final String value) {
    TrnAnswerDao.DefaultImpls.setLOG_TAG(this,value);
  }

  // Returns an empty list, declaring that this class needs no converter instances supplied from
  // outside; the converters it uses are reached through their INSTANCE fields.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
