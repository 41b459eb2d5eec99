/*
 * A centered dialog that shows an avatar and a label chosen from type. It links to a shop page and
 * a rules page. Tapping tvSmr closes the dialog and opens DjscFra. Tapping ivQuestion opens WebFra
 * with Url.SMRGZ and a title, and leaves the dialog open.
 */
package com.fenmerex.net.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrivik.baselibrary.biz.ActivitySwitcher;
import com.dorrivik.baselibrary.utils.GlideUtil;
import com.fenmerex.net.R;
import com.fenmerex.net.fragment.mine.DjscFra;
import com.fenmerex.net.fragment.mine.WebFra;
import com.fenmerex.net.utils.Url;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 神秘人对话框
 */

public class SmrDialog extends Dialog {

    private Context context;
    private OnButtonClick listener;
    ImageView ivQuestion;
    CircleImageView ivIcon;
    TextView tvType;
    TextView tvSmr;

    /**
     * Stores the listener and returns this for chaining.
     */
    public SmrDialog setOnButtonClickListener(OnButtonClick listener) {
        this.listener = listener;
        return this;
    }

    public interface OnButtonClick {
        void OnLeftClick();

        void OnRightClick();
    }

    /**
     * The context is cast to Activity, and type must be non-null because equals is called on it.
     */
    public SmrDialog(final Context context, String imageUrl, String type) {
        super(context, R.style.Theme_dialog);
        this.context = context;
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_smr);
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Seven eighths of the display width, e.g. 1080 * 7 / 8 = 945 pixels.
        p.width = d.getWidth() * 7 / 8;
        p.dimAmount = 0.5f;
        dialogWindow.setAttributes(p);
        // Cancel and outside-touch behaviour are not set here, so they keep their Dialog defaults.
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        ivQuestion = (ImageView) findViewById(R.id.ivQuestion);
        ivIcon = (CircleImageView) findViewById(R.id.ivIcon);
        tvType = (TextView) findViewById(R.id.tvType);
        tvSmr = (TextView) findViewById(R.id.tvSmr);
        GlideUtil.setImag(getContext(), imageUrl, ivIcon);
        // Only the exact string "1" picks the first label; any other value, including "", shows
        // the second.
        if (type.equals("1")) {
            tvType.setText("神秘人");
        } else {
            tvType.setText("普通用户");
        }
        tvSmr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before DjscFra is opened, with an empty Bundle.
                dismiss();
                ActivitySwitcher.startFragment(getContext(), DjscFra.class, new Bundle());
            }
        });
        // The web page gets its URL and title through the Bundle keys "url" and "title".
        ivQuestion.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", Url.SMRGZ);
            bundle.putString("title", "神秘人规则");
            ActivitySwitcher.startFragment(getContext(), WebFra.class, bundle);
        });
    }
}
