/*
 * Keeps the MstJournalNotePermission table, whose rows hold id, accessId, journalNoteId and
 * titleId. It offers only writes: insert, delete and update of one entity, plus a table-wide
 * delete. There are no read queries. Each write opens its own transaction on the shared
 * RoomDatabase, runs a statement prepared by an adapter built in the constructor, and commits only
 * if no exception occurs before setTransactionSuccessful.
 */
package com.britebex.book.v2.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.britebex.book.model.SyncData;
import com.britebex.book.v2.db.entities.MstJournalNotePermissionEntity;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO over table MstJournalNotePermission, which employee titles may use which journal note.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MstJournalNotePermissionDao_Impl implements MstJournalNotePermissionDao {
  // Database every adapter and the shared delete statement use for their transactions.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MstJournalNotePermissionEntity> __insertionAdapterOfMstJournalNotePermissionEntity;

  private final EntityDeletionOrUpdateAdapter<MstJournalNotePermissionEntity> __deletionAdapterOfMstJournalNotePermissionEntity;

  private final EntityDeletionOrUpdateAdapter<MstJournalNotePermissionEntity> __updateAdapterOfMstJournalNotePermissionEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MstJournalNotePermissionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Binds the four string fields to placeholders 1 to 4 in column order; a null field binds
    // NULL. INSERT OR ABORT throws on a constraint conflict instead of replacing the existing row.
    this.__insertionAdapterOfMstJournalNotePermissionEntity = new EntityInsertionAdapter<MstJournalNotePermissionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `MstJournalNotePermission` (`id`,`accessId`,`journalNoteId`,`titleId`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final MstJournalNotePermissionEntity value) {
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
        if (value.getTitleId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitleId());
        }
      }
    };
    // Matches by id only; a null id matches no row, because id = NULL is never true in SQL.
    this.__deletionAdapterOfMstJournalNotePermissionEntity = new EntityDeletionOrUpdateAdapter<MstJournalNotePermissionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `MstJournalNotePermission` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final MstJournalNotePermissionEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Five placeholders for four columns: the id is bound again at 5 for the WHERE clause. The row
    // is located by the entity's id, and that same id is written back.
    this.__updateAdapterOfMstJournalNotePermissionEntity = new EntityDeletionOrUpdateAdapter<MstJournalNotePermissionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `MstJournalNotePermission` SET `id` = ?,`accessId` = ?,`journalNoteId` = ?,`titleId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final MstJournalNotePermissionEntity value) {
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
        if (value.getTitleId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitleId());
        }
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
      }
    };
    // Shared statement reused by every deleteAll call; acquire and release must stay paired.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM MstJournalNotePermission";
        return _query;
      }
    };
  }

  @Override
  public long insert(final MstJournalNotePermissionEntity entity) {
    // Blocks use from inside a suspending transaction before opening this one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // SQLite row ID of the new row; an aborted insert throws, and endTransaction then rolls
      // back.
      final long _result = __insertionAdapterOfMstJournalNotePermissionEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MstJournalNotePermissionEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Rows removed by the DELETE, which is 0 when no stored row has the entity's id.
      _total += __deletionAdapterOfMstJournalNotePermissionEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // The parameter name mstTaskDetailEntity is used as it stands; it carries a
  // MstJournalNotePermissionEntity.
  @Override
  public int update(final MstJournalNotePermissionEntity mstTaskDetailEntity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Affected-row count; 0 means no row matched the entity's id and nothing changed.
      _total += __updateAdapterOfMstJournalNotePermissionEntity.handle(mstTaskDetailEntity);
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
      // Number of permission rows removed; 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Returned to the shared statement pool in finally even if the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void saveSyncData(final SyncData syncData) {
    // Runs the default body declared on MstJournalNotePermissionDao, passing this instance.
    MstJournalNotePermissionDao.DefaultImpls.saveSyncData(this, syncData);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
