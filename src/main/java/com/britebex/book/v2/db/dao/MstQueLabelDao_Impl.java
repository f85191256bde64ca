/*
 * Writes question label rows to the MstQueLabel SQLite table through Room and offers no read
 * queries. The constructor prepares insert, delete and update adapters and one shared delete-all
 * statement on the given RoomDatabase. Each public write runs its adapter inside its own
 * transaction, which commits only after the statement returns; a throw rolls it back. The log tag
 * and sync-data methods forward to helpers in MstQueLabelDao.DefaultImpls.
 */
package com.britebex.book.v2.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.britebex.book.model.SyncData;
import com.britebex.book.v2.db.entities.MstQueLabelEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MstQueLabelDao_Impl implements MstQueLabelDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MstQueLabelEntity> __insertionAdapterOfMstQueLabelEntity;

  private final EntityDeletionOrUpdateAdapter<MstQueLabelEntity> __deletionAdapterOfMstQueLabelEntity;

  private final EntityDeletionOrUpdateAdapter<MstQueLabelEntity> __updateAdapterOfMstQueLabelEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MstQueLabelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Under INSERT OR REPLACE, an existing row that conflicts on a unique constraint is swapped
    // out instead of the insert failing.
    this.__insertionAdapterOfMstQueLabelEntity = new EntityInsertionAdapter<MstQueLabelEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MstQueLabel` (`id`,`questionId`,`formId`,`queLabelDesc`,`queLabelType`,`sequence`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MstQueLabelEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        // questionId and formId bind as longs, and each unset value binds as NULL, as the string
        // columns below do too.
        if (value.getQuestionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getQuestionId());
        }
        if (value.getFormId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getFormId());
        }
        if (value.getQueLabelDesc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQueLabelDesc());
        }
        if (value.getQueLabelType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQueLabelType());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSequence());
        }
      }
    };
    this.__deletionAdapterOfMstQueLabelEntity = new EntityDeletionOrUpdateAdapter<MstQueLabelEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MstQueLabel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MstQueLabelEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    // Seven parameters: the six columns for SET, then the entity's id again at 7 for WHERE. The
    // row is therefore found and rewritten by its current id.
    this.__updateAdapterOfMstQueLabelEntity = new EntityDeletionOrUpdateAdapter<MstQueLabelEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `MstQueLabel` SET `id` = ?,`questionId` = ?,`formId` = ?,`queLabelDesc` = ?,`queLabelType` = ?,`sequence` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MstQueLabelEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.getQuestionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getQuestionId());
        }
        if (value.getFormId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getFormId());
        }
        if (value.getQueLabelDesc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQueLabelDesc());
        }
        if (value.getQueLabelType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQueLabelType());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSequence());
        }
        if (value.id == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.id);
        }
      }
    };
    // A shared compiled statement that deleteAll acquires and returns to the pool after each use.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MstQueLabel";
        return _query;
      }
    };
  }

  @Override
  public long insert(final MstQueLabelEntity mstQueLabelEntity) {
    // Fails fast when called inside a suspending Room transaction, before the blocking one is
    // opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the SQLite row id of the written row. The finally block ends the transaction and
      // rolls it back if setTransactionSuccessful was not reached.
      long _result = __insertionAdapterOfMstQueLabelEntity.insertAndReturnId(mstQueLabelEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MstQueLabelEntity mstQueLabelEntity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The result is the number of rows removed: 1 for an existing id and 0 when none matches. A
      // null id also gives 0, since a comparison with NULL in SQL never matches.
      _total +=__deletionAdapterOfMstQueLabelEntity.handle(mstQueLabelEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MstQueLabelEntity mstQueLabelEntity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns the count of rows changed, which is 0 if no row carries the entity's id. A
      // constraint clash aborts the statement, and the throw skips the commit.
      _total +=__updateAdapterOfMstQueLabelEntity.handle(mstQueLabelEntity);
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
      // Returns how many rows were removed, which is 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and also runs on failure, so the statement always
      // returns to the pool.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public String getLOG_TAG() {
    // Delegates to the interface's DefaultImpls helper, passing this dao. setLOG_TAG and
    // saveSyncData follow the same pattern.
    return MstQueLabelDao.DefaultImpls.getLOG_TAG(this);
  }

  @Override
  public void setLOG_TAG(final String value) {
    MstQueLabelDao.DefaultImpls.setLOG_TAG(this, value);
  }

  @Override
  public void saveSyncData(final SyncData syncData) {
    MstQueLabelDao.DefaultImpls.saveSyncData(this, syncData);
  }

  // Empty, since no column in this dao needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
