/*
 * The constructor prepares three statements: an insert-or-replace adapter, a delete-by-id adapter
 * and a shared delete-all statement. The two queries bind their arguments, walk a Cursor and map
 * each row to an entity. Each write runs in its own transaction and is kept only if
 * setTransactionSuccessful is reached before endTransaction. Every column is written and read as
 * text or NULL. saveSyncData is handed to the interface's default method.
 */
package com.britebex.book.v2.db.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.britebex.book.model.SyncData;
import com.britebex.book.v2.db.entities.MstAppDynaReportsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO over table MstAppDynaReports, the reports the app lists per form factor and app.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MstAppDynaReportsDao_Impl implements MstAppDynaReportsDao {
  // The database through which all of this class's statements and transactions run.
  private final RoomDatabase __db;

  // Writes with INSERT OR REPLACE, so a row that clashes with an existing one on a unique key
  // replaces it instead of failing.
  private final EntityInsertionAdapter<MstAppDynaReportsEntity> __insertionAdapterOfMstAppDynaReportsEntity;

  private final EntityDeletionOrUpdateAdapter<MstAppDynaReportsEntity> __deletionAdapterOfMstAppDynaReportsEntity;

  // One compiled DELETE reused across calls; each deleteAll acquires it and gives it back.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MstAppDynaReportsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMstAppDynaReportsEntity = new EntityInsertionAdapter<MstAppDynaReportsEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `MstAppDynaReports` (`id`,`appId`,`reportName`,`reportPath`,`mobileOS`,`reportFormFactor`,`sequence`,`status`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final MstAppDynaReportsEntity value) {
        // Placeholders 1 to 8 follow the column list; each value is bound as NULL or as text, so
        // no position is skipped.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAppId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAppId());
        }
        if (value.getReportName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReportName());
        }
        if (value.getReportPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReportPath());
        }
        if (value.getMobileOS() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMobileOS());
        }
        if (value.getReportFormFactor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getReportFormFactor());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSequence());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatus());
        }
      }
    };
    this.__deletionAdapterOfMstAppDynaReportsEntity = new EntityDeletionOrUpdateAdapter<MstAppDynaReportsEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on id alone; the entity's other fields play no part in the delete.
        return "DELETE FROM `MstAppDynaReports` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final MstAppDynaReportsEntity value) {
        // A null id binds NULL, and `id = NULL` matches no row, so delete then returns 0.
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
        final String _query = "DELETE FROM MstAppDynaReports";
        return _query;
      }
    };
  }

  @Override
  public List<MstAppDynaReportsEntity> getMstAppDynaReports(final int factor, final int appId) {
    // Rows come back ordered by the sequence column.
    final String _sql = "SELECT * FROM MstAppDynaReports WHERE reportFormFactor = ? AND appId = ? ORDER BY sequence ASC";
    // Two placeholders, for factor and appId in that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, factor);
    _argIndex = 2;
    _statement.bindLong(_argIndex, appId);
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is -1 when the result has no such column; that field is then left at the
      // entity's default.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndex(_cursor, "appId");
      final int _cursorIndexOfReportName = CursorUtil.getColumnIndex(_cursor, "reportName");
      final int _cursorIndexOfReportPath = CursorUtil.getColumnIndex(_cursor, "reportPath");
      final int _cursorIndexOfMobileOS = CursorUtil.getColumnIndex(_cursor, "mobileOS");
      final int _cursorIndexOfReportFormFactor = CursorUtil.getColumnIndex(_cursor, "reportFormFactor");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndex(_cursor, "sequence");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
      // Sized to the number of rows, so the list does not have to grow.
      final List<MstAppDynaReportsEntity> _result = new ArrayList<MstAppDynaReportsEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MstAppDynaReportsEntity _item;
        _item = new MstAppDynaReportsEntity();
        // A missing column skips the setter, while a NULL cell sets null.
        if (_cursorIndexOfId != -1) {
          _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
        }
        if (_cursorIndexOfAppId != -1) {
          _item.setAppId(_cursor.isNull(_cursorIndexOfAppId) ? null : _cursor.getString(_cursorIndexOfAppId));
        }
        if (_cursorIndexOfReportName != -1) {
          _item.setReportName(_cursor.isNull(_cursorIndexOfReportName) ? null : _cursor.getString(_cursorIndexOfReportName));
        }
        if (_cursorIndexOfReportPath != -1) {
          _item.setReportPath(_cursor.isNull(_cursorIndexOfReportPath) ? null : _cursor.getString(_cursorIndexOfReportPath));
        }
        if (_cursorIndexOfMobileOS != -1) {
          _item.setMobileOS(_cursor.isNull(_cursorIndexOfMobileOS) ? null : _cursor.getString(_cursorIndexOfMobileOS));
        }
        if (_cursorIndexOfReportFormFactor != -1) {
          _item.setReportFormFactor(_cursor.isNull(_cursorIndexOfReportFormFactor) ? null : _cursor.getString(_cursorIndexOfReportFormFactor));
        }
        if (_cursorIndexOfSequence != -1) {
          _item.setSequence(_cursor.isNull(_cursorIndexOfSequence) ? null : _cursor.getString(_cursorIndexOfSequence));
        }
        if (_cursorIndexOfStatus != -1) {
          _item.setStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus));
        }
        _result.add(_item);
      }
      // An empty list, not null, when no report matches.
      return _result;
    } finally {
      // Runs even if mapping throws, so the cursor is closed and the statement goes back to the
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getReportUrl(final String reportName) {
    // Reads only the first row; if several reports share a name, the query gives no order, so
    // which path is returned is not fixed.
    final String _sql = "SELECT reportPath FROM MstAppDynaReports WHERE reportName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and `reportName = NULL` never matches, so the result is null.
    if (reportName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reportName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Null both when no row matches and when the matching row's reportPath is NULL.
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
  public long insert(final MstAppDynaReportsEntity entity) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      // The SQLite row id of the written row.
      final long _result = __insertionAdapterOfMstAppDynaReportsEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MstAppDynaReportsEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Adds the number of rows the id delete removed, 0 when nothing matched.
      _total += __deletionAdapterOfMstAppDynaReportsEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Taken before the transaction opens, and released only after it ends, so the statement can be
    // reused.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Number of rows removed; 0 for an empty table.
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
    // The logic is the interface's default method, reached through its DefaultImpls class with
    // this DAO as the receiver.
    MstAppDynaReportsDao.DefaultImpls.saveSyncData(this, syncData);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column maps to a String.
    return Collections.emptyList();
  }
}
