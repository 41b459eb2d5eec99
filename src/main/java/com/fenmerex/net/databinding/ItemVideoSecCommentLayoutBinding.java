/*
 * Holds typed references to the views of the item_video_sec_comment_layout layout: a LinearLayout
 * root and thirteen required children. These are the ten names and types also used by the
 * first-comment binding plus iconRight, nameLayout and tvPlUserName. Both inflate methods end in
 * bind, which can also be called on a root that is already inflated. bind looks up each child in
 * order, stops with a NullPointerException naming the first id it cannot find, and otherwise
 * builds the instance through the private constructor. As a result, every public field is non-null
 * once an instance exists.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class ItemVideoSecCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomImageView iconRight;

  @NonNull
  public final CustomImageView likeBtn;

  @NonNull
  public final LinearLayoutCompat llLikeLayout;

  /**
   * Typed as ConstraintLayout, unlike the LinearLayoutCompat containers here, so the layout's
   * element with this id must be a ConstraintLayout or a subclass.
   */
  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final LinearLayoutCompat replyLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelate;

  @NonNull
  public final TextView tvLikeNum;

  /**
   * One of the three views with no counterpart in the first-comment binding; code that treats both
   * comment bindings alike cannot reach it through shared field names.
   */
  @NonNull
  public final TextView tvPlUserName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final SimpleDraweeView userAvatar;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor only stores them.
   */
  private ItemVideoSecCommentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageView iconRight, @NonNull CustomImageView likeBtn,
      @NonNull LinearLayoutCompat llLikeLayout, @NonNull ConstraintLayout nameLayout,
      @NonNull LinearLayoutCompat replyLayout, @NonNull TextView tvContent,
      @NonNull TextView tvDelate, @NonNull TextView tvLikeNum, @NonNull TextView tvPlUserName,
      @NonNull TextView tvReply, @NonNull TextView tvTime, @NonNull TextView tvUserName,
      @NonNull SimpleDraweeView userAvatar) {
    this.rootView = rootView;
    this.iconRight = iconRight;
    this.likeBtn = likeBtn;
    this.llLikeLayout = llLikeLayout;
    this.nameLayout = nameLayout;
    this.replyLayout = replyLayout;
    this.tvContent = tvContent;
    this.tvDelate = tvDelate;
    this.tvLikeNum = tvLikeNum;
    this.tvPlUserName = tvPlUserName;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.userAvatar = userAvatar;
  }

  /**
   * Returns the LinearLayout given to bind; the object is the same one the caller inflated or
   * passed in.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes have no container to resolve against and the
   * view stays detached.
   */
  @NonNull
  public static ItemVideoSecCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSecCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so attachment happens only
    // through the explicit addView below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_video_sec_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSecCommentLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported in the exception.
    int id;
    // On a break, id names the lookup that failed. For example, if iconRight and likeBtn resolve
    // but llLikeLayout does not, control jumps past the return with id equal to R.id.llLikeLayout,
    // and nothing after it is checked.
    missingId: {
      id = R.id.iconRight;
      // The search covers rootView and its descendants only, so the ids shared with the
      // first-comment layout resolve to this item's own views.
      CustomImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.likeBtn;
      CustomImageView likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.llLikeLayout;
      LinearLayoutCompat llLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLikeLayout == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      // A view with this id but a different class throws ClassCastException at this assignment,
      // because the generic result is cast to ConstraintLayout rather than compared with null.
      ConstraintLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.replyLayout;
      LinearLayoutCompat replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDelate;
      TextView tvDelate = ViewBindings.findChildViewById(rootView, id);
      if (tvDelate == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tvPlUserName;
      TextView tvPlUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlUserName == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      SimpleDraweeView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; it is reached only when all
      // thirteen lookups found a view.
      return new ItemVideoSecCommentLayoutBinding((LinearLayout) rootView, iconRight, likeBtn,
          llLikeLayout, nameLayout, replyLayout, tvContent, tvDelate, tvLikeNum, tvPlUserName,
          tvReply, tvTime, tvUserName, userAvatar);
    }
    // Reports the full resource name, for example "com.fenmerex.net:id/iconRight".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so a layout that loses one of these ids
    // fails on its first bind, not at build time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
