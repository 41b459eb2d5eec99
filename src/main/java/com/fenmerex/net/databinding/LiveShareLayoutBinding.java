/*
 * Holds typed references to the views of the live_share_layout resource, whose root must be a
 * LinearLayout. Both inflate overloads inflate that layout and pass its root to bind, which looks
 * up the nine required child ids in field order. bind either builds an instance holding all nine
 * views or throws naming the first id it could not find. After construction nothing changes:
 * callers only read the public final fields and getRoot.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.commonlibrary.shapeview.shape.ShapeConstraintLayout;
import com.google.android.material.tabs.TabLayout;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;
import com.fenmerex.net.widget.LiXinViewPager;

public final class LiveShareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final ShapeConstraintLayout itemLayout1;

  @NonNull
  public final ShapeConstraintLayout itemLayout2;

  @NonNull
  public final LinearLayoutCompat itemLayout3;

  @NonNull
  public final LinearLayoutCompat itemLayout4;

  @NonNull
  public final LinearLayoutCompat itemLayout5;

  @NonNull
  public final CustomImageView ivClose;

  @NonNull
  public final LinearLayoutCompat shareLayout;

  @NonNull
  public final LiXinViewPager viewPager;

  /**
   * Private, so the only way to get an instance is through bind, and only once every lookup has
   * returned a non-null view.
   */
  private LiveShareLayoutBinding(@NonNull LinearLayout rootView, @NonNull TabLayout indicator,
      @NonNull ShapeConstraintLayout itemLayout1, @NonNull ShapeConstraintLayout itemLayout2,
      @NonNull LinearLayoutCompat itemLayout3, @NonNull LinearLayoutCompat itemLayout4,
      @NonNull LinearLayoutCompat itemLayout5, @NonNull CustomImageView ivClose,
      @NonNull LinearLayoutCompat shareLayout, @NonNull LiXinViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.itemLayout1 = itemLayout1;
    this.itemLayout2 = itemLayout2;
    this.itemLayout3 = itemLayout3;
    this.itemLayout4 = itemLayout4;
    this.itemLayout5 = itemLayout5;
    this.ivClose = ivClose;
    this.shareLayout = shareLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off even when attaching was asked for, so the returned View is the
    // layout root that bind expects; the parent only supplies layout params here. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.live_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveShareLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so on break it holds the id that failed. For example, if
    // indicator and itemLayout1 are found but itemLayout2 is not, the message names itemLayout2
    // and the later ids are never searched.
    missingId: {
      id = R.id.indicator;
      TabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.itemLayout1;
      ShapeConstraintLayout itemLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout1 == null) {
        break missingId;
      }

      id = R.id.itemLayout2;
      ShapeConstraintLayout itemLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout2 == null) {
        break missingId;
      }

      id = R.id.itemLayout3;
      LinearLayoutCompat itemLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout3 == null) {
        break missingId;
      }

      id = R.id.itemLayout4;
      LinearLayoutCompat itemLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout4 == null) {
        break missingId;
      }

      id = R.id.itemLayout5;
      LinearLayoutCompat itemLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout5 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      CustomImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      LinearLayoutCompat shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      LiXinViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with
      // ClassCastException, not with the missing-view message.
      return new LiveShareLayoutBinding((LinearLayout) rootView, indicator, itemLayout1,
          itemLayout2, itemLayout3, itemLayout4, itemLayout5, ivClose, shareLayout, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; the NullPointerException is raised on purpose even though nothing was
    // dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
