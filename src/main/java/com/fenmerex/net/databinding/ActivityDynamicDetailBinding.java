/*
 * Wraps the inflated R.layout.activity_dynamic_detail tree and exposes 28 of its child views as
 * typed public final fields next to a private ConstraintLayout root. Both inflate methods build
 * the tree and pass its root to bind. bind looks up each required child by id in a fixed order,
 * stops at the first one that is absent and throws with that view's resource name. Only when every
 * lookup succeeds does bind call the private constructor, so a binding object never holds a null
 * view.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.commonlibrary.shapeview.shape.ShapeConstraintLayout;
import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;
import com.fenmerex.net.widget.FlowLayout;

public final class ActivityDynamicDetailBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and returned only through getRoot; bind casts the given view
   * to ConstraintLayout, so a layout whose top element is another type fails with
   * ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout commentListLayout;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final FlowLayout flPicLayout;

  @NonNull
  public final ShapeConstraintLayout followBtn;

  @NonNull
  public final ShapeTextView guanzhu;

  @NonNull
  public final CustomImageView imPlayVideo;

  @NonNull
  public final ShapeConstraintLayout itemLayout;

  @NonNull
  public final CustomImageView ivsex;

  @NonNull
  public final CustomImageView likeBtn;

  @NonNull
  public final LinearLayoutCompat likeLayout;

  @NonNull
  public final CustomImageView pauseBtn;

  /**
   * Unlike every other field, this one is found by an id from com.calnorel.fb_effect.R.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout sendCommentLayout;

  @NonNull
  public final ShapeConstraintLayout sexBg;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final ShapeTextView tvSend;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitles;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVideoLength1;

  @NonNull
  public final CustomImageView userBigIcon;

  @NonNull
  public final TextView vCommentNum;

  @NonNull
  public final ShapeConstraintLayout videoBg;

  @NonNull
  public final CustomImageView videoIcon;

  @NonNull
  public final ConstraintLayout videoPicLayout;

  @NonNull
  public final ShapeConstraintLayout voiceLayout;

  /**
   * Private, so instances come only from bind, which passes views already checked for null. Many
   * parameters share a type, such as the six ShapeConstraintLayouts, so swapping two arguments at
   * the call in bind would still compile but bind the wrong views.
   */
  private ActivityDynamicDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout commentListLayout,
      @NonNull LinearLayoutCompat contentLayout, @NonNull FlowLayout flPicLayout,
      @NonNull ShapeConstraintLayout followBtn, @NonNull ShapeTextView guanzhu,
      @NonNull CustomImageView imPlayVideo, @NonNull ShapeConstraintLayout itemLayout,
      @NonNull CustomImageView ivsex, @NonNull CustomImageView likeBtn,
      @NonNull LinearLayoutCompat likeLayout, @NonNull CustomImageView pauseBtn,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout sendCommentLayout,
      @NonNull ShapeConstraintLayout sexBg, @NonNull SmartRefreshLayout smartLayout,
      @NonNull TextView tvCommentTitle, @NonNull TextView tvLikeNum, @NonNull ShapeTextView tvSend,
      @NonNull TextView tvTime, @NonNull TextView tvTitles, @NonNull TextView tvUserName,
      @NonNull TextView tvVideoLength1, @NonNull CustomImageView userBigIcon,
      @NonNull TextView vCommentNum, @NonNull ShapeConstraintLayout videoBg,
      @NonNull CustomImageView videoIcon, @NonNull ConstraintLayout videoPicLayout,
      @NonNull ShapeConstraintLayout voiceLayout) {
    this.rootView = rootView;
    this.commentListLayout = commentListLayout;
    this.contentLayout = contentLayout;
    this.flPicLayout = flPicLayout;
    this.followBtn = followBtn;
    this.guanzhu = guanzhu;
    this.imPlayVideo = imPlayVideo;
    this.itemLayout = itemLayout;
    this.ivsex = ivsex;
    this.likeBtn = likeBtn;
    this.likeLayout = likeLayout;
    this.pauseBtn = pauseBtn;
    this.recyclerView = recyclerView;
    this.sendCommentLayout = sendCommentLayout;
    this.sexBg = sexBg;
    this.smartLayout = smartLayout;
    this.tvCommentTitle = tvCommentTitle;
    this.tvLikeNum = tvLikeNum;
    this.tvSend = tvSend;
    this.tvTime = tvTime;
    this.tvTitles = tvTitles;
    this.tvUserName = tvUserName;
    this.tvVideoLength1 = tvVideoLength1;
    this.userBigIcon = userBigIcon;
    this.vCommentNum = vCommentNum;
    this.videoBg = videoBg;
    this.videoIcon = videoIcon;
    this.videoPicLayout = videoPicLayout;
    this.voiceLayout = voiceLayout;
  }

  /**
   * Returns the same root object that bind received; after either inflate with attachToParent
   * false, it has no parent until the caller adds it somewhere.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root that need a parent to be resolved
   * are dropped, and the view stays detached; the caller must put getRoot into a window or
   * container itself.
   */
  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets layout parameters from it, but attaches only through
   * addView when attachToParent is true; a non-null parent is required in that case. The new tree
   * then goes through bind, so a missing child view throws from here too.
   */
  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because LayoutInflater would otherwise return parent instead of the
    // layout root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.activity_dynamic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which returns null when no view under
   * rootView has that id. Lookups run in field order, so the first absent view is the one
   * reported. For example, if commentListLayout through likeBtn are found but pauseBtn is not, the
   * break leaves id equal to R.id.pauseBtn and the later views are never searched.
   */
  @NonNull
  public static ActivityDynamicDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last assigned value survives the break and
    // identifies the view that was not found.
    int id;
    // The labeled block lets any failed lookup skip the constructor and fall through to the
    // exception below; the block is left normally only through the return.
    missingId: {
      // Each step assigns id before searching, so id always matches the view being sought when a
      // break happens.
      id = R.id.commentListLayout;
      ShapeConstraintLayout commentListLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentListLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.flPicLayout;
      FlowLayout flPicLayout = ViewBindings.findChildViewById(rootView, id);
      if (flPicLayout == null) {
        break missingId;
      }

      id = R.id.followBtn;
      ShapeConstraintLayout followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.guanzhu;
      ShapeTextView guanzhu = ViewBindings.findChildViewById(rootView, id);
      if (guanzhu == null) {
        break missingId;
      }

      id = R.id.imPlayVideo;
      CustomImageView imPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (imPlayVideo == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      ShapeConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.ivsex;
      CustomImageView ivsex = ViewBindings.findChildViewById(rootView, id);
      if (ivsex == null) {
        break missingId;
      }

      id = R.id.likeBtn;
      CustomImageView likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.likeLayout;
      LinearLayoutCompat likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.pauseBtn;
      CustomImageView pauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (pauseBtn == null) {
        break missingId;
      }

      // This id comes from com.calnorel.fb_effect.R rather than this package's R, so the layout's
      // RecyclerView must carry that id value.
      id = com.calnorel.fb_effect.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sendCommentLayout;
      ConstraintLayout sendCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendCommentLayout == null) {
        break missingId;
      }

      id = R.id.sexBg;
      ShapeConstraintLayout sexBg = ViewBindings.findChildViewById(rootView, id);
      if (sexBg == null) {
        break missingId;
      }

      id = R.id.smartLayout;
      SmartRefreshLayout smartLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.tvCommentTitle;
      TextView tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tvSend;
      ShapeTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The id here is tv_time, not tvTime, and the next two lookups likewise use tv_titles and
      // tv_user_name. A search of the layout by field name will not find these three views.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_titles;
      TextView tvTitles = ViewBindings.findChildViewById(rootView, id);
      if (tvTitles == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVideoLength1;
      TextView tvVideoLength1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLength1 == null) {
        break missingId;
      }

      id = R.id.userBigIcon;
      CustomImageView userBigIcon = ViewBindings.findChildViewById(rootView, id);
      if (userBigIcon == null) {
        break missingId;
      }

      id = R.id.vCommentNum;
      TextView vCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (vCommentNum == null) {
        break missingId;
      }

      id = R.id.videoBg;
      ShapeConstraintLayout videoBg = ViewBindings.findChildViewById(rootView, id);
      if (videoBg == null) {
        break missingId;
      }

      id = R.id.videoIcon;
      CustomImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      id = R.id.videoPicLayout;
      ConstraintLayout videoPicLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoPicLayout == null) {
        break missingId;
      }

      id = R.id.voiceLayout;
      ShapeConstraintLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }

      // Runs only after all 28 lookups have succeeded. The root is cast last, so a missing child
      // is reported before a wrong root type would be.
      return new ActivityDynamicDetailBinding((ConstraintLayout) rootView, commentListLayout,
          contentLayout, flPicLayout, followBtn, guanzhu, imPlayVideo, itemLayout, ivsex, likeBtn,
          likeLayout, pauseBtn, recyclerView, sendCommentLayout, sexBg, smartLayout, tvCommentTitle,
          tvLikeNum, tvSend, tvTime, tvTitles, tvUserName, tvVideoLength1, userBigIcon, vCommentNum,
          videoBg, videoIcon, videoPicLayout, voiceLayout);
    }
    // Reached only through a break. It turns the int id into its resource name so the message
    // shows which view is missing, e.g. "Missing required view with ID:
    // com.fenmerex.net:id/likeBtn".
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName above throws Resources.NotFoundException if the id has no resource entry, so
    // that exception can appear in place of this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
