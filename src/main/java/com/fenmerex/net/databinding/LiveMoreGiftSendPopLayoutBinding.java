/*
 * Binds live_more_gift_send_pop_layout, a LinearLayout holding six TextViews with the ids
 * tvSendCount0 to tvSendCount5. inflate creates the tree and defers to bind. bind resolves the six
 * ids in ascending order, then either builds the binding or throws, naming the first id it could
 * not find. Callers then reach each TextView through its public final field.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmerex.net.R;

public final class LiveMoreGiftSendPopLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The six fields map one to one onto ids of the same names. Nothing here groups them into an
     * array or list, so code that handles them as a row must pick each field by name.
     */
    @NonNull
    public final TextView tvSendCount0;

    @NonNull
    public final TextView tvSendCount1;

    @NonNull
    public final TextView tvSendCount2;

    @NonNull
    public final TextView tvSendCount3;

    @NonNull
    public final TextView tvSendCount4;

    @NonNull
    public final TextView tvSendCount5;

    /**
     * Private, so every instance passes through bind's checks first.
     */
    private LiveMoreGiftSendPopLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSendCount0,
            @NonNull TextView tvSendCount1, @NonNull TextView tvSendCount2, @NonNull TextView tvSendCount3,
            @NonNull TextView tvSendCount4, @NonNull TextView tvSendCount5) {
        this.rootView = rootView;
        this.tvSendCount0 = tvSendCount0;
        this.tvSendCount1 = tvSendCount1;
        this.tvSendCount2 = tvSendCount2;
        this.tvSendCount3 = tvSendCount3;
        this.tvSendCount4 = tvSendCount4;
        this.tvSendCount5 = tvSendCount5;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is used, so the root is neither attached nor given a container's layout params.
     */
    @NonNull
    public static LiveMoreGiftSendPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveMoreGiftSendPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching builds the right layout params. The
        // addView that follows is the only place the root gets attached.
        View root = inflater.inflate(R.layout.live_more_gift_send_pop_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveMoreGiftSendPopLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Lookups run from 0 to 5. With tvSendCount2 and tvSendCount4 both absent, the exception
        // names tvSendCount2 and stops there.
        missingId: {
            id = R.id.tvSendCount0;
            TextView tvSendCount0 = ViewBindings.findChildViewById(rootView, id);
            if (tvSendCount0 == null) {
                break missingId;
            }

            id = R.id.tvSendCount1;
            TextView tvSendCount1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSendCount1 == null) {
                break missingId;
            }

            id = R.id.tvSendCount2;
            TextView tvSendCount2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSendCount2 == null) {
                break missingId;
            }

            id = R.id.tvSendCount3;
            TextView tvSendCount3 = ViewBindings.findChildViewById(rootView, id);
            if (tvSendCount3 == null) {
                break missingId;
            }

            id = R.id.tvSendCount4;
            TextView tvSendCount4 = ViewBindings.findChildViewById(rootView, id);
            if (tvSendCount4 == null) {
                break missingId;
            }

            id = R.id.tvSendCount5;
            TextView tvSendCount5 = ViewBindings.findChildViewById(rootView, id);
            if (tvSendCount5 == null) {
                break missingId;
            }

            // Reached only once all six TextViews are found. The cast to LinearLayout is the last
            // check, and a root of another class throws ClassCastException.
            return new LiveMoreGiftSendPopLayoutBinding((LinearLayout) rootView, tvSendCount0, tvSendCount1,
                    tvSendCount2, tvSendCount3, tvSendCount4, tvSendCount5);
        }
        // getResourceName turns the failing id into its package:id/name form for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
