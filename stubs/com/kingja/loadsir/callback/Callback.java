// Stand-in for LoadSir (com.kingja.loadsir), which no registry serves: a page a LoadService can show.
package com.kingja.loadsir.callback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** A subclass has a no-argument constructor and gives its page's layout from onCreateView(). */
public abstract class Callback {

    protected abstract int onCreateView();

    public View getRootView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(onCreateView(), parent, false);
    }
}
