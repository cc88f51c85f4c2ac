package androidx.base;

import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class HttpRequest {
    private final String url;
    private OkHttpClient client;
    private HashMap<String, String> headers = new HashMap<>();

    private HttpRequest(String url) {
        this.url = url;
    }

    public static HttpRequest create(String url) {
        return new HttpRequest(url);
    }

    public HttpRequest client(OkHttpClient client) {
        this.client = client;
        return this;
    }

    public HttpRequest headers(HashMap<String, String> headers) {
        this.headers = headers;
        return this;
    }

    public Call build() {
        // client must be set before this call or it throws. headers default to an empty map, and
        // null names or values make Headers.of throw.
        return client.newCall(new Request.Builder().url(url).headers(Headers.of(headers)).build());
    }
}
