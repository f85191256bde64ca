/*
 * Stores and reads MstLocation rows, the widest table here at twenty columns, through Room. Writes
 * go through adapters built in the constructor, each run inside its own transaction that commits
 * only when the statement finishes without throwing. Reads return full or partial MstLocation
 * objects: several filter by employee through MstEmpLocationAccess, and getRegionWiseLocations
 * widens that to every location in any region the employee reaches via MstRegionLocation. The
 * remaining reads look up single values by location id and return null when no row matches.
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

import com.britebex.book.model.MstLocation;
import com.britebex.book.model.SyncData;
import com.britebex.book.v2.db.entities.MstLocationEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO over table MstLocation. The locations of an employee are those MstEmpLocationAccess
 * gives the employee.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MstLocationDao_Impl implements MstLocationDao {
  // Database all adapters, the shared delete statement and every query run on.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MstLocationEntity> __insertionAdapterOfMstLocationEntity;

  private final EntityDeletionOrUpdateAdapter<MstLocationEntity> __deletionAdapterOfMstLocationEntity;

  private final EntityDeletionOrUpdateAdapter<MstLocationEntity> __updateAdapterOfMstLocationEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MstLocationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Binds all twenty columns in column-list order. Text fields use bindString, latitude and
    // longitude use bindDouble, and Sequence, geoEnable, geoRadius and editMissedTask use
    // bindLong. Every nullable getter binds NULL when empty. Keeping the placeholder numbers
    // aligned with this list matters: shifting one would write each value into the wrong column.
    this.__insertionAdapterOfMstLocationEntity = new EntityInsertionAdapter<MstLocationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `MstLocation` (`id`,`locationName`,`locationAbbr`,`locationDesc`,`pcNumber`,`address1`,`address2`,`city`,`state`,`zip`,`phone`,`email`,`status`,`latitude`,`longitude`,`Sequence`,`geoEnable`,`geoRadius`,`editMissedTask`,`regionName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final MstLocationEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getLocationName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocationName());
        }
        if (value.getLocationAbbr() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocationAbbr());
        }
        if (value.getLocationDesc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLocationDesc());
        }
        if (value.getPcNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPcNumber());
        }
        if (value.getAddress1() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAddress1());
        }
        if (value.getAddress2() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAddress2());
        }
        if (value.getCity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getState());
        }
        if (value.getZip() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getZip());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPhone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEmail());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStatus());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(14);
        } else {
          // Latitude is stored as a floating value, not text, so getLocation can read it back with
          // getDouble.
          stmt.bindDouble(14, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getLongitude());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(16);
        } else {
          // Integer-like fields widen to long for binding; this covers Sequence through
          // editMissedTask at placeholders 16 to 19.
          stmt.bindLong(16, value.getSequence());
        }
        if (value.getGeoEnable() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getGeoEnable());
        }
        if (value.getGeoRadius() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getGeoRadius());
        }
        if (value.getEditMissedTask() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getEditMissedTask());
        }
        if (value.getRegionName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getRegionName());
        }
      }
    };
    // Delete keyed on id alone; a null id matches no row, since id = NULL is never true in SQL.
    this.__deletionAdapterOfMstLocationEntity = new EntityDeletionOrUpdateAdapter<MstLocationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `MstLocation` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final MstLocationEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Twenty SET placeholders plus a twenty-first for the WHERE id. Both ids come from the same
    // getter, so the row is matched on its current id and keeps it.
    this.__updateAdapterOfMstLocationEntity = new EntityDeletionOrUpdateAdapter<MstLocationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `MstLocation` SET `id` = ?,`locationName` = ?,`locationAbbr` = ?,`locationDesc` = ?,`pcNumber` = ?,`address1` = ?,`address2` = ?,`city` = ?,`state` = ?,`zip` = ?,`phone` = ?,`email` = ?,`status` = ?,`latitude` = ?,`longitude` = ?,`Sequence` = ?,`geoEnable` = ?,`geoRadius` = ?,`editMissedTask` = ?,`regionName` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final MstLocationEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getLocationName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocationName());
        }
        if (value.getLocationAbbr() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocationAbbr());
        }
        if (value.getLocationDesc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLocationDesc());
        }
        if (value.getPcNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPcNumber());
        }
        if (value.getAddress1() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAddress1());
        }
        if (value.getAddress2() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAddress2());
        }
        if (value.getCity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getState());
        }
        if (value.getZip() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getZip());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPhone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEmail());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStatus());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getLongitude());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getSequence());
        }
        if (value.getGeoEnable() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getGeoEnable());
        }
        if (value.getGeoRadius() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getGeoRadius());
        }
        if (value.getEditMissedTask() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getEditMissedTask());
        }
        if (value.getRegionName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getRegionName());
        }
        // Placeholder 21 is the WHERE key. Reordering the SET list without moving this bind would
        // match rows on the wrong value.
        if (value.getId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getId());
        }
      }
    };
    // Table-wide delete kept as a shared statement, reused across calls and released in
    // deleteAll's finally.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM MstLocation";
        return _query;
      }
    };
  }

  @Override
  public long insert(final MstLocationEntity entity) {
    // Rejects calls made from inside a suspending transaction before starting this blocking one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Row ID of the inserted row. A constraint conflict aborts with an exception, and the
      // transaction rolls back in finally.
      final long _result = __insertionAdapterOfMstLocationEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MstLocationEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Rows removed; 0 when no location has the entity's id.
      _total += __deletionAdapterOfMstLocationEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MstLocationEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Rows changed by the UPDATE; 0 means the id matched nothing.
      _total += __updateAdapterOfMstLocationEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MstLocation> getTaskLocations(final String empId) {
    // Locations the employee has an access row for, sorted by name, with only id, name and
    // abbreviation filled in. There is no DISTINCT, so two access rows for the same employee and
    // location give that location twice.
    final String _sql = "SELECT l.id AS id, l.locationName AS locationName, l.locationAbbr AS locationAbbr FROM MstLocation l INNER JOIN MstEmpLocationAccess a ON a.locationId = l.id WHERE a.empId = ? ORDER BY l.locationName";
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
      // A column missing from the cursor gives -1, and the matching setter below is skipped.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndex(_cursor, "locationName");
      final int _cursorIndexOfLocationAbbr = CursorUtil.getColumnIndex(_cursor, "locationAbbr");
      // Sized to the row count; an employee with no access, or a null empId, yields an empty list.
      final List<MstLocation> _result = new ArrayList<MstLocation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MstLocation _item;
        _item = new MstLocation();
        if (_cursorIndexOfId != -1) {
          _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
        }
        if (_cursorIndexOfLocationName != -1) {
          _item.setLocationName(_cursor.isNull(_cursorIndexOfLocationName) ? null : _cursor.getString(_cursorIndexOfLocationName));
        }
        if (_cursorIndexOfLocationAbbr != -1) {
          _item.setLocationAbbr(_cursor.isNull(_cursorIndexOfLocationAbbr) ? null : _cursor.getString(_cursorIndexOfLocationAbbr));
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
  public MstLocation getTaskLocation(final String empId, final String locationId) {
    // Returns the location only if the employee has access to it. LIMIT 1 caps the result at one
    // row even if several access rows match.
    final String _sql = "SELECT l.id AS id, l.locationName AS locationName, l.locationAbbr AS locationAbbr FROM MstLocation l INNER JOIN MstEmpLocationAccess a ON a.locationId = l.id WHERE l.id = ? AND a.empId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Placeholder 1 is l.id and placeholder 2 is a.empId, following the SQL's order rather than
    // the method's parameter order (empId, locationId). Swapping these binds would look up the
    // employee id as a location.
    int _argIndex = 1;
    if (locationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locationId);
    }
    _argIndex = 2;
    if (empId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, empId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndex(_cursor, "locationName");
      final int _cursorIndexOfLocationAbbr = CursorUtil.getColumnIndex(_cursor, "locationAbbr");
      final MstLocation _result;
      // No row, meaning an unknown location or one the employee cannot access, returns null
      // instead of an empty object.
      if (_cursor.moveToFirst()) {
        final MstLocation _item;
        _item = new MstLocation();
        if (_cursorIndexOfId != -1) {
          _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
        }
        if (_cursorIndexOfLocationName != -1) {
          _item.setLocationName(_cursor.isNull(_cursorIndexOfLocationName) ? null : _cursor.getString(_cursorIndexOfLocationName));
        }
        if (_cursorIndexOfLocationAbbr != -1) {
          _item.setLocationAbbr(_cursor.isNull(_cursorIndexOfLocationAbbr) ? null : _cursor.getString(_cursorIndexOfLocationAbbr));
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
  public List<MstLocation> getRegionWiseLocations(final String empId) {
    // The subquery collects every region holding any location the employee can access. The outer
    // query then returns all locations in those regions, including ones the employee has no access
    // row for. For example, access only to L1 in region R, where R also holds L2 and L3, returns
    // L1, L2 and L3 ordered by name. DISTINCT drops a location that appears again through more
    // than one such region, because its four selected values are identical.
    final String _sql = "SELECT DISTINCT l.id AS id, l.locationName AS locationName, l.locationAbbr AS locationAbbr, l.regionName AS regionName FROM MstRegionLocation rl INNER JOIN MstLocation l ON l.id = rl.locationId WHERE rl.regionId IN (SELECT r.regionId FROM MstRegionLocation r INNER JOIN MstEmpLocationAccess a ON a.locationId = r.locationId WHERE a.empId = ?) ORDER BY l.locationName";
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndex(_cursor, "locationName");
      final int _cursorIndexOfLocationAbbr = CursorUtil.getColumnIndex(_cursor, "locationAbbr");
      // regionName is read only here among the list queries; it comes from the location row's own
      // column, not from MstRegion.
      final int _cursorIndexOfRegionName = CursorUtil.getColumnIndex(_cursor, "regionName");
      final List<MstLocation> _result = new ArrayList<MstLocation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MstLocation _item;
        _item = new MstLocation();
        if (_cursorIndexOfId != -1) {
          _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
        }
        if (_cursorIndexOfLocationName != -1) {
          _item.setLocationName(_cursor.isNull(_cursorIndexOfLocationName) ? null : _cursor.getString(_cursorIndexOfLocationName));
        }
        if (_cursorIndexOfLocationAbbr != -1) {
          _item.setLocationAbbr(_cursor.isNull(_cursorIndexOfLocationAbbr) ? null : _cursor.getString(_cursorIndexOfLocationAbbr));
        }
        if (_cursorIndexOfRegionName != -1) {
          _item.setRegionName(_cursor.isNull(_cursorIndexOfRegionName) ? null : _cursor.getString(_cursorIndexOfRegionName));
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
  public List<MstLocation> getEmpLocation(final String empId) {
    // Same join and fields as getTaskLocations but with no ORDER BY, so rows come back in whatever
    // order SQLite produces. Duplicate access rows likewise repeat a location.
    final String _sql = "SELECT l.id AS id, l.locationName AS locationName, l.locationAbbr AS locationAbbr FROM MstLocation l INNER JOIN MstEmpLocationAccess a ON a.locationId = l.id WHERE a.empId = ?";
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndex(_cursor, "locationName");
      final int _cursorIndexOfLocationAbbr = CursorUtil.getColumnIndex(_cursor, "locationAbbr");
      final List<MstLocation> _result = new ArrayList<MstLocation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MstLocation _item;
        _item = new MstLocation();
        if (_cursorIndexOfId != -1) {
          _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
        }
        if (_cursorIndexOfLocationName != -1) {
          _item.setLocationName(_cursor.isNull(_cursorIndexOfLocationName) ? null : _cursor.getString(_cursorIndexOfLocationName));
        }
        if (_cursorIndexOfLocationAbbr != -1) {
          _item.setLocationAbbr(_cursor.isNull(_cursorIndexOfLocationAbbr) ? null : _cursor.getString(_cursorIndexOfLocationAbbr));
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
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Rows removed from MstLocation; 0 if it was empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public MstLocation getLocation(final String locationId) {
    // Selects seven columns, of which latitude, longitude, geoEnable and geoRadius sit at fixed
    // positions 3 to 6. Those are read below by index rather than by name.
    final String _sql = "SELECT id, locationName, locationAbbr, latitude, longitude, geoEnable, geoRadius FROM MstLocation WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (locationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndex(_cursor, "locationName");
      final int _cursorIndexOfLocationAbbr = CursorUtil.getColumnIndex(_cursor, "locationAbbr");
      final MstLocation _result;
      if (_cursor.moveToFirst()) {
        final MstLocation _item;
        _item = new MstLocation();
        if (_cursorIndexOfId != -1) {
          _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
        }
        if (_cursorIndexOfLocationName != -1) {
          _item.setLocationName(_cursor.isNull(_cursorIndexOfLocationName) ? null : _cursor.getString(_cursorIndexOfLocationName));
        }
        if (_cursorIndexOfLocationAbbr != -1) {
          _item.setLocationAbbr(_cursor.isNull(_cursorIndexOfLocationAbbr) ? null : _cursor.getString(_cursorIndexOfLocationAbbr));
        }
        // The positional reads depend on the SELECT order: changing the column list here without
        // updating indexes 3 to 6 would put values into the wrong fields.
        _item.setLatitude(_cursor.isNull(3) ? null : _cursor.getDouble(3));
        _item.setLongitude(_cursor.isNull(4) ? null : _cursor.getDouble(4));
        // geoEnable and geoRadius are read with getInt directly, with no isNull branch like the
        // one used for latitude and longitude.
        _item.setGeoEnable(_cursor.getInt(5));
        _item.setGeoRadius(_cursor.getInt(6));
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
  public String getMstLocationAbbr(final String locationId) {
    final String _sql = "SELECT locationAbbr FROM MstLocation WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (locationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Null when the id is unknown or the stored abbreviation is NULL.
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
  public String getLocationId(final String locationId) {
    // Returns the given id back when such a row exists and null otherwise, so the result works as
    // an existence check.
    final String _sql = "SELECT id FROM MstLocation WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (locationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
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
  public Integer isGeofenceEnable(final String locationId) {
    final String _sql = "SELECT geoEnable FROM MstLocation WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (locationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // An Integer rather than an int, so an unknown location or a NULL geoEnable comes back as
      // null, distinct from a stored 0.
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        _result = _cursor.getInt(0);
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
  public void saveSyncData(final SyncData syncData) {
    // Delegates to the default body declared on MstLocationDao, passing this instance for it to
    // work through.
    MstLocationDao.DefaultImpls.saveSyncData(this, syncData);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
