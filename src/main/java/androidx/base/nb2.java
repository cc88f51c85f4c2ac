package androidx.base;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/** Room DAO implementation of {@link jb2}. */
public final class nb2 implements jb2 {
    public final RoomDatabase a;
    private final EntityDeletionOrUpdateAdapter<ib2> b;

    public nb2(RoomDatabase roomDatabase) {
        this.a = roomDatabase;
        this.b = new EntityDeletionOrUpdateAdapter<ib2>(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM `vod_record` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ib2 record) {
                if (record.a == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, record.a);
                }
            }
        };
    }

    @Override
    public void a(ib2 record) {
        this.a.assertNotSuspendingTransaction();
        this.a.beginTransaction();
        try {
            this.b.handle(record);
            this.a.setTransactionSuccessful();
        } finally {
            this.a.endTransaction();
        }
    }
}
