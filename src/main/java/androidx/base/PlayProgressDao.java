package androidx.base;

/** DAO of play_progress. */
public interface PlayProgressDao {
    /**
     * Returns null when no row has this url.
     */
    ProgressEntity find(String url);

    void insert(ProgressEntity progress);

    void update(ProgressEntity progress);

    void delete(String url);
}
