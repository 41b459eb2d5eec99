/*
 * Wraps the bottom_navigation_layout resource, keeping its LinearLayout root and five
 * LiXinBottomItemNavigation children in final fields. Both inflate overloads end in bind, which
 * can also take a view inflated elsewhere. bind looks the ids up in a fixed order and stops at the
 * first missing one. Callers therefore get either an instance with every field non-null or a
 * NullPointerException naming that id.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmerex.net.R;
import com.fenmerex.net.widget.LiXinBottomItemNavigation;

public final class BottomNavigationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LiXinBottomItemNavigation firstIndex;

  @NonNull
  public final LiXinBottomItemNavigation fiveIndex;

  @NonNull
  public final LiXinBottomItemNavigation fouthIndex;

  @NonNull
  public final LiXinBottomItemNavigation secondIndex;

  @NonNull
  public final LiXinBottomItemNavigation sexIndex;

  private BottomNavigationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LiXinBottomItemNavigation firstIndex,
      @NonNull LiXinBottomItemNavigation fiveIndex,
      @NonNull LiXinBottomItemNavigation fouthIndex,
      @NonNull LiXinBottomItemNavigation secondIndex,
      @NonNull LiXinBottomItemNavigation sexIndex) {
    this.rootView = rootView;
    this.firstIndex = firstIndex;
    this.fiveIndex = fiveIndex;
    this.fouthIndex = fouthIndex;
    this.secondIndex = secondIndex;
    this.sexIndex = sexIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout params suited to it. Attaching
    // is left false here and done by addView, so bind always receives the layout's own root.
    // Passing true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_navigation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavigationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // searched. For example, if second_index is absent, first_index, five_index and fouth_index
    // pass and the message names second_index.
    missingId: {
      id = R.id.first_index;
      LiXinBottomItemNavigation firstIndex = ViewBindings.findChildViewById(rootView, id);
      if (firstIndex == null) {
        break missingId;
      }

      id = R.id.five_index;
      LiXinBottomItemNavigation fiveIndex = ViewBindings.findChildViewById(rootView, id);
      if (fiveIndex == null) {
        break missingId;
      }

      id = R.id.fouth_index;
      LiXinBottomItemNavigation fouthIndex = ViewBindings.findChildViewById(rootView, id);
      if (fouthIndex == null) {
        break missingId;
      }

      id = R.id.second_index;
      LiXinBottomItemNavigation secondIndex = ViewBindings.findChildViewById(rootView, id);
      if (secondIndex == null) {
        break missingId;
      }

      id = R.id.sexIndex;
      LiXinBottomItemNavigation sexIndex = ViewBindings.findChildViewById(rootView, id);
      if (sexIndex == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-id error.
      return new BottomNavigationLayoutBinding((LinearLayout) rootView, firstIndex, fiveIndex,
          fouthIndex, secondIndex, sexIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
