/*
 * Binds one item of bottom_item_navigation_layout: an icon, a badge text and a title. Either
 * inflate overload builds the tree and calls bind. bind requires all three children and throws
 * with the missing id's name if any is absent, so a returned binding has every field set.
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

import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class BottomItemNavigationLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull

    public final CustomImageView icon;

    @NonNull

    public final ShapeTextView tvRedNum;

    @NonNull

    public final TextView tvTitle;

    private BottomItemNavigationLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull CustomImageView icon, @NonNull ShapeTextView tvRedNum,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.icon = icon;
        this.tvRedNum = tvRedNum;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomItemNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomItemNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached so bind gets the item's own root; when attachToParent is true
        // it is added to parent afterwards, which must then be non-null.
        View root = inflater.inflate(R.layout.bottom_item_navigation_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomItemNavigationLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The order icon, tvRedNum, tvTitle decides which id is reported when several are missing,
        // since the block is left at the first absent one.
        missingId: {
            id = R.id.icon;
            CustomImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.tvRedNum;
            ShapeTextView tvRedNum = ViewBindings.findChildViewById(rootView, id);
            if (tvRedNum == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound root is not a LinearLayout.
            return new BottomItemNavigationLayoutBinding((LinearLayout) rootView, icon, tvRedNum,
                    tvTitle);
        }
        // The message is built from the id that the failing step stored before its lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
