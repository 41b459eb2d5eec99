/*
 * Holds typed references to the views of the live_user_info_dialog_layout resource, whose root
 * must be a LinearLayout. inflate inflates the layout and passes its root to bind. bind checks
 * twenty-six child ids in field order and stops at the first one that is absent. The last of these
 * ids, userLevelLayout, is not kept as a View: its subtree is passed to
 * UserLevelLayoutBinding.bind, and the resulting nested binding is stored instead. An instance
 * therefore exists only when all twenty-five plain views were found and the nested bind returned
 * normally.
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
import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class LiveUserInfoDialogLayoutBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, kept with the narrower LinearLayout type so that getRoot
   * can return it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeConstraintLayout attentionBtn;

  @NonNull
  public final LinearLayoutCompat attentionLayout;

  @NonNull
  public final ShapeConstraintLayout borderIcon;

  @NonNull
  public final LinearLayoutCompat chatLayout;

  @NonNull
  public final FrameLayout flLiang;

  @NonNull
  public final FrameLayout idLayout;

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
  public final ShapeTextView jumpRoom;

  @NonNull
  public final ConstraintLayout levelView;

  @NonNull
  public final CustomImageView moreBtn;

  @NonNull
  public final ConstraintLayout roomUserInfoLayout;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLiangL;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvUserName;

  /**
   * A nested binding rather than a View, so callers reach the included layout's children through
   * this object instead of through further lookups of their own.
   */
  @NonNull
  public final UserLevelLayoutBinding userLevelLayout;

  /**
   * Private, so bind is the only caller; it passes the nested binding it built, not the raw
   * included view, as the last argument.
   */
  private LiveUserInfoDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeConstraintLayout attentionBtn, @NonNull LinearLayoutCompat attentionLayout,
      @NonNull ShapeConstraintLayout borderIcon, @NonNull LinearLayoutCompat chatLayout,
      @NonNull FrameLayout flLiang, @NonNull FrameLayout idLayout,
      @NonNull LinearLayoutCompat infolayouty, @NonNull CustomImageView ivLevel,
      @NonNull CustomImageView ivSex, @NonNull CustomImageView ivShenFen,
      @NonNull CustomImageView ivTXK, @NonNull CustomImageView ivUserIcon,
      @NonNull ShapeTextView jumpRoom, @NonNull ConstraintLayout levelView,
      @NonNull CustomImageView moreBtn, @NonNull ConstraintLayout roomUserInfoLayout,
      @NonNull TextView tvAttention, @NonNull TextView tvChat, @NonNull TextView tvCopy,
      @NonNull TextView tvFans, @NonNull TextView tvIp, @NonNull TextView tvLevel,
      @NonNull TextView tvLiangL, @NonNull TextView tvNum, @NonNull TextView tvUserName,
      @NonNull UserLevelLayoutBinding userLevelLayout) {
    this.rootView = rootView;
    this.attentionBtn = attentionBtn;
    this.attentionLayout = attentionLayout;
    this.borderIcon = borderIcon;
    this.chatLayout = chatLayout;
    this.flLiang = flLiang;
    this.idLayout = idLayout;
    this.infolayouty = infolayouty;
    this.ivLevel = ivLevel;
    this.ivSex = ivSex;
    this.ivShenFen = ivShenFen;
    this.ivTXK = ivTXK;
    this.ivUserIcon = ivUserIcon;
    this.jumpRoom = jumpRoom;
    this.levelView = levelView;
    this.moreBtn = moreBtn;
    this.roomUserInfoLayout = roomUserInfoLayout;
    this.tvAttention = tvAttention;
    this.tvChat = tvChat;
    this.tvCopy = tvCopy;
    this.tvFans = tvFans;
    this.tvIp = tvIp;
    this.tvLevel = tvLevel;
    this.tvLiangL = tvLiangL;
    this.tvNum = tvNum;
    this.tvUserName = tvUserName;
    this.userLevelLayout = userLevelLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveUserInfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach off, so the caller gets a detached root and must add it
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveUserInfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned View is always this layout's root, which bind
    // requires. The parent is used only for layout params and for the later addView, so it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.live_user_info_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveUserInfoDialogLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Each step assigns id first, then looks it up and breaks out on null. On a break, id is
    // therefore the first missing one. For example, if everything through ivShenFen is found but
    // ivTXK is missing, id still holds ivTXK's value at the break and the later lookups never run.
    missingId: {
      id = R.id.attentionBtn;
      ShapeConstraintLayout attentionBtn = ViewBindings.findChildViewById(rootView, id);
      if (attentionBtn == null) {
        break missingId;
      }

      id = R.id.attentionLayout;
      LinearLayoutCompat attentionLayout = ViewBindings.findChildViewById(rootView, id);
      if (attentionLayout == null) {
        break missingId;
      }

      id = R.id.borderIcon;
      ShapeConstraintLayout borderIcon = ViewBindings.findChildViewById(rootView, id);
      if (borderIcon == null) {
        break missingId;
      }

      id = R.id.chatLayout;
      LinearLayoutCompat chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.flLiang;
      FrameLayout flLiang = ViewBindings.findChildViewById(rootView, id);
      if (flLiang == null) {
        break missingId;
      }

      id = R.id.idLayout;
      FrameLayout idLayout = ViewBindings.findChildViewById(rootView, id);
      if (idLayout == null) {
        break missingId;
      }

      id = R.id.infolayouty;
      LinearLayoutCompat infolayouty = ViewBindings.findChildViewById(rootView, id);
      if (infolayouty == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      CustomImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ivSex;
      CustomImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ivShenFen;
      CustomImageView ivShenFen = ViewBindings.findChildViewById(rootView, id);
      if (ivShenFen == null) {
        break missingId;
      }

      id = R.id.ivTXK;
      CustomImageView ivTXK = ViewBindings.findChildViewById(rootView, id);
      if (ivTXK == null) {
        break missingId;
      }

      id = R.id.ivUserIcon;
      CustomImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.jumpRoom;
      ShapeTextView jumpRoom = ViewBindings.findChildViewById(rootView, id);
      if (jumpRoom == null) {
        break missingId;
      }

      id = R.id.levelView;
      ConstraintLayout levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.moreBtn;
      CustomImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.roomUserInfoLayout;
      ConstraintLayout roomUserInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomUserInfoLayout == null) {
        break missingId;
      }

      id = R.id.tvAttention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tvChat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvFans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tvIp;
      TextView tvIp = ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvLiangL;
      TextView tvLiangL = ViewBindings.findChildViewById(rootView, id);
      if (tvLiangL == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Found as a plain View because only its subtree matters here; the concrete type of this
      // container is not checked.
      id = R.id.userLevelLayout;
      View userLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLevelLayout == null) {
        break missingId;
      }
      // Runs only after the include's root has been found. Anything this nested bind throws is not
      // caught here, so it leaves this method as is instead of going through the missing-view
      // message below.
      UserLevelLayoutBinding binding_userLevelLayout = UserLevelLayoutBinding.bind(userLevelLayout);

      // All twenty-six ids resolved by this point. The cast still throws ClassCastException if the
      // inflated root is not a LinearLayout, and in that case no missing-view message is produced.
      return new LiveUserInfoDialogLayoutBinding((LinearLayout) rootView, attentionBtn,
          attentionLayout, borderIcon, chatLayout, flLiang, idLayout, infolayouty, ivLevel, ivSex,
          ivShenFen, ivTXK, ivUserIcon, jumpRoom, levelView, moreBtn, roomUserInfoLayout,
          tvAttention, tvChat, tvCopy, tvFans, tvIp, tvLevel, tvLiangL, tvNum, tvUserName,
          binding_userLevelLayout);
    }
    // Reached only through a break. getResourceName gives the id's package:type/entry name for the
    // message, and NullPointerException is thrown so that the caller sees which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
