/*
 * Stores MstTaskEmpTitlesEntity values, each holding an id, an empTitleId and a taskId, as rows of
 * the MstBookTaskEmpTitles table. Insert replaces a row whose key collides, delete and update
 * match a single id, and deleteAll clears the table through one reused statement. Every write runs
 * in its own transaction, which commits only when the statement returns without throwing. Log tag
 * and sync-data calls go to the interface's DefaultImpls.
 */
package com.britebex.book.v2.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.britebex.book.model.SyncData;
import com.britebex.book.v2.db.entities.MstTaskEmpTitlesEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MstTaskEmpTitlesDao_Impl implements MstTaskEmpTitlesDao {
  // Owning database; the adapters and the shared statement are all created against it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MstTaskEmpTitlesEntity> __insertionAdapterOfMstTaskEmpTitlesEntity;

  private final EntityDeletionOrUpdateAdapter<MstTaskEmpTitlesEntity> __deletionAdapterOfMstTaskEmpTitlesEntity;

  private final EntityDeletionOrUpdateAdapter<MstTaskEmpTitlesEntity> __updateAdapterOfMstTaskEmpTitlesEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MstTaskEmpTitlesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMstTaskEmpTitlesEntity = new EntityInsertionAdapter<MstTaskEmpTitlesEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MstBookTaskEmpTitles` (`id`,`empTitleId`,`taskId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MstTaskEmpTitlesEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.getEmpTitleId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmpTitleId());
        }
        if (value.getTaskId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTaskId());
        }
      }
    };
    this.__deletionAdapterOfMstTaskEmpTitlesEntity = new EntityDeletionOrUpdateAdapter<MstTaskEmpTitlesEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MstBookTaskEmpTitles` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MstTaskEmpTitlesEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    this.__updateAdapterOfMstTaskEmpTitlesEntity = new EntityDeletionOrUpdateAdapter<MstTaskEmpTitlesEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT turns a constraint violation into an exception, so update never reaches
        // setTransactionSuccessful and the change rolls back.
        return "UPDATE OR ABORT `MstBookTaskEmpTitles` SET `id` = ?,`empTitleId` = ?,`taskId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MstTaskEmpTitlesEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.getEmpTitleId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmpTitleId());
        }
        if (value.getTaskId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTaskId());
        }
        // Position 4 repeats the id for the WHERE clause. Because position 1 writes back that same
        // value, a row's id cannot be changed through update.
        if (value.id == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.id);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MstBookTaskEmpTitles";
        return _query;
      }
    };
  }

  @Override
  public long insert(final MstTaskEmpTitlesEntity mstTaskEmpTitlesEntity) {
    // Room's check that this blocking write is not being made from a suspending-transaction
    // context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Under REPLACE, an existing row with the same key is removed before the new row is written;
      // the returned value is the new row id.
      final long _result = __insertionAdapterOfMstTaskEmpTitlesEntity.insertAndReturnId(mstTaskEmpTitlesEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MstTaskEmpTitlesEntity mstTaskEmpTitlesEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Count of rows removed, 0 when the id is absent or null.
      final int _total = __deletionAdapterOfMstTaskEmpTitlesEntity.handle(mstTaskEmpTitlesEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MstTaskEmpTitlesEntity mstTaskEmpTitlesEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Count of rows whose id matched, 0 when none did.
      final int _total = __updateAdapterOfMstTaskEmpTitlesEntity.handle(mstTaskEmpTitlesEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released only after endTransaction, in the finally
    // block, so the shared statement is returned even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Number of rows removed; 0 when the table was already empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public String getLOG_TAG() {
    return MstTaskEmpTitlesDao.DefaultImpls.getLOG_TAG(this);
  }

  @Override
  public void setLOG_TAG(final String value) {
    MstTaskEmpTitlesDao.DefaultImpls.setLOG_TAG(this, value);
  }

  @Override
  public void saveSyncData(final SyncData syncData) {
    MstTaskEmpTitlesDao.DefaultImpls.saveSyncData(this, syncData);
  }

  // Empty because no type converters are declared for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
