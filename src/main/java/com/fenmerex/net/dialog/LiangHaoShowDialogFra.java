/*
 * A bottom-sheet DialogFragment that shows one DataListBean item (image, no, price, days) with the
 * user's balance, and offers buy, charge and close actions. Callers must call setData before the
 * fragment creates its view. onCreateView reads the bean back through requireArguments, which
 * throws IllegalStateException when no arguments were set. After binding views with ButterKnife
 * and filling them, onCreateView requests user info to show the balance. A purchase posts bean.id
 * to Url.lianghaoBuy. onResume restyles the window as a full-width bottom sheet each time the
 * fragment resumes.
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
import com.fenmerex.net.fragment.mine.ChargeFra;
import com.fenmerex.net.utils.Url;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class LiangHaoShowDialogFra extends DialogFragment implements View.OnClickListener{

    View frView;

    Window window;

    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvBuy)
    ShapeTextView tvBuy;
    DataListBean bean;
    Unbinder unbinder;
    @BindView(R.id.tvZuanshi)
    TextView tvZuanshi;
    @BindView(R.id.tvCharge)
    TextView tvCharge;
    @BindView(R.id.tvDays)
    TextView tvDays;
    OnBuyListener onBuyListener;

    private String zhuangbanPriceId;
    /**
     * Filled with data.xingzuan from the user-info reply.
     */
    private String balance;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题栏,必须放在setContentView之前，否则不起作用
        frView = inflater.inflate(R.layout.dialog_fra_lianghao, null);
        unbinder = ButterKnife.bind(this, frView);
        // setData keeps the bean in the arguments too, where a dialog the system recreates finds it.
        bean = (DataListBean) requireArguments().getSerializable("bean");
        // A method reference to onClick, so tvBuy is routed through the same switch as the other
        // two views.
        tvBuy.setOnClickListener(this::onClick);
        tvCharge.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        // Image, number, price and days all come from the bean restored from the arguments, not
        // from the field set in setData.
        GlideUtil.setImag(getContext(), bean.img, ivImg);
        tvName.setText(bean.no);
        tvPrice.setText(bean.price + "星钻");
        tvDays.setText("有效期："+bean.days+"天");
        // Sent after the views are bound, so the reply can write into tvZuanshi.
        getUserInfo();
        return frView;
    }

    /**
     * Keeps the listener only in a field, because a Bundle cannot carry it. The bean goes into the
     * arguments as a Serializable under "bean".
     */
    public LiangHaoShowDialogFra setData(DataListBean bean, OnBuyListener onBuyListener) {
        this.bean = bean;
        this.onBuyListener = onBuyListener;
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        setArguments(args);
        return this;
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        HashMap<String, Object> map = new HashMap<>();
        // Uses a plain BaseCallback that overrides all five hooks. Only onSuccess does anything.
        OkHttpHelper.getInstance().post_json(getContext(), Url.getUserInfo, map, new BaseCallback<ResultBean>() {

            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {

                balance = resultBean.data.xingzuan;
                // ButterKnife's unbind sets bound fields to null. A reply that arrives after
                // onDestroyView therefore skips the view and only updates balance.
                if (tvZuanshi != null) {
                    tvZuanshi.setText(resultBean.data.xingzuan);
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


    private void lianghaoBuy() {
        Map<String,Object> map = new HashMap<>();
        // The item is identified to the server only by bean.id, sent under "haoId".
        map.put("haoId", bean.id);
        OkHttpHelper.getInstance().post_json(getContext(), Url.lianghaoBuy, map, new SpotsCallBack<ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // Runs before the toast and dismiss, so the caller can refresh while the sheet is
                // still attached. A dialog the system recreated has no listener.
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
        // The dialog window is styled here rather than in onCreateView. This reapplies the
        // transparent background, bottom animation, bottom gravity and full width on every resume.
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.ani_bottom);
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.gravity = Gravity.BOTTOM;
        // Width is the full screen width from AppUtils, which makes the dialog span edge to edge
        // at the bottom.
        windowParams.width = AppUtils.getScreenWidth(getContext());

        window.setAttributes(windowParams);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView and nulls the bound view fields.
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.tvCharge:
                // Opens ChargeFra with an empty Bundle and then closes this sheet.
                ActivitySwitcher.startFragment(getContext(), ChargeFra.class, new Bundle());
                dismiss();
                break;
            case R.id.tvBuy:
                // The purchase is sent without a local balance check. The sheet stays open until
                // the server reports success.
                lianghaoBuy();
                break;
        }
    }

    public interface OnBuyListener {
        void onBuy();
    }
}
