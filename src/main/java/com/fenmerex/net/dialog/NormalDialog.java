/*
 * A general-purpose centered dialog with a title, a message and one or two buttons. The caller
 * passes the texts and whether the dialog can be cancelled. When leftText is empty, the left
 * button is hidden and only the right one shows. Each button first dismisses the dialog and then
 * calls the matching method of the optional listener.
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
import android.widget.TextView;

import com.dorrivik.baselibrary.utils.StringUtil;
import com.fenmerex.net.R;

/**
 * 通用提示对话框
 */

public class NormalDialog extends Dialog {

    private Context context;
    private OnButtonClick listener;
    private TextView tvLeft;
    private TextView tvRight;
    TextView tvHint;
    TextView tvTitle;

    /**
     * Returns this for chaining. Clicks without a listener only dismiss.
     */
    public NormalDialog setOnButtonClickListener(OnButtonClick listener) {
        this.listener = listener;
        return this;
    }

    public interface OnButtonClick {
        void OnLeftClick();

        void OnRightClick();
    }

    /**
     * The context must be an Activity, because the constructor casts it to read the display size.
     */
    public NormalDialog(final Context context,String title, String hint, String rightText, String leftText, boolean cancel) {
        super(context, R.style.Theme_dialog);
        this.context = context;
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_normal2);
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Seven eighths of the display width, e.g. 720 * 7 / 8 = 630 pixels.
        p.width = d.getWidth() * 7 / 8;
        p.dimAmount = 0.5f;
        dialogWindow.setAttributes(p);
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // One flag drives both back-key cancel and outside-touch cancel, so they are always on or
        // off together.
        setCanceledOnTouchOutside(cancel);
        setCancelable(cancel);

        tvHint = (TextView) findViewById(R.id.tvHint);
        tvLeft = (TextView) findViewById(R.id.tvLeft);
        tvRight = (TextView) findViewById(R.id.tvRight);
        tvTitle = (TextView) findViewById(R.id.tvTitle);

        tvHint.setText(hint);
        tvTitle.setText(title);
        // An empty left label hides that button with GONE, so it takes no space and the dialog has
        // a single button.
        if (StringUtil.isEmpty(leftText)) {
            tvLeft.setVisibility(View.GONE);
        } else {
            tvLeft.setVisibility(View.VISIBLE);
            tvLeft.setText(leftText);
        }
        tvRight.setText(rightText);
        tvLeft.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Dismiss runs before the callback, so the dialog is already closing whenever
                // OnLeftClick runs. The right button follows the same order.
                dismiss();
                if (listener != null)
                    listener.OnLeftClick();
            }
        });

        tvRight.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                dismiss();
                if (listener != null)
                    listener.OnRightClick();
            }
        });
    }
}
