package me.ywy.vod.tv.data.local;

import androidx.base.PlayProgressDao;
import androidx.base.VodRecordDao;
import androidx.room.RoomDatabase;

/** The app's database (schema version 2); Room builds {@link AppDatabase_Impl}. */
public abstract class AppDatabase extends RoomDatabase {
    /** The play_progress DAO. */
    public abstract PlayProgressDao getPlayProgressDao();

    /** The vod_record DAO. */
    public abstract VodRecordDao getVodRecordDao();
}
