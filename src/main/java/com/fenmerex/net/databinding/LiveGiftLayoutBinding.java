/*
 * Binds live_gift_layout, a FrameLayout root with twenty-three children held in final fields. Two
 * of these are included layouts exposed as UserLevelLayoutBinding objects rather than plain views.
 * inflate creates the tree and passes it to bind, which resolves the children by id in a fixed
 * order and wraps the two included subtrees in their own bindings as it goes. It then calls the
 * private constructor. If any id is absent, bind throws a NullPointerException naming that id, so
 * no instance exists with a missing child.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.commonlibrary.shapeview.shape.ShapeConstraintLayout;
import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.google.android.material.tabs.TabLayout;
import com.fenmerex.net.R;
import com.fenmerex.net.holder.LiveGiftDescHolder;
import com.fenmerex.net.view.CustomImageView;
import com.fenmerex.net.widget.LiXinViewPager;

public final class LiveGiftLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout              rootView;

  @NonNull
  public final ConstraintLayout          bottomLayout;

  @NonNull
  public final CustomImageView           closeIcon;

  /**
   * Not a view but a binding object over the included subtree found under id curLevelLayout, so
   * that subtree's children are reached through this object's own fields.
   */
  @NonNull
  public final UserLevelLayoutBinding    curLevelLayout;

  /**
   * It is found by findChildViewById like the other children, so this type is a View subclass
   * placed in the layout.
   */
  @NonNull
  public final LiveGiftDescHolder        giftDesc;

  @NonNull
  public final LiXinViewPager            giftViewPager;

  @NonNull
  public final TabLayout                 indicator;

  @NonNull
  public final CustomImageView           ivConins;

  @NonNull
  public final CustomImageView           ivInfo;

  @NonNull
  public final CustomImageView           ivLevel;

  @NonNull
  public final CustomImageView           ivNextLevel;

  @NonNull
  public final ShapeConstraintLayout     levelLayout;

  /**
   * The same kind of nested binding as curLevelLayout, built from the subtree under id
   * nextLevelLayout; the two are separate objects over separate subtrees.
   */
  @NonNull
  public final UserLevelLayoutBinding    nextLevelLayout;

  @NonNull
  public final ProgressBar               progress;

  @NonNull
  public final TextView                  rechareBtn;

  @NonNull
  public final ConstraintLayout          rechareLayout;

  @NonNull
  public final ShapeConstraintLayout     selectCountLayout;

  @NonNull
  public final ShapeTextView             sendBtn;

  @NonNull
  public final CustomImageView           shuoming;

  @NonNull
  public final TextView                  tvBalance;

  @NonNull
  public final TextView                  tvCurrentLevel;

  @NonNull
  public final TextView                  tvLevel;

  @NonNull
  public final TextView                  tvNextLevel;

  @NonNull
  public final ShapeTextView             tvSendCount;

  /**
   * Parameters follow the same order as the fields, and bind passes them by position. Reordering
   * one list without the other would swap views of matching type with no compile error.
   */
  private LiveGiftLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout bottomLayout,@NonNull
      CustomImageView closeIcon,@NonNull
      UserLevelLayoutBinding curLevelLayout,@NonNull
      LiveGiftDescHolder giftDesc,@NonNull
      LiXinViewPager giftViewPager,@NonNull
      TabLayout indicator,@NonNull
      CustomImageView ivConins,@NonNull
      CustomImageView ivInfo,@NonNull
      CustomImageView ivLevel,@NonNull
      CustomImageView ivNextLevel,@NonNull
      ShapeConstraintLayout levelLayout,@NonNull
      UserLevelLayoutBinding nextLevelLayout,@NonNull
      ProgressBar progress,@NonNull
      TextView rechareBtn,@NonNull
      ConstraintLayout rechareLayout,@NonNull
      ShapeConstraintLayout selectCountLayout,@NonNull
      ShapeTextView sendBtn,@NonNull
      CustomImageView shuoming,@NonNull
      TextView tvBalance,@NonNull
      TextView tvCurrentLevel,@NonNull
      TextView tvLevel,@NonNull
      TextView tvNextLevel,@NonNull
      ShapeTextView tvSendCount) {
    this.rootView            = rootView;
    this.bottomLayout        = bottomLayout;
    this.closeIcon           = closeIcon;
    this.curLevelLayout      = curLevelLayout;
    this.giftDesc            = giftDesc;
    this.giftViewPager       = giftViewPager;
    this.indicator           = indicator;
    this.ivConins            = ivConins;
    this.ivInfo              = ivInfo;
    this.ivLevel             = ivLevel;
    this.ivNextLevel         = ivNextLevel;
    this.levelLayout         = levelLayout;
    this.nextLevelLayout     = nextLevelLayout;
    this.progress            = progress;
    this.rechareBtn          = rechareBtn;
    this.rechareLayout       = rechareLayout;
    this.selectCountLayout   = selectCountLayout;
    this.sendBtn             = sendBtn;
    this.shuoming            = shuoming;
    this.tvBalance           = tvBalance;
    this.tvCurrentLevel      = tvCurrentLevel;
    this.tvLevel             = tvLevel;
    this.tvNextLevel         = tvNextLevel;
    this.tvSendCount         = tvSendCount;
  }

  /**
   * Returns the FrameLayout root, not any of the children; that is the view to attach or set as
   * content.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a
   * container.
   */
  @NonNull
  public static LiveGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. The root is added to it afterwards
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.live_gift_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGiftLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottomLayout;
      // This is the first of twenty-three lookups; the order below decides which id the error
      // names when several are absent.
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.close_icon;
      CustomImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.curLevelLayout;
      // Typed as a plain View because the included layout is wrapped in its own binding below
      // instead of being stored directly.
      View curLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (curLevelLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups. An exception thrown inside this call propagates as it
      // is and skips the missing-id message below.
      UserLevelLayoutBinding binding_curLevelLayout = UserLevelLayoutBinding.bind(curLevelLayout);

      id = R.id.giftDesc;
      LiveGiftDescHolder giftDesc = ViewBindings.findChildViewById(rootView, id);
      if (giftDesc == null) {
        break missingId;
      }

      id = R.id.giftViewPager;
      // If a view with this id exists but is not a LiXinViewPager, the inferred cast throws
      // ClassCastException instead of taking the missing-id path.
      LiXinViewPager giftViewPager = ViewBindings.findChildViewById(rootView, id);
      if (giftViewPager == null) {
        break missingId;
      }

      id = R.id.indicator;
      // indicator is a TabLayout held next to giftViewPager; this class only finds both and does
      // not connect them.
      TabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivConins;
      CustomImageView ivConins = ViewBindings.findChildViewById(rootView, id);
      if (ivConins == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      CustomImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      CustomImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ivNextLevel;
      CustomImageView ivNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivNextLevel == null) {
        break missingId;
      }

      id = R.id.levelLayout;
      ShapeConstraintLayout levelLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelLayout == null) {
        break missingId;
      }

      id = R.id.nextLevelLayout;
      View nextLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextLevelLayout == null) {
        break missingId;
      }
      // Same wrapping as for curLevelLayout; by this point bottomLayout through levelLayout have
      // all been found.
      UserLevelLayoutBinding binding_nextLevelLayout = UserLevelLayoutBinding.bind(nextLevelLayout);

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rechareBtn;
      TextView rechareBtn = ViewBindings.findChildViewById(rootView, id);
      if (rechareBtn == null) {
        break missingId;
      }

      id = R.id.rechareLayout;
      ConstraintLayout rechareLayout = ViewBindings.findChildViewById(rootView, id);
      if (rechareLayout == null) {
        break missingId;
      }

      id = R.id.selectCountLayout;
      ShapeConstraintLayout selectCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectCountLayout == null) {
        break missingId;
      }

      // sendBtn and tvSendCount are both ShapeTextView. Each is matched only by its own id, since
      // the type alone does not tell them apart.
      id = R.id.sendBtn;
      ShapeTextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.shuoming;
      CustomImageView shuoming = ViewBindings.findChildViewById(rootView, id);
      if (shuoming == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvCurrentLevel;
      TextView tvCurrentLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLevel == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvNextLevel;
      TextView tvNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevel == null) {
        break missingId;
      }

      id = R.id.tvSendCount;
      // This is the last lookup; once it succeeds, all twenty-three children are non-null.
      ShapeTextView tvSendCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new LiveGiftLayoutBinding((FrameLayout) rootView, bottomLayout, closeIcon,
          binding_curLevelLayout, giftDesc, giftViewPager, indicator, ivConins, ivInfo, ivLevel,
          ivNextLevel, levelLayout, binding_nextLevelLayout, progress, rechareBtn, rechareLayout,
          selectCountLayout, sendBtn, shuoming, tvBalance, tvCurrentLevel, tvLevel, tvNextLevel,
          tvSendCount);
    }
    // id still holds the value set just before the failed lookup, so getResourceName reports that
    // view. An id with no resource name would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
