/*
 * Binds live_manghe_gongxi_layout: a LinearLayout root holding two CustomImageView fields, a
 * RecyclerView and a TextView. Both inflate overloads end in bind, which looks the children up in
 * a fixed order. It throws on the first missing one, and otherwise passes all four to the private
 * constructor.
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

import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class LiveMangheGongxiLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomImageView qinyinHisBg;

    /**
     * Only the reference is kept. This binding attaches no adapter to it, so filling the list is
     * left to the caller.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvJiaZhi;

    @NonNull
    public final CustomImageView zaiciBg;

    private LiveMangheGongxiLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull CustomImageView qinyinHisBg, @NonNull RecyclerView recyclerView, @NonNull TextView tvJiaZhi,
            @NonNull CustomImageView zaiciBg) {
        this.rootView = rootView;
        this.qinyinHisBg = qinyinHisBg;
        this.recyclerView = recyclerView;
        this.tvJiaZhi = tvJiaZhi;
        this.zaiciBg = zaiciBg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveMangheGongxiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveMangheGongxiLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes the root's layout params here. Attaching happens through addView
        // below, and only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.live_manghe_gongxi_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveMangheGongxiLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Ids are checked as qinyinHisBg, recyclerView, tvJiaZhi, zaiciBg. If recyclerView and
        // zaiciBg are both absent, only recyclerView is named, because it is reached first.
        missingId: {
            id = R.id.qinyinHisBg;
            CustomImageView qinyinHisBg = ViewBindings.findChildViewById(rootView, id);
            if (qinyinHisBg == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvJiaZhi;
            TextView tvJiaZhi = ViewBindings.findChildViewById(rootView, id);
            if (tvJiaZhi == null) {
                break missingId;
            }

            id = R.id.zaiciBg;
            CustomImageView zaiciBg = ViewBindings.findChildViewById(rootView, id);
            if (zaiciBg == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed. The root must be a LinearLayout, or
            // this cast throws.
            return new LiveMangheGongxiLayoutBinding((LinearLayout) rootView, qinyinHisBg, recyclerView, tvJiaZhi,
                    zaiciBg);
        }
        // Maps the id left by the break to its package:id/name text, so the exception names a view
        // rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
