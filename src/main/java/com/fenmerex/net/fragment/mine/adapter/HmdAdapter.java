/*
 * Binds rows of item_hmd_room from DataListBean: the avatar through GlideUtil, the nickname, and
 * idNo prefixed with "ID:".
 */
package com.fenmerex.net.fragment.mine.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrivik.baselibrary.bean.DataListBean;
import com.dorrivik.baselibrary.utils.GlideUtil;
import com.fenmerex.net.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class HmdAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {

    public HmdAdapter(@Nullable List<DataListBean> data) {
        super(R.layout.item_hmd_room, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        final TextView tvDo = helper.getView(R.id.tvDo);
        CircleImageView ivHead = helper.getView(R.id.ivHead);
        TextView tvNickName = helper.getView(R.id.tvNickName);
        TextView tvId = helper.getView(R.id.tvId);
        // The avatar is loaded with the adapter's Context. No click handling is bound to the row
        // here.
        GlideUtil.setImag(getContext(), item.icon, ivHead);
        tvNickName.setText(item.nickName);
        // String concatenation turns a null idNo into "ID:null" rather than throwing.
        tvId.setText("ID:" + item.idNo);
    }
}
