/*
 * A FrameLayout with one bottom-anchored child container into which showPanel places the effect
 * fragment. A FragmentManager comes from init, or else from the hosting FragmentActivity.
 */
package com.calnorel.fb_effect;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.calnorel.fb_effect.fragment.FBMaskFragment;
import com.calnorel.fb_effect.model.FBViewState;

/**
 * The beauty effects panel over the live picture: it hosts the effect fragment of the state asked
 * for (the mask list is the panel this module has).
 */
public class FBPanelLayout extends FrameLayout {
    private FragmentManager fragmentManager;
    /**
     * Generated per instance, so each panel's transactions target its own container even when
     * several panels exist.
     */
    private final int containerId = View.generateViewId();

    public FBPanelLayout(Context context) {
        this(context, null);
    }

    public FBPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        FrameLayout container = new FrameLayout(context);
        container.setId(containerId);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The panel content sits at the bottom, wrapped to its height, over whatever fills the
        // rest.
        lp.gravity = android.view.Gravity.BOTTOM;
        addView(container, lp);
    }

    public FBPanelLayout init(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    public void showPanel(FBViewState state) {
        FragmentManager fm = fragmentManager;
        // Without init, the layout falls back to the activity's manager, but only when its context
        // is a FragmentActivity.
        if (fm == null && getContext() instanceof FragmentActivity) {
            fm = ((FragmentActivity) getContext()).getSupportFragmentManager();
        }
        if (fm == null || state == null) {
            return;
        }
        // Any non-null state shows a new mask fragment that replaces the current one; allowing
        // state loss avoids an exception after onSaveInstanceState, but such a change can be lost.
        fm.beginTransaction().replace(containerId, new FBMaskFragment()).commitAllowingStateLoss();
    }
}
