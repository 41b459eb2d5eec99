/*
 * Holds typed references to the views of the item_video_layout layout: a ConstraintLayout root and
 * twenty-five required children, covering buttons, counters, two HorizontalProgressView bars,
 * thumbnail and avatar images, and several containers. Both inflate methods inflate that layout
 * and hand its root to bind. bind can also be called directly on a root that is already inflated.
 * bind resolves the children one by one in a fixed order and throws on the first id it cannot
 * find. Only when every lookup succeeds does it call the private constructor, so each public field
 * is non-null for the life of the instance and points into the caller's view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.commonlibrary.shapeview.shape.ShapeConstraintLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;
import com.fenmerex.net.widget.HorizontalProgressView;

public final class ItemVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomImageView attention;

  @NonNull
  public final CustomImageView collectionBtn;

  @NonNull
  public final CustomImageView commentBtn;

  @NonNull
  public final CustomImageView likeBtn;

  @NonNull
  public final LinearLayoutCompat llCollectionLayout;

  @NonNull
  public final LinearLayoutCompat llCommentLayout;

  @NonNull
  public final LinearLayoutCompat llLikeLayout;

  @NonNull
  public final LinearLayoutCompat llRightLayout;

  @NonNull
  public final LinearLayoutCompat llShareLayout;

  @NonNull
  public final LinearLayoutCompat locationLayout;

  /**
   * Bound from the id progress_view; field names are camel-cased forms of the layout ids, so
   * progressView2 comes from progress_view2 and rlBottomProgressLayout from
   * rl_bottom_progress_layout.
   */
  @NonNull
  public final HorizontalProgressView progressView;

  @NonNull
  public final HorizontalProgressView progressView2;

  @NonNull
  public final RelativeLayout rlBottomProgressLayout;

  @NonNull
  public final CustomImageView shareBtn;

  @NonNull
  public final SimpleDraweeView thumbImage;

  @NonNull
  public final TextView tvCollectionNum;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvShareNum;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVideoContent;

  @NonNull
  public final SimpleDraweeView userVideoAvatar;

  /**
   * Typed as ShapeConstraintLayout, so the view with this id in the layout must be that class or a
   * subclass, or bind fails with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ShapeConstraintLayout yinyueLayout;

  @NonNull
  public final TextView yonghuming;

  /**
   * Private, so bind is the only caller; the twenty-six arguments must keep the same order as the
   * call at the end of bind, because most neighbouring parameters share a type and a swap would
   * still compile.
   */
  private ItemVideoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageView attention, @NonNull CustomImageView collectionBtn,
      @NonNull CustomImageView commentBtn, @NonNull CustomImageView likeBtn,
      @NonNull LinearLayoutCompat llCollectionLayout, @NonNull LinearLayoutCompat llCommentLayout,
      @NonNull LinearLayoutCompat llLikeLayout, @NonNull LinearLayoutCompat llRightLayout,
      @NonNull LinearLayoutCompat llShareLayout, @NonNull LinearLayoutCompat locationLayout,
      @NonNull HorizontalProgressView progressView,
      @NonNull HorizontalProgressView progressView2,
      @NonNull RelativeLayout rlBottomProgressLayout, @NonNull CustomImageView shareBtn,
      @NonNull SimpleDraweeView thumbImage, @NonNull TextView tvCollectionNum,
      @NonNull TextView tvCommentNum, @NonNull TextView tvLikeNum, @NonNull TextView tvLocation,
      @NonNull TextView tvShareNum, @NonNull TextView tvUserName,
      @NonNull TextView tvVideoContent, @NonNull SimpleDraweeView userVideoAvatar,
      @NonNull ShapeConstraintLayout yinyueLayout, @NonNull TextView yonghuming) {
    this.rootView = rootView;
    this.attention = attention;
    this.collectionBtn = collectionBtn;
    this.commentBtn = commentBtn;
    this.likeBtn = likeBtn;
    this.llCollectionLayout = llCollectionLayout;
    this.llCommentLayout = llCommentLayout;
    this.llLikeLayout = llLikeLayout;
    this.llRightLayout = llRightLayout;
    this.llShareLayout = llShareLayout;
    this.locationLayout = locationLayout;
    this.progressView = progressView;
    this.progressView2 = progressView2;
    this.rlBottomProgressLayout = rlBottomProgressLayout;
    this.shareBtn = shareBtn;
    this.thumbImage = thumbImage;
    this.tvCollectionNum = tvCollectionNum;
    this.tvCommentNum = tvCommentNum;
    this.tvLikeNum = tvLikeNum;
    this.tvLocation = tvLocation;
    this.tvShareNum = tvShareNum;
    this.tvUserName = tvUserName;
    this.tvVideoContent = tvVideoContent;
    this.userVideoAvatar = userVideoAvatar;
    this.yinyueLayout = yinyueLayout;
    this.yonghuming = yonghuming;
  }

  /**
   * Returns the ConstraintLayout handed to bind, already typed so callers can use ConstraintLayout
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and the view is not attached.
   */
  @NonNull
  public static ItemVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build suitable layout params; attachToRoot
    // stays false here, and attachment is done by the branch below.
    View root = inflater.inflate(R.layout.item_video_layout, parent, false);
    // Adding the view before bind means the parent already contains it even if bind then throws
    // for a missing child; a null parent with attachToParent true throws a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported in the exception.
    int id;
    // Each break exits with id still holding the lookup that failed. For example, if attention
    // through llShareLayout all resolve but locationLayout does not, id is R.id.locationLayout,
    // the fifteen lookups after it never run, and the message names only that id.
    missingId: {
      id = R.id.attention;
      // findChildViewById returns its result cast to the declared type through generic inference,
      // so a view that has this id but a different class throws ClassCastException at this
      // assignment rather than breaking to the error path.
      CustomImageView attention = ViewBindings.findChildViewById(rootView, id);
      if (attention == null) {
        break missingId;
      }

      id = R.id.collectionBtn;
      CustomImageView collectionBtn = ViewBindings.findChildViewById(rootView, id);
      if (collectionBtn == null) {
        break missingId;
      }

      id = R.id.commentBtn;
      CustomImageView commentBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentBtn == null) {
        break missingId;
      }

      id = R.id.likeBtn;
      CustomImageView likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.llCollectionLayout;
      LinearLayoutCompat llCollectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCollectionLayout == null) {
        break missingId;
      }

      id = R.id.llCommentLayout;
      LinearLayoutCompat llCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCommentLayout == null) {
        break missingId;
      }

      id = R.id.llLikeLayout;
      LinearLayoutCompat llLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLikeLayout == null) {
        break missingId;
      }

      id = R.id.llRightLayout;
      LinearLayoutCompat llRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (llRightLayout == null) {
        break missingId;
      }

      id = R.id.llShareLayout;
      LinearLayoutCompat llShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (llShareLayout == null) {
        break missingId;
      }

      id = R.id.locationLayout;
      LinearLayoutCompat locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      // The id uses underscores while the local and field use camel case; only the id has to match
      // the layout file.
      id = R.id.progress_view;
      HorizontalProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.progress_view2;
      HorizontalProgressView progressView2 = ViewBindings.findChildViewById(rootView, id);
      if (progressView2 == null) {
        break missingId;
      }

      // A RelativeLayout is expected here, unlike the LinearLayoutCompat containers above, so
      // changing this element's class in the layout requires changing the field type too.
      id = R.id.rl_bottom_progress_layout;
      RelativeLayout rlBottomProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomProgressLayout == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      CustomImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      SimpleDraweeView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.tvCollectionNum;
      TextView tvCollectionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionNum == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvShareNum;
      TextView tvShareNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShareNum == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVideoContent;
      TextView tvVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoContent == null) {
        break missingId;
      }

      id = R.id.userVideoAvatar;
      SimpleDraweeView userVideoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userVideoAvatar == null) {
        break missingId;
      }

      // The lookup order follows the constructor's parameter order, so adding a view means adding
      // a lookup here, a parameter, a field, and an argument in the call below.
      id = R.id.yinyueLayout;
      ShapeConstraintLayout yinyueLayout = ViewBindings.findChildViewById(rootView, id);
      if (yinyueLayout == null) {
        break missingId;
      }

      id = R.id.yonghuming;
      TextView yonghuming = ViewBindings.findChildViewById(rootView, id);
      if (yonghuming == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; it runs only after all
      // twenty-five lookups have succeeded.
      return new ItemVideoLayoutBinding((ConstraintLayout) rootView, attention, collectionBtn,
          commentBtn, likeBtn, llCollectionLayout, llCommentLayout, llLikeLayout, llRightLayout,
          llShareLayout, locationLayout, progressView, progressView2, rlBottomProgressLayout,
          shareBtn, thumbImage, tvCollectionNum, tvCommentNum, tvLikeNum, tvLocation, tvShareNum,
          tvUserName, tvVideoContent, userVideoAvatar, yinyueLayout, yonghuming);
    }
    // Reports the full resource name, for example "com.fenmerex.net:id/attention", and only the
    // first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries only the id's name, not the layout; the ItemVideoLayoutBinding frame in
    // the stack trace identifies which layout failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
