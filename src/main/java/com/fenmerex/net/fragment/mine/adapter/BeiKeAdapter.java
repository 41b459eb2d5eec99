/*
 * Binds each DataListBean to an item_dj_bk row with an image from img, a name from title and a
 * price from beike. The state label is always hidden, while this layout keeps the same views as
 * the other goods rows.
 */
package com.fenmerex.net.fragment.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrivik.baselibrary.bean.DataListBean;
import com.dorrivik.baselibrary.utils.GlideUtil;
import com.fenmerex.net.R;

import java.util.List;

public class BeiKeAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {
    public BeiKeAdapter(List<DataListBean> dataList) {
        super(R.layout.item_dj_bk, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        ImageView ivImg = helper.getView(R.id.ivImg);
        TextView tvName = helper.getView(R.id.tvName);
        TextView tvState = helper.getView(R.id.tvState);
        TextView tvPrice = helper.getView(R.id.tvPrice);
        GlideUtil.setImag(getContext(),item.img,ivImg);
        tvName.setText(item.title);
        // The beike value is shown unformatted, unlike the other goods adapters, which pass price
        // through formatLiveHot.
        tvPrice.setText(item.beike);

        // INVISIBLE rather than GONE keeps the label's space, so rows keep the same layout as rows
        // that show a state.
        tvState.setVisibility(View.INVISIBLE);
    }
}
