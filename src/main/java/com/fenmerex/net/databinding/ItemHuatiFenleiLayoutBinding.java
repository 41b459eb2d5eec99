/*
 * Binds item_huati_fenlei_layout: a LinearLayout root holding a CustomImageView with id huati_icon
 * and a TextView with id neirong. Either inflate overload builds the tree and hands it to bind.
 * bind looks up both children in that order and creates the instance only if both exist.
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

public final class ItemHuatiFenleiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomImageView huatiIcon;

  @NonNull
  public final TextView neirong;

  private ItemHuatiFenleiLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageView huatiIcon, @NonNull TextView neirong) {
    this.rootView = rootView;
    this.huatiIcon = huatiIcon;
    this.neirong = neirong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHuatiFenleiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHuatiFenleiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params. Attaching is done separately
    // below, so bind always sees the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_huati_fenlei_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHuatiFenleiLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // If huati_icon is missing, the block exits before neirong is looked up, so the message names
    // huati_icon even when both views are absent.
    missingId: {
      id = R.id.huati_icon;
      CustomImageView huatiIcon = ViewBindings.findChildViewById(rootView, id);
      if (huatiIcon == null) {
        break missingId;
      }

      id = R.id.neirong;
      TextView neirong = ViewBindings.findChildViewById(rootView, id);
      if (neirong == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is anything but a
      // LinearLayout.
      return new ItemHuatiFenleiLayoutBinding((LinearLayout) rootView, huatiIcon, neirong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
