/*
 * Sets up the Poetry database on the Room runtime. On first open the open delegate creates the
 * Poetry table and the identity record. On later opens it checks that the stored table still has
 * the expected columns. It also registers each connection with change tracking, so the PoetryDao
 * flows learn about writes to Poetry. The DAO is created on first request and then shared, and no
 * type converters, auto migrations or migration specs are declared.
 */
package com.lormetro.poetry.turab.spinsher.data.local.room;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PoetryDb_Impl extends PoetryDb {
  /**
   * Declared volatile so that threads reading it without the lock see a DAO that was fully built
   * under the lock in poetryDao.
   */
  private volatile PoetryDao _poetryDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // The second argument must equal the identity_hash written into room_master_table below.
    // Changing the schema means changing the version 1 here together with both hashes.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "ea144d13b1da41fad76473cf557ed9ae", "4ccadd159f5f360e73c75b07a25157ff") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Column types and nullability here must match onValidateSchema below, or later opens fail
        // validation.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Poetry` (`poetryId` INTEGER PRIMARY KEY AUTOINCREMENT, `poetryTitle` TEXT NOT NULL, `poetryContent` TEXT NOT NULL, `isFavourite` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single identity row, however many times this runs.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ea144d13b1da41fad76473cf557ed9ae')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only Poetry is dropped; room_master_table is left in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Poetry`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Connects this connection to the tracker built in createInvalidationTracker; this is what
        // makes the PoetryDao flows query again after writes.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        final Map<String, TableInfo.Column> _columnsPoetry = new HashMap<String, TableInfo.Column>(4);
        // The arguments are name, SQL type, not-null flag, primary key position (1 for poetryId, 0
        // for the others) and default; poetryId is not marked NOT NULL because the CREATE
        // statement does not declare it so.
        _columnsPoetry.put("poetryId", new TableInfo.Column("poetryId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoetry.put("poetryTitle", new TableInfo.Column("poetryTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoetry.put("poetryContent", new TableInfo.Column("poetryContent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoetry.put("isFavourite", new TableInfo.Column("isFavourite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPoetry = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesPoetry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPoetry = new TableInfo("Poetry", _columnsPoetry, _foreignKeysPoetry, _indicesPoetry);
        // TableInfo.read describes the table as it exists on disk; any difference, such as a
        // missing column or changed nullability, fails the open with both descriptions in the
        // message.
        final TableInfo _existingPoetry = TableInfo.read(connection, "Poetry");
        if (!_infoPoetry.equals(_existingPoetry)) {
          return new RoomOpenDelegate.ValidationResult(false, "Poetry(com.lormetro.poetry.turab.spinsher.data.local.room.Poetry).\n"
                  + " Expected:\n" + _infoPoetry + "\n"
                  + " Found:\n" + _existingPoetry);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only Poetry is tracked, and it is the same table the three PoetryDao flows name, which is
    // what links them to writes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Poetry");
  }

  @Override
  public void clearAllTables() {
    // false because the schema declares no foreign keys that would need handling while clearing.
    super.performClear(false, "Poetry");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // PoetryDao maps to an empty list, so no converter instance has to be supplied when the
    // database is built.
    _typeConvertersMap.put(PoetryDao.class, PoetryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public PoetryDao poetryDao() {
    // Double-checked locking: the read without the lock serves later calls, and the second check
    // inside the lock keeps two threads from both building a DAO.
    if (_poetryDao != null) {
      return _poetryDao;
    } else {
      synchronized(this) {
        if(_poetryDao == null) {
          _poetryDao = new PoetryDao_Impl(this);
        }
        return _poetryDao;
      }
    }
  }
}
