/*
 * Binds one room cell in a daily revenue row: a room ID label built from zbIdno and the total as
 * text. LiuShuiAdapter creates one of these per day row and handles the taps.
 */
package com.fenmerex.net.fragment.gonghui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrivik.baselibrary.bean.ChildListBean;
import com.fenmerex.net.R;

import java.util.List;

public class GhLiuShuiFjAdapter extends BaseQuickAdapter<ChildListBean, BaseViewHolder> {
	public GhLiuShuiFjAdapter(List<ChildListBean> list) {
		super(R.layout.item_liushui_fj_gh, list);

	}

	@Override
	protected void convert(BaseViewHolder helper, ChildListBean item) {

		TextView tvId = helper.getView(R.id.tvId);
		TextView tvZuanshi = helper.getView(R.id.tvZuanshi);
		tvId.setText("房间ID:" + item.zbIdno);
		tvZuanshi.setText(item.total);

	}

}
