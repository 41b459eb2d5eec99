/*
 * Binds the R.layout.item_user_kbtx layout, a LinearLayout root holding four required views: a
 * CircleImageView, a CustomImageView and two TextViews. The inflate overloads inflate the layout
 * and pass the root to bind, which looks each view up once in a fixed order and throws a
 * NullPointerException naming the first id not found, so a built binding never has a null field.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemUserKbtxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final CustomImageView ivSwitch;

  @NonNull
  public final TextView tvIdNo;

  @NonNull
  public final TextView tvNickName;

  private ItemUserKbtxBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivIcon,
      @NonNull CustomImageView ivSwitch, @NonNull TextView tvIdNo, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivSwitch = ivSwitch;
    this.tvIdNo = tvIdNo;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserKbtxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserKbtxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root instead of parent, which bind needs for its
    // cast; the attach, if requested, follows and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_user_kbtx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all four ids with views of the declared types; a view
   * of the wrong type throws ClassCastException at its assignment.
   */
  @NonNull
  public static ItemUserKbtxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The first missing id in this order is reported: with ivIcon and ivSwitch present but
      // tvIdNo absent, the message names R.id.tvIdNo whether or not tvNickName exists.
      id = R.id.ivIcon;
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      CustomImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.tvIdNo;
      TextView tvIdNo = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNo == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // The root is cast only after all four views are found, so a non-LinearLayout root fails
      // here with ClassCastException.
      return new ItemUserKbtxBinding((LinearLayout) rootView, ivIcon, ivSwitch, tvIdNo, tvNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
