/*
 * Writes and clears the per-task progress rows of the BookTaskStatus table through Room on the
 * calling thread. The constructor prepares a shared delete-all statement and an insert adapter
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

import com.britebex.book.v2.task.db.entity.status.BookTaskStatus;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO over table BookTaskStatus.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookTaskStatusDao_Impl implements BookTaskStatusDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final EntityInsertionAdapter<BookTaskStatus> __insertionAdapterOfBookTaskStatus;

  public BookTaskStatusDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM BookTaskStatus";
        return _query;
      }
    };
    this.__insertionAdapterOfBookTaskStatus = new EntityInsertionAdapter<BookTaskStatus>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The task instance id is the last column listed, so it binds at index 5; bind below
        // follows this list by position.
        return "INSERT OR REPLACE INTO `BookTaskStatus` (`ts_progress`,`ts_completed`,`ts_open_ca`,`ts_close_ca`,`ts_trn_book_task_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final BookTaskStatus value) {
        stmt.bindDouble(1, value.getProgress());
        // SQLite has no boolean type, so completed is stored as 1 or 0.
        final int _tmp_2 = value.isCompleted() ? 1 : 0;
        stmt.bindLong(2, _tmp_2);
        // Open and closed CA counts are bound with bindLong and have no null branch, so both
        // getters must yield a value.
        stmt.bindLong(3, value.getOpenCA());
        stmt.bindLong(4, value.getClosedCA());
        if (value.getTrnBookTaskId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTrnBookTaskId());
        }
      }
    };
  }

  @Override
  public String getLOG_TAG() {
    return BookTaskStatusDao.DefaultImpls.getLOG_TAG(this);
  }

  @Override
  public void setLOG_TAG(final String value) {
    BookTaskStatusDao.DefaultImpls.setLOG_TAG(this, value);
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally so the statement is reused even when
    // the delete throws.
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
  public long insert(final BookTaskStatus ob) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the written row; OR REPLACE overwrites a clashing row instead of
      // failing.
      final long _result = __insertionAdapterOfBookTaskStatus.insertAndReturnId(ob);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertData(final BookTaskStatus ob) {
    BookTaskStatusDao.DefaultImpls.insertData(this, ob);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
