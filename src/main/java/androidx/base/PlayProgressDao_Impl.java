package androidx.base;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/** Room DAO implementation of {@link PlayProgressDao}. */
public final class PlayProgressDao_Impl implements PlayProgressDao {
    private final RoomDatabase db;
    private final EntityInsertionAdapter<ProgressEntity> insertAdapter;
    private final EntityDeletionOrUpdateAdapter<ProgressEntity> updateAdapter;
    private final SharedSQLiteStatement deleteStatement;

    public PlayProgressDao_Impl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        // Replaces any row that clashes on a unique key, so insert also works for existing rows.
        this.insertAdapter = new EntityInsertionAdapter<ProgressEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `play_progress` (`url`,`progress`,`time`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ProgressEntity progress) {
                bindUrl(statement, 1, progress.url);
                statement.bindLong(2, progress.progress);
                statement.bindLong(3, progress.time);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ProgressEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // The url is bound twice: once as the new value, once to find the row.
                return "UPDATE OR ABORT `play_progress` SET `url` = ?,`progress` = ?,`time` = ? WHERE `url` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ProgressEntity progress) {
                bindUrl(statement, 1, progress.url);
                statement.bindLong(2, progress.progress);
                statement.bindLong(3, progress.time);
                // When no row has this url the update changes nothing and does not fail.
                bindUrl(statement, 4, progress.url);
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // In SQL "url = NULL" is never true, so a null url deletes nothing.
                return "DELETE FROM play_progress WHERE url = ?";
            }
        };
    }

    /**
     * A null url is bound as SQL NULL, which matches no row in "url = ?".
     */
    private static void bindUrl(SupportSQLiteStatement statement, int index, String url) {
        if (url == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, url);
        }
    }

    @Override
    public ProgressEntity find(String url) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM play_progress WHERE url = ?", 1);
        if (url == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, url);
        }
        // A blocking call; Room rejects it inside a suspending transaction.
        this.db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.db, query, false, null);
        try {
            // Columns are looked up before the row, so a missing column throws even when nothing
            // matches.
            int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int progressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "progress");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            // Only the first matching row is read.
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new ProgressEntity(cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex), cursor.getLong(progressIndex), cursor.getLong(timeIndex));
        } finally {
            // Cursor closed and query returned to Room's pool even when reading throws.
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insert(ProgressEntity progress) {
        this.db.assertNotSuspendingTransaction();
        // Changes are kept only if setTransactionSuccessful runs; a throw rolls them back.
        this.db.beginTransaction();
        try {
            this.insertAdapter.insert(progress);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void update(ProgressEntity progress) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.updateAdapter.handle(progress);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void delete(String url) {
        this.db.assertNotSuspendingTransaction();
        // The shared statement is taken before the transaction and given back after it ends.
        SupportSQLiteStatement statement = this.deleteStatement.acquire();
        bindUrl(statement, 1, url);
        this.db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deleteStatement.release(statement);
        }
    }
}
