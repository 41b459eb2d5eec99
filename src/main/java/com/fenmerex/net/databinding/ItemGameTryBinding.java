/*
 * Binds the item_game_try layout to a LinearLayout root whose only required child is the
 * attentionBtn ShapeTextView; inflate builds the tree, and bind looks the button up, throwing a
 * NullPointerException naming its id if it is absent.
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

import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.fenmerex.net.R;

/**
 * This class implements a {@link ViewBinding} for the layout file
 * <b>res/layout/item_game_try.xml</b>
 * @see ItemGameTryBinding
 * @see ItemGameTryBinding#ItemGameTryBinding
 * @see ItemGameTryBinding#bind
 * @see ItemGameTryBinding#inflate
 */
public final class ItemGameTryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView attentionBtn;

  private ItemGameTryBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView attentionBtn) {
    this.rootView = rootView;
    this.attentionBtn = attentionBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameTryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false, since the true branch calls
   * parent.addView; inflation itself never attaches, so bind always receives the layout's own
   * root.
   */
  @NonNull
  public static ItemGameTryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_try, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameTryBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.attentionBtn;
      ShapeTextView attentionBtn = ViewBindings.findChildViewById(rootView, id);
      if (attentionBtn == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException here even though the button was found.
      return new ItemGameTryBinding((LinearLayout) rootView, attentionBtn);
    }
    // With a single lookup, id here can only be R.id.attentionBtn; getResourceName turns it into
    // its package:id/attentionBtn form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
