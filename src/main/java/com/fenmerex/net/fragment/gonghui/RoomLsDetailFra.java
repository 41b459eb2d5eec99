/*
 * Shows one room's revenue detail within a guild: a header with the name, icon, guild name and two
 * totals, above a paged list of entries. It reads ghId and zbId from its arguments and posts them
 * with the page number to the room revenue endpoint, then fills both the header and the list from
 * each response. Pull-to-refresh resets to page 1 and replaces the list. Load-more advances the
 * page until it reaches the totalPage the server last reported. The page, totalPage and list
 * fields are shared by the listener and the network callback, and the callback rolls the page back
 * when a request fails.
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

import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.dorrivik.baselibrary.bean.DataListBean;
import com.dorrivik.baselibrary.bean.ResultBean;
import com.dorrivik.baselibrary.fragment.TitleFragment;
import com.dorrivik.baselibrary.http.SpotsCallBack;
import com.dorrivik.baselibrary.utils.GlideUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenmerex.net.R;
import com.fenmerex.net.fragment.gonghui.adapter.RoomLsDetailAdapter;
import com.fenmerex.net.utils.Url;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class RoomLsDetailFra extends TitleFragment {

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvTotalZuan)
    TextView tvTotalZuan;
    @BindView(R.id.tvGhName)
    ShapeTextView tvGhName;
    @BindView(R.id.tvTotalChou)
    TextView tvTotalChou;
    @BindView(R.id.ivIcon)
    CircleImageView ivIcon;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * page is the 1-based page to request next. totalPage starts at 1, so load-more stops after
     * the first page unless a response reports more.
     */
    private int page = 1, totalPage = 1;
    private String ghId, zbId;

    List<DataListBean> list;
    RoomLsDetailAdapter adapter;
    DataListBean bean;

    @Override
    public String getTitleName() {
        return "房间流水";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_room_ls_detail, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        initView();
        return rootView;
    }

    private void initView() {
        // Both keys must be in the arguments bundle; LiuShuiAdapter supplies them when it opens
        // this screen from a room cell.
        ghId = getArguments().getString("ghId");
        zbId = getArguments().getString("zbId");

        // The adapter is built over this same list, so the callback only mutates list and then
        // notifies the adapter.
        list = new ArrayList<>();
        llNoData.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        adapter = new RoomLsDetailAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after a response with totalPage 3, at page 3 paging ends here, while at
                // page 2 page moves to 3 and that page is requested.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true);
                } else {
                    page++;
                    getList();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the response clear the list before adding rows, and
                // clearing the no-more flag lets load-more work again after a refresh.
                page = 1;
                getList();
                refreshLayout.setNoMoreData(false);
            }
        });

        getList();

    }

    private void getList() {
        Map<String, Object> params = new HashMap<>();
        params.put("zbId", zbId);
        params.put("ghId", ghId);
        params.put("pageSize", 20);
        params.put("pageNo", page);
        mOkHttpHelper.post_json(mContext, Url.ghRoomLiushui, params, new SpotsCallBack<ResultBean>(mContext) {

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // The header is rewritten from every page's response, not only the first, using
                // fields the response carries alongside dataList.
                tvName.setText(resultBean.name);
                tvTotalZuan.setText("总礼物值流水：" + resultBean.totalZuan);
                tvGhName.setText(resultBean.ghName);
                tvTotalChou.setText("总抽成：" + resultBean.totalChou);
                GlideUtil.setImag(mContext, resultBean.icon, ivIcon);

                // If the response omits totalPage, the previous value is kept.
                if (resultBean.totalPage != null)
                    totalPage = Integer.parseInt(resultBean.totalPage);

                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // A first-page response replaces the list, which is how a refresh discards older
                // pages; later pages append.
                if (page == 1) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                }

                if (resultBean.dataList != null)
                    list.addAll(resultBean.dataList);

                adapter.notifyDataSetChanged();

                // The empty view and the list swap visibility based on the accumulated list, not
                // on this page alone.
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
                // Undoing the increment from onLoadMore makes the next load-more ask for the same
                // page again; for example, a failed page 2 leaves page at 1.
                if (page > 1)
                    page--;
            }

            @Override
            public void onFailure(Request request, Exception e) {
                super.onFailure(request, e);
                // Network failures also go through onError, so in both cases the indicators stop
                // and the page is rolled back.
                onError(null, 0, e);
            }
        });
    }
}
