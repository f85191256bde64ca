/*
 * The constructor builds an insert-or-replace adapter, a delete-by-id adapter and a reusable
 * DELETE statement. getAppendixList binds the app id and maps each cursor row to an entity.
 * insert, delete and deleteAll each wrap their statement in a transaction that commits only when
 * the statement finishes without throwing. All six columns travel as text or NULL, and
 * saveSyncData is left to the interface's default method.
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
import com.britebex.book.v2.db.entities.MstAppendixEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO over table MstAppendix, the appendix documents of each app.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MstAppendixDao_Impl implements MstAppendixDao {
  // The database used for every query and transaction here.
  private final RoomDatabase __db;

  // INSERT OR REPLACE: an entity that conflicts with a stored row on a unique key overwrites it.
  private final EntityInsertionAdapter<MstAppendixEntity> __insertionAdapterOfMstAppendixEntity;

  // Deletes by id only.
  private final EntityDeletionOrUpdateAdapter<MstAppendixEntity> __deletionAdapterOfMstAppendixEntity;

  // A reusable DELETE of the whole table, handed out and taken back on each deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MstAppendixDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMstAppendixEntity = new EntityInsertionAdapter<MstAppendixEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `MstAppendix` (`id`,`appId`,`appendixName`,`url`,`sequence`,`status`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final MstAppendixEntity value) {
        // Binds positions 1 to 6 in column order, using NULL for any null field.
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
        if (value.getAppendixName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAppendixName());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSequence());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
      }
    };
    this.__deletionAdapterOfMstAppendixEntity = new EntityDeletionOrUpdateAdapter<MstAppendixEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `MstAppendix` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final MstAppendixEntity value) {
        // With a null id nothing matches, because `id = NULL` is never true in SQL.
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
        final String _query = "DELETE FROM MstAppendix";
        return _query;
      }
    };
  }

  @Override
  public List<MstAppendixEntity> getAppendixList(final int appId) {
    // Sorted by sequence, ascending.
    final String _sql = "SELECT * FROM MstAppendix WHERE appId = ? ORDER BY sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, appId);
    // Refuses this blocking read inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // -1 means the column is absent from the result, and the matching field is then not set.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndex(_cursor, "appId");
      final int _cursorIndexOfAppendixName = CursorUtil.getColumnIndex(_cursor, "appendixName");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(_cursor, "url");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndex(_cursor, "sequence");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
      // Pre-sized to the row count.
      final List<MstAppendixEntity> _result = new ArrayList<MstAppendixEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MstAppendixEntity _item;
        _item = new MstAppendixEntity();
        // A NULL cell becomes null; only an absent column skips the setter.
        if (_cursorIndexOfId != -1) {
          _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
        }
        if (_cursorIndexOfAppId != -1) {
          _item.setAppId(_cursor.isNull(_cursorIndexOfAppId) ? null : _cursor.getString(_cursorIndexOfAppId));
        }
        if (_cursorIndexOfAppendixName != -1) {
          _item.setAppendixName(_cursor.isNull(_cursorIndexOfAppendixName) ? null : _cursor.getString(_cursorIndexOfAppendixName));
        }
        if (_cursorIndexOfUrl != -1) {
          _item.setUrl(_cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl));
        }
        if (_cursorIndexOfSequence != -1) {
          _item.setSequence(_cursor.isNull(_cursorIndexOfSequence) ? null : _cursor.getString(_cursorIndexOfSequence));
        }
        if (_cursorIndexOfStatus != -1) {
          _item.setStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus));
        }
        _result.add(_item);
      }
      // An empty list when the app has no appendix rows.
      return _result;
    } finally {
      // Closes the cursor and releases the query even when reading fails.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insert(final MstAppendixEntity entity) {
    __db.assertNotSuspendingTransaction();
    // A failure in the insert leaves the transaction unmarked, so endTransaction discards it.
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigned to the written row.
      final long _result = __insertionAdapterOfMstAppendixEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MstAppendixEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Rows deleted for this entity; 0 if its id is absent or null.
      _total += __deletionAdapterOfMstAppendixEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released after it ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Count of removed rows, 0 when the table was already empty.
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
    // Calls the interface's default implementation with this DAO as the receiver.
    MstAppendixDao.DefaultImpls.saveSyncData(this, syncData);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Every column is a String, so no converters are registered.
    return Collections.emptyList();
  }
}
