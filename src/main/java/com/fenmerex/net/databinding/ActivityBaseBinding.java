/*
 * Binds the activity_base layout, whose root LinearLayoutCompat contains two CustomImageViews, a
 * LinearLayout, two TextViews and a plain view named vitool. inflate creates the tree and bind
 * resolves each required child by id, throwing a NullPointerException with the resource name of
 * the first one absent. llContentLayout is not looked up: it is the root itself, so it and getRoot
 * refer to the same object.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CustomImageView backIcon;

  /**
   * Same object as rootView, so anything added here is added directly to the root.
   */
  @NonNull
  public final LinearLayoutCompat llContentLayout;

  @NonNull
  public final LinearLayout llTitleLayout;

  @NonNull
  public final CustomImageView rightIcon;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vitool;

  private ActivityBaseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomImageView backIcon, @NonNull LinearLayoutCompat llContentLayout,
      @NonNull LinearLayout llTitleLayout, @NonNull CustomImageView rightIcon,
      @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull View vitool) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.llContentLayout = llContentLayout;
    this.llTitleLayout = llTitleLayout;
    this.rightIcon = rightIcon;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.vitool = vitool;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only on request; attachToParent true
    // with a null parent throws.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. The cast for llContentLayout sits between them and cannot fail
    // as a missing id, only as a ClassCastException if the root type differs.
    missingId: {
      id = R.id.backIcon;
      CustomImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      LinearLayoutCompat llContentLayout = (LinearLayoutCompat) rootView;

      id = R.id.llTitleLayout;
      LinearLayout llTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTitleLayout == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      CustomImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vitool;
      View vitool = ViewBindings.findChildViewById(rootView, id);
      if (vitool == null) {
        break missingId;
      }

      return new ActivityBaseBinding((LinearLayoutCompat) rootView, backIcon, llContentLayout,
          llTitleLayout, rightIcon, tvRight, tvTitle, vitool);
    }
    // Converts the last id tried into a package:id/name string, so the exception message shows
    // which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
