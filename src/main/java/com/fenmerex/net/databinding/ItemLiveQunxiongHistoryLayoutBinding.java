/*
 * Binds the item_live_qunxiong_history_layout resource, a LinearLayout root holding a required
 * CustomImageView and TextView, so callers get both as typed fields after inflate or bind.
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

public final class ItemLiveQunxiongHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomImageView ivGiftIcon;

  @NonNull
  public final TextView tvGiftName;

  private ItemLiveQunxiongHistoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageView ivGiftIcon, @NonNull TextView tvGiftName) {
    this.rootView = rootView;
    this.ivGiftIcon = ivGiftIcon;
    this.tvGiftName = tvGiftName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveQunxiongHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveQunxiongHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached against parent; attaching happens only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_qunxiong_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveQunxiongHistoryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // ivGiftIcon is checked first, so if both views are absent the error names ivGiftIcon;
    // tvGiftName is reported only when ivGiftIcon was found.
    missingId: {
      id = R.id.ivGiftIcon;
      CustomImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the returned holder keeps the three views for the
      // life of the binding.
      return new ItemLiveQunxiongHistoryLayoutBinding((LinearLayout) rootView, ivGiftIcon,
          tvGiftName);
    }
    // Converts the failing id to its resource name so the exception text identifies the missing
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
