/*
 * Holds typed references to the views of the live_start_lianmai_dialog_layout resource, whose root
 * must be a LinearLayout. inflate inflates the layout and passes its root to bind, which checks
 * nine child ids in field order and returns a filled instance or throws on the first missing one.
 * Unlike the other ids, recyclerView's id is taken from a second R class, so this binding depends
 * on that id being present in the inflated layout.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class LiveStartLianmaiDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox agree;

  @NonNull
  public final CheckBox agree2;

  @NonNull
  public final CustomImageView closeIcon;

  @NonNull
  public final CustomImageView picView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeTextView tvStartBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayoutCompat typeLayout;

  /**
   * Private, so instances only come from bind after all nine lookups have succeeded, which keeps
   * every public field non-null.
   */
  private LiveStartLianmaiDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox agree, @NonNull CheckBox agree2, @NonNull CustomImageView closeIcon,
      @NonNull CustomImageView picView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvContent, @NonNull ShapeTextView tvStartBtn, @NonNull TextView tvTitle,
      @NonNull LinearLayoutCompat typeLayout) {
    this.rootView = rootView;
    this.agree = agree;
    this.agree2 = agree2;
    this.closeIcon = closeIcon;
    this.picView = picView;
    this.recyclerView = recyclerView;
    this.tvContent = tvContent;
    this.tvStartBtn = tvStartBtn;
    this.tvTitle = tvTitle;
    this.typeLayout = typeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStartLianmaiDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent; the root comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStartLianmaiDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always off in the inflater call so bind receives the layout root rather than the
    // parent; the manual addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.live_start_lianmai_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStartLianmaiDialogLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Order matters only for which error is reported. If agree, agree2 and closeIcon resolve but
    // picView does not, id still holds picView's id at the break and the remaining five views are
    // never searched.
    missingId: {
      id = R.id.agree;
      CheckBox agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.agree2;
      CheckBox agree2 = ViewBindings.findChildViewById(rootView, id);
      if (agree2 == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      CustomImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.picView;
      CustomImageView picView = ViewBindings.findChildViewById(rootView, id);
      if (picView == null) {
        break missingId;
      }

      // This id is read from com.calnorel.fb_effect.R, not this package's R. The layout's recyclerView
      // must carry that value, or binding fails here.
      id = com.calnorel.fb_effect.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvStartBtn;
      ShapeTextView tvStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvStartBtn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.typeLayout;
      LinearLayoutCompat typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the cast still throws ClassCastException if the
      // root is not a LinearLayout.
      return new LiveStartLianmaiDialogLayoutBinding((LinearLayout) rootView, agree, agree2,
          closeIcon, picView, recyclerView, tvContent, tvStartBtn, tvTitle, typeLayout);
    }
    // The failing id is turned into its resource name for the message. For recyclerView this is
    // the name of the second R class's id, because that is the value id held.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
