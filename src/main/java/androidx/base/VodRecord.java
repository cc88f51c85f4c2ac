package androidx.base;

/** A vod_record row: one watched title. */
public class VodRecord {
    public String id;
    public String site;
    public String vid;
    public String name;
    public String pic;
    public String pFlag;
    public int pIdx;
    public long time;
    public String remark;
    /** The site's display name, filled in when the history is shown; not a column. */
    public String siteName;

    /**
     * remark and siteName are not set here and stay null until assigned.
     */
    public VodRecord(String id, String site, String vid, String name, String pic, String pFlag, int pIdx, long time) {
        this.id = id;
        this.site = site;
        this.vid = vid;
        this.name = name;
        this.pic = pic;
        this.pFlag = pFlag;
        this.pIdx = pIdx;
        this.time = time;
    }
}
