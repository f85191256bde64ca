/*
 * Moves MstOrganizationEntity rows between SQLite and Java objects through Room. Whole rows are
 * written by prepared insert, update and delete statements, and single settings or small
 * projections are read by one-off queries. Each write runs in its own transaction and is marked
 * successful only after its statement returns, so a thrown constraint error rolls it back. Every
 * read takes the first row via LIMIT 1, returns null when nothing comes back, and closes its
 * cursor before releasing the pooled query object. The overdue-edit flag is the one value read
 * from MstLocation by location id, and saveSyncData passes this DAO to the interface's default
 * body.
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
import com.britebex.book.v2.db.entities.MstOrganizationEntity;
import com.britebex.book.v2.db.tuples.CDDateFormat;
import com.britebex.book.v2.db.tuples.OrganizationItem;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO over table MstOrganization, the one organization row and its settings; the overdue-edit
 * setting is read per location.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MstOrganizationDao_Impl implements MstOrganizationDao {
  // Database that owns every statement and transaction below and is shared by all methods of this
  // DAO.
  private final RoomDatabase __db;

  // Prepared INSERT OR ABORT of all fifteen columns; a row whose key already exists makes the
  // statement throw instead of overwriting.
  private final EntityInsertionAdapter<MstOrganizationEntity> __insertionAdapterOfMstOrganizationEntity;

  // DELETE matched on id only; every other field of the entity passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<MstOrganizationEntity> __deletionAdapterOfMstOrganizationEntity;

  // Full-row UPDATE OR ABORT that finds its target row by the entity's current id.
  private final EntityDeletionOrUpdateAdapter<MstOrganizationEntity> __updateAdapterOfMstOrganizationEntity;

  // Compiled DELETE of every row, borrowed and returned on each deleteAll call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the three entity adapters and the shared statement once per DAO; each adapter pairs its
  // SQL text with a bind that fills parameters in column order.
  public MstOrganizationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMstOrganizationEntity = new EntityInsertionAdapter<MstOrganizationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Parameter positions follow this column list, so bind must use index 1 for id through 15
        // for showTaskRange; adding a column means changing both the list and the bind order.
        return "INSERT OR ABORT INTO `MstOrganization` (`id`,`accessId`,`orgName`,`contactPerson`,`WorkPhone`,`contactEmail`,`status`,`editMissedTask`,`expireSoonMinutes`,`maxVideoSize`,`editMissedBookTaskLimit`,`dateFormat`,`twelveHoursFormat`,`maxPdfSize`,`showTaskRange`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final MstOrganizationEntity value) {
        // Each nullable field binds SQL NULL when absent, so a missing value is stored as NULL
        // rather than an empty string or zero.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAccessId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccessId());
        }
        if (value.getOrgName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOrgName());
        }
        if (value.getContactPerson() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContactPerson());
        }
        if (value.getWorkPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWorkPhone());
        }
        if (value.getContactEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContactEmail());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus());
        }
        // editMissedTask is a nullable integer, so null stays NULL instead of becoming 0.
        if (value.getEditMissedTask() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getEditMissedTask());
        }
        stmt.bindLong(9, value.getExpireSoonMinutes());
        stmt.bindLong(10, value.getMaxVideoSize());
        stmt.bindLong(11, value.getEditMissedBookTaskLimit());
        if (value.getDateFormat() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDateFormat());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the readers below
        // turn any non-zero value back into true.
        final int _tmp_13 = value.getTwelveHoursFormat() ? 1 : 0;
        stmt.bindLong(13, _tmp_13);
        stmt.bindLong(14, value.getMaxPdfSize());
        final int _tmp_15 = value.getShowTaskRange() ? 1 : 0;
        stmt.bindLong(15, _tmp_15);
      }
    };
    this.__deletionAdapterOfMstOrganizationEntity = new EntityDeletionOrUpdateAdapter<MstOrganizationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id is bound; a null id binds NULL, and since id = NULL never matches, the
        // delete then affects 0 rows.
        return "DELETE FROM `MstOrganization` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final MstOrganizationEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfMstOrganizationEntity = new EntityDeletionOrUpdateAdapter<MstOrganizationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // id appears in both SET and WHERE; both take the entity's own id, so the key column is
        // rewritten with the same value and the row is found by it.
        return "UPDATE OR ABORT `MstOrganization` SET `id` = ?,`accessId` = ?,`orgName` = ?,`contactPerson` = ?,`WorkPhone` = ?,`contactEmail` = ?,`status` = ?,`editMissedTask` = ?,`expireSoonMinutes` = ?,`maxVideoSize` = ?,`editMissedBookTaskLimit` = ?,`dateFormat` = ?,`twelveHoursFormat` = ?,`maxPdfSize` = ?,`showTaskRange` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final MstOrganizationEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAccessId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccessId());
        }
        if (value.getOrgName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOrgName());
        }
        if (value.getContactPerson() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContactPerson());
        }
        if (value.getWorkPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWorkPhone());
        }
        if (value.getContactEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContactEmail());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus());
        }
        if (value.getEditMissedTask() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getEditMissedTask());
        }
        stmt.bindLong(9, value.getExpireSoonMinutes());
        stmt.bindLong(10, value.getMaxVideoSize());
        stmt.bindLong(11, value.getEditMissedBookTaskLimit());
        if (value.getDateFormat() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDateFormat());
        }
        final int _tmp_13 = value.getTwelveHoursFormat() ? 1 : 0;
        stmt.bindLong(13, _tmp_13);
        stmt.bindLong(14, value.getMaxPdfSize());
        final int _tmp_15 = value.getShowTaskRange() ? 1 : 0;
        stmt.bindLong(15, _tmp_15);
        // Slot 16 is the WHERE key and repeats slot 1, so an entity with a null id matches no row
        // and update returns 0.
        if (value.getId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so one statement clears the whole table.
        final String _query = "DELETE FROM MstOrganization";
        return _query;
      }
    };
  }

  @Override
  public long insert(final MstOrganizationEntity entity) {
    // Fails fast when called inside a suspending transaction, which this blocking call cannot
    // join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the new row; a duplicate key throws before
      // setTransactionSuccessful, so endTransaction rolls back.
      final long _result = __insertionAdapterOfMstOrganizationEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran, otherwise it rolls back;
      // being in finally, it runs on both paths.
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MstOrganizationEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns how many rows were deleted, 0 when no row has this id.
      _total += __deletionAdapterOfMstOrganizationEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MstOrganizationEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Count of rows changed, 0 when the id is not found, so a caller can tell an update that
      // missed from one that hit.
      _total += __updateAdapterOfMstOrganizationEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Integer getEditOverdueTaskSetting(final String locationId) {
    // Reads from MstLocation, not MstOrganization: the flag is stored per location and looked up
    // by the given id.
    final String _sql = "SELECT editMissedTask FROM MstLocation WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null locationId binds NULL, and id = NULL matches nothing, so the result is then null.
    if (locationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // Null covers both a missing row and a row whose editMissedTask is NULL, and callers cannot
      // tell them apart; for example, a location storing 1 yields 1, while an unknown id yields
      // null.
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        _result = _cursor.getInt(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor closes before the pooled query object is returned, and both steps run even when
      // reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Long editOverdueTaskLimitInDays() {
    // There is no ORDER BY, so with more than one row this query does not define which row's limit
    // is returned.
    final String _sql = "SELECT editMissedBookTaskLimit FROM MstOrganization LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      // Read as a long; null when the table is empty or the column is NULL.
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        _result = _cursor.getLong(0);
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
  public Integer getExpireSoonMinutes() {
    // Same single-row pattern; null on an empty table or a NULL value.
    final String _sql = "SELECT expireSoonMinutes FROM MstOrganization LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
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
  public OrganizationItem getOrgItem() {
    // Projects seven columns into OrganizationItem instead of loading the full entity; the
    // selected names must match the names looked up below.
    final String _sql = "SELECT id, maxPdfSize, maxVideoSize, dateFormat, twelveHoursFormat, expireSoonMinutes, showTaskRange FROM MstOrganization LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndex gives -1 for a name absent from the result, and every setter is guarded by
      // that check, so a missing column leaves the field at the item's default instead of
      // throwing.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfMaxPdfSize = CursorUtil.getColumnIndex(_cursor, "maxPdfSize");
      final int _cursorIndexOfMaxVideoSize = CursorUtil.getColumnIndex(_cursor, "maxVideoSize");
      final int _cursorIndexOfDateFormat = CursorUtil.getColumnIndex(_cursor, "dateFormat");
      final int _cursorIndexOfTwelveHoursFormat = CursorUtil.getColumnIndex(_cursor, "twelveHoursFormat");
      final int _cursorIndexOfExpireSoonMinutes = CursorUtil.getColumnIndex(_cursor, "expireSoonMinutes");
      final int _cursorIndexOfShowTaskRange = CursorUtil.getColumnIndex(_cursor, "showTaskRange");
      final OrganizationItem _result;
      // Only the first row is used; an empty table yields null, not an item with empty fields.
      if (_cursor.moveToFirst()) {
        final OrganizationItem _item;
        _item = new OrganizationItem();
        if (_cursorIndexOfId != -1) {
          _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
        }
        if (_cursorIndexOfMaxPdfSize != -1) {
          _item.setMaxPdfSize(_cursor.isNull(_cursorIndexOfMaxPdfSize) ? null : _cursor.getLong(_cursorIndexOfMaxPdfSize));
        }
        if (_cursorIndexOfMaxVideoSize != -1) {
          _item.setMaxVideoSize(_cursor.isNull(_cursorIndexOfMaxVideoSize) ? null : _cursor.getLong(_cursorIndexOfMaxVideoSize));
        }
        if (_cursorIndexOfDateFormat != -1) {
          _item.setDateFormat(_cursor.isNull(_cursorIndexOfDateFormat) ? null : _cursor.getString(_cursorIndexOfDateFormat));
        }
        // Both flags are read without a null check and become booleans by testing for non-zero,
        // e.g. a stored 1 gives true and 0 gives false.
        if (_cursorIndexOfTwelveHoursFormat != -1) {
          _item.setTwelveHoursFormat(_cursor.getInt(_cursorIndexOfTwelveHoursFormat) != 0);
        }
        if (_cursorIndexOfExpireSoonMinutes != -1) {
          _item.setExpireSoonMinutes(_cursor.isNull(_cursorIndexOfExpireSoonMinutes) ? null : _cursor.getInt(_cursorIndexOfExpireSoonMinutes));
        }
        if (_cursorIndexOfShowTaskRange != -1) {
          _item.setShowTaskRange(_cursor.getInt(_cursorIndexOfShowTaskRange) != 0);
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
  public CDDateFormat getCDFormat() {
    // The alias format lets the lookup below find dateFormat under the name CDDateFormat uses.
    final String _sql = "SELECT dateFormat AS format, twelveHoursFormat FROM MstOrganization LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFormat = CursorUtil.getColumnIndex(_cursor, "format");
      final int _cursorIndexOfTwelveHoursFormat = CursorUtil.getColumnIndex(_cursor, "twelveHoursFormat");
      final CDDateFormat _result;
      if (_cursor.moveToFirst()) {
        final CDDateFormat _item;
        _item = new CDDateFormat();
        if (_cursorIndexOfFormat != -1) {
          _item.setFormat(_cursor.isNull(_cursorIndexOfFormat) ? null : _cursor.getString(_cursorIndexOfFormat));
        }
        // Unlike getOrgItem, the twelve-hour flag stays a nullable Integer here, so NULL comes
        // back as null rather than being forced into a boolean.
        if (_cursorIndexOfTwelveHoursFormat != -1) {
          _item.setTwelveHoursFormat(_cursor.isNull(_cursorIndexOfTwelveHoursFormat) ? null : _cursor.getInt(_cursorIndexOfTwelveHoursFormat));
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
    // Borrows the shared compiled statement; it is handed back in finally so the next call can
    // reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns how many rows were removed, 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // The transaction ends before the statement is released, so the statement stays reserved
      // until the delete is committed or rolled back.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void saveSyncData(final SyncData syncData) {
    // All sync logic lives in the interface's default body; this DAO passes itself in as the
    // receiver.
    MstOrganizationDao.DefaultImpls.saveSyncData(this, syncData);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // This DAO uses no type converters, so the list is empty.
    return Collections.emptyList();
  }
}
