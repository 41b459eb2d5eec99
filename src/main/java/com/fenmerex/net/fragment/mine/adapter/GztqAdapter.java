/*
 * Shows privilege entries as an icon and a name, each drawn in one of two looks chosen by
 * item.has.
 */
package com.fenmerex.net.fragment.mine.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrivik.baselibrary.bean.ChildListBean;
import com.dorrivik.baselibrary.utils.GlideUtil;
import com.fenmerex.net.R;

import java.util.List;

public class GztqAdapter extends BaseQuickAdapter<ChildListBean,BaseViewHolder> {


    public GztqAdapter(@Nullable List<ChildListBean> data) {
        super(R.layout.item_gztq,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChildListBean item) {
        ImageView ivImage=helper.getView(R.id.ivImage);
        // A "has" value of "1" loads icon with dark #333333 text. Any other value, null included,
        // loads icon2 with grey #999999 text.
        if ("1".equals(item.has)) {
            GlideUtil.setImag(getContext(),item.icon,ivImage);
            helper.setTextColor(R.id.tvName, Color.parseColor("#333333"));
        } else {
            GlideUtil.setImag(getContext(),item.icon2,ivImage);
            helper.setTextColor(R.id.tvName,Color.parseColor("#999999"));
        }
        // The name is set whatever the state; only its colour and icon differ.
        helper.setText(R.id.tvName,item.name);
    }

}
