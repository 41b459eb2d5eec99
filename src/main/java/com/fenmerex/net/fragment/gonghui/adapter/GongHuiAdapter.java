/*
 * Binds one guild card in a guild list. It shows the image, the name, and labelled level, leader,
 * motto, ID, creation date and member count, plus the apply button text.
 */
package com.fenmerex.net.fragment.gonghui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrivik.baselibrary.bean.DataListBean;
import com.dorrivik.baselibrary.utils.GlideUtil;
import com.dorrivik.baselibrary.utils.StringUtil;
import com.fenmerex.net.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class GongHuiAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {
	public GongHuiAdapter(List<DataListBean> list) {
		super(R.layout.item_gonghui, list);

	}

	@Override
	protected void convert(BaseViewHolder helper, DataListBean item) {

		CircleImageView ivImg = helper.getView(R.id.ivImg);
		GlideUtil.setImag(getContext(), item.img, ivImg);
		helper.setText(R.id.tvName, item.name);
		helper.setText(R.id.tvLevel, "等级：" + item.level);
		helper.setText(R.id.tvHuizhang, "公会长：" + item.huizhang);
		helper.setText(R.id.tvXuanYan, "宣言：" + item.xuanyan);
		helper.setText(R.id.tvIdNo, "ID:" + item.idNo);
		helper.setText(R.id.tvCreateDate, "创建于:" + item.createDate);
		helper.setText(R.id.tvNum, "成员:" + item.num);

		// The button reads as already applied only when hasApply is exactly "1"; null, empty or
		// any other value shows the join prompt. isNoEmpty runs first, so equals is never reached
		// with a null hasApply.
		if (StringUtil.isNoEmpty(item.hasApply) && item.hasApply.equals("1")) {
			helper.setText(R.id.tvApply, "已申请");
		} else {
			helper.setText(R.id.tvApply, "申请加入");
		}

	}

	/**
	 * The override only delegates to the base binding and adds no behaviour.
	 */
	@Override
	public void onBindViewHolder(BaseViewHolder holder, int position) {
		super.onBindViewHolder(holder, position);
	}
}
