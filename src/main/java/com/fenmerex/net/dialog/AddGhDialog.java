/*
 * Centered modal dialog that shows a name and a card number, with a close icon and two buttons.
 * The constructor sizes the window to seven eighths of the display width with a half-dim
 * background, binds the views and wires the clicks. setOnButtonClickListener then supplies the
 * callback the two buttons report to. Every click dismisses the dialog first, and only the two
 * buttons go on to notify the listener.
 */
package com.fenmerex.net.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmerex.net.R;

public class AddGhDialog extends Dialog {
    private Context context;
    TextView tvRight, tvLeft, tvName, tvIdNo;
    ImageView ivClose;

    public AddGhDialog(Context context, String name, String cardNo) {
        super(context, R.style.Theme_dialog);
        this.context = context;
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_add_gh);
        // The cast means the context must be an Activity; the width uses integer math, so a
        // 1080-pixel display gives 1080*7/8 = 945.
        Display display = ((Activity) context).getWindowManager()
                .getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = display.getWidth() * 7 / 8;
        //设置透明度
        p.dimAmount = 0.5f;
        getWindow().setAttributes(p);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        tvRight = (TextView) findViewById(R.id.tvRight);
        tvLeft = (TextView) findViewById(R.id.tvLeft);
        ivClose = (ImageView) findViewById(R.id.ivClose);
        tvName = (TextView) findViewById(R.id.tvName);
        tvIdNo = (TextView) findViewById(R.id.tvIdNo);
        tvName.setText(name);
        tvIdNo.setText(cardNo);

        // The close icon only dismisses and tells the listener nothing.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The listener is unset when setOnButtonClickListener was never called; the click
                // then just dismisses.
                if (listener != null) {
                    listener.OnLeftClick();
                }
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.OnRightClick();
                }
            }
        });
    }

    private OnButtonClick listener;

    public interface OnButtonClick {
        void OnRightClick();

        void OnLeftClick();
    }

    /**
     * Returns this so it can be chained after the constructor and before show().
     */
    public AddGhDialog setOnButtonClickListener(OnButtonClick listener) {
        this.listener = listener;
        return this;
    }
}
