// Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry serves: adapts no density.
package me.jessyan.autosize;

import android.content.res.Resources;

/**
 * AndroidAutoSize itself rescales the density of these resources to the design size.
 */
public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    /** Leaves the density as it is. */
    public static void autoConvertDensityOfGlobal(Resources resources) {
    }
}
