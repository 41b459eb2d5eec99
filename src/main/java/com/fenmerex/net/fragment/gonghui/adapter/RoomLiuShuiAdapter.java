/*
 * Shows each DataListBean as a row of the item_liushui_room layout. convert reads nothing from the
 * item, so every row shows the layout exactly as it is inflated.
 */
package com.fenmerex.net.fragment.gonghui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrivik.baselibrary.bean.DataListBean;
import com.fenmerex.net.R;

import java.util.List;

public class RoomLiuShuiAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {
    public RoomLiuShuiAdapter(List<DataListBean> data) {
        super(R.layout.item_liushui_room, data);
    }

    /**
     * Left empty, so binding a row changes none of its views.
     */
    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {


    }

}
