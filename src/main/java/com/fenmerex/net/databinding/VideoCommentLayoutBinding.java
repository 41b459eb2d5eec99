/*
 * Binds the video_comment_layout resource, whose root is a LinearLayoutCompat. It holds a
 * RecyclerView and a SmartRefreshLayout along with text views. inflate builds the tree and passes
 * it to bind. bind looks up six children by id, stopping and throwing at the first that is
 * missing. It then reuses the root itself for one more field, and only then calls the private
 * constructor.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenmerex.net.R;

/**
 * Fields are final and set only by the private constructor, so a binding can only come from bind.
 */
public final class VideoCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout closeLayout;

  @NonNull
  public final ConstraintLayout commentLayout;

  @NonNull
  public final RecyclerView commentList;

  /**
   * Named smartLayout after the id smart_layout. A failure message for it therefore shows
   * smart_layout, not the field name.
   */
  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvpinglunshu;

  /**
   * The same object as rootView, because bind assigns the root itself to this field. This field
   * and getRoot() return one view, and no missing-id check applies to it.
   */
  @NonNull
  public final LinearLayoutCompat xiaoshiview;

  private VideoCommentLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout closeLayout, @NonNull ConstraintLayout commentLayout,
      @NonNull RecyclerView commentList, @NonNull SmartRefreshLayout smartLayout,
      @NonNull TextView tvComment, @NonNull TextView tvpinglunshu,
      @NonNull LinearLayoutCompat xiaoshiview) {
    this.rootView = rootView;
    this.closeLayout = closeLayout;
    this.commentLayout = commentLayout;
    this.commentList = commentList;
    this.smartLayout = smartLayout;
    this.tvComment = tvComment;
    this.tvpinglunshu = tvpinglunshu;
    this.xiaoshiview = xiaoshiview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Passing false means inflate returns the layout root,
    // which is what bind needs. The optional attach happens once, through addView.
    View root = inflater.inflate(R.layout.video_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCommentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order. The first null leaves the block with id still holding that
    // view's id.
    missingId: {
      id = R.id.closeLayout;
      RelativeLayout closeLayout = ViewBindings.findChildViewById(rootView, R.id.closeLayout);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.commentLayout;
      ConstraintLayout commentLayout = ViewBindings.findChildViewById(rootView, R.id.commentLayout);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.commentList;
      RecyclerView commentList = ViewBindings.findChildViewById(rootView, R.id.commentList);
      if (commentList == null) {
        break missingId;
      }

      // The resource id uses an underscore, unlike the field name, so a search for this view in
      // the layout file needs smart_layout.
      id = R.id.smart_layout;
      SmartRefreshLayout smartLayout = ViewBindings.findChildViewById(rootView, R.id.smart_layout);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, R.id.tvComment);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvpinglunshu;
      TextView tvpinglunshu = ViewBindings.findChildViewById(rootView, R.id.tvpinglunshu);
      if (tvpinglunshu == null) {
        break missingId;
      }

      // No lookup is done here: the root is cast directly. If the root is not a
      // LinearLayoutCompat, this line throws ClassCastException after all six children were found.
      LinearLayoutCompat xiaoshiview = (LinearLayoutCompat) rootView;

      // rootView is passed twice, once as the root and once as xiaoshiview, so both fields refer
      // to the same view.
      return new VideoCommentLayoutBinding((LinearLayoutCompat) rootView, closeLayout,
          commentLayout, commentList, smartLayout, tvComment, tvpinglunshu, xiaoshiview);
    }
    // Reached only through a break. For example, a missing tvpinglunshu leaves id at
    // R.id.tvpinglunshu, and the message ends in id/tvpinglunshu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
