/*
 * Gives typed access to the holder_cf_level_update layout: a RelativeLayout, a LinearLayout, two
 * TextViews and a CustomImageView beneath a ConstraintLayout root. inflate builds the tree and
 * hands its root to bind. bind looks up the five views in a fixed order and throws with the
 * resource name of the first one missing. Only when all five are present does the private
 * constructor run, so the public final fields are never null.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class HolderCfLevelUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout cfUpdateView;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final TextView levelNameTv;

  /**
   * Typed CustomImageView, so the view with id updateLevelIv must be that class or a subclass. Any
   * other type fails in bind with ClassCastException at its assignment.
   */
  @NonNull
  public final CustomImageView updateLevelIv;

  @NonNull
  public final TextView userNameTv;

  private HolderCfLevelUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout cfUpdateView, @NonNull LinearLayout contentLl,
      @NonNull TextView levelNameTv, @NonNull CustomImageView updateLevelIv,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.cfUpdateView = cfUpdateView;
    this.contentLl = contentLl;
    this.levelNameTv = levelNameTv;
    this.updateLevelIv = updateLevelIv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCfLevelUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCfLevelUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching. A true attachToParent then
    // calls addView on parent, which must not be null.
    View root = inflater.inflate(R.layout.holder_cf_level_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCfLevelUpdateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always names the lookup in progress, so after a break the message identifies the first
    // absent view. For example, it names userNameTv when the other four were found.
    missingId: {
      id = R.id.cfUpdateView;
      RelativeLayout cfUpdateView = ViewBindings.findChildViewById(rootView, id);
      if (cfUpdateView == null) {
        break missingId;
      }

      id = R.id.contentLl;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.levelNameTv;
      TextView levelNameTv = ViewBindings.findChildViewById(rootView, id);
      if (levelNameTv == null) {
        break missingId;
      }

      id = R.id.updateLevelIv;
      CustomImageView updateLevelIv = ViewBindings.findChildViewById(rootView, id);
      if (updateLevelIv == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all five
      // lookups succeeded.
      return new HolderCfLevelUpdateBinding((ConstraintLayout) rootView, cfUpdateView, contentLl,
          levelNameTv, updateLevelIv, userNameTv);
    }
    // Reached only through a break. getResourceName converts the numeric id into the resource's
    // full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
