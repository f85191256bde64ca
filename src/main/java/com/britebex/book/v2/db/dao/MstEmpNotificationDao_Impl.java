/*
 * Maintains MstEmpNotification, rows that link an empId to a notificationId under a text id. The
 * constructor prepares a replacing insert, an update and a delete that match on id, and a delete
 * of the whole table. Each write runs one of these in its own transaction and returns either a
 * rowid or a count of changed rows. The LOG_TAG accessors and saveSyncData run no SQL and forward
 * to the interface's default bodies.
 */
package com.britebex.book.v2.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.britebex.book.model.SyncData;
import com.britebex.book.v2.db.entities.MstEmpNotificationEntity;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO over table MstEmpNotification.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MstEmpNotificationDao_Impl implements MstEmpNotificationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MstEmpNotificationEntity> __insertionAdapterOfMstEmpNotificationEntity;

  private final EntityDeletionOrUpdateAdapter<MstEmpNotificationEntity> __updateAdapterOfMstEmpNotificationEntity;

  private final EntityDeletionOrUpdateAdapter<MstEmpNotificationEntity> __deletionAdapterOfMstEmpNotificationEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MstEmpNotificationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMstEmpNotificationEntity = new EntityInsertionAdapter<MstEmpNotificationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // All three columns are text. OR REPLACE swaps out an existing row with the same id, so
        // inserting again under an id overwrites its empId and notificationId.
        return "INSERT OR REPLACE INTO `MstEmpNotification` (`id`,`empId`,`notificationId`) VALUES (?,?,?)";
      }

      // A null getter binds SQL NULL; otherwise the value is bound as text at the position its
      // column holds in the INSERT list.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final MstEmpNotificationEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getEmpId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmpId());
        }
        if (value.getNotificationId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNotificationId());
        }
      }
    };
    this.__updateAdapterOfMstEmpNotificationEntity = new EntityDeletionOrUpdateAdapter<MstEmpNotificationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The first and last parameters both come from getId, so an update keeps the row's id and
        // changes only empId and notificationId. A null id makes the WHERE `id = NULL`, which
        // matches nothing, so update returns 0.
        return "UPDATE OR ABORT `MstEmpNotification` SET `id` = ?,`empId` = ?,`notificationId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final MstEmpNotificationEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getEmpId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmpId());
        }
        if (value.getNotificationId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNotificationId());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
      }
    };
    this.__deletionAdapterOfMstEmpNotificationEntity = new EntityDeletionOrUpdateAdapter<MstEmpNotificationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `MstEmpNotification` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final MstEmpNotificationEntity value) {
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
        final String _query = "DELETE FROM MstEmpNotification";
        return _query;
      }
    };
  }

  // Reads the property through its default implementation in the interface; this class has no
  // field of its own for the tag.
  @Override
  public String getLOG_TAG() {
    return MstEmpNotificationDao.DefaultImpls.getLOG_TAG(this);
  }

  // Forwards to the default setter; this class itself keeps nothing.
  @Override
  public void setLOG_TAG(final String value) {
    MstEmpNotificationDao.DefaultImpls.setLOG_TAG(this, value);
  }

  @Override
  public long insert(final MstEmpNotificationEntity entity) {
    // Throws when called from inside a suspending Room transaction on this thread, so it must be
    // called from blocking code.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite assigned; after a REPLACE that is a new rowid, because the old
      // row was deleted first.
      final long _result = __insertionAdapterOfMstEmpNotificationEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MstEmpNotificationEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfMstEmpNotificationEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MstEmpNotificationEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns the number of rows removed: 1 if the id matched, 0 if it did not.
      _total += __deletionAdapterOfMstEmpNotificationEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // acquire returns the cached statement when it is free and builds a new one otherwise.
    // Releasing in the finally block lets later calls reuse the cached statement instead of
    // compiling a fresh one each time.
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
    // A blocking hand-off; any SQL it leads to runs through the interface's default body.
    MstEmpNotificationDao.DefaultImpls.saveSyncData(this, syncData);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
