/*
 * Binds each prop card DataListBean to an item_dj row with an icon, a name taken from item.no, a
 * raw price, and a card-type label chosen from item.type. The label is shown only when type is
 * non-null.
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

public class DjkAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {
    public DjkAdapter(List<DataListBean> data) {
        super(R.layout.item_dj, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        ImageView ivImg = helper.getView(R.id.ivImg);
        TextView tvName = helper.getView(R.id.tvName);
        TextView tvState = helper.getView(R.id.tvState);
        TextView tvPrice = helper.getView(R.id.tvPrice);

        GlideUtil.setImag(getContext(),item.icon,ivImg);
        // The name view shows item.no rather than a name or title field.
        tvName.setText(item.no);
        // The price is set as given, without the formatLiveHot formatting used by DaoJuAdapter on
        // the same layout.
        tvPrice.setText(item.price);
        // A non-null type makes the label visible; "1" to "4" each select one card name. Any other
        // non-null value shows the label without setting new text.
        if (item.type!=null){
            tvState.setVisibility(View.VISIBLE);
            switch (item.type){
                case "1":
                    tvState.setText("神秘人卡");
                    break;
                case "2":
                    tvState.setText("改名卡");
                    break;
                case "3":
                    tvState.setText("推荐卡");
                    break;
                case "4":
                    tvState.setText("热门卡");
                    break;
            }
        }else{
            // INVISIBLE keeps the label's space, so rows with and without a type stay the same
            // size.
            tvState.setVisibility(View.INVISIBLE);
        }

    }

}
