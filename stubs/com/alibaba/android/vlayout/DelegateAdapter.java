// Stand-in for vlayout's DelegateAdapter, which no registry serves.
package com.alibaba.android.vlayout;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.owen.tvrecyclerview.widget.VLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows its sections ({@link Adapter}) one after another in one RecyclerView: item counts add up, and view
 * types, binding and each section's change notices go to and come from the right section.
 */
public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final boolean hasConsistItemType;
    private final List<Section> sections = new ArrayList<>();
    /** Global view type -> {section index, the section's own view type}. */
    private final List<int[]> viewTypes = new ArrayList<>();

    /**
     * The layout manager is ignored, whereas vlayout's DelegateAdapter hands it each section's
     * layout helper.
     */
    public DelegateAdapter(VLayoutManager layoutManager, boolean hasConsistItemType) {
        this.hasConsistItemType = hasConsistItemType;
    }

    /** Replaces the sections. */
    public void setAdapters(@Nullable List<? extends Adapter<?>> adapters) {
        for (Section section : sections) {
            section.adapter.unregisterAdapterDataObserver(section);
        }
        sections.clear();
        viewTypes.clear();
        if (adapters != null) {
            for (Adapter<?> adapter : adapters) {
                Section section = new Section(adapter);
                adapter.registerAdapterDataObserver(section);
                sections.add(section);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Section section : sections) {
            count += section.adapter.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int index = sectionAt(position);
        int type = sections.get(index).adapter.getItemViewType(position - offsetOf(index));
        for (int i = 0; i < viewTypes.size(); i++) {
            int[] entry = viewTypes.get(i);
            if (entry[1] == type && (hasConsistItemType || entry[0] == index)) {
                return i;
            }
        }
        viewTypes.add(new int[] {index, type});
        return viewTypes.size() - 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int[] entry = viewTypes.get(viewType);
        return sections.get(entry[0]).adapter.onCreateViewHolder(parent, entry[1]);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, new ArrayList<>());
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        int index = sectionAt(position);
        ((RecyclerView.Adapter) sections.get(index).adapter).onBindViewHolder(holder, position - offsetOf(index), payloads);
    }

    private int sectionAt(int position) {
        int offset = 0;
        for (int i = 0; i < sections.size(); i++) {
            offset += sections.get(i).adapter.getItemCount();
            if (position < offset) {
                return i;
            }
        }
        throw new IndexOutOfBoundsException("position " + position + ", items " + offset);
    }

    private int offsetOf(int index) {
        int offset = 0;
        for (int i = 0; i < index; i++) {
            offset += sections.get(i).adapter.getItemCount();
        }
        return offset;
    }

    /** Passes a section's change notices on, shifted by the items of the sections before it. */
    private final class Section extends RecyclerView.AdapterDataObserver {
        final Adapter<?> adapter;

        Section(Adapter<?> adapter) {
            this.adapter = adapter;
        }

        private int offset() {
            return offsetOf(sections.indexOf(this));
        }

        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            notifyItemRangeChanged(offset() + positionStart, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(offset() + positionStart, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(offset() + positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            int offset = offset();
            notifyItemMoved(offset + fromPosition, offset + toPosition);
        }
    }

    /** One section: a plain adapter whose items are shown after those of the sections before it. */
    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    }
}
