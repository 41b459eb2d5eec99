/*
 * Wraps the live_finish_layout view tree in an object whose final fields point at its six required
 * child views, with a LinearLayout as the root. Callers either use inflate, which builds the tree
 * from the layout and hands it to bind, or call bind on a tree they already have. bind looks up
 * each child by id in a fixed order. It then either builds the object through the private
 * constructor or throws, naming the first id it could not find, so every instance has all fields
 * non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class LiveFinishLayoutBinding implements ViewBinding {
  /**
   * The outer root that getRoot returns. The underscore keeps it apart from the public rootView
   * field, which holds a ConstraintLayout child with id rootView rather than the root itself.
   */
  @NonNull
  private final LinearLayout        rootView_;
  @NonNull
  public final CustomImageView      closeIcon;
  @NonNull
  public final RecyclerView         recyclerView;
  @NonNull
  public final ConstraintLayout     rootView;
  @NonNull
  public final SmartRefreshLayout   smartLayout;
  @NonNull
  public final TextView             tvContent;
  @NonNull
  public final TextView             tvTitle;

  private LiveFinishLayoutBinding(@NonNull LinearLayout rootView_,
      @NonNull CustomImageView closeIcon,@NonNull
      RecyclerView recyclerView,@NonNull
      ConstraintLayout rootView,@NonNull
      SmartRefreshLayout smartLayout,@NonNull
      TextView tvContent,@NonNull
      TextView tvTitle) {
    this.rootView_     = rootView_;
    this.closeIcon     = closeIcon;
    this.recyclerView  = recyclerView;
    this.rootView      = rootView;
    this.smartLayout   = smartLayout;
    this.tvContent     = tvContent;
    this.tvTitle       = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LiveFinishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFinishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take the root's layout params from parent
    // without adding it. The add happens only when attachToParent is set, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.live_finish_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFinishLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close_icon;
      CustomImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named rootViewLayout because rootView is already the parameter name; it becomes the public
      // rootView field.
      ConstraintLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.smartLayout;
      SmartRefreshLayout smartLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LiveFinishLayoutBinding((LinearLayout) rootView, closeIcon, recyclerView, rootViewLayout,
          smartLayout, tvContent, tvTitle);
    }
    // getResourceName gives the full resource name of the last id tried, which is the one whose
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
