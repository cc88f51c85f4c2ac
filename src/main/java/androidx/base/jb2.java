package androidx.base;

/** DAO of vod_record. */
public interface jb2 {
    void a(ib2 record);

    void insert(ib2 record);
}
