/*
 * Centered exchange dialog that shows the xingzuan balance and the rate to beike. The user can
 * type an amount or fill in the whole balance, and on confirm the amount goes to
 * OnButtonClick.OnSaveClick before the dialog dismisses. The constructor does all the setup.
 * setOnButtonClickListener must be called before the confirm button is tapped, because confirm
 * calls the listener directly.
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

import com.dorrivik.baselibrary.utils.BigDecimalUtils;
import com.dorrivik.baselibrary.utils.StringUtil;
import com.dorrivik.baselibrary.utils.ToastUtil;
import com.fenmerex.net.R;

public class DuiHuanDialog extends Dialog {
    private Context context;
    EditText etNum;
    TextView tvAll, tvXingzuan, tvDh;

    public DuiHuanDialog(Context context, String xingzuan, String beike) {
        super(context, R.style.Theme_dialog);
        this.context = context;
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_duihuan);
        Display display = ((Activity) context).getWindowManager()
                .getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Seven eighths of the display width in integer math, e.g. 1080 gives 945; the Activity
        // cast requires an Activity context.
        p.width = (int) (display.getWidth() * 7 / 8);
        //设置透明度
        p.dimAmount = 0.5f;
        getWindow().setAttributes(p);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        etNum = (EditText) findViewById(R.id.etNum);
        tvAll = (TextView) findViewById(R.id.tvAll);
        tvDh = (TextView) findViewById(R.id.tvDh);
        tvXingzuan = (TextView) findViewById(R.id.tvXingzuan);
        tvXingzuan.setText("星钻余额:" + xingzuan);
        etNum.setHint("输入兑换数量，1星钻=" + beike + "贝壳");
        // Fills the field with the whole balance string exactly as it was passed in.
        tvAll.setOnClickListener(v -> {
            etNum.setText(xingzuan);
        });
        tvDh.setOnClickListener(v -> {
            // An empty entry shows a toast and keeps the dialog open; otherwise the amount is
            // compared with the balance and rejected when BigDecimalUtils.compare returns a
            // positive value.
            if (StringUtil.isEmpty(etNum.getText().toString())) {
                ToastUtil.show("请输入兑换数量");
                return;
            } else {
                if (BigDecimalUtils.compare(etNum.getText().toString(), xingzuan) > 0) {
                    ToastUtil.show("星钻余额不足");
                    return;
                }
            }
            // Passes the raw text rather than a parsed number, so the receiver gets exactly what
            // was typed.
            listener.OnSaveClick(etNum.getText().toString());
            dismiss();
        });
    }

    private OnButtonClick listener;

    public interface OnButtonClick {
        void OnSaveClick(String num);
    }
    public DuiHuanDialog setOnButtonClickListener(OnButtonClick listener) {
        this.listener = listener;
        return this;
    }
}
