/*
 * Binds users with a per-user toggle: avatar, nickname, "ID:" plus idNo, and a switch image whose
 * on or off look follows item.istx.
 */
package com.fenmerex.net.fragment.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrivik.baselibrary.bean.DataListBean;
import com.dorrivik.baselibrary.utils.GlideUtil;
import com.fenmerex.net.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class KbtxAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {

    public KbtxAdapter(@Nullable List<DataListBean> data) {
        super(R.layout.item_user_kbtx, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        ImageView ivSwitch= helper.getView(R.id.ivSwitch);
        CircleImageView ivHead= helper.getView(R.id.ivHead);
        GlideUtil.setImag(getContext(),item.icon,ivHead);
        helper.setText(R.id.tvNickName,item.nickName);
        helper.setText(R.id.tvId,"ID:"+item.idNo);
        // Only the exact string "1" shows the on image; null or any other value shows off. The
        // null check comes first, so equals is never called on null.
        if(item.istx!=null&&item.istx.equals("1")){
            ivSwitch.setImageResource(R.mipmap.ic_switch_on);
        }else {
            ivSwitch.setImageResource(R.mipmap.ic_switch_off);
        }
    }
}
