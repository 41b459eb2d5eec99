/*
 * Binds each owned number item to an item_lh_wdzb row with its image, the number text from
 * item.no, the time left and whether it is in use. The rules match the dressing-item rows: state
 * "2" is valid, and endTime minus the current clock gives the remaining time. isSy "1" marks the
 * item as worn, and every other state is shown as expired. All paths set tvEndtime, tvState and
 * flBg.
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

public class DjLhAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {
    public DjLhAdapter(List<DataListBean> data) {
        super(R.layout.item_lh_wdzb, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        TextView tvState = helper.getView(R.id.tvState);
        TextView tvEndtime = helper.getView(R.id.tvEndtime);
        FrameLayout flBg = helper.getView(R.id.flBg);
        ImageView ivImg = helper.getView(R.id.ivImg);
        TextView tvNo = helper.getView(R.id.tvNo);

        GlideUtil.setImag(getContext(),item.img,ivImg);
        // The number is shown as given, with no formatting.
        tvNo.setText(item.no);
        // A null state or an unparsable endTime is swallowed here. The row is then reset to a
        // blank, unworn state.
        try {
            // A state other than "2", such as "1" or "3", is shown as expired. A null state throws
            // before any branch.
            if (item.state.equals("2")) {//有效，计算有效时长
                if(StringUtil.isNoEmpty(item.endTime)){
                    // The stamp from dateToStamp is read as epoch milliseconds so it can be
                    // compared directly with System.currentTimeMillis.
                    long es = Long.parseLong(TimeUtil.dateToStamp(item.endTime));
                    long cs = System.currentTimeMillis();
                    // Remaining time is es minus cs in milliseconds. For example, an end time 2
                    // days ahead passes 172,800,000 to formatToLeftTime.
                    tvEndtime.setText(TimeUtil.formatToLeftTime(es-cs));
                }else{
                    tvEndtime.setText("");
                }

                // Only the string "1" counts as worn. null and other values use the plain f6f6f6
                // background and a hidden label.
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
