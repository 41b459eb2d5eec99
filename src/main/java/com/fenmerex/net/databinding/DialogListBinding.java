/*
 * Binds the dialog_list layout, a ConstraintLayout root with two FrameLayouts, a close icon, a
 * RecyclerView, a SmartRefreshLayout and a title, to typed fields. inflate creates the view tree
 * without attaching it, optionally adds it to the given parent, and passes the root to bind. bind
 * resolves the six children in a fixed order and stops at the first one absent, so the exception
 * reports that view's id. When all six are found, the private constructor stores them and getRoot
 * returns the root.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenmerex.net.R;

public final class DialogListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomFl;

  @NonNull
  public final FrameLayout emptyFl;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  private DialogListBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bottomFl,
      @NonNull FrameLayout emptyFl, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomFl = bottomFl;
    this.emptyFl = emptyFl;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false builds the view without a parent and leaves it for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it still holds the failing id, which
    // the code after the block turns into a resource name.
    int id;
    missingId: {
      id = R.id.bottomFl;
      FrameLayout bottomFl = ViewBindings.findChildViewById(rootView, id);
      if (bottomFl == null) {
        break missingId;
      }

      id = R.id.emptyFl;
      FrameLayout emptyFl = ViewBindings.findChildViewById(rootView, id);
      if (emptyFl == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // This id comes from the com.calnorel.fb_effect R class, not this module's. The RecyclerView in
      // dialog_list must carry that id or bind fails at this step.
      id = com.calnorel.fb_effect.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires dialog_list's root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new DialogListBinding((ConstraintLayout) rootView, bottomFl, emptyFl, ivClose,
          recyclerView, refreshLayout, tvTitle);
    }
    // getResourceName gives the full resource name of the missing id; at the recyclerView step
    // that name is resolved from the other module's R value set above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
