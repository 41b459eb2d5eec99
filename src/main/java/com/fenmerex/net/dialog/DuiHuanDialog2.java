/*
 * A centered dialog where the user enters an amount and submits it to Url.xingzuanDuiBeike. The
 * constructor sends two requests at once. Url.ptConfig puts the rate from data.xzBeike into the
 * input hint. Url.getUserInfo stores data.xingzuan in the xingzuan field and shows it. The submit
 * button checks the input against that stored value and posts it. On success it posts a
 * NormalEvent.DoAccount on the default EventBus and then calls the optional listener.
 */
package com.fenmerex.net.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.dorrivik.baselibrary.bean.ResultBean;
import com.dorrivik.baselibrary.http.OkHttpHelper;
import com.dorrivik.baselibrary.http.SpotsCallBack;
import com.dorrivik.baselibrary.utils.BigDecimalUtils;
import com.dorrivik.baselibrary.utils.StringUtil;
import com.dorrivik.baselibrary.utils.ToastUtil;
import com.fenmerex.net.R;
import com.fenmerex.net.event.NormalEvent;
import com.fenmerex.net.utils.Url;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 星钻兑贝壳
 */

public class DuiHuanDialog2 extends Dialog {

    private Context context;
    private OnButtonClick listener;
    TextView tvDh;
    TextView tvXingzuan;
    TextView tvAll;
    EditText etNum;

    /**
     * Holds the balance string from the getUserInfo reply. It stays "0" until that reply arrives,
     * so tvAll and the balance check both use "0" before then.
     */
    private String xingzuan = "0";

    /**
     * Returns this so it can be chained after the constructor. The listener may stay null, and
     * every use checks for that.
     */
    public DuiHuanDialog2 setOnButtonClickListener(OnButtonClick listener) {
        this.listener = listener;
        return this;
    }

    public interface OnButtonClick {
        void OnSaveClick();
    }

    /**
     * The context is cast to Activity to read the display, so any other Context type throws
     * ClassCastException here.
     */
    public DuiHuanDialog2(final Context context) {
        super(context, R.style.Theme_dialog);
        this.context = context;
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_duihuan);
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Width is seven eighths of the display width in integer arithmetic, e.g. 1080 * 7 = 7560,
        // / 8 = 945 pixels.
        p.width = (int) (d.getWidth() * 7 / 8);
        p.dimAmount = 0.5f;
        dialogWindow.setAttributes(p);
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(true);
        setCancelable(true);


        etNum = (EditText) findViewById(R.id.etNum);
        tvAll = (TextView) findViewById(R.id.tvAll);
        tvDh = (TextView) findViewById(R.id.tvDh);
        tvXingzuan = (TextView) findViewById(R.id.tvXingzuan);

        // Copies the stored balance string into the input, so the user can submit the whole
        // balance.
        tvAll.setOnClickListener(view -> etNum.setText(xingzuan));
        tvDh.setOnClickListener(view -> {
            if (StringUtil.isEmpty(etNum.getText().toString())) {
                ToastUtil.show("请输入兑换数量");
                return;
            }
            // The typed amount is compared with the stored balance through
            // BigDecimalUtils.compare. A result above zero shows a toast and stops before any
            // request is built.
            if (BigDecimalUtils.compare(etNum.getText().toString(), xingzuan) > 0) {
                ToastUtil.show("星钻余额不足");
                return;
            }

            Map<String, Object> map = new HashMap<>();
            map.put("xingzuan", etNum.getText().toString());
            // The amount goes to the server as the typed string under the key "xingzuan".
            OkHttpHelper.getInstance().post_json(getContext(), Url.xingzuanDuiBeike, map, new SpotsCallBack<ResultBean>(context) {
                @Override
                public void onSuccess(Response response, ResultBean resultBean) {
                    //兑换贝壳
                    EventBus.getDefault().post(new NormalEvent(NormalEvent.DoAccount));
                    if (listener != null)
                        listener.OnSaveClick();
                }

                @Override
                public void onError(Response response, int code, Exception e) {

                }
            });
            // The dialog closes as soon as the request is sent. The reply is handled only by the
            // callback above.
            dismiss();
        });

        HashMap<String, Object> map = new HashMap<>();
        OkHttpHelper.getInstance().post_json(getContext(), Url.ptConfig, map, new SpotsCallBack<ResultBean>(context) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // The rate string from the config reply is inserted unchanged into the hint text.
                String xzBeike = resultBean.data.xzBeike;
                etNum.setHint("输入兑换数量，1星钻=" + xzBeike + "贝壳");

            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
        HashMap<String, Object> map1 = new HashMap<>();
        OkHttpHelper.getInstance().post_json(getContext(), Url.getUserInfo, map1, new SpotsCallBack<ResultBean>(context) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // Updating the field here changes what later submit checks and tvAll clicks use.
                xingzuan = resultBean.data.xingzuan;
                tvXingzuan.setText("星钻余额:" + resultBean.data.xingzuan);
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }
}
