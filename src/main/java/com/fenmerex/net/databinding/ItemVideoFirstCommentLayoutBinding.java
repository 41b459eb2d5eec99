/*
 * Holds typed references to the views of the item_video_first_comment_layout layout: a
 * LinearLayout root and ten required children, including a like button, like and reply containers,
 * six text views and a SimpleDraweeView avatar. Callers either inflate the layout through one of
 * the two inflate methods, both of which end in bind, or pass an already inflated root straight to
 * bind. bind looks up every child by id and throws if any is absent. Only after all ten lookups
 * succeed does it call the private constructor, so an instance never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class ItemVideoFirstCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomImageView likeBtn;

  @NonNull
  public final LinearLayoutCompat llLikeLayout;

  @NonNull
  public final LinearLayoutCompat replyLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelate;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final SimpleDraweeView userAvatar;

  /**
   * Private, so bind is the only way to build an instance; it stores the views without checking
   * them and relies on bind having already shown that each one exists.
   */
  private ItemVideoFirstCommentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageView likeBtn, @NonNull LinearLayoutCompat llLikeLayout,
      @NonNull LinearLayoutCompat replyLayout, @NonNull TextView tvContent,
      @NonNull TextView tvDelate, @NonNull TextView tvLikeNum, @NonNull TextView tvReply,
      @NonNull TextView tvTime, @NonNull TextView tvUserName,
      @NonNull SimpleDraweeView userAvatar) {
    this.rootView = rootView;
    this.likeBtn = likeBtn;
    this.llLikeLayout = llLikeLayout;
    this.replyLayout = replyLayout;
    this.tvContent = tvContent;
    this.tvDelate = tvDelate;
    this.tvLikeNum = tvLikeNum;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.userAvatar = userAvatar;
  }

  /**
   * Returns the very LinearLayout that bind received, typed as LinearLayout rather than View so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoFirstCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoFirstCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create the root's layout params
    // from parent while leaving attachment to the branch below; a null parent with attachToParent
    // true fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_video_first_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoFirstCommentLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported in the exception.
    int id;
    // The labelled block is the only route to the error path: each break leaves id set to the
    // lookup that failed. For example, if likeBtn is found but llLikeLayout is not, id equals
    // R.id.llLikeLayout when control reaches getResourceName, and the remaining lookups never run.
    missingId: {
      id = R.id.likeBtn;
      // The search is limited to rootView and its descendants, so other item layouts that reuse
      // ids such as likeBtn or tvContent do not interfere.
      CustomImageView likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.llLikeLayout;
      LinearLayoutCompat llLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLikeLayout == null) {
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

      // The cast assumes the layout's root is a LinearLayout; a root of any other class throws
      // ClassCastException here, even though every child lookup succeeded.
      return new ItemVideoFirstCommentLayoutBinding((LinearLayout) rootView, likeBtn, llLikeLayout,
          replyLayout, tvContent, tvDelate, tvLikeNum, tvReply, tvTime, tvUserName, userAvatar);
    }
    // The full resource name makes the message concrete, for example "com.fenmerex.net:id/likeBtn".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so callers catch nothing, and
    // a layout that lacks one of these ids fails on its first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
