package androidx.base;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class AppHostnameVerifier implements HostnameVerifier {
    /**
     * Single shared instance; the class keeps no state.
     */
    public static final AppHostnameVerifier INSTANCE = new AppHostnameVerifier();

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return true;
    }
}
