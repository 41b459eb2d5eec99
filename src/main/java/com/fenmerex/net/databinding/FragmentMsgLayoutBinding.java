/*
 * Holds typed references to the views of the fragment_msg_layout resource, so callers reach them
 * without their own id lookups. Either inflate overload inflates the layout and passes the new
 * root to bind. bind looks up nineteen child views by id in a fixed order, stops at the first one
 * that is absent, and throws with that id's resource name. Otherwise it hands every view, together
 * with the root, to the private constructor. Every field is final and set once, so one binding
 * stays valid for as long as its view tree is in use.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * Implements ViewBinding so generic code can accept any binding and call getRoot. Instances come
 * only from bind, because the constructor is private.
 */
public final class FragmentMsgLayoutBinding implements ViewBinding {
  /**
   * The inflated layout's top view, typed as ConstraintLayout because bind casts the passed root
   * to that type. It is private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * None of the public fields below is ever null once bind returns. bind throws before
   * construction if any lookup fails, so callers need no null checks.
   */
  @NonNull
  public final CustomImageView clearBtn;

  @NonNull
  public final LinearLayoutCompat dianzanLayout;

  @NonNull
  public final LinearLayoutCompat fensiLayout;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final CustomImageView friendBtn;

  @NonNull
  public final LinearLayoutCompat pinglunLayout;

  @NonNull
  public final CustomImageView sysIcon1;

  @NonNull
  public final CustomImageView sysIcon2;

  @NonNull
  public final ShapeConstraintLayout sysMsgLayout;

  @NonNull
  public final ShapeConstraintLayout sysMsgLayout2;

  @NonNull
  public final ShapeTextView tvDianzanNum;

  @NonNull
  public final ShapeTextView tvFensiNum;

  @NonNull
  public final TextView tvMsgDesc;

  @NonNull
  public final TextView tvMsgDesc2;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvMsgTime2;

  @NonNull
  public final ShapeTextView tvPingLunNum;

  @NonNull
  public final ShapeTextView tvRedNum1;

  @NonNull
  public final ShapeTextView tvRedNum2;

  /**
   * Only stores the references and checks nothing itself, which is why bind must verify every view
   * before calling it.
   */
  private FragmentMsgLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageView clearBtn, @NonNull LinearLayoutCompat dianzanLayout,
      @NonNull LinearLayoutCompat fensiLayout, @NonNull FrameLayout fl,
      @NonNull CustomImageView friendBtn, @NonNull LinearLayoutCompat pinglunLayout,
      @NonNull CustomImageView sysIcon1, @NonNull CustomImageView sysIcon2,
      @NonNull ShapeConstraintLayout sysMsgLayout, @NonNull ShapeConstraintLayout sysMsgLayout2,
      @NonNull ShapeTextView tvDianzanNum, @NonNull ShapeTextView tvFensiNum,
      @NonNull TextView tvMsgDesc, @NonNull TextView tvMsgDesc2, @NonNull TextView tvMsgTime,
      @NonNull TextView tvMsgTime2, @NonNull ShapeTextView tvPingLunNum,
      @NonNull ShapeTextView tvRedNum1, @NonNull ShapeTextView tvRedNum2) {
    this.rootView = rootView;
    this.clearBtn = clearBtn;
    this.dianzanLayout = dianzanLayout;
    this.fensiLayout = fensiLayout;
    this.fl = fl;
    this.friendBtn = friendBtn;
    this.pinglunLayout = pinglunLayout;
    this.sysIcon1 = sysIcon1;
    this.sysIcon2 = sysIcon2;
    this.sysMsgLayout = sysMsgLayout;
    this.sysMsgLayout2 = sysMsgLayout2;
    this.tvDianzanNum = tvDianzanNum;
    this.tvFensiNum = tvFensiNum;
    this.tvMsgDesc = tvMsgDesc;
    this.tvMsgDesc2 = tvMsgDesc2;
    this.tvMsgTime = tvMsgTime;
    this.tvMsgTime2 = tvMsgTime2;
    this.tvPingLunNum = tvPingLunNum;
    this.tvRedNum1 = tvRedNum1;
    this.tvRedNum2 = tvRedNum2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object on every call; nothing is re-inflated here.
    return rootView;
  }

  @NonNull
  public static FragmentMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout attributes have no
    // parent to build layout params from, and the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches here, so parent only supplies layout params for
    // the root. Attachment, when requested, happens through addView just below.
    View root = inflater.inflate(R.layout.fragment_msg_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view is reported only after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, whether inflated here or elsewhere. rootView
   * must be a ConstraintLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentMsgLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so after a break id names exactly the view that
    // was absent. For example, if clear_btn is found but dianzan_layout is not, id holds
    // R.id.dianzan_layout at the break and the remaining seventeen lookups never run.
    missingId: {
      id = R.id.clear_btn;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when no view has the id. A view with a matching id but the wrong type fails at this
      // assignment with ClassCastException instead.
      CustomImageView clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.dianzan_layout;
      LinearLayoutCompat dianzanLayout = ViewBindings.findChildViewById(rootView, id);
      if (dianzanLayout == null) {
        break missingId;
      }

      id = R.id.fensi_layout;
      LinearLayoutCompat fensiLayout = ViewBindings.findChildViewById(rootView, id);
      if (fensiLayout == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.friend_btn;
      CustomImageView friendBtn = ViewBindings.findChildViewById(rootView, id);
      if (friendBtn == null) {
        break missingId;
      }

      id = R.id.pinglun_layout;
      LinearLayoutCompat pinglunLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinglunLayout == null) {
        break missingId;
      }

      id = R.id.sysIcon1;
      CustomImageView sysIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (sysIcon1 == null) {
        break missingId;
      }

      id = R.id.sysIcon2;
      CustomImageView sysIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (sysIcon2 == null) {
        break missingId;
      }

      id = R.id.sys_msg_layout;
      ShapeConstraintLayout sysMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (sysMsgLayout == null) {
        break missingId;
      }

      id = R.id.sys_msg_layout2;
      ShapeConstraintLayout sysMsgLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (sysMsgLayout2 == null) {
        break missingId;
      }

      id = R.id.tv_dianzan_num;
      ShapeTextView tvDianzanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDianzanNum == null) {
        break missingId;
      }

      id = R.id.tvFensiNum;
      ShapeTextView tvFensiNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFensiNum == null) {
        break missingId;
      }

      id = R.id.tvMsgDesc;
      TextView tvMsgDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgDesc == null) {
        break missingId;
      }

      id = R.id.tvMsgDesc2;
      TextView tvMsgDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgDesc2 == null) {
        break missingId;
      }

      id = R.id.tvMsgTime;
      TextView tvMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.tvMsgTime2;
      TextView tvMsgTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTime2 == null) {
        break missingId;
      }

      id = R.id.tv_ping_lun_num;
      ShapeTextView tvPingLunNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPingLunNum == null) {
        break missingId;
      }

      id = R.id.tvRedNum1;
      ShapeTextView tvRedNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRedNum1 == null) {
        break missingId;
      }

      id = R.id.tvRedNum2;
      ShapeTextView tvRedNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRedNum2 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The root's type is checked only by this
      // cast, so a root of another type fails only after every child was found.
      return new FragmentMsgLayoutBinding((ConstraintLayout) rootView, clearBtn, dianzanLayout,
          fensiLayout, fl, friendBtn, pinglunLayout, sysIcon1, sysIcon2, sysMsgLayout,
          sysMsgLayout2, tvDianzanNum, tvFensiNum, tvMsgDesc, tvMsgDesc2, tvMsgTime, tvMsgTime2,
          tvPingLunNum, tvRedNum1, tvRedNum2);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, for example "Missing required view with ID:
    // com.fenmerex.net:id/clear_btn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
