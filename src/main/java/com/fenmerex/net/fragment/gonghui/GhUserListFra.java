/*
 * Shows a paged member list for the group whose id arrives in the "id" argument, and lets users
 * whose "sf" argument is "1" or "2" act on members. getList fetches pages of ten into the list
 * shared with GhcyAdapter, and the refresh layout drives page and totalPage. A row's more icon
 * opens a bottom menu, and the chosen label leads, sometimes through a confirm dialog, to
 * editGhUser. editGhUser posts the change and then patches the local row instead of reloading.
 * Tapping a row opens that member's UserPageFra.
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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorrivik.baselibrary.bean.DataListBean;
import com.dorrivik.baselibrary.bean.ResultBean;
import com.dorrivik.baselibrary.biz.ActivitySwitcher;
import com.dorrivik.baselibrary.dialog.BottomMenuFra;
import com.fenmerex.net.dialog.NormalDialog;
import com.dorrivik.baselibrary.fragment.TitleFragment;
import com.dorrivik.baselibrary.http.SpotsCallBack;
import com.dorrivik.baselibrary.utils.AppUtils;
import com.dorrivik.baselibrary.widget.SpacingItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenmerex.net.R;
import com.fenmerex.net.fragment.gonghui.adapter.GhcyAdapter;
import com.fenmerex.net.fragment.mine.UserPageFra;
import com.fenmerex.net.utils.Url;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class GhUserListFra extends TitleFragment {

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
     * The same instance is handed to the adapter, so every add, clear or remove here, followed by
     * a notify call, is what the list on screen shows.
     */
    List<DataListBean> list;
    GhcyAdapter adapter;

    /**
     * Holds the labels of the bottom menu that is open now; it is rebuilt on each more-icon tap
     * and read back by the menu callback. That callback switches on the label text, so each label
     * added here must match a case in the switch exactly.
     */
    List<String> doEvents = new ArrayList<>();

    private String id;
    private String sf;
    /**
     * page is the last page requested and totalPage the page count from the server; both start at
     * 1, so load-more stops at once until a response reports more pages.
     */
    private int page = 1, totalPage = 1;

    @Override
    public String getTitleName() {
        return "全部成员";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_recyclerview_space, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();

        return rootView;
    }

    private void initView() {
        // Both arguments are required: sf is compared with equals below and in the click handler,
        // and id is sent as ghId with every request.
        id = getArguments().getString("id");
        sf = getArguments().getString("sf");
        list = new ArrayList<>();
        adapter = new GhcyAdapter(list);
        // Only sf "1" or "2" turns on the adapter's action mode; any other value leaves the rows
        // without actions.
        if (sf.equals("1") || sf.equals("2")) {
            adapter.setCanDo(true,sf);
        }
        // One span gives a single vertical column.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));//创建布局管理
        recyclerView.addItemDecoration(new SpacingItemDecoration(1, AppUtils.dip2px(mContext, 10), true));
        recyclerView.setAdapter(adapter);

        adapter.addChildClickViewIds(R.id.ivMore);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ivMore) {
                    // Cleared first so options from an earlier tap don't pile up.
                    doEvents.clear();
                    // Only sf "1" gets the admin toggle; sf "2" sees just the remove-from-group
                    // option. The toggle reads the row's type: "2" offers removing admin, and any
                    // other value offers making admin.
                    if (sf.equals("1")) {
                        if (list.get(position).type.equals("2")) {
                            doEvents.add("移除管理员");
                        } else {
                            doEvents.add("设为管理员");
                        }
                    }
                    doEvents.add("移出公会");

                    new BottomMenuFra().setItems(doEvents)
                            .setOnItemClick(new BottomMenuFra.OnItemClick() {
                                @Override
                                public void onItemClick(int pos) {
                                    // position is the row tapped when the menu opened, and it is
                                    // passed through to editGhUser unchanged.
                                    switch (doEvents.get(pos)) {
                                        case "设为管理员":
                                            // Promotion goes out without a confirm dialog, unlike
                                            // the two other actions.
                                            editGhUser(position, "1");
                                            break;
                                        case "移除管理员":
                                            new NormalDialog(mContext, "温馨提示", "确定要将此人移除管理员吗？", "移除", "取消", false)
                                                    .setOnButtonClickListener(new NormalDialog.OnButtonClick() {
                                                        @Override
                                                        public void OnRightClick() {
                                                            editGhUser(position, "2");
                                                        }

                                                        @Override
                                                        public void OnLeftClick() {

                                                        }
                                                    }).show();
                                            break;
                                        case "移出公会":
                                            new NormalDialog(mContext, "温馨提示", "确定要将此人移出公会吗？", "移出", "取消", false)
                                                    .setOnButtonClickListener(new NormalDialog.OnButtonClick() {
                                                        @Override
                                                        public void OnRightClick() {
                                                            editGhUser(position, "3");
                                                        }

                                                        @Override
                                                        public void OnLeftClick() {

                                                        }
                                                    }).show();
                                            break;
                                    }
                                }
                            }).show(getChildFragmentManager(), "");
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Only the row's userId is passed on to the profile page.
                bundle.putString("userId", list.get(position).userId);
                ActivitySwitcher.startFragment(act, UserPageFra.class, bundle);
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPage 3, load-more at page 3 marks no more data and sends
                // nothing; at page 2 it moves to page 3 and fetches.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true);
                    return;
                }
                page++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets to the first page, and the no-more-data flag is cleared so load-more
                // works again after an earlier last page.
                page = 1;
                getList();
                refreshLayout.setNoMoreData(false);
            }
        });
        getList();
    }

    private void getList() {
        Map<String, Object> map = new HashMap<>();
        map.put("ghId", id);
        // The page size of 10 is fixed, and the totalPage in the response depends on it.
        map.put("pageSize", 10);
        map.put("pageNo", page);
        mOkHttpHelper.post_json(mContext, Url.ghUserList, map, new SpotsCallBack<ResultBean>(mContext) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // totalPage keeps its old value when the response omits it.
                if (resultBean.totalPage != null) {
                    totalPage = Integer.parseInt(resultBean.totalPage);
                }
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // Page 1 replaces the list and later pages append, so a refresh drops the rows
                // loaded before.
                if (page == 1) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
                if (resultBean.dataList != null) {
                    list.addAll(resultBean.dataList);
                }
                adapter.notifyDataSetChanged();

                // An empty result on page 1 swaps in the no-data view. The check uses the whole
                // list, so an empty later page keeps the rows already shown.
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
                // Rolls back the page bump done in onLoadMore so the next load-more asks for the
                // same page again; page never drops below 1.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onFailure(Request request, Exception e) {
                // Transport failures reuse onError, so the spinners stop and page rolls back the
                // same way.
                super.onFailure(request, e);
                onError(null, 0, e);
            }
        });
    }

    /**
     * type "1" makes the member an admin, "2" removes admin and "3" removes the member from the
     * group. On success the local row is updated to match, so the next menu offers the right
     * toggle.
     */
    private void editGhUser(int position, String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("ghId", id);
        map.put("uid", list.get(position).userId);
        map.put("type", type);
        mOkHttpHelper.post_json(mContext, Url.editGhUser, map, new SpotsCallBack<ResultBean>(mContext) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // Example: promoting sends "1" and sets the row's type to "2", so the next tap
                // offers removing admin; demoting sends "2" and sets type "3". Any other type,
                // here only "3", deletes the row.
                if (type.equals("1")) {
                    list.get(position).type = "2";
                } else if (type.equals("2")) {
                    list.get(position).type = "3";
                } else {
                    list.remove(position);
                }
                adapter.notifyDataSetChanged();
            }

            // On error the list is left untouched.
            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }
}
