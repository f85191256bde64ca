/*
 * Stores and reads the sync stamp kept in ServerData. insert replaces any row with the same key,
 * getServerData reads back the first row, and deleteAll clears the table. The currentDate field
 * goes through DateTimeConverter both ways: it is stored as text and rebuilt into a date on read.
 * Each write runs in its own transaction, each read closes its cursor before releasing the pooled
 * query, and saveSyncData passes this DAO to the interface's default body.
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
import com.britebex.book.v2.db.entities.MstServerDataEntity;
import com.britebex.book.v2.task.db.typeconverter.DateTimeConverter;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO over table ServerData, the server date and date setting stamped at sync.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MstServerDataDao_Impl implements MstServerDataDao {
  private final RoomDatabase __db;

  // INSERT OR REPLACE removes an existing row with the same key and writes the new one, so
  // repeated syncs overwrite instead of failing.
  private final EntityInsertionAdapter<MstServerDataEntity> __insertionAdapterOfMstServerDataEntity;

  private final EntityDeletionOrUpdateAdapter<MstServerDataEntity> __deletionAdapterOfMstServerDataEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MstServerDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMstServerDataEntity = new EntityInsertionAdapter<MstServerDataEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ServerData` (`id`,`serverDate`,`deviceDateSetting`,`currentDate`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final MstServerDataEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getServerDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerDate());
        }
        // deviceDateSetting is bound with no null branch and read back below with getInt.
        stmt.bindLong(3, value.getDeviceDateSetting());
        // Converts the date to text before binding; a null result from the converter is stored as
        // NULL.
        final String _tmp_4 = DateTimeConverter.dateToTime(value.getCurrentDate());
        if (_tmp_4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_4);
        }
      }
    };
    this.__deletionAdapterOfMstServerDataEntity = new EntityDeletionOrUpdateAdapter<MstServerDataEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on id only; a null id binds NULL and deletes nothing.
        return "DELETE FROM `ServerData` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final MstServerDataEntity value) {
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
        final String _query = "DELETE FROM ServerData";
        return _query;
      }
    };
  }

  @Override
  public long insert(final MstServerDataEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With REPLACE, the returned row id is that of the newly written row, even when that row
      // displaced an old one.
      final long _result = __insertionAdapterOfMstServerDataEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MstServerDataEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfMstServerDataEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public MstServerDataEntity getServerData() {
    // LIMIT 1 with no ORDER BY returns whichever row SQLite yields first; the result is null when
    // the table is empty.
    final String _sql = "SELECT * FROM ServerData LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name because SELECT * gives no fixed order in this code;
      // -1 means the column is absent and its setter is skipped.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfServerDate = CursorUtil.getColumnIndex(_cursor, "serverDate");
      final int _cursorIndexOfDeviceDateSetting = CursorUtil.getColumnIndex(_cursor, "deviceDateSetting");
      final int _cursorIndexOfCurrentDate = CursorUtil.getColumnIndex(_cursor, "currentDate");
      final MstServerDataEntity _result;
      if (_cursor.moveToFirst()) {
        final MstServerDataEntity _item;
        _item = new MstServerDataEntity();
        if (_cursorIndexOfId != -1) {
          _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
        }
        if (_cursorIndexOfServerDate != -1) {
          _item.setServerDate(_cursor.isNull(_cursorIndexOfServerDate) ? null : _cursor.getString(_cursorIndexOfServerDate));
        }
        if (_cursorIndexOfDeviceDateSetting != -1) {
          _item.setDeviceDateSetting(_cursor.getInt(_cursorIndexOfDeviceDateSetting));
        }
        if (_cursorIndexOfCurrentDate != -1) {
          // A NULL column is passed to the converter as null, so the converter decides what date,
          // if any, comes back.
          _item.setCurrentDate(DateTimeConverter.timeToDate(_cursor.isNull(_cursorIndexOfCurrentDate) ? null : _cursor.getString(_cursorIndexOfCurrentDate)));
        }
        _result = _item;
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
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Reuses one compiled DELETE, released after the transaction ends so the next call can borrow
    // it; returns the number of rows removed.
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
    MstServerDataDao.DefaultImpls.saveSyncData(this, syncData);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // DateTimeConverter is called through static methods, so no converter instance needs supplying
    // and the list is empty.
    return Collections.emptyList();
  }
}
