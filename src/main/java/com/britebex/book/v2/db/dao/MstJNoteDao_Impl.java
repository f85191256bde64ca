/*
 * Stores and reads MstJNoteEntity rows in the MstJournalNote table through Room. It also builds
 * MSTJNote lists for one employee by joining notes with MstJournalNotePermission. Each write
 * method runs one prebuilt adapter or shared statement inside its own transaction. Each read
 * method acquires a query, binds arguments by placeholder position and maps cursor columns found
 * by name, then closes the cursor and releases the query before ending the transaction. The two
 * list queries share one mapping, which turns the integer shiftEnabled into a boolean and takes
 * the item id from the journalNoteId column as a string.
 */
package com.britebex.book.v2.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.britebex.book.model.SyncData;
import com.britebex.book.v2.db.entities.MstJNoteEntity;
import com.britebex.book.v2.db.tuples.MSTJNote;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MstJNoteDao_Impl implements MstJNoteDao {
  // Database handle shared by every adapter, statement and query method below.
  private final RoomDatabase __db;

  // INSERT OR REPLACE over nine columns, so an entity whose id is already stored replaces that
  // row.
  private final EntityInsertionAdapter<MstJNoteEntity> __insertionAdapterOfMstJNoteEntity;

  private final EntityDeletionOrUpdateAdapter<MstJNoteEntity> __deletionAdapterOfMstJNoteEntity;

  private final EntityDeletionOrUpdateAdapter<MstJNoteEntity> __updateAdapterOfMstJNoteEntity;

  // Reusable compiled DELETE for the whole table; deleteAll must release it after each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MstJNoteDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMstJNoteEntity = new EntityInsertionAdapter<MstJNoteEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MstJournalNote` (`id`,`accessID`,`noteName`,`shiftEnabled`,`scopeId`,`accessEmployee`,`accessManagement`,`accessEditable`,`status`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MstJNoteEntity value) {
        // id and shiftEnabled come from primitive getters and are bound with bindLong without a
        // null check; the seven string columns bind NULL when their getter returns null.
        stmt.bindLong(1, value.getId());
        if (value.getAccessID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccessID());
        }
        if (value.getNoteName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNoteName());
        }
        stmt.bindLong(4, value.getShiftEnabled());
        if (value.getScopeId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getScopeId());
        }
        if (value.getAccessEmployee() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAccessEmployee());
        }
        if (value.getAccessManagement() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAccessManagement());
        }
        if (value.getAccessEditable() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAccessEditable());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatus());
        }
      }
    };
    this.__deletionAdapterOfMstJNoteEntity = new EntityDeletionOrUpdateAdapter<MstJNoteEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MstJournalNote` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MstJNoteEntity value) {
        // Only the id is bound, matching the single placeholder in the WHERE clause.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMstJNoteEntity = new EntityDeletionOrUpdateAdapter<MstJNoteEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `MstJournalNote` SET `id` = ?,`accessID` = ?,`noteName` = ?,`shiftEnabled` = ?,`scopeId` = ?,`accessEmployee` = ?,`accessManagement` = ?,`accessEditable` = ?,`status` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MstJNoteEntity value) {
        // id is bound at placeholder 1 for the SET list and again at 10 for WHERE, so the row is
        // chosen by the entity's current id and keeps that id.
        stmt.bindLong(1, value.getId());
        if (value.getAccessID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccessID());
        }
        if (value.getNoteName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNoteName());
        }
        stmt.bindLong(4, value.getShiftEnabled());
        if (value.getScopeId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getScopeId());
        }
        if (value.getAccessEmployee() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAccessEmployee());
        }
        if (value.getAccessManagement() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAccessManagement());
        }
        if (value.getAccessEditable() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAccessEditable());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatus());
        }
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MstJournalNote";
        return _query;
      }
    };
  }

  @Override
  public long insert(final MstJNoteEntity mstJNoteEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // Fails fast inside a suspending transaction, then wraps the single insert so a failure leaves
    // no partial write.
    try {
      // Returns the row id SQLite assigns to the inserted row, including when it replaced an
      // existing row with the same id.
      long _result = __insertionAdapterOfMstJNoteEntity.insertAndReturnId(mstJNoteEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MstJNoteEntity mstJNoteEntity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Result is the number of rows whose id matched, 0 when none did.
      _total +=__deletionAdapterOfMstJNoteEntity.handle(mstJNoteEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MstJNoteEntity mstJNoteEntity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns the number of rows updated; 0 means no row had this id, and nothing is inserted in
      // that case.
      _total +=__updateAdapterOfMstJNoteEntity.handle(mstJNoteEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement is handed back even if the delete throws.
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

  // Reads the whole table but maps only the first row the cursor yields, and returns null when the
  // table is empty. Unlike the list queries it fills a full entity, keeping id and shiftEnabled as
  // ints and including accessID and status.
  @Override
  public MstJNoteEntity getJNotes() {
    final String _sql = " SELECT * FROM MstJournalNote";
    // Zero bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The read runs inside a transaction that is marked successful only after mapping finishes; an
    // exception while mapping ends the transaction without that mark.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column positions are looked up once by name before any row is read; a missing column
        // throws IllegalArgumentException here instead of producing wrong data.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfAccessID = CursorUtil.getColumnIndexOrThrow(_cursor, "accessID");
        final int _cursorIndexOfNoteName = CursorUtil.getColumnIndexOrThrow(_cursor, "noteName");
        final int _cursorIndexOfShiftEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "shiftEnabled");
        final int _cursorIndexOfScopeId = CursorUtil.getColumnIndexOrThrow(_cursor, "scopeId");
        final int _cursorIndexOfAccessEmployee = CursorUtil.getColumnIndexOrThrow(_cursor, "accessEmployee");
        final int _cursorIndexOfAccessManagement = CursorUtil.getColumnIndexOrThrow(_cursor, "accessManagement");
        final int _cursorIndexOfAccessEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "accessEditable");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final MstJNoteEntity _result;
        // moveToFirst is false on an empty result, which leads to the null return below; any rows
        // after the first are never read.
        if(_cursor.moveToFirst()) {
          _result = new MstJNoteEntity();
          final int _tmpId;
          // id and shiftEnabled are read with getInt directly because their fields are primitive
          // ints; every string column checks isNull first so that NULL stays null.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _result.setId(_tmpId);
          final String _tmpAccessID;
          if (_cursor.isNull(_cursorIndexOfAccessID)) {
            _tmpAccessID = null;
          } else {
            _tmpAccessID = _cursor.getString(_cursorIndexOfAccessID);
          }
          _result.setAccessID(_tmpAccessID);
          final String _tmpNoteName;
          if (_cursor.isNull(_cursorIndexOfNoteName)) {
            _tmpNoteName = null;
          } else {
            _tmpNoteName = _cursor.getString(_cursorIndexOfNoteName);
          }
          _result.setNoteName(_tmpNoteName);
          final int _tmpShiftEnabled;
          _tmpShiftEnabled = _cursor.getInt(_cursorIndexOfShiftEnabled);
          _result.setShiftEnabled(_tmpShiftEnabled);
          final String _tmpScopeId;
          if (_cursor.isNull(_cursorIndexOfScopeId)) {
            _tmpScopeId = null;
          } else {
            _tmpScopeId = _cursor.getString(_cursorIndexOfScopeId);
          }
          _result.setScopeId(_tmpScopeId);
          final String _tmpAccessEmployee;
          if (_cursor.isNull(_cursorIndexOfAccessEmployee)) {
            _tmpAccessEmployee = null;
          } else {
            _tmpAccessEmployee = _cursor.getString(_cursorIndexOfAccessEmployee);
          }
          _result.setAccessEmployee(_tmpAccessEmployee);
          final String _tmpAccessManagement;
          if (_cursor.isNull(_cursorIndexOfAccessManagement)) {
            _tmpAccessManagement = null;
          } else {
            _tmpAccessManagement = _cursor.getString(_cursorIndexOfAccessManagement);
          }
          _result.setAccessManagement(_tmpAccessManagement);
          final String _tmpAccessEditable;
          if (_cursor.isNull(_cursorIndexOfAccessEditable)) {
            _tmpAccessEditable = null;
          } else {
            _tmpAccessEditable = _cursor.getString(_cursorIndexOfAccessEditable);
          }
          _result.setAccessEditable(_tmpAccessEditable);
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          _result.setStatus(_tmpStatus);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the query returned to Room's pool before the outer finally ends
        // the transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns active notes (status 1) joined with their permission rows, limited to rows whose
  // titleId is among the titleIds of the MstEmployee with the given id. A null empId binds NULL,
  // and id = NULL matches no row in SQL, so the result is then an empty list.
  @Override
  public List<MSTJNote> getMstJNotes(final String empId) {
    final String _sql = " SELECT * FROM MstJournalNote t1 LEFT OUTER JOIN MstJournalNotePermission t2 ON t1.id  = t2.journalNoteId  WHERE t1.status = 1 AND titleId IN ( SELECT titleId FROM MstEmployee WHERE id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Placeholder 1 is the employee id inside the subquery.
    int _argIndex = 1;
    if (empId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, empId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Only the columns MSTJNote needs are located; accessID and status are in the row set but
        // are not mapped.
        final int _cursorIndexOfNoteName = CursorUtil.getColumnIndexOrThrow(_cursor, "noteName");
        final int _cursorIndexOfShiftEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "shiftEnabled");
        final int _cursorIndexOfScopeId = CursorUtil.getColumnIndexOrThrow(_cursor, "scopeId");
        final int _cursorIndexOfAccessEmployee = CursorUtil.getColumnIndexOrThrow(_cursor, "accessEmployee");
        final int _cursorIndexOfAccessManagement = CursorUtil.getColumnIndexOrThrow(_cursor, "accessManagement");
        final int _cursorIndexOfAccessEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "accessEditable");
        // The item id comes from the journalNoteId column of the permission table, not from t1.id.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "journalNoteId");
        // Sized to the row count up front; an empty result gives an empty list, never null.
        final List<MSTJNote> _result = new ArrayList<MSTJNote>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final MSTJNote _item;
          _item = new MSTJNote();
          final String _tmpNoteName;
          if (_cursor.isNull(_cursorIndexOfNoteName)) {
            _tmpNoteName = null;
          } else {
            _tmpNoteName = _cursor.getString(_cursorIndexOfNoteName);
          }
          _item.setNoteName(_tmpNoteName);
          final boolean _tmpShiftEnabled;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfShiftEnabled);
          // Any nonzero value becomes true: 1 or 2 give true, and 0 gives false.
          _tmpShiftEnabled = _tmp != 0;
          _item.setShiftEnabled(_tmpShiftEnabled);
          final String _tmpScopeId;
          if (_cursor.isNull(_cursorIndexOfScopeId)) {
            _tmpScopeId = null;
          } else {
            _tmpScopeId = _cursor.getString(_cursorIndexOfScopeId);
          }
          _item.setScopeId(_tmpScopeId);
          final String _tmpAccessEmployee;
          if (_cursor.isNull(_cursorIndexOfAccessEmployee)) {
            _tmpAccessEmployee = null;
          } else {
            _tmpAccessEmployee = _cursor.getString(_cursorIndexOfAccessEmployee);
          }
          _item.setAccessEmployee(_tmpAccessEmployee);
          final String _tmpAccessManagement;
          if (_cursor.isNull(_cursorIndexOfAccessManagement)) {
            _tmpAccessManagement = null;
          } else {
            _tmpAccessManagement = _cursor.getString(_cursorIndexOfAccessManagement);
          }
          _item.setAccessManagement(_tmpAccessManagement);
          final String _tmpAccessEditable;
          if (_cursor.isNull(_cursorIndexOfAccessEditable)) {
            _tmpAccessEditable = null;
          } else {
            _tmpAccessEditable = _cursor.getString(_cursorIndexOfAccessEditable);
          }
          _item.setAccessEditable(_tmpAccessEditable);
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            // Read as a string, so a numeric stored value such as 5 comes back as the text "5".
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          _item.setId(_tmpId);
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

  // Uses the same join, employee filter and mapping as getMstJNotes, with an extra condition that
  // journalNoteId be in the single value bound for notesId.
  @Override
  public List<MSTJNote> getFilterMstJNotes(final String empId, final String notesId) {
    final String _sql = " SELECT * FROM MstJournalNote t1 LEFT OUTER JOIN MstJournalNotePermission t2 ON t1.id  = t2.journalNoteId  WHERE t1.status = 1 AND journalNoteId IN (?) AND  titleId IN ( SELECT titleId FROM MstEmployee WHERE id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Arguments are bound in the order of the placeholders in the SQL, not the parameter order:
    // notesId fills the IN (?) at position 1 and empId fills the subquery at position 2.
    int _argIndex = 1;
    if (notesId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, notesId);
    }
    _argIndex = 2;
    if (empId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, empId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfNoteName = CursorUtil.getColumnIndexOrThrow(_cursor, "noteName");
        final int _cursorIndexOfShiftEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "shiftEnabled");
        final int _cursorIndexOfScopeId = CursorUtil.getColumnIndexOrThrow(_cursor, "scopeId");
        final int _cursorIndexOfAccessEmployee = CursorUtil.getColumnIndexOrThrow(_cursor, "accessEmployee");
        final int _cursorIndexOfAccessManagement = CursorUtil.getColumnIndexOrThrow(_cursor, "accessManagement");
        final int _cursorIndexOfAccessEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "accessEditable");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "journalNoteId");
        // Sized to the row count; no matching rows give an empty list.
        final List<MSTJNote> _result = new ArrayList<MSTJNote>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final MSTJNote _item;
          _item = new MSTJNote();
          final String _tmpNoteName;
          if (_cursor.isNull(_cursorIndexOfNoteName)) {
            _tmpNoteName = null;
          } else {
            _tmpNoteName = _cursor.getString(_cursorIndexOfNoteName);
          }
          _item.setNoteName(_tmpNoteName);
          final boolean _tmpShiftEnabled;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfShiftEnabled);
          // Nonzero integers map to true, and 0 maps to false.
          _tmpShiftEnabled = _tmp != 0;
          _item.setShiftEnabled(_tmpShiftEnabled);
          final String _tmpScopeId;
          if (_cursor.isNull(_cursorIndexOfScopeId)) {
            _tmpScopeId = null;
          } else {
            _tmpScopeId = _cursor.getString(_cursorIndexOfScopeId);
          }
          _item.setScopeId(_tmpScopeId);
          final String _tmpAccessEmployee;
          if (_cursor.isNull(_cursorIndexOfAccessEmployee)) {
            _tmpAccessEmployee = null;
          } else {
            _tmpAccessEmployee = _cursor.getString(_cursorIndexOfAccessEmployee);
          }
          _item.setAccessEmployee(_tmpAccessEmployee);
          final String _tmpAccessManagement;
          if (_cursor.isNull(_cursorIndexOfAccessManagement)) {
            _tmpAccessManagement = null;
          } else {
            _tmpAccessManagement = _cursor.getString(_cursorIndexOfAccessManagement);
          }
          _item.setAccessManagement(_tmpAccessManagement);
          final String _tmpAccessEditable;
          if (_cursor.isNull(_cursorIndexOfAccessEditable)) {
            _tmpAccessEditable = null;
          } else {
            _tmpAccessEditable = _cursor.getString(_cursorIndexOfAccessEditable);
          }
          _item.setAccessEditable(_tmpAccessEditable);
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          _item.setId(_tmpId);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Released only after the cursor is closed, before the transaction ends in the outer
        // finally.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveSyncData(final SyncData syncData) {
    // Delegates to the interface's default implementation, passing this DAO as the receiver.
    MstJNoteDao.DefaultImpls.saveSyncData(this, syncData);
  }

  // Empty because the entity columns are all strings or ints, so no type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
