/*
 * Binds the item_live_normal_msg_layout resource: a LinearLayout root with four CustomImageView
 * children, a ConstraintLayout, a TagMessageLayout and a TagTextView, all required. inflate builds
 * the tree and calls bind, which finds each child by id in a fixed order and either returns a
 * holder with every field set or throws naming the first id it could not find. The fields are
 * final, so a binding stays tied to the one view tree it was built from.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.view.text.view.TagTextView;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;
import com.fenmerex.net.view.TagMessageLayout;

public final class ItemLiveNormalMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomImageView bgIv;

  /**
   * Despite its name, emptyView is a required CustomImageView; bind throws if it is absent, like
   * any other field.
   */
  @NonNull
  public final CustomImageView emptyView;

  @NonNull
  public final CustomImageView headIv;

  @NonNull
  public final CustomImageView headTxkIv;

  @NonNull
  public final ConstraintLayout labelLayout;

  @NonNull
  public final TagMessageLayout tagMessageLayout;

  @NonNull
  public final TagTextView tagTextView;

  private ItemLiveNormalMsgLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageView bgIv, @NonNull CustomImageView emptyView,
      @NonNull CustomImageView headIv, @NonNull CustomImageView headTxkIv,
      @NonNull ConstraintLayout labelLayout, @NonNull TagMessageLayout tagMessageLayout,
      @NonNull TagTextView tagTextView) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.emptyView = emptyView;
    this.headIv = headIv;
    this.headTxkIv = headTxkIv;
    this.labelLayout = labelLayout;
    this.tagMessageLayout = tagMessageLayout;
    this.tagTextView = tagTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveNormalMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveNormalMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but not attached; a true attachToParent adds it
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_normal_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveNormalMsgLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the id that was searched last.
    missingId: {
      id = R.id.bgIv;
      CustomImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.emptyView;
      CustomImageView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.headIv;
      CustomImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.headTxkIv;
      CustomImageView headTxkIv = ViewBindings.findChildViewById(rootView, id);
      if (headTxkIv == null) {
        break missingId;
      }

      id = R.id.labelLayout;
      ConstraintLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.tagMessageLayout;
      TagMessageLayout tagMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagMessageLayout == null) {
        break missingId;
      }

      id = R.id.tagTextView;
      TagTextView tagTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagTextView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new ItemLiveNormalMsgLayoutBinding((LinearLayout) rootView, bgIv, emptyView, headIv,
          headTxkIv, labelLayout, tagMessageLayout, tagTextView);
    }
    // Builds the message from the resource name of the failing id, e.g. a missing bgIv gives a
    // name ending in id/bgIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
