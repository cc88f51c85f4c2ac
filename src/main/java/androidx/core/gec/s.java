package androidx.core.gec;

import android.content.Context;

import androidx.base.AppCookieJar;
import androidx.base.AppHostnameVerifier;
import androidx.base.AppSocketFactory;
import androidx.base.AppTrustManager;
import androidx.base.HttpClientProvider;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Base for site parsers. Every letter method has a do-nothing default that returns su.Empty, "" or
 * false, so a subclass overrides only what it supports.
 */
public abstract class s {
    public OkHttpClient httpClient = null;

    public su hu(boolean filter) { return su.Empty; }
    public String h(String url, String body, boolean filter) { return ""; }
    public su hvu(boolean filter) { return su.Empty; }
    public String hv(String url, String body, boolean filter) { return ""; }
    public su du(List<String> ids) { return su.Empty; }
    public String d(String url, String body, List<String> ids) { return ""; }
    public su cu(String tid, String pg, boolean filter, HashMap<String, String> extend) { return su.Empty; }
    public String c(String url, String body, String tid, String pg, boolean filter, HashMap<String, String> extend) { return ""; }
    public su pu(String flag, String id, List<String> vipFlags) { return su.Empty; }
    public String p(String url, String body, String flag, String id, List<String> vipFlags) { return ""; }
    public String s(String url, String body, String key) { return ""; }
    public boolean sc(String url) { return false; }
    public su su(String key, boolean quick) { return su.Empty; }


    public boolean usc() { return false; }

    public void init(Context context) {
        // Call init before hc(), which returns null until then. When usc() is true the parser gets
        // a client of its own with a cookie jar; otherwise it gets the shared one.
        this.httpClient = usc() ? createClient(context) : HttpClientProvider.defaultClient;
    }

    public OkHttpClient hc() {
        return this.httpClient;
    }

    private OkHttpClient createClient(Context context) {
        // Each of the read, write and connect timeouts is 10 seconds on its own.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS);

        try {
            AppTrustManager sslContext = new AppTrustManager();
            // One object is both the trust manager and the source of the socket factory.
            builder.sslSocketFactory(new AppSocketFactory(sslContext), sslContext);
            builder.hostnameVerifier(AppHostnameVerifier.INSTANCE);
        } catch (Throwable t) {
            t.printStackTrace();
        }

        builder.cookieJar(new AppCookieJar());

        return builder.build();
    }
}
