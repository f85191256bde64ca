/*
 * Builds the Room open helper for the login database at schema version 3: on first creation it
 * makes the EmployeeCredentials table and Room's master table holding the identity hash, and on
 * every open it checks the live table against the expected columns. The open callback stores the
 * database handle, starts the invalidation tracker on the single table and forwards create, open
 * and destructive-migration events to any registered callbacks. The DAO is built lazily, once per
 * database instance, and shared by all callers. clearAllTables empties the table in a transaction
 * and afterwards checkpoints the log and compacts the file.
 */
package com.britebex.app.login.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.britebex.app.login.database.daos.EmployeeCredentialDao;
import com.britebex.app.login.database.daos.EmployeeCredentialDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database of the login module (version 3): creates and checks the EmployeeCredentials table
 * and hands out its one DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DatabaseManager_Impl extends DatabaseManager {
  // volatile so that a thread reading it without the lock sees a fully constructed DAO.
  private volatile EmployeeCredentialDao _employeeCredentialDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // 3 is the schema version Room compares with the version stored in the file to decide whether
    // to open directly or to migrate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The composite primary key allows one row per user id and access id pair; the same user
        // id with two access ids gives two rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `EmployeeCredentials` (`userId` TEXT NOT NULL, `password` TEXT, `accessId` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, PRIMARY KEY(`userId`, `accessId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 and INSERT OR REPLACE keep exactly one row in the master table; the hash
        // written must equal the first hash passed to RoomOpenHelper below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5c1e0b3a9d2f4e6a8b7c0d1e2f3a4b5c')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the entity table is dropped; callbacks are told afterwards, with the table already
        // gone.
        db.execSQL("DROP TABLE IF EXISTS `EmployeeCredentials`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The handle is stored before the tracker is initialised and before callbacks run, so both
        // can already use the database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Runs before any migration step is applied.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // A mismatch in any column name, type, nullability or key position makes validation fail.
        final HashMap<String, TableInfo.Column> _columnsEmployeeCredentials = new HashMap<String, TableInfo.Column>(5);
        // The fourth argument is the position in the primary key: 1 for userId, 2 for accessId, 0
        // for columns outside the key.
        _columnsEmployeeCredentials.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeeCredentials.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeeCredentials.put("accessId", new TableInfo.Column("accessId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeeCredentials.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeeCredentials.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmployeeCredentials = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmployeeCredentials = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmployeeCredentials = new TableInfo("EmployeeCredentials", _columnsEmployeeCredentials, _foreignKeysEmployeeCredentials, _indicesEmployeeCredentials);
        // Reads the table as it exists in the file, to compare with the expected layout above.
        final TableInfo _existingEmployeeCredentials = TableInfo.read(db, "EmployeeCredentials");
        if (!_infoEmployeeCredentials.equals(_existingEmployeeCredentials)) {
          // Room refuses to open the database with this message, which shows the expected and the
          // found layout side by side.
          return new RoomOpenHelper.ValidationResult(false, "EmployeeCredentials(com.britebex.app.login.database.entities.EmployeeCredentialsEntity).\n"
                  + " Expected:\n" + _infoEmployeeCredentials + "\n"
                  + " Found:\n" + _existingEmployeeCredentials);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5c1e0b3a9d2f4e6a8b7c0d1e2f3a4b5c", "a0f3c6e9b2d5f8a1c4e7b0d3f6a9c2e5");
    // The file name comes from the Room configuration, and the callback built above handles
    // create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views, so the tracker watches EmployeeCredentials alone.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "EmployeeCredentials");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `EmployeeCredentials`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction has ended, so the deletes are already committed
      // when the log is written back.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when a caller's outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // The DAO needs no type converters, so its entry maps to an empty list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EmployeeCredentialDao.class, EmployeeCredentialDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared for this schema.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public EmployeeCredentialDao getEmployeeCredentialDao() {
    // Fast path without the lock; the second null check inside the lock stops two threads from
    // each building a DAO.
    if (_employeeCredentialDao != null) {
      return _employeeCredentialDao;
    } else {
      synchronized(this) {
        if(_employeeCredentialDao == null) {
          _employeeCredentialDao = new EmployeeCredentialDao_Impl(this);
        }
        return _employeeCredentialDao;
      }
    }
  }
}
