// Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry serves: adapts no density.
package me.jessyan.autosize;

import android.app.Activity;

/**
 * AndroidAutoSize itself rescales the global density to the design size here.
 */
public final class AutoSize {
    private AutoSize() {
    }

    /** Leaves the density as it is. */
    public static void autoConvertDensityOfGlobal(Activity activity) {
    }
}
