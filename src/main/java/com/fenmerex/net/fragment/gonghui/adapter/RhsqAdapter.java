/*
 * Binds each DataListBean to an item_rhsq row showing avatar, name, contribution value, sex icon,
 * level badge, an optional guizu level image and a state label. convert runs for every bound row.
 * It resets ivGzLevel and tvDo before their conditional branches, so a row reused by the
 * RecyclerView does not keep another item's image or label.
 */
package com.fenmerex.net.fragment.gonghui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrivik.baselibrary.bean.DataListBean;
import com.dorrivik.baselibrary.utils.GlideUtil;
import com.dorrivik.baselibrary.utils.StringUtil;
import com.fenmerex.net.R;
import com.fenmerex.net.utils.CommentUtil;
import com.fenmerex.net.utils.UserLevelBgUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Each item's level and state fields are strings, compared by value rather than parsed as numbers.
 */
public class RhsqAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {
    public RhsqAdapter(List<DataListBean> data) {
        super(R.layout.item_rhsq, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        ShapeTextView cfLevel = helper.getView(R.id.tvCfLevel);
        ImageView cfIcon = helper.getView(R.id.ivCfIcon);
        TextView tvDo = helper.getView(R.id.tvDo);
        CircleImageView ivIcon = helper.getView(R.id.ivIcon);
        ImageView ivSex = helper.getView(R.id.ivSex);
        // Only the exact string "1" selects ic_sex_nan; null, empty or any other value falls to
        // ic_sex_nv, so every row gets one of the two icons.
        if (item.sex!=null && item.sex.equals("1")){
            ivSex.setImageResource(R.mipmap.ic_sex_nan);
        }else{
            ivSex.setImageResource(R.mipmap.ic_sex_nv);
        }
        GlideUtil.setImag(getContext(),item.icon,ivIcon);
        helper.setText(R.id.tvName,item.name);
        // The prefix is joined by Java string concatenation, so a null gongxian shows as the
        // prefix followed by "null".
        helper.setText(R.id.tvGongxian,"贡献值："+item.gongxian);
        // The badge is filled through CommentUtil with the fixed first argument 1, the item's
        // cfLevel and both the text and icon views.
        CommentUtil.setLevel(1,getContext(),item.cfLevel,cfLevel,cfIcon);
        ImageView ivGzLevel = helper.getView(R.id.ivGzLevel);
        // Hidden first on every bind, so an item with an empty guizuLevel never shows an image
        // left over from a recycled row.
        ivGzLevel.setVisibility(View.GONE);
        if (StringUtil.isNoEmpty(item.guizuLevel)){
            // The image is made visible only after loadBgColor has been given the level with type
            // "3" and ivGzLevel as its image target.
            UserLevelBgUtils.Companion.loadBgColor("","",null,ivGzLevel,item.guizuLevel,"3",null);
            ivGzLevel.setVisibility(View.VISIBLE);
        }
        // A null state, or one other than "1" to "3", leaves tvDo blank. State "1"
        // gets the filled style. "2" and "3" share the grey bordered style.
        tvDo.setText("");
        // Clearing the background here matters as well as the text: without it a recycled row
        // whose state is now null or unknown would keep the last item's filled or bordered shape.
        tvDo.setBackground(null);
        if (item.state!=null){
            switch (item.state){
                case "1":
                    tvDo.setText("审核");
                    tvDo.setTextColor(Color.parseColor("#FFFFFF"));
                    tvDo.setBackgroundResource(R.drawable.bg_rect_ff5cd8_50dp);
                    break;
                case "2":
                    tvDo.setText("已通过");
                    tvDo.setTextColor(Color.parseColor("#9B9B99"));
                    tvDo.setBackgroundResource(R.drawable.bg_border_f4f7fd_50dp);
                    break;
                case "3":
                    tvDo.setText("已驳回");
                    tvDo.setTextColor(Color.parseColor("#9B9B99"));
                    tvDo.setBackgroundResource(R.drawable.bg_border_f4f7fd_50dp);
                    break;
            }
        }
    }

}
