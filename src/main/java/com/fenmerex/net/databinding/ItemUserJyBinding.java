/*
 * Binds the R.layout.item_user_jy layout, a LinearLayout root with two required TextViews, tvDo
 * and tvNickName. The inflate overloads inflate the layout and pass its root to bind, which finds
 * both views in turn and either returns a binding or throws a NullPointerException naming the
 * first id that is missing.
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

public final class ItemUserJyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDo;

  @NonNull
  public final TextView tvNickName;

  private ItemUserJyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDo,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.tvDo = tvDo;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserJyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserJyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the result the layout root rather than parent; attaching
    // is done separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_user_jy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserJyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tvDo;
      TextView tvDo = ViewBindings.findChildViewById(rootView, id);
      if (tvDo == null) {
        break missingId;
      }

      // If tvDo is found but tvNickName is not, id holds R.id.tvNickName when the block is left,
      // and the exception names that id.
      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // Both lookups succeeded; the root is cast last, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemUserJyBinding((LinearLayout) rootView, tvDo, tvNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
