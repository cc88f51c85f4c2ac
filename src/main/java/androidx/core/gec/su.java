/*
 * Carries a request's URL and header map; a null header argument keeps the default empty map.
 */
package androidx.core.gec;

import java.util.HashMap;

public class su {
    public static su Empty = new su();
    public String url = "";
    public HashMap<String, String> headers = new HashMap<>();

    public su() {
    }

    public su(String url, HashMap<String, String> headers) {
        this.url = url;
        if (headers != null) {
            this.headers = headers;
        }
    }
}
