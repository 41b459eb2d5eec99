package com.cf.holder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes the holders of one kind of row for QuickAdapter; itemType is the row kind's view type.
 */
public interface IHolderBuilder<VH extends RecyclerView.ViewHolder> {
    VH createVH(ViewGroup parent);

    int itemType();
}
