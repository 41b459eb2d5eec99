/*
 * Wraps the view tree of the live_pk_end_layout resource, a LinearLayout root holding two
 * CustomImageView children and one TextView, in typed final fields. Callers either inflate the
 * layout through one of the inflate overloads, which both end in bind, or pass an already inflated
 * view straight to bind. bind resolves every child by id before the constructor runs, so a binding
 * object exists only once all three references are non-null.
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

public final class LivePkEndLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomImageView ivPkResult;

  @NonNull
  public final CustomImageView ivUserIcon;

  @NonNull
  public final TextView tvPkResult;

  private LivePkEndLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageView ivPkResult, @NonNull CustomImageView ivUserIcon,
      @NonNull TextView tvPkResult) {
    this.rootView = rootView;
    this.ivPkResult = ivPkResult;
    this.ivUserIcon = ivUserIcon;
    this.tvPkResult = tvPkResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePkEndLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePkEndLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, which is the view bind needs; a given parent still supplies the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.live_pk_end_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePkEndLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ivPkResult;
      CustomImageView ivPkResult = ViewBindings.findChildViewById(rootView, id);
      if (ivPkResult == null) {
        break missingId;
      }

      id = R.id.ivUserIcon;
      CustomImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.tvPkResult;
      TextView tvPkResult = ViewBindings.findChildViewById(rootView, id);
      if (tvPkResult == null) {
        break missingId;
      }

      return new LivePkEndLayoutBinding((LinearLayout) rootView, ivPkResult, ivUserIcon,
          tvPkResult);
    }
    // id still holds the lookup that failed; for example, if ivPkResult and ivUserIcon are found
    // but tvPkResult is not, the message names the tvPkResult entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
