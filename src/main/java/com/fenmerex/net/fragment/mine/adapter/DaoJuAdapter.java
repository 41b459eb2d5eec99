/*
 * Binds each DataListBean to an item_dj row for a goods grid whose label mode is fixed at
 * construction. Image and name each come from one of two fields, with img and title taking
 * precedence when present. The price is formatted through formatLiveHot. When the mode is not 0, a
 * category label is chosen from item.type.
 */
package com.fenmerex.net.fragment.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrivik.baselibrary.bean.DataListBean;
import com.dorrivik.baselibrary.utils.GlideUtil;
import com.dorrivik.baselibrary.utils.StringUtil;
import com.fenmerex.net.R;
import com.fenmerex.net.utils.LiveHotUtils;

import java.util.List;

public class DaoJuAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {
    /**
     * Fixed for the adapter's lifetime: 0 hides the category label on every row, and any other
     * value shows it.
     */
    private int type;

    public DaoJuAdapter(List<DataListBean> dataList, int type) {
        super(R.layout.item_dj, dataList);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        ImageView ivImg = helper.getView(R.id.ivImg);
        TextView tvName = helper.getView(R.id.tvName);
        TextView tvState = helper.getView(R.id.tvState);
        TextView tvPrice = helper.getView(R.id.tvPrice);
        // icon is applied first and img second, so when both are non-empty the img load is the one
        // issued last to ivImg.
        if (StringUtil.isNoEmpty(item.icon)) {
            GlideUtil.setImag(getContext(), item.icon, ivImg);
        }
        if (StringUtil.isNoEmpty(item.img)) {
            GlideUtil.setImag(getContext(), item.img, ivImg);
        }
        // Same precedence for the name: a non-empty title replaces a non-empty name. If both are
        // empty, tvName is not written on this bind.
        if (StringUtil.isNoEmpty(item.name)) {
            tvName.setText(item.name);
        }
        if (StringUtil.isNoEmpty(item.title)) {
            tvName.setText(item.title);
        }
        // The raw price string goes through LiveHotUtils.formatLiveHot before display, so the
        // shown value can differ from item.price.
        tvPrice.setText(LiveHotUtils.Companion.formatLiveHot(item.price));

        if (type == 0) {
            tvState.setVisibility(View.INVISIBLE);
        } else {
            tvState.setVisibility(View.VISIBLE);
            // Maps "1", "2" and "3" to the three category labels. Any other value leaves tvState's
            // text unchanged.
            switch (item.type) {
                case "1":
                    tvState.setText("座驾");
                    break;
                case "2":
                    tvState.setText("头像框");
                    break;
                case "3":
                    tvState.setText("聊天框");
                    break;
            }
        }
    }
}
