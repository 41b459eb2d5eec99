/*
 * Lists users with one action button whose label is fixed at construction. Type 0 labels it "解除禁言"
 * (lift mute), and type 1 labels it "解除黑名单" (remove from blacklist).
 */
package com.fenmerex.net.fragment.mine.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrivik.baselibrary.bean.DataListBean;
import com.fenmerex.net.R;

import java.util.List;

public class JyListAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {

    /**
     * Set once in the constructor. There is no setter, so switching lists needs a new adapter.
     */
    private int type;
    public JyListAdapter(@Nullable List<DataListBean> data,int type) {
        super(R.layout.item_user_jy, data);
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        TextView tvDo=helper.getView(R.id.tvDo);
        if(type==0){
            tvDo.setText("解除禁言");
        }else if(type==1){
            tvDo.setText("解除黑名单");
        }
    }
}
