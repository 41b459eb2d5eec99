/*
 * Inflates item_manghe_gongxii_layout and binds its LinearLayout root to two required children,
 * the ivIcon image and the tvcount text view. Both inflate overloads end in bind, which checks
 * ivIcon before tvcount. bind throws a NullPointerException naming the first id it cannot find and
 * otherwise builds the binding.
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

public final class ItemMangheGongxiiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomImageView ivIcon;

  @NonNull
  public final TextView tvcount;

  /**
   * Only bind calls this, after both lookups succeed, so neither child reference is ever null.
   */
  private ItemMangheGongxiiLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ItemMangheGongxiiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMangheGongxiiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, the addView below
    // adds it to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_manghe_gongxii_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMangheGongxiiLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    // If only tvcount is missing, the first check passes, id moves to R.id.tvcount, and the break
    // carries that id to the throw below.
    missingId: {
      id = R.id.ivIcon;
      CustomImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvcount;
      TextView tvcount = ViewBindings.findChildViewById(rootView, id);
      if (tvcount == null) {
        break missingId;
      }

      return new ItemMangheGongxiiLayoutBinding((LinearLayout) rootView, ivIcon, tvcount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
