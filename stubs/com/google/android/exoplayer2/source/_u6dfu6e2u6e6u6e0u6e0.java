// Stand-in for one of the app's hidden-string helpers that DetailActivity calls: a string decoder: decodes nothing, every key gives "".
package com.google.android.exoplayer2.source;

public final class _u6dfu6e2u6e6u6e0u6e0 {
    public static String _۟ۢ۠ۧۢ(String key) {
        return "";
    }
}
