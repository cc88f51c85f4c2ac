// Stand-in for one of the app's hidden-string helpers that DetailActivity calls: a guard constant: 1 keeps the branch it guards (constant <= 0) closed.
package org.jsoup;

public final class _u6e3u6e3u6e7u6e2 {
    public static int _۟ۥۥۨۨ() {
        return 1;
    }
}
