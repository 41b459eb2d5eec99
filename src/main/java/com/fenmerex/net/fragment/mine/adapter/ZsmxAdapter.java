/*
 * Binds detail rows into item_mx_zs: title, creation date and a signed amount. Type "1" entries
 * show the amount in purple #B662FF with "+". Every other type, null included, shows it in red
 * #FA2C54 with "-". The amount comes from xingzuan, beike or zuanshi, whichever is last non-empty
 * in that order.
 */
package com.fenmerex.net.fragment.mine.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrivik.baselibrary.bean.DataListBean;
import com.dorrivik.baselibrary.utils.StringUtil;
import com.fenmerex.net.R;

import java.util.List;

public class ZsmxAdapter extends BaseQuickAdapter<DataListBean,BaseViewHolder> {

    public ZsmxAdapter(@Nullable List<DataListBean> data) {
        super(R.layout.item_mx_zs,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        TextView tvZuanshi = helper.getView(R.id.tvZuanshi);
        // Cleared first, so a recycled row whose item has no amount shows empty text instead of
        // the previous row's value.
        helper.setText(R.id.tvZuanshi, "");
        // Title and date are set in every case, before the sign and colour are chosen.
        helper.setText(R.id.tvTitle,item.title);
        helper.setText(R.id.tvCreateDate,item.createDate);
        if(item.type!=null&&item.type.equals("1")){
            tvZuanshi.setTextColor(Color.parseColor("#B662FF"));
            // When several amounts are set, the last non-empty one in the order xingzuan, beike,
            // zuanshi wins. For example, beike "5" and zuanshi "10" show "+10". If all three are
            // empty, the text is left empty.
            if (StringUtil.isNoEmpty(item.xingzuan)) {
                helper.setText(R.id.tvZuanshi,"+" + item.xingzuan);
            }
            if (StringUtil.isNoEmpty(item.beike)) {
                helper.setText(R.id.tvZuanshi,"+" + item.beike);
            }
            if (StringUtil.isNoEmpty(item.zuanshi)) {
                helper.setText(R.id.tvZuanshi,"+" + item.zuanshi);
            }
        }else {
            // The minus branch follows the same last-non-empty rule as the plus branch. For
            // example, only xingzuan "3" shows "-3", while xingzuan "3" and zuanshi "7" show "-7".
            tvZuanshi.setTextColor(Color.parseColor("#FA2C54"));
            if (StringUtil.isNoEmpty(item.xingzuan)) {
                helper.setText(R.id.tvZuanshi,"-" + item.xingzuan);
            }
            if (StringUtil.isNoEmpty(item.beike)) {
                helper.setText(R.id.tvZuanshi,"-" + item.beike);
            }
            if (StringUtil.isNoEmpty(item.zuanshi)) {
                helper.setText(R.id.tvZuanshi,"-" + item.zuanshi);
            }
        }
    }

}
