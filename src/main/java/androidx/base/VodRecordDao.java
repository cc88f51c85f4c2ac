package androidx.base;

/** DAO of vod_record. */
public interface VodRecordDao {
    /**
     * delete matches on id alone; insert replaces any row with the same key.
     */
    void delete(VodRecord record);

    void insert(VodRecord record);
}
