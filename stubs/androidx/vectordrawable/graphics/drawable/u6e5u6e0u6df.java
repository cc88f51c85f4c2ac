// Stand-in for one of the app's hidden-string helpers that DetailActivity calls: a string decoder: decodes nothing, every key gives "".
package androidx.vectordrawable.graphics.drawable;

public final class u6e5u6e0u6df {
    public static String _ۣۣۨ(String key) {
        return "";
    }
}
