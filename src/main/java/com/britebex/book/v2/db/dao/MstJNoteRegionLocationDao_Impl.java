/*
 * Writes rows of the MstRegionLocation table, where each row holds four string columns: id,
 * regionId, locationId and accessId. The constructor builds one statement holder per operation,
 * and all of them are tied to the same database. Each public write runs its holder inside its own
 * transaction. That transaction is committed only when setTransactionSuccessful is reached, so a
 * statement that throws leaves the table as it was. Delete and update find their row by the id
 * column only.
 */
package com.britebex.book.v2.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.britebex.book.model.SyncData;
import com.britebex.book.v2.db.entities.MstJNoteRegionLocationEntity;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO over table MstRegionLocation, which location lies in which region.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MstJNoteRegionLocationDao_Impl implements MstJNoteRegionLocationDao {
  // Database shared by every adapter and statement below; its begin, setSuccessful and end calls
  // frame each write.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MstJNoteRegionLocationEntity> __insertionAdapterOfMstJNoteRegionLocationEntity;

  private final EntityDeletionOrUpdateAdapter<MstJNoteRegionLocationEntity> __deletionAdapterOfMstJNoteRegionLocationEntity;

  private final EntityDeletionOrUpdateAdapter<MstJNoteRegionLocationEntity> __updateAdapterOfMstJNoteRegionLocationEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MstJNoteRegionLocationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMstJNoteRegionLocationEntity = new EntityInsertionAdapter<MstJNoteRegionLocationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT means a constraint violation undoes this statement and raises an exception,
        // which leaves insert() before the transaction is marked successful.
        return "INSERT OR ABORT INTO `MstRegionLocation` (`id`,`regionId`,`locationId`,`accessId`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final MstJNoteRegionLocationEntity value) {
        // Placeholder numbers follow the column order in the INSERT text. A null field is bound as
        // SQL NULL rather than skipped, so all four placeholders are always filled.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getRegionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRegionId());
        }
        if (value.getLocationId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocationId());
        }
        if (value.getAccessId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAccessId());
        }
      }
    };
    this.__deletionAdapterOfMstJNoteRegionLocationEntity = new EntityDeletionOrUpdateAdapter<MstJNoteRegionLocationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so such an entity matches no
        // row and delete() returns 0.
        return "DELETE FROM `MstRegionLocation` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final MstJNoteRegionLocationEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfMstJNoteRegionLocationEntity = new EntityDeletionOrUpdateAdapter<MstJNoteRegionLocationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same conflict rule as the insert; id is bound twice, once as the new value and once in
        // the WHERE clause.
        return "UPDATE OR ABORT `MstRegionLocation` SET `id` = ?,`regionId` = ?,`locationId` = ?,`accessId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final MstJNoteRegionLocationEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getRegionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRegionId());
        }
        if (value.getLocationId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocationId());
        }
        if (value.getAccessId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAccessId());
        }
        // Placeholder 5 feeds the WHERE clause from the same getId() as placeholder 1, so the
        // matched row keeps its id. A row's key cannot be changed here, and an id that is absent
        // or null updates 0 rows.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
      }
    };
    // One DELETE statement reused across deleteAll() calls; acquire() hands it out and release()
    // takes it back, so it is prepared once.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM MstRegionLocation";
        return _query;
      }
    };
  }

  @Override
  public long insert(final MstJNoteRegionLocationEntity entity) {
    // Fails fast if the caller is already inside a suspending Room transaction, where this
    // blocking call is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The long is SQLite's row id for the new row, not the string id column; on a conflict the
      // insert throws and this line returns nothing.
      final long _result = __insertionAdapterOfMstJNoteRegionLocationEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MstJNoteRegionLocationEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle() gives the number of rows removed, for example 1 when exactly one row has the
      // entity's id and 0 when none does.
      _total += __deletionAdapterOfMstJNoteRegionLocationEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MstJNoteRegionLocationEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The count of rows changed; 0 when no row has the entity's id.
      _total += __updateAdapterOfMstJNoteRegionLocationEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released in the finally after it ends, so the
    // shared statement is returned even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of rows removed; an already empty table gives 0.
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
    // Delegates to the default body declared on the MstJNoteRegionLocationDao interface, passing
    // this instance as the DAO to act on.
    MstJNoteRegionLocationDao.DefaultImpls.saveSyncData(this, syncData);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column is bound as a plain String, so no type converter is needed.
    return Collections.emptyList();
  }
}
