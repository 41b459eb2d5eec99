/*
 * Shows withdrawal amount options, at most one of them selected. convert writes the amount with
 * the "元" suffix. onBindViewHolder then styles the row as selected or not by comparing its
 * position with selectPoi.
 */
package com.fenmerex.net.fragment.mine.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrivik.baselibrary.bean.DataListBean;
import com.fenmerex.net.R;

import java.util.List;

public class TxMoneyAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {

    /**
     * -1 matches no position, so every row starts unselected.
     */
    private int selectPoi = -1;

    public TxMoneyAdapter(@Nullable List<DataListBean> data) {
        super(R.layout.item_money_tx, data);
    }

    /**
     * notifyDataSetChanged rebinds every row, so the previously selected row loses its highlight.
     */
    public void setSelectPoi(int selectPoi) {
        this.selectPoi = selectPoi;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        TextView tvMoney = helper.getView(R.id.tvMoney);
        tvMoney.setText(item.money + "元");
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // super runs convert first. Styling afterwards sets both states fully on each bind; for
        // example, selectPoi 2 highlights only row 2 in #B662FF.
        super.onBindViewHolder(holder, position);

        TextView tvMoney = holder.getView(R.id.tvMoney);
        if (position == selectPoi) {
            tvMoney.setBackgroundResource(R.drawable.bg_selected_money_tx);
            tvMoney.setTextColor(Color.parseColor("#B662FF"));
        } else {
            tvMoney.setBackgroundResource(R.drawable.bg_unselected_money_tx);
            tvMoney.setTextColor(Color.parseColor("#222222"));
        }
    }
}
