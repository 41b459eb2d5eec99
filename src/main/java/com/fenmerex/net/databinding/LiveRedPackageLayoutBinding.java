/*
 * Binds the live_red_package_layout view tree to typed fields: a LinearLayout root holding two
 * EditTexts, two FlowLayouts, a CustomImageView, a ShapeTextView and three TextViews. Callers go
 * through inflate or bind. inflate produces the tree, and bind resolves the nine ids in a fixed
 * order, building the binding only when every one is found and otherwise throwing with the name of
 * the first missing id. No state is kept besides these final references.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;
import com.fenmerex.net.widget.FlowLayout;

public final class LiveRedPackageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtMoney;

  @NonNull
  public final EditText edtNum;

  @NonNull
  public final FlowLayout flLayout;

  @NonNull
  public final FlowLayout flLayout2;

  @NonNull
  public final CustomImageView ivInfo;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final ShapeTextView tvSend;

  @NonNull
  public final TextView tvtips;

  /**
   * Private so that instances come only from bind, which ensures all ten arguments are non-null.
   */
  private LiveRedPackageLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText edtMoney,
      @NonNull EditText edtNum, @NonNull FlowLayout flLayout, @NonNull FlowLayout flLayout2,
      @NonNull CustomImageView ivInfo, @NonNull TextView tvHint1, @NonNull TextView tvHint2,
      @NonNull ShapeTextView tvSend, @NonNull TextView tvtips) {
    this.rootView = rootView;
    this.edtMoney = edtMoney;
    this.edtNum = edtNum;
    this.flLayout = flLayout;
    this.flLayout2 = flLayout2;
    this.ivInfo = ivInfo;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvSend = tvSend;
    this.tvtips = tvtips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRedPackageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRedPackageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps root as the inflated layout; parent, when given,
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.live_red_package_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRedPackageLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order below is edtMoney, edtNum, flLayout, flLayout2, ivInfo, tvHint1, tvHint2,
    // tvSend, tvtips; the first null decides the reported id.
    missingId: {
      id = R.id.edtMoney;
      EditText edtMoney = ViewBindings.findChildViewById(rootView, id);
      if (edtMoney == null) {
        break missingId;
      }

      id = R.id.edtNum;
      EditText edtNum = ViewBindings.findChildViewById(rootView, id);
      if (edtNum == null) {
        break missingId;
      }

      id = R.id.flLayout;
      FlowLayout flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }

      // flLayout and flLayout2 are separate ids and both are required; finding one does not
      // satisfy the other.
      id = R.id.flLayout2;
      FlowLayout flLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (flLayout2 == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      CustomImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tvHint1;
      TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tvHint2;
      TextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tvSend;
      ShapeTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // tvtips is the last check, so it is reported only when all eight earlier views exist.
      id = R.id.tvtips;
      TextView tvtips = ViewBindings.findChildViewById(rootView, id);
      if (tvtips == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast needs a LinearLayout top
      // element.
      return new LiveRedPackageLayoutBinding((LinearLayout) rootView, edtMoney, edtNum, flLayout,
          flLayout2, ivInfo, tvHint1, tvHint2, tvSend, tvtips);
    }
    // For example, a layout lacking edtNum stops at the second lookup and the message ends in
    // id/edtNum, even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
