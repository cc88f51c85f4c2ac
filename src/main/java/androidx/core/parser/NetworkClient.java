package androidx.core.parser;

import androidx.core.gec.s;
import androidx.core.gec.su;

import java.util.HashMap;
import java.util.List;

/**
 * s under descriptive names: each letter method of s calls the method named here.
 */
public abstract class NetworkClient extends s {
    public Request fetchResult(boolean filter) { return Request.Empty; }
    public String fetch(String url, String body, boolean filter) { return ""; }
    public Request fetchDefaultResult(boolean filter) { return Request.Empty; }
    public String fetchText(String url, String body, boolean filter) { return ""; }
    public Request requestListResult(List<String> ids) { return Request.Empty; }
    public String requestForm(String url, String body, List<String> ids) { return ""; }
    public Request requestWithCookies(String tid, String pg, boolean filter, HashMap<String, String> extend) { return Request.Empty; }
    public String request(String url, String body, String tid, String pg, boolean filter, HashMap<String, String> extend) { return ""; }
    public Request postResult(String flag, String id, List<String> vipFlags) { return Request.Empty; }
    public String post(String url, String body, String flag, String id, List<String> vipFlags) { return ""; }
    public String search(String url, String body, String key) { return ""; }
    public Request searchResult(String key, boolean quick) { return Request.Empty; }

    @Override public su hu(boolean filter) { return fetchResult(filter); }
    @Override public String h(String url, String body, boolean filter) { return fetch(url, body, filter); }
    @Override public su hvu(boolean filter) { return fetchDefaultResult(filter); }
    @Override public String hv(String url, String body, boolean filter) { return fetchText(url, body, filter); }
    @Override public su du(List<String> ids) { return requestListResult(ids); }
    @Override public String d(String url, String body, List<String> ids) { return requestForm(url, body, ids); }
    @Override public su cu(String tid, String pg, boolean filter, HashMap<String, String> extend) { return requestWithCookies(tid, pg, filter, extend); }
    @Override public String c(String url, String body, String tid, String pg, boolean filter, HashMap<String, String> extend) { return request(url, body, tid, pg, filter, extend); }
    @Override public su pu(String flag, String id, List<String> vipFlags) { return postResult(flag, id, vipFlags); }
    @Override public String p(String url, String body, String flag, String id, List<String> vipFlags) { return post(url, body, flag, id, vipFlags); }
    @Override public String s(String url, String body, String key) { return search(url, body, key); }
    @Override public su su(String key, boolean quick) { return searchResult(key, quick); }
}
