/*
 * A centered dialog at four fifths of the screen width that inflates dialog_version_check. The
 * constructor looks up only tvHint. The cancel flag governs only touches outside the dialog, while
 * back-key cancelling keeps the Dialog default.
 */
package com.fenmerex.net.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.fenmerex.net.R;

/**
 * Describe: 提示升级对话框
 */

public class VersionDialog extends Dialog {

    TextView tvLeft;
    TextView tvRight;
    TextView tvHint;
    private OnButtonClick listener;

    /**
     * Stores the listener and returns this, so it can be chained after the constructor.
     */
    public VersionDialog setOnButtonClickListener(OnButtonClick listener) {
        this.listener = listener;
        return this;
    }

    public interface OnButtonClick {
        void OnLeftClick();

        void OnRightClick();
    }

    /**
     * The context must be an Activity because it is cast to read the display.
     */
    public VersionDialog(final Context context, boolean cancel) {
        super(context, R.style.Theme_dialog);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_version_check);
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Four fifths of the display width, e.g. 1080 * 4 / 5 = 864 pixels.
        p.width = d.getWidth() * 4 / 5;
        p.dimAmount = 0.5f;
        dialogWindow.setAttributes(p);
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(cancel);
        tvHint = (TextView) findViewById(R.id.tvHint);
    }
}
