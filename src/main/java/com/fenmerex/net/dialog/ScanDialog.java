/*
 * A full-width dialog with no dimming that plays an animation from a URL in an EvaAnimViewV3
 * through YYEVAHelper. The constructor starts playback at once. When playback completes, the
 * dialog is dismissed and the view hidden. When it fails, the view is hidden but the dialog stays
 * open. The other listener callbacks only write debug logs.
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

import com.fenmerex.net.R;
import com.fenmerex.net.utils.AppUtil;
import com.fenmerex.net.utils.YYEVAHelper;
import com.yy.yyeva.EvaAnimConfig;
import com.yy.yyeva.inter.IEvaAnimListener;
import com.yy.yyeva.util.ScaleType;
import com.yy.yyeva.view.EvaAnimViewV3;

public class ScanDialog extends Dialog {
    EvaAnimViewV3 yyAnim;

    private YYEVAHelper yyevaHelper;
    private Context context;

    public ScanDialog(final Context context, String url) {
        super(context, R.style.Theme_dialog);
        this.context = context;
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_scan);
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Uses the full display width, unlike the seven-eighths dialogs in this package.
        p.width = d.getWidth();
        // dimAmount is zero, so the background is not darkened even though FLAG_DIM_BEHIND is
        // added below.
        p.dimAmount = 0f;
        dialogWindow.setAttributes(p);
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        yyAnim = findViewById(R.id.yyAnim);
        yyevaHelper = new YYEVAHelper(getContext());
        // Playback starts from the constructor, before show() is called.
        play(url);
    }

    /**
     * 开始播放动画，结束或失败后隐藏
     *
     * @param url 播放地址
     */
    public void play(String url) {
        // FIT_CENTER scales the animation to fit the view. The view is made visible again in case
        // an earlier run hid it.
        yyAnim.setScaleType(ScaleType.FIT_CENTER);
        yyAnim.setVisibility(View.VISIBLE);

        yyevaHelper.playUrl(url, yyAnim);
        yyAnim.setAnimListener(new IEvaAnimListener() {
            @Override
            public void onVideoStart() {
                AppUtil.Companion.debug("播放", " onVideoStart--->");
            }

            @Override
            public void onVideoRestart() {
                AppUtil.Companion.debug("播放", " onVideoRestart--->");
            }

            @Override
            public void onVideoComplete(boolean b) {
                // Any exception from dismissing or posting is caught and dropped, so this callback
                // always returns normally.
                try {
                    // Dismisses only while the dialog is still showing.
                    if (isShowing())
                        dismiss();
                    AppUtil.Companion.debug("播放", " onVideoComplete--->");
                    // Posted to the view's message queue, so the visibility change runs on the
                    // thread that owns the view.
                    yyAnim.post(new Runnable() {
                        @Override
                        public void run() {
                            yyAnim.setVisibility(View.GONE);
                        }
                    });
                } catch (Exception e) {

                }
            }

            @Override
            public void onVideoDestroy() {
                AppUtil.Companion.debug("播放", " onVideoDestroy--->");
            }

            @Override
            public void onFailed(int i, String s) {
                AppUtil.Companion.debug("播放", " onFailed--->");
                // On failure only the view is hidden; the dialog is not dismissed here.
                yyAnim.post(new Runnable() {
                    @Override
                    public void run() {
                        yyAnim.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public boolean onVideoConfigReady(EvaAnimConfig evaAnimConfig) {
                return false;
            }

            @Override
            public void onVideoRender(int i, EvaAnimConfig evaAnimConfig) {
            }

        });
    }
}
