/*
 * Feeds one RecyclerView from a list of mixed items. addHolder pairs each builder with the item
 * class it shows, and getItemViewType gives an item the view type of the first pair whose class
 * the item is an instance of. onCreateViewHolder then looks that type up again to make the holder.
 * Holders that are BaseBindingHolder get the host activity when made, and the item plus the held
 * count when bound. setData replaces the list with a copy, and addData appends to it with a range
 * insert.
 */
package com.cf.holder;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter whose rows are made by the registered holder builders: each item is
 * shown by the builder whose holder takes the item's class.
 */
public class QuickAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final FragmentActivity activity;
    /**
     * builders and dataClasses are parallel lists: index i of one belongs to index i of the other,
     * and addHolder always adds to both together.
     */
    private final List<IHolderBuilder<?>> builders = new ArrayList<>();
    private final List<Class<?>> dataClasses = new ArrayList<>();
    private List<?> data = new ArrayList<>();

    public QuickAdapter(Activity activity) {
        // Any other kind of activity leaves this null, and that null is what attach receives in
        // onCreateViewHolder.
        this.activity = activity instanceof FragmentActivity ? (FragmentActivity) activity : null;
    }

    /**
     * Registers a row kind. dataClass names the items it shows; null takes it from the holder's
     * type (BaseBindingHolder<T, VB>).
     */
    public void addHolder(IHolderBuilder<?> builder, Class<?> dataClass) {
        builders.add(builder);
        dataClasses.add(dataClass != null ? dataClass : BaseHolderKt.dataClass(builder));
    }

    public List<?> getData() {
        return data;
    }

    public void setData(List<?> list) {
        // A copy is held, so addData can append to it without touching the caller's list; null
        // becomes an empty list.
        data = list != null ? new ArrayList<>(list) : new ArrayList<>();
        notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    public void addData(List<?> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // start is the old size, so with 3 items held and 2 added, positions 3 and 4 are reported
        // as inserted.
        int start = data.size();
        ((List<Object>) data).addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    /** The item at position; positions past the end wrap around (for endless lists). */
    public Object getItem(int position) {
        int size = data.size();
        // For example, position 7 over 5 items gives item 2; an empty list gives null, which
        // onBindViewHolder skips.
        return size == 0 ? null : data.get(position % size);
    }

    /** Number of items held, whatever getItemCount reports. */
    public int getRealItemCount() {
        return data.size();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    private int builderIndex(Object item) {
        for (int i = 0; i < builders.size(); i++) {
            if (dataClasses.get(i).isInstance(item)) {
                return i;
            }
        }
        // An item no registered class matches, including null, falls back to the first builder;
        // with no builders, -1 makes getItemViewType report type 0.
        return builders.isEmpty() ? -1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        int index = builderIndex(getItem(position));
        return index < 0 ? 0 : builders.get(index).itemType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        for (IHolderBuilder<?> builder : builders) {
            // The first builder with a matching type wins, so two builders sharing a type always
            // get the first one's holder; a type no builder reports throws below.
            if (builder.itemType() == viewType) {
                RecyclerView.ViewHolder holder = builder.createVH(parent);
                if (holder instanceof BaseBindingHolder) {
                    ((BaseBindingHolder<?, ?>) holder).attach(activity);
                }
                return holder;
            }
        }
        throw new IllegalStateException("no holder registered for view type " + viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = getItem(position);
        if (holder instanceof BaseBindingHolder && item != null) {
            BaseBindingHolder<Object, ?> h = (BaseBindingHolder<Object, ?>) holder;
            // The count is set before convert, so the holder's binding can read how many items are
            // held.
            h.mAdapterCount = getRealItemCount();
            h.convert(item);
        }
    }
}
