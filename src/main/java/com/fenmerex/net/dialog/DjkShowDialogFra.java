/*
 * Bottom sheet for buying a prop card priced in xingzuan. setData stores the bean in the fragment
 * arguments and keeps the listener in a field. onCreateView reads the bean back, maps its type
 * code to a card name, shows the price and validity, and requests the user's balance. The buy
 * button posts the card id; on success the sheet notifies OnBuyListener, shows a toast and
 * dismisses, while the charge link opens ChargeFra.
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
import com.dorrivik.baselibrary.utils.StringUtil;
import com.dorrivik.baselibrary.utils.ToastUtil;
import com.fenmerex.net.R;
import com.fenmerex.net.fragment.mine.ChargeFra;
import com.fenmerex.net.utils.Url;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class DjkShowDialogFra extends DialogFragment implements View.OnClickListener {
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
    @BindView(R.id.tvDays)
    TextView tvDays;
    Unbinder unbinder;
    Window window;
    DataListBean bean;
    private String balance;
    OnBuyListener onBuyListener;
    private String zhuangbanPriceId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        frView = inflater.inflate(R.layout.dialog_fra_djk, null);
        unbinder = ButterKnife.bind(this, frView);
        // setData keeps the bean in the arguments too, where a dialog the system recreates finds it.
        bean = (DataListBean) requireArguments().getSerializable("bean");

        tvBuy.setOnClickListener(this::onClick);
        tvCharge.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        // Unlike the other sheets, only the icon is loaded here, never img.
        GlideUtil.setImag(getContext(), bean.icon, ivImg);
        // Type codes "1" to "4" each pick a fixed card name; null or any other code leaves tvName
        // as the layout has it.
        if (bean.type != null) {
            switch (bean.type) {
                case "1":
                    tvName.setText("神秘人卡");
                    break;
                case "2":
                    tvName.setText("改名卡");
                    break;
                case "3":
                    tvName.setText("推荐卡");
                    break;
                case "4":
                    tvName.setText("热门卡");
                    break;
            }
        }
        // The price string is the bean's price followed by the unit, e.g. price "30" gives "30星钻".
        tvPrice.setText(bean.price + "星钻");
        // The validity line is set only when days is non-empty, e.g. days "7" gives "有效期：7天";
        // otherwise the layout's text is kept.
        if (StringUtil.isNoEmpty(bean.days)) {
            tvDays.setText("有效期：" + bean.days + "天");
        }

        getUserInfo();
        return frView;
    }

    /**
     * Chainable builder call that must run before show, since onCreateView requires the arguments
     * it sets.
     */
    public DjkShowDialogFra setData(DataListBean bean, OnBuyListener onBuyListener) {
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
        // Posts an empty body; the response's data.xingzuan is the balance shown in tvZuanshi.
        OkHttpHelper.getInstance().post_json(getContext(), Url.getUserInfo, map, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, ResultBean bean) {
                balance = bean.data.xingzuan;
                // The null check keeps a late response from touching views that onDestroyView has
                // already unbound.
                if (tvZuanshi != null) {
                    tvZuanshi.setText(bean.data.xingzuan);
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

    // 道具购买
    private void daojuBuy() {
        Map<String, Object> map = new HashMap<>();
        // The card is identified by bean.id under the key daoId.
        map.put("daoId", bean.id);
        OkHttpHelper.getInstance().post_json(getContext(), Url.daojuBuy, map, new SpotsCallBack<ResultBean>(getContext()) {

            @Override
            public void onSuccess(Response response, ResultBean bean) {
                // A dialog the system recreated has no listener, as setData was not called again.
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
        // Applied on every resume: a transparent background, bottom gravity and a width equal to
        // the screen width.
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
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.tvBuy:
                daojuBuy();
                break;
            case R.id.tvCharge:
                Bundle bundle = new Bundle();
                // Opens the charge page with an empty bundle and closes the sheet behind it.
                ActivitySwitcher.startFragment(getContext(), ChargeFra.class, bundle);
                dismiss();
                break;
        }
    }

    public interface OnBuyListener {
        void onBuy();
    }
}
