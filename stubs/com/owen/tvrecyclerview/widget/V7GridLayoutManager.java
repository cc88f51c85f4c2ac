// Stand-in for owen's TvRecyclerView (com.owen.tvrecyclerview): its GridLayoutManager.
package com.owen.tvrecyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

/** Set from layout XML: {@code app:layoutManager="com.owen.tvrecyclerview.widget.V7GridLayoutManager"} and {@code app:spanCount}. */
public class V7GridLayoutManager extends GridLayoutManager {
    public V7GridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
