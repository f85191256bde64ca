/*
 * Persists MstUnitEntity values, an id and a unitName, as rows of the MstBookUnit table. Insert
 * overwrites a row whose key collides, delete and update locate a row by id alone, and deleteAll
 * empties the table with a shared, reused statement. Each write sits in its own transaction,
 * committed only if the statement returns normally. Unlike the other two DAOs, this one has no log
 * tag accessors and hands only saveSyncData to DefaultImpls.
 */
package com.britebex.book.v2.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.britebex.book.model.SyncData;
import com.britebex.book.v2.db.entities.MstUnitEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MstUnitDao_Impl implements MstUnitDao {
  private final RoomDatabase __db;

  // INSERT OR REPLACE adapter: a key collision replaces the existing row instead of throwing.
  private final EntityInsertionAdapter<MstUnitEntity> __insertionAdapterOfMstUnitEntity;

  private final EntityDeletionOrUpdateAdapter<MstUnitEntity> __deletionAdapterOfMstUnitEntity;

  private final EntityDeletionOrUpdateAdapter<MstUnitEntity> __updateAdapterOfMstUnitEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MstUnitDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMstUnitEntity = new EntityInsertionAdapter<MstUnitEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MstBookUnit` (`id`,`unitName`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MstUnitEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.getUnitName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUnitName());
        }
      }
    };
    this.__deletionAdapterOfMstUnitEntity = new EntityDeletionOrUpdateAdapter<MstUnitEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MstBookUnit` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MstUnitEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    this.__updateAdapterOfMstUnitEntity = new EntityDeletionOrUpdateAdapter<MstUnitEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, which leaves the transaction in update
        // unmarked so it rolls back.
        return "UPDATE OR ABORT `MstBookUnit` SET `id` = ?,`unitName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MstUnitEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.getUnitName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUnitName());
        }
        // The WHERE id reuses the id bound at position 1, so only unitName can actually change on
        // an existing row.
        if (value.id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.id);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MstBookUnit";
        return _query;
      }
    };
  }

  @Override
  public long insert(final MstUnitEntity mstUnitEntity) {
    // Room's check that this blocking write is not being made from a suspending-transaction
    // context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row.
      final long _result = __insertionAdapterOfMstUnitEntity.insertAndReturnId(mstUnitEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MstUnitEntity mstUnitEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Count of rows removed, 0 when no row has this id.
      final int _total = __deletionAdapterOfMstUnitEntity.handle(mstUnitEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MstUnitEntity mstUnitEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Count of rows whose id matched, 0 when none did.
      final int _total = __updateAdapterOfMstUnitEntity.handle(mstUnitEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released in the finally block after
    // endTransaction, so it is returned for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Number of rows removed; 0 when the table is already empty.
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
    MstUnitDao.DefaultImpls.saveSyncData(this, syncData);
  }

  // Room reads this list; it is empty because no type converters are declared for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
