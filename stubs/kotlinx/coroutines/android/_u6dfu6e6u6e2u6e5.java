// Stand-in for one of the app's hidden-string helpers that DetailActivity calls: a short-table string decoder: decodes nothing, every entry gives "".
package kotlinx.coroutines.android;

public final class _u6dfu6e6u6e2u6e5 {
    public static String _ۡۨۧۧ(short[] table, int offset, int length, int salt) {
        return "";
    }
}
