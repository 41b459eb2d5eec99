/*
 * Bottom sheet for buying a dress-up item, optionally with a horizontal list of price packages and
 * a preview button. setData stores the bean and an isScan flag in the fragment arguments, and
 * onCreateView reads both back. It then fills the image and name, builds the package list and
 * requests the user's xingzuan balance. Tapping a package records its id in subId and marks it
 * selected; buying then posts the item id together with subId. The preview button plays the bean's
 * svag only when it names an mp4 file, and the charge link opens ChargeFra and closes the sheet.
 */
package com.fenmerex.net.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorrivik.baselibrary.bean.DataListBean;
import com.dorrivik.baselibrary.bean.ResultBean;
import com.dorrivik.baselibrary.biz.ActivitySwitcher;
import com.dorrivik.baselibrary.http.BaseCallback;
import com.dorrivik.baselibrary.http.OkHttpHelper;
import com.dorrivik.baselibrary.http.SpotsCallBack;
import com.dorrivik.baselibrary.utils.AppUtils;
import com.dorrivik.baselibrary.utils.GlideUtil;
import com.dorrivik.baselibrary.utils.ListUtil;
import com.dorrivik.baselibrary.utils.StringUtil;
import com.dorrivik.baselibrary.utils.ToastUtil;
import com.fenmerex.net.R;
import com.fenmerex.net.fragment.mine.ChargeFra;
import com.fenmerex.net.fragment.mine.adapter.DjPriceAdapter;
import com.fenmerex.net.utils.Url;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class DaoJuShowDialogFra extends DialogFragment implements View.OnClickListener {
    View frView;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvZuanshi)
    TextView tvZuanshi;
    @BindView(R.id.tvBuy)
    ShapeTextView tvBuy;
    @BindView(R.id.tvCharge)
    TextView tvCharge;
    @BindView(R.id.tvScan)
    TextView tvScan;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    Unbinder unbinder;
    Window window;
    DataListBean bean;
    private String balance;
    private String subId;
    DjPriceAdapter djPriceAdapter;
    private boolean isScan;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        frView = inflater.inflate(R.layout.dialog_fra_daoju, null);
        unbinder = ButterKnife.bind(this, frView);
        // setData keeps the bean in the arguments too, where a dialog the system recreates finds it.
        bean = (DataListBean) requireArguments().getSerializable("bean");
        isScan = requireArguments().getBoolean("isScan");

        tvBuy.setOnClickListener(this::onClick);
        tvCharge.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        // Both checks can apply: when icon and img are both set, img loads second and is the
        // picture that stays.
        if (StringUtil.isNoEmpty(bean.icon)) {
            GlideUtil.setImag(getContext(), bean.icon, ivImg);
        }
        if (StringUtil.isNoEmpty(bean.img)) {
            GlideUtil.setImag(getContext(), bean.img, ivImg);
        }
        // Text follows the same order: a non-empty title replaces a non-empty name, and with
        // neither set the layout's text stays.
        if (StringUtil.isNoEmpty(bean.name)) {
            tvName.setText(bean.name);
        }
        if (StringUtil.isNoEmpty(bean.title)) {
            tvName.setText(bean.title);
        }
        // The layout manager is set even when there are no packages; the list then simply has no
        // adapter.
        rvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        if (ListUtil.isNoEmpty(bean.subList)) {
            djPriceAdapter = new DjPriceAdapter(bean.subList);
            rvList.setAdapter(djPriceAdapter);
            djPriceAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // subId comes from the same bean.subList the adapter was built from, so
                    // position indexes both lists; setSelectPoi marks the chosen row in the
                    // adapter.
                    subId = bean.subList.get(position).id;
                    djPriceAdapter.setSelectPoi(position);
                }
            });
        }
        // The preview button is visible only when setData was called with isScan true; the
        // one-argument setData passes false.
        if (isScan) {
            tvScan.setVisibility(View.VISIBLE);
        } else {
            tvScan.setVisibility(View.GONE);
        }
        // The listener is attached even when the button is gone, but a gone view receives no taps.
        tvScan.setOnClickListener(this);
        getUserInfo();
        return frView;
    }

    /**
     * Convenience overload for callers that offer no preview.
     */
    public DaoJuShowDialogFra setData(DataListBean bean) {
        return setData(bean, false);
    }

    public DaoJuShowDialogFra setData(DataListBean bean, boolean isScan) {
        this.bean = bean;
        this.isScan = isScan;
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        args.putBoolean("isScan", isScan);
        setArguments(args);
        return this;
    }

    // 获取用户信息
    private void getUserInfo() {
        Map<String, Object> map = new HashMap<>();
        // Posts an empty body, the same request the other sheets make, but this sheet reads
        // data.xingzuan as the balance.
        OkHttpHelper.getInstance().post_json(getContext(), Url.getUserInfo, map, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, ResultBean bean) {
                if (tvZuanshi != null) {
                    tvZuanshi.setText(bean.data.xingzuan);
                }
                balance = bean.data.xingzuan;
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }

    // 装扮购买
    private void buyZhuangban() {

        // A package choice is required only when packages exist; for an item without a subList,
        // subId stays null and is posted that way.
        if (ListUtil.isNoEmpty(bean.subList)) {
            if (StringUtil.isEmpty(subId)) {
                ToastUtil.show("请选择要购买的套餐");
                return;
            }
        }
        Map<String, Object> map = new HashMap<>();
        map.put("zbId", bean.id);
        // For example, picking the second package sets subId to subList.get(1).id, which is sent
        // alongside zbId.
        map.put("subId", subId);
        OkHttpHelper.getInstance().post_json(getContext(), Url.zhuangbanBuy, map, new SpotsCallBack<ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, ResultBean bean) {
                ToastUtil.show("购买成功");
                dismiss();
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.ani_bottom);
        // 设置dialog在屏幕底部
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = AppUtils.getScreenWidth(getContext());
        window.setAttributes(wlp);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvScan:
                // Needs a non-empty svag ending in "mp4"; any other value makes the tap do
                // nothing. ScanDialog receives the activity and that path.
                if (StringUtil.isNoEmpty(bean.svag) && bean.svag.endsWith("mp4")) {
                    new ScanDialog(getActivity(), bean.svag).show();
                }
                break;
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.tvBuy:
                buyZhuangban();
                break;
            case R.id.tvCharge:
                ActivitySwitcher.startFragment(getContext(), ChargeFra.class, new Bundle());
                dismiss();
                break;
        }
    }
}
