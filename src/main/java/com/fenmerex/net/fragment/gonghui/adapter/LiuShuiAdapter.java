/*
 * Binds one day of guild revenue: a date-and-total header above a nested two-column grid of rooms.
 * Each grid is backed by a GhLiuShuiFjAdapter, and tapping a room opens RoomLsDetailFra with that
 * room's zbId and the ghId passed to this adapter's constructor.
 */
package com.fenmerex.net.fragment.gonghui.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrivik.baselibrary.bean.DataListBean;
import com.dorrivik.baselibrary.biz.ActivitySwitcher;
import com.dorrivik.baselibrary.utils.AppUtils;
import com.dorrivik.baselibrary.widget.SpacingItemDecoration;
import com.fenmerex.net.R;
import com.fenmerex.net.fragment.gonghui.RoomLsDetailFra;

import java.util.ArrayList;
import java.util.List;

public class LiuShuiAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {

	private String ghId;

	public LiuShuiAdapter(List<DataListBean> list,String ghId) {

		super(R.layout.item_liushui_gh, list);
		this.ghId = ghId;
	}

	@Override
	protected void convert(BaseViewHolder helper, DataListBean item) {

		TextView tvDate = helper.getView(R.id.tvDate);
		RecyclerView rvList = helper.getView(R.id.rvList);
		tvDate.setText(item.date + "总流水：" + item.total);
		// A new two-column staggered manager is set on every bind of the row.
		rvList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
		// Adding the decoration only when none exists keeps a recycled row from stacking extra
		// spacing each time it is bound.
		if (rvList.getItemDecorationCount() == 0)
			rvList.addItemDecoration(new SpacingItemDecoration(2, AppUtils.dip2px(getContext(), 10), true));

		if (item.itemList != null) {
			GhLiuShuiFjAdapter ghLiuShuiFjAdapter = new GhLiuShuiFjAdapter(item.itemList);
			ghLiuShuiFjAdapter.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
					Bundle bundle = new Bundle();
					// item is the day being bound, so position indexes that day's itemList, the
					// same list the nested adapter shows.
					bundle.putString("zbId",item.itemList.get(position).zbId);
					bundle.putString("ghId",ghId);
					ActivitySwitcher.startFragment(getContext(), RoomLsDetailFra.class,bundle);
				}
			});
			rvList.setAdapter(ghLiuShuiFjAdapter);
		} else {
			// Days without itemList get an empty adapter, so a recycled row does not keep showing
			// another day's rooms.
			rvList.setAdapter(new GhLiuShuiFjAdapter(new ArrayList<>()));
		}

	}
}
