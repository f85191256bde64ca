/*
 * Stores one set of permission flags per employee in the AppPermission table and reads it back as
 * an AppPermissionEntity. insert writes empId plus seventeen boolean flags as 1 or 0 with INSERT
 * OR REPLACE, and getAppPermission turns each stored number back into a boolean, treating any
 * nonzero value as true. delete removes rows matching the entity's empId, and deleteAll empties
 * the table, returning how many rows went. Each method runs inside its own transaction on the
 * shared RoomDatabase. A failure before setTransactionSuccessful leaves the change to be rolled
 * back when endTransaction runs in the finally block.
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

import com.britebex.book.v2.db.entities.AppPermissionEntity;

import java.util.Collections;
import java.util.List;

public final class AppPermissionDao_Impl implements AppPermissionDao {
  private final RoomDatabase __db;

  /**
   * Compiled once in the constructor and reused by each insert call.
   */
  private final EntityInsertionAdapter<AppPermissionEntity> __insertionAdapterOfAppPermissionEntity;

  /**
   * Deletes by empId alone; the other fields of the passed entity are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<AppPermissionEntity> __deletionAdapterOfAppPermissionEntity;

  /**
   * A single prepared DELETE statement shared across deleteAll calls; it must be acquired before
   * use and released afterwards so it can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AppPermissionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppPermissionEntity = new EntityInsertionAdapter<AppPermissionEntity>(__db) {
      @Override
      public String createQuery() {
        // The order of the column list fixes the bind indexes below, 1 for empId through 18 for
        // iotSettings, so adding or reordering a column means renumbering every bindLong after it.
        return "INSERT OR REPLACE INTO `AppPermission` (`empId`,`appPermission`,`dashboardPermission`,`shiftTaskPermission`,`generalTaskPermission`,`managementTaskPermission`,`basicCaPermission`,`advanceCaPermission`,`journalNotePermission`,`reportPermission`,`formsPermission`,`appUserManagement`,`geofencePermission`,`iotPermission`,`deviceManagementPermission`,`signOffPermission`,`verificationPermission`,`iotSettings`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppPermissionEntity value) {
        if (value.empId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.empId);
        }
        final int _tmp;
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false; for
        // example a true dashboardPermission binds 1 at index 3.
        _tmp = value.getAppPermission() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getDashboardPermission() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getShiftTaskPermission() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getGeneralTaskPermission() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getManagementTaskPermission() ? 1 : 0;
        stmt.bindLong(6, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getBasicCaPermission() ? 1 : 0;
        stmt.bindLong(7, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getAdvanceCaPermission() ? 1 : 0;
        stmt.bindLong(8, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getJournalNotePermission() ? 1 : 0;
        stmt.bindLong(9, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.getReportPermission() ? 1 : 0;
        stmt.bindLong(10, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getFormsPermission() ? 1 : 0;
        stmt.bindLong(11, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.getAppUserManagement() ? 1 : 0;
        stmt.bindLong(12, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.getGeofencePermission() ? 1 : 0;
        stmt.bindLong(13, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.getIotPermission() ? 1 : 0;
        stmt.bindLong(14, _tmp_12);
        final int _tmp_13;
        _tmp_13 = value.getDeviceManagementPermission() ? 1 : 0;
        stmt.bindLong(15, _tmp_13);
        final int _tmp_14;
        _tmp_14 = value.getSignOffPermission() ? 1 : 0;
        stmt.bindLong(16, _tmp_14);
        final int _tmp_15;
        _tmp_15 = value.getVerificationPermission() ? 1 : 0;
        stmt.bindLong(17, _tmp_15);
        final int _tmp_16;
        _tmp_16 = value.getIotSettings() ? 1 : 0;
        stmt.bindLong(18, _tmp_16);
      }
    };
    this.__deletionAdapterOfAppPermissionEntity = new EntityDeletionOrUpdateAdapter<AppPermissionEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches rows by empId only; a null empId binds NULL, and because NULL = NULL is not true
        // in SQL, such a call deletes nothing.
        return "DELETE FROM `AppPermission` WHERE `empId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppPermissionEntity value) {
        if (value.empId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.empId);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AppPermission";
        return _query;
      }
    };
  }

  @Override
  public long insert(final AppPermissionEntity appPermissionEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the written row rather than a count.
      long _result = __insertionAdapterOfAppPermissionEntity.insertAndReturnId(appPermissionEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final AppPermissionEntity appPermissionEntity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the entity's empId and runs the DELETE, returning the affected row count.
      _total +=__deletionAdapterOfAppPermissionEntity.handle(appPermissionEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released only after the
    // transaction ends, in the finally block, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns how many rows were deleted; an empty table gives 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public AppPermissionEntity getAppPermission(final String empId) {
    final String _sql = "SELECT * from AppPermission WHERE  empId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (empId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, empId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Looks up each column index by name so the read does not depend on the column order of
        // SELECT *; a missing column throws instead of reading the wrong field.
        final int _cursorIndexOfEmpId = CursorUtil.getColumnIndexOrThrow(_cursor, "empId");
        final int _cursorIndexOfAppPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "appPermission");
        final int _cursorIndexOfDashboardPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "dashboardPermission");
        final int _cursorIndexOfShiftTaskPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "shiftTaskPermission");
        final int _cursorIndexOfGeneralTaskPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "generalTaskPermission");
        final int _cursorIndexOfManagementTaskPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "managementTaskPermission");
        final int _cursorIndexOfBasicCaPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "basicCaPermission");
        final int _cursorIndexOfAdvanceCaPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "advanceCaPermission");
        final int _cursorIndexOfJournalNotePermission = CursorUtil.getColumnIndexOrThrow(_cursor, "journalNotePermission");
        final int _cursorIndexOfReportPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "reportPermission");
        final int _cursorIndexOfFormsPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "formsPermission");
        final int _cursorIndexOfAppUserManagement = CursorUtil.getColumnIndexOrThrow(_cursor, "appUserManagement");
        final int _cursorIndexOfGeofencePermission = CursorUtil.getColumnIndexOrThrow(_cursor, "geofencePermission");
        final int _cursorIndexOfIotPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "iotPermission");
        final int _cursorIndexOfDeviceManagementPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceManagementPermission");
        final int _cursorIndexOfSignOffPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "signOffPermission");
        final int _cursorIndexOfVerificationPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationPermission");
        final int _cursorIndexOfIotSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "iotSettings");
        final AppPermissionEntity _result;
        // Only the first matching row is read; any further rows are ignored.
        if (_cursor.moveToFirst()) {
          _result = new AppPermissionEntity();
          if (_cursor.isNull(_cursorIndexOfEmpId)) {
            _result.empId = null;
          } else {
            _result.empId = _cursor.getString(_cursorIndexOfEmpId);
          }
          final boolean _tmpAppPermission;
          // Any nonzero stored value becomes true, so a stored 2 reads as true just like 1, and a
          // NULL reads as 0 and so as false.
          _tmpAppPermission = _cursor.getInt(_cursorIndexOfAppPermission) != 0;
          _result.setAppPermission(_tmpAppPermission);
          final boolean _tmpDashboardPermission;
          _tmpDashboardPermission = _cursor.getInt(_cursorIndexOfDashboardPermission) != 0;
          _result.setDashboardPermission(_tmpDashboardPermission);
          final boolean _tmpShiftTaskPermission;
          _tmpShiftTaskPermission = _cursor.getInt(_cursorIndexOfShiftTaskPermission) != 0;
          _result.setShiftTaskPermission(_tmpShiftTaskPermission);
          final boolean _tmpGeneralTaskPermission;
          _tmpGeneralTaskPermission = _cursor.getInt(_cursorIndexOfGeneralTaskPermission) != 0;
          _result.setGeneralTaskPermission(_tmpGeneralTaskPermission);
          final boolean _tmpManagementTaskPermission;
          _tmpManagementTaskPermission = _cursor.getInt(_cursorIndexOfManagementTaskPermission) != 0;
          _result.setManagementTaskPermission(_tmpManagementTaskPermission);
          final boolean _tmpBasicCaPermission;
          _tmpBasicCaPermission = _cursor.getInt(_cursorIndexOfBasicCaPermission) != 0;
          _result.setBasicCaPermission(_tmpBasicCaPermission);
          final boolean _tmpAdvanceCaPermission;
          _tmpAdvanceCaPermission = _cursor.getInt(_cursorIndexOfAdvanceCaPermission) != 0;
          _result.setAdvanceCaPermission(_tmpAdvanceCaPermission);
          final boolean _tmpJournalNotePermission;
          _tmpJournalNotePermission = _cursor.getInt(_cursorIndexOfJournalNotePermission) != 0;
          _result.setJournalNotePermission(_tmpJournalNotePermission);
          final boolean _tmpReportPermission;
          _tmpReportPermission = _cursor.getInt(_cursorIndexOfReportPermission) != 0;
          _result.setReportPermission(_tmpReportPermission);
          final boolean _tmpFormsPermission;
          _tmpFormsPermission = _cursor.getInt(_cursorIndexOfFormsPermission) != 0;
          _result.setFormsPermission(_tmpFormsPermission);
          final boolean _tmpAppUserManagement;
          _tmpAppUserManagement = _cursor.getInt(_cursorIndexOfAppUserManagement) != 0;
          _result.setAppUserManagement(_tmpAppUserManagement);
          final boolean _tmpGeofencePermission;
          _tmpGeofencePermission = _cursor.getInt(_cursorIndexOfGeofencePermission) != 0;
          _result.setGeofencePermission(_tmpGeofencePermission);
          final boolean _tmpIotPermission;
          _tmpIotPermission = _cursor.getInt(_cursorIndexOfIotPermission) != 0;
          _result.setIotPermission(_tmpIotPermission);
          final boolean _tmpDeviceManagementPermission;
          _tmpDeviceManagementPermission = _cursor.getInt(_cursorIndexOfDeviceManagementPermission) != 0;
          _result.setDeviceManagementPermission(_tmpDeviceManagementPermission);
          final boolean _tmpSignOffPermission;
          _tmpSignOffPermission = _cursor.getInt(_cursorIndexOfSignOffPermission) != 0;
          _result.setSignOffPermission(_tmpSignOffPermission);
          final boolean _tmpVerificationPermission;
          _tmpVerificationPermission = _cursor.getInt(_cursorIndexOfVerificationPermission) != 0;
          _result.setVerificationPermission(_tmpVerificationPermission);
          final boolean _tmpIotSettings;
          _tmpIotSettings = _cursor.getInt(_cursorIndexOfIotSettings) != 0;
          _result.setIotSettings(_tmpIotSettings);
        } else {
          _result = null;
        }
        // The transaction is marked successful after the entity is fully built, so a failure while
        // reading any column skips this step.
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

  /**
   * Empty because the flags are converted to and from integers by hand above, with no type
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
