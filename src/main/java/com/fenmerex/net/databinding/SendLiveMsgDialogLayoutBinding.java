/*
 * Binds the send_live_msg_dialog_layout view tree, a LinearLayout root with seventeen bound views,
 * among them a BaseView, an EditText, a RecyclerView, a FlowLayout and two CustomImageViews. The
 * inflate overloads create the tree and pass its root to bind, which looks up sixteen ids one
 * after another and stops at the first one not found. The root is exposed both through getRoot()
 * and as the rootLayout field, taken from the root by a cast instead of a lookup. Only when every
 * lookup succeeds is a binding built, holding each view in a public final field.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.fenmerex.net.R;
import com.fenmerex.net.base.v2.BaseView;
import com.fenmerex.net.view.CustomImageView;
import com.fenmerex.net.widget.FlowLayout;

public final class SendLiveMsgDialogLayoutBinding implements ViewBinding {
  /**
   * Same object as rootLayout; kept private and reached through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseView baseView;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final NestedScrollView chuanSongView;

  @NonNull
  public final CustomImageView danmuSwitch;

  @NonNull
  public final LinearLayout detailsLL;

  @NonNull
  public final TextView detailsTv;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final FlowLayout flChuansong;

  @NonNull
  public final LinearLayout guardListLayout;

  @NonNull
  public final CustomImageView ivBiaoQing;

  @NonNull
  public final RelativeLayout mInputMoreView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not looked up by id: bind fills it from the root view itself, so it and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Button selectGuardBtn;

  @NonNull
  public final ConstraintLayout sendCommentLayout;

  @NonNull
  public final TextView tvChuanSong;

  @NonNull
  public final ShapeTextView tvSend;

  private SendLiveMsgDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BaseView baseView, @NonNull View bgView, @NonNull NestedScrollView chuanSongView,
      @NonNull CustomImageView danmuSwitch, @NonNull LinearLayout detailsLL,
      @NonNull TextView detailsTv, @NonNull EditText edtComment, @NonNull FlowLayout flChuansong,
      @NonNull LinearLayout guardListLayout, @NonNull CustomImageView ivBiaoQing,
      @NonNull RelativeLayout mInputMoreView, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rootLayout, @NonNull Button selectGuardBtn,
      @NonNull ConstraintLayout sendCommentLayout, @NonNull TextView tvChuanSong,
      @NonNull ShapeTextView tvSend) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.bgView = bgView;
    this.chuanSongView = chuanSongView;
    this.danmuSwitch = danmuSwitch;
    this.detailsLL = detailsLL;
    this.detailsTv = detailsTv;
    this.edtComment = edtComment;
    this.flChuansong = flChuansong;
    this.guardListLayout = guardListLayout;
    this.ivBiaoQing = ivBiaoQing;
    this.mInputMoreView = mInputMoreView;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.selectGuardBtn = selectGuardBtn;
    this.sendCommentLayout = sendCommentLayout;
    this.tvChuanSong = tvChuanSong;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendLiveMsgDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendLiveMsgDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the return value is the layout's root, which bind needs. When
    // attachToParent is true the root is added to parent afterwards, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.send_live_msg_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendLiveMsgDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the field order below. A missing view breaks out with id still naming it,
    // and nothing after that point is searched.
    missingId: {
      id = R.id.baseView;
      // findChildViewById returns the found view cast to the variable's type. A view of another
      // class under this id throws ClassCastException here instead of the missing-view exception.
      BaseView baseView = ViewBindings.findChildViewById(rootView, id);
      if (baseView == null) {
        break missingId;
      }

      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.chuanSongView;
      NestedScrollView chuanSongView = ViewBindings.findChildViewById(rootView, id);
      if (chuanSongView == null) {
        break missingId;
      }

      id = R.id.danmuSwitch;
      CustomImageView danmuSwitch = ViewBindings.findChildViewById(rootView, id);
      if (danmuSwitch == null) {
        break missingId;
      }

      id = R.id.detailsLL;
      LinearLayout detailsLL = ViewBindings.findChildViewById(rootView, id);
      if (detailsLL == null) {
        break missingId;
      }

      id = R.id.detailsTv;
      TextView detailsTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsTv == null) {
        break missingId;
      }

      id = R.id.edtComment;
      EditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.flChuansong;
      FlowLayout flChuansong = ViewBindings.findChildViewById(rootView, id);
      if (flChuansong == null) {
        break missingId;
      }

      id = R.id.guardListLayout;
      LinearLayout guardListLayout = ViewBindings.findChildViewById(rootView, id);
      if (guardListLayout == null) {
        break missingId;
      }

      id = R.id.ivBiaoQing;
      CustomImageView ivBiaoQing = ViewBindings.findChildViewById(rootView, id);
      if (ivBiaoQing == null) {
        break missingId;
      }

      id = R.id.mInputMoreView;
      RelativeLayout mInputMoreView = ViewBindings.findChildViewById(rootView, id);
      if (mInputMoreView == null) {
        break missingId;
      }

      // This id alone comes from com.calnorel.fb_effect.R, and the layout must use that id for its
      // RecyclerView.
      id = com.calnorel.fb_effect.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootLayout is the root view itself
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.selectGuardBtn;
      Button selectGuardBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectGuardBtn == null) {
        break missingId;
      }

      id = R.id.sendCommentLayout;
      ConstraintLayout sendCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendCommentLayout == null) {
        break missingId;
      }

      id = R.id.tvChuanSong;
      TextView tvChuanSong = ViewBindings.findChildViewById(rootView, id);
      if (tvChuanSong == null) {
        break missingId;
      }

      id = R.id.tvSend;
      ShapeTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through rootLayout, as a field, so changes made
      // through either reach the same view.
      return new SendLiveMsgDialogLayoutBinding((LinearLayout) rootView, baseView, bgView,
          chuanSongView, danmuSwitch, detailsLL, detailsTv, edtComment, flChuansong,
          guardListLayout, ivBiaoQing, mInputMoreView, recyclerView, rootLayout, selectGuardBtn,
          sendCommentLayout, tvChuanSong, tvSend);
    }
    // For example, if every view up to mInputMoreView is found but the RecyclerView is not, id
    // still holds the id from com.calnorel.fb_effect.R. getResourceName then gives its
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the name, so a caller that wants to
    // handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
