/*
 * Bottom sheet for buying a gift priced in 贝壳: it shows the item's image, title and price from a
 * DataListBean, fetches the user's current balance, and posts a purchase request when the buy
 * button is tapped. Callers build it with setData, which stores the bean in the fragment
 * arguments, and then show it. onCreateView reads the bean back from those arguments, so
 * requireArguments throws there if setData was never called. The charge link opens XingZuanFra and
 * closes the sheet; a successful purchase notifies the OnBuyListener, shows a toast and dismisses.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.dorrivik.baselibrary.bean.DataListBean;
import com.dorrivik.baselibrary.bean.ResultBean;
import com.dorrivik.baselibrary.biz.ActivitySwitcher;
import com.dorrivik.baselibrary.http.BaseCallback;
import com.dorrivik.baselibrary.http.OkHttpHelper;
import com.dorrivik.baselibrary.http.SpotsCallBack;
import com.dorrivik.baselibrary.utils.AppUtils;
import com.dorrivik.baselibrary.utils.GlideUtil;
import com.dorrivik.baselibrary.utils.ToastUtil;
import com.fenmerex.net.R;
import com.fenmerex.net.fragment.mine.XingZuanFra;
import com.fenmerex.net.utils.Url;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class BeikeShowDialogFra extends DialogFragment implements View.OnClickListener {
    View frView;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvZuanshi)
    TextView tvZuanshi;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvBuy)
    ShapeTextView tvBuy;
    @BindView(R.id.tvCharge)
    TextView tvCharge;
    Unbinder unbinder;
    Window window;
    DataListBean bean;
    private String balance;
    OnBuyListener onBuyListener;
    private String zhuangbanPriceId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature has to be requested before the dialog's content is set, which is why
        // this comes first in onCreateView.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        frView = inflater.inflate(R.layout.dialog_fra_beike, null);
        unbinder = ButterKnife.bind(this, frView);
        // setData keeps the bean in the arguments too, where a dialog the system recreates finds it.
        bean = (DataListBean) requireArguments().getSerializable("bean");

        tvBuy.setOnClickListener(this::onClick);
        tvCharge.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        GlideUtil.setImag(getContext(), bean.img, ivImg);
        tvName.setText(bean.title);
        // The price is the bean's beike value followed by the unit, e.g. "20" becomes "20贝壳".
        tvPrice.setText(bean.beike + "贝壳");
        // The balance arrives asynchronously; until it does, tvZuanshi keeps whatever the layout
        // shows.
        getUserInfo();
        return frView;
    }

    /**
     * Chainable, as in new BeikeShowDialogFra().setData(bean, listener) followed by show; only the
     * bean goes into the arguments, while the listener lives in a field alone.
     */
    public BeikeShowDialogFra setData(DataListBean bean, OnBuyListener onBuyListener) {
        this.bean = bean;
        this.onBuyListener = onBuyListener;
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        setArguments(args);
        return this;
    }

    // 获取用户信息
    private void getUserInfo() {
        Map<String, Object> map = new HashMap<>();
        // Posts an empty body; the response's data.beike is the balance that gets shown.
        OkHttpHelper.getInstance().post_json(getContext(), Url.getUserInfo, map, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, ResultBean bean) {
                balance = bean.data.beike;
                // The null check guards a response arriving after onDestroyView, where unbinding
                // has cleared the bound views.
                if (tvZuanshi != null) {
                    tvZuanshi.setText(bean.data.beike);
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }

    // 贝壳礼物购买
    private void beikeGiftBuy() {
        Map<String, Object> map = new HashMap<>();
        // The gift is identified by the bean's id under the key gId.
        map.put("gId", bean.id);
        OkHttpHelper.getInstance().post_json(getContext(), Url.beikeGiftBuy, map, new SpotsCallBack<ResultBean>(getContext()) {

            @Override
            public void onSuccess(Response response, ResultBean bean) {
                // A dialog the system recreated has no listener, as setData was not called again.
                // The listener runs before the toast and dismiss.
                if (onBuyListener != null) {
                    onBuyListener.onBuy();
                }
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
        // This runs on every resume, so the window is reconfigured each time: a transparent
        // background so the layout's own shape shows, bottom gravity and full screen width.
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
        // Unbinding clears the ButterKnife bindings made in onCreateView, which the null checks in
        // the network callbacks rely on.
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.tvBuy:
                beikeGiftBuy();
                break;
            case R.id.tvCharge:
                Bundle bundle = new Bundle();
                // Opens the page with an empty bundle, then dismisses so the sheet is not left on
                // top of it.
                ActivitySwitcher.startFragment(getContext(), XingZuanFra.class, bundle);
                dismiss();
                break;
        }
    }

    public interface OnBuyListener {
        void onBuy();
    }
}
