// Stand-in for vlayout's DelegateAdapter.Adapter (com.alibaba.android.vlayout), which no registry serves.
package androidx.base;

import androidx.recyclerview.widget.RecyclerView;

/** One section of a p1: a plain adapter whose items p1 shows after those of the sections before it. */
public abstract class o1<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
