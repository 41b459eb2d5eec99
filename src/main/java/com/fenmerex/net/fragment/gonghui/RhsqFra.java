/*
 * Lists join requests for the group id passed in "id", ten per page, with pull-to-refresh and
 * load-more paging. Tapping a row's action view on a pending request (state "1") opens a dialog:
 * the right button approves and the left button rejects. applyExamine posts the decision and then
 * writes the new state into the row locally instead of reloading.
 */
package com.fenmerex.net.fragment.gonghui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dorrivik.baselibrary.bean.DataListBean;
import com.dorrivik.baselibrary.bean.ResultBean;
import com.fenmerex.net.dialog.NormalDialog;
import com.dorrivik.baselibrary.fragment.TitleFragment;
import com.dorrivik.baselibrary.http.SpotsCallBack;
import com.dorrivik.baselibrary.utils.AppUtils;
import com.dorrivik.baselibrary.widget.SpacingItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenmerex.net.R;
import com.fenmerex.net.fragment.gonghui.adapter.RhsqAdapter;
import com.fenmerex.net.utils.Url;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 入会申请
 */

public class RhsqFra extends TitleFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;

    /**
     * Shared with RhsqAdapter, so changes here followed by notify calls update the screen.
     */
    List<DataListBean> list;
    RhsqAdapter adapter;

    private String ghId;
    /**
     * page is the last page asked for and totalPage the server's page count; both start at 1.
     */
    private int page = 1, totalPage = 1;

    @Override
    public String getTitleName() {
        return "入会申请";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_recyclerview_space, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();

        return rootView;
    }

    private void initView() {
        // Stored as ghId but read from the "id" argument.
        ghId = getArguments().getString("id");
        list = new ArrayList<>();
        adapter = new RhsqAdapter(list);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));//创建布局管理
        recyclerView.addItemDecoration(new SpacingItemDecoration(1, AppUtils.dip2px(mContext, 10), true));
        recyclerView.setAdapter(adapter);
        // Only the tvDo view in each row reports child clicks.
        adapter.addChildClickViewIds(R.id.tvDo);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tvDo) {
                    // Only rows with state "1" react; a null state or any other value, including
                    // rows already decided, ignores the tap.
                    if (list.get(position).state != null && list.get(position).state.equals("1")) {
                        new NormalDialog(mContext, "温馨提示", "是否同意入会申请？", "同意", "拒绝", false)
                                .setOnButtonClickListener(new NormalDialog.OnButtonClick() {
                                    @Override
                                    public void OnRightClick() {
                                        // The right button approves with state "2".
                                        applyExamine(position, "2");
                                    }

                                    @Override
                                    public void OnLeftClick() {
                                        // The left button rejects with state "3", so it is a
                                        // decision, not a cancel.
                                        applyExamine(position, "3");
                                    }
                                }).show();
                    }
                }
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPage 2 and page 2, load-more marks no more data without a
                // request; at page 1 it moves to page 2 and fetches.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true);
                    return;
                }
                page++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets to page 1 and clears no-more-data so load-more works after a refresh.
                page = 1;
                getList();
                refreshLayout.setNoMoreData(false);
            }
        });
        getList();
    }

    private void getList() {
        Map<String, Object> map = new HashMap<>();
        map.put("ghId", ghId);
        map.put("pageSize", 10);
        map.put("pageNo", page);
        mOkHttpHelper.post_json(mContext, Url.ghApplyList, map, new SpotsCallBack<ResultBean>(mContext) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // Keeps the old totalPage when the response leaves it out.
                if (resultBean.totalPage != null) {
                    totalPage = Integer.parseInt(resultBean.totalPage);
                }
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // The first page replaces the rows; later pages append.
                if (page == 1) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
                if (resultBean.dataList != null) {
                    list.addAll(resultBean.dataList);
                }
                adapter.notifyDataSetChanged();

                // The empty-view switch looks at the whole list, so an empty later page keeps the
                // rows already shown.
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
                // Undoes onLoadMore's increment so the same page is asked for next time; page
                // never drops below 1.
                if (page > 1) {
                    page--;
                }
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                // Transport failures share onError's page rollback and spinner stop.
                super.onFailure(request, e);
                onError(null, 0, e);
            }
        });
    }

    private void applyExamine(int position, String state) {
        Map<String, Object> map = new HashMap<>();
        // Sends the request row's id as sId, not a user id.
        map.put("sId", list.get(position).id);
        map.put("state", state);
        mOkHttpHelper.post_json(mContext, Url.applyExamine, map, new SpotsCallBack<ResultBean>(mContext) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // After the new state is written locally the row no longer holds "1", so further
                // taps on it do nothing; notifyItemChanged redraws only this row.
                list.get(position).state = state;
                adapter.notifyItemChanged(position);
            }

            // On error the row keeps state "1" and can be tapped again.
            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }
}
