// Stand-in for one of the app's hidden-string helpers that DetailActivity calls: a guard constant: -1 keeps the branch it guards (constant >= 0) closed.
package com.google.android.exoplayer2.source.hls.playlist;

public final class _u6e0u6e5u6e4u6e1 {
    public static int _ۧ۟ۢۧ() {
        return -1;
    }
}
