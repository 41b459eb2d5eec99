/*
 * Binds the views of R.layout.navigator, which has a RelativeLayout root holding image and text
 * views, into final public fields. Both inflate overloads inflate the layout without attaching and
 * then call bind. bind looks up six children by ID in order, reuses the root itself as rlTop, and
 * throws naming the first ID it fails to find.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class NavigatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomImageView naviLeft;

  @NonNull
  public final TextView naviLeftTxt;

  @NonNull
  public final CustomImageView naviRightImg;

  /**
   * A separate view from naviRightImg with its own ID; bind requires both to be present.
   */
  @NonNull
  public final CustomImageView naviRightImg1;

  @NonNull
  public final TextView naviRightTxt;

  @NonNull
  public final TextView naviTitle;

  /**
   * The same object as rootView, so rlTop and getRoot() are two references to one view.
   */
  @NonNull
  public final RelativeLayout rlTop;

  private NavigatorBinding(@NonNull RelativeLayout rootView, @NonNull CustomImageView naviLeft,
      @NonNull TextView naviLeftTxt, @NonNull CustomImageView naviRightImg,
      @NonNull CustomImageView naviRightImg1, @NonNull TextView naviRightTxt,
      @NonNull TextView naviTitle, @NonNull RelativeLayout rlTop) {
    this.rootView = rootView;
    this.naviLeft = naviLeft;
    this.naviLeftTxt = naviLeftTxt;
    this.naviRightImg = naviRightImg;
    this.naviRightImg1 = naviRightImg1;
    this.naviRightTxt = naviRightTxt;
    this.naviTitle = naviTitle;
    this.rlTop = rlTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens through addView rather than through the inflater, so a true attachToParent
   * requires a non-null parent.
   */
  @NonNull
  public static NavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.navigator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigatorBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.navi_left;
      CustomImageView naviLeft = ViewBindings.findChildViewById(rootView, id);
      if (naviLeft == null) {
        break missingId;
      }

      id = R.id.navi_left_txt;
      TextView naviLeftTxt = ViewBindings.findChildViewById(rootView, id);
      if (naviLeftTxt == null) {
        break missingId;
      }

      id = R.id.navi_right_img;
      CustomImageView naviRightImg = ViewBindings.findChildViewById(rootView, id);
      if (naviRightImg == null) {
        break missingId;
      }

      id = R.id.navi_right_img1;
      CustomImageView naviRightImg1 = ViewBindings.findChildViewById(rootView, id);
      if (naviRightImg1 == null) {
        break missingId;
      }

      id = R.id.navi_right_txt;
      TextView naviRightTxt = ViewBindings.findChildViewById(rootView, id);
      if (naviRightTxt == null) {
        break missingId;
      }

      id = R.id.navi_title;
      TextView naviTitle = ViewBindings.findChildViewById(rootView, id);
      if (naviTitle == null) {
        break missingId;
      }

      // The root layout itself is the rlTop view.
      RelativeLayout rlTop = (RelativeLayout) rootView;

      // The cast throws ClassCastException if the layout root is not a RelativeLayout; since rlTop
      // is that same root, no ID lookup is done for it.
      return new NavigatorBinding((RelativeLayout) rootView, naviLeft, naviLeftTxt, naviRightImg,
          naviRightImg1, naviRightTxt, naviTitle, rlTop);
    }
    // Example: if navi_title is absent, id still equals R.id.navi_title, and the message carries
    // that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
