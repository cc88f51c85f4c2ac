// Stand-in for one of the app's hidden-string helpers that DetailActivity calls: a short-table string decoder: decodes nothing, every entry gives "".
package com.google.android.exoplayer2.text.cea;

public final class _u6e8u6e6u6e1 {
    public static String _۟ۢۢ۟(short[] table, int offset, int length, int salt) {
        return "";
    }
}
