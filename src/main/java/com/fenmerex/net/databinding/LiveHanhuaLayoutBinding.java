/*
 * Binds the views of the live_hanhua_layout resource to typed public fields, so callers can reach
 * them without doing their own id lookups. There are two ways in: inflate a new tree with one of
 * the inflate methods, or pass an already inflated root to bind. Both paths end in bind, which
 * looks up every required child by id and wraps the two included user-level sections in
 * UserLevelLayoutBinding objects. It then hands all of them to the private constructor. The
 * resulting object holds only final references, so it is a fixed snapshot of one view tree and
 * keeps no other state.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.commonlibrary.shapeview.shape.ShapeConstraintLayout;
import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class LiveHanhuaLayoutBinding implements ViewBinding {
    /**
     * Root of the bound tree. bind casts the view it is given to LinearLayout, so a root of any
     * other class fails with a ClassCastException, and only after all the child lookups have
     * passed.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The constructor sets each public field below exactly once, from a lookup in bind. None of
     * them can be null, because bind throws instead of building the object when any required view
     * is absent.
     */
    @NonNull
    public final CustomImageView closeIcon;

    @NonNull
    public final EditText edtComment;

    @NonNull
    public final ShapeConstraintLayout edtLayout;

    @NonNull
    public final CustomImageView ivBg;

    @NonNull
    public final CustomImageView ivBg2;

    @NonNull
    public final CustomImageView ivLevel;

    @NonNull
    public final CustomImageView ivUserAvatar;

    @NonNull
    public final ConstraintLayout levelView;

    @NonNull
    public final ConstraintLayout roomUserInfoLayout;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvIdNum;

    @NonNull
    public final TextView tvLeftCount;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final ShapeTextView tvStartBtn;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUserName;

    /**
     * Unlike the fields above, these two hold nested bindings, not raw views. Each one wraps the
     * view found under its id, so that include's own children are reached through this object.
     */
    @NonNull
    public final UserLevelLayoutBinding userLevelLayout;

    @NonNull
    public final UserLevelLayoutBinding userLevelLayout2;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found; the constructor itself only stores the references.
     */
    private LiveHanhuaLayoutBinding(@NonNull LinearLayout rootView, @NonNull CustomImageView closeIcon,
            @NonNull EditText edtComment, @NonNull ShapeConstraintLayout edtLayout,
            @NonNull CustomImageView ivBg, @NonNull CustomImageView ivBg2, @NonNull CustomImageView ivLevel,
            @NonNull CustomImageView ivUserAvatar, @NonNull ConstraintLayout levelView,
            @NonNull ConstraintLayout roomUserInfoLayout, @NonNull TextView tvCount, @NonNull TextView tvIdNum,
            @NonNull TextView tvLeftCount, @NonNull TextView tvLevel, @NonNull ShapeTextView tvStartBtn,
            @NonNull TextView tvTitle, @NonNull TextView tvUserName, @NonNull UserLevelLayoutBinding userLevelLayout,
            @NonNull UserLevelLayoutBinding userLevelLayout2) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.edtComment = edtComment;
        this.edtLayout = edtLayout;
        this.ivBg = ivBg;
        this.ivBg2 = ivBg2;
        this.ivLevel = ivLevel;
        this.ivUserAvatar = ivUserAvatar;
        this.levelView = levelView;
        this.roomUserInfoLayout = roomUserInfoLayout;
        this.tvCount = tvCount;
        this.tvIdNum = tvIdNum;
        this.tvLeftCount = tvLeftCount;
        this.tvLevel = tvLevel;
        this.tvStartBtn = tvStartBtn;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
        this.userLevelLayout = userLevelLayout;
        this.userLevelLayout2 = userLevelLayout2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached to anything.
     */
    @NonNull
    public static LiveHanhuaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A parent, when given, is passed to the inflater only so that the root's layout params are
     * built for that container. Attaching is a separate addView step, taken only when
     * attachToParent is true, so that flag needs a non-null parent.
     */
    @NonNull
    public static LiveHanhuaLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_hanhua_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on a root inflated elsewhere as well as on the one produced by inflate. It checks the
     * eighteen required ids in a fixed order and stops at the first one it cannot find.
     */
    @NonNull
    public static LiveHanhuaLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each step writes its id into id before searching, so a break leaves id holding exactly
        // the view that failed. The order decides the message: if both edtComment and tvTitle are
        // missing, edtComment is checked first and is the only one reported.
        missingId: {
            id = R.id.close_icon;
            CustomImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.edtComment;
            EditText edtComment = ViewBindings.findChildViewById(rootView, id);
            if (edtComment == null) {
                break missingId;
            }

            id = R.id.edtLayout;
            ShapeConstraintLayout edtLayout = ViewBindings.findChildViewById(rootView, id);
            if (edtLayout == null) {
                break missingId;
            }

            id = R.id.ivBg;
            CustomImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ivBg2;
            CustomImageView ivBg2 = ViewBindings.findChildViewById(rootView, id);
            if (ivBg2 == null) {
                break missingId;
            }

            id = R.id.ivLevel;
            CustomImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivLevel == null) {
                break missingId;
            }

            id = R.id.iv_user_avatar;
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

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_idNum;
            TextView tvIdNum = ViewBindings.findChildViewById(rootView, id);
            if (tvIdNum == null) {
                break missingId;
            }

            id = R.id.tvLeftCount;
            TextView tvLeftCount = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftCount == null) {
                break missingId;
            }

            id = R.id.tvLevel;
            TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tvStartBtn;
            ShapeTextView tvStartBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvStartBtn == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_userName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.userLevelLayout;
            View userLevelLayout = ViewBindings.findChildViewById(rootView, id);
            if (userLevelLayout == null) {
                break missingId;
            }
            // The first include is bound right away, before userLevelLayout2 is looked up. Any
            // exception thrown from UserLevelLayoutBinding.bind therefore propagates before the
            // second include is checked.
            UserLevelLayoutBinding binding_userLevelLayout = UserLevelLayoutBinding.bind(userLevelLayout);

            id = R.id.userLevelLayout2;
            View userLevelLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (userLevelLayout2 == null) {
                break missingId;
            }
            UserLevelLayoutBinding binding_userLevelLayout2 = UserLevelLayoutBinding.bind(userLevelLayout2);

            // Reached only when every lookup succeeded; the cast of the root happens here, after
            // all child checks.
            return new LiveHanhuaLayoutBinding((LinearLayout) rootView, closeIcon, edtComment, edtLayout, ivBg,
                    ivBg2, ivLevel, ivUserAvatar, levelView, roomUserInfoLayout, tvCount, tvIdNum, tvLeftCount,
                    tvLevel, tvStartBtn, tvTitle, tvUserName, binding_userLevelLayout, binding_userLevelLayout2);
        }
        // Reached only through a break. getResourceName turns the numeric id left in id into its
        // readable package:id/name form for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
