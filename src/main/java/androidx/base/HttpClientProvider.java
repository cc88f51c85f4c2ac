package androidx.base;

import okhttp3.OkHttpClient;

public final class HttpClientProvider {
    /**
     * One client shared by all callers, created when this class is first loaded.
     */
    public static final OkHttpClient defaultClient = new OkHttpClient();
}
