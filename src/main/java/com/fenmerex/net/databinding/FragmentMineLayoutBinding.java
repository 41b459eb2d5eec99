/*
 * Gives typed access to the views of the fragment_mine_layout layout, whose root is a
 * ConstraintLayout. inflate builds the tree from that resource and hands its root to bind. bind
 * looks up fifty-three child views by id in a fixed order and stops at the first one it does not
 * find, throwing a NullPointerException that names it. When all are found, bind passes them with
 * the root to the private constructor. Each view ends up in a public final field, so the caller
 * reads it directly for the life of the binding instead of searching the tree with findViewById.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMineLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, held privately and exposed only through getRoot; it is the same
   * object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat attentionLayout;

  @NonNull
  public final LinearLayoutCompat fansLayout;

  @NonNull
  public final FrameLayout flCurrentLevel;

  @NonNull
  public final FrameLayout flGrLevel;

  @NonNull
  public final RelativeLayout flLayout;

  @NonNull
  public final FrameLayout flNextLevel;

  @NonNull
  public final LinearLayoutCompat historyLayout;

  @NonNull
  public final CustomImageView ivAchieveLuckNumberArrow;

  @NonNull
  public final CustomImageView ivAnchorBack;

  @NonNull
  public final CustomImageView ivAnchorBackInner;

  @NonNull
  public final CustomImageView ivAnchorOpen;

  @NonNull
  public final CustomImageView ivCopy;

  @NonNull
  public final CustomImageView ivCurrentLevelIcon;

  @NonNull
  public final CustomImageView ivDiamond;

  @NonNull
  public final CustomImageView ivEdit;

  @NonNull
  public final CustomImageView ivGuiZuLevel;

  @NonNull
  public final CustomImageView ivImage;

  @NonNull
  public final CustomImageView ivIsGf;

  /**
   * Declared as a ShapeTextView, not a CustomImageView; bind fails with ClassCastException if the
   * view found under iv_is_xr has another type.
   */
  @NonNull
  public final ShapeTextView ivIsXr;

  @NonNull
  public final CustomImageView ivLevelIcon;

  @NonNull
  public final CustomImageView ivNextLevelIcon;

  @NonNull
  public final CustomImageView ivSetting;

  @NonNull
  public final CustomImageView ivTXK;

  /**
   * Typed as the CircleImageView from the de.hdodenhof library, so the layout must declare that
   * class for the ivUserIcon id or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivUserIcon;

  @NonNull
  public final FrameLayout llAnchorMain;

  @NonNull
  public final RelativeLayout llCardUserProgress;

  /**
   * Also a ConstraintLayout, but found by id below the root, so it is a separate view from
   * rootView; the same holds for userLayout.
   */
  @NonNull
  public final ConstraintLayout llWellet1;

  /**
   * recyclerView, recyclerView2 and rvGuard are three separate RecyclerViews, each bound from its
   * own id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RelativeLayout rlAnchor;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final RelativeLayout rlShouhu;

  @NonNull
  public final RelativeLayout rlWeathe;

  @NonNull
  public final RecyclerView rvGuard;

  @NonNull
  public final View statusPlaceView;

  @NonNull
  public final TextView tvAchieveLuckNumberName;

  @NonNull
  public final TextView tvAchivement;

  /**
   * Declared as a CustomImageView, so the view under tv_achivement_arrow must be of that class
   * even though the neighbouring tv_ fields are TextViews.
   */
  @NonNull
  public final CustomImageView tvAchivementArrow;

  @NonNull
  public final TextView tvAttentionCount;

  @NonNull
  public final TextView tvCardUserGap;

  @NonNull
  public final TextView tvCardUserProgress;

  @NonNull
  public final TextView tvCardUserProgressBg;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvDiamond1;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvHistoryCount;

  @NonNull
  public final TextView tvLiang;

  @NonNull
  public final TextView tvMineMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTodayIncome;

  @NonNull
  public final TextView tvTodayTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ConstraintLayout userLayout;

  /**
   * Private: instances come only from bind, after every lookup has succeeded, so no field is ever
   * null. The parameters follow the same order as the lookups in bind and the argument list of the
   * call that passes them.
   */
  private FragmentMineLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat attentionLayout, @NonNull LinearLayoutCompat fansLayout,
      @NonNull FrameLayout flCurrentLevel, @NonNull FrameLayout flGrLevel,
      @NonNull RelativeLayout flLayout, @NonNull FrameLayout flNextLevel,
      @NonNull LinearLayoutCompat historyLayout,
      @NonNull CustomImageView ivAchieveLuckNumberArrow, @NonNull CustomImageView ivAnchorBack,
      @NonNull CustomImageView ivAnchorBackInner, @NonNull CustomImageView ivAnchorOpen,
      @NonNull CustomImageView ivCopy, @NonNull CustomImageView ivCurrentLevelIcon,
      @NonNull CustomImageView ivDiamond, @NonNull CustomImageView ivEdit,
      @NonNull CustomImageView ivGuiZuLevel, @NonNull CustomImageView ivImage,
      @NonNull CustomImageView ivIsGf, @NonNull ShapeTextView ivIsXr,
      @NonNull CustomImageView ivLevelIcon, @NonNull CustomImageView ivNextLevelIcon,
      @NonNull CustomImageView ivSetting, @NonNull CustomImageView ivTXK,
      @NonNull CircleImageView ivUserIcon, @NonNull FrameLayout llAnchorMain,
      @NonNull RelativeLayout llCardUserProgress, @NonNull ConstraintLayout llWellet1,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2,
      @NonNull RelativeLayout rlAnchor, @NonNull RelativeLayout rlSetting,
      @NonNull RelativeLayout rlShouhu, @NonNull RelativeLayout rlWeathe,
      @NonNull RecyclerView rvGuard, @NonNull View statusPlaceView,
      @NonNull TextView tvAchieveLuckNumberName, @NonNull TextView tvAchivement,
      @NonNull CustomImageView tvAchivementArrow, @NonNull TextView tvAttentionCount,
      @NonNull TextView tvCardUserGap, @NonNull TextView tvCardUserProgress,
      @NonNull TextView tvCardUserProgressBg, @NonNull TextView tvCharge,
      @NonNull TextView tvDiamond1, @NonNull TextView tvFansCount, @NonNull TextView tvHistoryCount,
      @NonNull TextView tvLiang, @NonNull TextView tvMineMore, @NonNull TextView tvTitle,
      @NonNull TextView tvTodayIncome, @NonNull TextView tvTodayTime, @NonNull TextView tvUserName,
      @NonNull ConstraintLayout userLayout) {
    this.rootView = rootView;
    // The fields are final, so these references never change after construction, even if the views
    // are later removed from the tree.
    this.attentionLayout = attentionLayout;
    this.fansLayout = fansLayout;
    this.flCurrentLevel = flCurrentLevel;
    this.flGrLevel = flGrLevel;
    this.flLayout = flLayout;
    this.flNextLevel = flNextLevel;
    this.historyLayout = historyLayout;
    this.ivAchieveLuckNumberArrow = ivAchieveLuckNumberArrow;
    this.ivAnchorBack = ivAnchorBack;
    this.ivAnchorBackInner = ivAnchorBackInner;
    this.ivAnchorOpen = ivAnchorOpen;
    this.ivCopy = ivCopy;
    this.ivCurrentLevelIcon = ivCurrentLevelIcon;
    this.ivDiamond = ivDiamond;
    this.ivEdit = ivEdit;
    this.ivGuiZuLevel = ivGuiZuLevel;
    this.ivImage = ivImage;
    this.ivIsGf = ivIsGf;
    this.ivIsXr = ivIsXr;
    this.ivLevelIcon = ivLevelIcon;
    this.ivNextLevelIcon = ivNextLevelIcon;
    this.ivSetting = ivSetting;
    this.ivTXK = ivTXK;
    this.ivUserIcon = ivUserIcon;
    this.llAnchorMain = llAnchorMain;
    this.llCardUserProgress = llCardUserProgress;
    this.llWellet1 = llWellet1;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.rlAnchor = rlAnchor;
    this.rlSetting = rlSetting;
    this.rlShouhu = rlShouhu;
    this.rlWeathe = rlWeathe;
    this.rvGuard = rvGuard;
    this.statusPlaceView = statusPlaceView;
    this.tvAchieveLuckNumberName = tvAchieveLuckNumberName;
    this.tvAchivement = tvAchivement;
    this.tvAchivementArrow = tvAchivementArrow;
    this.tvAttentionCount = tvAttentionCount;
    this.tvCardUserGap = tvCardUserGap;
    this.tvCardUserProgress = tvCardUserProgress;
    this.tvCardUserProgressBg = tvCardUserProgressBg;
    this.tvCharge = tvCharge;
    this.tvDiamond1 = tvDiamond1;
    this.tvFansCount = tvFansCount;
    this.tvHistoryCount = tvHistoryCount;
    this.tvLiang = tvLiang;
    this.tvMineMore = tvMineMore;
    this.tvTitle = tvTitle;
    this.tvTodayIncome = tvTodayIncome;
    this.tvTodayTime = tvTodayTime;
    this.tvUserName = tvUserName;
    this.userLayout = userLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, already cast to ConstraintLayout, so the caller needs
    // no cast.
    return rootView;
  }

  @NonNull
  public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, so the root's layout_
    // attributes from the XML are dropped until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot is always false here; when parent is given, the root still gets layout params
    // built from it, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_mine_layout, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true; a null parent then throws NullPointerException
      // here, before any lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of fragment_mine_layout: every id below must resolve to a view under
   * rootView, and rootView itself must be a ConstraintLayout for the cast in the final constructor
   * call.
   */
  @NonNull
  public static FragmentMineLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Labeled block in place of nested ifs: a failed lookup breaks to the code after the block,
    // where id still holds the id just tried. A full pass returns from inside, so the code after
    // the block runs only on failure.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first is
      // reported. For example, with tv_title and userLayout both absent, the break happens at
      // tv_title, userLayout is never looked up, and the message names tv_title.
      id = R.id.attentionLayout;
      // findChildViewById is generic, so its result is cast to the declared variable type at this
      // assignment; a view of another class under this id throws ClassCastException instead of
      // reaching the null check.
      LinearLayoutCompat attentionLayout = ViewBindings.findChildViewById(rootView, id);
      if (attentionLayout == null) {
        break missingId;
      }

      id = R.id.fans_layout;
      LinearLayoutCompat fansLayout = ViewBindings.findChildViewById(rootView, id);
      if (fansLayout == null) {
        break missingId;
      }

      id = R.id.fl_current_level;
      FrameLayout flCurrentLevel = ViewBindings.findChildViewById(rootView, id);
      // A missing view aborts the whole bind even when every earlier lookup succeeded; no partial
      // binding is ever returned.
      if (flCurrentLevel == null) {
        break missingId;
      }

      id = R.id.flGrLevel;
      FrameLayout flGrLevel = ViewBindings.findChildViewById(rootView, id);
      if (flGrLevel == null) {
        break missingId;
      }

      id = R.id.fl_layout;
      RelativeLayout flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.fl_next_level;
      FrameLayout flNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (flNextLevel == null) {
        break missingId;
      }

      id = R.id.history_layout;
      LinearLayoutCompat historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.iv_achieve_luck_number_arrow;
      CustomImageView ivAchieveLuckNumberArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAchieveLuckNumberArrow == null) {
        break missingId;
      }

      id = R.id.iv_anchor_back;
      CustomImageView ivAnchorBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorBack == null) {
        break missingId;
      }

      id = R.id.iv_anchor_back_inner;
      CustomImageView ivAnchorBackInner = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorBackInner == null) {
        break missingId;
      }

      id = R.id.iv_anchor_open;
      CustomImageView ivAnchorOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorOpen == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      CustomImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_current_level_icon;
      CustomImageView ivCurrentLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentLevelIcon == null) {
        break missingId;
      }

      id = R.id.ivDiamond;
      CustomImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      CustomImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivGuiZuLevel;
      CustomImageView ivGuiZuLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivGuiZuLevel == null) {
        break missingId;
      }

      id = R.id.ivImage;
      CustomImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_is_gf;
      CustomImageView ivIsGf = ViewBindings.findChildViewById(rootView, id);
      if (ivIsGf == null) {
        break missingId;
      }

      id = R.id.iv_is_xr;
      // This lookup expects a ShapeTextView, unlike the other iv_ lookups, which expect
      // CustomImageView or CircleImageView; a view of another class under iv_is_xr fails here.
      ShapeTextView ivIsXr = ViewBindings.findChildViewById(rootView, id);
      if (ivIsXr == null) {
        break missingId;
      }

      id = R.id.iv_level_icon;
      CustomImageView ivLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelIcon == null) {
        break missingId;
      }

      id = R.id.iv_next_level_icon;
      CustomImageView ivNextLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNextLevelIcon == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      CustomImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivTXK;
      CustomImageView ivTXK = ViewBindings.findChildViewById(rootView, id);
      if (ivTXK == null) {
        break missingId;
      }

      id = R.id.ivUserIcon;
      CircleImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.llAnchorMain;
      FrameLayout llAnchorMain = ViewBindings.findChildViewById(rootView, id);
      if (llAnchorMain == null) {
        break missingId;
      }

      id = R.id.ll_card_user_progress;
      RelativeLayout llCardUserProgress = ViewBindings.findChildViewById(rootView, id);
      if (llCardUserProgress == null) {
        break missingId;
      }

      id = R.id.llWellet1;
      ConstraintLayout llWellet1 = ViewBindings.findChildViewById(rootView, id);
      if (llWellet1 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // recyclerView and recyclerView2 are checked separately, so a layout holding only one of
      // them still fails at the other's id.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.rl_anchor;
      RelativeLayout rlAnchor = ViewBindings.findChildViewById(rootView, id);
      if (rlAnchor == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      RelativeLayout rlSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlSetting == null) {
        break missingId;
      }

      id = R.id.rl_shouhu;
      RelativeLayout rlShouhu = ViewBindings.findChildViewById(rootView, id);
      if (rlShouhu == null) {
        break missingId;
      }

      id = R.id.rl_weathe;
      RelativeLayout rlWeathe = ViewBindings.findChildViewById(rootView, id);
      if (rlWeathe == null) {
        break missingId;
      }

      id = R.id.rvGuard;
      RecyclerView rvGuard = ViewBindings.findChildViewById(rootView, id);
      if (rvGuard == null) {
        break missingId;
      }

      id = R.id.status_place_view;
      // The declared type is plain View, so no cast can fail here; the check fails only when no
      // view carries status_place_view.
      View statusPlaceView = ViewBindings.findChildViewById(rootView, id);
      if (statusPlaceView == null) {
        break missingId;
      }

      id = R.id.tv_achieve_luck_number_name;
      TextView tvAchieveLuckNumberName = ViewBindings.findChildViewById(rootView, id);
      if (tvAchieveLuckNumberName == null) {
        break missingId;
      }

      id = R.id.tv_achivement;
      TextView tvAchivement = ViewBindings.findChildViewById(rootView, id);
      if (tvAchivement == null) {
        break missingId;
      }

      id = R.id.tv_achivement_arrow;
      CustomImageView tvAchivementArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvAchivementArrow == null) {
        break missingId;
      }

      id = R.id.tv_attention_count;
      TextView tvAttentionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionCount == null) {
        break missingId;
      }

      id = R.id.tv_card_user_gap;
      TextView tvCardUserGap = ViewBindings.findChildViewById(rootView, id);
      if (tvCardUserGap == null) {
        break missingId;
      }

      id = R.id.tv_card_user_progress;
      TextView tvCardUserProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCardUserProgress == null) {
        break missingId;
      }

      id = R.id.tv_card_user_progress_bg;
      TextView tvCardUserProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (tvCardUserProgressBg == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      TextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_diamond1;
      TextView tvDiamond1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond1 == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_history_count;
      TextView tvHistoryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryCount == null) {
        break missingId;
      }

      id = R.id.tv_liang;
      TextView tvLiang = ViewBindings.findChildViewById(rootView, id);
      if (tvLiang == null) {
        break missingId;
      }

      id = R.id.tv_mine_more;
      TextView tvMineMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMineMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_today_income;
      TextView tvTodayIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayIncome == null) {
        break missingId;
      }

      id = R.id.tv_today_time;
      TextView tvTodayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userLayout;
      // userLayout is the last lookup, so reaching the return below means all fifty-three lookups
      // found a view.
      ConstraintLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Swapping two of the same type,
      // such as two TextViews, would still compile but bind those fields to the wrong views. The
      // cast of rootView throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentMineLayoutBinding((ConstraintLayout) rootView, attentionLayout,
          fansLayout, flCurrentLevel, flGrLevel, flLayout, flNextLevel, historyLayout,
          ivAchieveLuckNumberArrow, ivAnchorBack, ivAnchorBackInner, ivAnchorOpen, ivCopy,
          ivCurrentLevelIcon, ivDiamond, ivEdit, ivGuiZuLevel, ivImage, ivIsGf, ivIsXr,
          ivLevelIcon, ivNextLevelIcon, ivSetting, ivTXK, ivUserIcon, llAnchorMain,
          llCardUserProgress, llWellet1, recyclerView, recyclerView2, rlAnchor, rlSetting,
          rlShouhu, rlWeathe, rvGuard, statusPlaceView, tvAchieveLuckNumberName, tvAchivement,
          tvAchivementArrow, tvAttentionCount, tvCardUserGap, tvCardUserProgress,
          tvCardUserProgressBg, tvCharge, tvDiamond1, tvFansCount, tvHistoryCount, tvLiang,
          tvMineMore, tvTitle, tvTodayIncome, tvTodayTime, tvUserName, userLayout);
    }
    // getResourceName returns the qualified form package:type/entry, for example
    // com.fenmerex.net:id/tv_title when the tv_title lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it propagates out of bind and both inflate methods
    // without any throws clause or try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
