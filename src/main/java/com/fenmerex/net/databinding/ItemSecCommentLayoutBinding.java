/*
 * Gives typed access to a secondary-comment row rooted in a LinearLayout. The row holds an avatar,
 * a right-hand icon, a name area, a reply area and text views for content, delete, two user names,
 * reply and time. inflate creates the layout and passes its root to bind. bind requires all ten
 * children and builds the binding only when every lookup succeeds. Callers then read or update the
 * public fields directly and attach getRoot to a list or parent.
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

import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

/**
 * Each instance keeps references to the views of one inflated row, so it must be reused only with
 * the root it was bound to.
 */
public final class ItemSecCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomImageView iconRight;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final LinearLayoutCompat replyLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelate;

  @NonNull
  public final TextView tvPlUserName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final CustomImageView userAvatar;

  private ItemSecCommentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageView iconRight, @NonNull ConstraintLayout nameLayout,
      @NonNull LinearLayoutCompat replyLayout, @NonNull TextView tvContent,
      @NonNull TextView tvDelate, @NonNull TextView tvPlUserName, @NonNull TextView tvReply,
      @NonNull TextView tvTime, @NonNull TextView tvUserName, @NonNull CustomImageView userAvatar) {
    this.rootView = rootView;
    this.iconRight = iconRight;
    this.nameLayout = nameLayout;
    this.replyLayout = replyLayout;
    this.tvContent = tvContent;
    this.tvDelate = tvDelate;
    this.tvPlUserName = tvPlUserName;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand. Passing true for attachToParent
    // with a null parent therefore throws at addView.
    View root = inflater.inflate(R.layout.item_sec_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecCommentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in the order the fields are declared, and the first null ends the block with
    // id pointing at it. If tvContent and tvTime are both missing, for example, the thrown message
    // names tvContent, because that id is checked first.
    missingId: {
      id = R.id.iconRight;
      CustomImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      ConstraintLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      // The reply area is a LinearLayoutCompat container; its type must match the layout, or the
      // assignment from findChildViewById fails with ClassCastException.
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
      CustomImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so every field of the new binding is
      // non-null. The root must be a LinearLayout for the cast to hold.
      return new ItemSecCommentLayoutBinding((LinearLayout) rootView, iconRight, nameLayout,
          replyLayout, tvContent, tvDelate, tvPlUserName, tvReply, tvTime, tvUserName, userAvatar);
    }
    // Builds a readable id name from the last value of id, so the NullPointerException says which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
