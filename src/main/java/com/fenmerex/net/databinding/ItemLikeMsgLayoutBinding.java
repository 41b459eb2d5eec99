/*
 * Binds item_like_msg_layout: a LinearLayout root with a CustomImageView ivTouXiang and three
 * TextViews, neirong, pinglundainzan and yonghuming. inflate builds the tree and calls bind. bind
 * looks up the four ids in that order and builds the binding, or throws an exception naming the
 * first id it could not find.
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

import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class ItemLikeMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.ivTouXiang. Renaming the id in the layout requires changing the lookup in
   * bind.
   */
  @NonNull
  public final CustomImageView ivTouXiang;

  @NonNull
  public final TextView neirong;

  @NonNull
  public final TextView pinglundainzan;

  @NonNull
  public final TextView yonghuming;

  private ItemLikeMsgLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageView ivTouXiang, @NonNull TextView neirong,
      @NonNull TextView pinglundainzan, @NonNull TextView yonghuming) {
    this.rootView = rootView;
    this.ivTouXiang = ivTouXiang;
    this.neirong = neirong;
    this.pinglundainzan = pinglundainzan;
    this.yonghuming = yonghuming;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikeMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikeMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. Attaching happens only through
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_like_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikeMsgLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // For example, if ivTouXiang and neirong are found but pinglundainzan is not, id is
    // R.id.pinglundainzan when the block is left and yonghuming is never searched.
    missingId: {
      id = R.id.ivTouXiang;
      CustomImageView ivTouXiang = ViewBindings.findChildViewById(rootView, id);
      if (ivTouXiang == null) {
        break missingId;
      }

      id = R.id.neirong;
      TextView neirong = ViewBindings.findChildViewById(rootView, id);
      if (neirong == null) {
        break missingId;
      }

      id = R.id.pinglundainzan;
      TextView pinglundainzan = ViewBindings.findChildViewById(rootView, id);
      if (pinglundainzan == null) {
        break missingId;
      }

      id = R.id.yonghuming;
      TextView yonghuming = ViewBindings.findChildViewById(rootView, id);
      if (yonghuming == null) {
        break missingId;
      }

      // All four children are non-null here. The root cast throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new ItemLikeMsgLayoutBinding((LinearLayout) rootView, ivTouXiang, neirong,
          pinglundainzan, yonghuming);
    }
    // Converts the int id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
