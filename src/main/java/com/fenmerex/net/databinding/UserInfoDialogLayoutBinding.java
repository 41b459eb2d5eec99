/*
 * Gives typed, null-checked access to the views of the user_info_dialog_layout resource, including
 * a nested level section handled by UserLevelLayoutBinding. Either inflate overload inflates the
 * layout and hands the resulting root to bind. bind looks up every child by id in a fixed order
 * and stops at the first one it cannot find, throwing a NullPointerException that names it. Only
 * when every lookup succeeds does it call the private constructor, so a binding object exists only
 * with all of its fields set. Callers then reach the views through the public final fields and the
 * root through getRoot.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.commonlibrary.shapeview.shape.ShapeConstraintLayout;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

/**
 * Instances come only from bind, because the constructor is private. Each field is assigned once
 * and is final, so a binding keeps pointing at the same views for its whole life.
 */
public final class UserInfoDialogLayoutBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind casts the given root to LinearLayout, so the layout's
   * outermost element has to be a LinearLayout or bind fails after all child lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat addressLayout;

  @NonNull
  public final ShapeConstraintLayout attentionBtn;

  @NonNull
  public final LinearLayoutCompat attentionLayout;

  @NonNull
  public final LinearLayoutCompat birthdayLayout;

  @NonNull
  public final ShapeConstraintLayout borderIcon;

  @NonNull
  public final LinearLayoutCompat chatLayout;

  @NonNull
  public final FrameLayout flLiang;

  @NonNull
  public final FrameLayout idLayout;

  @NonNull
  public final LinearLayoutCompat infoLayout;

  @NonNull
  public final LinearLayoutCompat infolayouty;

  @NonNull
  public final CustomImageView ivLevel;

  @NonNull
  public final CustomImageView ivSex;

  @NonNull
  public final CustomImageView ivShenFen;

  @NonNull
  public final CustomImageView ivTXK;

  @NonNull
  public final CustomImageView ivUserIcon;

  @NonNull
  public final ConstraintLayout levelView;

  @NonNull
  public final ShapeConstraintLayout livingBtn;

  @NonNull
  public final LinearLayoutCompat posLayout;

  @NonNull
  public final ConstraintLayout roomUserInfoLayout;

  @NonNull
  public final LinearLayoutCompat schoolLayout;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLiangL;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvUserName;

  /**
   * Kept as the nested binding rather than as a plain View. The included section's children are
   * reached through its own fields, and its root view through its getRoot.
   */
  @NonNull
  public final UserLevelLayoutBinding userLevelLayout;

  private UserInfoDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat addressLayout, @NonNull ShapeConstraintLayout attentionBtn,
      @NonNull LinearLayoutCompat attentionLayout, @NonNull LinearLayoutCompat birthdayLayout,
      @NonNull ShapeConstraintLayout borderIcon, @NonNull LinearLayoutCompat chatLayout,
      @NonNull FrameLayout flLiang, @NonNull FrameLayout idLayout,
      @NonNull LinearLayoutCompat infoLayout, @NonNull LinearLayoutCompat infolayouty,
      @NonNull CustomImageView ivLevel, @NonNull CustomImageView ivSex,
      @NonNull CustomImageView ivShenFen, @NonNull CustomImageView ivTXK,
      @NonNull CustomImageView ivUserIcon, @NonNull ConstraintLayout levelView,
      @NonNull ShapeConstraintLayout livingBtn, @NonNull LinearLayoutCompat posLayout,
      @NonNull ConstraintLayout roomUserInfoLayout, @NonNull LinearLayoutCompat schoolLayout,
      @NonNull TextView tvAttention, @NonNull TextView tvBirthday, @NonNull TextView tvChat,
      @NonNull TextView tvCopy, @NonNull TextView tvFans, @NonNull TextView tvHome,
      @NonNull TextView tvInfo, @NonNull TextView tvIp, @NonNull TextView tvLevel,
      @NonNull TextView tvLiangL, @NonNull TextView tvNum, @NonNull TextView tvPos,
      @NonNull TextView tvSchool, @NonNull TextView tvUserName,
      @NonNull UserLevelLayoutBinding userLevelLayout) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.attentionBtn = attentionBtn;
    this.attentionLayout = attentionLayout;
    this.birthdayLayout = birthdayLayout;
    this.borderIcon = borderIcon;
    this.chatLayout = chatLayout;
    this.flLiang = flLiang;
    this.idLayout = idLayout;
    this.infoLayout = infoLayout;
    this.infolayouty = infolayouty;
    this.ivLevel = ivLevel;
    this.ivSex = ivSex;
    this.ivShenFen = ivShenFen;
    this.ivTXK = ivTXK;
    this.ivUserIcon = ivUserIcon;
    this.levelView = levelView;
    this.livingBtn = livingBtn;
    this.posLayout = posLayout;
    this.roomUserInfoLayout = roomUserInfoLayout;
    this.schoolLayout = schoolLayout;
    this.tvAttention = tvAttention;
    this.tvBirthday = tvBirthday;
    this.tvChat = tvChat;
    this.tvCopy = tvCopy;
    this.tvFans = tvFans;
    this.tvHome = tvHome;
    this.tvInfo = tvInfo;
    this.tvIp = tvIp;
    this.tvLevel = tvLevel;
    this.tvLiangL = tvLiangL;
    this.tvNum = tvNum;
    this.tvPos = tvPos;
    this.tvSchool = tvSchool;
    this.tvUserName = tvUserName;
    this.userLevelLayout = userLevelLayout;
  }

  /**
   * Returns the root typed as LinearLayout instead of View, so callers can use LinearLayout
   * methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The LayoutInflater then drops the root
   * element's layout_* attributes, and the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static UserInfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it supplies the layout params for the root. When attachToParent is
   * true, it also receives the root as its last child. A caller that passes true must also pass a
   * non-null parent, because that parent is used directly for addView.
   */
  @NonNull
  public static UserInfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. With attach set to true, inflate would
    // return the parent instead of the layout root, and bind would search the wrong view. This way
    // the single addView below is the only attach.
    View root = inflater.inflate(R.layout.user_info_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree, such as one inflated by other code or a recycled view.
   * rootView must be the layout's root, not a view around it, because of the cast at the end.
   */
  @NonNull
  public static UserInfoDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the view's id before the lookup, so a break carries the id of the view that
    // was not found. Lookups stop at the first miss, so if several views are absent only the
    // earliest in this order is reported.
    missingId: {
      id = R.id.addressLayout;
      LinearLayoutCompat addressLayout = ViewBindings.findChildViewById(rootView, R.id.addressLayout);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.attentionBtn;
      ShapeConstraintLayout attentionBtn = ViewBindings.findChildViewById(rootView, R.id.attentionBtn);
      if (attentionBtn == null) {
        break missingId;
      }

      id = R.id.attentionLayout;
      LinearLayoutCompat attentionLayout = ViewBindings.findChildViewById(rootView, R.id.attentionLayout);
      if (attentionLayout == null) {
        break missingId;
      }

      id = R.id.birthdayLayout;
      LinearLayoutCompat birthdayLayout = ViewBindings.findChildViewById(rootView, R.id.birthdayLayout);
      if (birthdayLayout == null) {
        break missingId;
      }

      id = R.id.borderIcon;
      ShapeConstraintLayout borderIcon = ViewBindings.findChildViewById(rootView, R.id.borderIcon);
      if (borderIcon == null) {
        break missingId;
      }

      id = R.id.chatLayout;
      LinearLayoutCompat chatLayout = ViewBindings.findChildViewById(rootView, R.id.chatLayout);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.flLiang;
      FrameLayout flLiang = ViewBindings.findChildViewById(rootView, R.id.flLiang);
      if (flLiang == null) {
        break missingId;
      }

      id = R.id.idLayout;
      FrameLayout idLayout = ViewBindings.findChildViewById(rootView, R.id.idLayout);
      if (idLayout == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayoutCompat infoLayout = ViewBindings.findChildViewById(rootView, R.id.infoLayout);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.infolayouty;
      LinearLayoutCompat infolayouty = ViewBindings.findChildViewById(rootView, R.id.infolayouty);
      if (infolayouty == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      CustomImageView ivLevel = ViewBindings.findChildViewById(rootView, R.id.ivLevel);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ivSex;
      CustomImageView ivSex = ViewBindings.findChildViewById(rootView, R.id.ivSex);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ivShenFen;
      CustomImageView ivShenFen = ViewBindings.findChildViewById(rootView, R.id.ivShenFen);
      if (ivShenFen == null) {
        break missingId;
      }

      id = R.id.ivTXK;
      CustomImageView ivTXK = ViewBindings.findChildViewById(rootView, R.id.ivTXK);
      if (ivTXK == null) {
        break missingId;
      }

      id = R.id.ivUserIcon;
      CustomImageView ivUserIcon = ViewBindings.findChildViewById(rootView, R.id.ivUserIcon);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.levelView;
      ConstraintLayout levelView = ViewBindings.findChildViewById(rootView, R.id.levelView);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.livingBtn;
      ShapeConstraintLayout livingBtn = ViewBindings.findChildViewById(rootView, R.id.livingBtn);
      if (livingBtn == null) {
        break missingId;
      }

      id = R.id.posLayout;
      LinearLayoutCompat posLayout = ViewBindings.findChildViewById(rootView, R.id.posLayout);
      if (posLayout == null) {
        break missingId;
      }

      id = R.id.roomUserInfoLayout;
      ConstraintLayout roomUserInfoLayout = ViewBindings.findChildViewById(rootView, R.id.roomUserInfoLayout);
      if (roomUserInfoLayout == null) {
        break missingId;
      }

      id = R.id.schoolLayout;
      LinearLayoutCompat schoolLayout = ViewBindings.findChildViewById(rootView, R.id.schoolLayout);
      if (schoolLayout == null) {
        break missingId;
      }

      id = R.id.tvAttention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, R.id.tvAttention);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, R.id.tvBirthday);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvChat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, R.id.tvChat);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, R.id.tvCopy);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvFans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, R.id.tvFans);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, R.id.tvHome);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, R.id.tvInfo);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvIp;
      TextView tvIp = ViewBindings.findChildViewById(rootView, R.id.tvIp);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, R.id.tvLevel);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvLiangL;
      TextView tvLiangL = ViewBindings.findChildViewById(rootView, R.id.tvLiangL);
      if (tvLiangL == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, R.id.tvNum);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPos;
      TextView tvPos = ViewBindings.findChildViewById(rootView, R.id.tvPos);
      if (tvPos == null) {
        break missingId;
      }

      id = R.id.tvSchool;
      TextView tvSchool = ViewBindings.findChildViewById(rootView, R.id.tvSchool);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, R.id.tvUserName);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userLevelLayout;
      // Looked up as a plain View, because the child views are checked by the nested binding on
      // the next line rather than here.
      View userLevelLayout = ViewBindings.findChildViewById(rootView, R.id.userLevelLayout);
      if (userLevelLayout == null) {
        break missingId;
      }
      // The nested bind can throw its own NullPointerException naming one of the included layout's
      // ids. It also casts the included root to ConstraintLayout. Either failure happens before
      // this binding is built.
      UserLevelLayoutBinding binding_userLevelLayout = UserLevelLayoutBinding.bind(userLevelLayout);

      // The cast to LinearLayout runs only after every child was found. A root of another type
      // therefore ends in a ClassCastException here, not in the missing-view error.
      return new UserInfoDialogLayoutBinding((LinearLayout) rootView, addressLayout, attentionBtn,
          attentionLayout, birthdayLayout, borderIcon, chatLayout, flLiang, idLayout, infoLayout,
          infolayouty, ivLevel, ivSex, ivShenFen, ivTXK, ivUserIcon, levelView, livingBtn,
          posLayout, roomUserInfoLayout, schoolLayout, tvAttention, tvBirthday, tvChat, tvCopy,
          tvFans, tvHome, tvInfo, tvIp, tvLevel, tvLiangL, tvNum, tvPos, tvSchool, tvUserName,
          binding_userLevelLayout);
    }
    // Reached only through a break. For example, if tvChat is absent but every view before it
    // exists, id holds R.id.tvChat. getResourceName then gives a name in package:type/entry form
    // ending in id/tvChat.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so inflate and bind never give a caller a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
