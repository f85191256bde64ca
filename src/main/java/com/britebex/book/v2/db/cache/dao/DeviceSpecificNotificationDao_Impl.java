/*
 * Keeps per-notification device settings in the DeviceSpecificNotification table, each row holding
 * a notificationId, an isEnabled value and a soundName. insert writes a whole row with INSERT OR
 * REPLACE, and the two lookups each read one column back for a given notificationId. Every method
 * runs its SQL in its own transaction on the shared RoomDatabase. Each marks the transaction
 * successful only after its work completes, so an exception skips that step and endTransaction
 * rolls the change back.
 */
package com.britebex.book.v2.db.cache.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.britebex.book.v2.db.cache.DeviceSpecificNotification;

import java.util.Collections;
import java.util.List;

public final class DeviceSpecificNotificationDao_Impl implements DeviceSpecificNotificationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DeviceSpecificNotification> __insertionAdapterOfDeviceSpecificNotification;

  public DeviceSpecificNotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Builds the INSERT OR REPLACE statement once and reuses it for every insert call; the three
    // placeholders are bound by position in column order.
    this.__insertionAdapterOfDeviceSpecificNotification = new EntityInsertionAdapter<DeviceSpecificNotification>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DeviceSpecificNotification` (`notificationId`,`isEnabled`,`soundName`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceSpecificNotification value) {
        // Null ids and sound names are bound as SQL NULL rather than passed to bindString.
        if (value.notificationId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.notificationId);
        }
        stmt.bindLong(2, value.isEnabled);
        if (value.soundName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.soundName);
        }
      }
    };
  }

  @Override
  public long insert(final DeviceSpecificNotification deviceSpecificNotification) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigns to the written row.
      long _result = __insertionAdapterOfDeviceSpecificNotification.insertAndReturnId(deviceSpecificNotification);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int isLocalNotificationEnabled(final String notificationCode) {
    final String _sql = "Select isEnabled from DeviceSpecificNotification where notificationId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (notificationCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, notificationCode);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The false argument asks DBUtil not to copy the cursor into memory, and null means the
      // query cannot be cancelled.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _result;
        if (_cursor.moveToFirst()) {
          _result = _cursor.getInt(0);
        } else {
          _result = 0;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the pooled query released before the outer finally ends the
        // transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public String getSoundForLocalNoti(final String notificationCode) {
    final String _sql = "Select soundName from DeviceSpecificNotification where notificationId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (notificationCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, notificationCode);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final String _result;
        if (_cursor.moveToFirst()) {
          // A NULL soundName and a missing row both produce null.
          if (_cursor.isNull(0)) {
            _result = null;
          } else {
            _result = _cursor.getString(0);
          }
        } else {
          _result = null;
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

  /**
   * Returns an empty list because every column here binds as a plain string or number with no type
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
