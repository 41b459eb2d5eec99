// Stand-in for XPopup's core.AttachPopupView: a popup shown next to an anchor view (below it,
// or above when there is no room), dismissed by an outside tap.
package com.lxj.xpopup.core;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public abstract class AttachPopupView {
    protected final View anchor;
    private final boolean shadowBg;
    private PopupWindow window;

    protected AttachPopupView(View anchor, boolean shadowBg) {
        this.anchor = anchor;
        this.shadowBg = shadowBg;
    }

    protected abstract View createContent();

    public AttachPopupView show() {
        // With no anchor, or an anchor not yet attached to a window, show silently does nothing in
        // this stub, unlike XPopup, which throws IllegalArgumentException when an attach popup is
        // shown with neither atView nor a touch point set.
        if (anchor == null || anchor.getWindowToken() == null) return this;
        if (window == null) {
            window = new PopupWindow(createContent(), ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setOutsideTouchable(true);
        }
        window.showAsDropDown(anchor);
        if (shadowBg) {
            View root = window.getContentView().getRootView();
            ViewGroup.LayoutParams lp = root.getLayoutParams();
            if (lp instanceof android.view.WindowManager.LayoutParams) {
                android.view.WindowManager.LayoutParams wlp = (android.view.WindowManager.LayoutParams) lp;
                wlp.flags |= android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                wlp.dimAmount = 0.5f;
                ((android.view.WindowManager) anchor.getContext().getSystemService(android.content.Context.WINDOW_SERVICE))
                        .updateViewLayout(root, wlp);
            }
        }
        return this;
    }

    public void dismiss() {
        if (window != null) window.dismiss();
    }

    public boolean isShow() {
        return window != null && window.isShowing();
    }
}
