/*
 * Binds the R.layout.item_user_gz layout, a LinearLayout root holding seven required views: a
 * CircleImageView, two CustomImageViews, a ShapeTextView and three TextViews. The inflate
 * overloads inflate the layout and pass its root to bind, which looks the views up in a fixed
 * order and throws a NullPointerException naming the first id it cannot find. The root is stored
 * twice, as the private rootView returned by getRoot and as the public llRoot field, and both
 * refer to the same object.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemUserGzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final CustomImageView ivTxk;

  @NonNull
  public final CustomImageView ivsex;

  /**
   * Holds the same object as rootView, taken from the root itself rather than found by id.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ShapeTextView tvChat;

  @NonNull
  public final TextView tvDo;

  @NonNull
  public final TextView tvIdNo;

  @NonNull
  public final TextView tvName;

  private ItemUserGzBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivIcon,
      @NonNull CustomImageView ivTxk, @NonNull CustomImageView ivsex,
      @NonNull LinearLayout llRoot, @NonNull ShapeTextView tvChat, @NonNull TextView tvDo,
      @NonNull TextView tvIdNo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivTxk = ivTxk;
    this.ivsex = ivsex;
    this.llRoot = llRoot;
    this.tvChat = tvChat;
    this.tvDo = tvDo;
    this.tvIdNo = tvIdNo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserGzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserGzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root instead of parent; with attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_user_gz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserGzBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Order matters for the error: if ivIcon is present but ivTxk is missing, id holds
      // R.id.ivTxk when the block is left, and that id is the one reported.
      id = R.id.ivIcon;
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivTxk;
      CustomImageView ivTxk = ViewBindings.findChildViewById(rootView, id);
      if (ivTxk == null) {
        break missingId;
      }

      id = R.id.ivsex;
      CustomImageView ivsex = ViewBindings.findChildViewById(rootView, id);
      if (ivsex == null) {
        break missingId;
      }

      // llRoot is not looked up: it is the root cast to LinearLayout, so id is not changed here
      // and a later miss, such as tvChat, is still reported under its own id. A root of another
      // type throws ClassCastException at this point.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tvChat;
      ShapeTextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvDo;
      TextView tvDo = ViewBindings.findChildViewById(rootView, id);
      if (tvDo == null) {
        break missingId;
      }

      id = R.id.tvIdNo;
      TextView tvIdNo = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and llRoot are one object.
      return new ItemUserGzBinding((LinearLayout) rootView, ivIcon, ivTxk, ivsex, llRoot, tvChat,
          tvDo, tvIdNo, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
