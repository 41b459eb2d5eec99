/*
 * Holds typed references to the views of the activity_login_improveinfo layout, so callers can
 * reach them without doing their own lookups. A caller either calls inflate, which builds the
 * layout from its resource and passes the root to bind, or calls bind directly on a root that is
 * already inflated. bind looks up thirteen child views by id in a fixed order. It then either
 * hands them all, with the root, to the private constructor or throws on the first one it cannot
 * find. Every reference is final and set once, so an instance never changes after bind returns it.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.commonlibrary.shapeview.shape.ShapeConstraintLayout;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class ActivityLoginImproveinfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; bind requires it
   * to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomImageView closeBtn;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final CustomImageView ivLogo;

  @NonNull
  public final CustomImageView ivMan;

  @NonNull
  public final CustomImageView ivMan2;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final ShapeConstraintLayout manLayout;

  @NonNull
  public final ShapeConstraintLayout nameLayout;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvWoman;

  @NonNull
  public final ShapeConstraintLayout womanLayout;

  private ActivityLoginImproveinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageView closeBtn, @NonNull EditText edtName, @NonNull CustomImageView ivLogo,
      @NonNull CustomImageView ivMan, @NonNull CustomImageView ivMan2, @NonNull TextView loginBtn,
      @NonNull ShapeConstraintLayout manLayout, @NonNull ShapeConstraintLayout nameLayout,
      @NonNull TextView tvMan, @NonNull TextView tvTips, @NonNull TextView tvTips2,
      @NonNull TextView tvWoman, @NonNull ShapeConstraintLayout womanLayout) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.edtName = edtName;
    this.ivLogo = ivLogo;
    this.ivMan = ivMan;
    this.ivMan2 = ivMan2;
    this.loginBtn = loginBtn;
    this.manLayout = manLayout;
    this.nameLayout = nameLayout;
    this.tvMan = tvMan;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
    this.tvWoman = tvWoman;
    this.womanLayout = womanLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginImproveinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginImproveinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given: the parent still supplies layout
    // params, but LayoutInflater then returns the layout's own root instead of the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.activity_login_improveinfo, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginImproveinfoBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still holds the id that failed.
    int id;
    // Any failed lookup breaks out of this labelled block and falls through to the throw below;
    // only a complete set of views reaches the return.
    missingId: {
      id = R.id.closeBtn;
      // findChildViewById searches beneath rootView, and its generic result is assigned to the
      // declared type, so a view with this id but another class fails with ClassCastException
      // rather than returning null.
      CustomImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      CustomImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivMan;
      CustomImageView ivMan = ViewBindings.findChildViewById(rootView, id);
      if (ivMan == null) {
        break missingId;
      }

      id = R.id.ivMan2;
      CustomImageView ivMan2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMan2 == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.manLayout;
      ShapeConstraintLayout manLayout = ViewBindings.findChildViewById(rootView, id);
      if (manLayout == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      ShapeConstraintLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.tvMan;
      TextView tvMan = ViewBindings.findChildViewById(rootView, id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tvWoman;
      TextView tvWoman = ViewBindings.findChildViewById(rootView, id);
      if (tvWoman == null) {
        break missingId;
      }

      id = R.id.womanLayout;
      ShapeConstraintLayout womanLayout = ViewBindings.findChildViewById(rootView, id);
      if (womanLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityLoginImproveinfoBinding((ConstraintLayout) rootView, closeBtn, edtName,
          ivLogo, ivMan, ivMan2, loginBtn, manLayout, nameLayout, tvMan, tvTips, tvTips2, tvWoman,
          womanLayout);
    }
    // Turns the numeric id into its resource name in package:id/name form; if edtName and ivLogo
    // were both missing, edtName is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never hands back a partially bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
