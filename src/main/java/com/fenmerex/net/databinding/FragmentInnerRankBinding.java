/*
 * Binds the views of the fragment_inner_rank resource to typed fields under a ConstraintLayout
 * root. Most fields form three parallel groups, named First, Sec and Third. Each group has a
 * CustomImageView, a LinearLayoutCompat, a ShapeTextView and two TextViews. The other fields are
 * two background images, a RecyclerView with a ShapeConstraintLayout behind it, and a
 * SmartRefreshLayout. Both inflate overloads delegate to bind, which finds all twenty views in a
 * fixed order before the private constructor stores them, and throws on the first id it cannot
 * find.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.commonlibrary.shapeview.shape.ShapeConstraintLayout;
import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class FragmentInnerRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The image of the First group; ivSec and ivThird fill the same role for the other two groups.
   */
  @NonNull
  public final CustomImageView ivFirst;

  @NonNull
  public final CustomImageView ivRankBg;

  @NonNull
  public final CustomImageView ivRankBg1;

  @NonNull
  public final CustomImageView ivSec;

  @NonNull
  public final CustomImageView ivThird;

  /**
   * The container of the First group. llSec and llThird are the containers for the other two
   * groups.
   */
  @NonNull
  public final LinearLayoutCompat llFirst;

  @NonNull
  public final LinearLayoutCompat llSec;

  @NonNull
  public final LinearLayoutCompat llThird;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A separate view from recyclerView with its own id, so each has its own lookup and null check.
   */
  @NonNull
  public final ShapeConstraintLayout recyclerViewBg;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * In each group the GuanZhu field is a ShapeTextView, unlike the name and value fields, which
   * are plain TextViews.
   */
  @NonNull
  public final ShapeTextView tvFirstGuanZhu;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvFirstValue;

  @NonNull
  public final ShapeTextView tvSecGuanZhu;

  @NonNull
  public final TextView tvSecName;

  @NonNull
  public final TextView tvSecValue;

  @NonNull
  public final ShapeTextView tvThirdGuanZhu;

  @NonNull
  public final TextView tvThirdName;

  @NonNull
  public final TextView tvThirdValue;

  /**
   * All twenty arguments are stored unchanged. The constructor is private, so bind is the only way
   * to build an instance, and every field has passed a null check first.
   */
  private FragmentInnerRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageView ivFirst, @NonNull CustomImageView ivRankBg,
      @NonNull CustomImageView ivRankBg1, @NonNull CustomImageView ivSec,
      @NonNull CustomImageView ivThird, @NonNull LinearLayoutCompat llFirst,
      @NonNull LinearLayoutCompat llSec, @NonNull LinearLayoutCompat llThird,
      @NonNull RecyclerView recyclerView, @NonNull ShapeConstraintLayout recyclerViewBg,
      @NonNull SmartRefreshLayout smartLayout, @NonNull ShapeTextView tvFirstGuanZhu,
      @NonNull TextView tvFirstName, @NonNull TextView tvFirstValue,
      @NonNull ShapeTextView tvSecGuanZhu, @NonNull TextView tvSecName,
      @NonNull TextView tvSecValue, @NonNull ShapeTextView tvThirdGuanZhu,
      @NonNull TextView tvThirdName, @NonNull TextView tvThirdValue) {
    this.rootView = rootView;
    this.ivFirst = ivFirst;
    this.ivRankBg = ivRankBg;
    this.ivRankBg1 = ivRankBg1;
    this.ivSec = ivSec;
    this.ivThird = ivThird;
    this.llFirst = llFirst;
    this.llSec = llSec;
    this.llThird = llThird;
    this.recyclerView = recyclerView;
    this.recyclerViewBg = recyclerViewBg;
    this.smartLayout = smartLayout;
    this.tvFirstGuanZhu = tvFirstGuanZhu;
    this.tvFirstName = tvFirstName;
    this.tvFirstValue = tvFirstValue;
    this.tvSecGuanZhu = tvSecGuanZhu;
    this.tvSecName = tvSecName;
    this.tvSecValue = tvSecValue;
    this.tvThirdGuanZhu = tvThirdGuanZhu;
    this.tvThirdName = tvThirdName;
    this.tvThirdValue = tvThirdValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInnerRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller decides where getRoot ends up.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInnerRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards means the root always goes through bind
    // before the method returns. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_inner_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInnerRankBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with id still set to that lookup's value.
    // For example, if the three First-group text fields are found but tvSecGuanZhu is missing, id
    // equals R.id.tvSecGuanZhu when the block exits.
    missingId: {
      id = R.id.ivFirst;
      CustomImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.ivRankBg;
      CustomImageView ivRankBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRankBg == null) {
        break missingId;
      }

      id = R.id.ivRankBg1;
      CustomImageView ivRankBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankBg1 == null) {
        break missingId;
      }

      id = R.id.ivSec;
      CustomImageView ivSec = ViewBindings.findChildViewById(rootView, id);
      if (ivSec == null) {
        break missingId;
      }

      id = R.id.ivThird;
      CustomImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      id = R.id.llFirst;
      LinearLayoutCompat llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.llSec;
      LinearLayoutCompat llSec = ViewBindings.findChildViewById(rootView, id);
      if (llSec == null) {
        break missingId;
      }

      id = R.id.llThird;
      LinearLayoutCompat llThird = ViewBindings.findChildViewById(rootView, id);
      if (llThird == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewBg;
      ShapeConstraintLayout recyclerViewBg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBg == null) {
        break missingId;
      }

      // The resource id is smart_layout while the field is named smartLayout, so the two names are
      // tied only through this reference.
      id = R.id.smart_layout;
      SmartRefreshLayout smartLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.tvFirstGuanZhu;
      ShapeTextView tvFirstGuanZhu = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstGuanZhu == null) {
        break missingId;
      }

      id = R.id.tvFirstName;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tvFirstValue;
      TextView tvFirstValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstValue == null) {
        break missingId;
      }

      id = R.id.tvSecGuanZhu;
      ShapeTextView tvSecGuanZhu = ViewBindings.findChildViewById(rootView, id);
      if (tvSecGuanZhu == null) {
        break missingId;
      }

      id = R.id.tvSecName;
      TextView tvSecName = ViewBindings.findChildViewById(rootView, id);
      if (tvSecName == null) {
        break missingId;
      }

      id = R.id.tvSecValue;
      TextView tvSecValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSecValue == null) {
        break missingId;
      }

      id = R.id.tvThirdGuanZhu;
      ShapeTextView tvThirdGuanZhu = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdGuanZhu == null) {
        break missingId;
      }

      id = R.id.tvThirdName;
      TextView tvThirdName = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdName == null) {
        break missingId;
      }

      id = R.id.tvThirdValue;
      TextView tvThirdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdValue == null) {
        break missingId;
      }

      // Arguments are passed by position. Several neighbours share a type, such as tvFirstName and
      // tvFirstValue, so a swap would compile and silently bind the wrong view. The cast fails if
      // the root is not a ConstraintLayout.
      return new FragmentInnerRankBinding((ConstraintLayout) rootView, ivFirst, ivRankBg,
          ivRankBg1, ivSec, ivThird, llFirst, llSec, llThird, recyclerView, recyclerViewBg,
          smartLayout, tvFirstGuanZhu, tvFirstName, tvFirstValue, tvSecGuanZhu, tvSecName,
          tvSecValue, tvThirdGuanZhu, tvThirdName, tvThirdValue);
    }
    // getResourceName turns the int id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
