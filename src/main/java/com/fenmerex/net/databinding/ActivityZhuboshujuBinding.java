/*
 * Binds the activity_zhuboshuju layout to typed fields. inflate creates the tree from that layout
 * and passes the root to bind. bind looks up twelve child views by id, some of them shape views
 * from the common library, and hands them with the root to the private constructor. A binding
 * exists only when every lookup succeeded, so all final fields are non-null. Callers use getRoot
 * for the top ConstraintLayout and the public fields for the children.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.commonlibrary.shapeview.shape.ShapeConstraintLayout;
import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class ActivityZhuboshujuBinding implements ViewBinding {
    /**
     * Top view of the tree, returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomImageView closeBtn;

    @NonNull
    public final ShapeTextView liushuimingxi;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A ShapeConstraintLayout from the common library, bound by its own id inside the
     * ConstraintLayout root.
     */
    @NonNull
    public final ShapeConstraintLayout shujulay;

    @NonNull
    public final TextView tvTime;

    /**
     * tvTime1 to tvTime4 map to the ids tv_time_1 to tv_time_4, separate from tvTime, which maps
     * to tv_time.
     */
    @NonNull
    public final TextView tvTime1;

    @NonNull
    public final TextView tvTime2;

    @NonNull
    public final TextView tvTime3;

    @NonNull
    public final TextView tvTime4;

    @NonNull
    public final TextView tvziti;

    /**
     * The binding holds only this container, not any children it may have.
     */
    @NonNull
    public final LinearLayoutCompat xuanzelay;

    @NonNull
    public final ShapeTextView zuanshimingxi;

    /**
     * Private so that instances come only from bind, after all twelve views have been found.
     */
    private ActivityZhuboshujuBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomImageView closeBtn, @NonNull ShapeTextView liushuimingxi,
            @NonNull RecyclerView recyclerView, @NonNull ShapeConstraintLayout shujulay,
            @NonNull TextView tvTime, @NonNull TextView tvTime1, @NonNull TextView tvTime2,
            @NonNull TextView tvTime3, @NonNull TextView tvTime4, @NonNull TextView tvziti,
            @NonNull LinearLayoutCompat xuanzelay, @NonNull ShapeTextView zuanshimingxi) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.liushuimingxi = liushuimingxi;
        this.recyclerView = recyclerView;
        this.shujulay = shujulay;
        this.tvTime = tvTime;
        this.tvTime1 = tvTime1;
        this.tvTime2 = tvTime2;
        this.tvTime3 = tvTime3;
        this.tvTime4 = tvTime4;
        this.tvziti = tvziti;
        this.xuanzelay = xuanzelay;
        this.zuanshimingxi = zuanshimingxi;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityZhuboshujuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityZhuboshujuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: the parent only supplies layout params, and the
        // returned view is the layout root.
        View root = inflater.inflate(R.layout.activity_zhuboshuju, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the twelve views in the alphabetical order of their id names and throws on the
     * first one missing. If tv_time_2 and xuanzelay are both absent, the message names tv_time_2,
     * since it is checked first.
     */
    @NonNull
    public static ActivityZhuboshujuBinding bind(@NonNull View rootView) {
        // The id of each lookup is kept so a missing view can be named in the exception.
        int id;
        // A failed lookup breaks to the code after this block, and a full set returns from inside
        // it. The exception code is therefore reached only on failure.
        missingId: {
            id = R.id.close_btn;
            // The generic lookup is cast to the declared type on assignment, so a view of the
            // wrong type throws ClassCastException before the null check.
            CustomImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.liushuimingxi;
            ShapeTextView liushuimingxi = ViewBindings.findChildViewById(rootView, id);
            if (liushuimingxi == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.shujulay;
            ShapeConstraintLayout shujulay = ViewBindings.findChildViewById(rootView, id);
            if (shujulay == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_time_1;
            TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTime1 == null) {
                break missingId;
            }

            id = R.id.tv_time_2;
            TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTime2 == null) {
                break missingId;
            }

            id = R.id.tv_time_3;
            TextView tvTime3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTime3 == null) {
                break missingId;
            }

            id = R.id.tv_time_4;
            TextView tvTime4 = ViewBindings.findChildViewById(rootView, id);
            if (tvTime4 == null) {
                break missingId;
            }

            id = R.id.tvziti;
            TextView tvziti = ViewBindings.findChildViewById(rootView, id);
            if (tvziti == null) {
                break missingId;
            }

            id = R.id.xuanzelay;
            LinearLayoutCompat xuanzelay = ViewBindings.findChildViewById(rootView, id);
            if (xuanzelay == null) {
                break missingId;
            }

            id = R.id.zuanshimingxi;
            ShapeTextView zuanshimingxi = ViewBindings.findChildViewById(rootView, id);
            if (zuanshimingxi == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed in is not a ConstraintLayout.
            return new ActivityZhuboshujuBinding((ConstraintLayout) rootView, closeBtn, liushuimingxi,
                    recyclerView, shujulay, tvTime, tvTime1, tvTime2, tvTime3, tvTime4, tvziti, xuanzelay,
                    zuanshimingxi);
        }
        // Resolves the id kept from the failed lookup into its resource name, which ends in the id
        // entry, such as id/tvziti.
        String missingId = rootView.getResources().getResourceName(id);
        // Only one missing view is named, even if several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
