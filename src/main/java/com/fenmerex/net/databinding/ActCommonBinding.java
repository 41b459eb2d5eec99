/*
 * Gives typed access to the act_common layout through fields instead of repeated lookups. inflate
 * builds the view tree and hands it to bind, which finds each required child by id and either
 * returns an instance holding them or throws, naming the first one absent. The root
 * ConstraintLayout is kept twice, as the getRoot value and as actWhole.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmerex.net.R;

public final class ActCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout actContent;

  /**
   * Holds a NavigatorBinding built from the act_navi child rather than the raw view.
   */
  @NonNull
  public final NavigatorBinding actNavi;

  @NonNull
  public final ConstraintLayout actWhole;

  @NonNull
  public final View barView;

  private ActCommonBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout actContent,
      @NonNull NavigatorBinding actNavi, @NonNull ConstraintLayout actWhole,
      @NonNull View barView) {
    this.rootView = rootView;
    this.actContent = actContent;
    this.actNavi = actNavi;
    this.actWhole = actWhole;
    this.barView = barView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, and a non-null parent still supplies layout params;
    // attaching happens below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCommonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id naming the first
    // missing view for the error below.
    missingId: {
      id = R.id.act_content;
      FrameLayout actContent = ViewBindings.findChildViewById(rootView, id);
      if (actContent == null) {
        break missingId;
      }

      id = R.id.act_navi;
      View actNavi = ViewBindings.findChildViewById(rootView, id);
      if (actNavi == null) {
        break missingId;
      }
      NavigatorBinding binding_actNavi = NavigatorBinding.bind(actNavi);

      ConstraintLayout actWhole = (ConstraintLayout) rootView;

      id = R.id.barView;
      View barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      return new ActCommonBinding((ConstraintLayout) rootView, actContent, binding_actNavi,
          actWhole, barView);
    }
    // getResourceName turns the numeric id into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
