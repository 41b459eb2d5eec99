/*
 * Binds item_live_fenlei_layout, a LinearLayout root with the CustomImageView ivFenLei and the
 * TextView tvfenLeiName. Callers get an instance only through the inflate overloads or bind, and
 * bind succeeds only when both children exist.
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

public final class ItemLiveFenleiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomImageView ivFenLei;

  @NonNull
  public final TextView tvfenLeiName;

  private ItemLiveFenleiLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageView ivFenLei, @NonNull TextView tvfenLeiName) {
    this.rootView = rootView;
    this.ivFenLei = ivFenLei;
    this.tvfenLeiName = tvfenLeiName;
  }

  /**
   * Returns the same root held since construction, with the return type narrowed from View to
   * LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveFenleiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveFenleiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's root. Attaching to parent, which
    // must then be non-null, is done explicitly below.
    View root = inflater.inflate(R.layout.item_live_fenlei_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveFenleiLayoutBinding bind(@NonNull View rootView) {
    int id;
    // ivFenLei is searched first, so when both children are missing the exception names ivFenLei.
    missingId: {
      id = R.id.ivFenLei;
      CustomImageView ivFenLei = ViewBindings.findChildViewById(rootView, id);
      if (ivFenLei == null) {
        break missingId;
      }

      id = R.id.tvfenLeiName;
      TextView tvfenLeiName = ViewBindings.findChildViewById(rootView, id);
      if (tvfenLeiName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException instead of the
      // missing-view exception.
      return new ItemLiveFenleiLayoutBinding((LinearLayout) rootView, ivFenLei, tvfenLeiName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
