/*
 * Wraps the view tree of the R.layout.item_square_dynamic_layout resource in one object holding a
 * typed reference to each of its twenty-eight id-tagged views plus the LinearLayout root. Callers
 * either inflate the layout through one of the two inflate overloads, which end in bind, or pass
 * an already inflated root straight to bind. bind looks every view up once, in a fixed order, and
 * throws a NullPointerException naming the first id it cannot find, so a built instance never
 * holds a null field. All fields are final, so the references stay fixed for the binding's
 * lifetime and views can be reached later without searching again.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

/**
 * The constructor is private, so the only way to obtain an instance is bind or the inflate
 * overloads that call it.
 */
public final class ItemSquareDynamicLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the layout's top view itself, not a child
   * found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeConstraintLayout commentLayout;

  @NonNull
  public final LinearLayoutCompat commentbiew;

  @NonNull
  public final ConstraintLayout dynamicContentLayout;

  /**
   * Only the reference is held; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView flPicLayout;

  @NonNull
  public final ShapeConstraintLayout followBtn;

  @NonNull
  public final ShapeTextView guanzhu;

  @NonNull
  public final CustomImageView hiIcon;

  @NonNull
  public final ShapeTextView isLiveTv;

  @NonNull
  public final CustomImageView ivsex;

  @NonNull
  public final CustomImageView likeBtn;

  @NonNull
  public final LinearLayoutCompat likeLayout;

  @NonNull
  public final LinearLayoutCompat llCommentLayout;

  @NonNull
  public final CustomImageView moreIcon;

  @NonNull
  public final CustomImageView pauseBtn;

  @NonNull
  public final ShapeConstraintLayout sexBg;

  @NonNull
  public final ShapeTextView topicContentBtn;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVideoLength;

  @NonNull
  public final CustomImageView userBigIcon;

  @NonNull
  public final CustomImageView userHeadKIcon;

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
   * Copies each argument into its field with no checks of its own; the non-null guarantee comes
   * from bind, its only caller, which passes each value only after the lookup for it succeeded.
   */
  private ItemSquareDynamicLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeConstraintLayout commentLayout, @NonNull LinearLayoutCompat commentbiew,
      @NonNull ConstraintLayout dynamicContentLayout, @NonNull RecyclerView flPicLayout,
      @NonNull ShapeConstraintLayout followBtn, @NonNull ShapeTextView guanzhu,
      @NonNull CustomImageView hiIcon, @NonNull ShapeTextView isLiveTv,
      @NonNull CustomImageView ivsex, @NonNull CustomImageView likeBtn,
      @NonNull LinearLayoutCompat likeLayout, @NonNull LinearLayoutCompat llCommentLayout,
      @NonNull CustomImageView moreIcon, @NonNull CustomImageView pauseBtn,
      @NonNull ShapeConstraintLayout sexBg, @NonNull ShapeTextView topicContentBtn,
      @NonNull TextView tvLikeNum, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName, @NonNull TextView tvVideoLength,
      @NonNull CustomImageView userBigIcon, @NonNull CustomImageView userHeadKIcon,
      @NonNull TextView vCommentNum, @NonNull ShapeConstraintLayout videoBg,
      @NonNull CustomImageView videoIcon, @NonNull ConstraintLayout videoPicLayout,
      @NonNull ShapeConstraintLayout voiceLayout) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.commentbiew = commentbiew;
    this.dynamicContentLayout = dynamicContentLayout;
    this.flPicLayout = flPicLayout;
    this.followBtn = followBtn;
    this.guanzhu = guanzhu;
    this.hiIcon = hiIcon;
    this.isLiveTv = isLiveTv;
    this.ivsex = ivsex;
    this.likeBtn = likeBtn;
    this.likeLayout = likeLayout;
    this.llCommentLayout = llCommentLayout;
    this.moreIcon = moreIcon;
    this.pauseBtn = pauseBtn;
    this.sexBg = sexBg;
    this.topicContentBtn = topicContentBtn;
    this.tvLikeNum = tvLikeNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvVideoLength = tvVideoLength;
    this.userBigIcon = userBigIcon;
    this.userHeadKIcon = userHeadKIcon;
    this.vCommentNum = vCommentNum;
    this.videoBg = videoBg;
    this.videoIcon = videoIcon;
    this.videoPicLayout = videoPicLayout;
    this.voiceLayout = voiceLayout;
  }

  /**
   * Returns the same LinearLayout that bind received, typed as LinearLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater builds no LayoutParams for the root, so a container that adds
   * the root later without parameters gives it that container's default parameters.
   */
  @NonNull
  public static ItemSquareDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquareDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted: with true, inflate would return
    // parent instead of the layout root, and bind would then search and cast the wrong view;
    // parent is still passed so the root's LayoutParams are built for it.
    View root = inflater.inflate(R.layout.item_square_dynamic_layout, parent, false);
    // parent is used only in this branch, so attachToParent set to true needs a non-null parent or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, but the lookups search only root's subtree, so attaching does
    // not change which views are found.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all twenty-eight ids; each view found must be of its
   * declared type or its assignment throws ClassCastException. If two descendants share an id,
   * whichever findViewById meets first is bound.
   */
  @NonNull
  public static ItemSquareDynamicLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block straight to the throw below; the block only
    // ends normally through its return.
    missingId: {
      // Lookups run in this order and the first miss wins: if the layout lacked followBtn,
      // commentLayout, commentbiew, dynamicContentLayout and flPicLayout would be found, id would
      // hold R.id.followBtn at the break, and the message would name followBtn even if later views
      // were missing too.
      id = R.id.commentLayout;
      ShapeConstraintLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.commentbiew;
      LinearLayoutCompat commentbiew = ViewBindings.findChildViewById(rootView, id);
      if (commentbiew == null) {
        break missingId;
      }

      id = R.id.dynamicContentLayout;
      ConstraintLayout dynamicContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (dynamicContentLayout == null) {
        break missingId;
      }

      id = R.id.flPicLayout;
      RecyclerView flPicLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.hiIcon;
      CustomImageView hiIcon = ViewBindings.findChildViewById(rootView, id);
      if (hiIcon == null) {
        break missingId;
      }

      id = R.id.isLiveTv;
      ShapeTextView isLiveTv = ViewBindings.findChildViewById(rootView, id);
      if (isLiveTv == null) {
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

      id = R.id.llCommentLayout;
      LinearLayoutCompat llCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCommentLayout == null) {
        break missingId;
      }

      id = R.id.moreIcon;
      CustomImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.pauseBtn;
      CustomImageView pauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (pauseBtn == null) {
        break missingId;
      }

      id = R.id.sexBg;
      ShapeConstraintLayout sexBg = ViewBindings.findChildViewById(rootView, id);
      if (sexBg == null) {
        break missingId;
      }

      id = R.id.topicContentBtn;
      ShapeTextView topicContentBtn = ViewBindings.findChildViewById(rootView, id);
      if (topicContentBtn == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVideoLength;
      TextView tvVideoLength = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLength == null) {
        break missingId;
      }

      id = R.id.userBigIcon;
      CustomImageView userBigIcon = ViewBindings.findChildViewById(rootView, id);
      if (userBigIcon == null) {
        break missingId;
      }

      id = R.id.userHeadKIcon;
      CustomImageView userHeadKIcon = ViewBindings.findChildViewById(rootView, id);
      if (userHeadKIcon == null) {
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

      // Reached only when all lookups succeeded; the root is cast here, after them, so a root that
      // is not a LinearLayout throws ClassCastException instead of a missing-id message.
      return new ItemSquareDynamicLayoutBinding((LinearLayout) rootView, commentLayout, commentbiew,
          dynamicContentLayout, flPicLayout, followBtn, guanzhu, hiIcon, isLiveTv, ivsex, likeBtn,
          likeLayout, llCommentLayout, moreIcon, pauseBtn, sexBg, topicContentBtn, tvLikeNum,
          tvTime, tvTitle, tvUserName, tvVideoLength, userBigIcon, userHeadKIcon, vCommentNum,
          videoBg, videoIcon, videoPicLayout, voiceLayout);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into
    // the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
