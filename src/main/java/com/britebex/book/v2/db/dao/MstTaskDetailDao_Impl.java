/*
 * Persists MstTaskDetailEntity objects as rows of the MstBookTaskDetail table through Room. The
 * constructor builds one adapter for each kind of write (insert-or-replace, delete by id, update
 * by id) and a shared statement that empties the table, all tied to the same RoomDatabase. Each
 * public write method runs Room's suspending-transaction guard, opens a transaction, runs its
 * adapter or statement, marks success and ends the transaction in a finally block. A write that
 * throws is therefore rolled back. The log tag and sync-data methods pass this DAO to the
 * interface's DefaultImpls bodies.
 */
package com.britebex.book.v2.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.britebex.book.model.SyncData;
import com.britebex.book.v2.db.entities.MstTaskDetailEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MstTaskDetailDao_Impl implements MstTaskDetailDao {
  // Database that owns the connection and transactions; every adapter and the shared statement
  // below is created against it.
  private final RoomDatabase __db;

  // Writes a full row with INSERT OR REPLACE, so an entity whose key collides with an existing row
  // overwrites that row instead of failing.
  private final EntityInsertionAdapter<MstTaskDetailEntity> __insertionAdapterOfMstTaskDetailEntity;

  private final EntityDeletionOrUpdateAdapter<MstTaskDetailEntity> __deletionAdapterOfMstTaskDetailEntity;

  // Rewrites every column of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<MstTaskDetailEntity> __updateAdapterOfMstTaskDetailEntity;

  // One compiled DELETE reused across calls; deleteAll must acquire it before use and release it
  // afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MstTaskDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMstTaskDetailEntity = new EntityInsertionAdapter<MstTaskDetailEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MstBookTaskDetail` (`id`,`taskId`,`questionId`,`readingTypeId`,`minRange`,`maxRange`,`generateCorrAction`,`inputTypeId`,`target`,`sequence`,`attachImage`,`active`,`bookTaskGroupId`,`allowNA`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MstTaskDetailEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.getTaskId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTaskId());
        }
        if (value.getQuestionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getQuestionId());
        }
        if (value.getReadingTypeId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getReadingTypeId());
        }
        // The two range bounds are the only fields bound as doubles; the other numeric fields go
        // through bindLong.
        if (value.getMinRange() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getMinRange());
        }
        if (value.getMaxRange() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getMaxRange());
        }
        if (value.getGenerateCorrAction() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getGenerateCorrAction());
        }
        if (value.getInputTypeId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getInputTypeId());
        }
        // target and bookTaskGroupId are bound as text, unlike the other non-id fields.
        if (value.getTarget() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTarget());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getSequence());
        }
        if (value.getAttachImage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getAttachImage());
        }
        if (value.getActive() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getActive());
        }
        if (value.getBookTaskGroupId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBookTaskGroupId());
        }
        if (value.getAllowNA() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getAllowNA());
        }
      }
    };
    this.__deletionAdapterOfMstTaskDetailEntity = new EntityDeletionOrUpdateAdapter<MstTaskDetailEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only on id. A null id binds NULL, and since NULL = NULL is not true in
        // SQL it matches no row, so delete returns 0.
        return "DELETE FROM `MstBookTaskDetail` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MstTaskDetailEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    this.__updateAdapterOfMstTaskDetailEntity = new EntityDeletionOrUpdateAdapter<MstTaskDetailEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, which skips setTransactionSuccessful in
        // update so the change is rolled back.
        return "UPDATE OR ABORT `MstBookTaskDetail` SET `id` = ?,`taskId` = ?,`questionId` = ?,`readingTypeId` = ?,`minRange` = ?,`maxRange` = ?,`generateCorrAction` = ?,`inputTypeId` = ?,`target` = ?,`sequence` = ?,`attachImage` = ?,`active` = ?,`bookTaskGroupId` = ?,`allowNA` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MstTaskDetailEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.getTaskId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTaskId());
        }
        if (value.getQuestionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getQuestionId());
        }
        if (value.getReadingTypeId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getReadingTypeId());
        }
        if (value.getMinRange() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getMinRange());
        }
        if (value.getMaxRange() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getMaxRange());
        }
        if (value.getGenerateCorrAction() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getGenerateCorrAction());
        }
        if (value.getInputTypeId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getInputTypeId());
        }
        if (value.getTarget() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTarget());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getSequence());
        }
        if (value.getAttachImage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getAttachImage());
        }
        if (value.getActive() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getActive());
        }
        if (value.getBookTaskGroupId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBookTaskGroupId());
        }
        if (value.getAllowNA() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getAllowNA());
        }
        // The 15th placeholder is the WHERE key and comes from the same id as position 1, so
        // update never changes a row's id. An entity whose id has no row updates nothing and
        // yields 0.
        if (value.id == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.id);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MstBookTaskDetail";
        return _query;
      }
    };
  }

  @Override
  public long insert(final MstTaskDetailEntity mstTaskDetailEntity) {
    // Room's check that this blocking write is not being made from a suspending-transaction
    // context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfMstTaskDetailEntity.insertAndReturnId(mstTaskDetailEntity);
      // Reached only if the adapter returned normally; without this mark, endTransaction in the
      // finally block rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MstTaskDetailEntity mstTaskDetailEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __deletionAdapterOfMstTaskDetailEntity.handle(mstTaskDetailEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MstTaskDetailEntity mstTaskDetailEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfMstTaskDetailEntity.handle(mstTaskDetailEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in the finally block
    // after it ends, so it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Gives the number of rows removed, 0 on an empty table.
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
    return MstTaskDetailDao.DefaultImpls.getLOG_TAG(this);
  }

  @Override
  public void setLOG_TAG(final String value) {
    MstTaskDetailDao.DefaultImpls.setLOG_TAG(this, value);
  }

  @Override
  public void saveSyncData(final SyncData syncData) {
    MstTaskDetailDao.DefaultImpls.saveSyncData(this, syncData);
  }

  // Room reads this list; it is empty because no type converters are declared for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
