/*
 * Binds each DataListBean to an item_yysc row by setting only tvTitle from item.title. Nothing
 * else in the layout is touched, so every other view keeps what the layout defines.
 */
package com.fenmerex.net.fragment.gonghui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrivik.baselibrary.bean.DataListBean;
import com.fenmerex.net.R;

import java.util.List;

public class YyscAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {
    public YyscAdapter(List<DataListBean> data) {
        super(R.layout.item_yysc, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        helper.setText(R.id.tvTitle,item.title);
    }

}
