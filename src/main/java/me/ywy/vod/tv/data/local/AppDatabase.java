package me.ywy.vod.tv.data.local;

import androidx.base.cb2;
import androidx.base.jb2;
import androidx.room.RoomDatabase;

/** The app's database (schema version 2); Room builds {@link AppDatabase_Impl}. */
public abstract class AppDatabase extends RoomDatabase {
    /** The play_progress DAO. */
    public abstract cb2 getPrimaryDao();

    /** The vod_record DAO. */
    public abstract jb2 getSecondaryDao();
}
