/*
 * Binds live_online_audience_dialog_layout2, a LinearLayout root holding a RecyclerView and a
 * SmartRefreshLayout. Both inflate overloads defer to bind, which requires both children and
 * throws naming the first one missing. The binding then holds just those two references.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenmerex.net.R;

public final class LiveOnlineAudienceDialogLayout2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The binding only stores this reference. It sets no refresh or load listeners and no adapter
     * on the list, so the caller wires both.
     */
    @NonNull
    public final SmartRefreshLayout smartLayout;

    private LiveOnlineAudienceDialogLayout2Binding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.smartLayout = smartLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveOnlineAudienceDialogLayout2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveOnlineAudienceDialogLayout2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params. addView attaches the root afterwards, and only
        // when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.live_online_audience_dialog_layout2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveOnlineAudienceDialogLayout2Binding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // recyclerView is checked before smartLayout, so if both are missing the message names
        // recyclerView.
        missingId: {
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

            // Reached only when both lookups succeeded. The root must be a LinearLayout, or this
            // cast throws.
            return new LiveOnlineAudienceDialogLayout2Binding((LinearLayout) rootView, recyclerView, smartLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
