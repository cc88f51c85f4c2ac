package androidx.base;

/** A play_progress row: the position reached in one play URL. */
public class ProgressEntity {
    /**
     * The value find, update and delete match rows on.
     */
    public String url;
    public long progress;
    public long time;

    public ProgressEntity(String url, long progress, long time) {
        this.url = url;
        this.progress = progress;
        this.time = time;
    }
}
