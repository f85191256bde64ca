/*
 * Reads and writes MstTaskEntity rows in MstBookTask through Room. Whole-row insert and update use
 * REPLACE conflict handling, delete matches on id, and deleteAll clears the table in one
 * statement. getLocations returns every task ordered by id, and getTaskHelpString fetches one
 * task's help text. Each write runs in its own transaction that is marked successful only after
 * its statement returns, and each read releases its cursor and pooled query in a finally block.
 * The LOG_TAG accessors and saveSyncData forward to the interface's DefaultImpls, passing this DAO
 * along.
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
import com.britebex.book.v2.db.entities.MstTaskEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO over table MstBookTask, the master tasks.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MstTaskDao_Impl implements MstTaskDao {
  private final RoomDatabase __db;

  // INSERT OR REPLACE of all seven columns; a task whose key already exists is replaced rather
  // than rejected.
  private final EntityInsertionAdapter<MstTaskEntity> __insertionAdapterOfMstTaskEntity;

  // UPDATE OR REPLACE keyed on the current id; a uniqueness clash during the update removes the
  // clashing row instead of aborting.
  private final EntityDeletionOrUpdateAdapter<MstTaskEntity> __updateAdapterOfMstTaskEntity;

  // DELETE matched on id only; the entity's other fields are ignored.
  private final EntityDeletionOrUpdateAdapter<MstTaskEntity> __deletionAdapterOfMstTaskEntity;

  // Compiled once and borrowed by each deleteAll call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the insert, update and delete adapters and the shared delete-all statement once; each
  // adapter pairs its SQL text with a bind that fills parameters in column order.
  public MstTaskDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMstTaskEntity = new EntityInsertionAdapter<MstTaskEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Bind indexes 1 to 7 follow this column order, with id first and helpString last.
        return "INSERT OR REPLACE INTO `MstBookTask` (`id`,`taskName`,`equipmentTypeId`,`formType`,`formId`,`status`,`helpString`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final MstTaskEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTaskName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTaskName());
        }
        // equipmentTypeId and formId are nullable integers bound with bindLong, so a missing value
        // is stored as NULL, not 0.
        if (value.getEquipmentTypeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getEquipmentTypeId());
        }
        if (value.getFormType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFormType());
        }
        if (value.getFormId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getFormId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
        if (value.getHelpString() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHelpString());
        }
      }
    };
    this.__updateAdapterOfMstTaskEntity = new EntityDeletionOrUpdateAdapter<MstTaskEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // id is both set and matched; slot 8 repeats the entity's id, so the row changed is the
        // one already holding that id.
        return "UPDATE OR REPLACE `MstBookTask` SET `id` = ?,`taskName` = ?,`equipmentTypeId` = ?,`formType` = ?,`formId` = ?,`status` = ?,`helpString` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final MstTaskEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTaskName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTaskName());
        }
        if (value.getEquipmentTypeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getEquipmentTypeId());
        }
        if (value.getFormType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFormType());
        }
        if (value.getFormId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getFormId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
        if (value.getHelpString() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHelpString());
        }
        // A null id binds NULL in the WHERE slot, which matches no row, so update returns 0.
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getId());
        }
      }
    };
    this.__deletionAdapterOfMstTaskEntity = new EntityDeletionOrUpdateAdapter<MstTaskEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `MstBookTask` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final MstTaskEntity value) {
        // A null id binds NULL; id = NULL never matches, so delete then returns 0.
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
        final String _query = "DELETE FROM MstBookTask";
        return _query;
      }
    };
  }

  @Override
  public String getLOG_TAG() {
    // The tag's storage and value come from the interface's default body; this class keeps no
    // field for it.
    return MstTaskDao.DefaultImpls.getLOG_TAG(this);
  }

  @Override
  public void setLOG_TAG(final String value) {
    MstTaskDao.DefaultImpls.setLOG_TAG(this, value);
  }

  @Override
  public long insert(final MstTaskEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the written row; with REPLACE this succeeds even when a task with
      // the same key existed.
      final long _result = __insertionAdapterOfMstTaskEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MstTaskEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Number of rows changed, 0 when no task has this id.
      _total += __updateAdapterOfMstTaskEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MstTaskEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Number of rows removed, 0 when no task has this id.
      _total += __deletionAdapterOfMstTaskEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MstTaskEntity> getLocations() {
    // Returns every row of MstBookTask, ordered by id, as MstTaskEntity objects; an empty table
    // gives an empty list, never null.
    final String _sql = "SELECT * FROM MstBookTask ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfTaskName = CursorUtil.getColumnIndex(_cursor, "taskName");
      final int _cursorIndexOfEquipmentTypeId = CursorUtil.getColumnIndex(_cursor, "equipmentTypeId");
      final int _cursorIndexOfFormType = CursorUtil.getColumnIndex(_cursor, "formType");
      final int _cursorIndexOfFormId = CursorUtil.getColumnIndex(_cursor, "formId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
      final int _cursorIndexOfHelpString = CursorUtil.getColumnIndex(_cursor, "helpString");
      // getCount sizes the list up front so it does not grow while rows are added.
      final List<MstTaskEntity> _result = new ArrayList<MstTaskEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and the loop
      // ends after the last.
      while (_cursor.moveToNext()) {
        final MstTaskEntity _item;
        _item = new MstTaskEntity();
        if (_cursorIndexOfId != -1) {
          _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
        }
        if (_cursorIndexOfTaskName != -1) {
          _item.setTaskName(_cursor.isNull(_cursorIndexOfTaskName) ? null : _cursor.getString(_cursorIndexOfTaskName));
        }
        if (_cursorIndexOfEquipmentTypeId != -1) {
          // Integer columns keep NULL as null instead of turning it into 0.
          _item.setEquipmentTypeId(_cursor.isNull(_cursorIndexOfEquipmentTypeId) ? null : _cursor.getInt(_cursorIndexOfEquipmentTypeId));
        }
        if (_cursorIndexOfFormType != -1) {
          _item.setFormType(_cursor.isNull(_cursorIndexOfFormType) ? null : _cursor.getString(_cursorIndexOfFormType));
        }
        if (_cursorIndexOfFormId != -1) {
          _item.setFormId(_cursor.isNull(_cursorIndexOfFormId) ? null : _cursor.getInt(_cursorIndexOfFormId));
        }
        if (_cursorIndexOfStatus != -1) {
          _item.setStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus));
        }
        if (_cursorIndexOfHelpString != -1) {
          _item.setHelpString(_cursor.isNull(_cursorIndexOfHelpString) ? null : _cursor.getString(_cursorIndexOfHelpString));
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
  public MstTaskEntity getTaskHelpString(final String taskId) {
    // Only helpString is selected, so every other column lookup below returns -1 and its setter is
    // skipped; the entity comes back with helpString filled and the rest left at what its
    // constructor gives.
    final String _sql = "SELECT helpString FROM MstBookTask WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null taskId binds NULL, which matches no row, so the method then returns null.
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfTaskName = CursorUtil.getColumnIndex(_cursor, "taskName");
      final int _cursorIndexOfEquipmentTypeId = CursorUtil.getColumnIndex(_cursor, "equipmentTypeId");
      final int _cursorIndexOfFormType = CursorUtil.getColumnIndex(_cursor, "formType");
      final int _cursorIndexOfFormId = CursorUtil.getColumnIndex(_cursor, "formId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
      final int _cursorIndexOfHelpString = CursorUtil.getColumnIndex(_cursor, "helpString");
      final MstTaskEntity _result;
      // Only the first row is read; no matching task gives null rather than an empty entity.
      if (_cursor.moveToFirst()) {
        final MstTaskEntity _item;
        _item = new MstTaskEntity();
        if (_cursorIndexOfId != -1) {
          _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
        }
        if (_cursorIndexOfTaskName != -1) {
          _item.setTaskName(_cursor.isNull(_cursorIndexOfTaskName) ? null : _cursor.getString(_cursorIndexOfTaskName));
        }
        if (_cursorIndexOfEquipmentTypeId != -1) {
          _item.setEquipmentTypeId(_cursor.isNull(_cursorIndexOfEquipmentTypeId) ? null : _cursor.getInt(_cursorIndexOfEquipmentTypeId));
        }
        if (_cursorIndexOfFormType != -1) {
          _item.setFormType(_cursor.isNull(_cursorIndexOfFormType) ? null : _cursor.getString(_cursorIndexOfFormType));
        }
        if (_cursorIndexOfFormId != -1) {
          _item.setFormId(_cursor.isNull(_cursorIndexOfFormId) ? null : _cursor.getInt(_cursorIndexOfFormId));
        }
        if (_cursorIndexOfStatus != -1) {
          _item.setStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus));
        }
        if (_cursorIndexOfHelpString != -1) {
          _item.setHelpString(_cursor.isNull(_cursorIndexOfHelpString) ? null : _cursor.getString(_cursorIndexOfHelpString));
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
    // Borrows the shared compiled statement; it is handed back in finally after the transaction
    // ends, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Count of removed tasks, 0 on an empty table.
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
    // Sync logic lives in the interface's default body, which receives this DAO as its receiver.
    MstTaskDao.DefaultImpls.saveSyncData(this, syncData);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // This DAO uses no type converters, so the list is empty.
    return Collections.emptyList();
  }
}
