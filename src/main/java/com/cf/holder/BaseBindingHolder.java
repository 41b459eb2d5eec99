package com.cf.holder;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cf.extensions.ClassesKt;

/**
 * A QuickAdapter row of data type T, bound through the view binding VB of its item view.
 */
public abstract class BaseBindingHolder<T, VB extends ViewBinding> extends RecyclerView.ViewHolder {
    private final VB binding;
    private FragmentActivity adapterContext;
    /** Number of rows of the adapter at the last bind. */
    protected int mAdapterCount;

    @SuppressWarnings("unchecked")
    public BaseBindingHolder(View itemView) {
        super(itemView);
        Object tag = itemView.getTag();
        if (tag instanceof ViewBinding && ((ViewBinding) tag).getRoot() == itemView) {
            binding = (VB) tag;
        } else {
            try {
                Class<?> vb = ClassesKt.getTypeClass(getClass(), ViewBinding.class);
                binding = (VB) vb.getMethod("bind", View.class).invoke(null, itemView);
            } catch (Exception e) {
                throw new IllegalStateException("cannot bind " + getClass().getName(), e);
            }
        }
    }

    public VB getBinding() {
        return binding;
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public FragmentActivity getAdapterContext() {
        return adapterContext;
    }

    void attach(FragmentActivity activity) {
        adapterContext = activity;
        onContextSet();
    }

    /** Called once, after the holder is created and adapterContext is set. */
    public void onContextSet() {
    }

    public abstract void convert(T data);

    /** Height in px of the divider DefaultItemDecoration draws below this row. */
    public int itemSize() {
        return 0;
    }
}
