/*
 * Stores and reads region rows in MstRegion through Room. Each write method opens its own
 * transaction, runs one statement through an adapter built once in the constructor, marks the
 * transaction successful and ends it in finally, so an exception thrown by SQLite rolls the change
 * back. Each read binds its argument into a pooled RoomSQLiteQuery, copies the cursor rows into
 * result objects, and closes the cursor and releases the query in finally. getMstRegion reaches
 * regions through the MstRegionLocation and MstEmpLocationAccess link tables.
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
import com.britebex.book.v2.db.entities.MstJRegionEntity;
import com.britebex.book.v2.db.tuples.RegionItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO over table MstRegion. The regions of an employee are those holding a location the
 * employee may work at.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MstJRegionDao_Impl implements MstJRegionDao {
  // Database that every adapter, shared statement and query below runs against; all transactions
  // begin and end on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MstJRegionEntity> __insertionAdapterOfMstJRegionEntity;

  private final EntityDeletionOrUpdateAdapter<MstJRegionEntity> __deletionAdapterOfMstJRegionEntity;

  private final EntityDeletionOrUpdateAdapter<MstJRegionEntity> __updateAdapterOfMstJRegionEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MstJRegionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Binds the entity's four string columns to placeholders 1 to 4 in the same order as the
    // column list; a null getter binds SQL NULL instead. INSERT OR ABORT makes a constraint
    // conflict throw rather than overwrite the existing row.
    this.__insertionAdapterOfMstJRegionEntity = new EntityInsertionAdapter<MstJRegionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `MstRegion` (`id`,`orgId`,`accessId`,`regionName`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final MstJRegionEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getOrgId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrgId());
        }
        if (value.getAccessId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccessId());
        }
        if (value.getRegionName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRegionName());
        }
      }
    };
    // Matches the row by id alone. A null id binds NULL, and since id = NULL is never true in SQL,
    // such a delete removes nothing.
    this.__deletionAdapterOfMstJRegionEntity = new EntityDeletionOrUpdateAdapter<MstJRegionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `MstRegion` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final MstJRegionEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // The id is bound twice from the same getter, at 1 for the SET list and at 5 for the WHERE
    // clause, so the row is found by its current id and the id value itself is left as it was. An
    // id with no matching row updates nothing.
    this.__updateAdapterOfMstJRegionEntity = new EntityDeletionOrUpdateAdapter<MstJRegionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `MstRegion` SET `id` = ?,`orgId` = ?,`accessId` = ?,`regionName` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final MstJRegionEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getOrgId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrgId());
        }
        if (value.getAccessId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccessId());
        }
        if (value.getRegionName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRegionName());
        }
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
      }
    };
    // Table-wide delete kept as a SharedSQLiteStatement, so the prepared statement is reused
    // across deleteAll calls rather than prepared again each time.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM MstRegion";
        return _query;
      }
    };
  }

  @Override
  public long insert(final MstJRegionEntity entity) {
    // Rejects a call made from inside a suspending transaction before any database work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row ID of the new row. If the insert throws, setTransactionSuccessful
      // is skipped and endTransaction in finally rolls the insert back.
      final long _result = __insertionAdapterOfMstJRegionEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MstJRegionEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows the DELETE removed, which is 0 when no row has this
      // entity's id.
      _total += __deletionAdapterOfMstJRegionEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MstJRegionEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Row count from the UPDATE; 0 tells the caller that no stored row carried this entity's id.
      _total += __updateAdapterOfMstJRegionEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RegionItem> getMstRegion(final String empID) {
    // Joins each region to its locations and those locations to the employee's access rows. GROUP
    // BY r.id folds the repeats: an employee with access to two locations in the same region gives
    // two joined rows for that region, returned as one item. There is no ORDER BY, so the list
    // order is whatever SQLite produces.
    final String _sql = "SELECT r.id AS id, r.regionName AS regionName FROM MstRegion r INNER JOIN MstRegionLocation rl ON rl.regionId = r.id INNER JOIN MstEmpLocationAccess a ON a.locationId = rl.locationId WHERE a.empId = ? GROUP BY r.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (empID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, empID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndex gives -1 for a column the cursor lacks; the -1 checks below then leave that
      // field unset instead of reading a bad index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfRegionName = CursorUtil.getColumnIndex(_cursor, "regionName");
      // The list is sized to the row count up front. An employee with no access rows, or a null
      // empID, yields an empty list, not null.
      final List<RegionItem> _result = new ArrayList<RegionItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RegionItem _item;
        _item = new RegionItem();
        if (_cursorIndexOfId != -1) {
          _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
        }
        if (_cursorIndexOfRegionName != -1) {
          _item.setRegionName(_cursor.isNull(_cursorIndexOfRegionName) ? null : _cursor.getString(_cursorIndexOfRegionName));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to Room's pool even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getRegionName(final String id) {
    final String _sql = "SELECT regionName FROM MstRegion WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Null both when no region has this id and when the stored name is NULL; the caller cannot
      // tell the two cases apart.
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
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Each acquire is paired with the release in finally, so the shared statement is handed back
    // for the next caller even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Number of rows removed; 0 on an empty table.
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
    // Runs the default body declared on MstJRegionDao, passing this instance so that body works
    // through the methods above.
    MstJRegionDao.DefaultImpls.saveSyncData(this, syncData);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
