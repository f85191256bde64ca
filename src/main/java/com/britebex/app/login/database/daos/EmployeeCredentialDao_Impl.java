/*
 * Implements the saved-credentials DAO on a RoomDatabase. The constructor builds one
 * insert-or-replace adapter and one shared delete statement, reused for every call. Writes run
 * inside a transaction and return the row id or the number of rows deleted. getAll reads the whole
 * table into entities and closes its cursor, while the three cursor queries return an open cursor
 * and leave closing it to the caller; selectAll chooses between the two ordered queries through
 * the interface's default method.
 */
package com.britebex.app.login.database.daos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.britebex.app.login.database.entities.EmployeeCredentialsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO over table EmployeeCredentials. The cursor queries hand an open cursor to the caller,
 * who closes it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EmployeeCredentialDao_Impl implements EmployeeCredentialDao {
  private final RoomDatabase __db;

  // Prepared once; each insert binds the entity's five values into it.
  private final EntityInsertionAdapter<EmployeeCredentialsEntity> __insertionAdapterOfEmployeeCredentialsEntity;

  // Shared statement: each acquire is paired with a release in deleteUser's finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUser;

  public EmployeeCredentialDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEmployeeCredentialsEntity = new EntityInsertionAdapter<EmployeeCredentialsEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `EmployeeCredentials` (`userId`,`password`,`accessId`,`firstName`,`lastName`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EmployeeCredentialsEntity value) {
        // User id and access id are bound without a null check because both columns are NOT NULL
        // and the entity declares them non-null.
        stmt.bindString(1, value.userId);
        // Nullable columns are written as SQL NULL when the entity field is null.
        if (value.getPassword() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPassword());
        }
        stmt.bindString(3, value.accessId);
        if (value.getFirstName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastName());
        }
      }
    };
    this.__preparedStmtOfDeleteUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM EmployeeCredentials WHERE userId = ? AND accessId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final EmployeeCredentialsEntity credential) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With REPLACE, saving a pair that already exists deletes the old row and inserts a new one,
      // so the returned row id can differ from the earlier one.
      final long _result = __insertionAdapterOfEmployeeCredentialsEntity.insertAndReturnId(credential);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteUser(final String userId, final String accessId) {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts; the finally block releases it even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUser.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, userId);
    _argIndex = 2;
    _stmt.bindString(_argIndex, accessId);
    __db.beginTransaction();
    try {
      // Returns 0 when no row matches; both ids must match, so deleting "u1" with the wrong access
      // id removes nothing.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUser.release(_stmt);
    }
  }

  @Override
  public List<EmployeeCredentialsEntity> getAll() {
    final String _sql = "SELECT * FROM EmployeeCredentials ORDER BY userId ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfAccessId = CursorUtil.getColumnIndexOrThrow(_cursor, "accessId");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      // Capacity comes from the row count, so the list does not grow while rows are added.
      final List<EmployeeCredentialsEntity> _result = new ArrayList<EmployeeCredentialsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EmployeeCredentialsEntity _item = new EmployeeCredentialsEntity();
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.setPassword(_cursor.isNull(_cursorIndexOfPassword) ? null : _cursor.getString(_cursorIndexOfPassword));
        _item.accessId = _cursor.getString(_cursorIndexOfAccessId);
        _item.setFirstName(_cursor.isNull(_cursorIndexOfFirstName) ? null : _cursor.getString(_cursorIndexOfFirstName));
        _item.setLastName(_cursor.isNull(_cursorIndexOfLastName) ? null : _cursor.getString(_cursorIndexOfLastName));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Cursor selectAllAscending() {
    final String _sql = "SELECT * FROM EmployeeCredentials ORDER BY userId ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cursor is returned open; whoever calls this must close it.
    return __db.query(_statement);
  }

  @Override
  public Cursor selectAllDescending() {
    final String _sql = "SELECT * FROM EmployeeCredentials ORDER BY userId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.query(_statement);
  }

  @Override
  public Cursor getEmployeeByUserId(final String userId) {
    final String _sql = "SELECT * FROM EmployeeCredentials WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null user id is bound as NULL, and since userId = NULL is never true in SQL, the cursor
    // then has no rows.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    return __db.query(_statement);
  }

  @Override
  public Cursor selectAll(final String sortOrder) {
    // Runs the interface's default body: " userid desc " is trimmed and compared ignoring case, so
    // it selects the descending query; null or anything else selects ascending.
    return EmployeeCredentialDao.DefaultImpls.selectAll(this, sortOrder);
  }

  // Empty, and read by the database class when it lists the converters each DAO needs.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
