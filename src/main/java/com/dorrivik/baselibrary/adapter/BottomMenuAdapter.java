/*
 * Binds each string to one item_menu_bottom row through BaseQuickAdapter: convert puts the string
 * into tvName, and onBindViewHolder, after the base binding, sets the lineView divider for the
 * row.
 */
package com.dorrivik.baselibrary.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenmerex.net.R;

import java.util.List;

public class BottomMenuAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BottomMenuAdapter(List<String> list) {
        super(R.layout.item_menu_bottom, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tvName, item);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        View lineView = holder.getView(R.id.lineView);
        TextView tvName = holder.getView(R.id.tvName);
        // the last item has no divider line
        if (position == getData().size() - 1) {
            lineView.setVisibility(View.GONE);
        } else {
            lineView.setVisibility(View.VISIBLE);
        }

    }

}
