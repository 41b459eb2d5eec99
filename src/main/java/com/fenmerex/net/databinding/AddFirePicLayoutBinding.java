/*
 * Binds the add_fire_pic_layout layout, a LinearLayout root containing a second LinearLayout with
 * the id llAddPicLayout. inflate builds the tree and passes the root to bind. bind finds that
 * inner layout and constructs the binding, or throws a NullPointerException naming the id if it is
 * absent.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmerex.net.R;

public final class AddFirePicLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A separate LinearLayout found by id under the root; getRoot returns the outer one.
     */
    @NonNull
    public final LinearLayout llAddPicLayout;

    private AddFirePicLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llAddPicLayout) {
        this.rootView = rootView;
        this.llAddPicLayout = llAddPicLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddFirePicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddFirePicLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params because attachToRoot is false. A true
        // attachToParent needs a non-null parent for the addView call.
        View root = inflater.inflate(R.layout.add_fire_pic_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddFirePicLayoutBinding bind(@NonNull View rootView) {
        // The id of each lookup is kept so a missing view can be named in the exception.
        int id;
        missingId: {
            // This is the only lookup, so any failure names llAddPicLayout.
            id = R.id.llAddPicLayout;
            LinearLayout llAddPicLayout = ViewBindings.findChildViewById(rootView, id);
            if (llAddPicLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new AddFirePicLayoutBinding((LinearLayout) rootView, llAddPicLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
