/*
 * Writes question rows to the MstBookQuestion table through Room, a table name that differs from
 * the entity's name. It has no update method and no read query, only insert, delete by id and
 * delete all. The constructor prepares the two adapters and a shared delete-all statement on the
 * given RoomDatabase. Each write runs in its own transaction, which commits only once the
 * statement returns. Log tag and sync-data calls forward to MstQuestionDao.DefaultImpls.
 */
package com.britebex.book.v2.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.britebex.book.model.SyncData;
import com.britebex.book.v2.db.entities.MstQuestionEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MstQuestionDao_Impl implements MstQuestionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MstQuestionEntity> __insertionAdapterOfMstQuestionEntity;

  private final EntityDeletionOrUpdateAdapter<MstQuestionEntity> __deletionAdapterOfMstQuestionEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MstQuestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE replaces an existing row that clashes on a unique constraint. A null
    // questionName or instructions is stored as NULL.
    this.__insertionAdapterOfMstQuestionEntity = new EntityInsertionAdapter<MstQuestionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MstBookQuestion` (`id`,`questionName`,`instructions`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MstQuestionEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.getQuestionName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getQuestionName());
        }
        if (value.getInstructions() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInstructions());
        }
      }
    };
    // Binds only the id. A null id binds NULL, which matches no row, so delete then returns 0.
    this.__deletionAdapterOfMstQuestionEntity = new EntityDeletionOrUpdateAdapter<MstQuestionEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MstBookQuestion` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MstQuestionEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MstBookQuestion";
        return _query;
      }
    };
  }

  @Override
  public long insert(final MstQuestionEntity mstQuestionEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigns. A throw skips setTransactionSuccessful, so
      // endTransaction rolls the insert back.
      long _result = __insertionAdapterOfMstQuestionEntity.insertAndReturnId(mstQuestionEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MstQuestionEntity mstQuestionEntity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Counts the rows removed: 1 when a row with this id existed, otherwise 0.
      _total +=__deletionAdapterOfMstQuestionEntity.handle(mstQuestionEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is shared, so it is acquired before the transaction and released in finally,
    // even when the delete throws.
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
  public String getLOG_TAG() {
    // Forwards to the interface's DefaultImpls helper with this dao, and the setter and
    // saveSyncData below do likewise.
    return MstQuestionDao.DefaultImpls.getLOG_TAG(this);
  }

  @Override
  public void setLOG_TAG(final String value) {
    MstQuestionDao.DefaultImpls.setLOG_TAG(this, value);
  }

  @Override
  public void saveSyncData(final SyncData syncData) {
    MstQuestionDao.DefaultImpls.saveSyncData(this, syncData);
  }

  // Empty because the three columns bind as plain strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
