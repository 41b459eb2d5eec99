/*
 * Binds the item_room_video tree to an object holding its root ShapeConstraintLayout and thirteen
 * children. These include paired TXCloudVideoView and TextureView fields for two video areas,
 * several image and text views, a RecyclerView subclass, a plain View and a nested
 * LayoutAtMeNotifyBinding. bind looks up the thirteen ids in a fixed order and throws on the first
 * one absent. The atMeView sub-binding is created as soon as that view is found, before the
 * remaining lookups run. Callers use the public final fields, which are all non-null in any
 * returned instance.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.commonlibrary.shapeview.shape.ShapeConstraintLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;
import com.fenmerex.net.view.FixScrollRecyclerView;

public final class ItemRoomVideoBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Holds a nested binding object rather than a view; the included layout's children are reached
   * through its fields.
   */
  @NonNull
  public final LayoutAtMeNotifyBinding atMeView;

  @NonNull
  public final TXCloudVideoView authorVideoView;

  /**
   * A TextureView kept beside authorVideoView, so the layout must contain both view types under
   * these two ids.
   */
  @NonNull
  public final TextureView authorVideoViewJg;

  @NonNull
  public final CustomImageView coverIv;

  @NonNull
  public final CustomImageView otherVague;

  @NonNull
  public final TXCloudVideoView otherVideoView;

  /**
   * Counterpart of authorVideoViewJg for the other video area; both must exist in the layout for
   * bind to succeed.
   */
  @NonNull
  public final TextureView otherVideoViewJg;

  @NonNull
  public final ConstraintLayout otherVideoViewLayout;

  @NonNull
  public final CustomImageView otherZhuBoLea;

  @NonNull
  public final FixScrollRecyclerView recyclerView;

  @NonNull
  public final TextView tvCoverHibernate;

  @NonNull
  public final TextView tvOtherName;

  /**
   * Typed as plain View, so any view class under the view_chat_mask id satisfies it.
   */
  @NonNull
  public final View viewChatMask;

  private ItemRoomVideoBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull LayoutAtMeNotifyBinding atMeView, @NonNull TXCloudVideoView authorVideoView,
      @NonNull TextureView authorVideoViewJg, @NonNull CustomImageView coverIv,
      @NonNull CustomImageView otherVague, @NonNull TXCloudVideoView otherVideoView,
      @NonNull TextureView otherVideoViewJg, @NonNull ConstraintLayout otherVideoViewLayout,
      @NonNull CustomImageView otherZhuBoLea, @NonNull FixScrollRecyclerView recyclerView,
      @NonNull TextView tvCoverHibernate, @NonNull TextView tvOtherName,
      @NonNull View viewChatMask) {
    this.rootView = rootView;
    this.atMeView = atMeView;
    this.authorVideoView = authorVideoView;
    this.authorVideoViewJg = authorVideoViewJg;
    this.coverIv = coverIv;
    this.otherVague = otherVague;
    this.otherVideoView = otherVideoView;
    this.otherVideoViewJg = otherVideoViewJg;
    this.otherVideoViewLayout = otherVideoViewLayout;
    this.otherZhuBoLea = otherZhuBoLea;
    this.recyclerView = recyclerView;
    this.tvCoverHibernate = tvCoverHibernate;
    this.tvOtherName = tvOtherName;
    this.viewChatMask = viewChatMask;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false; the root is inflated detached, with no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ShapeConstraintLayout root is returned; the parent only shapes
    // layout params.
    View root = inflater.inflate(R.layout.item_room_video, parent, false);
    // A true flag needs a non-null parent because addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomVideoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.atMeView;
      // Found as a plain View; LayoutAtMeNotifyBinding.bind gives it its own typing.
      View atMeView = ViewBindings.findChildViewById(rootView, id);
      if (atMeView == null) {
        break missingId;
      }
      // Built before the twelve remaining checks, so if a later id is missing this nested binding
      // is simply discarded when the error is thrown.
      LayoutAtMeNotifyBinding binding_atMeView = LayoutAtMeNotifyBinding.bind(atMeView);

      id = R.id.authorVideoView;
      TXCloudVideoView authorVideoView = ViewBindings.findChildViewById(rootView, id);
      if (authorVideoView == null) {
        break missingId;
      }

      id = R.id.authorVideoViewJg;
      TextureView authorVideoViewJg = ViewBindings.findChildViewById(rootView, id);
      if (authorVideoViewJg == null) {
        break missingId;
      }

      id = R.id.coverIv;
      CustomImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.otherVague;
      CustomImageView otherVague = ViewBindings.findChildViewById(rootView, id);
      if (otherVague == null) {
        break missingId;
      }

      id = R.id.otherVideoView;
      TXCloudVideoView otherVideoView = ViewBindings.findChildViewById(rootView, id);
      if (otherVideoView == null) {
        break missingId;
      }

      id = R.id.otherVideoViewJg;
      TextureView otherVideoViewJg = ViewBindings.findChildViewById(rootView, id);
      if (otherVideoViewJg == null) {
        break missingId;
      }

      id = R.id.otherVideoViewLayout;
      // Assigned to ConstraintLayout, so the view under this id must be that class or a subclass,
      // or a ClassCastException occurs.
      ConstraintLayout otherVideoViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherVideoViewLayout == null) {
        break missingId;
      }

      id = R.id.otherZhuBoLea;
      CustomImageView otherZhuBoLea = ViewBindings.findChildViewById(rootView, id);
      if (otherZhuBoLea == null) {
        break missingId;
      }

      // This id comes from com.calnorel.fb_effect's R class, not the app's. The layout must use that
      // exact id for this lookup to succeed.
      id = com.calnorel.fb_effect.R.id.recyclerView;
      FixScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCoverHibernate;
      TextView tvCoverHibernate = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverHibernate == null) {
        break missingId;
      }

      id = R.id.tvOtherName;
      TextView tvOtherName = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherName == null) {
        break missingId;
      }

      // The field is named viewChatMask but the layout id is view_chat_mask; a missing-view error
      // here reports the underscored name.
      id = R.id.view_chat_mask;
      View viewChatMask = ViewBindings.findChildViewById(rootView, id);
      if (viewChatMask == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups pass; the cast requires the root to be a
      // ShapeConstraintLayout.
      return new ItemRoomVideoBinding((ShapeConstraintLayout) rootView, binding_atMeView,
          authorVideoView, authorVideoViewJg, coverIv, otherVague, otherVideoView, otherVideoViewJg,
          otherVideoViewLayout, otherZhuBoLea, recyclerView, tvCoverHibernate, tvOtherName,
          viewChatMask);
    }
    // Names the first absent view in lookup order; e.g. if every view through otherZhuBoLea is
    // found but recyclerView is not, the name comes from the id used in that lookup, and the last
    // three ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
