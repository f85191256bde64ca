/*
 * Writes rows of MstBookLocationEquipment and never reads them back. Each write method opens its
 * own transaction on the shared RoomDatabase, runs one statement built in the constructor, marks
 * success, and ends the transaction in finally, so a thrown exception rolls the write back. The
 * four statements are built once and reused for every call. saveSyncData passes its work to the
 * body declared on the interface.
 */
package com.britebex.book.v2.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.britebex.book.model.SyncData;
import com.britebex.book.v2.db.entities.MstLocationEquipmentEntity;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO over table MstBookLocationEquipment, the equipment at each location and its name there.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MstLocationEquipmentDao_Impl implements MstLocationEquipmentDao {
  // Database that owns the connection; every method begins and ends its transaction on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MstLocationEquipmentEntity> __insertionAdapterOfMstLocationEquipmentEntity;

  private final EntityDeletionOrUpdateAdapter<MstLocationEquipmentEntity> __deletionAdapterOfMstLocationEquipmentEntity;

  private final EntityDeletionOrUpdateAdapter<MstLocationEquipmentEntity> __updateAdapterOfMstLocationEquipmentEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MstLocationEquipmentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMstLocationEquipmentEntity = new EntityInsertionAdapter<MstLocationEquipmentEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // ABORT makes an insert whose id already exists fail with a constraint exception instead
        // of overwriting, and the existing row stays as it was.
        return "INSERT OR ABORT INTO `MstBookLocationEquipment` (`id`,`locationId`,`equipmentId`,`equipmentNameOnLocation`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final MstLocationEquipmentEntity value) {
        // Each nullable field binds SQL NULL rather than passing null to bindString or bindLong.
        // Slot numbers follow the column order in the query, so id goes to 1 and
        // equipmentNameOnLocation to 4.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getLocationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getLocationId());
        }
        if (value.getEquipmentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getEquipmentId());
        }
        if (value.getEquipmentName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEquipmentName());
        }
      }
    };
    this.__deletionAdapterOfMstLocationEquipmentEntity = new EntityDeletionOrUpdateAdapter<MstLocationEquipmentEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `MstBookLocationEquipment` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final MstLocationEquipmentEntity value) {
        // A null id binds NULL, and `id` = NULL is never true in SQL, so such a delete removes no
        // row and reports 0.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfMstLocationEquipmentEntity = new EntityDeletionOrUpdateAdapter<MstLocationEquipmentEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The id is both set and matched, so the row is found by the entity's own id and the id
        // itself never changes. The other three columns are overwritten, with NULL included.
        return "UPDATE OR ABORT `MstBookLocationEquipment` SET `id` = ?,`locationId` = ?,`equipmentId` = ?,`equipmentNameOnLocation` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final MstLocationEquipmentEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getLocationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getLocationId());
        }
        if (value.getEquipmentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getEquipmentId());
        }
        if (value.getEquipmentName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEquipmentName());
        }
        // Slot 5 feeds the WHERE clause; reading it from the same getter as slot 1 keeps the two
        // equal.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
      }
    };
    // Compiled once and handed out by acquire; each use must be paired with release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM MstBookLocationEquipment";
        return _query;
      }
    };
  }

  @Override
  public long insert(final MstLocationEquipmentEntity entity) {
    // Room rejects this blocking call if a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite assigns to the new row.
      final long _result = __insertionAdapterOfMstLocationEquipmentEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MstLocationEquipmentEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows the statement changed: 1 when a row with that id
      // existed, 0 otherwise.
      _total += __deletionAdapterOfMstLocationEquipmentEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MstLocationEquipmentEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfMstLocationEquipmentEntity.handle(entity);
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
      // Number of rows removed; 0 for an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, also on failure, so the next deleteAll can reuse the
      // statement.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void saveSyncData(final SyncData syncData) {
    // Delegates to the body declared on the interface and passes this instance as its receiver.
    MstLocationEquipmentDao.DefaultImpls.saveSyncData(this, syncData);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column maps to a String or Long without a type converter.
    return Collections.emptyList();
  }
}
