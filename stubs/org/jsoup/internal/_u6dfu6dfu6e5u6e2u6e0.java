// Stand-in for one of the app's hidden-string helpers that DetailActivity calls: a short-table string decoder: decodes nothing, every entry gives "".
package org.jsoup.internal;

public final class _u6dfu6dfu6e5u6e2u6e0 {
    public static String _۟ۢۦۣۢ(short[] table, int offset, int length, int salt) {
        return "";
    }
}
