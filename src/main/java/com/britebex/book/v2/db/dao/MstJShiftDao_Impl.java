/*
 * Stores and reads shift rows in MstShift through Room. Write methods each run one adapter
 * statement inside their own transaction, which commits only if setTransactionSuccessful is
 * reached before endTransaction in finally. Read methods map cursor rows into MstJShift objects.
 * In those reads the stored columns startTime and endTime are renamed fromTime and toTime by the
 * SQL, because those are the names the mapping code looks up. getMstJShift narrows shifts to one
 * journal note through the MstJournalNoteShift link table, and getAllMstJShift returns every row.
 */
package com.britebex.book.v2.db.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.britebex.book.model.SyncData;
import com.britebex.book.v2.db.entities.MstJShift;
import com.britebex.book.v2.db.entities.MstJShiftEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO over table MstShift. The shifts of a journal note type are those MstJournalNoteShift
 * links to it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MstJShiftDao_Impl implements MstJShiftDao {
  // Database that every adapter, shared statement and query in this class uses; each write begins
  // and ends its transaction on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MstJShiftEntity> __insertionAdapterOfMstJShiftEntity;

  private final EntityDeletionOrUpdateAdapter<MstJShiftEntity> __deletionAdapterOfMstJShiftEntity;

  private final EntityDeletionOrUpdateAdapter<MstJShiftEntity> __updateAdapterOfMstJShiftEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MstJShiftDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Binds id, accessId, shiftName, startTime and endTime as strings to placeholders 1 to 5. The
    // times are stored as text exactly as the entity holds them, with no parsing. A null field
    // becomes SQL NULL, and a constraint conflict aborts with an exception.
    this.__insertionAdapterOfMstJShiftEntity = new EntityInsertionAdapter<MstJShiftEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `MstShift` (`id`,`accessId`,`shiftName`,`startTime`,`endTime`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final MstJShiftEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAccessId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccessId());
        }
        if (value.getShiftName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShiftName());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEndTime());
        }
      }
    };
    // Deletes the one row whose id equals the entity's id. A null id never matches, because id =
    // NULL is not true in SQL.
    this.__deletionAdapterOfMstJShiftEntity = new EntityDeletionOrUpdateAdapter<MstJShiftEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `MstShift` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final MstJShiftEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Placeholder 6 repeats the id for the WHERE clause, so the SET of id at 1 writes back the
    // value the row was matched on. Changing a shift's id through this update is therefore not
    // possible.
    this.__updateAdapterOfMstJShiftEntity = new EntityDeletionOrUpdateAdapter<MstJShiftEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `MstShift` SET `id` = ?,`accessId` = ?,`shiftName` = ?,`startTime` = ?,`endTime` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final MstJShiftEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAccessId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccessId());
        }
        if (value.getShiftName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShiftName());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEndTime());
        }
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId());
        }
      }
    };
    // Prepared once and shared, so repeated deleteAll calls reuse the same statement object rather
    // than preparing the SQL again.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM MstShift";
        return _query;
      }
    };
  }

  @Override
  public long insert(final MstJShiftEntity entity) {
    // Refuses to run inside a suspending transaction before opening this blocking one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Row ID SQLite assigned to the inserted row. On an abort the exception skips the success
      // mark, and endTransaction rolls back.
      final long _result = __insertionAdapterOfMstJShiftEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MstJShiftEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Adds the delete adapter's affected-row count; with one entity the total is 0 or the number
      // of rows matching its id.
      _total += __deletionAdapterOfMstJShiftEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MstJShiftEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Affected-row count of the UPDATE; 0 means no row had the entity's id.
      _total += __updateAdapterOfMstJShiftEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MstJShift> getMstJShift(final String noteId) {
    // Joins shifts to the link table and keeps those whose journalNoteId equals noteId. There is
    // no DISTINCT, so a shift linked twice to the same note comes back twice. For example, links
    // (N1, S1), (N1, S2), (N2, S1) with noteId N1 return S1 and S2. The AS aliases must match the
    // names looked up below, or those fields stay unset.
    final String _sql = "SELECT s.id AS id, s.shiftName AS shiftName, s.startTime AS fromTime, s.endTime AS toTime FROM MstShift s INNER JOIN MstJournalNoteShift ns ON ns.shiftId = s.id WHERE ns.journalNoteId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (noteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, noteId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A lookup that returns -1 means the column is absent; the matching setter is then skipped
      // rather than reading a wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfShiftName = CursorUtil.getColumnIndex(_cursor, "shiftName");
      final int _cursorIndexOfFromTime = CursorUtil.getColumnIndex(_cursor, "fromTime");
      final int _cursorIndexOfToTime = CursorUtil.getColumnIndex(_cursor, "toTime");
      // Sized to the row count; an unknown or null noteId gives an empty list.
      final List<MstJShift> _result = new ArrayList<MstJShift>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MstJShift _item;
        _item = new MstJShift();
        if (_cursorIndexOfId != -1) {
          _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
        }
        if (_cursorIndexOfShiftName != -1) {
          _item.setShiftName(_cursor.isNull(_cursorIndexOfShiftName) ? null : _cursor.getString(_cursorIndexOfShiftName));
        }
        if (_cursorIndexOfFromTime != -1) {
          _item.setFromTime(_cursor.isNull(_cursorIndexOfFromTime) ? null : _cursor.getString(_cursorIndexOfFromTime));
        }
        if (_cursorIndexOfToTime != -1) {
          _item.setToTime(_cursor.isNull(_cursorIndexOfToTime) ? null : _cursor.getString(_cursorIndexOfToTime));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor closing and query release run on every path, including a failed mapping.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MstJShift> getAllMstJShift() {
    // Every shift, in no set order, with the same fromTime and toTime aliases as getMstJShift so
    // both methods fill MstJShift the same way.
    final String _sql = "SELECT id, shiftName, startTime AS fromTime, endTime AS toTime FROM MstShift";
    // Zero bind arguments, since this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfShiftName = CursorUtil.getColumnIndex(_cursor, "shiftName");
      final int _cursorIndexOfFromTime = CursorUtil.getColumnIndex(_cursor, "fromTime");
      final int _cursorIndexOfToTime = CursorUtil.getColumnIndex(_cursor, "toTime");
      final List<MstJShift> _result = new ArrayList<MstJShift>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MstJShift _item;
        _item = new MstJShift();
        if (_cursorIndexOfId != -1) {
          _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
        }
        if (_cursorIndexOfShiftName != -1) {
          _item.setShiftName(_cursor.isNull(_cursorIndexOfShiftName) ? null : _cursor.getString(_cursorIndexOfShiftName));
        }
        if (_cursorIndexOfFromTime != -1) {
          _item.setFromTime(_cursor.isNull(_cursorIndexOfFromTime) ? null : _cursor.getString(_cursorIndexOfFromTime));
        }
        if (_cursorIndexOfToTime != -1) {
          _item.setToTime(_cursor.isNull(_cursorIndexOfToTime) ? null : _cursor.getString(_cursorIndexOfToTime));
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
  public String getMstJShiftName(final String id) {
    final String _sql = "SELECT shiftName FROM MstShift WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Null when no shift has this id or when its shiftName is NULL.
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
    // Paired with the release in finally, so the shared statement is always returned.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Count of rows deleted; 0 when the table was already empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void saveSyncData(final SyncData syncData) {
    // Delegates to the default body on MstJShiftDao, handing it this instance to work through.
    MstJShiftDao.DefaultImpls.saveSyncData(this, syncData);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
