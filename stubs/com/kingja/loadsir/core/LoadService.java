// Stand-in for LoadSir (com.kingja.loadsir), which no registry serves: shows a view's state pages.
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the frame that took the target's place in its parent. showCallback shows the page of a
 * Callback class (made once, with its no-argument constructor) instead of the target;
 * showSuccess shows the target again.
 */
public class LoadService<T> {

    private final View target;
    private final FrameLayout layout;
    private final Map<Class<? extends Callback>, View> pages = new HashMap<>();

    LoadService(View target) {
        this.target = target;
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeViewAt(index);
        layout = new FrameLayout(target.getContext());
        layout.addView(target, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        parent.addView(layout, index, params);
    }

    /**
     * Any Callback class with a no-argument constructor can be shown here, unlike LoadSir, which
     * throws unless the callback was added to its builder.
     */
    public void showCallback(Class<? extends Callback> callback) {
        View page = pages.get(callback);
        if (page == null) {
            try {
                page = callback.getDeclaredConstructor().newInstance().getRootView(layout);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(callback.getName(), e);
            }
            pages.put(callback, page);
            layout.addView(page);
        }
        show(page);
    }

    public void showSuccess() {
        show(target);
    }

    private void show(View view) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            child.setVisibility(child == view ? View.VISIBLE : View.GONE);
        }
    }
}
