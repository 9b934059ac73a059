/*
 * Runs the RecordDb Room database, which, like TranslateDb, holds a single table named
 * TranslateBean keyed by the text column id. Its open helper delegate, at schema version 1,
 * creates, drops and validates that table, forwards lifecycle events to registered callbacks, and
 * on open stores the database in mDatabase before starting an invalidation tracker that watches
 * TranslateBean. recordDao returns one lazily created RecordDaoImpl tied to this instance, and
 * clearAllTables deletes every row and shrinks the file. No auto-migrations, auto-migration specs
 * or type converters are declared.
 */
package com.gq.fyi.db.record;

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

public final class RecordDb_Impl extends RecordDb {
    /**
     * Holds the single RecordDaoImpl; volatile so a thread reading it without the lock never sees
     * a partly built object.
     */
    public volatile RecordDaoImpl _recordDaoImpl;

    @Override
    public void clearAllTables() {
        // The work below blocks on disk I/O, so a main-thread call is rejected up front.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = this.getOpenHelper().getWritableDatabase();
        try {
            // Using the database's transaction methods instead of the raw connection lets Room's
            // invalidation tracker see the delete and refresh observers of TranslateBean.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `TranslateBean`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // In the finally block so it runs even after a failed delete; a full checkpoint moves
            // write-ahead log pages into the main file before VACUUM rebuilds it to drop freed
            // pages.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an enclosing
            // transaction on this connection is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    public InvalidationTracker createInvalidationTracker() {
        // Empty maps: no FTS shadow tables and no views.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TranslateBean");
    }

    @Override
    @NonNull
    public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
        // 1 is the schema version; the two strings passed after the delegate are identity hashes
        // that the open helper compares with the hash kept in room_master_table to accept or
        // reject the existing file.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
                // Must stay in step with onValidateSchema; all columns are NOT NULL and id alone
                // is the primary key, so duplicate ids conflict.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TranslateBean` (`fromText` TEXT NOT NULL, `toText` TEXT NOT NULL, `type` INTEGER NOT NULL, `fromLanguage` TEXT NOT NULL, `toLanguage` TEXT NOT NULL, `showIcon` INTEGER NOT NULL, `showSpeech` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `id` TEXT NOT NULL, `speechLanguage` TEXT NOT NULL, `isCustom` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id leaves exactly one hash row even after the
                // tables are recreated.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '99e891a6434cac5729ac3983d6d7eae6')");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
                // Used for destructive recreation; callbacks are notified only after the table has
                // been dropped.
                _db.execSQL("DROP TABLE IF EXISTS `TranslateBean`");
                if (RecordDb_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = RecordDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        RecordDb_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase _db) {
                if (RecordDb_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = RecordDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        RecordDb_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
                // Assigned before tracker setup and callbacks so code they run can use the open
                // database.
                RecordDb_Impl.this.mDatabase = _db;
                RecordDb_Impl.this.internalInitInvalidationTracker(_db);
                if (RecordDb_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = RecordDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        RecordDb_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
                // Drops FTS sync triggers before any migration alters the schema.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(
                    @NonNull final SupportSQLiteDatabase _db) {
                // Expected TranslateBean columns with type, NOT NULL flag and primary-key
                // position, which is 1 only for id and 0 for the others, and no defaults.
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
                // Actual layout read from the file; a differing column, foreign key or index fails
                // the check.
                final TableInfo _existingTranslateBean = TableInfo.read(_db, "TranslateBean");
                if (!_infoTranslateBean.equals(_existingTranslateBean)) {
                    // Both layouts are printed to pinpoint the difference; the open helper throws
                    // on a false result.
                    return new RoomOpenHelper.ValidationResult(false, "TranslateBean(com.gq.fyi.bean.TranslateBean).\n"
                            + " Expected:\n" + _infoTranslateBean + "\n"
                            + " Found:\n" + _existingTranslateBean);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "99e891a6434cac5729ac3983d6d7eae6", "582d7f7fe8fdf670ad6bebaa23346b5c");
        // Builds a helper from the configured factory, with the configured context and name and
        // the Room helper as its callback.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(
            @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // No auto-migrations, so the spec map goes unused.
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
        // RecordDao requires no type converters.
        _typeConvertersMap.put(RecordDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public RecordDao recordDao() {
        // Lock-free fast path once created; the repeated null check under the lock ensures only
        // one RecordDaoImpl is ever built when threads race.
        if (_recordDaoImpl != null) {
            return _recordDaoImpl;
        } else {
            synchronized(this) {
                if(_recordDaoImpl == null) {
                    _recordDaoImpl = new RecordDaoImpl(this);
                }
                return _recordDaoImpl;
            }
        }
    }
}
