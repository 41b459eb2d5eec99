/*
 * Binds the views of the live_bottom_more_layout resource, under a RelativeLayout root, to 32
 * typed public fields. Callers either use an inflate overload, which inflates the layout and then
 * calls bind, or pass an existing root straight to bind. bind looks up each child by id in a fixed
 * order inside one labelled block and builds the binding only when all of them are present. The
 * first missing child ends the lookup, and the resource name of that child becomes the message of
 * a NullPointerException. Field names mostly match the ids, but ids written in snake case are
 * exposed as camel case fields.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.baselibrary.widget.MyWebView;
import com.fenmerex.net.R;
import com.fenmerex.net.base.v2.BaseView;
import com.fenmerex.net.view.CustomImageView;

public final class LiveBottomMoreLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the given root to RelativeLayout,
   * so any other root type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button changeHeight;

  @NonNull
  public final CustomImageView closeIcon;

  /**
   * Declared as BaseView; bind assigns the lookup result to a BaseView local, so a view of another
   * class at that id throws ClassCastException instead of being treated as missing.
   */
  @NonNull
  public final BaseView h5Content;

  @NonNull
  public final LinearLayoutCompat itemLayout1;

  @NonNull
  public final LinearLayoutCompat itemLayout3;

  @NonNull
  public final LinearLayoutCompat itemLayout4;

  @NonNull
  public final LinearLayoutCompat itemLayout6;

  @NonNull
  public final LinearLayoutCompat itemLayout7;

  @NonNull
  public final LinearLayoutCompat itemLayout8;

  @NonNull
  public final LinearLayoutCompat itemLayoutGiftRecord;

  @NonNull
  public final LinearLayoutCompat itemLayoutGuardSwitch;

  @NonNull
  public final CustomImageView ivControlCamera;

  @NonNull
  public final CustomImageView ivMic;

  @NonNull
  public final CustomImageView ivSwitchCamera;

  /**
   * Bound from the id iv_tools_gift; this field and ivToolsSound (iv_tools_sound) are named
   * differently from their resource ids.
   */
  @NonNull
  public final CustomImageView ivToolsGift;

  @NonNull
  public final CustomImageView ivToolsSound;

  @NonNull
  public final LinearLayoutCompat llControlCamera;

  @NonNull
  public final LinearLayoutCompat llRankingList;

  @NonNull
  public final LinearLayoutCompat llSwitchCamera;

  @NonNull
  public final LinearLayoutCompat llSwitchMic;

  @NonNull
  public final LinearLayoutCompat secLayout;

  /**
   * Bound from the id tv_add_setting, just as tvNormalSetting comes from tv_normal_setting, so
   * searching the layout for the field name will not find these views.
   */
  @NonNull
  public final TextView tvAddSetting;

  @NonNull
  public final TextView tvControlCamera;

  @NonNull
  public final TextView tvMic;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvName6;

  @NonNull
  public final TextView tvNameSound;

  @NonNull
  public final TextView tvNormalSetting;

  @NonNull
  public final TextView tvSwitchCamera;

  /**
   * Its lookup is the last in bind, so a missing webView is reported only when every other child
   * was found.
   */
  @NonNull
  public final MyWebView webView;

  private LiveBottomMoreLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button changeHeight, @NonNull CustomImageView closeIcon,
      @NonNull BaseView h5Content, @NonNull LinearLayoutCompat itemLayout1,
      @NonNull LinearLayoutCompat itemLayout3, @NonNull LinearLayoutCompat itemLayout4,
      @NonNull LinearLayoutCompat itemLayout6, @NonNull LinearLayoutCompat itemLayout7,
      @NonNull LinearLayoutCompat itemLayout8, @NonNull LinearLayoutCompat itemLayoutGiftRecord,
      @NonNull LinearLayoutCompat itemLayoutGuardSwitch, @NonNull CustomImageView ivControlCamera,
      @NonNull CustomImageView ivMic, @NonNull CustomImageView ivSwitchCamera,
      @NonNull CustomImageView ivToolsGift, @NonNull CustomImageView ivToolsSound,
      @NonNull LinearLayoutCompat llControlCamera, @NonNull LinearLayoutCompat llRankingList,
      @NonNull LinearLayoutCompat llSwitchCamera, @NonNull LinearLayoutCompat llSwitchMic,
      @NonNull LinearLayoutCompat secLayout, @NonNull TextView tvAddSetting,
      @NonNull TextView tvControlCamera, @NonNull TextView tvMic, @NonNull TextView tvName1,
      @NonNull TextView tvName2, @NonNull TextView tvName3, @NonNull TextView tvName6,
      @NonNull TextView tvNameSound, @NonNull TextView tvNormalSetting,
      @NonNull TextView tvSwitchCamera, @NonNull MyWebView webView) {
    this.rootView = rootView;
    this.changeHeight = changeHeight;
    this.closeIcon = closeIcon;
    this.h5Content = h5Content;
    this.itemLayout1 = itemLayout1;
    this.itemLayout3 = itemLayout3;
    this.itemLayout4 = itemLayout4;
    this.itemLayout6 = itemLayout6;
    this.itemLayout7 = itemLayout7;
    this.itemLayout8 = itemLayout8;
    this.itemLayoutGiftRecord = itemLayoutGiftRecord;
    this.itemLayoutGuardSwitch = itemLayoutGuardSwitch;
    this.ivControlCamera = ivControlCamera;
    this.ivMic = ivMic;
    this.ivSwitchCamera = ivSwitchCamera;
    this.ivToolsGift = ivToolsGift;
    this.ivToolsSound = ivToolsSound;
    this.llControlCamera = llControlCamera;
    this.llRankingList = llRankingList;
    this.llSwitchCamera = llSwitchCamera;
    this.llSwitchMic = llSwitchMic;
    this.secLayout = secLayout;
    this.tvAddSetting = tvAddSetting;
    this.tvControlCamera = tvControlCamera;
    this.tvMic = tvMic;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvName6 = tvName6;
    this.tvNameSound = tvNameSound;
    this.tvNormalSetting = tvNormalSetting;
    this.tvSwitchCamera = tvSwitchCamera;
    this.webView = webView;
  }

  /**
   * Returns the root as a RelativeLayout, narrower than the View type declared by ViewBinding, so
   * callers can use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is inflated without layout parameters from any parent and is
   * not attached anywhere.
   */
  @NonNull
  public static LiveBottomMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always runs with attach false; attaching happens only through the explicit addView.
   * That call needs a non-null parent whenever attachToParent is true, or it throws.
   */
  @NonNull
  public static LiveBottomMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_bottom_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveBottomMoreLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, skipping the return at its end. The id variable
    // then holds the constant of that lookup for the error message. For example, if both secLayout
    // and webView are absent, secLayout's lookup fails first and ends the block. webView is never
    // tried, so only secLayout is named.
    missingId: {
      id = R.id.changeHeight;
      // A type mismatch between the layout and the Button local shows up here as a
      // ClassCastException, not as a missing-view error.
      Button changeHeight = ViewBindings.findChildViewById(rootView, R.id.changeHeight);
      if (changeHeight == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      CustomImageView closeIcon = ViewBindings.findChildViewById(rootView, R.id.closeIcon);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.h5Content;
      BaseView h5Content = ViewBindings.findChildViewById(rootView, R.id.h5Content);
      if (h5Content == null) {
        break missingId;
      }

      id = R.id.itemLayout1;
      LinearLayoutCompat itemLayout1 = ViewBindings.findChildViewById(rootView, R.id.itemLayout1);
      if (itemLayout1 == null) {
        break missingId;
      }

      id = R.id.itemLayout3;
      LinearLayoutCompat itemLayout3 = ViewBindings.findChildViewById(rootView, R.id.itemLayout3);
      if (itemLayout3 == null) {
        break missingId;
      }

      id = R.id.itemLayout4;
      LinearLayoutCompat itemLayout4 = ViewBindings.findChildViewById(rootView, R.id.itemLayout4);
      if (itemLayout4 == null) {
        break missingId;
      }

      id = R.id.itemLayout6;
      LinearLayoutCompat itemLayout6 = ViewBindings.findChildViewById(rootView, R.id.itemLayout6);
      if (itemLayout6 == null) {
        break missingId;
      }

      id = R.id.itemLayout7;
      LinearLayoutCompat itemLayout7 = ViewBindings.findChildViewById(rootView, R.id.itemLayout7);
      if (itemLayout7 == null) {
        break missingId;
      }

      id = R.id.itemLayout8;
      LinearLayoutCompat itemLayout8 = ViewBindings.findChildViewById(rootView, R.id.itemLayout8);
      if (itemLayout8 == null) {
        break missingId;
      }

      id = R.id.itemLayoutGiftRecord;
      LinearLayoutCompat itemLayoutGiftRecord = ViewBindings.findChildViewById(rootView, R.id.itemLayoutGiftRecord);
      if (itemLayoutGiftRecord == null) {
        break missingId;
      }

      id = R.id.itemLayoutGuardSwitch;
      LinearLayoutCompat itemLayoutGuardSwitch = ViewBindings.findChildViewById(rootView, R.id.itemLayoutGuardSwitch);
      if (itemLayoutGuardSwitch == null) {
        break missingId;
      }

      id = R.id.ivControlCamera;
      CustomImageView ivControlCamera = ViewBindings.findChildViewById(rootView, R.id.ivControlCamera);
      if (ivControlCamera == null) {
        break missingId;
      }

      id = R.id.ivMic;
      CustomImageView ivMic = ViewBindings.findChildViewById(rootView, R.id.ivMic);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.ivSwitchCamera;
      CustomImageView ivSwitchCamera = ViewBindings.findChildViewById(rootView, R.id.ivSwitchCamera);
      if (ivSwitchCamera == null) {
        break missingId;
      }

      // The resource id is iv_tools_gift while the local and the field are ivToolsGift; the id and
      // the constant in the lookup must stay the same, or the error message would name a different
      // view from the one actually missing.
      id = R.id.iv_tools_gift;
      CustomImageView ivToolsGift = ViewBindings.findChildViewById(rootView, R.id.iv_tools_gift);
      if (ivToolsGift == null) {
        break missingId;
      }

      id = R.id.iv_tools_sound;
      CustomImageView ivToolsSound = ViewBindings.findChildViewById(rootView, R.id.iv_tools_sound);
      if (ivToolsSound == null) {
        break missingId;
      }

      id = R.id.llControlCamera;
      LinearLayoutCompat llControlCamera = ViewBindings.findChildViewById(rootView, R.id.llControlCamera);
      if (llControlCamera == null) {
        break missingId;
      }

      id = R.id.llRankingList;
      LinearLayoutCompat llRankingList = ViewBindings.findChildViewById(rootView, R.id.llRankingList);
      if (llRankingList == null) {
        break missingId;
      }

      id = R.id.llSwitchCamera;
      LinearLayoutCompat llSwitchCamera = ViewBindings.findChildViewById(rootView, R.id.llSwitchCamera);
      if (llSwitchCamera == null) {
        break missingId;
      }

      id = R.id.llSwitchMic;
      LinearLayoutCompat llSwitchMic = ViewBindings.findChildViewById(rootView, R.id.llSwitchMic);
      if (llSwitchMic == null) {
        break missingId;
      }

      id = R.id.secLayout;
      LinearLayoutCompat secLayout = ViewBindings.findChildViewById(rootView, R.id.secLayout);
      if (secLayout == null) {
        break missingId;
      }

      // The snake case id tv_add_setting feeds the camel case field tvAddSetting; the same holds
      // for tv_normal_setting further down.
      id = R.id.tv_add_setting;
      TextView tvAddSetting = ViewBindings.findChildViewById(rootView, R.id.tv_add_setting);
      if (tvAddSetting == null) {
        break missingId;
      }

      id = R.id.tvControlCamera;
      TextView tvControlCamera = ViewBindings.findChildViewById(rootView, R.id.tvControlCamera);
      if (tvControlCamera == null) {
        break missingId;
      }

      id = R.id.tvMic;
      TextView tvMic = ViewBindings.findChildViewById(rootView, R.id.tvMic);
      if (tvMic == null) {
        break missingId;
      }

      id = R.id.tvName1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, R.id.tvName1);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, R.id.tvName2);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvName3;
      TextView tvName3 = ViewBindings.findChildViewById(rootView, R.id.tvName3);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tvName6;
      TextView tvName6 = ViewBindings.findChildViewById(rootView, R.id.tvName6);
      if (tvName6 == null) {
        break missingId;
      }

      id = R.id.tvNameSound;
      TextView tvNameSound = ViewBindings.findChildViewById(rootView, R.id.tvNameSound);
      if (tvNameSound == null) {
        break missingId;
      }

      id = R.id.tv_normal_setting;
      TextView tvNormalSetting = ViewBindings.findChildViewById(rootView, R.id.tv_normal_setting);
      if (tvNormalSetting == null) {
        break missingId;
      }

      id = R.id.tvSwitchCamera;
      TextView tvSwitchCamera = ViewBindings.findChildViewById(rootView, R.id.tvSwitchCamera);
      if (tvSwitchCamera == null) {
        break missingId;
      }

      id = R.id.webView;
      MyWebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // The arguments must stay in the constructor's parameter order. With so many same-typed
      // views, a slip here compiles silently and binds, for example, tvName2 into tvName3.
      return new LiveBottomMoreLayoutBinding((RelativeLayout) rootView, changeHeight, closeIcon,
          h5Content, itemLayout1, itemLayout3, itemLayout4, itemLayout6, itemLayout7, itemLayout8,
          itemLayoutGiftRecord, itemLayoutGuardSwitch, ivControlCamera, ivMic, ivSwitchCamera,
          ivToolsGift, ivToolsSound, llControlCamera, llRankingList, llSwitchCamera, llSwitchMic,
          secLayout, tvAddSetting, tvControlCamera, tvMic, tvName1, tvName2, tvName3, tvName6,
          tvNameSound, tvNormalSetting, tvSwitchCamera, webView);
    }
    // getResourceName returns a name such as "com.fenmerex.net:id/tvMic", so the message names the
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
