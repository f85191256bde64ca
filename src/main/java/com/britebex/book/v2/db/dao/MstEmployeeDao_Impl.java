/*
 * Manages the MstEmployee table of employee profiles, one row per text id, each with a pinNumber
 * column that lookups and deletes can match on. Whole-entity writes go through a replacing insert
 * and through update and delete adapters that match on id. Single-column writes (updatePin,
 * updateEmployeeNoteBadgeCount) and deleteByPin bind their arguments into prepared statements held
 * in fields and reused through acquire and release. getEmployee and getEmployeeByPin turn at most
 * one cursor row back into an entity and return null when nothing matches. The table can be
 * cleared by the blocking deleteAll1 or the suspending deleteAll; updateEmployeeInfo and
 * saveSyncData carry no SQL and forward to the interface's default bodies.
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
import com.britebex.book.v2.db.entities.MstEmployeeEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO over table MstEmployee, the employees known on this device with their PIN.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MstEmployeeDao_Impl implements MstEmployeeDao {
  // The database every adapter and statement below is built on; every transaction in this class
  // begins and ends on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MstEmployeeEntity> __insertionAdapterOfMstEmployeeEntity;

  private final EntityDeletionOrUpdateAdapter<MstEmployeeEntity> __deletionAdapterOfMstEmployeeEntity;

  private final EntityDeletionOrUpdateAdapter<MstEmployeeEntity> __updateAdapterOfMstEmployeeEntity;

  // Shared statements compiled in the constructor. acquire hands back the cached statement when it
  // is free and a new one otherwise, so each use releases it in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePin;

  // Used by the blocking deleteAll1. __preparedStmtOfDeleteAll holds the same SQL and serves the
  // suspending deleteAll, so each path has its own cached statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByPin;

  private final SharedSQLiteStatement __preparedStmtOfUpdateEmployeeNoteBadgeCount;

  public MstEmployeeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMstEmployeeEntity = new EntityInsertionAdapter<MstEmployeeEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Seventeen columns, bound by position 1 to 17 in this order. OR REPLACE means that
        // inserting an employee whose id already exists drops the old row and stores the new one,
        // PIN included.
        return "INSERT OR REPLACE INTO `MstEmployee` (`id`,`firstName`,`lastName`,`managerId`,`address`,`city`,`state`,`zip`,`contactNumber`,`title`,`homeLocationId`,`titleId`,`emailId`,`status`,`noteBadgeCount`,`pinNumber`,`guestUserOnRegisterLocation`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each nullable getter becomes SQL NULL when it returns null. Text fields are bound as
      // strings, status and noteBadgeCount as integers, and the guest flag as 0 or 1.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final MstEmployeeEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getManagerId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getManagerId());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddress());
        }
        if (value.getCity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getState());
        }
        if (value.getZip() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getZip());
        }
        if (value.getContactNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getContactNumber());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTitle());
        }
        if (value.getHomeLocationId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHomeLocationId());
        }
        if (value.getTitleId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTitleId());
        }
        if (value.getEmailId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEmailId());
        }
        // status is a boxed number: null leaves the column NULL instead of writing 0.
        if (value.getStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getStatus());
        }
        if (value.getNoteBadgeCount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getNoteBadgeCount());
        }
        if (value.getPinNumber() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPinNumber());
        }
        // The guest flag has no null branch; true is stored as 1 and false as 0, the form the
        // lookups read back with `!= 0`.
        final int _tmp_17 = value.getGuestUserOnRegisterLocation() ? 1 : 0;
        stmt.bindLong(17, _tmp_17);
      }
    };
    this.__deletionAdapterOfMstEmployeeEntity = new EntityDeletionOrUpdateAdapter<MstEmployeeEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `MstEmployee` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final MstEmployeeEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfMstEmployeeEntity = new EntityDeletionOrUpdateAdapter<MstEmployeeEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Eighteen parameters: the 17 column values and then the WHERE id. Because id is set to
        // its own value, update rewrites every other column of the matching row and cannot give an
        // employee a new id. OR ABORT turns a constraint conflict into an exception, which skips
        // setTransactionSuccessful, so the change rolls back.
        return "UPDATE OR ABORT `MstEmployee` SET `id` = ?,`firstName` = ?,`lastName` = ?,`managerId` = ?,`address` = ?,`city` = ?,`state` = ?,`zip` = ?,`contactNumber` = ?,`title` = ?,`homeLocationId` = ?,`titleId` = ?,`emailId` = ?,`status` = ?,`noteBadgeCount` = ?,`pinNumber` = ?,`guestUserOnRegisterLocation` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final MstEmployeeEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getManagerId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getManagerId());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddress());
        }
        if (value.getCity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getState());
        }
        if (value.getZip() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getZip());
        }
        if (value.getContactNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getContactNumber());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTitle());
        }
        if (value.getHomeLocationId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHomeLocationId());
        }
        if (value.getTitleId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTitleId());
        }
        if (value.getEmailId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEmailId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getStatus());
        }
        if (value.getNoteBadgeCount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getNoteBadgeCount());
        }
        if (value.getPinNumber() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPinNumber());
        }
        final int _tmp_17 = value.getGuestUserOnRegisterLocation() ? 1 : 0;
        stmt.bindLong(17, _tmp_17);
        // Parameter 18 is the WHERE key; a null id binds NULL, matches no row, and update returns
        // 0.
        if (value.getId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getId());
        }
      }
    };
    this.__preparedStmtOfUpdatePin = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Changes only the PIN of one employee. The pin is ?1 and the id is ?2, the reverse of
        // updatePin's argument order.
        final String _query = "UPDATE MstEmployee SET pinNumber = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM MstEmployee";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM MstEmployee";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByPin = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches every row with that PIN, not just one; there is no id filter, so it can remove
        // several employees at once.
        final String _query = "DELETE FROM MstEmployee WHERE pinNumber = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEmployeeNoteBadgeCount = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Touches only noteBadgeCount and leaves the rest of the row as stored.
        final String _query = "UPDATE MstEmployee SET noteBadgeCount = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final MstEmployeeEntity entity) {
    // Throws if this thread is already inside a suspending Room transaction, where this blocking
    // write must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the stored row; an employee that replaced an existing row gets a new
      // rowid.
      final long _result = __insertionAdapterOfMstEmployeeEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MstEmployeeEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Only the id is bound, so the other fields of the passed entity do not affect which row is
      // deleted. Returns the number of rows removed.
      _total += __deletionAdapterOfMstEmployeeEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MstEmployeeEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns 1 when a row with the entity's id was rewritten and 0 when there was none; no row
      // is created in that case.
      _total += __updateAdapterOfMstEmployeeEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Binds by SQL position, not by argument order. updatePin("E1", "1234") puts "1234" in ?1
  // (pinNumber) and "E1" in ?2 (id), then returns the number of rows changed: 1 for a stored id, 0
  // otherwise.
  @Override
  public int updatePin(final String empId, final String pinNumber) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePin.acquire();
    int _argIndex = 1;
    // A null pinNumber is written as NULL, which clears the PIN instead of leaving it unchanged.
    if (pinNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pinNumber);
    }
    _argIndex = 2;
    // A null empId binds NULL, and `id = NULL` is never true, so nothing is updated and 0 is
    // returned.
    if (empId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, empId);
    }
    // The finally block ends the transaction and then releases the statement, on success and on
    // failure alike.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePin.release(_stmt);
    }
  }

  // Looks up one employee by id. Only the first row is read, so at most one row becomes an entity,
  // and null is returned when the id is unknown or null.
  @Override
  public MstEmployeeEntity getEmployee(final String empId) {
    final String _sql = "SELECT * FROM MstEmployee WHERE id = ?";
    // 1 is the number of bound arguments the pooled query is sized for.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (empId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, empId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are found once by name. A name missing from the result gives -1 and its
      // setter is skipped, so that field keeps the entity's default value.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(_cursor, "lastName");
      final int _cursorIndexOfManagerId = CursorUtil.getColumnIndex(_cursor, "managerId");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(_cursor, "address");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndex(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndex(_cursor, "state");
      final int _cursorIndexOfZip = CursorUtil.getColumnIndex(_cursor, "zip");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndex(_cursor, "contactNumber");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfHomeLocationId = CursorUtil.getColumnIndex(_cursor, "homeLocationId");
      final int _cursorIndexOfTitleId = CursorUtil.getColumnIndex(_cursor, "titleId");
      final int _cursorIndexOfEmailId = CursorUtil.getColumnIndex(_cursor, "emailId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
      final int _cursorIndexOfNoteBadgeCount = CursorUtil.getColumnIndex(_cursor, "noteBadgeCount");
      final int _cursorIndexOfPinNumber = CursorUtil.getColumnIndex(_cursor, "pinNumber");
      final int _cursorIndexOfGuestUserOnRegisterLocation = CursorUtil.getColumnIndex(_cursor, "guestUserOnRegisterLocation");
      final MstEmployeeEntity _result;
      // If no row matched, moveToFirst is false and the method returns null.
      if (_cursor.moveToFirst()) {
        final MstEmployeeEntity _item;
        _item = new MstEmployeeEntity();
        if (_cursorIndexOfId != -1) {
          _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
        }
        if (_cursorIndexOfFirstName != -1) {
          _item.setFirstName(_cursor.isNull(_cursorIndexOfFirstName) ? null : _cursor.getString(_cursorIndexOfFirstName));
        }
        if (_cursorIndexOfLastName != -1) {
          _item.setLastName(_cursor.isNull(_cursorIndexOfLastName) ? null : _cursor.getString(_cursorIndexOfLastName));
        }
        if (_cursorIndexOfManagerId != -1) {
          _item.setManagerId(_cursor.isNull(_cursorIndexOfManagerId) ? null : _cursor.getString(_cursorIndexOfManagerId));
        }
        if (_cursorIndexOfAddress != -1) {
          _item.setAddress(_cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress));
        }
        if (_cursorIndexOfCity != -1) {
          _item.setCity(_cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity));
        }
        if (_cursorIndexOfState != -1) {
          _item.setState(_cursor.isNull(_cursorIndexOfState) ? null : _cursor.getString(_cursorIndexOfState));
        }
        if (_cursorIndexOfZip != -1) {
          _item.setZip(_cursor.isNull(_cursorIndexOfZip) ? null : _cursor.getString(_cursorIndexOfZip));
        }
        if (_cursorIndexOfContactNumber != -1) {
          _item.setContactNumber(_cursor.isNull(_cursorIndexOfContactNumber) ? null : _cursor.getString(_cursorIndexOfContactNumber));
        }
        if (_cursorIndexOfTitle != -1) {
          _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
        }
        if (_cursorIndexOfHomeLocationId != -1) {
          _item.setHomeLocationId(_cursor.isNull(_cursorIndexOfHomeLocationId) ? null : _cursor.getString(_cursorIndexOfHomeLocationId));
        }
        if (_cursorIndexOfTitleId != -1) {
          _item.setTitleId(_cursor.isNull(_cursorIndexOfTitleId) ? null : _cursor.getString(_cursorIndexOfTitleId));
        }
        if (_cursorIndexOfEmailId != -1) {
          _item.setEmailId(_cursor.isNull(_cursorIndexOfEmailId) ? null : _cursor.getString(_cursorIndexOfEmailId));
        }
        if (_cursorIndexOfStatus != -1) {
          // Numeric columns check isNull first, so a NULL status stays null instead of being read
          // as a number.
          _item.setStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getInt(_cursorIndexOfStatus));
        }
        if (_cursorIndexOfNoteBadgeCount != -1) {
          _item.setNoteBadgeCount(_cursor.isNull(_cursorIndexOfNoteBadgeCount) ? null : _cursor.getInt(_cursorIndexOfNoteBadgeCount));
        }
        if (_cursorIndexOfPinNumber != -1) {
          _item.setPinNumber(_cursor.isNull(_cursorIndexOfPinNumber) ? null : _cursor.getString(_cursorIndexOfPinNumber));
        }
        if (_cursorIndexOfGuestUserOnRegisterLocation != -1) {
          // No isNull check here: the flag is read as an integer and any nonzero value counts as
          // true, so 1 gives true and 0 gives false, matching how insert and update write it.
          _item.setGuestUserOnRegisterLocation(_cursor.getInt(_cursorIndexOfGuestUserOnRegisterLocation) != 0);
        }
        _result = _item;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released back to Room's pool even if mapping the row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking clear of every employee; returns how many rows were removed, 0 on an empty table.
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

  // Finds an employee by PIN. The query has no ORDER BY or LIMIT, so if several rows share a PIN
  // only the first row SQLite yields is returned, and the query does not fix which row that is. A
  // null PIN binds NULL, which equals nothing, so the result is null.
  @Override
  public MstEmployeeEntity getEmployeeByPin(final String pinNumber) {
    final String _sql = "SELECT * FROM MstEmployee WHERE pinNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pinNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pinNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(_cursor, "lastName");
      final int _cursorIndexOfManagerId = CursorUtil.getColumnIndex(_cursor, "managerId");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(_cursor, "address");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndex(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndex(_cursor, "state");
      final int _cursorIndexOfZip = CursorUtil.getColumnIndex(_cursor, "zip");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndex(_cursor, "contactNumber");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfHomeLocationId = CursorUtil.getColumnIndex(_cursor, "homeLocationId");
      final int _cursorIndexOfTitleId = CursorUtil.getColumnIndex(_cursor, "titleId");
      final int _cursorIndexOfEmailId = CursorUtil.getColumnIndex(_cursor, "emailId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
      final int _cursorIndexOfNoteBadgeCount = CursorUtil.getColumnIndex(_cursor, "noteBadgeCount");
      final int _cursorIndexOfPinNumber = CursorUtil.getColumnIndex(_cursor, "pinNumber");
      final int _cursorIndexOfGuestUserOnRegisterLocation = CursorUtil.getColumnIndex(_cursor, "guestUserOnRegisterLocation");
      final MstEmployeeEntity _result;
      // The same mapping as getEmployee: first row only, missing columns skipped, null when no row
      // matched.
      if (_cursor.moveToFirst()) {
        final MstEmployeeEntity _item;
        _item = new MstEmployeeEntity();
        if (_cursorIndexOfId != -1) {
          _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
        }
        if (_cursorIndexOfFirstName != -1) {
          _item.setFirstName(_cursor.isNull(_cursorIndexOfFirstName) ? null : _cursor.getString(_cursorIndexOfFirstName));
        }
        if (_cursorIndexOfLastName != -1) {
          _item.setLastName(_cursor.isNull(_cursorIndexOfLastName) ? null : _cursor.getString(_cursorIndexOfLastName));
        }
        if (_cursorIndexOfManagerId != -1) {
          _item.setManagerId(_cursor.isNull(_cursorIndexOfManagerId) ? null : _cursor.getString(_cursorIndexOfManagerId));
        }
        if (_cursorIndexOfAddress != -1) {
          _item.setAddress(_cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress));
        }
        if (_cursorIndexOfCity != -1) {
          _item.setCity(_cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity));
        }
        if (_cursorIndexOfState != -1) {
          _item.setState(_cursor.isNull(_cursorIndexOfState) ? null : _cursor.getString(_cursorIndexOfState));
        }
        if (_cursorIndexOfZip != -1) {
          _item.setZip(_cursor.isNull(_cursorIndexOfZip) ? null : _cursor.getString(_cursorIndexOfZip));
        }
        if (_cursorIndexOfContactNumber != -1) {
          _item.setContactNumber(_cursor.isNull(_cursorIndexOfContactNumber) ? null : _cursor.getString(_cursorIndexOfContactNumber));
        }
        if (_cursorIndexOfTitle != -1) {
          _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
        }
        if (_cursorIndexOfHomeLocationId != -1) {
          _item.setHomeLocationId(_cursor.isNull(_cursorIndexOfHomeLocationId) ? null : _cursor.getString(_cursorIndexOfHomeLocationId));
        }
        if (_cursorIndexOfTitleId != -1) {
          _item.setTitleId(_cursor.isNull(_cursorIndexOfTitleId) ? null : _cursor.getString(_cursorIndexOfTitleId));
        }
        if (_cursorIndexOfEmailId != -1) {
          _item.setEmailId(_cursor.isNull(_cursorIndexOfEmailId) ? null : _cursor.getString(_cursorIndexOfEmailId));
        }
        if (_cursorIndexOfStatus != -1) {
          _item.setStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getInt(_cursorIndexOfStatus));
        }
        if (_cursorIndexOfNoteBadgeCount != -1) {
          _item.setNoteBadgeCount(_cursor.isNull(_cursorIndexOfNoteBadgeCount) ? null : _cursor.getInt(_cursorIndexOfNoteBadgeCount));
        }
        if (_cursorIndexOfPinNumber != -1) {
          _item.setPinNumber(_cursor.isNull(_cursorIndexOfPinNumber) ? null : _cursor.getString(_cursorIndexOfPinNumber));
        }
        if (_cursorIndexOfGuestUserOnRegisterLocation != -1) {
          _item.setGuestUserOnRegisterLocation(_cursor.getInt(_cursorIndexOfGuestUserOnRegisterLocation) != 0);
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

  // Suspending clear: CoroutinesRoom.execute runs the callable in a transaction on Room's executor
  // (true requests the transaction) and resumes $completion with the deleted count. The Object
  // returned is either that count or the suspension marker.
  @Override
  public Object deleteAll(final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // The int count is boxed because the Callable returns Integer.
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

  // Removes every employee whose pinNumber equals the argument and returns how many were removed:
  // two rows sharing PIN 1234 give 2, and an unknown PIN gives 0. A null PIN matches no row.
  @Override
  public int deleteByPin(final String pinNumber) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPin.acquire();
    int _argIndex = 1;
    if (pinNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pinNumber);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByPin.release(_stmt);
    }
  }

  // badgeCount is a primitive int, so it is bound into ?1 with no null branch, and empId goes to
  // ?2. updateEmployeeNoteBadgeCount("E1", 3) sets E1's count to 3 and returns 1, or returns 0 if
  // E1 is not stored.
  @Override
  public int updateEmployeeNoteBadgeCount(final String empId, final int badgeCount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEmployeeNoteBadgeCount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, badgeCount);
    _argIndex = 2;
    if (empId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, empId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateEmployeeNoteBadgeCount.release(_stmt);
    }
  }

  @Override
  public void updateEmployeeInfo(final EmployeeByPinResponse empInfo) {
    // A blocking hand-off to the interface's default body; no SQL runs in this method itself.
    MstEmployeeDao.DefaultImpls.updateEmployeeInfo(this, empInfo);
  }

  @Override
  public Object saveSyncData(final SyncData syncData, final Continuation<? super Unit> $completion) {
    // Passes $completion on so the default body can suspend, and returns its result or suspension
    // marker unchanged.
    return MstEmployeeDao.DefaultImpls.saveSyncData(this, syncData, $completion);
  }

  // No type converters are declared, because every column is text, an integer or a 0/1 flag.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
