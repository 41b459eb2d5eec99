// Stand-in for XPopup (com.lxj.xpopup.XPopup): builds popups attached to a view.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {
    private XPopup() {
    }

    public static class Builder {
        private boolean shadowBg = true;
        private View atView;

        /**
         * The context is ignored in this stub, unlike XPopup's Builder, which keeps it to build
         * the popup.
         */
        public Builder(Context context) {
        }

        /** The stand-in never tints the status bar. */
        public Builder hasStatusBarShadow(boolean has) {
            return this;
        }

        public Builder hasShadowBg(boolean has) {
            shadowBg = has;
            return this;
        }

        public Builder atView(View view) {
            atView = view;
            return this;
        }

        public AttachListPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener listener) {
            return new AttachListPopupView(atView, shadowBg, data, iconIds, listener);
        }
    }
}
