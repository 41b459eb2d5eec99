/*
 * Binds one fan row per DataListBean into item_user_gz. Each row gets a gender icon, the nickname
 * coloured by cfLevel, "ID:" plus idNo, avatar and frame images through GlideUtil, and a follow
 * button whose text and style depend on item.state. Every bind sets each of these views, so a
 * recycled row never keeps the previous user's values.
 */
package com.fenmerex.net.fragment.mine.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.base.commonlibrary.shapeview.shape.ShapeConstraintLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrivik.baselibrary.bean.DataListBean;
import com.dorrivik.baselibrary.utils.GlideUtil;
import com.fenmerex.net.R;
import com.fenmerex.net.utils.UserLevelBgUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class FensiAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {

    public FensiAdapter(@Nullable List<DataListBean> data) {
        super(R.layout.item_user_gz, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        final TextView tvDo = helper.getView(R.id.tvDo);
        CircleImageView ivHead = helper.getView(R.id.ivHead);
        ImageView ivTxk = helper.getView(R.id.ivTxk);
        TextView tvName = helper.getView(R.id.tvName);
        TextView tvId = helper.getView(R.id.tvId);
        ShapeConstraintLayout sclID = helper.findView(R.id.sclID);
        AppCompatImageView image_sex = helper.findView(R.id.image_sex);
        // Only the string "1" picks the male icon. Any other value, including null, shows the
        // female icon.
        if ("1".equals(item.sex)) {
            image_sex.setImageResource(R.mipmap.ic_icon_male);
        } else {
            image_sex.setImageResource(R.mipmap.ic_icon_female);
        }
        tvName.setText(item.nickName);
        tvId.setText("ID:" + item.idNo);
        GlideUtil.setImag(getContext(), item.icon, ivHead);
        GlideUtil.setImag(getContext(), item.txk, ivTxk);
        // GuanZhuAdapter makes the same call with the same "#ff29282d" colour argument, so names
        // in both lists are styled alike.
        UserLevelBgUtils.Companion.loadNickNameColor(item.cfLevel,tvName,"#ff29282d");
        //1 相互关注
        if ("1".equals(item.state)) {
            // State "1" shows the mutual-follow label in purple on a bordered background.
            tvDo.setText("相互关注");
            tvDo.setTextColor(Color.parseColor("#B662FF"));
            tvDo.setBackgroundResource(R.drawable.bg_border_d4d4d4_50dp);
        } else {
            // Any other state, null included, shows the follow-back label in white on a filled
            // background.
            tvDo.setText("回关");
            tvDo.setTextColor(Color.parseColor("#ffffff"));
            tvDo.setBackgroundResource(R.drawable.bg_rect_ff5cd8_50dp);
        }
    }
}
