/*
 * Lists ChildListBean price options in item_dj_price rows with a validity period and a formatted
 * price, and highlights at most one option by position. convert writes the text. onBindViewHolder
 * then applies selected or unselected colours based on selectPoi, which setSelectPoi updates
 * before rebinding every row.
 */
package com.fenmerex.net.fragment.mine.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrivik.baselibrary.bean.ChildListBean;
import com.fenmerex.net.R;
import com.fenmerex.net.utils.LiveHotUtils;

import java.util.List;

public class DjPriceAdapter extends BaseQuickAdapter<ChildListBean, BaseViewHolder> {
    /**
     * Starts at -1, which matches no position, so no option appears selected until setSelectPoi is
     * called.
     */
    private int selectPoi = -1;

    /**
     * A full notifyDataSetChanged is used, so both the previously selected row and the new one are
     * rebound.
     */
    public void setSelectPoi(int selectPoi) {
        this.selectPoi = selectPoi;
        notifyDataSetChanged();
    }

    public DjPriceAdapter(List<ChildListBean> dataList) {
        super(R.layout.item_dj_price, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChildListBean item) {
        TextView tvYxq = helper.getView(R.id.tvYxq);
        TextView tvPrice = helper.getView(R.id.tvPrice);
        // type picks the unit appended to count: "1" gives days, "2" months and "3" years, so type
        // "2" with count 3 shows "3月". "4" shows "永久" and ignores count. A null or other type
        // leaves tvYxq unwritten.
        if (item.type != null) {
            switch (item.type) {
                case "1":
                    tvYxq.setText(item.count + "天");
                    break;
                case "2":
                    tvYxq.setText(item.count + "月");
                    break;
                case "3":
                    tvYxq.setText(item.count + "年");
                    break;
                case "4":
                    tvYxq.setText("永久");
                    break;
                default:
                    break;
            }
        }
        // xingzuan is formatted through formatLiveHot and then "星钻" is appended to the result.
        tvPrice.setText(LiveHotUtils.Companion.formatLiveHot(item.xingzuan)+"星钻");
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder helper, int position) {
        // super binds the text through convert first; the code below only sets colours and the
        // background, so it must run after super.
        super.onBindViewHolder(helper, position);
        LinearLayout llItem = helper.getView(R.id.llItem);
        TextView tvYxq = helper.getView(R.id.tvYxq);
        TextView tvPrice = helper.getView(R.id.tvPrice);

        // Only the selected position gets the ff5cd8 bordered background and B662FF text. All
        // other rows are reset to white with 131313 text, which also clears a highlight left on a
        // recycled row.
        if (position == selectPoi) {
            llItem.setBackgroundResource(R.drawable.bg_selected_border_ff5cd8_5dp);
            tvYxq.setTextColor(Color.parseColor("#B662FF"));
            tvPrice.setTextColor(Color.parseColor("#B662FF"));
        } else {
            llItem.setBackgroundResource(R.drawable.bg_rect_white_5dp);
            tvYxq.setTextColor(Color.parseColor("#131313"));
            tvPrice.setTextColor(Color.parseColor("#131313"));
        }

    }




}
