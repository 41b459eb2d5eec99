/*
 * Lists guild operation-manual entries in pages of 10 and opens a tapped entry in WebFra, passing
 * the entry's title and its info field as the url. Paging works as in RoomLsDetailFra: refresh
 * resets to page 1 and replaces the list, load-more advances until totalPage, and failures roll
 * the page back. The list field is shared by the adapter, the click handler and the network
 * callback, so all three see the same rows.
 */
package com.fenmerex.net.fragment.gonghui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorrivik.baselibrary.bean.DataListBean;
import com.dorrivik.baselibrary.bean.ResultBean;
import com.dorrivik.baselibrary.biz.ActivitySwitcher;
import com.dorrivik.baselibrary.fragment.TitleFragment;
import com.dorrivik.baselibrary.http.SpotsCallBack;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenmerex.net.R;
import com.fenmerex.net.fragment.gonghui.adapter.YyscAdapter;
import com.fenmerex.net.fragment.mine.WebFra;
import com.fenmerex.net.utils.Url;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class YxscFra extends TitleFragment {

	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.refreshLayout)
	SmartRefreshLayout refreshLayout;
	@BindView(R.id.ivNoData)
	ImageView ivNoData;
	@BindView(R.id.tvNoData)
	TextView tvNoData;
	@BindView(R.id.llNoData)
	LinearLayout llNoData;

	/**
	 * page is the 1-based page to request next. totalPage stays 1 until a response reports
	 * otherwise, which blocks load-more after the first page.
	 */
	private int page = 1, totalPage = 1;

	YyscAdapter adapter;

	List<DataListBean> list;

	@Override
	public String getTitleName() {
		return "公会运营手册";
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.layout_recyclerview_space, container, false);

		unbinder = ButterKnife.bind(this, rootView);

		initView();

		return rootView;
	}

	private void initView() {
		list = new ArrayList<>();
		llNoData.setVisibility(View.GONE);

		adapter = new YyscAdapter(list);
		recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
		recyclerView.setAdapter(adapter);

		adapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
				Bundle bundle = new Bundle();
				// position indexes list directly because the adapter was built over this same
				// list.
				bundle.putString("title", list.get(position).title);
				bundle.putString("url", list.get(position).info);
				ActivitySwitcher.startFragment(mContext, WebFra.class, bundle);

			}
		});

		refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				// Example: with totalPage 2, a load-more at page 1 requests page 2, and the next
				// one only sets the no-more-data flag.
				if (page >= totalPage) {
					refreshLayout.setNoMoreData(true);
				} else {
					page++;
					getList();
				}
			}

			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				// The response to page 1 clears the list, so a refresh replaces rows instead of
				// appending duplicates.
				page = 1;
				getList();
				refreshLayout.setNoMoreData(false);
			}
		});

		getList();
	}

	private void getList() {
		Map<String, Object> params = new HashMap<>();
		params.put("pageSize", 10);
		params.put("pageNo", page);
		mOkHttpHelper.post_json(mContext, Url.ghYunyingList, params, new SpotsCallBack<ResultBean>(mContext) {

			@Override
			public void onSuccess(Response response, ResultBean resultBean) {

				// A missing totalPage leaves the previous count in place.
				if (resultBean.totalPage != null)
					totalPage = Integer.parseInt(resultBean.totalPage);

				refreshLayout.finishLoadMore();
				refreshLayout.finishRefresh();
				// Only the first page clears; later pages append to what is already shown.
				if (page == 1) {
					list.clear();
					adapter.notifyDataSetChanged();
				}

				if (resultBean.dataList != null) {
					list.addAll(resultBean.dataList);
				}

				adapter.notifyDataSetChanged();

				// The empty view is chosen from the whole accumulated list.
				if (list.size() == 0) {
					llNoData.setVisibility(View.VISIBLE);
					recyclerView.setVisibility(View.GONE);
				} else {
					recyclerView.setVisibility(View.VISIBLE);
					llNoData.setVisibility(View.GONE);
				}

			}

			@Override
			public void onError(Response response, int code, Exception e) {
				refreshLayout.finishLoadMore();
				refreshLayout.finishRefresh();
				// Undoing onLoadMore's increment means the next load-more retries the page that
				// failed.
				if (page > 1) {
					page--;
				}

			}

			@Override
			public void onFailure(Request request, Exception e) {
				super.onFailure(request, e);
				// Routing failures through onError stops both indicators and rolls the page back
				// the same way as an error response.
				onError(null, 0, e);
			}
		});
	}
}
