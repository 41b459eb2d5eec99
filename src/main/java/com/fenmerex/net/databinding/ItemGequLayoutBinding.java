/*
 * Binds the item_gequ_layout view tree, holding two CustomImageView and four TextView children, to
 * a LinearLayout root. inflate creates the tree and passes its root to bind, which looks each
 * child up in field order. bind builds the binding only after all six are found; the first absent
 * one ends it with a NullPointerException carrying its resource name.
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

/**
 * This class implements a {@link ViewBinding} for the layout file
 * <b>res/layout/item_gequ_layout.xml</b>
 * @see ItemGequLayoutBinding
 * @see ItemGequLayoutBinding#ItemGequLayoutBinding
 * @see ItemGequLayoutBinding#bind
 * @see ItemGequLayoutBinding#inflate
 */
public final class ItemGequLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomImageView ivTouXiang;

  @NonNull
  public final CustomImageView ivshoucang;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final TextView neirong;

  @NonNull
  public final TextView shijian;

  @NonNull
  public final TextView yonghuming;

  /**
   * Private; bind is the sole caller, so every field is non-null once an instance exists.
   */
  private ItemGequLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageView ivTouXiang, @NonNull CustomImageView ivshoucang,
      @NonNull TextView loginBtn, @NonNull TextView neirong, @NonNull TextView shijian,
      @NonNull TextView yonghuming) {
    this.rootView = rootView;
    this.ivTouXiang = ivTouXiang;
    this.ivshoucang = ivshoucang;
    this.loginBtn = loginBtn;
    this.neirong = neirong;
    this.shijian = shijian;
    this.yonghuming = yonghuming;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGequLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater returns the layout root itself, with layout params taken from
   * parent when one is given; the explicit addView then attaches it, which needs a non-null
   * parent.
   */
  @NonNull
  public static ItemGequLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gequ_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGequLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, so when several children are absent only the first of
    // ivTouXiang, ivshoucang, loginBtn, neirong, shijian and yonghuming is reported.
    missingId: {
      id = R.id.ivTouXiang;
      CustomImageView ivTouXiang = ViewBindings.findChildViewById(rootView, id);
      if (ivTouXiang == null) {
        break missingId;
      }

      id = R.id.ivshoucang;
      CustomImageView ivshoucang = ViewBindings.findChildViewById(rootView, id);
      if (ivshoucang == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.neirong;
      TextView neirong = ViewBindings.findChildViewById(rootView, id);
      if (neirong == null) {
        break missingId;
      }

      id = R.id.shijian;
      TextView shijian = ViewBindings.findChildViewById(rootView, id);
      if (shijian == null) {
        break missingId;
      }

      id = R.id.yonghuming;
      TextView yonghuming = ViewBindings.findChildViewById(rootView, id);
      if (yonghuming == null) {
        break missingId;
      }

      // All six lookups succeeded; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ItemGequLayoutBinding((LinearLayout) rootView, ivTouXiang, ivshoucang, loginBtn,
          neirong, shijian, yonghuming);
    }
    // For example, if only shijian is missing, the first four checks pass, id is left at
    // R.id.shijian, and the exception message names it in package:id/shijian form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
