// Stand-in for the app's second constant resolver: it resolves nothing, every key gives 0.
package com.owen.focus;

public final class _u6e1u6e4u6e2 {
    public static int _۟۠ۦۧۧ(String key) {
        return 0;
    }
}
