// Stand-in for LoadSir (com.kingja.loadsir), which no registry serves: wraps views in a LoadService.
package com.kingja.loadsir.core;

import android.view.View;

public class LoadSir {

    private static final LoadSir DEFAULT = new LoadSir();

    public static LoadSir getDefault() {
        return DEFAULT;
    }

    /** Puts target, which must sit in a parent, into a frame where its state pages are shown. */
    public LoadService<?> register(View target) {
        return new LoadService<>(target);
    }
}
