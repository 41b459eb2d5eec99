/*
 * Holds typed references into the live_pk_lianmai_layout view tree: a LinearLayout root with eight
 * required children, among them a nested LinearLayout, an ImageView, a CustomImageView and five
 * TextViews. inflate builds the tree and hands it to bind, and bind walks the eight ids in a fixed
 * order and either constructs the binding with all of them or throws. Every field is final and is
 * set only by the private constructor, so a caller holding a binding can use any field without a
 * null check.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class LivePkLianmaiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomImageView ivPkVs;

  @NonNull
  public final ImageView ivResultLeftDan;

  @NonNull
  public final LinearLayout llResultLeftStar;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvCurrentRankTitle;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvResultPkLeftIntegral;

  @NonNull
  public final TextView tvSwitchPk;

  private LivePkLianmaiLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageView ivPkVs, @NonNull ImageView ivResultLeftDan,
      @NonNull LinearLayout llResultLeftStar, @NonNull TextView tvCountdown,
      @NonNull TextView tvCurrentRankTitle, @NonNull TextView tvLevel,
      @NonNull TextView tvResultPkLeftIntegral, @NonNull TextView tvSwitchPk) {
    this.rootView = rootView;
    this.ivPkVs = ivPkVs;
    this.ivResultLeftDan = ivResultLeftDan;
    this.llResultLeftStar = llResultLeftStar;
    this.tvCountdown = tvCountdown;
    this.tvCurrentRankTitle = tvCurrentRankTitle;
    this.tvLevel = tvLevel;
    this.tvResultPkLeftIntegral = tvResultPkLeftIntegral;
    this.tvSwitchPk = tvSwitchPk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePkLianmaiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached: the result is not added to any container, and the root's
    // XML layout attributes have no parent to produce LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePkLianmaiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_pk_lianmai_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePkLianmaiLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets each failed lookup leave with a single break, carrying the failing
    // id in id to the shared error path below.
    missingId: {
      id = R.id.ivPkVs;
      CustomImageView ivPkVs = ViewBindings.findChildViewById(rootView, id);
      if (ivPkVs == null) {
        break missingId;
      }

      id = R.id.ivResultLeftDan;
      ImageView ivResultLeftDan = ViewBindings.findChildViewById(rootView, id);
      if (ivResultLeftDan == null) {
        break missingId;
      }

      id = R.id.llResultLeftStar;
      // llResultLeftStar is itself a LinearLayout found as a child; only its own reference is
      // kept, and none of its children are looked up here.
      LinearLayout llResultLeftStar = ViewBindings.findChildViewById(rootView, id);
      if (llResultLeftStar == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvCurrentRankTitle;
      TextView tvCurrentRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentRankTitle == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvResultPkLeftIntegral;
      TextView tvResultPkLeftIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvResultPkLeftIntegral == null) {
        break missingId;
      }

      id = R.id.tvSwitchPk;
      TextView tvSwitchPk = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchPk == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the root cast requires the layout's
      // top element to be a LinearLayout.
      return new LivePkLianmaiLayoutBinding((LinearLayout) rootView, ivPkVs, ivResultLeftDan,
          llResultLeftStar, tvCountdown, tvCurrentRankTitle, tvLevel, tvResultPkLeftIntegral,
          tvSwitchPk);
    }
    // getResourceName turns the numeric id back into a name of the form package:id/entry, for
    // example one ending in id/tvLevel when the sixth lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
