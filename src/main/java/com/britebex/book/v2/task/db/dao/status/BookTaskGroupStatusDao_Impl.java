/*
 * Writes and clears the per-group progress rows of the BookTaskGroupStatus table through Room on
 * the calling thread. The constructor prepares a shared delete-all statement and an insert adapter
 * that replaces any row clashing on a key. insert and deleteAll each open and close their own
 * transaction. insertData and LOG_TAG access are handed to the interface's DefaultImpls with this
 * instance.
 */
package com.britebex.book.v2.task.db.dao.status;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.britebex.book.v2.task.db.entity.status.BookTaskGroupStatus;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO over table BookTaskGroupStatus.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookTaskGroupStatusDao_Impl implements BookTaskGroupStatusDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final EntityInsertionAdapter<BookTaskGroupStatus> __insertionAdapterOfBookTaskGroupStatus;

  public BookTaskGroupStatusDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM BookTaskGroupStatus";
        return _query;
      }
    };
    this.__insertionAdapterOfBookTaskGroupStatus = new EntityInsertionAdapter<BookTaskGroupStatus>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE lets a repeated insert for the same key overwrite progress and completed
        // instead of failing.
        return "INSERT OR REPLACE INTO `BookTaskGroupStatus` (`gs_trn_book_task_group_id`,`gs_progress`,`gs_completed`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final BookTaskGroupStatus value) {
        if (value.getTrnBookTaskGroupId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTrnBookTaskGroupId());
        }
        // Progress is stored as a REAL with no range check, and completed as 1 or 0 since SQLite
        // has no boolean type.
        stmt.bindDouble(2, value.getProgress());
        final int _tmp_3 = value.isCompleted() ? 1 : 0;
        stmt.bindLong(3, _tmp_3);
      }
    };
  }

  @Override
  public String getLOG_TAG() {
    return BookTaskGroupStatusDao.DefaultImpls.getLOG_TAG(this);
  }

  @Override
  public void setLOG_TAG(final String value) {
    BookTaskGroupStatusDao.DefaultImpls.setLOG_TAG(this, value);
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally so the statement is reused even when
    // the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Number of deleted rows; 0 when the table is empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public long insert(final BookTaskGroupStatus bookTaskGroupStatus) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the written row; the write is committed only if this line did not
      // throw.
      final long _result = __insertionAdapterOfBookTaskGroupStatus.insertAndReturnId(bookTaskGroupStatus);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertData(final BookTaskGroupStatus ob) {
    BookTaskGroupStatusDao.DefaultImpls.insertData(this, ob);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
