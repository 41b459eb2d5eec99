/*
 * Wraps the teenager-mode screen's layout and exposes a back image view, a status placeholder view
 * and six text views as non-null fields. Callers inflate through one of the inflate methods or
 * bind an existing view, and every path ends in bind. bind looks up all eight views by id in a
 * fixed order and constructs the object only when each is found. The first absent id ends binding
 * with a NullPointerException that names it.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class ActivityTeenagersBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind sets it to the view it searched, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomImageView ivBack;

  /**
   * Declared as a plain View, so any view type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View statusPlaceView;

  @NonNull
  public final TextView tvDisableTime;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTips;

  /**
   * Private, so bind is the only caller, and it calls only after all eight lookups succeeded.
   */
  private ActivityTeenagersBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageView ivBack, @NonNull View statusPlaceView,
      @NonNull TextView tvDisableTime, @NonNull TextView tvOpen, @NonNull TextView tvTime,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull TextView tvTitleTips) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.statusPlaceView = statusPlaceView;
    this.tvDisableTime = tvDisableTime;
    this.tvOpen = tvOpen;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTitleTips = tvTitleTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeenagersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenagersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root rather than the parent; a
    // given parent still supplies layout params. The manual addView requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_teenagers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeenagersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup means that a break out of this block leaves the missing view's
    // id for the error message.
    missingId: {
      id = R.id.ivBack;
      // findChildViewById searches the children of rootView and their subtrees but not rootView
      // itself.
      CustomImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.statusPlaceView;
      View statusPlaceView = ViewBindings.findChildViewById(rootView, id);
      if (statusPlaceView == null) {
        break missingId;
      }

      id = R.id.tvDisableTime;
      TextView tvDisableTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDisableTime == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleTips;
      TextView tvTitleTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTips == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ActivityTeenagersBinding((ConstraintLayout) rootView, ivBack, statusPlaceView,
          tvDisableTime, tvOpen, tvTime, tvTips, tvTitle, tvTitleTips);
    }
    // The numeric id becomes its package:type/entry resource name, so the exception shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
