/*
 * Binds the item_account layout: a LinearLayout root containing a CircleImageView avatar, a
 * CustomImageView, an inner LinearLayout, a SwipeMenuLayout and five TextViews. inflate creates
 * the tree, and bind fills every field by id lookup in a fixed order, returning a binding only
 * when all nine children exist. Any absent child aborts the whole bind with a NullPointerException
 * naming that child's resource entry, so callers never get a partly filled binding.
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

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHeadImg;

  @NonNull
  public final CustomImageView ivSex;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final SwipeMenuLayout root;

  @NonNull
  public final TextView tvCustNo;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDq;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNickName;

  private ItemAccountBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivHeadImg,
      @NonNull CustomImageView ivSex, @NonNull LinearLayout layout, @NonNull SwipeMenuLayout root,
      @NonNull TextView tvCustNo, @NonNull TextView tvDelete, @NonNull TextView tvDq,
      @NonNull TextView tvLogin, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivHeadImg = ivHeadImg;
    this.ivSex = ivSex;
    this.layout = layout;
    this.root = root;
    this.tvCustNo = tvCustNo;
    this.tvDelete = tvDelete;
    this.tvDq = tvDq;
    this.tvLogin = tvLogin;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params. The view is added afterwards, and only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow the order below. For example, if ivHeadImg and ivSex exist but layout does
    // not, id is left at R.id.layout, and the message names that entry even if later children are
    // also absent.
    missingId: {
      id = R.id.ivHeadImg;
      CircleImageView ivHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.ivSex;
      CustomImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.root;
      SwipeMenuLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tvCustNo;
      TextView tvCustNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCustNo == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDq;
      TextView tvDq = ViewBindings.findChildViewById(rootView, id);
      if (tvDq == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the inflated root to be a
      // LinearLayout, or it throws ClassCastException.
      return new ItemAccountBinding((LinearLayout) rootView, ivHeadImg, ivSex, layout, root,
          tvCustNo, tvDelete, tvDq, tvLogin, tvNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
