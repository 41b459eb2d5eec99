/*
 * Binds one guild announcement row: the poster's avatar loaded through GlideUtil, their name, the
 * announcement text from info, and its creation date, each set straight from the DataListBean.
 */
package com.fenmerex.net.fragment.gonghui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrivik.baselibrary.bean.DataListBean;
import com.dorrivik.baselibrary.utils.GlideUtil;
import com.fenmerex.net.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class GongGaoAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {
    public GongGaoAdapter(List<DataListBean> list) {
        super(R.layout.item_gg_gh, list);

    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {

        CircleImageView ivHeadImg = helper.getView(R.id.ivHeadImg);
        GlideUtil.setImag(getContext(), item.userIcon, ivHeadImg);
        helper.setText(R.id.tvNickName, item.userName);
        helper.setText(R.id.tvContent, item.info);
        helper.setText(R.id.tvCreateDate, item.createDate);
    }
}
