/*
 * Wraps the fragemnt_userinfo_layout view tree with typed references to a FrameLayout and seven
 * TextViews. inflate creates the tree and hands it to bind. bind resolves each child in the order
 * written, and stops at the first id with no matching view. It then throws a NullPointerException
 * with that id's resource name, so a complete binding always has every field set.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmerex.net.R;

public final class FragemntUserinfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLiang;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvHangye;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvIdNo;

  @NonNull
  public final TextView tvIdNoL;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvXueli;

  /**
   * Private because instances come only from bind, after every lookup has succeeded.
   */
  private FragemntUserinfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flLiang, @NonNull TextView tvDays, @NonNull TextView tvHangye,
      @NonNull TextView tvHome, @NonNull TextView tvIdNo, @NonNull TextView tvIdNoL,
      @NonNull TextView tvSign, @NonNull TextView tvXueli) {
    this.rootView = rootView;
    this.flLiang = flLiang;
    this.tvDays = tvDays;
    this.tvHangye = tvHangye;
    this.tvHome = tvHome;
    this.tvIdNo = tvIdNo;
    this.tvIdNoL = tvIdNoL;
    this.tvSign = tvSign;
    this.tvXueli = tvXueli;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragemntUserinfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragemntUserinfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to the parent only on request. With attachToParent true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragemnt_userinfo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragemntUserinfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this block, and id then names the view that was
    // not found.
    missingId: {
      // Lookups search the children of rootView, so the root itself never matches one of these
      // ids.
      id = R.id.flLiang;
      FrameLayout flLiang = ViewBindings.findChildViewById(rootView, id);
      if (flLiang == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvHangye;
      TextView tvHangye = ViewBindings.findChildViewById(rootView, id);
      if (tvHangye == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvIdNo;
      TextView tvIdNo = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNo == null) {
        break missingId;
      }

      // The resource id is tvIdNo_l while the field is tvIdNoL, so a search by field name will not
      // find the layout id.
      id = R.id.tvIdNo_l;
      TextView tvIdNoL = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNoL == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tvXueli;
      TextView tvXueli = ViewBindings.findChildViewById(rootView, id);
      if (tvXueli == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragemntUserinfoLayoutBinding((LinearLayout) rootView, flLiang, tvDays, tvHangye,
          tvHome, tvIdNo, tvIdNoL, tvSign, tvXueli);
    }
    // Only the first missing id is reported, even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
