/*
 * Binds room manager rows into item_manager_room: avatar, nickname, a gender icon, and two level
 * badges. CommentUtil.setLevel fills the badges from guizuLevel and level. The nickname colour
 * also comes from level, the same field the second badge uses.
 */
package com.fenmerex.net.fragment.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrivik.baselibrary.bean.DataListBean;
import com.dorrivik.baselibrary.utils.GlideUtil;
import com.fenmerex.net.R;
import com.fenmerex.net.utils.CommentUtil;
import com.fenmerex.net.utils.UserLevelBgUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class RoomManagerAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {

    public RoomManagerAdapter(@Nullable List<DataListBean> data) {
        super(R.layout.item_manager_room, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        TextView tvDo = helper.getView(R.id.tvDo);
        CircleImageView ivHead = helper.getView(R.id.ivHead);
        TextView tvNickName = helper.getView(R.id.tvNickName);
        ImageView ivSex = helper.getView(R.id.ivSex);
        ShapeTextView tvGzLevel = helper.getView(R.id.tvGzLevel);
        ImageView ivGzIcon = helper.getView(R.id.ivGzIcon);
        ShapeTextView tvCfLevel = helper.getView(R.id.tvCfLevel);
        ImageView ivCfIcon = helper.getView(R.id.ivCfIcon);

        GlideUtil.setImag(getContext(), item.icon, ivHead);
        tvNickName.setText(item.nickName);
        // A null sex clears the icon, so a recycled row shows no stale gender. "1" gives the male
        // icon, and any other value gives the female one.
        if (item.sex != null) {
            if (item.sex.equals("1")) {//1 男
                ivSex.setImageResource(R.mipmap.ic_sex_nan);
            } else {
                ivSex.setImageResource(R.mipmap.ic_sex_nv);
            }
        } else {
            ivSex.setImageDrawable(null);
        }
        // Both badges use the same helper, differing only in the first argument and the level
        // field. Each call gets one text view and one icon view to fill.
        CommentUtil.setLevel(3, getContext(), item.guizuLevel, tvGzLevel, ivGzIcon);
        CommentUtil.setLevel(1, getContext(), item.level, tvCfLevel, ivCfIcon);
        // Passes "#ff29282d" together with level, the same colour argument the follow and fan
        // lists use.
        UserLevelBgUtils.Companion.loadNickNameColor(item.level,tvNickName,"#ff29282d");
    }
}
