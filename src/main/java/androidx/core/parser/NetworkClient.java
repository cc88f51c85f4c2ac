package androidx.core.parser;

import androidx.core.gec.s;
import androidx.core.gec.su;

import java.util.HashMap;
import java.util.List;

/**
 * s under descriptive names: each letter method of s calls the method named here.
 */
public abstract class NetworkClient extends s {
    /**
     * These defaults match s: Request.Empty or "", so an unoverridden call still answers.
     */
    public Request homeRequest(boolean filter) { return Request.Empty; }
    public String homeContent(String url, String body, boolean filter) { return ""; }
    public Request fetchDefaultResult(boolean filter) { return Request.Empty; }
    public String fetchText(String url, String body, boolean filter) { return ""; }
    public Request detailRequest(List<String> ids) { return Request.Empty; }
    public String detailContent(String url, String body, List<String> ids) { return ""; }
    public Request categoryRequest(String tid, String pg, boolean filter, HashMap<String, String> extend) { return Request.Empty; }
    public String categoryContent(String url, String body, String tid, String pg, boolean filter, HashMap<String, String> extend) { return ""; }
    public Request playRequest(String flag, String id, List<String> vipFlags) { return Request.Empty; }
    public String playerContent(String url, String body, String flag, String id, List<String> vipFlags) { return ""; }
    public String searchContent(String url, String body, String key) { return ""; }
    public Request searchRequest(String key, boolean quick) { return Request.Empty; }

    /**
     * Each override only forwards. Request extends su, so a Request result can be returned where
     * su is expected.
     */
    @Override public su hu(boolean filter) { return homeRequest(filter); }
    @Override public String h(String url, String body, boolean filter) { return homeContent(url, body, filter); }
    /**
     * hvu and hv map to fetchDefaultResult and fetchText, not to the home methods.
     */
    @Override public su hvu(boolean filter) { return fetchDefaultResult(filter); }
    @Override public String hv(String url, String body, boolean filter) { return fetchText(url, body, filter); }
    @Override public su du(List<String> ids) { return detailRequest(ids); }
    @Override public String d(String url, String body, List<String> ids) { return detailContent(url, body, ids); }
    @Override public su cu(String tid, String pg, boolean filter, HashMap<String, String> extend) { return categoryRequest(tid, pg, filter, extend); }
    @Override public String c(String url, String body, String tid, String pg, boolean filter, HashMap<String, String> extend) { return categoryContent(url, body, tid, pg, filter, extend); }
    @Override public su pu(String flag, String id, List<String> vipFlags) { return playRequest(flag, id, vipFlags); }
    @Override public String p(String url, String body, String flag, String id, List<String> vipFlags) { return playerContent(url, body, flag, id, vipFlags); }
    @Override public String s(String url, String body, String key) { return searchContent(url, body, key); }
    /**
     * su maps to searchRequest and s maps to searchContent. sc and usc are not forwarded, so
     * override those from s directly.
     */
    @Override public su su(String key, boolean quick) { return searchRequest(key, quick); }
}
