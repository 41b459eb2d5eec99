/*
 * Holds typed references to the views of the agree_lianmai_dialog_layout resource so callers reach
 * them without their own lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds each required child by id in a fixed order, wraps the included user-level
 * view in its own binding, and only then calls the private constructor. If any child is absent,
 * bind throws instead of returning a partly filled object, so every public field of a returned
 * instance holds a view. getRoot returns the outer LinearLayout, not the inner view whose id is
 * rootView.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class AgreeLianmaiDialogLayoutBinding implements ViewBinding {
    /**
     * Outer LinearLayout that getRoot returns; the trailing underscore keeps it apart from the
     * public rootView field, which holds the inner ConstraintLayout whose id is rootView.
     */
    @NonNull
    private final LinearLayout rootView_;

    @NonNull

    public final CustomImageView ivLevel;

    @NonNull

    public final CustomImageView ivTittleBg;

    @NonNull

    public final CustomImageView ivUserAvatar;

    @NonNull

    public final ConstraintLayout levelView;

    @NonNull

    public final ConstraintLayout roomUserInfoLayout;

    /**
     * Inner ConstraintLayout found by R.id.rootView; despite its name it is a child of the
     * binding's root, not the view that getRoot returns.
     */
    @NonNull

    public final ConstraintLayout rootView;

    @NonNull

    public final ShapeTextView tvAgree;

    @NonNull

    public final TextView tvContent;

    @NonNull

    public final TextView tvIdNum;

    @NonNull

    public final TextView tvLevel;

    @NonNull

    public final ShapeTextView tvRefund;

    @NonNull

    public final TextView tvTitle;

    @NonNull

    public final TextView tvUserName;

    /**
     * The included layout is kept as its own binding, so its children are reached through this
     * field rather than by looking them up again.
     */
    @NonNull

    public final UserLevelLayoutBinding userLevelLayout;

    /**
     * Private so that bind is the only caller, and bind calls it only after all fourteen lookups
     * have succeeded.
     */
    private AgreeLianmaiDialogLayoutBinding(
            @NonNull LinearLayout rootView_,
            @NonNull CustomImageView ivLevel, @NonNull CustomImageView ivTittleBg,
            @NonNull CustomImageView ivUserAvatar, @NonNull ConstraintLayout levelView,
            @NonNull ConstraintLayout roomUserInfoLayout,
            @NonNull ConstraintLayout rootView,
            @NonNull ShapeTextView tvAgree, @NonNull TextView tvContent,
            @NonNull TextView tvIdNum, @NonNull TextView tvLevel,
            @NonNull ShapeTextView tvRefund, @NonNull TextView tvTitle,
            @NonNull TextView tvUserName, @NonNull UserLevelLayoutBinding userLevelLayout) {
        this.rootView_ = rootView_;
        this.ivLevel = ivLevel;
        this.ivTittleBg = ivTittleBg;
        this.ivUserAvatar = ivUserAvatar;
        this.levelView = levelView;
        this.roomUserInfoLayout = roomUserInfoLayout;
        this.rootView = rootView;
        this.tvAgree = tvAgree;
        this.tvContent = tvContent;
        this.tvIdNum = tvIdNum;
        this.tvLevel = tvLevel;
        this.tvRefund = tvRefund;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
        this.userLevelLayout = userLevelLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached until the caller adds it.
     */
    @NonNull
    public static AgreeLianmaiDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AgreeLianmaiDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here because with true LayoutInflater would return the parent rather
        // than the new root, and bind would then search the wrong view. Attaching is done by hand
        // below instead, while parent still supplies layout params.
        View root = inflater.inflate(R.layout.agree_lianmai_dialog_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, since the call is made
            // on parent directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AgreeLianmaiDialogLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores the id before looking it up, so a break leaves id naming the first
        // missing view in this order. For example, with ivLevel present and ivTittleBg absent, the
        // error names ivTittleBg and later views are never checked.
        missingId: {
            id = R.id.ivLevel;
            CustomImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivLevel == null) {
                break missingId;
            }

            id = R.id.ivTittleBg;
            CustomImageView ivTittleBg = ViewBindings.findChildViewById(rootView, id);
            if (ivTittleBg == null) {
                break missingId;
            }

            id = R.id.ivUserAvatar;
            CustomImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivUserAvatar == null) {
                break missingId;
            }

            id = R.id.levelView;
            ConstraintLayout levelView = ViewBindings.findChildViewById(rootView, id);
            if (levelView == null) {
                break missingId;
            }

            id = R.id.roomUserInfoLayout;
            ConstraintLayout roomUserInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (roomUserInfoLayout == null) {
                break missingId;
            }

            id = R.id.rootView;
            // Named rootViewLayout because the parameter already uses the name rootView for the
            // whole tree's root.
            ConstraintLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootViewLayout == null) {
                break missingId;
            }

            id = R.id.tvAgree;
            ShapeTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvIdNum;
            TextView tvIdNum = ViewBindings.findChildViewById(rootView, id);
            if (tvIdNum == null) {
                break missingId;
            }

            id = R.id.tvLevel;
            TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tvRefund;
            ShapeTextView tvRefund = ViewBindings.findChildViewById(rootView, id);
            if (tvRefund == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.userLevelLayout;
            // Found as a plain View because only its binding, built next, is stored.
            View userLevelLayout = ViewBindings.findChildViewById(rootView, id);
            if (userLevelLayout == null) {
                break missingId;
            }
            UserLevelLayoutBinding binding_userLevelLayout = UserLevelLayoutBinding.bind(userLevelLayout);

            // Casts the root to LinearLayout, so binding a view tree whose root is of another type
            // throws ClassCastException.
            return new AgreeLianmaiDialogLayoutBinding((LinearLayout) rootView, ivLevel, ivTittleBg,
                    ivUserAvatar, levelView, roomUserInfoLayout, rootViewLayout, tvAgree, tvContent,
                    tvIdNum, tvLevel, tvRefund, tvTitle, tvUserName, binding_userLevelLayout);
        }
        // Reached only by a break; the stored int id is turned into its resource name so the
        // exception message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
