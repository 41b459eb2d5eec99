/*
 * Binds the activity_teenagers_main layout to typed fields. inflate builds the view tree from that
 * layout and passes its root to bind. bind looks up nine child views by id and hands them, with
 * the root, to the private constructor. bind throws instead of constructing when any lookup fails,
 * so every final field of a finished binding is non-null. Callers reach the top ConstraintLayout
 * through getRoot and the children through the public fields.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.fenmerex.net.R;

public final class ActivityTeenagersMainBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed only through getRoot as the ViewBinding
     * contract requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final XBanner banner;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartLayout;

    @NonNull
    public final View statusPlaceView;

    @NonNull
    public final TextView tvExitTeenagers;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUserId;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final View vDivisionLine;

    /**
     * Private so that instances come only from bind, which has already checked every argument.
     */
    private ActivityTeenagersMainBinding(@NonNull ConstraintLayout rootView, @NonNull XBanner banner,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartLayout,
            @NonNull View statusPlaceView, @NonNull TextView tvExitTeenagers, @NonNull TextView tvTitle,
            @NonNull TextView tvUserId, @NonNull TextView tvUserName, @NonNull View vDivisionLine) {
        this.rootView = rootView;
        this.banner = banner;
        this.recyclerView = recyclerView;
        this.smartLayout = smartLayout;
        this.statusPlaceView = statusPlaceView;
        this.tvExitTeenagers = tvExitTeenagers;
        this.tvTitle = tvTitle;
        this.tvUserId = tvUserId;
        this.tvUserName = tvUserName;
        this.vDivisionLine = vDivisionLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root stays detached and gets no layout params from a
     * container.
     */
    @NonNull
    public static ActivityTeenagersMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTeenagersMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes attachToRoot as false even when attaching. The parent is then used only to build
        // the root's layout params, and the returned view is the layout root rather than the
        // parent, so attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_teenagers_main, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so the view is already in the parent if a lookup below
        // throws.
        return bind(root);
    }

    /**
     * Checks the children in the alphabetical order of their id names and stops at the first one
     * that is missing. That order decides which view the exception names.
     */
    @NonNull
    public static ActivityTeenagersMainBinding bind(@NonNull View rootView) {
        // The id of each lookup is kept so a missing view can be named in the exception.
        int id;
        // Each failed lookup breaks out of this labeled block to the exception code below. Success
        // returns from inside, so the code after the block runs only when a view is missing.
        missingId: {
            id = R.id.banner;
            XBanner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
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

            id = R.id.statusPlaceView;
            View statusPlaceView = ViewBindings.findChildViewById(rootView, id);
            if (statusPlaceView == null) {
                break missingId;
            }

            id = R.id.tv_exit_teenagers;
            TextView tvExitTeenagers = ViewBindings.findChildViewById(rootView, id);
            if (tvExitTeenagers == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_user_id;
            TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
            if (tvUserId == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.vDivisionLine;
            View vDivisionLine = ViewBindings.findChildViewById(rootView, id);
            if (vDivisionLine == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new ActivityTeenagersMainBinding((ConstraintLayout) rootView, banner, recyclerView,
                    smartLayout, statusPlaceView, tvExitTeenagers, tvTitle, tvUserId, tvUserName,
                    vDivisionLine);
        }
        // Turns the numeric id of the failed lookup into its resource name. For example, if banner
        // and recyclerView are found but smartLayout is not, the name ends in id/smartLayout.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported, even when several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
