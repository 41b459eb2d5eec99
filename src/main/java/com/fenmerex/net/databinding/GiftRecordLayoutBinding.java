/*
 * Gives typed access to the gift_record_layout views: two FrameLayouts, a RecyclerView and a
 * SmartRefreshLayout beneath a ConstraintLayout root. inflate builds the tree and passes its root
 * to bind. bind searches for bottomFl, emptyFl, recyclerView and refreshLayout in that order and
 * throws with the resource name of the first id not found. Only a complete set reaches the private
 * constructor, so callers can use every public field without null checks.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenmerex.net.R;

public final class GiftRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomFl;

  @NonNull
  public final FrameLayout emptyFl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private GiftRecordLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bottomFl,
      @NonNull FrameLayout emptyFl, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.bottomFl = bottomFl;
    this.emptyFl = emptyFl;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. Attachment happens through addView
    // below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.gift_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftRecordLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If both FrameLayouts exist but recyclerView is absent, id holds R.id.recyclerView at the
    // break. The refreshLayout lookup is then skipped and the message names recyclerView.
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Constructed only after all four lookups succeeded. The root must be a ConstraintLayout for
      // the cast to succeed.
      return new GiftRecordLayoutBinding((ConstraintLayout) rootView, bottomFl, emptyFl,
          recyclerView, refreshLayout);
    }
    // Reached only through a break. getResourceName converts the numeric id into its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
