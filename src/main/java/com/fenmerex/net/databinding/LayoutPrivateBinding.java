/*
 * Binds the layout_private layout: a LinearLayout root with a CheckBox, a LinearLayoutCompat and
 * five TextViews, all exposed as final fields. inflate builds the tree and passes it to bind. bind
 * resolves the seven children one by one and builds the instance only when every lookup succeeds.
 * Otherwise it throws with the resource name of the first child missing in lookup order.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmerex.net.R;

public final class LayoutPrivateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox agree;

  @NonNull
  public final LinearLayoutCompat agreeLayout;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAgreeTips;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvProtocol;

  private LayoutPrivateBinding(@NonNull LinearLayout rootView, @NonNull CheckBox agree,
      @NonNull LinearLayoutCompat agreeLayout, @NonNull TextView tvAgree,
      @NonNull TextView tvAgreeTips, @NonNull TextView tvDisagree, @NonNull TextView tvPermission,
      @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.agree = agree;
    this.agreeLayout = agreeLayout;
    this.tvAgree = tvAgree;
    this.tvAgreeTips = tvAgreeTips;
    this.tvDisagree = tvDisagree;
    this.tvPermission = tvPermission;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens in addView below when
    // attachToParent is true, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivateBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its ID.
    int id;
    // id is updated before each of the seven lookups, so a break reports the child that failed.
    // For example, if agree, agreeLayout and tvAgree are found but tvAgreeTips is not, the message
    // names tvAgreeTips and the remaining three lookups never run.
    missingId: {
      id = R.id.agree;
      CheckBox agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.agreeLayout;
      LinearLayoutCompat agreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreeLayout == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvAgreeTips;
      TextView tvAgreeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeTips == null) {
        break missingId;
      }

      id = R.id.tvDisagree;
      TextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tvPermission;
      TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      // tvProtocol is the last lookup, so it is reported only when the six children before it were
      // all found.
      id = R.id.tvProtocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutPrivateBinding((LinearLayout) rootView, agree, agreeLayout, tvAgree,
          tvAgreeTips, tvDisagree, tvPermission, tvProtocol);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
