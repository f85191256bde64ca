/*
 * Keeps the MstDeviceInfo table, one row per id holding a device id, a location id and a device
 * token, and reports which locations are recorded. The constructor prepares a replacing insert, an
 * update and a delete that both match on id, and a delete of the whole table. Each write method
 * runs one of these in its own transaction, so a failure rolls it back.
 * getDeviceRegisteredLocation is the only read and folds the locationId of every row into one
 * string. saveSyncData passes the work to the interface's default body.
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
import com.britebex.book.v2.db.entities.MstDeviceInfoEntity;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO over table MstDeviceInfo, the locations this device is registered at.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MstDeviceInfoDao_Impl implements MstDeviceInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MstDeviceInfoEntity> __insertionAdapterOfMstDeviceInfoEntity;

  private final EntityDeletionOrUpdateAdapter<MstDeviceInfoEntity> __updateAdapterOfMstDeviceInfoEntity;

  private final EntityDeletionOrUpdateAdapter<MstDeviceInfoEntity> __deletionAdapterOfMstDeviceInfoEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MstDeviceInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMstDeviceInfoEntity = new EntityInsertionAdapter<MstDeviceInfoEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Every column, id included, is bound as text; OR REPLACE overwrites a row that already
        // has the same id instead of raising a conflict.
        return "INSERT OR REPLACE INTO `MstDeviceInfo` (`id`,`deviceId`,`locationId`,`deviceToken`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final MstDeviceInfoEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceId());
        }
        if (value.getLocationId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocationId());
        }
        if (value.getDeviceToken() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeviceToken());
        }
      }
    };
    this.__updateAdapterOfMstDeviceInfoEntity = new EntityDeletionOrUpdateAdapter<MstDeviceInfoEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The `id = ?` in SET and the WHERE key are both bound from getId, so this rewrites the
        // other three columns of an existing row and can never move a row to a new id. OR ABORT
        // stops the statement on a constraint conflict, and the exception skips
        // setTransactionSuccessful, so the change rolls back.
        return "UPDATE OR ABORT `MstDeviceInfo` SET `id` = ?,`deviceId` = ?,`locationId` = ?,`deviceToken` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final MstDeviceInfoEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceId());
        }
        if (value.getLocationId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocationId());
        }
        if (value.getDeviceToken() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeviceToken());
        }
        // Parameter 5 is the WHERE key, not a column value.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
      }
    };
    this.__deletionAdapterOfMstDeviceInfoEntity = new EntityDeletionOrUpdateAdapter<MstDeviceInfoEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `MstDeviceInfo` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final MstDeviceInfoEntity value) {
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
        final String _query = "DELETE FROM MstDeviceInfo";
        return _query;
      }
    };
  }

  // GROUP_CONCAT joins the locationId of all rows with commas, in an order SQLite does not
  // promise: rows with L1 and L2 give "L1,L2". An aggregate always yields one row, so an empty
  // table, or one where every locationId is NULL, gives NULL, and this method returns null, not an
  // empty string.
  @Override
  public String getDeviceRegisteredLocation() {
    final String _sql = "SELECT GROUP_CONCAT(locationId) FROM MstDeviceInfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs with no cancellation signal; the cursor and the pooled query are both freed in the
    // finally block whether or not reading succeeds.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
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
  public long insert(final MstDeviceInfoEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfMstDeviceInfoEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed: 1 when a row with the entity's id exists and 0 when none
  // does. No row is created in the second case.
  @Override
  public int update(final MstDeviceInfoEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfMstDeviceInfoEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MstDeviceInfoEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfMstDeviceInfoEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The pooled delete-all statement is acquired before the transaction and released only after
    // the transaction ends, on success or failure.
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
    MstDeviceInfoDao.DefaultImpls.saveSyncData(this, syncData);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
