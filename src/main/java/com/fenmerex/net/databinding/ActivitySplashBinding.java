/*
 * Wraps the splash layout, whose root is a FrameLayout, and exposes an image view, an inner
 * ConstraintLayout, a ShapeTextView and the root itself as non-null fields. Both inflate methods
 * pass their result to bind. bind finds the three child views by id, takes the root directly from
 * its argument, and throws a NullPointerException naming the first id it cannot find.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it refers to the same object as splashRootView.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomImageView ivSplash;

  @NonNull
  public final ConstraintLayout splashLayout;

  @NonNull
  public final FrameLayout splashRootView;

  @NonNull
  public final ShapeTextView tvJump;

  /**
   * Private, so instances come only from bind once every view is found.
   */
  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull CustomImageView ivSplash,
      @NonNull ConstraintLayout splashLayout, @NonNull FrameLayout splashRootView,
      @NonNull ShapeTextView tvJump) {
    this.rootView = rootView;
    this.ivSplash = ivSplash;
    this.splashLayout = splashLayout;
    this.splashRootView = splashRootView;
    this.tvJump = tvJump;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root; the manual addView needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id of the current lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.ivSplash;
      CustomImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.splashLayout;
      ConstraintLayout splashLayout = ViewBindings.findChildViewById(rootView, id);
      if (splashLayout == null) {
        break missingId;
      }

      // The root carries this id itself, and findChildViewById only searches below rootView, so
      // the root is cast here rather than looked up.
      FrameLayout splashRootView = (FrameLayout) rootView;

      id = R.id.tvJump;
      ShapeTextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      // Both root arguments are the same object, so getRoot and splashRootView return the same
      // view; the cast fails with ClassCastException if the root is not a FrameLayout.
      return new ActivitySplashBinding((FrameLayout) rootView, ivSplash, splashLayout, splashRootView,
          tvJump);
    }
    // getResourceName turns the id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
