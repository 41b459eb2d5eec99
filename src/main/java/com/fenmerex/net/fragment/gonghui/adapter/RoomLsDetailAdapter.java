/*
 * Binds each DataListBean to an item_ls_room_detail row by copying zuanshi, chou and createDate
 * into three TextViews. No formatting or null handling happens here, and each bind overwrites all
 * three views.
 */
package com.fenmerex.net.fragment.gonghui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrivik.baselibrary.bean.DataListBean;
import com.fenmerex.net.R;

import java.util.List;

public class RoomLsDetailAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {
    public RoomLsDetailAdapter(List<DataListBean> data) {
        super(R.layout.item_ls_room_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        TextView tvZuanshi = helper.getView(R.id.tvZuanshi);
        TextView tvCreateDate = helper.getView(R.id.tvCreateDate);
        TextView tvChou = helper.getView(R.id.tvChou);

        // Values are shown exactly as they arrive on the item, with no number or date formatting
        // applied.
        tvZuanshi.setText(item.zuanshi);
        tvChou.setText(item.chou);
        tvCreateDate.setText(item.createDate);
    }

}
