/*
 * Writes rows of the MstJournalNoteShift table, each linking a journalNoteId to a shiftId under an
 * id and an accessId, all stored as strings. The constructor prepares an insert adapter, a
 * delete-by-id adapter, an update-by-id adapter and a shared delete-everything statement. All of
 * them use one database. Each public method wraps its single statement in a transaction that
 * commits only after the statement returns normally. The saveSyncData method delegates to the
 * interface's default body.
 */
package com.britebex.book.v2.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.britebex.book.model.SyncData;
import com.britebex.book.v2.db.entities.MstJNoteShiftEntity;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO over table MstJournalNoteShift, the shifts of each journal note type.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MstJNoteShiftDao_Impl implements MstJNoteShiftDao {
  // Database whose transactions wrap every write here and to which all four statement holders are
  // bound.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MstJNoteShiftEntity> __insertionAdapterOfMstJNoteShiftEntity;

  private final EntityDeletionOrUpdateAdapter<MstJNoteShiftEntity> __deletionAdapterOfMstJNoteShiftEntity;

  private final EntityDeletionOrUpdateAdapter<MstJNoteShiftEntity> __updateAdapterOfMstJNoteShiftEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MstJNoteShiftDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMstJNoteShiftEntity = new EntityInsertionAdapter<MstJNoteShiftEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Columns are listed as id, accessId, journalNoteId, shiftId, which differs from the
        // region-location table's order, so the bind positions below must keep this order. OR
        // ABORT turns a constraint violation into an exception.
        return "INSERT OR ABORT INTO `MstJournalNoteShift` (`id`,`accessId`,`journalNoteId`,`shiftId`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final MstJNoteShiftEntity value) {
        // A null getter value becomes SQL NULL, so every placeholder is bound whatever the entity
        // holds.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAccessId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccessId());
        }
        if (value.getJournalNoteId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getJournalNoteId());
        }
        if (value.getShiftId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getShiftId());
        }
      }
    };
    this.__deletionAdapterOfMstJNoteShiftEntity = new EntityDeletionOrUpdateAdapter<MstJNoteShiftEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With a null id the comparison `id = NULL` is never true, so nothing is deleted and 0 is
        // returned.
        return "DELETE FROM `MstJournalNoteShift` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final MstJNoteShiftEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfMstJNoteShiftEntity = new EntityDeletionOrUpdateAdapter<MstJNoteShiftEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The id placeholder appears both in SET and in WHERE, which is why bind() fills five
        // positions for four columns.
        return "UPDATE OR ABORT `MstJournalNoteShift` SET `id` = ?,`accessId` = ?,`journalNoteId` = ?,`shiftId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final MstJNoteShiftEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAccessId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccessId());
        }
        if (value.getJournalNoteId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getJournalNoteId());
        }
        if (value.getShiftId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getShiftId());
        }
        // Position 5 reuses getId() for the WHERE match, so the row is found by its current id and
        // keeps that id. An entity whose id is not stored changes 0 rows.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
      }
    };
    // Statement handed out by acquire() and taken back by release(), so repeated deleteAll() calls
    // reuse one prepared DELETE.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM MstJournalNoteShift";
        return _query;
      }
    };
  }

  @Override
  public long insert(final MstJNoteShiftEntity entity) {
    // Throws if called from within a suspending Room transaction, before any transaction is opened
    // here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns SQLite's row id of the inserted row rather than the string id; a conflict throws,
      // and endTransaction then rolls back.
      final long _result = __insertionAdapterOfMstJNoteShiftEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MstJNoteShiftEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Number of rows whose id matched: for example 1 for one stored row with that id, 0 for
      // none.
      _total += __deletionAdapterOfMstJNoteShiftEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MstJNoteShiftEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Rows rewritten by the UPDATE; 0 means no stored row carried the entity's id.
      _total += __updateAdapterOfMstJNoteShiftEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Taken before beginTransaction and released after endTransaction in the finally, so the
    // statement is returned even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Count of rows removed, 0 when the table was already empty.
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
    // The body lives in the interface's default implementation, which receives this DAO as its
    // target.
    MstJNoteShiftDao.DefaultImpls.saveSyncData(this, syncData);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are required since all four columns are bound as Strings.
    return Collections.emptyList();
  }
}
