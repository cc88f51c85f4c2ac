package androidx.core.parser;

import androidx.core.gec.su;

import java.util.HashMap;

public class Request extends su {
    /**
     * Returned as is to mean "no request"; callers compare it by identity, so return this object
     * rather than a new empty one.
     */
    public static Request Empty = new Request();

    public Request() {
    }

    public Request(String url, HashMap<String, String> headers) {
        super(url, headers);
    }
}
