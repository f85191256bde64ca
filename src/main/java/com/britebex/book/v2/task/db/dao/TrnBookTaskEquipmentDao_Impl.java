/*
 * Records which equipment belongs to a transaction task and its group, and lists that equipment
 * for one location. insert and deleteAll write the TrnBookTaskEquipment table, through a reusable
 * insertion adapter and a shared delete statement, each inside its own transaction.
 * getTaskEquipmentList binds three filters in order and maps the two selected columns by position
 * into EquipmentItem objects. The log tag and sync methods forward to the interface's default
 * bodies.
 */
package com.britebex.book.v2.task.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.britebex.book.model.SyncData;
import com.britebex.book.v2.task.db.entity.TrnBookTaskEquipment;
import com.britebex.book.v2.task.db.tuples.EquipmentItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TrnBookTaskEquipmentDao_Impl implements TrnBookTaskEquipmentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TrnBookTaskEquipment> __insertionAdapterOfTrnBookTaskEquipment;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TrnBookTaskEquipmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrnBookTaskEquipment = new EntityInsertionAdapter<TrnBookTaskEquipment>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity with id 0 is inserted without an
        // explicit id, while an id of 7 is written as 7. OR REPLACE then overwrites any row that
        // clashes on a key or unique column.
        return "INSERT OR REPLACE INTO `TrnBookTaskEquipment` (`id`,`te_trn_book_task_Id`,`te_equipment_id`,`te_trn_book_task_group_id`,`te_book_task_group_id`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrnBookTaskEquipment value) {
        stmt.bindLong(1, value.getId());
        if (value.getTrnBookTaskId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTrnBookTaskId());
        }
        if (value.getEquipmentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEquipmentId());
        }
        if (value.getTrnBookTaskGroupId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTrnBookTaskGroupId());
        }
        if (value.getBookTaskGroupId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBookTaskGroupId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from TrnBookTaskEquipment";
        return _query;
      }
    };
  }

  @Override
  public long insert(final TrnBookTaskEquipment trnBookTaskEquipment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row. The transaction commits only if the insert
      // did not throw.
      long _result = __insertionAdapterOfTrnBookTaskEquipment.insertAndReturnId(trnBookTaskEquipment);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it, so it
    // goes back for reuse even on failure. The result is the count of deleted rows.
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
  public List<EquipmentItem> getTaskEquipmentList(final String trnTaskId, final String grpId,
      final String locationId) {
    // The three ? markers are the task id, book task group id and location id, in that order,
    // matching the binds below. grpId is compared with te_book_task_group_id, not with the
    // transaction group column. Because mble.equipmentId and mble.locationId are tested in WHERE,
    // equipment without a location link is excluded despite the LEFT JOIN. A null argument matches
    // nothing and gives an empty list.
    final String _sql = "SELECT `equipmentId`, `equipmentNameOnLocation` FROM (SELECT mble.equipmentId, mble.equipmentNameOnLocation,mbe.equipmentName from MstBookEquipment mbe left join MstBookLocationEquipment mble on mble.equipmentId = mbe.id WHERE mble.equipmentId IN(SELECT te_equipment_id from TrnBookTaskEquipment WHERE te_trn_book_task_Id = ?  AND te_book_task_group_id = ?) AND mble.locationId = ? ORDER BY mbe.sequence ASC)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (trnTaskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trnTaskId);
    }
    _argIndex = 2;
    if (grpId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, grpId);
    }
    _argIndex = 3;
    if (locationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locationId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<EquipmentItem> _result = new ArrayList<EquipmentItem>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final EquipmentItem _item;
          _item = new EquipmentItem();
          final String _tmpEquipmentId;
          // Columns are read by index, with 0 as equipmentId and 1 as equipmentNameOnLocation, as
          // fixed by the outer SELECT. Changing that column order without changing these indexes
          // swaps the two fields.
          if (_cursor.isNull(0)) {
            _tmpEquipmentId = null;
          } else {
            _tmpEquipmentId = _cursor.getString(0);
          }
          _item.setEquipmentId(_tmpEquipmentId);
          final String _tmpEquipmentNameOnLocation;
          if (_cursor.isNull(1)) {
            _tmpEquipmentNameOnLocation = null;
          } else {
            _tmpEquipmentNameOnLocation = _cursor.getString(1);
          }
          _item.setEquipmentNameOnLocation(_tmpEquipmentNameOnLocation);
          _result.add(_item);
        }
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
  public String getLOG_TAG() {
    // Delegates to DefaultImpls, which carries the interface's own body for the log tag and sync
    // save.
    return TrnBookTaskEquipmentDao.DefaultImpls.getLOG_TAG(this);
  }

  @Override
  public void setLOG_TAG(String string) {
    TrnBookTaskEquipmentDao.DefaultImpls.setLOG_TAG(this,string);
  }

  @Override
  public void saveSyncData(SyncData sync) {
    TrnBookTaskEquipmentDao.DefaultImpls.saveSyncData(this,sync);
  }

  // No converter classes are reported as required, since no entity field here needs one.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
