/*
 * Binds the item_mofa_gongxii_layout layout to a LinearLayout root with an icon and a count text.
 * Callers inflate a new tree or pass an existing one to bind. Either way bind looks up both
 * children by id and returns the binding, or throws NullPointerException with the missing id's
 * resource name.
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

public final class ItemMofaGongxiiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomImageView ivIcon;

  /**
   * Field name matches the id tvcount exactly, in lower case, as it is written in the layout ids.
   */
  @NonNull
  public final TextView tvcount;

  private ItemMofaGongxiiLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageView ivIcon, @NonNull TextView tvcount) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvcount = tvcount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMofaGongxiiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMofaGongxiiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false gives the root the parent's layout params. The
    // separate addView then attaches it only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mofa_gongxii_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMofaGongxiiLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_icon;
      CustomImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Reached only if iv_icon was found, so a layout missing both children reports iv_icon.
      id = R.id.tvcount;
      TextView tvcount = ViewBindings.findChildViewById(rootView, id);
      if (tvcount == null) {
        break missingId;
      }

      return new ItemMofaGongxiiLayoutBinding((LinearLayout) rootView, ivIcon, tvcount);
    }
    // id is still set to the lookup that broke out. getResourceName turns it into a readable name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
