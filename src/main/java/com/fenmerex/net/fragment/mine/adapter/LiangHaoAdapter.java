/*
 * Binds number listings into item_lianghao: an image, the number text from item.no, its price, and
 * a sold label.
 */
package com.fenmerex.net.fragment.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrivik.baselibrary.bean.DataListBean;
import com.dorrivik.baselibrary.utils.GlideUtil;
import com.fenmerex.net.R;

import java.util.List;

public class LiangHaoAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {

    public LiangHaoAdapter(@Nullable List<DataListBean> data) {
        super(R.layout.item_lianghao, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        ImageView ivImg = helper.getView(R.id.ivImg);
        TextView tvName = helper.getView(R.id.tvName);
        TextView tvState = helper.getView(R.id.tvState);
        TextView tvPrice = helper.getView(R.id.tvPrice);
        GlideUtil.setImag(getContext(), item.img, ivImg);
        tvName.setText(item.no);
        // The price is shown as the raw string, with no currency sign or formatting added.
        tvPrice.setText(item.price);
        // When isSale is "1", the label shows "已售" (sold). Otherwise the label becomes INVISIBLE
        // rather than GONE, so the row keeps the same layout whether sold or not.
        if (item.isSale != null && item.isSale.equals("1")) {
            tvState.setVisibility(View.VISIBLE);
            tvState.setText("已售");
        } else {
            tvState.setVisibility(View.INVISIBLE);
        }
    }
}
