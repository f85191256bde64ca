/*
 * Keeps label and description text by id in the MstAppContentDetail table. insert writes rows with
 * INSERT OR REPLACE, update rewrites the row whose id matches, and delete removes the row with the
 * entity's id; deleteAll clears the table and returns the removed count. getAppContentDetail reads
 * every row back as DynaContent objects rather than entities, and saveSyncData hands its work to
 * the interface's default body. Each method runs inside its own transaction on the shared
 * RoomDatabase. Shared statements are acquired before that transaction begins and released after
 * it ends.
 */
package com.britebex.book.v2.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.britebex.book.model.SyncData;
import com.britebex.book.v2.db.entities.MstAppContentDetailEntity;
import com.britebex.book.v2.db.tuples.DynaContent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MstAppContentDetailDao_Impl implements MstAppContentDetailDao {
  private final RoomDatabase __db;

  // Compiled once and reused for every insert; the three placeholders follow the column order id,
  // label, labelDescription.
  private final EntityInsertionAdapter<MstAppContentDetailEntity> __insertionAdapterOfMstAppContentDetailEntity;

  private final EntityDeletionOrUpdateAdapter<MstAppContentDetailEntity> __deletionAdapterOfMstAppContentDetailEntity;

  // Rewrites all three columns of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<MstAppContentDetailEntity> __updateAdapterOfMstAppContentDetailEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MstAppContentDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMstAppContentDetailEntity = new EntityInsertionAdapter<MstAppContentDetailEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MstAppContentDetail` (`id`,`label`,`labelDescription`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MstAppContentDetailEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.getLabel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLabel());
        }
        if (value.getLabelDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLabelDescription());
        }
      }
    };
    this.__deletionAdapterOfMstAppContentDetailEntity = new EntityDeletionOrUpdateAdapter<MstAppContentDetailEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MstAppContentDetail` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MstAppContentDetailEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    this.__updateAdapterOfMstAppContentDetailEntity = new EntityDeletionOrUpdateAdapter<MstAppContentDetailEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation aborts this statement and raises an error instead
        // of replacing another row.
        return "UPDATE OR ABORT `MstAppContentDetail` SET `id` = ?,`label` = ?,`labelDescription` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MstAppContentDetailEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.getLabel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLabel());
        }
        if (value.getLabelDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLabelDescription());
        }
        // The id is bound twice, once as the new value at index 1 and once in the WHERE clause at
        // index 4, so the updated row keeps the id it already had.
        if (value.id == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.id);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MstAppContentDetail";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MstAppContentDetailEntity mstAppContentDetailEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row id returned by the insert adapter is discarded here, since this method returns
      // nothing.
      __insertionAdapterOfMstAppContentDetailEntity.insert(mstAppContentDetailEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MstAppContentDetailEntity mstAppContentDetailEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by id only; when no row matches, nothing changes and no error is raised.
      __deletionAdapterOfMstAppContentDetailEntity.handle(mstAppContentDetailEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MstAppContentDetailEntity mstAppContentDetailEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Changes only an existing row: if no row has this id, zero rows are affected and nothing is
      // inserted, and the count is not reported to the caller.
      __updateAdapterOfMstAppContentDetailEntity.handle(mstAppContentDetailEntity);
      __db.setTransactionSuccessful();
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
      // Returns how many rows were deleted, 0 for an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<DynaContent> getAppContentDetail() {
    final String _sql = " SELECT * FROM MstAppContentDetail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column indexes are looked up by name so the mapping does not depend on the column order
        // of SELECT *.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
        final int _cursorIndexOfLabelDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "labelDescription");
        // The list is sized to the cursor's row count up front, so it does not need to grow while
        // rows are added.
        final List<DynaContent> _result = new ArrayList<DynaContent>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final DynaContent _item;
          // Each row is mapped into a DynaContent object rather than the entity class, with NULL
          // columns kept as null fields.
          _item = new DynaContent();
          if (_cursor.isNull(_cursorIndexOfId)) {
            _item.id = null;
          } else {
            _item.id = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpLabel;
          if (_cursor.isNull(_cursorIndexOfLabel)) {
            _tmpLabel = null;
          } else {
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
          }
          _item.setLabel(_tmpLabel);
          final String _tmpLabelDescription;
          if (_cursor.isNull(_cursorIndexOfLabelDescription)) {
            _tmpLabelDescription = null;
          } else {
            _tmpLabelDescription = _cursor.getString(_cursorIndexOfLabelDescription);
          }
          _item.setLabelDescription(_tmpLabelDescription);
          _result.add(_item);
        }
        // Marked successful only after every row has been read, so an exception part way through
        // leaves the transaction to be rolled back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveSyncData(final SyncData syncData) {
    // Delegates to the interface's default implementation, passing this DAO as the instance it
    // works on.
    MstAppContentDetailDao.DefaultImpls.saveSyncData(this, syncData);
  }

  // Empty because every column is a plain string that needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
