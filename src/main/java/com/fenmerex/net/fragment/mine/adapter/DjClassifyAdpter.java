/*
 * Lists plain category strings in item_classify_dj_select rows and highlights at most one of them
 * by position. The selection is held in selectPoi, which the owner sets through setSelectPoi. The
 * highlight is applied in onBindViewHolder after the library has bound the text.
 */
package com.fenmerex.net.fragment.mine.adapter;

import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenmerex.net.R;

import java.util.List;

public class DjClassifyAdpter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * -1 matches no adapter position, so no row is highlighted until setSelectPoi is called.
     */
    private int selectPoi = -1;

    /**
     * notifyDataSetChanged rebinds every row, so the old row loses its highlight and the new one
     * gains it in the same pass.
     */
    public void setSelectPoi(int selectPoi) {
        this.selectPoi = selectPoi;
        notifyDataSetChanged();
    }

    public DjClassifyAdpter(List<String> data) {
        super(R.layout.item_classify_dj_select, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tvName, item);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder helper, int position) {
        // super runs convert first, so the name is set before the colours below are applied.
        super.onBindViewHolder(helper, position);
        TextView tvName = helper.getView(R.id.tvName);
        FrameLayout flItem = helper.getView(R.id.flItem);
        // The comparison uses the adapter position, which includes any header rows the adapter
        // holds, not an index into the data list alone.
        if (position == selectPoi) {
            tvName.setTextColor(getContext().getResources().getColor(R.color.white));
            flItem.setBackgroundColor(Color.parseColor("#B662FF"));
        } else {
            tvName.setTextColor(Color.parseColor("#29282D"));
            flItem.setBackgroundColor(Color.parseColor("#F6F8FB"));
        }
    }

}
