/*
 * Binds live_online_audience_dialog_layout. Its root is the project's BaseView type rather than a
 * platform layout, and it holds a LinearLayout, a RecyclerView, a SmartRefreshLayout and two
 * TextViews. Both inflate paths reach bind, which checks the five ids in order. It then either
 * builds the binding or throws with the first missing id.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenmerex.net.R;
import com.fenmerex.net.base.v2.BaseView;

public final class LiveOnlineAudienceDialogLayoutBinding implements ViewBinding {
    /**
     * Typed as BaseView, so getRoot gives callers that type directly. bind casts the passed root
     * to BaseView, and a root of any other class throws ClassCastException.
     */
    @NonNull
    private final BaseView rootView;

    @NonNull
    public final LinearLayout guardLL;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartLayout;

    /**
     * tabAudience and tabGuard are two independent TextViews. This binding keeps no selection
     * state between them, so any switching between tabs is handled by the caller.
     */
    @NonNull
    public final TextView tabAudience;

    @NonNull
    public final TextView tabGuard;

    private LiveOnlineAudienceDialogLayoutBinding(@NonNull BaseView rootView,
            @NonNull LinearLayout guardLL, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout smartLayout, @NonNull TextView tabAudience, @NonNull TextView tabGuard) {
        this.rootView = rootView;
        this.guardLL = guardLL;
        this.recyclerView = recyclerView;
        this.smartLayout = smartLayout;
        this.tabAudience = tabAudience;
        this.tabGuard = tabGuard;
    }

    @Override
    @NonNull
    public BaseView getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveOnlineAudienceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveOnlineAudienceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent only shapes layout params. Attaching is the separate addView step
        // below, done only when attachToParent is true.
        View root = inflater.inflate(R.layout.live_online_audience_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveOnlineAudienceDialogLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The order is guardLL, recyclerView, smartLayout, tabAudience, tabGuard. With smartLayout
        // and tabGuard both absent, the message names smartLayout.
        missingId: {
            id = R.id.guardLL;
            LinearLayout guardLL = ViewBindings.findChildViewById(rootView, id);
            if (guardLL == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smartLayout;
            SmartRefreshLayout smartLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartLayout == null) {
                break missingId;
            }

            id = R.id.tabAudience;
            TextView tabAudience = ViewBindings.findChildViewById(rootView, id);
            if (tabAudience == null) {
                break missingId;
            }

            id = R.id.tabGuard;
            TextView tabGuard = ViewBindings.findChildViewById(rootView, id);
            if (tabGuard == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. The root cast comes last.
            return new LiveOnlineAudienceDialogLayoutBinding((BaseView) rootView, guardLL, recyclerView, smartLayout,
                    tabAudience, tabGuard);
        }
        // Turns the id left by the break into its package:id/name text, so the
        // NullPointerException names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
