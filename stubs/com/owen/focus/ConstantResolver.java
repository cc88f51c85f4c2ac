// Stand-in for the app's constant resolver: it resolves nothing, every key gives 0.
package com.owen.focus;

public final class ConstantResolver {
    public static int toInt(String key) {
        return 0;
    }

    public static int resolve(String key) {
        return 0;
    }

    public static int getXorKey(String key) {
        return 0;
    }
}
