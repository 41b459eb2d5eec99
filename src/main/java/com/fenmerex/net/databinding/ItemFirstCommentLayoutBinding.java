/*
 * Gives typed access to the item_first_comment_layout layout: a LinearLayoutCompat replyLayout,
 * five TextViews and the CustomImageView userAvatar. inflate creates the tree from the layout
 * resource, optionally adds it to a parent, and then always calls bind. bind resolves all seven
 * views beneath the root in declaration order and constructs the binding only when every lookup
 * succeeds. If a lookup fails, it raises NullPointerException naming the first missing id. The
 * root and views are held in final fields and never reassigned.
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

import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class ItemFirstCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat replyLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelate;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final CustomImageView userAvatar;

  /**
   * Private; the only caller is bind, which passes seven views that are known to exist.
   */
  private ItemFirstCommentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat replyLayout, @NonNull TextView tvContent,
      @NonNull TextView tvDelate, @NonNull TextView tvReply, @NonNull TextView tvTime,
      @NonNull TextView tvUserName, @NonNull CustomImageView userAvatar) {
    this.rootView = rootView;
    this.replyLayout = replyLayout;
    this.tvContent = tvContent;
    this.tvDelate = tvDelate;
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
  public static ItemFirstCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout attributes are not turned into LayoutParams
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is the layout root; when attachToParent is
    // true, the root is added to the parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_first_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstCommentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.replyLayout;
      // Declared as LinearLayoutCompat, so a replyLayout of another class fails with
      // ClassCastException rather than reaching the constructor.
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

      // userAvatar is the last lookup, so reaching the constructor means all seven views were
      // found.
      id = R.id.userAvatar;
      CustomImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // The root view itself must be a LinearLayout or this cast throws.
      return new ItemFirstCommentLayoutBinding((LinearLayout) rootView, replyLayout, tvContent,
          tvDelate, tvReply, tvTime, tvUserName, userAvatar);
    }
    // For example, if tvDelate and tvTime are both absent, id holds R.id.tvDelate, and only that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
