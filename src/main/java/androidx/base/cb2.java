package androidx.base;

/** DAO of play_progress. */
public interface cb2 {
    ProgressEntity find(String url);

    void insert(ProgressEntity progress);

    void update(ProgressEntity progress);

    void delete(String url);
}
