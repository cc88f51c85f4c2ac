package androidx.base;

import java.io.IOException;

import okhttp3.Response;

public class ResponseConverter<T> {
    private final Class<T> type;

    public ResponseConverter(Class<T> type) {
        this.type = type;
    }

    /**
     * Reads the body as text; type must accept a String, or cast throws.
     */
    public T convert(Response response) throws IOException {
        return type.cast(response.body().string());
    }
}
