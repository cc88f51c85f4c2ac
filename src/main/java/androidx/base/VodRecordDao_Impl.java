package androidx.base;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/** Room DAO implementation of {@link VodRecordDao}. */
public final class VodRecordDao_Impl implements VodRecordDao {
    public final RoomDatabase db;
    private final EntityDeletionOrUpdateAdapter<VodRecord> deleteAdapter;
    private final EntityInsertionAdapter<VodRecord> insertAdapter;

    public VodRecordDao_Impl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<VodRecord>(roomDatabase) {
            @Override
            public String createQuery() {
                // Only id is bound, so the rest of the record doesn't need to match the stored
                // row.
                return "DELETE FROM `vod_record` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, VodRecord record) {
                // A null id binds NULL, and in SQL `id` = NULL matches no row.
                if (record.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, record.id);
                }
            }
        };
        this.insertAdapter = new EntityInsertionAdapter<VodRecord>(roomDatabase) {
            @Override
            public String createQuery() {
                // OR REPLACE: a record whose key already exists overwrites that row. siteName is
                // not stored.
                return "INSERT OR REPLACE INTO `vod_record` (`id`,`site`,`vid`,`name`,`pic`,`pFlag`,`pIdx`,`time`,`remark`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, VodRecord record) {
                // Parameters 1 to 6 follow the column order in the query, so the two orders must
                // stay matched.
                String[] texts = {record.id, record.site, record.vid, record.name, record.pic, record.pFlag};
                for (int i = 0; i < texts.length; i++) {
                    bindText(statement, i + 1, texts[i]);
                }
                statement.bindLong(7, record.pIdx);
                statement.bindLong(8, record.time);
                // remark is the ninth column; null is stored as NULL.
                bindText(statement, 9, record.remark);
            }
        };
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String text) {
        if (text == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, text);
        }
    }

    @Override
    public void delete(VodRecord record) {
        // Throws if this thread is inside a suspending transaction, since this call blocks.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.deleteAdapter.handle(record);
            // Marked successful only when the adapter did not throw; otherwise endTransaction
            // rolls back.
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void insert(VodRecord record) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.insertAdapter.insert(record);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }
}
