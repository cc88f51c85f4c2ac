package androidx.base;

/** A vod_record row: one watched title. */
public class ib2 {
    public String a;
    public String b;
    public String c;
    public String d;
    public String e;
    public String f;
    public int g;
    public long h;
    public String i;
    /** The site's display name, filled in when the history is shown; not a column. */
    public String j;

    public ib2(String id, String site, String vid, String name, String pic, String pFlag, int pIdx, long time) {
        this.a = id;
        this.b = site;
        this.c = vid;
        this.d = name;
        this.e = pic;
        this.f = pFlag;
        this.g = pIdx;
        this.h = time;
    }
}
