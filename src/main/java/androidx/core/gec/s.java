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

public abstract class s {
    public OkHttpClient httpClient = null;

    public su hu(boolean useCache) { return su.Empty; }
    public String h(String url, String postString, boolean useCache) { return ""; }
    public su hvu(boolean useCache) { return su.Empty; }
    public String hv(String url, String postString, boolean useCache) { return ""; }
    public su du(List<String> list) { return su.Empty; }
    public String d(String referer, String referer2, List<String> list) { return ""; }
    public su cu(String url, String cookies, boolean useJson, HashMap<String, String> header) { return su.Empty; }
    public String c(String referer, String referer2, String referer3, String referer4, boolean useJson, HashMap<String, String> header) { return ""; }
    public su pu(String url, String postData, List<String> header) { return su.Empty; }
    public String p(String url, String postData, String referer, String userAgent, List<String> header) { return ""; }
    public String s(String url, String query, String postData) { return ""; }
    public boolean sc(String url) { return false; }
    public su su(String query, boolean allUrls) { return su.Empty; }


    public boolean usc() { return false; }

    public void init(Context context) {
        this.httpClient = usc() ? createClient(context) : HttpClientProvider.defaultClient;
    }

    public OkHttpClient hc() {
        return this.httpClient;
    }

    private OkHttpClient createClient(Context context) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS);

        try {
            AppTrustManager sslContext = new AppTrustManager();
            builder.sslSocketFactory(new AppSocketFactory(sslContext), sslContext);
            builder.hostnameVerifier(AppHostnameVerifier.INSTANCE);
        } catch (Throwable t) {
            t.printStackTrace();
        }

        builder.cookieJar(new AppCookieJar());

        return builder.build();
    }
}
