/*
 * Reads and writes MstEmpLocationAccess, rows that pair an empId with a locationId under an
 * integer trn_id key. Writes go through a replacing insert and through update and delete adapters
 * that match on trn_id, each in its own transaction. The whole table can be cleared two ways:
 * deleteAll1 blocks the calling thread, while deleteAll is a suspending call that Room runs on its
 * own executor, and each has its own prepared DELETE. getLocations returns every row as entities.
 * updateEmployeeInfo and saveSyncData carry no SQL here and pass the work to the interface's
 * default bodies.
 */
package com.britebex.book.v2.db.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.britebex.book.model.SyncData;
import com.britebex.book.model.response.EmployeeByPinResponse;
import com.britebex.book.v2.db.entities.MstEmpLocationAccessEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO over table MstEmpLocationAccess, the locations each employee may work at.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MstEmpLocationAccessDao_Impl implements MstEmpLocationAccessDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MstEmpLocationAccessEntity> __insertionAdapterOfMstEmpLocationAccessEntity;

  private final EntityDeletionOrUpdateAdapter<MstEmpLocationAccessEntity> __updateAdapterOfMstEmpLocationAccessEntity;

  private final EntityDeletionOrUpdateAdapter<MstEmpLocationAccessEntity> __deletionAdapterOfMstEmpLocationAccessEntity;

  // Used only by deleteAll1. deleteAll uses the next field, which holds the same SQL, so the
  // blocking path and the suspending path each acquire their own cached statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MstEmpLocationAccessDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMstEmpLocationAccessEntity = new EntityInsertionAdapter<MstEmpLocationAccessEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `MstEmpLocationAccess` (`trn_id`,`empId`,`locationId`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final MstEmpLocationAccessEntity value) {
        // trn_id comes from a primitive getter, so it is bound as given with no null branch.
        // Because of OR REPLACE, if two entities share a trn_id, only the one inserted later stays
        // stored.
        stmt.bindLong(1, value.getTrn_id());
        if (value.getEmpId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmpId());
        }
        if (value.getLocationId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocationId());
        }
      }
    };
    this.__updateAdapterOfMstEmpLocationAccessEntity = new EntityDeletionOrUpdateAdapter<MstEmpLocationAccessEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `MstEmpLocationAccess` SET `trn_id` = ?,`empId` = ?,`locationId` = ? WHERE `trn_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final MstEmpLocationAccessEntity value) {
        stmt.bindLong(1, value.getTrn_id());
        if (value.getEmpId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmpId());
        }
        if (value.getLocationId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocationId());
        }
        // Parameter 4 is the WHERE key, bound from the same trn_id as parameter 1, so update
        // cannot change an entity's trn_id.
        stmt.bindLong(4, value.getTrn_id());
      }
    };
    this.__deletionAdapterOfMstEmpLocationAccessEntity = new EntityDeletionOrUpdateAdapter<MstEmpLocationAccessEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `MstEmpLocationAccess` WHERE `trn_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final MstEmpLocationAccessEntity value) {
        stmt.bindLong(1, value.getTrn_id());
      }
    };
    this.__preparedStmtOfDeleteAll1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM MstEmpLocationAccess";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM MstEmpLocationAccess";
        return _query;
      }
    };
  }

  // Returns every row in whatever order SQLite yields, since the query has no ORDER BY; an empty
  // table gives an empty list, never null.
  @Override
  public List<MstEmpLocationAccessEntity> getLocations() {
    final String _sql = "SELECT * FROM MstEmpLocationAccess";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndex gives -1 for a column missing from the result. The matching setter below is
      // then skipped, and that field keeps the entity's default value.
      final int _cursorIndexOfTrnId = CursorUtil.getColumnIndex(_cursor, "trn_id");
      final int _cursorIndexOfEmpId = CursorUtil.getColumnIndex(_cursor, "empId");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndex(_cursor, "locationId");
      // getCount sizes the list up front, so adding each row does not make it grow.
      final List<MstEmpLocationAccessEntity> _result = new ArrayList<MstEmpLocationAccessEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MstEmpLocationAccessEntity _item;
        _item = new MstEmpLocationAccessEntity();
        if (_cursorIndexOfTrnId != -1) {
          _item.setTrn_id(_cursor.getInt(_cursorIndexOfTrnId));
        }
        if (_cursorIndexOfEmpId != -1) {
          // isNull is checked first, so a NULL empId stays null on the entity.
          _item.setEmpId(_cursor.isNull(_cursorIndexOfEmpId) ? null : _cursor.getString(_cursorIndexOfEmpId));
        }
        if (_cursorIndexOfLocationId != -1) {
          _item.setLocationId(_cursor.isNull(_cursorIndexOfLocationId) ? null : _cursor.getString(_cursorIndexOfLocationId));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insert(final MstEmpLocationAccessEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfMstEmpLocationAccessEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MstEmpLocationAccessEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns 1 if a row with that trn_id existed and was rewritten, otherwise 0.
      _total += __updateAdapterOfMstEmpLocationAccessEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MstEmpLocationAccessEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfMstEmpLocationAccessEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Clears the table while blocking the calling thread and returns the number of rows removed. It
  // must not be called from inside a suspending Room transaction.
  @Override
  public int deleteAll1() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll1.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll1.release(_stmt);
    }
  }

  // Suspending clear: CoroutinesRoom.execute, with true, runs the callable inside a transaction on
  // Room's executor and resumes $completion with the count of deleted rows. The Object return
  // follows Kotlin's suspend convention, so a Java caller receives either the count or the marker
  // meaning the result will arrive through $completion.
  @Override
  public Object deleteAll(final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // The int from executeUpdateDelete is boxed into the Integer the Callable must return.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public void updateEmployeeInfo(final EmployeeByPinResponse empInfo) {
    // A blocking hand-off to the interface's default body; no SQL runs in this method itself.
    MstEmpLocationAccessDao.DefaultImpls.updateEmployeeInfo(this, empInfo);
  }

  @Override
  public Object saveSyncData(final SyncData syncData, final Continuation<? super Unit> $completion) {
    // Passes $completion through so the default body can suspend, and returns whatever that body
    // returns.
    return MstEmpLocationAccessDao.DefaultImpls.saveSyncData(this, syncData, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
