/*
 * Keeps the table of sync row numbers behind the SyncLastRowNoDao interface, and each call runs
 * synchronously on the caller's thread. Writes go through adapters and one shared statement, all
 * built once in the constructor and reused on every call. Each write opens its own transaction,
 * commits only if no exception escaped, and ends the transaction in finally. getRowNo reads the
 * largest stored number, deleteAll clears the table, and saveSyncData runs the interface's default
 * body inside one transaction so its writes commit or roll back together.
 */
package com.britebex.book.v2.db.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.britebex.book.model.SyncData;
import com.britebex.book.v2.db.entities.LastSyncRecNumber;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO over table LastSyncRecNumber, the row number the next sync starts after.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SyncLastRowNoDao_Impl implements SyncLastRowNoDao {
  private final RoomDatabase __db;

  // Binds the entity's id into the single `no` column; with OR REPLACE, inserting a number already
  // present replaces that row instead of failing.
  private final EntityInsertionAdapter<LastSyncRecNumber> __insertionAdapterOfLastSyncRecNumber;

  // Deletes by `no`, the column Room uses as the key, so only the row whose number equals the
  // entity's id is removed.
  private final EntityDeletionOrUpdateAdapter<LastSyncRecNumber> __deletionAdapterOfLastSyncRecNumber;

  private final EntityDeletionOrUpdateAdapter<LastSyncRecNumber> __updateAdapterOfLastSyncRecNumber;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SyncLastRowNoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLastSyncRecNumber = new EntityInsertionAdapter<LastSyncRecNumber>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `LastSyncRecNumber` (`no`) VALUES (?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final LastSyncRecNumber value) {
        // A null id binds SQL NULL rather than throwing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__deletionAdapterOfLastSyncRecNumber = new EntityDeletionOrUpdateAdapter<LastSyncRecNumber>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `LastSyncRecNumber` WHERE `no` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final LastSyncRecNumber value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfLastSyncRecNumber = new EntityDeletionOrUpdateAdapter<LastSyncRecNumber>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Both placeholders receive the entity's id, so the row is matched by its current number
        // and given that same number; the returned count is 1 when such a row exists and 0
        // otherwise.
        return "UPDATE OR REPLACE `LastSyncRecNumber` SET `no` = ? WHERE `no` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final LastSyncRecNumber value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM LastSyncRecNumber";
        return _query;
      }
    };
  }

  @Override
  public long insert(final LastSyncRecNumber entity) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted or replacing row.
      final long _result = __insertionAdapterOfLastSyncRecNumber.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final LastSyncRecNumber entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which is 0 when no row had this number.
      _total += __deletionAdapterOfLastSyncRecNumber.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final LastSyncRecNumber entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfLastSyncRecNumber.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public String getRowNo() {
    final String _sql = "SELECT MAX(no) FROM LastSyncRecNumber";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // MAX over an empty table still yields one row holding NULL, so an empty table gives null
      // here, not an exception.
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
    // The compiled DELETE is borrowed here and handed back in finally only after the transaction
    // has ended; the result is the number of rows removed.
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
  public void saveSyncData(final SyncData syncData) {
    // Any DAO calls the default body makes open their own transactions, which nest inside this
    // one, so nothing is committed until this outer transaction ends successfully.
    __db.beginTransaction();
    try {
      SyncLastRowNoDao.DefaultImpls.saveSyncData(this, syncData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Room asks for type converters here; this DAO needs none.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
