/*
 * Binds the activity_teenagers_open layout. inflate creates the tree from that layout and hands
 * its root to bind. bind finds eleven child views by id and passes them, with the root, to the
 * private constructor. If any view is absent, bind throws before constructing, so every final
 * field of a built binding is non-null. The tree holds one EditText, etPwd, beside four TextViews,
 * etPwd1 to etPwd4; the binding only exposes them, and any link between them is left to callers.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class ActivityTeenagersOpenBinding implements ViewBinding {
    /**
     * Top view of the tree, returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only field typed as an editable text view; the four fields with the same prefix below
     * are plain TextViews.
     */
    @NonNull
    public final EditText etPwd;

    /**
     * Typed as TextView, not EditText, so only TextView methods are reachable through this field
     * without a cast.
     */
    @NonNull
    public final TextView etPwd1;

    @NonNull
    public final TextView etPwd2;

    @NonNull
    public final TextView etPwd3;

    @NonNull
    public final TextView etPwd4;

    /**
     * A project view class. The lookup's generic result is cast to it on assignment, so a view of
     * another type under iv_back throws ClassCastException rather than reaching the null check.
     */
    @NonNull
    public final CustomImageView ivBack;

    @NonNull
    public final View statusPlaceView;

    @NonNull
    public final TextView tvOpen;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTitleName;

    @NonNull
    public final TextView tvTitleTips;

    /**
     * Private so that instances come only from bind, after every view has been found.
     */
    private ActivityTeenagersOpenBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etPwd,
            @NonNull TextView etPwd1, @NonNull TextView etPwd2, @NonNull TextView etPwd3,
            @NonNull TextView etPwd4, @NonNull CustomImageView ivBack, @NonNull View statusPlaceView,
            @NonNull TextView tvOpen, @NonNull TextView tvTips, @NonNull TextView tvTitleName,
            @NonNull TextView tvTitleTips) {
        this.rootView = rootView;
        this.etPwd = etPwd;
        this.etPwd1 = etPwd1;
        this.etPwd2 = etPwd2;
        this.etPwd3 = etPwd3;
        this.etPwd4 = etPwd4;
        this.ivBack = ivBack;
        this.statusPlaceView = statusPlaceView;
        this.tvOpen = tvOpen;
        this.tvTips = tvTips;
        this.tvTitleName = tvTitleName;
        this.tvTitleTips = tvTitleTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTeenagersOpenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTeenagersOpenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params here because attachToRoot is false.
        // Attaching happens in the next step, so the returned view is the layout root.
        View root = inflater.inflate(R.layout.activity_teenagers_open, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the eleven views in the alphabetical order of their id names and throws on the
     * first one missing. The root must be a ConstraintLayout for the final cast.
     */
    @NonNull
    public static ActivityTeenagersOpenBinding bind(@NonNull View rootView) {
        // The id of each lookup is kept so a missing view can be named in the exception.
        int id;
        // A failed lookup breaks to the code after this block. A full set of views returns from
        // inside it, so that code runs only on failure.
        missingId: {
            id = R.id.et_pwd;
            EditText etPwd = ViewBindings.findChildViewById(rootView, id);
            if (etPwd == null) {
                break missingId;
            }

            id = R.id.et_pwd_1;
            TextView etPwd1 = ViewBindings.findChildViewById(rootView, id);
            if (etPwd1 == null) {
                break missingId;
            }

            id = R.id.et_pwd_2;
            TextView etPwd2 = ViewBindings.findChildViewById(rootView, id);
            if (etPwd2 == null) {
                break missingId;
            }

            id = R.id.et_pwd_3;
            TextView etPwd3 = ViewBindings.findChildViewById(rootView, id);
            if (etPwd3 == null) {
                break missingId;
            }

            id = R.id.et_pwd_4;
            TextView etPwd4 = ViewBindings.findChildViewById(rootView, id);
            if (etPwd4 == null) {
                break missingId;
            }

            id = R.id.iv_back;
            // The generic lookup is cast to CustomImageView at this assignment, so the view's type
            // in the layout must match.
            CustomImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.statusPlaceView;
            View statusPlaceView = ViewBindings.findChildViewById(rootView, id);
            if (statusPlaceView == null) {
                break missingId;
            }

            id = R.id.tv_open;
            TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvOpen == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_title_name;
            TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleName == null) {
                break missingId;
            }

            id = R.id.tv_title_tips;
            TextView tvTitleTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleTips == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed in is not a ConstraintLayout.
            return new ActivityTeenagersOpenBinding((ConstraintLayout) rootView, etPwd, etPwd1, etPwd2,
                    etPwd3, etPwd4, ivBack, statusPlaceView, tvOpen, tvTips, tvTitleName, tvTitleTips);
        }
        // Resolves the id of the first failed lookup to its resource name. For example, if et_pwd
        // through et_pwd_4 exist but iv_back does not, the name ends in id/iv_back.
        String missingId = rootView.getResources().getResourceName(id);
        // Later ids are never checked once one is missing, so only one view is named.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
