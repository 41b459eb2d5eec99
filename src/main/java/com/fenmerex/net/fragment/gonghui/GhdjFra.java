/*
 * Shows the level page for the group id passed in "id". It makes the status bar transparent and
 * adds a spacer of status-bar height. It then sends two independent requests: one fills the
 * experience text, level icons and progress bar, and the other fills the description text. Each
 * response writes only its own views, so arrival order doesn't matter. The back icon closes the
 * host, and the explanation link opens a web page.
 */
package com.fenmerex.net.fragment.gonghui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrivik.baselibrary.bean.ResultBean;
import com.dorrivik.baselibrary.biz.ActivitySwitcher;
import com.dorrivik.baselibrary.fragment.TitleFragment;
import com.dorrivik.baselibrary.http.SpotsCallBack;
import com.dorrivik.baselibrary.utils.AppUtils;
import com.dorrivik.baselibrary.utils.GlideUtil;
import com.fenmerex.net.R;
import com.fenmerex.net.fragment.mine.WebFra;
import com.fenmerex.net.utils.Url;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

/**
 * 公会等级说明
 */

public class GhdjFra extends TitleFragment implements View.OnClickListener {
    @BindView(R.id.barView)
    View barView;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvJingyan)
    TextView tvJingyan;
    @BindView(R.id.ivLevelIcon)
    ImageView ivLevelIcon;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.ivGhIcon)
    ImageView ivGhIcon;
    @BindView(R.id.tvGhLevel)
    ShapeTextView tvGhLevel;
    @BindView(R.id.ivXiajiIcon)
    ImageView ivXiajiIcon;
    @BindView(R.id.tvXiajiLevel)
    ShapeTextView tvXiajiLevel;
    @BindView(R.id.tvSm)
    TextView tvSm;
    @BindView(R.id.tvSjsm)
    TextView tvSjsm;

    private String id;

    @Override
    public String getTitleName() {
        return "公会等级";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_ghdj, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        id = getArguments().getString("id");
        // The page draws under the status bar itself, so the host's nav bar and system-window
        // fitting are turned off before the immersion bar is set.
        act.hindNaviBar();
        act.setFitsSystemWindows(false);
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.transparentStatusBar();
        mImmersionBar.init();
        // barView's parent must be a LinearLayout for this cast. Its height becomes the status bar
        // height, so content starts below the transparent bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) barView.getLayoutParams();
        layoutParams.height = AppUtils.getStatusBarHeight(act);
        barView.setLayoutParams(layoutParams);
        ivBack.setOnClickListener(this);
        tvSjsm.setOnClickListener(this);

        // Both requests start at once, and neither waits for the other.
        getGonghuiDetails();
        ptConfig();
    }

    //获取公会详情
    private void getGonghuiDetails() {
        Map<String, Object> map = new HashMap<>();
        map.put("ghId", id);
        mOkHttpHelper.post_json(mContext, Url.gonghuiInfo, map, new SpotsCallBack<ResultBean>(mContext) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                tvJingyan.setText(resultBean.data.ghLevelJingyan);
                GlideUtil.setImag(mContext, resultBean.data.ghLevelIcon, ivLevelIcon);
                // the max must be set first, otherwise the progress is clamped to the old max
                progress.setMax(Integer.parseInt(resultBean.data.ghLevelJingyan) +
                        Integer.parseInt(resultBean.data.ghXiajiJingyan));
                // Both experience fields must be decimal integer strings for Integer.parseInt.
                // Example: current 40 and next-level 60 give max 100 and progress 40, so the bar
                // is 40% full.
                progress.setProgress(Integer.parseInt(resultBean.data.ghLevelJingyan));
                // The same ghLevelIcon image goes into both ivLevelIcon and ivGhIcon.
                GlideUtil.setImag(mContext, resultBean.data.ghLevelIcon, ivGhIcon);
                GlideUtil.setImag(mContext, resultBean.data.xiajiLevelIcon, ivXiajiIcon);
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    private void ptConfig() {
        Map<String, Object> map = new HashMap<>();
        // This request sends the id under key "id", not "ghId" as the details request does.
        map.put("id", id);
        mOkHttpHelper.post_json(mContext, Url.ptConfig, map, new SpotsCallBack<ResultBean>(mContext) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // The gonghuiTq text fills the description area.
                tvSm.setText(resultBean.data.gonghuiTq);
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                // Closes the whole host, not just this fragment.
                act.finishSelf();
                break;
            case R.id.tvSjsm:
                Bundle bundle = new Bundle();
                bundle.putString("title", "升级说明");
                // Title and url are the two arguments WebFra is given.
                bundle.putString("url", Url.SJSM);
                ActivitySwitcher.startFragment(mContext, WebFra.class, bundle);
                break;
        }
    }
}
