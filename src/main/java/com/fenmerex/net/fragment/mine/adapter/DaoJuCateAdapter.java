/*
 * Binds each DataListBean to an item_daoju_cate row with an icon and a title. Each field is
 * applied only when StringUtil.isNoEmpty accepts it; an empty value leaves that view as the layout
 * or an earlier bind left it.
 */
package com.fenmerex.net.fragment.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrivik.baselibrary.bean.DataListBean;
import com.dorrivik.baselibrary.utils.GlideUtil;
import com.dorrivik.baselibrary.utils.StringUtil;
import com.fenmerex.net.R;

import java.util.List;

public class DaoJuCateAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {
    public DaoJuCateAdapter(List<DataListBean> data) {
        super(R.layout.item_daoju_cate, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        ImageView ivIcon = helper.getView(R.id.ivIcon);
        TextView tvTitle = helper.getView(R.id.tvTitle);
        // An empty icon skips the load entirely, so no Glide request is made for that row.
        if (StringUtil.isNoEmpty(item.icon)) {
            GlideUtil.setImag(getContext(), item.icon, ivIcon);
        }
        if (StringUtil.isNoEmpty(item.title)) {
            tvTitle.setText(item.title);
        }
    }
}
