/*
 * Runs the TranslateDb Room database, which holds one table, TranslateBean, keyed by its text
 * column id. createOpenHelper wraps a delegate at schema version 1 that creates, drops and checks
 * that table, announces lifecycle events to registered callbacks, and on open stores the database
 * in mDatabase and starts the invalidation tracker, which watches only TranslateBean. translateDao
 * hands out one lazily built TranslateDaoImpl bound to this instance. clearAllTables empties the
 * table and compacts the file. No auto-migrations, auto-migration specs or type converters are
 * declared.
 */
package com.gq.fyi.db;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TranslateDb_Impl extends TranslateDb {
    /**
     * Cached DAO; volatile so the unlocked first check in translateDao sees a fully built instance
     * published by another thread.
     */
    public volatile TranslateDaoImpl _translateDaoImpl;

    @Override
    public void clearAllTables() {
        // Deleting, checkpointing and vacuuming all block on disk I/O, so calling this on the
        // Android main thread is rejected.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = this.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs through the database's own transaction methods rather than the raw
            // connection, so Room's invalidation tracker notices the change and observers of
            // TranslateBean are refreshed.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `TranslateBean`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even if the delete threw: a full checkpoint copies the write-ahead log back
            // into the main file so VACUUM can then rebuild it and release the freed pages.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped when this call is
            // nested in an outer transaction that is still open on the connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    public InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables and no views, so both maps stay empty.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TranslateBean");
    }

    @Override
    @NonNull
    public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
        // The argument 1 is the schema version; the two strings after the delegate are the
        // identity hashes the open helper compares with the hash stored in room_master_table to
        // decide whether the on-disk schema matches.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
                // Column names, types and NOT NULL flags here must agree with onValidateSchema;
                // every column is required and id is the only primary key, so a second row with
                // the same id conflicts.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TranslateBean` (`fromText` TEXT NOT NULL, `toText` TEXT NOT NULL, `type` INTEGER NOT NULL, `fromLanguage` TEXT NOT NULL, `toLanguage` TEXT NOT NULL, `showIcon` INTEGER NOT NULL, `showSpeech` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `id` TEXT NOT NULL, `speechLanguage` TEXT NOT NULL, `isCustom` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps one row at a fixed id, so recreating the tables
                // overwrites the stored hash instead of adding another row.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '99e891a6434cac5729ac3983d6d7eae6')");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
                // Called when the database is recreated destructively; callbacks hear about it
                // only after the table is already gone.
                _db.execSQL("DROP TABLE IF EXISTS `TranslateBean`");
                if (TranslateDb_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = TranslateDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        TranslateDb_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase _db) {
                if (TranslateDb_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = TranslateDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        TranslateDb_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
                // mDatabase is set before the tracker is initialised and before callbacks run, so
                // anything they trigger can already reach the open database.
                TranslateDb_Impl.this.mDatabase = _db;
                TranslateDb_Impl.this.internalInitInvalidationTracker(_db);
                if (TranslateDb_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = TranslateDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        TranslateDb_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
                // Removes FTS sync triggers before a migration changes the schema.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(
                    @NonNull final SupportSQLiteDatabase _db) {
                // Expected layout of TranslateBean: each column's type, NOT NULL flag and
                // primary-key position, which is 1 only for id and 0 for every other column, with
                // no default values.
                final HashMap<String, TableInfo.Column> _columnsTranslateBean = new HashMap<String, TableInfo.Column>(11);
                _columnsTranslateBean.put("fromText", new TableInfo.Column("fromText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTranslateBean.put("toText", new TableInfo.Column("toText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTranslateBean.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTranslateBean.put("fromLanguage", new TableInfo.Column("fromLanguage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTranslateBean.put("toLanguage", new TableInfo.Column("toLanguage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTranslateBean.put("showIcon", new TableInfo.Column("showIcon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTranslateBean.put("showSpeech", new TableInfo.Column("showSpeech", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTranslateBean.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTranslateBean.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTranslateBean.put("speechLanguage", new TableInfo.Column("speechLanguage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTranslateBean.put("isCustom", new TableInfo.Column("isCustom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTranslateBean = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTranslateBean = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTranslateBean = new TableInfo("TranslateBean", _columnsTranslateBean, _foreignKeysTranslateBean, _indicesTranslateBean);
                // Reads the table as it exists in the file; any difference in columns, foreign
                // keys or indices makes the comparison fail.
                final TableInfo _existingTranslateBean = TableInfo.read(_db, "TranslateBean");
                if (!_infoTranslateBean.equals(_existingTranslateBean)) {
                    // Printing both layouts lets a mismatch be located, for example a column that
                    // is nullable on disk; the open helper turns a false result into an exception.
                    return new RoomOpenHelper.ValidationResult(false, "TranslateBean(com.gq.fyi.bean.TranslateBean).\n"
                            + " Expected:\n" + _infoTranslateBean + "\n"
                            + " Found:\n" + _existingTranslateBean);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "99e891a6434cac5729ac3983d6d7eae6", "582d7f7fe8fdf670ad6bebaa23346b5c");
        // The Room helper becomes the callback of a helper made by the configured factory, using
        // the configured context and database name.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(
            @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // No auto-migrations exist, so the spec map is not read.
        return new ArrayList<Migration>();
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    @NonNull
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // TranslateDao needs no type converters, so it maps to an empty list.
        _typeConvertersMap.put(TranslateDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public TranslateDao translateDao() {
        // Double-checked locking: once the DAO exists the lock is skipped, and the second check
        // inside the lock stops two racing threads from each building one.
        if (_translateDaoImpl != null) {
            return _translateDaoImpl;
        } else {
            synchronized(this) {
                if(_translateDaoImpl == null) {
                    _translateDaoImpl = new TranslateDaoImpl(this);
                }
                return _translateDaoImpl;
            }
        }
    }
}
