/*
 * Binds the live_pk_lianami_set_layout view tree to typed final fields: a LinearLayout root
 * holding a CustomImageView, a SwitchCompat and a TextView. Both inflate overloads end in bind,
 * and bind can also be used on a view inflated elsewhere. The private constructor is reached only
 * from bind, after all three lookups succeed.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class LivePkLianamiSetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomImageView closeIcon;

  @NonNull
  public final SwitchCompat lockSwitch;

  @NonNull
  public final TextView tvTitle;

  private LivePkLianamiSetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageView closeIcon, @NonNull SwitchCompat lockSwitch,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.lockSwitch = lockSwitch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePkLianamiSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's XML layout attributes have no container to build
    // LayoutParams from, so whoever adds it later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePkLianamiSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_pk_lianami_set_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePkLianamiSetLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and stop at the first null, so only the earliest missing view is
    // reported, even if several are absent.
    missingId: {
      id = R.id.closeIcon;
      CustomImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.lockSwitch;
      SwitchCompat lockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lockSwitch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayout, even when all
      // three children were found.
      return new LivePkLianamiSetLayoutBinding((LinearLayout) rootView, closeIcon, lockSwitch,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
