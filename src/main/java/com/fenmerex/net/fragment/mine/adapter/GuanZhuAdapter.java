/*
 * Binds followed users into the same item_user_gz layout the fan list uses: nickname coloured by
 * cfLevel, "ID:" plus idNo, avatar and frame. Tapping the row root opens that user's live room,
 * tagged with the attention incoming type, but only when roomId is non-empty.
 */
package com.fenmerex.net.fragment.mine.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrivik.baselibrary.bean.DataListBean;
import com.dorrivik.baselibrary.utils.GlideUtil;
import com.fenmerex.net.R;
import com.fenmerex.net.utils.IncomingType;
import com.fenmerex.net.utils.JumpUtils;
import com.fenmerex.net.utils.UserLevelBgUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class GuanZhuAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {

    public GuanZhuAdapter(@Nullable List<DataListBean> data) {
        super(R.layout.item_user_gz, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        CircleImageView ivHead = helper.getView(R.id.ivHead);
        ImageView ivTxk = helper.getView(R.id.ivTxk);
        TextView tvName = helper.getView(R.id.tvName);
        TextView tvId = helper.getView(R.id.tvId);
        tvName.setText(item.nickName);
        tvId.setText("ID:" + item.idNo);
        GlideUtil.setImag(getContext(), item.icon, ivHead);
        GlideUtil.setImag(getContext(), item.txk, ivTxk);
        UserLevelBgUtils.Companion.loadNickNameColor(item.cfLevel,tvName,"#ff29282d");
        // The listener captures this bind's item and is replaced on every bind, so a recycled row
        // always opens the room of the user it now shows.
        helper.findView(R.id.llRoot).setOnClickListener(v -> {
            // A null or empty roomId makes the tap do nothing. ivTxk serves only as a source of
            // Context.
            if (!TextUtils.isEmpty(item.roomId))
                JumpUtils.Companion.startLiveRoomActivity(ivTxk.getContext(), item.roomId, IncomingType.INSTANCE.getAttention(),false);
        });
    }
}
