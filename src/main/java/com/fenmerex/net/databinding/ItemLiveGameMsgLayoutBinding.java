/*
 * Binds item_live_game_msg_layout: a LinearLayout root with the CustomImageViews baozan and
 * emptyView, the ShapeConstraintLayout labelLayout and the TagTextView tagTextView. The inflate
 * overloads produce the view tree, and bind fills the four public fields, constructing the holder
 * only after every lookup returns a view.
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

import com.base.commonlibrary.shapeview.shape.ShapeConstraintLayout;
import com.view.text.view.TagTextView;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class ItemLiveGameMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomImageView baozan;

  @NonNull
  public final CustomImageView emptyView;

  @NonNull
  public final ShapeConstraintLayout labelLayout;

  @NonNull
  public final TagTextView tagTextView;

  /**
   * The parameter order matches the order of lookups in bind, which is the only caller.
   */
  private ItemLiveGameMsgLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageView baozan, @NonNull CustomImageView emptyView,
      @NonNull ShapeConstraintLayout labelLayout, @NonNull TagTextView tagTextView) {
    this.rootView = rootView;
    this.baozan = baozan;
    this.emptyView = emptyView;
    this.labelLayout = labelLayout;
    this.tagTextView = tagTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveGameMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveGameMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the inflated root itself, the view bind needs;
    // addView below attaches it when requested.
    View root = inflater.inflate(R.layout.item_live_game_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveGameMsgLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // naming that view. With baozan and emptyView present but labelLayout missing, tagTextView is
    // never searched and the message names labelLayout.
    missingId: {
      id = R.id.baozan;
      CustomImageView baozan = ViewBindings.findChildViewById(rootView, id);
      if (baozan == null) {
        break missingId;
      }

      id = R.id.emptyView;
      CustomImageView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.labelLayout;
      ShapeConstraintLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.tagTextView;
      TagTextView tagTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagTextView == null) {
        break missingId;
      }

      return new ItemLiveGameMsgLayoutBinding((LinearLayout) rootView, baozan, emptyView,
          labelLayout, tagTextView);
    }
    // The NullPointerException carries the prefix followed by the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
