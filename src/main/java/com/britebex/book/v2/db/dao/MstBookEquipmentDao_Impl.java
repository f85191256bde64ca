/*
 * Stores and removes MstBookEquipment rows through Room. The constructor prepares three statements
 * on the RoomDatabase it is given: a replacing insert, a delete matched on id and a delete of the
 * whole table. Each public write runs exactly one of them inside its own transaction and marks it
 * successful only after the statement returns, so an exception leaves the table unchanged.
 * saveSyncData runs no SQL here and passes the work to the interface's default body.
 */
package com.britebex.book.v2.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.britebex.book.model.SyncData;
import com.britebex.book.v2.db.entities.MstBookEquipmentEntity;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO over table MstBookEquipment.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MstBookEquipmentDao_Impl implements MstBookEquipmentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MstBookEquipmentEntity> __insertionAdapterOfMstBookEquipmentEntity;

  private final EntityDeletionOrUpdateAdapter<MstBookEquipmentEntity> __deletionAdapterOfMstBookEquipmentEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MstBookEquipmentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMstBookEquipmentEntity = new EntityInsertionAdapter<MstBookEquipmentEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means that inserting an entity whose id, or any other unique key, already
        // exists deletes the old row and writes the new one instead of failing, so inserting the
        // same entity twice leaves one row.
        return "INSERT OR REPLACE INTO `MstBookEquipment` (`id`,`equipmentTypeId`,`equipmentName`,`sequence`) VALUES (?,?,?,?)";
      }

      // Parameters 1 to 4 follow the column order in the INSERT above. A null getter becomes SQL
      // NULL, equipmentTypeId is bound as an integer and the other three as text, so reordering
      // the list or these binds would put values in the wrong columns.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final MstBookEquipmentEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getEquipmentTypeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getEquipmentTypeId());
        }
        if (value.getEquipmentName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEquipmentName());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSequence());
        }
      }
    };
    this.__deletionAdapterOfMstBookEquipmentEntity = new EntityDeletionOrUpdateAdapter<MstBookEquipmentEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so deleting such an entity
        // removes nothing and returns 0.
        return "DELETE FROM `MstBookEquipment` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final MstBookEquipmentEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM MstBookEquipment";
        return _query;
      }
    };
  }

  @Override
  public long insert(final MstBookEquipmentEntity entity) {
    // Throws if this thread is inside one of Room's suspending coroutine transactions, where this
    // blocking call must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the written row; after a REPLACE that is the new row's rowid,
      // not the rowid of the row that was removed.
      final long _result = __insertionAdapterOfMstBookEquipmentEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MstBookEquipmentEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfMstBookEquipmentEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and handed back in the finally block
    // after the transaction ends, so it returns for reuse even when the delete throws.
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
    MstBookEquipmentDao.DefaultImpls.saveSyncData(this, syncData);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
