/*
 * Binds the share_video_layout view tree: a LinearLayout root with four FrameLayouts, a
 * CustomImageView and a TextView. inflate creates the tree and gives its root to bind. bind
 * fetches the six children by id in alphabetical order of their field names and returns one
 * binding holding them, or throws naming the first id it could not find.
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
import com.fenmerex.net.view.CustomImageView;

public final class ShareVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout circlesharelayout;

  @NonNull
  public final FrameLayout jubaolayout;

  @NonNull
  public final FrameLayout qqsharelayout;

  @NonNull
  public final CustomImageView topbg;

  @NonNull
  public final TextView tvquaxiao;

  @NonNull
  public final FrameLayout wxsharelayout;

  private ShareVideoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout circlesharelayout, @NonNull FrameLayout jubaolayout,
      @NonNull FrameLayout qqsharelayout, @NonNull CustomImageView topbg,
      @NonNull TextView tvquaxiao, @NonNull FrameLayout wxsharelayout) {
    this.rootView = rootView;
    this.circlesharelayout = circlesharelayout;
    this.jubaolayout = jubaolayout;
    this.qqsharelayout = qqsharelayout;
    this.topbg = topbg;
    this.tvquaxiao = tvquaxiao;
    this.wxsharelayout = wxsharelayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches, so it returns the layout root that bind needs. A true
    // attachToParent adds that root to parent on the next line and so needs a non-null parent.
    View root = inflater.inflate(R.layout.share_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareVideoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id at the last lookup tried, which is the one that came
    // back null.
    missingId: {
      id = R.id.circlesharelayout;
      // The result is cast to the local's type, so a view with this id that is not a FrameLayout
      // throws ClassCastException rather than the missing-view exception.
      FrameLayout circlesharelayout = ViewBindings.findChildViewById(rootView, id);
      if (circlesharelayout == null) {
        break missingId;
      }

      id = R.id.jubaolayout;
      FrameLayout jubaolayout = ViewBindings.findChildViewById(rootView, id);
      if (jubaolayout == null) {
        break missingId;
      }

      id = R.id.qqsharelayout;
      FrameLayout qqsharelayout = ViewBindings.findChildViewById(rootView, id);
      if (qqsharelayout == null) {
        break missingId;
      }

      id = R.id.topbg;
      CustomImageView topbg = ViewBindings.findChildViewById(rootView, id);
      if (topbg == null) {
        break missingId;
      }

      id = R.id.tvquaxiao;
      TextView tvquaxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvquaxiao == null) {
        break missingId;
      }

      id = R.id.wxsharelayout;
      FrameLayout wxsharelayout = ViewBindings.findChildViewById(rootView, id);
      if (wxsharelayout == null) {
        break missingId;
      }

      return new ShareVideoLayoutBinding((LinearLayout) rootView, circlesharelayout, jubaolayout,
          qqsharelayout, topbg, tvquaxiao, wxsharelayout);
    }
    // For example, a layout lacking only wxsharelayout passes five lookups and id ends as
    // R.id.wxsharelayout. The message then ends with that id's package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
