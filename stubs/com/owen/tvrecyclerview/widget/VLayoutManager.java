// Stand-in for owen's TvRecyclerView (com.owen.tvrecyclerview): its vlayout manager, here a linear list.
package com.owen.tvrecyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

/** Set from layout XML: {@code app:layoutManager="com.owen.tvrecyclerview.widget.VLayoutManager"}; lays the sections of a DelegateAdapter out one after another. */
public class VLayoutManager extends LinearLayoutManager {
    public VLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
