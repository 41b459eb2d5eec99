// Stand-in for BarrageView (com.orient.tea.barragephoto): tap on a shown item.
package com.orient.tea.barragephoto.adapter;

public interface AdapterListener<T> {
    void onItemClick(BarrageAdapter.BarrageViewHolder<T> holder, T item);
}
