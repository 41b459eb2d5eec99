/*
 * Binds each DataListBean to an item_room_gonghui row: the image is loaded into a
 * RoundedImageView, num, city and name are set as plain text, and zbLevel drives a level badge.
 * Every field is written on each bind, so reused rows are fully overwritten.
 */
package com.fenmerex.net.fragment.gonghui.adapter;

import android.widget.ImageView;

import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrivik.baselibrary.bean.DataListBean;
import com.dorrivik.baselibrary.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenmerex.net.R;
import com.fenmerex.net.utils.UserLevelBgUtils;

import java.util.List;

public class RoomGongHuiAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {
    public RoomGongHuiAdapter(List<DataListBean> data) {
        super(R.layout.item_room_gonghui, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        RoundedImageView ivImg = helper.getView(R.id.ivImg);
        GlideUtil.setImag(getContext(),item.img,ivImg);
        helper.setText(R.id.tvNum,item.num);
        helper.setText(R.id.tvCity,item.city);
        helper.setText(R.id.tvName,item.name);
        ShapeTextView tvUserLevel = helper.getView(R.id.tvUserLevel);
        ImageView ivUserLevel = helper.getView(R.id.ivUserLevel);
        // The level text is set first, then the same text view and the image view go to
        // loadBgColor with type "2", which styles both for that level.
        tvUserLevel.setText(item.zbLevel);
        UserLevelBgUtils.Companion.loadBgColor("","",tvUserLevel,ivUserLevel,item.zbLevel,"2",null);
    }

}
