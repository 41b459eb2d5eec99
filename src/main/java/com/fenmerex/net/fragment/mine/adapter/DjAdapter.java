/*
 * Binds each owned item to an item_dj_wdzb row: icon, name, time left, and whether it is being
 * worn. state "2" marks an item as valid. Its remaining time is the parsed endTime minus the
 * current clock. A valid item worn with isSy "1" gets the "装扮中" label and the bordered background.
 * Every path, including the exception path, sets tvEndtime, tvState and flBg, so recycled rows are
 * always fully restyled.
 */
package com.fenmerex.net.fragment.mine.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrivik.baselibrary.bean.DataListBean;
import com.dorrivik.baselibrary.utils.GlideUtil;
import com.dorrivik.baselibrary.utils.StringUtil;
import com.dorrivik.baselibrary.utils.TimeUtil;
import com.fenmerex.net.R;

import java.util.List;

public class DjAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {
    public DjAdapter(List<DataListBean> data) {
        super(R.layout.item_dj_wdzb, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        ImageView ivIcon = helper.getView(R.id.ivIcon);
        TextView tvName = helper.getView(R.id.tvName);
        TextView tvState = helper.getView(R.id.tvState);
        TextView tvEndtime = helper.getView(R.id.tvEndtime);
        FrameLayout flBg = helper.getView(R.id.flBg);

        GlideUtil.setImag(getContext(),item.icon,ivIcon);
        tvName.setText(item.name);
        // A null state, or an end time that fails to parse, throws here and is swallowed. The row
        // is then cleared to a blank state with the default background.
        try {
            // Any state other than "2" goes to the expired branch below; only a null state throws
            // into the catch.
            if (item.state.equals("2")) {//有效，计算有效时长
                if(StringUtil.isNoEmpty(item.endTime)){
                    // dateToStamp returns the end time as a numeric string. Because it is compared
                    // with System.currentTimeMillis, it is taken as milliseconds.
                    long es = Long.parseLong(TimeUtil.dateToStamp(item.endTime));
                    long cs = System.currentTimeMillis();
                    // The difference is the time left in milliseconds. For example, an end time
                    // one hour ahead gives 3,600,000 to formatToLeftTime. A past end time gives a
                    // negative value.
                    tvEndtime.setText(TimeUtil.formatToLeftTime(es-cs));
                }else{
                    tvEndtime.setText("");
                }

                // The null check lets a missing isSy fall to the not-worn branch instead of
                // throwing.
                if (item.isSy!=null && item.isSy.equals("1")){//已佩戴
                    tvState.setVisibility(View.VISIBLE);
                    tvState.setText("装扮中");
                    flBg.setBackgroundResource(R.drawable.bg_border_ff5cd8_5dp);
                }else{//没有佩戴
                    tvState.setText("");
                    tvState.setVisibility(View.INVISIBLE);
                    flBg.setBackgroundResource(R.drawable.bg_rect_f6f6f6_5dp);
                }
            } else {//已经到期
                tvEndtime.setText("已到期");
                tvState.setText("");
                tvState.setVisibility(View.INVISIBLE);
                flBg.setBackgroundResource(R.drawable.bg_rect_f6f6f6_5dp);
            }
        } catch (Exception e) {
            tvEndtime.setText("");
            tvState.setText("");
            tvState.setVisibility(View.INVISIBLE);
            flBg.setBackgroundResource(R.drawable.bg_rect_f6f6f6_5dp);
        }

    }

}
