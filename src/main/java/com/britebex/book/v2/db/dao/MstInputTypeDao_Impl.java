/*
 * Stores MstInputTypeEntity rows in the MstBookInputType table through Room. The constructor
 * builds one statement holder per kind of write. Each public method then runs a single statement
 * inside its own transaction on the shared RoomDatabase. Insert replaces any row with the same id,
 * update and delete match rows by id, and deleteAll clears the table through a reusable prepared
 * statement. All five columns are strings, so every binding maps a null field to SQL NULL.
 */
package com.britebex.book.v2.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.britebex.book.model.SyncData;
import com.britebex.book.v2.db.entities.MstInputTypeEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MstInputTypeDao_Impl implements MstInputTypeDao {
  // Database handle shared by all adapters and methods; every method begins and ends its
  // transactions on it.
  private final RoomDatabase __db;

  // Writes all five columns with INSERT OR REPLACE, so inserting an entity whose id is already
  // stored replaces that row instead of failing.
  private final EntityInsertionAdapter<MstInputTypeEntity> __insertionAdapterOfMstInputTypeEntity;

  private final EntityDeletionOrUpdateAdapter<MstInputTypeEntity> __deletionAdapterOfMstInputTypeEntity;

  private final EntityDeletionOrUpdateAdapter<MstInputTypeEntity> __updateAdapterOfMstInputTypeEntity;

  // Holds one compiled DELETE statement that deleteAll acquires and must release after each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MstInputTypeDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Placeholders 1 to 5 follow the column list in createQuery; any null getter result is bound
    // as NULL instead of being passed to bindString.
    this.__insertionAdapterOfMstInputTypeEntity = new EntityInsertionAdapter<MstInputTypeEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MstBookInputType` (`id`,`unitId`,`inputName`,`inputType`,`decimalValue`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MstInputTypeEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUnitId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUnitId());
        }
        if (value.getInputName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInputName());
        }
        if (value.getInputType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInputType());
        }
        if (value.getDecimalValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDecimalValue());
        }
      }
    };
    this.__deletionAdapterOfMstInputTypeEntity = new EntityDeletionOrUpdateAdapter<MstInputTypeEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MstBookInputType` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MstInputTypeEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Binds the id twice: position 1 writes it back in the SET list and position 6 selects the row
    // in WHERE, so the stored id stays the same and only a row with a matching id changes.
    this.__updateAdapterOfMstInputTypeEntity = new EntityDeletionOrUpdateAdapter<MstInputTypeEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `MstBookInputType` SET `id` = ?,`unitId` = ?,`inputName` = ?,`inputType` = ?,`decimalValue` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MstInputTypeEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUnitId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUnitId());
        }
        if (value.getInputName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInputName());
        }
        if (value.getInputType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInputType());
        }
        if (value.getDecimalValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDecimalValue());
        }
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MstBookInputType";
        return _query;
      }
    };
  }

  @Override
  public long insert(final MstInputTypeEntity mstInputTypeEntity) {
    // Fails fast when called inside a suspending (coroutine) transaction, where this blocking
    // transaction is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted row; when REPLACE removes an existing row with
      // the same id, the id of the new row is returned.
      long _result = __insertionAdapterOfMstInputTypeEntity.insertAndReturnId(mstInputTypeEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MstInputTypeEntity mstInputTypeEntity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, so the result is 0 when no stored row has this
      // id.
      _total +=__deletionAdapterOfMstInputTypeEntity.handle(mstInputTypeEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MstInputTypeEntity mstInputTypeEntity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // 0 means no stored row had this entity's id; nothing is inserted in that case.
      _total +=__updateAdapterOfMstInputTypeEntity.handle(mstInputTypeEntity);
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
    // transaction ends, so the shared statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns how many rows were removed, 0 for an empty table.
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
    // Delegates to the interface's default implementation, passing this DAO as the receiver.
    MstInputTypeDao.DefaultImpls.saveSyncData(this, syncData);
  }

  // Empty because no column needs a type converter; every field maps to a string column.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
