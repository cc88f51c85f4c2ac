// Stand-in for owen's TvRecyclerView (com.owen.tvrecyclerview), which no registry serves.
package com.owen.tvrecyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that reports item focus and clicks to its item listener, can keep the focused
 * item centred, and reports D-pad keys that would move focus out of the list. Its layout manager
 * is set like any RecyclerView's, e.g. {@code app:layoutManager} in layout XML.
 */
public class TvRecyclerView extends RecyclerView {

    /** Item listener: a = pre-selected (item losing selection), b = selected, c = clicked. */
    public interface OnItemListener {
        void onItemPreSelected(TvRecyclerView parent, View itemView, int position);

        void onItemSelected(TvRecyclerView parent, View itemView, int position);

        void onItemClick(TvRecyclerView parent, View itemView, int position);
    }

    public interface OnInBorderKeyEventListener {
        /** direction is View.FOCUS_UP/DOWN/LEFT/RIGHT; true consumes the key. */
        boolean onInBorderKeyEvent(int direction, View focused);
    }

    private OnItemListener itemListener;
    private OnInBorderKeyEventListener borderListener;
    private boolean selectedItemCentered;
    private View selectedItem;
    private int selectedPosition = NO_POSITION;

    private final OnClickListener itemClick = v -> {
        if (itemListener != null) {
            itemListener.onItemClick(this, v, getChildAdapterPosition(v));
        }
    };

    public TvRecyclerView(Context context) {
        super(context);
    }

    public TvRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TvRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnItemListener(OnItemListener listener) {
        itemListener = listener;
    }

    public void setOnInBorderKeyEventListener(OnInBorderKeyEventListener listener) {
        borderListener = listener;
    }

    public void setSelectedItemAtCentered(boolean centered) {
        selectedItemCentered = centered;
    }

    @Override
    public void onChildAttachedToWindow(View child) {
        super.onChildAttachedToWindow(child);
        // an item view with its own click listener keeps it
        if (!child.hasOnClickListeners()) {
            child.setOnClickListener(itemClick);
        }
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        super.requestChildFocus(child, focused);
        int position = getChildAdapterPosition(child);
        if (child != selectedItem && itemListener != null) {
            if (selectedItem != null) {
                itemListener.onItemPreSelected(this, selectedItem, selectedPosition);
            }
            itemListener.onItemSelected(this, child, position);
        }
        selectedItem = child;
        selectedPosition = position;
        LayoutManager layout = getLayoutManager();
        if (selectedItemCentered && layout != null) {
            int dx = layout.canScrollHorizontally() ? (child.getLeft() + child.getRight() - getWidth()) / 2 : 0;
            int dy = layout.canScrollVertically() ? (child.getTop() + child.getBottom() - getHeight()) / 2 : 0;
            smoothScrollBy(dx, dy);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int direction = focusDirection(event.getKeyCode());
        if (borderListener != null && direction != 0 && event.getAction() == KeyEvent.ACTION_DOWN) {
            View focused = findFocus();
            if (focused != null && !isInside(focusSearch(focused, direction))
                    && borderListener.onInBorderKeyEvent(direction, focused)) {
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    private boolean isInside(View view) {
        while (view != null && view != this) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view == this;
    }

    private static int focusDirection(int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP: return FOCUS_UP;
            case KeyEvent.KEYCODE_DPAD_DOWN: return FOCUS_DOWN;
            case KeyEvent.KEYCODE_DPAD_LEFT: return FOCUS_LEFT;
            case KeyEvent.KEYCODE_DPAD_RIGHT: return FOCUS_RIGHT;
            default: return 0;
        }
    }
}
