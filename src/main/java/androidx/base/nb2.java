package androidx.base;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/** Room DAO implementation of {@link jb2}. */
public final class nb2 implements jb2 {
    public final RoomDatabase a;
    private final EntityDeletionOrUpdateAdapter<ib2> b;
    private final EntityInsertionAdapter<ib2> c;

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
        this.c = new EntityInsertionAdapter<ib2>(roomDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `vod_record` (`id`,`site`,`vid`,`name`,`pic`,`pFlag`,`pIdx`,`time`,`remark`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ib2 record) {
                String[] texts = {record.a, record.b, record.c, record.d, record.e, record.f};
                for (int i = 0; i < texts.length; i++) {
                    bindText(statement, i + 1, texts[i]);
                }
                statement.bindLong(7, record.g);
                statement.bindLong(8, record.h);
                bindText(statement, 9, record.i);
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

    @Override
    public void insert(ib2 record) {
        this.a.assertNotSuspendingTransaction();
        this.a.beginTransaction();
        try {
            this.c.insert(record);
            this.a.setTransactionSuccessful();
        } finally {
            this.a.endTransaction();
        }
    }
}
