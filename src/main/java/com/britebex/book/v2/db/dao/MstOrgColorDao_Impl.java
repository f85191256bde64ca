/*
 * Stores the organization's progress colour levels: each row pairs a whole percentage, its decimal
 * form, an optional colour name and a colour code. insert replaces any row with the same id, while
 * delete and deleteAll remove rows. getAllOrgColors reads back only the decimal percentage and
 * colour code of every row as ProgressColorItem objects. Writes each run in their own transaction,
 * and the read runs a plain query whose cursor and statement are freed in finally.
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
import com.britebex.book.v2.db.entities.MstOrgColorEntity;
import com.britebex.book.v2.db.entities.ProgressColorItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO over table MstBookComplianceLevel, the progress colours of the organization.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MstOrgColorDao_Impl implements MstOrgColorDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MstOrgColorEntity> __insertionAdapterOfMstOrgColorEntity;

  private final EntityDeletionOrUpdateAdapter<MstOrgColorEntity> __deletionAdapterOfMstOrgColorEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MstOrgColorDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMstOrgColorEntity = new EntityInsertionAdapter<MstOrgColorEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes an insert with an existing id drop the old row and write the new one,
        // so saving the same id twice does not fail.
        return "INSERT OR REPLACE INTO `MstBookComplianceLevel` (`id`,`percentage`,`decimalPercentage`,`colorName`,`colorCode`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final MstOrgColorEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // percentage and decimalPercentage have no null branch, so every insert writes a number
        // for both.
        stmt.bindLong(2, value.getPercentage());
        stmt.bindDouble(3, value.getDecimalPercentage());
        if (value.getColorName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getColorName());
        }
        // colorCode is bound without a null check, so the entity must carry a colour code; only
        // the name may be absent.
        stmt.bindString(5, value.getColorCode());
      }
    };
    this.__deletionAdapterOfMstOrgColorEntity = new EntityDeletionOrUpdateAdapter<MstOrgColorEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `MstBookComplianceLevel` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final MstOrgColorEntity value) {
        // A null id binds NULL, which matches no row, so delete then returns 0.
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
        final String _query = "DELETE FROM MstBookComplianceLevel";
        return _query;
      }
    };
  }

  @Override
  public long insert(final MstOrgColorEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfMstOrgColorEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MstOrgColorEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfMstOrgColorEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ProgressColorItem> getAllOrgColors() {
    // No ORDER BY is given, so the list is not sorted by percentage.
    final String _sql = "SELECT decimalPercentage, colorCode FROM MstBookComplianceLevel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndex gives -1 for a column missing from the result; the matching setter is then
      // skipped and the item keeps its default.
      final int _cursorIndexOfDecimalPercentage = CursorUtil.getColumnIndex(_cursor, "decimalPercentage");
      final int _cursorIndexOfColorCode = CursorUtil.getColumnIndex(_cursor, "colorCode");
      // Presized from the row count; an empty table yields an empty list, not null.
      final List<ProgressColorItem> _result = new ArrayList<ProgressColorItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProgressColorItem _item;
        _item = new ProgressColorItem();
        if (_cursorIndexOfDecimalPercentage != -1) {
          // A row with decimalPercentage 0.5 becomes an item whose decimal percentage is 0.5.
          _item.setDecimalPercentage(_cursor.getDouble(_cursorIndexOfDecimalPercentage));
        }
        if (_cursorIndexOfColorCode != -1) {
          _item.setColorCode(_cursor.isNull(_cursorIndexOfColorCode) ? null : _cursor.getString(_cursorIndexOfColorCode));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Both are freed even if reading throws; release returns the query object to Room's pool for
      // reuse.
      _statement.release();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Number of colour rows removed; 0 when the table was already empty.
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
    // Delegates to the body declared on the interface and passes this instance as its receiver.
    MstOrgColorDao.DefaultImpls.saveSyncData(this, syncData);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column maps to a String, long or double with no type converter.
    return Collections.emptyList();
  }
}
