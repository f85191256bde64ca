/*
 * Stores and reads plan status rows in the MstPlanStatus SQLite table through Room. The
 * constructor builds insert, delete and update adapters and a shared delete-all statement on the
 * given RoomDatabase. Each write method runs its adapter or statement inside its own transaction,
 * which commits only after the statement returns. The two read methods bind their arguments into a
 * pooled query, map cursor columns by position into StatusType objects, and close the cursor and
 * release the query in finally blocks. The log tag and sync-data methods forward to the
 * interface's DefaultImpls helpers.
 */
package com.britebex.book.v2.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.britebex.book.model.StatusType;
import com.britebex.book.model.SyncData;
import com.britebex.book.v2.db.entities.MstPlanStatusEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MstPlanStatusDao_Impl implements MstPlanStatusDao {
  // Every adapter and query in this class runs against this database, and each public method opens
  // and ends its transaction on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MstPlanStatusEntity> __insertionAdapterOfMstPlanStatusEntity;

  private final EntityDeletionOrUpdateAdapter<MstPlanStatusEntity> __deletionAdapterOfMstPlanStatusEntity;

  private final EntityDeletionOrUpdateAdapter<MstPlanStatusEntity> __updateAdapterOfMstPlanStatusEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MstPlanStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once and reused for every insert. Under INSERT OR REPLACE, a row that clashes with an
    // existing row on a unique constraint replaces that row instead of failing the insert.
    this.__insertionAdapterOfMstPlanStatusEntity = new EntityInsertionAdapter<MstPlanStatusEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MstPlanStatus` (`id`,`statusName`,`statusColor`,`sequence`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MstPlanStatusEntity value) {
        // Each nullable property binds NULL rather than a value, and sequence is bound as a long.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.getStatusName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStatusName());
        }
        if (value.getStatusColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStatusColor());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSequence());
        }
      }
    };
    this.__deletionAdapterOfMstPlanStatusEntity = new EntityDeletionOrUpdateAdapter<MstPlanStatusEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MstPlanStatus` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MstPlanStatusEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    // Binds id twice, at 1 for SET and at 5 for WHERE, so the update finds and rewrites the row by
    // the entity's own id. For an entity with id "a", both slots get "a", so the id itself is
    // never moved.
    this.__updateAdapterOfMstPlanStatusEntity = new EntityDeletionOrUpdateAdapter<MstPlanStatusEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `MstPlanStatus` SET `id` = ?,`statusName` = ?,`statusColor` = ?,`sequence` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MstPlanStatusEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.getStatusName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStatusName());
        }
        if (value.getStatusColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStatusColor());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSequence());
        }
        if (value.id == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.id);
        }
      }
    };
    // Compiled once and handed out through acquire and release, so deleteAll reuses one statement
    // across calls.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MstPlanStatus";
        return _query;
      }
    };
  }

  @Override
  public long insert(final MstPlanStatusEntity mstPlanStatusEntity) {
    // Rejects the call when a suspending Room transaction is active on this thread, before the
    // blocking transaction below is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigns to the written row. If anything throws before
      // setTransactionSuccessful, endTransaction in finally rolls the insert back.
      long _result = __insertionAdapterOfMstPlanStatusEntity.insertAndReturnId(mstPlanStatusEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MstPlanStatusEntity mstPlanStatusEntity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the count of rows affected: 1 when a row with this id existed and 0
      // otherwise. A null id binds NULL, and since `id = NULL` is never true in SQL, nothing is
      // deleted.
      _total +=__deletionAdapterOfMstPlanStatusEntity.handle(mstPlanStatusEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MstPlanStatusEntity mstPlanStatusEntity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns the count of rows changed, which is 0 when no row has this id. OR ABORT makes a
      // constraint clash undo the statement, and the throw skips the commit.
      _total +=__updateAdapterOfMstPlanStatusEntity.handle(mstPlanStatusEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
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
      // Released after the transaction ends, on failure too, so the shared statement goes back to
      // the pool for the next call.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public StatusType getStatus(final String id) {
    // The outer select fixes the column order, so the cursor reads id at 0, statusName at 1 and
    // sequence at 2.
    final String _sql = "SELECT `id`, `statusName`, `sequence` FROM (SELECT * FROM MstPlanStatus WHERE id =?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final StatusType _result;
        // Only the first matching row is mapped, and no match gives a null result.
        if(_cursor.moveToFirst()) {
          _result = new StatusType();
          _result.setId(_cursor.isNull(0) ? null : _cursor.getString(0));
          _result.setStatusName(_cursor.isNull(1) ? null : _cursor.getString(1));
          // sequence goes straight through getInt, while id and name map SQL NULL to Java null.
          _result.setSequence(_cursor.getInt(2));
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
  public List<StatusType> getStatusList(final int open, final int close) {
    // The column order differs from getStatus: here statusName is at 0 and id at 1. With open=1
    // and close=3, the result holds the rows whose id matches 1 or 3, sorted by sequence
    // ascending. When open equals close, only that one id is matched.
    final String _sql = "SELECT statusName, id, sequence FROM MstPlanStatus WHERE id IN (?,?) order by sequence asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, open);
    _argIndex = 2;
    _statement.bindLong(_argIndex, close);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Sized from the cursor's row count. No match gives an empty list, never null.
        final List<StatusType> _result = new ArrayList<StatusType>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final StatusType _item;
          _item = new StatusType();
          _item.setStatusName(_cursor.isNull(0) ? null : _cursor.getString(0));
          _item.setId(_cursor.isNull(1) ? null : _cursor.getString(1));
          _item.setSequence(_cursor.getInt(2));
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
    // Forwards to the interface's DefaultImpls helper with this dao as receiver, and setLOG_TAG
    // and saveSyncData below do the same.
    return MstPlanStatusDao.DefaultImpls.getLOG_TAG(this);
  }

  @Override
  public void setLOG_TAG(final String value) {
    MstPlanStatusDao.DefaultImpls.setLOG_TAG(this, value);
  }

  @Override
  public void saveSyncData(final SyncData syncData) {
    MstPlanStatusDao.DefaultImpls.saveSyncData(this, syncData);
  }

  // Empty because every column here binds as a String or long with no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
