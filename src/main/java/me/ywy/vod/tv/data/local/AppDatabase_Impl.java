/*
 * Implements the app's Room database over two tables, vod_record and play_progress. It hands out
 * one lazily built DAO per table and builds the SQLite open helper through RoomOpenHelper at
 * schema version 2. That helper's delegate creates the tables, checks their live shape against the
 * expected columns, and passes create, open and destructive-migration events on to any registered
 * callbacks. clearAllTables empties both tables in one transaction and then compacts the file.
 * Table names and column lists are repeated in the create SQL, the validation maps and the
 * invalidation tracker, so a schema change has to touch all of them and the identity hash
 * together.
 */
package me.ywy.vod.tv.data.local;

import androidx.base.PlayProgressDao;
import androidx.base.PlayProgressDao_Impl;
import androidx.base.VodRecordDao;
import androidx.base.VodRecordDao_Impl;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so the unlocked null check in the getter only sees a DAO after the thread that
     * built it has finished its constructor.
     */
    public volatile VodRecordDao vodRecordDao;
    public volatile PlayProgressDao playProgressDao;

    /**
     * Double-checked lazy init: only one PlayProgressDao_Impl is ever created per database, and later calls skip
     * the lock.
     */
    @Override
    public PlayProgressDao getPlayProgressDao() {
        PlayProgressDao playProgressDao2;
        if (this.playProgressDao != null) {
            return this.playProgressDao;
        }
        synchronized (this) {
            // Re-checked under the lock because two threads can both pass the first null check
            // before either one assigns the field.
            if (this.playProgressDao == null) {
                this.playProgressDao = new PlayProgressDao_Impl(this);
            }
            playProgressDao2 = this.playProgressDao;
        }
        return playProgressDao2;
    }

    /**
     * Same double-checked pattern as getPlayProgressDao, building one VodRecordDao_Impl per database.
     */
    @Override
    public VodRecordDao getVodRecordDao() {
        VodRecordDao vodRecordDao2;
        if (this.vodRecordDao != null) {
            return this.vodRecordDao;
        }
        synchronized (this) {
            if (this.vodRecordDao == null) {
                this.vodRecordDao = new VodRecordDao_Impl(this);
            }
            vodRecordDao2 = this.vodRecordDao;
        }
        return vodRecordDao2;
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Room refuses this call on the main thread unless the configuration allows main-thread
        // queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so either both tables are emptied or neither is.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `vod_record`");
            writableDatabase.execSQL("DELETE FROM `play_progress`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even when a delete throws. In that case setTransactionSuccessful
            // was never reached, so the deletes are rolled back.
            super.endTransaction();
            // A full WAL checkpoint copies logged pages into the main file so the VACUUM below can
            // shrink it. The returned cursor is only needed for its side effect and is closed at
            // once.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction. If this call sits inside an outer
            // transaction, endTransaction only closes the inner level, so compaction is skipped.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean there are no shadow tables and no views. Observers of either
        // named table are notified when it changes.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "vod_record", "play_progress");
    }

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // Version 2 is the schema version. The two hash strings after the delegate are the
        // identity hash and the legacy hash that RoomOpenHelper compares against room_master_table
        // when opening an existing file.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(2) {

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The column names, types and NOT NULL flags here must match the vod_record
                // entries in onValidateSchema exactly, or opening fails validation.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `vod_record` (`id` TEXT NOT NULL, `site` TEXT NOT NULL, `vid` TEXT NOT NULL, `name` TEXT NOT NULL, `pic` TEXT NOT NULL, `pFlag` TEXT NOT NULL, `pIdx` INTEGER NOT NULL, `time` INTEGER NOT NULL, `remark` TEXT NOT NULL, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `play_progress` (`url` TEXT NOT NULL, `progress` INTEGER NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`url`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The single row with id 42 stores the same identity hash that is passed to
                // RoomOpenHelper. INSERT OR REPLACE keeps it to one row.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '004eccbc754ba61a500c8a8a8ff54b63')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `vod_record`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `play_progress`");
                // mCallbacks is null when no callbacks were added. Each callback hears of the
                // destructive migration only after both tables are gone.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The database handle is stored before the tracker is set up and the callbacks
                // run, so both see an open database.
                AppDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                AppDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Room clears its FTS sync triggers before migrating. This schema declares no FTS
                // tables, and onPostMigrate has nothing to restore.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                HashMap hashMap = new HashMap(9);
                // Arguments are name, SQL type, not-null, primary-key position (1 only for id, 0
                // otherwise), default value (none) and origin.
                hashMap.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                hashMap.put("site", new TableInfo.Column("site", "TEXT", true, 0, null, 1));
                hashMap.put("vid", new TableInfo.Column("vid", "TEXT", true, 0, null, 1));
                hashMap.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap.put("pic", new TableInfo.Column("pic", "TEXT", true, 0, null, 1));
                hashMap.put("pFlag", new TableInfo.Column("pFlag", "TEXT", true, 0, null, 1));
                hashMap.put("pIdx", new TableInfo.Column("pIdx", "INTEGER", true, 0, null, 1));
                hashMap.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                hashMap.put("remark", new TableInfo.Column("remark", "TEXT", true, 0, null, 1));
                // The empty sets mean no foreign keys and no indices are expected. TableInfo.read
                // builds the same structure from the live table for comparison.
                TableInfo tableInfo = new TableInfo("vod_record", hashMap, new HashSet(0), new HashSet(0));
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "vod_record");
                // Validation stops at the first mismatching table, so play_progress is not checked
                // when vod_record already fails.
                if (!tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, "vod_record(me.ywy.vod.tv.data.local.VodRecord).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                HashMap hashMap2 = new HashMap(3);
                hashMap2.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, 1));
                hashMap2.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, 1));
                hashMap2.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                TableInfo tableInfo2 = new TableInfo("play_progress", hashMap2, new HashSet(0), new HashSet(0));
                TableInfo read2 = TableInfo.read(supportSQLiteDatabase, "play_progress");
                // A valid result is returned only when both tables match.
                if (tableInfo2.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "play_progress(me.ywy.vod.tv.data.local.PlayProgress).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
            }
        }, "004eccbc754ba61a500c8a8a8ff54b63", "1b98ed106ae1c2d5e01cb7dce410726e");
        // The open helper gets the context and file name from Room's configuration. RoomOpenHelper
        // is registered as its callback, so the open, create and upgrade steps go through the
        // delegate above.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context);
        builder.name(databaseConfiguration.name);
        builder.callback(roomOpenHelper);
        return databaseConfiguration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Neither DAO needs type converters, so each maps to an empty list.
        HashMap hashMap = new HashMap();
        hashMap.put(VodRecordDao.class, Collections.emptyList());
        hashMap.put(PlayProgressDao.class, Collections.emptyList());
        return hashMap;
    }
}
