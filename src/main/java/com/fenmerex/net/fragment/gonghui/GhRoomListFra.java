/*
 * Lists the live rooms of one guild in a two-column staggered grid with pull-to-refresh and paged
 * loading. initView reads the guild id from the "id" argument, wires the adapter and refresh
 * listener, and loads page 1. getList posts the current page to Url.ghRoomList, and the callbacks
 * merge the result into the list shared with the adapter. page and totalPage are the paging state
 * that the listener advances and the callbacks correct.
 */
package com.fenmerex.net.fragment.gonghui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorrivik.baselibrary.bean.DataListBean;
import com.dorrivik.baselibrary.bean.ResultBean;
import com.dorrivik.baselibrary.fragment.TitleFragment;
import com.dorrivik.baselibrary.http.SpotsCallBack;
import com.dorrivik.baselibrary.utils.AppUtils;
import com.dorrivik.baselibrary.widget.SpacingItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenmerex.net.R;
import com.fenmerex.net.fragment.gonghui.adapter.RoomGongHuiAdapter;
import com.fenmerex.net.utils.JumpUtils;
import com.fenmerex.net.utils.Url;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class GhRoomListFra extends TitleFragment {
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



    private String id;

    /**
     * One-based number of the page last requested; raised before a load-more request and lowered
     * again if that request fails.
     */
    private int page = 1;

    List<DataListBean> list;
    RoomGongHuiAdapter adapter;

    /**
     * Total pages reported by the server; starts at 1, so load-more is refused until a response
     * reports more.
     */
    private int totalPage=1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_recyclerview_space, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        id = getArguments().getString("id");
        list = new ArrayList<>();
        adapter = new RoomGongHuiAdapter(list);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.addItemDecoration(new SpacingItemDecoration(2, AppUtils.dip2px(mContext, 5), true));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // For example with totalPage 3, pages 2 and 3 can be requested; at page 3 the
                // footer is switched to no-more-data instead of sending a request.
                if(page>=totalPage){
                    refreshLayout.setNoMoreData(true);
                    return;
                }
                page++;
                getList();
            }

            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                page = 1;
                getList();
                // No-more-data is cleared as soon as a refresh starts, so load-more works again
                // once the new first page arrives.
                refreshLayout.setNoMoreData(false);
            }
        });

        // Reads the room id from the shared list, so positions must match what the adapter is
        // showing.
        adapter.setOnItemClickListener((adapter, view, position) -> JumpUtils.Companion.startLiveRoomActivity(mContext,list.get(position).id,0,false));
        getList();

    }

    private void getList() {
        Map<String, Object> params = new HashMap<>();

        //获取数据
        params.put("pageSize", 10);
        params.put("pageNo", page);


        //公会所有房间列表
        params.put("ghId",id);

        mOkHttpHelper.post_json(mContext, Url.ghRoomList, params, new SpotsCallBack<ResultBean>(mContext) {
            @Override
            public void onSuccess(Response response, ResultBean bean) {
                // totalPage keeps its previous value when the response has none.
                if (null != bean.totalPage) {
                    totalPage = Integer.parseInt(bean.totalPage);
                }
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // Page 1 replaces the list, both on the first load and on refresh; later pages
                // append.
                if (page == 1) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
                if (null != bean.dataList) {
                    list.addAll(bean.dataList);
                }
                adapter.notifyDataSetChanged();

                // The empty placeholder replaces the grid only when nothing at all has been
                // loaded.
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
                refreshLayout.finishLoadMore(false);
                refreshLayout.finishRefresh(false);
                // Undoes the increment from onLoadMore, so a failed page 2 sets page back to 1 and
                // the next load-more asks for page 2 again; page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onFailure(Request request, Exception e) {
                super.onFailure(request, e);
                // Network failures go through onError with no response, so refresh state and page
                // are reset the same way as for server errors.
                onError(null, 0, e);
            }
        });
    }


    @Override
    public String getTitleName() {
        return "公会房间";
    }

}
