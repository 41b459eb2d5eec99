// Stand-in for BarrageView (com.orient.tea.barragephoto): makes the item views for a BarrageView;
// add() hands an item to the view it is attached to.
package com.orient.tea.barragephoto.adapter;

import android.content.Context;
import android.view.View;

import com.orient.tea.barragephoto.model.DataSource;
import com.orient.tea.barragephoto.ui.BarrageView;

public abstract class BarrageAdapter<T extends DataSource> {
    public abstract static class BarrageViewHolder<T> {
        private final View itemView;
        private T mItem;

        public BarrageViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public View getItemView() {
            return itemView;
        }

        public T getItem() {
            return mItem;
        }

        public void bind(T data) {
            mItem = data;
            onBind(data);
        }

        protected abstract void onBind(T data);
    }

    protected final Context mContext;
    private final AdapterListener<T> mAdapterListener;
    private BarrageView mBarrageView;

    public BarrageAdapter(AdapterListener<T> listener, Context context) {
        mAdapterListener = listener;
        mContext = context;
    }

    public abstract BarrageViewHolder<T> onCreateViewHolder(View root, int type);

    public abstract int getItemLayout(T t);

    public AdapterListener<T> getAdapterListener() {
        return mAdapterListener;
    }

    public void setBarrageView(BarrageView barrageView) {
        mBarrageView = barrageView;
    }

    public void add(T data) {
        if (mBarrageView != null && data != null) {
            mBarrageView.addBarrage(this, data);
        }
    }
}
