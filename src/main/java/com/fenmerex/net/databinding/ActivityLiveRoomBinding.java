/*
 * Holds typed references to the views of the live room screen layout, R.layout.activity_live_room,
 * so callers reach them through fields instead of their own findViewById calls. Control runs from
 * either inflate overload into bind, which looks up every required id beneath the root in a fixed
 * order. Only when all of them are found does bind pass them to the private constructor, which
 * stores them in final fields. The first id that finds nothing ends the lookups, and bind throws a
 * NullPointerException naming that id. The views under two ids are wrapped in nested
 * UserLevelLayoutBinding objects, and the root itself must be a ConstraintLayout. Once built, the
 * object holds no other state and never changes which views it refers to.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.base.commonlibrary.shapeview.shape.ShapeConstraintLayout;
import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.dorrivik.baselibrary.widget.MyWebView;
import com.opensource.svgaplayer.SVGAImageView;
import com.view.text.view.TagTextView;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;
import com.fenmerex.net.view.RoomVapView;
import com.fenmerex.net.widget.LiXinStandardGSYVideoPlayer2;
import com.yy.yyeva.view.EvaAnimViewV3;

public final class ActivityLiveRoomBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed through getRoot. bind accepts any View but
   * casts it to ConstraintLayout just before construction. So a layout whose top element has
   * another type gets through every child lookup and then fails with ClassCastException, not with
   * the missing-view exception.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field of a view type below refers to the view that bind found under the id of the
   * same name. Three fields differ from their ids in spelling: tvShouhu, vLeftCrossLevel and
   * vRightCrossLevel. The fields are final, so if a view is later replaced in the hierarchy, the
   * field still points at the old instance; binding the new root again is the way to refresh them.
   */
  @NonNull
  public final TextView attentionBtn;

  /**
   * A ViewPager2 field; the class is final in AndroidX. The layout element with this id must
   * therefore be exactly ViewPager2, or the typed assignment in bind fails.
   */
  @NonNull
  public final ViewPager2 authorVideoViewViewPager2;

  /**
   * Typed as MyWebView rather than WebView. The lookup in bind assigns into this type, so if the
   * layout element under this id is a plain WebView, or any other class, that assignment throws
   * ClassCastException. Changing the widget class means editing three places together: this field,
   * the matching constructor parameter and the local variable in bind.
   */
  @NonNull
  public final MyWebView bannerWebView;

  @NonNull
  public final ShapeConstraintLayout beiShuLayout;

  @NonNull
  public final RelativeLayout bigEventMsg;

  @NonNull
  public final ShapeTextView blueProgress;

  /**
   * A Space widget. It takes up layout room but draws nothing, so the reference is mainly useful
   * for reading its position or size, or for changing its layout params.
   */
  @NonNull
  public final Space chatSpaceView;

  @NonNull
  public final CustomImageView chaunSongUserIcon;

  @NonNull
  public final ShapeConstraintLayout chuansongDoorAniLayout;

  @NonNull
  public final TextView chuansongName;

  @NonNull
  public final ShapeConstraintLayout clLeftPkHeat;

  @NonNull
  public final ConstraintLayout clMajorEvents;

  @NonNull
  public final ConstraintLayout clPkCrossLevel;

  @NonNull
  public final ConstraintLayout clPkMvp;

  @NonNull
  public final ConstraintLayout clPkProgress;

  @NonNull
  public final ConstraintLayout clPkVs;

  @NonNull
  public final ConstraintLayout clRealPkDan;

  @NonNull
  public final ShapeConstraintLayout clRightPkHeat;

  @NonNull
  public final ConstraintLayout clearViewLayout;

  @NonNull
  public final CustomImageView closeIcon;

  /**
   * Declared as plain View. The lookup in bind therefore accepts whatever widget class carries
   * this id and can never fail on type, and callers that need a subtype must cast it themselves.
   */
  @NonNull
  public final View contentView;

  /**
   * Not the same as danmuLayout below: the two ids differ only in letter case. This one is a
   * ShapeConstraintLayout and the other is a FrameLayout, so a one-letter slip in a field name
   * silently selects the other view.
   */
  @NonNull
  public final ShapeConstraintLayout danMuLayout;

  /**
   * The FrameLayout found under the id danmuLayout, all lowercase after the first letter. Its
   * counterpart danMuLayout, with a capital M, is a distinct view of another type.
   */
  @NonNull
  public final FrameLayout danmuLayout;

  /**
   * A TagTextView, a class from the com.view.text library. tagDanMuTextView, yellowView and
   * zunhuangView are the other fields of this type, and each is looked up and cast the same way in
   * bind.
   */
  @NonNull
  public final TagTextView fanbeiView;

  @NonNull
  public final ConstraintLayout firstGiftAniLayout;

  @NonNull
  public final LinearLayoutCompat firstGiftNumLayout;

  @NonNull
  public final CustomImageView firstGiftUserIcon;

  @NonNull
  public final LinearLayoutCompat fitNumLayout;

  @NonNull
  public final ShapeConstraintLayout gameLayout;

  @NonNull
  public final CustomImageView getRedPackage;

  @NonNull
  public final ShapeConstraintLayout giftLayout;

  @NonNull
  public final LinearLayoutCompat gizuLyaout;

  @NonNull
  public final ShapeConstraintLayout goWatchLayout;

  @NonNull
  public final CustomImageView guardBgIv;

  @NonNull
  public final CustomImageView guardUserHeadIv;

  @NonNull
  public final CustomImageView guizuditu;

  @NonNull
  public final ConstraintLayout hanHuaLayout;

  @NonNull
  public final ImageView ivBeautyFilter;

  @NonNull
  public final CustomImageView ivBg2;

  @NonNull
  public final ImageView ivControlCamera;

  @NonNull
  public final CustomImageView ivCurrentCrown;

  @NonNull
  public final ImageView ivExitScreenClearing;

  @NonNull
  public final CustomImageView ivFirstSendGiftIcon;

  @NonNull
  public final CustomImageView ivLeftHeatMvp;

  /**
   * The numbered suffixes 1 to 3 name separate views with separate ids. Nothing in this class
   * relates index 1 on the left to index 1 on the right, so any pairing between the left and right
   * sets is kept by the callers alone.
   */
  @NonNull
  public final CustomImageView ivLeftPkHeat1;

  @NonNull
  public final CustomImageView ivLeftPkHeat2;

  @NonNull
  public final CustomImageView ivLeftPkHeat3;

  @NonNull
  public final CustomImageView ivLevel;

  @NonNull
  public final CustomImageView ivLuckyUserAvatar;

  @NonNull
  public final CustomImageView ivLuckyUserAvatar2;

  @NonNull
  public final CustomImageView ivOtherCrown;

  @NonNull
  public final CustomImageView ivPKCurResult;

  @NonNull
  public final CustomImageView ivPKCurrent1;

  @NonNull
  public final CustomImageView ivPKCurrent2;

  @NonNull
  public final CustomImageView ivPKCurrent3;

  @NonNull
  public final CustomImageView ivPKOther1;

  @NonNull
  public final CustomImageView ivPKOther2;

  @NonNull
  public final CustomImageView ivPKOther3;

  @NonNull
  public final CustomImageView ivPKRightResult;

  /**
   * Its type is LottieAnimationView even though its prefix matches the image fields around it. If
   * the layout declares a plain ImageView under this id, the lookup in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ivPkCountdown;

  @NonNull
  public final CustomImageView ivPkVs;

  @NonNull
  public final ImageView ivPreLeftDan;

  @NonNull
  public final ImageView ivPreRightDan;

  @NonNull
  public final ImageView ivRealLeftDan;

  @NonNull
  public final ImageView ivRealRightDan;

  @NonNull
  public final ImageView ivResultLeftDan;

  @NonNull
  public final CustomImageView ivResultPkLeftMvp;

  @NonNull
  public final CustomImageView ivResultPkRightMvp;

  @NonNull
  public final ImageView ivResultRightDan;

  @NonNull
  public final CustomImageView ivRightHeatMvp;

  /**
   * These mirror the left-side numbered views above, with their own ids. Like them, they are
   * independent fields that only share a naming pattern.
   */
  @NonNull
  public final CustomImageView ivRightPkHeat1;

  @NonNull
  public final CustomImageView ivRightPkHeat2;

  @NonNull
  public final CustomImageView ivRightPkHeat3;

  @NonNull
  public final CustomImageView ivSendGiftIcon;

  @NonNull
  public final ImageView ivStartLiveStreaming;

  @NonNull
  public final CustomImageView ivUserAvatar;

  @NonNull
  public final CustomImageView ivUserIcon;

  @NonNull
  public final CustomImageView ivUserLevel;

  @NonNull
  public final CustomImageView ivZhuBoLea;

  @NonNull
  public final ConstraintLayout levelView;

  @NonNull
  public final LinearLayoutCompat llBeiImage;

  @NonNull
  public final LinearLayoutCompat llOnlineLayout;

  @NonNull
  public final LinearLayout llPreLeftStar;

  @NonNull
  public final LinearLayout llPreRightStar;

  @NonNull
  public final LinearLayout llResultLeftStar;

  @NonNull
  public final LinearLayout llResultPkLeftMvp;

  @NonNull
  public final LinearLayout llResultPkRightMvp;

  @NonNull
  public final LinearLayout llResultRightStar;

  @NonNull
  public final LinearLayoutCompat llgianiLyaout;

  @NonNull
  public final LinearLayoutCompat llgianiLyaout2;

  @NonNull
  public final CustomImageView luckBg;

  @NonNull
  public final CustomImageView luckBg2;

  @NonNull
  public final ShapeConstraintLayout luckyLayout;

  @NonNull
  public final ShapeConstraintLayout luckyLayout2;

  @NonNull
  public final LinearLayoutCompat meiyanContent;

  @NonNull
  public final ShapeConstraintLayout moreLayout;

  @NonNull
  public final ShapeConstraintLayout msgLayout;

  @NonNull
  public final ShapeConstraintLayout pkLayout;

  @NonNull
  public final ConstraintLayout pkLeftUsers;

  @NonNull
  public final ConstraintLayout pkRightUsers;

  @NonNull
  public final ShapeConstraintLayout rankLayout;

  /**
   * Typed as ShapeTextView, as blueProgress is. tvRedPro and tvBluePro, further down, are ordinary
   * TextViews under different ids.
   */
  @NonNull
  public final ShapeTextView redProgress;

  @NonNull
  public final RelativeLayout rlRunway;

  @NonNull
  public final ConstraintLayout roomSpeakLayout;

  @NonNull
  public final ShapeConstraintLayout roomUserInfoLayout;

  /**
   * A RoomVapView, a widget class from this app's view package. Its type comes from that class,
   * and this binding only hands out the reference.
   */
  @NonNull
  public final RoomVapView roomVapView;

  /**
   * An SVGAImageView; the field name keeps the id's spelling, with a lowercase s. zuoJSVG at the
   * end is a second, separate view of the same type.
   */
  @NonNull
  public final SVGAImageView sVGAImageView;

  @NonNull
  public final ConstraintLayout secGiftAniLayout;

  @NonNull
  public final LinearLayoutCompat secGiftNumLayout;

  @NonNull
  public final LinearLayoutCompat secNumLayout;

  @NonNull
  public final CustomImageView secxingyunBg;

  @NonNull
  public final CustomImageView sendGiftUserIcon;

  @NonNull
  public final ShapeConstraintLayout sendMsgBtn;

  @NonNull
  public final ShapeConstraintLayout shenMiRenAniLayout;

  @NonNull
  public final View statusPlaceView;

  @NonNull
  public final TagTextView tagDanMuTextView;

  @NonNull
  public final TextView tvBluePro;

  @NonNull
  public final TextView tvFirstSendGiftUserNamCount;

  @NonNull
  public final TextView tvFristSendGiftUserName;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGoW;

  @NonNull
  public final TextView tvGuizuName;

  @NonNull
  public final TextView tvHanHuanContent;

  @NonNull
  public final TextView tvHnahuaUserName;

  @NonNull
  public final TextView tvIdNum;

  @NonNull
  public final TextView tvLeftHeatIntegral1;

  @NonNull
  public final TextView tvLeftHeatIntegral2;

  @NonNull
  public final TextView tvLeftHeatIntegral3;

  @NonNull
  public final TextView tvLeftHeatName1;

  @NonNull
  public final TextView tvLeftHeatName2;

  @NonNull
  public final TextView tvLeftHeatName3;

  @NonNull
  public final TextView tvLeftPkHeat1;

  @NonNull
  public final TextView tvLeftPkHeat2;

  @NonNull
  public final TextView tvLeftPkHeat3;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLuckyTime;

  @NonNull
  public final TextView tvLuckyTime2;

  @NonNull
  public final TextView tvNet;

  @NonNull
  public final TextView tvNickname;

  /**
   * A ShapeTextView, not a plain TextView. A layout element under this id that is only a TextView
   * would fail the typed assignment in bind.
   */
  @NonNull
  public final ShapeTextView tvOnLineCount;

  @NonNull
  public final TextView tvPKCurResult;

  @NonNull
  public final TextView tvPKRightResult;

  @NonNull
  public final TextView tvPkHeatExpand;

  @NonNull
  public final TextView tvPkHeatRetract;

  @NonNull
  public final TextView tvPkTime;

  @NonNull
  public final TextView tvPreLeftDan;

  @NonNull
  public final TextView tvPreRightDan;

  @NonNull
  public final TextView tvRealLeftDan;

  @NonNull
  public final TextView tvRealRightDan;

  @NonNull
  public final ShapeTextView tvRedNum;

  @NonNull
  public final TextView tvRedPackageTime;

  @NonNull
  public final TextView tvRedPro;

  @NonNull
  public final TextView tvResultPkLeftIntegral;

  @NonNull
  public final TextView tvResultPkLeftMvp;

  @NonNull
  public final TextView tvResultPkLeftMvpName;

  @NonNull
  public final TextView tvResultPkRightIntegral;

  @NonNull
  public final TextView tvResultPkRightMvp;

  @NonNull
  public final TextView tvResultPkRightMvpName;

  @NonNull
  public final TextView tvRightHeatIntegral1;

  @NonNull
  public final TextView tvRightHeatIntegral2;

  @NonNull
  public final TextView tvRightHeatIntegral3;

  @NonNull
  public final TextView tvRightHeatName1;

  @NonNull
  public final TextView tvRightHeatName2;

  @NonNull
  public final TextView tvRightHeatName3;

  @NonNull
  public final TextView tvRightPkHeat1;

  @NonNull
  public final TextView tvRightPkHeat2;

  @NonNull
  public final TextView tvRightPkHeat3;

  @NonNull
  public final TextView tvSendGiftName;

  @NonNull
  public final TextView tvSendGiftUserNamCount;

  @NonNull
  public final TextView tvSendGiftUserName;

  /**
   * A RelativeLayout, despite the tv prefix. Its id in the layout is tv_shouhu, so searching the
   * layout for tvShouhu finds nothing.
   */
  @NonNull
  public final RelativeLayout tvShouhu;

  @NonNull
  public final TextView tvStartLiveTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvZbName;

  @NonNull
  public final TextView tvkuckname;

  @NonNull
  public final TextView tvkuckname2;

  @NonNull
  public final TextView tvyouxindesc1;

  @NonNull
  public final TextView tvyouxindesc2;

  @NonNull
  public final TextView tvyouxindesc3;

  @NonNull
  public final TextView tvyouxindesc4;

  @NonNull
  public final ShapeTextView unreadMessage;

  /**
   * Not a view but a nested binding, built in bind from the View found under the id
   * userLevelLayout. The View itself is not stored in a field of this class.
   */
  @NonNull
  public final UserLevelLayoutBinding userLevelLayout;

  /**
   * A second UserLevelLayoutBinding, built from the view under userLevelLayout2 by its own bind
   * call. It is a separate instance from userLevelLayout.
   */
  @NonNull
  public final UserLevelLayoutBinding userLevelLayout2;

  /**
   * A plain View, so any widget class under this id passes bind. Callers get only the View API
   * unless they cast.
   */
  @NonNull
  public final View vHorizontalCenter;

  /**
   * Bound from the id v_left_cross_level; vRightCrossLevel comes from v_right_cross_level. Only
   * these fields and tvShouhu use snake_case ids.
   */
  @NonNull
  public final View vLeftCrossLevel;

  /**
   * Three ProgressBars per side, suffixed 1 to 3. Their range and current value come from the
   * layout XML or from callers, because this class never touches them.
   */
  @NonNull
  public final ProgressBar vLeftHeatProgress1;

  @NonNull
  public final ProgressBar vLeftHeatProgress2;

  @NonNull
  public final ProgressBar vLeftHeatProgress3;

  @NonNull
  public final View vLeftResultBg;

  @NonNull
  public final View vRightCrossLevel;

  @NonNull
  public final ProgressBar vRightHeatProgress1;

  @NonNull
  public final ProgressBar vRightHeatProgress2;

  @NonNull
  public final ProgressBar vRightHeatProgress3;

  @NonNull
  public final View vRightResultBg;

  /**
   * Holds the video player widget LiXinStandardGSYVideoPlayer2 from this app's widget package. The
   * binding keeps only a reference to it, so starting, pausing and releasing playback are left to
   * the holder.
   */
  @NonNull
  public final LiXinStandardGSYVideoPlayer2 videoPlay;

  /**
   * A ViewFlipper; which child it shows, and when, is controlled by the code that uses this field,
   * not by the binding.
   */
  @NonNull
  public final ViewFlipper viewFlRank;

  @NonNull
  public final CustomImageView xingyuanGift;

  @NonNull
  public final CustomImageView xingyunBg;

  @NonNull
  public final ConstraintLayout yellowLayout;

  @NonNull
  public final TagTextView yellowView;

  /**
   * One of two EvaAnimViewV3 fields, the other being ziYyAnim. Each has its own id and its own
   * instance.
   */
  @NonNull
  public final EvaAnimViewV3 yyAnim;

  @NonNull
  public final LinearLayout zSLayout;

  @NonNull
  public final ShapeConstraintLayout zhongjiangxinLayout;

  @NonNull
  public final TextView zhongjiangxinTextView;

  @NonNull
  public final EvaAnimViewV3 ziYyAnim;

  @NonNull
  public final ConstraintLayout zunhuangSpeakLayout;

  @NonNull
  public final TagTextView zunhuangView;

  /**
   * The last field in the declaration order. The constructor parameters and the argument list in
   * bind end with it too, and all three sequences must stay in step.
   */
  @NonNull
  public final SVGAImageView zuoJSVG;

  private ActivityLiveRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attentionBtn, @NonNull ViewPager2 authorVideoViewViewPager2,
      @NonNull MyWebView bannerWebView, @NonNull ShapeConstraintLayout beiShuLayout,
      @NonNull RelativeLayout bigEventMsg, @NonNull ShapeTextView blueProgress,
      @NonNull Space chatSpaceView, @NonNull CustomImageView chaunSongUserIcon,
      @NonNull ShapeConstraintLayout chuansongDoorAniLayout, @NonNull TextView chuansongName,
      @NonNull ShapeConstraintLayout clLeftPkHeat, @NonNull ConstraintLayout clMajorEvents,
      @NonNull ConstraintLayout clPkCrossLevel, @NonNull ConstraintLayout clPkMvp,
      @NonNull ConstraintLayout clPkProgress, @NonNull ConstraintLayout clPkVs,
      @NonNull ConstraintLayout clRealPkDan, @NonNull ShapeConstraintLayout clRightPkHeat,
      @NonNull ConstraintLayout clearViewLayout, @NonNull CustomImageView closeIcon,
      @NonNull View contentView, @NonNull ShapeConstraintLayout danMuLayout,
      @NonNull FrameLayout danmuLayout, @NonNull TagTextView fanbeiView,
      @NonNull ConstraintLayout firstGiftAniLayout,
      @NonNull LinearLayoutCompat firstGiftNumLayout, @NonNull CustomImageView firstGiftUserIcon,
      @NonNull LinearLayoutCompat fitNumLayout, @NonNull ShapeConstraintLayout gameLayout,
      @NonNull CustomImageView getRedPackage, @NonNull ShapeConstraintLayout giftLayout,
      @NonNull LinearLayoutCompat gizuLyaout, @NonNull ShapeConstraintLayout goWatchLayout,
      @NonNull CustomImageView guardBgIv, @NonNull CustomImageView guardUserHeadIv,
      @NonNull CustomImageView guizuditu, @NonNull ConstraintLayout hanHuaLayout,
      @NonNull ImageView ivBeautyFilter, @NonNull CustomImageView ivBg2,
      @NonNull ImageView ivControlCamera, @NonNull CustomImageView ivCurrentCrown,
      @NonNull ImageView ivExitScreenClearing, @NonNull CustomImageView ivFirstSendGiftIcon,
      @NonNull CustomImageView ivLeftHeatMvp, @NonNull CustomImageView ivLeftPkHeat1,
      @NonNull CustomImageView ivLeftPkHeat2, @NonNull CustomImageView ivLeftPkHeat3,
      @NonNull CustomImageView ivLevel, @NonNull CustomImageView ivLuckyUserAvatar,
      @NonNull CustomImageView ivLuckyUserAvatar2, @NonNull CustomImageView ivOtherCrown,
      @NonNull CustomImageView ivPKCurResult, @NonNull CustomImageView ivPKCurrent1,
      @NonNull CustomImageView ivPKCurrent2, @NonNull CustomImageView ivPKCurrent3,
      @NonNull CustomImageView ivPKOther1, @NonNull CustomImageView ivPKOther2,
      @NonNull CustomImageView ivPKOther3, @NonNull CustomImageView ivPKRightResult,
      @NonNull LottieAnimationView ivPkCountdown, @NonNull CustomImageView ivPkVs,
      @NonNull ImageView ivPreLeftDan, @NonNull ImageView ivPreRightDan,
      @NonNull ImageView ivRealLeftDan, @NonNull ImageView ivRealRightDan,
      @NonNull ImageView ivResultLeftDan, @NonNull CustomImageView ivResultPkLeftMvp,
      @NonNull CustomImageView ivResultPkRightMvp, @NonNull ImageView ivResultRightDan,
      @NonNull CustomImageView ivRightHeatMvp, @NonNull CustomImageView ivRightPkHeat1,
      @NonNull CustomImageView ivRightPkHeat2, @NonNull CustomImageView ivRightPkHeat3,
      @NonNull CustomImageView ivSendGiftIcon, @NonNull ImageView ivStartLiveStreaming,
      @NonNull CustomImageView ivUserAvatar, @NonNull CustomImageView ivUserIcon,
      @NonNull CustomImageView ivUserLevel, @NonNull CustomImageView ivZhuBoLea,
      @NonNull ConstraintLayout levelView, @NonNull LinearLayoutCompat llBeiImage,
      @NonNull LinearLayoutCompat llOnlineLayout, @NonNull LinearLayout llPreLeftStar,
      @NonNull LinearLayout llPreRightStar, @NonNull LinearLayout llResultLeftStar,
      @NonNull LinearLayout llResultPkLeftMvp, @NonNull LinearLayout llResultPkRightMvp,
      @NonNull LinearLayout llResultRightStar, @NonNull LinearLayoutCompat llgianiLyaout,
      @NonNull LinearLayoutCompat llgianiLyaout2, @NonNull CustomImageView luckBg,
      @NonNull CustomImageView luckBg2, @NonNull ShapeConstraintLayout luckyLayout,
      @NonNull ShapeConstraintLayout luckyLayout2, @NonNull LinearLayoutCompat meiyanContent,
      @NonNull ShapeConstraintLayout moreLayout, @NonNull ShapeConstraintLayout msgLayout,
      @NonNull ShapeConstraintLayout pkLayout, @NonNull ConstraintLayout pkLeftUsers,
      @NonNull ConstraintLayout pkRightUsers, @NonNull ShapeConstraintLayout rankLayout,
      @NonNull ShapeTextView redProgress, @NonNull RelativeLayout rlRunway,
      @NonNull ConstraintLayout roomSpeakLayout,
      @NonNull ShapeConstraintLayout roomUserInfoLayout, @NonNull RoomVapView roomVapView,
      @NonNull SVGAImageView sVGAImageView, @NonNull ConstraintLayout secGiftAniLayout,
      @NonNull LinearLayoutCompat secGiftNumLayout, @NonNull LinearLayoutCompat secNumLayout,
      @NonNull CustomImageView secxingyunBg, @NonNull CustomImageView sendGiftUserIcon,
      @NonNull ShapeConstraintLayout sendMsgBtn,
      @NonNull ShapeConstraintLayout shenMiRenAniLayout, @NonNull View statusPlaceView,
      @NonNull TagTextView tagDanMuTextView, @NonNull TextView tvBluePro,
      @NonNull TextView tvFirstSendGiftUserNamCount, @NonNull TextView tvFristSendGiftUserName,
      @NonNull TextView tvGiftName, @NonNull TextView tvGoW, @NonNull TextView tvGuizuName,
      @NonNull TextView tvHanHuanContent, @NonNull TextView tvHnahuaUserName,
      @NonNull TextView tvIdNum, @NonNull TextView tvLeftHeatIntegral1,
      @NonNull TextView tvLeftHeatIntegral2, @NonNull TextView tvLeftHeatIntegral3,
      @NonNull TextView tvLeftHeatName1, @NonNull TextView tvLeftHeatName2,
      @NonNull TextView tvLeftHeatName3, @NonNull TextView tvLeftPkHeat1,
      @NonNull TextView tvLeftPkHeat2, @NonNull TextView tvLeftPkHeat3,
      @NonNull TextView tvLevel, @NonNull TextView tvLuckyTime, @NonNull TextView tvLuckyTime2,
      @NonNull TextView tvNet, @NonNull TextView tvNickname,
      @NonNull ShapeTextView tvOnLineCount, @NonNull TextView tvPKCurResult,
      @NonNull TextView tvPKRightResult, @NonNull TextView tvPkHeatExpand,
      @NonNull TextView tvPkHeatRetract, @NonNull TextView tvPkTime,
      @NonNull TextView tvPreLeftDan, @NonNull TextView tvPreRightDan,
      @NonNull TextView tvRealLeftDan, @NonNull TextView tvRealRightDan,
      @NonNull ShapeTextView tvRedNum, @NonNull TextView tvRedPackageTime,
      @NonNull TextView tvRedPro, @NonNull TextView tvResultPkLeftIntegral,
      @NonNull TextView tvResultPkLeftMvp, @NonNull TextView tvResultPkLeftMvpName,
      @NonNull TextView tvResultPkRightIntegral, @NonNull TextView tvResultPkRightMvp,
      @NonNull TextView tvResultPkRightMvpName, @NonNull TextView tvRightHeatIntegral1,
      @NonNull TextView tvRightHeatIntegral2, @NonNull TextView tvRightHeatIntegral3,
      @NonNull TextView tvRightHeatName1, @NonNull TextView tvRightHeatName2,
      @NonNull TextView tvRightHeatName3, @NonNull TextView tvRightPkHeat1,
      @NonNull TextView tvRightPkHeat2, @NonNull TextView tvRightPkHeat3,
      @NonNull TextView tvSendGiftName, @NonNull TextView tvSendGiftUserNamCount,
      @NonNull TextView tvSendGiftUserName, @NonNull RelativeLayout tvShouhu,
      @NonNull TextView tvStartLiveTime, @NonNull TextView tvType, @NonNull TextView tvUser,
      @NonNull TextView tvUserName, @NonNull TextView tvZbName, @NonNull TextView tvkuckname,
      @NonNull TextView tvkuckname2, @NonNull TextView tvyouxindesc1,
      @NonNull TextView tvyouxindesc2, @NonNull TextView tvyouxindesc3,
      @NonNull TextView tvyouxindesc4, @NonNull ShapeTextView unreadMessage,
      @NonNull UserLevelLayoutBinding userLevelLayout,
      @NonNull UserLevelLayoutBinding userLevelLayout2, @NonNull View vHorizontalCenter,
      @NonNull View vLeftCrossLevel, @NonNull ProgressBar vLeftHeatProgress1,
      @NonNull ProgressBar vLeftHeatProgress2, @NonNull ProgressBar vLeftHeatProgress3,
      @NonNull View vLeftResultBg, @NonNull View vRightCrossLevel,
      @NonNull ProgressBar vRightHeatProgress1, @NonNull ProgressBar vRightHeatProgress2,
      @NonNull ProgressBar vRightHeatProgress3, @NonNull View vRightResultBg,
      @NonNull LiXinStandardGSYVideoPlayer2 videoPlay, @NonNull ViewFlipper viewFlRank,
      @NonNull CustomImageView xingyuanGift, @NonNull CustomImageView xingyunBg,
      @NonNull ConstraintLayout yellowLayout, @NonNull TagTextView yellowView,
      @NonNull EvaAnimViewV3 yyAnim, @NonNull LinearLayout zSLayout,
      @NonNull ShapeConstraintLayout zhongjiangxinLayout, @NonNull TextView zhongjiangxinTextView,
      @NonNull EvaAnimViewV3 ziYyAnim, @NonNull ConstraintLayout zunhuangSpeakLayout,
      @NonNull TagTextView zunhuangView, @NonNull SVGAImageView zuoJSVG) {
    // The order of these assignments has no effect. What matters is that each parameter reaches
    // the field of the same name, since callers identify views only by field name.
    this.rootView = rootView;
    this.attentionBtn = attentionBtn;
    this.authorVideoViewViewPager2 = authorVideoViewViewPager2;
    this.bannerWebView = bannerWebView;
    this.beiShuLayout = beiShuLayout;
    this.bigEventMsg = bigEventMsg;
    this.blueProgress = blueProgress;
    this.chatSpaceView = chatSpaceView;
    this.chaunSongUserIcon = chaunSongUserIcon;
    this.chuansongDoorAniLayout = chuansongDoorAniLayout;
    this.chuansongName = chuansongName;
    this.clLeftPkHeat = clLeftPkHeat;
    this.clMajorEvents = clMajorEvents;
    this.clPkCrossLevel = clPkCrossLevel;
    this.clPkMvp = clPkMvp;
    this.clPkProgress = clPkProgress;
    this.clPkVs = clPkVs;
    this.clRealPkDan = clRealPkDan;
    this.clRightPkHeat = clRightPkHeat;
    this.clearViewLayout = clearViewLayout;
    this.closeIcon = closeIcon;
    this.contentView = contentView;
    this.danMuLayout = danMuLayout;
    this.danmuLayout = danmuLayout;
    this.fanbeiView = fanbeiView;
    this.firstGiftAniLayout = firstGiftAniLayout;
    this.firstGiftNumLayout = firstGiftNumLayout;
    this.firstGiftUserIcon = firstGiftUserIcon;
    this.fitNumLayout = fitNumLayout;
    this.gameLayout = gameLayout;
    this.getRedPackage = getRedPackage;
    this.giftLayout = giftLayout;
    this.gizuLyaout = gizuLyaout;
    this.goWatchLayout = goWatchLayout;
    this.guardBgIv = guardBgIv;
    this.guardUserHeadIv = guardUserHeadIv;
    this.guizuditu = guizuditu;
    this.hanHuaLayout = hanHuaLayout;
    this.ivBeautyFilter = ivBeautyFilter;
    this.ivBg2 = ivBg2;
    this.ivControlCamera = ivControlCamera;
    this.ivCurrentCrown = ivCurrentCrown;
    this.ivExitScreenClearing = ivExitScreenClearing;
    this.ivFirstSendGiftIcon = ivFirstSendGiftIcon;
    this.ivLeftHeatMvp = ivLeftHeatMvp;
    this.ivLeftPkHeat1 = ivLeftPkHeat1;
    this.ivLeftPkHeat2 = ivLeftPkHeat2;
    this.ivLeftPkHeat3 = ivLeftPkHeat3;
    this.ivLevel = ivLevel;
    this.ivLuckyUserAvatar = ivLuckyUserAvatar;
    this.ivLuckyUserAvatar2 = ivLuckyUserAvatar2;
    this.ivOtherCrown = ivOtherCrown;
    this.ivPKCurResult = ivPKCurResult;
    this.ivPKCurrent1 = ivPKCurrent1;
    this.ivPKCurrent2 = ivPKCurrent2;
    this.ivPKCurrent3 = ivPKCurrent3;
    this.ivPKOther1 = ivPKOther1;
    this.ivPKOther2 = ivPKOther2;
    this.ivPKOther3 = ivPKOther3;
    this.ivPKRightResult = ivPKRightResult;
    this.ivPkCountdown = ivPkCountdown;
    this.ivPkVs = ivPkVs;
    this.ivPreLeftDan = ivPreLeftDan;
    this.ivPreRightDan = ivPreRightDan;
    this.ivRealLeftDan = ivRealLeftDan;
    this.ivRealRightDan = ivRealRightDan;
    this.ivResultLeftDan = ivResultLeftDan;
    this.ivResultPkLeftMvp = ivResultPkLeftMvp;
    this.ivResultPkRightMvp = ivResultPkRightMvp;
    this.ivResultRightDan = ivResultRightDan;
    this.ivRightHeatMvp = ivRightHeatMvp;
    this.ivRightPkHeat1 = ivRightPkHeat1;
    this.ivRightPkHeat2 = ivRightPkHeat2;
    this.ivRightPkHeat3 = ivRightPkHeat3;
    this.ivSendGiftIcon = ivSendGiftIcon;
    this.ivStartLiveStreaming = ivStartLiveStreaming;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserIcon = ivUserIcon;
    this.ivUserLevel = ivUserLevel;
    this.ivZhuBoLea = ivZhuBoLea;
    this.levelView = levelView;
    this.llBeiImage = llBeiImage;
    this.llOnlineLayout = llOnlineLayout;
    this.llPreLeftStar = llPreLeftStar;
    this.llPreRightStar = llPreRightStar;
    this.llResultLeftStar = llResultLeftStar;
    this.llResultPkLeftMvp = llResultPkLeftMvp;
    this.llResultPkRightMvp = llResultPkRightMvp;
    this.llResultRightStar = llResultRightStar;
    this.llgianiLyaout = llgianiLyaout;
    this.llgianiLyaout2 = llgianiLyaout2;
    this.luckBg = luckBg;
    this.luckBg2 = luckBg2;
    this.luckyLayout = luckyLayout;
    this.luckyLayout2 = luckyLayout2;
    this.meiyanContent = meiyanContent;
    this.moreLayout = moreLayout;
    this.msgLayout = msgLayout;
    this.pkLayout = pkLayout;
    this.pkLeftUsers = pkLeftUsers;
    this.pkRightUsers = pkRightUsers;
    this.rankLayout = rankLayout;
    this.redProgress = redProgress;
    this.rlRunway = rlRunway;
    this.roomSpeakLayout = roomSpeakLayout;
    this.roomUserInfoLayout = roomUserInfoLayout;
    this.roomVapView = roomVapView;
    this.sVGAImageView = sVGAImageView;
    this.secGiftAniLayout = secGiftAniLayout;
    this.secGiftNumLayout = secGiftNumLayout;
    this.secNumLayout = secNumLayout;
    this.secxingyunBg = secxingyunBg;
    this.sendGiftUserIcon = sendGiftUserIcon;
    this.sendMsgBtn = sendMsgBtn;
    this.shenMiRenAniLayout = shenMiRenAniLayout;
    this.statusPlaceView = statusPlaceView;
    this.tagDanMuTextView = tagDanMuTextView;
    this.tvBluePro = tvBluePro;
    this.tvFirstSendGiftUserNamCount = tvFirstSendGiftUserNamCount;
    this.tvFristSendGiftUserName = tvFristSendGiftUserName;
    this.tvGiftName = tvGiftName;
    this.tvGoW = tvGoW;
    this.tvGuizuName = tvGuizuName;
    this.tvHanHuanContent = tvHanHuanContent;
    this.tvHnahuaUserName = tvHnahuaUserName;
    this.tvIdNum = tvIdNum;
    this.tvLeftHeatIntegral1 = tvLeftHeatIntegral1;
    this.tvLeftHeatIntegral2 = tvLeftHeatIntegral2;
    this.tvLeftHeatIntegral3 = tvLeftHeatIntegral3;
    this.tvLeftHeatName1 = tvLeftHeatName1;
    this.tvLeftHeatName2 = tvLeftHeatName2;
    this.tvLeftHeatName3 = tvLeftHeatName3;
    this.tvLeftPkHeat1 = tvLeftPkHeat1;
    this.tvLeftPkHeat2 = tvLeftPkHeat2;
    this.tvLeftPkHeat3 = tvLeftPkHeat3;
    this.tvLevel = tvLevel;
    this.tvLuckyTime = tvLuckyTime;
    this.tvLuckyTime2 = tvLuckyTime2;
    this.tvNet = tvNet;
    this.tvNickname = tvNickname;
    this.tvOnLineCount = tvOnLineCount;
    this.tvPKCurResult = tvPKCurResult;
    this.tvPKRightResult = tvPKRightResult;
    this.tvPkHeatExpand = tvPkHeatExpand;
    this.tvPkHeatRetract = tvPkHeatRetract;
    this.tvPkTime = tvPkTime;
    this.tvPreLeftDan = tvPreLeftDan;
    this.tvPreRightDan = tvPreRightDan;
    this.tvRealLeftDan = tvRealLeftDan;
    this.tvRealRightDan = tvRealRightDan;
    this.tvRedNum = tvRedNum;
    this.tvRedPackageTime = tvRedPackageTime;
    this.tvRedPro = tvRedPro;
    this.tvResultPkLeftIntegral = tvResultPkLeftIntegral;
    this.tvResultPkLeftMvp = tvResultPkLeftMvp;
    this.tvResultPkLeftMvpName = tvResultPkLeftMvpName;
    this.tvResultPkRightIntegral = tvResultPkRightIntegral;
    this.tvResultPkRightMvp = tvResultPkRightMvp;
    this.tvResultPkRightMvpName = tvResultPkRightMvpName;
    this.tvRightHeatIntegral1 = tvRightHeatIntegral1;
    this.tvRightHeatIntegral2 = tvRightHeatIntegral2;
    this.tvRightHeatIntegral3 = tvRightHeatIntegral3;
    this.tvRightHeatName1 = tvRightHeatName1;
    this.tvRightHeatName2 = tvRightHeatName2;
    this.tvRightHeatName3 = tvRightHeatName3;
    this.tvRightPkHeat1 = tvRightPkHeat1;
    this.tvRightPkHeat2 = tvRightPkHeat2;
    this.tvRightPkHeat3 = tvRightPkHeat3;
    this.tvSendGiftName = tvSendGiftName;
    this.tvSendGiftUserNamCount = tvSendGiftUserNamCount;
    this.tvSendGiftUserName = tvSendGiftUserName;
    this.tvShouhu = tvShouhu;
    this.tvStartLiveTime = tvStartLiveTime;
    this.tvType = tvType;
    this.tvUser = tvUser;
    this.tvUserName = tvUserName;
    this.tvZbName = tvZbName;
    this.tvkuckname = tvkuckname;
    this.tvkuckname2 = tvkuckname2;
    this.tvyouxindesc1 = tvyouxindesc1;
    this.tvyouxindesc2 = tvyouxindesc2;
    this.tvyouxindesc3 = tvyouxindesc3;
    this.tvyouxindesc4 = tvyouxindesc4;
    this.unreadMessage = unreadMessage;
    // These two assignments store bindings, not views. They receive the objects bind built with
    // UserLevelLayoutBinding.bind, not the raw views found under the ids.
    this.userLevelLayout = userLevelLayout;
    this.userLevelLayout2 = userLevelLayout2;
    this.vHorizontalCenter = vHorizontalCenter;
    this.vLeftCrossLevel = vLeftCrossLevel;
    this.vLeftHeatProgress1 = vLeftHeatProgress1;
    this.vLeftHeatProgress2 = vLeftHeatProgress2;
    this.vLeftHeatProgress3 = vLeftHeatProgress3;
    this.vLeftResultBg = vLeftResultBg;
    this.vRightCrossLevel = vRightCrossLevel;
    this.vRightHeatProgress1 = vRightHeatProgress1;
    this.vRightHeatProgress2 = vRightHeatProgress2;
    this.vRightHeatProgress3 = vRightHeatProgress3;
    this.vRightResultBg = vRightResultBg;
    this.videoPlay = videoPlay;
    this.viewFlRank = viewFlRank;
    this.xingyuanGift = xingyuanGift;
    this.xingyunBg = xingyunBg;
    this.yellowLayout = yellowLayout;
    this.yellowView = yellowView;
    this.yyAnim = yyAnim;
    this.zSLayout = zSLayout;
    this.zhongjiangxinLayout = zhongjiangxinLayout;
    this.zhongjiangxinTextView = zhongjiangxinTextView;
    this.ziYyAnim = ziYyAnim;
    this.zunhuangSpeakLayout = zunhuangSpeakLayout;
    this.zunhuangView = zunhuangView;
    this.zuoJSVG = zuoJSVG;
  }

  /**
   * Returns the stored root, the same instance on every call. This is the view to place in a
   * window or container when this binding supplies a screen's content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. With a null parent, LayoutInflater
   * cannot build layout params for the root, so layout_ attributes on the root element take effect
   * only once the view is added to a container that supplies params.
   */
  @NonNull
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one call. When parent is given, its type decides the
   * layout params the root receives, whether or not the root is attached.
   */
  @NonNull
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing true
    // would make LayoutInflater return the parent instead of the inflated root, and bind must
    // receive the layout root. Passing parent here still lets the inflater build the root's layout
    // params from the parent's type.
    View root = inflater.inflate(R.layout.activity_live_room, parent, false);
    // When attaching, the root is added as the parent's last child, with the params computed
    // above. parent must be non-null in that case, because addView is called on it directly.
    // Example: inflate(inflater, container, true) leaves container with one more child and returns
    // a binding whose getRoot() is that child, not container.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the add. So when attachToParent is true and an id is absent, the
    // exception is thrown while the inflated root is already a child of parent.
    return bind(root);
  }

  /**
   * Accepts any View, for example one inflated elsewhere or already installed as content. Only
   * descendants are searched for the ids, and the cast to ConstraintLayout is the final step,
   * after every lookup.
   */
  @NonNull
  public static ActivityLiveRoomBinding bind(@NonNull View rootView) {
    // Always holds the id being looked up at the moment. When control leaves the labelled block
    // early, it therefore names the view that was not found, and the code after the block turns it
    // into the error text.
    int id;
    // A labelled block used as an early exit. Each failed lookup breaks out of it and skips the
    // constructor call. Control can reach the statements after the block only through such a
    // break, because the block's last statement returns.
    missingId: {
      // Each step sets id before its lookup. Trace: if the layout lacked only tvNet, every earlier
      // lookup returns a view. Then id becomes R.id.tvNet, the lookup returns null and break
      // leaves the block. The exception then reads "Missing required view with ID: " followed by
      // the resource name, of the form package:id/tvNet.
      id = R.id.attentionBtn;
      // findChildViewById searches beneath rootView. Its generic result takes the declared type of
      // the local variable, so a view with the right id but an incompatible class throws
      // ClassCastException at this assignment. That exception replaces the missing-view message.
      TextView attentionBtn = ViewBindings.findChildViewById(rootView, id);
      // Only null counts as missing. Any non-null view passes this check, including one that is
      // GONE or has zero size.
      if (attentionBtn == null) {
        break missingId;
      }

      // The lookups follow alphabetical field order, not the order of elements in the layout. When
      // several ids are absent, the one reported is the first in this sequence, and the others go
      // unmentioned until it is added.
      id = R.id.authorVideoViewViewPager2;
      ViewPager2 authorVideoViewViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (authorVideoViewViewPager2 == null) {
        break missingId;
      }

      id = R.id.bannerWebView;
      MyWebView bannerWebView = ViewBindings.findChildViewById(rootView, id);
      if (bannerWebView == null) {
        break missingId;
      }

      id = R.id.beiShuLayout;
      ShapeConstraintLayout beiShuLayout = ViewBindings.findChildViewById(rootView, id);
      if (beiShuLayout == null) {
        break missingId;
      }

      id = R.id.bigEventMsg;
      RelativeLayout bigEventMsg = ViewBindings.findChildViewById(rootView, id);
      if (bigEventMsg == null) {
        break missingId;
      }

      id = R.id.blueProgress;
      ShapeTextView blueProgress = ViewBindings.findChildViewById(rootView, id);
      if (blueProgress == null) {
        break missingId;
      }

      // Declared as Space, so only a Space, or a subclass of it, under this id gets past the
      // assignment.
      id = R.id.chatSpaceView;
      Space chatSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (chatSpaceView == null) {
        break missingId;
      }

      id = R.id.chaunSongUserIcon;
      CustomImageView chaunSongUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (chaunSongUserIcon == null) {
        break missingId;
      }

      id = R.id.chuansongDoorAniLayout;
      ShapeConstraintLayout chuansongDoorAniLayout = ViewBindings.findChildViewById(rootView, id);
      if (chuansongDoorAniLayout == null) {
        break missingId;
      }

      id = R.id.chuansongName;
      TextView chuansongName = ViewBindings.findChildViewById(rootView, id);
      if (chuansongName == null) {
        break missingId;
      }

      id = R.id.clLeftPkHeat;
      ShapeConstraintLayout clLeftPkHeat = ViewBindings.findChildViewById(rootView, id);
      if (clLeftPkHeat == null) {
        break missingId;
      }

      id = R.id.clMajorEvents;
      ConstraintLayout clMajorEvents = ViewBindings.findChildViewById(rootView, id);
      if (clMajorEvents == null) {
        break missingId;
      }

      id = R.id.clPkCrossLevel;
      ConstraintLayout clPkCrossLevel = ViewBindings.findChildViewById(rootView, id);
      if (clPkCrossLevel == null) {
        break missingId;
      }

      id = R.id.clPkMvp;
      ConstraintLayout clPkMvp = ViewBindings.findChildViewById(rootView, id);
      if (clPkMvp == null) {
        break missingId;
      }

      id = R.id.clPkProgress;
      ConstraintLayout clPkProgress = ViewBindings.findChildViewById(rootView, id);
      if (clPkProgress == null) {
        break missingId;
      }

      id = R.id.clPkVs;
      ConstraintLayout clPkVs = ViewBindings.findChildViewById(rootView, id);
      if (clPkVs == null) {
        break missingId;
      }

      id = R.id.clRealPkDan;
      ConstraintLayout clRealPkDan = ViewBindings.findChildViewById(rootView, id);
      if (clRealPkDan == null) {
        break missingId;
      }

      id = R.id.clRightPkHeat;
      ShapeConstraintLayout clRightPkHeat = ViewBindings.findChildViewById(rootView, id);
      if (clRightPkHeat == null) {
        break missingId;
      }

      id = R.id.clearViewLayout;
      ConstraintLayout clearViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearViewLayout == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      CustomImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // The local has the plain View type, so no class cast can fail here. Only a null result,
      // meaning no view with this id anywhere beneath the root, stops the binding.
      id = R.id.contentView;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // This lookup and the next one use two ids that differ only in the case of one letter. They
      // must stay distinct ids in the layout, or both lookups would resolve against the same
      // element and one of the typed assignments would fail.
      id = R.id.danMuLayout;
      ShapeConstraintLayout danMuLayout = ViewBindings.findChildViewById(rootView, id);
      if (danMuLayout == null) {
        break missingId;
      }

      // Expects a FrameLayout under danmuLayout, with a lowercase m. A ShapeConstraintLayout found
      // here would be a ClassCastException, not a match for danMuLayout.
      id = R.id.danmuLayout;
      FrameLayout danmuLayout = ViewBindings.findChildViewById(rootView, id);
      if (danmuLayout == null) {
        break missingId;
      }

      id = R.id.fanbeiView;
      TagTextView fanbeiView = ViewBindings.findChildViewById(rootView, id);
      if (fanbeiView == null) {
        break missingId;
      }

      id = R.id.firstGiftAniLayout;
      ConstraintLayout firstGiftAniLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstGiftAniLayout == null) {
        break missingId;
      }

      id = R.id.firstGiftNumLayout;
      LinearLayoutCompat firstGiftNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstGiftNumLayout == null) {
        break missingId;
      }

      id = R.id.firstGiftUserIcon;
      CustomImageView firstGiftUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstGiftUserIcon == null) {
        break missingId;
      }

      id = R.id.fitNumLayout;
      LinearLayoutCompat fitNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (fitNumLayout == null) {
        break missingId;
      }

      id = R.id.gameLayout;
      ShapeConstraintLayout gameLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameLayout == null) {
        break missingId;
      }

      id = R.id.getRedPackage;
      CustomImageView getRedPackage = ViewBindings.findChildViewById(rootView, id);
      if (getRedPackage == null) {
        break missingId;
      }

      id = R.id.giftLayout;
      ShapeConstraintLayout giftLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.id.gizuLyaout;
      LinearLayoutCompat gizuLyaout = ViewBindings.findChildViewById(rootView, id);
      if (gizuLyaout == null) {
        break missingId;
      }

      id = R.id.goWatchLayout;
      ShapeConstraintLayout goWatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (goWatchLayout == null) {
        break missingId;
      }

      id = R.id.guardBgIv;
      CustomImageView guardBgIv = ViewBindings.findChildViewById(rootView, id);
      if (guardBgIv == null) {
        break missingId;
      }

      id = R.id.guardUserHeadIv;
      CustomImageView guardUserHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (guardUserHeadIv == null) {
        break missingId;
      }

      id = R.id.guizuditu;
      CustomImageView guizuditu = ViewBindings.findChildViewById(rootView, id);
      if (guizuditu == null) {
        break missingId;
      }

      id = R.id.hanHuaLayout;
      ConstraintLayout hanHuaLayout = ViewBindings.findChildViewById(rootView, id);
      if (hanHuaLayout == null) {
        break missingId;
      }

      id = R.id.ivBeautyFilter;
      ImageView ivBeautyFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivBeautyFilter == null) {
        break missingId;
      }

      id = R.id.ivBg2;
      CustomImageView ivBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.ivControlCamera;
      ImageView ivControlCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivControlCamera == null) {
        break missingId;
      }

      id = R.id.ivCurrentCrown;
      CustomImageView ivCurrentCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentCrown == null) {
        break missingId;
      }

      id = R.id.ivExitScreenClearing;
      ImageView ivExitScreenClearing = ViewBindings.findChildViewById(rootView, id);
      if (ivExitScreenClearing == null) {
        break missingId;
      }

      id = R.id.ivFirstSendGiftIcon;
      CustomImageView ivFirstSendGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstSendGiftIcon == null) {
        break missingId;
      }

      id = R.id.ivLeftHeatMvp;
      CustomImageView ivLeftHeatMvp = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftHeatMvp == null) {
        break missingId;
      }

      id = R.id.ivLeftPkHeat1;
      CustomImageView ivLeftPkHeat1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftPkHeat1 == null) {
        break missingId;
      }

      id = R.id.ivLeftPkHeat2;
      CustomImageView ivLeftPkHeat2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftPkHeat2 == null) {
        break missingId;
      }

      id = R.id.ivLeftPkHeat3;
      CustomImageView ivLeftPkHeat3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftPkHeat3 == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      CustomImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ivLuckyUserAvatar;
      CustomImageView ivLuckyUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyUserAvatar == null) {
        break missingId;
      }

      id = R.id.ivLuckyUserAvatar2;
      CustomImageView ivLuckyUserAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyUserAvatar2 == null) {
        break missingId;
      }

      id = R.id.ivOtherCrown;
      CustomImageView ivOtherCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherCrown == null) {
        break missingId;
      }

      id = R.id.ivPKCurResult;
      CustomImageView ivPKCurResult = ViewBindings.findChildViewById(rootView, id);
      if (ivPKCurResult == null) {
        break missingId;
      }

      id = R.id.ivPKCurrent1;
      CustomImageView ivPKCurrent1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPKCurrent1 == null) {
        break missingId;
      }

      id = R.id.ivPKCurrent2;
      CustomImageView ivPKCurrent2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPKCurrent2 == null) {
        break missingId;
      }

      id = R.id.ivPKCurrent3;
      CustomImageView ivPKCurrent3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPKCurrent3 == null) {
        break missingId;
      }

      id = R.id.ivPKOther1;
      CustomImageView ivPKOther1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPKOther1 == null) {
        break missingId;
      }

      id = R.id.ivPKOther2;
      CustomImageView ivPKOther2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPKOther2 == null) {
        break missingId;
      }

      id = R.id.ivPKOther3;
      CustomImageView ivPKOther3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPKOther3 == null) {
        break missingId;
      }

      id = R.id.ivPKRightResult;
      CustomImageView ivPKRightResult = ViewBindings.findChildViewById(rootView, id);
      if (ivPKRightResult == null) {
        break missingId;
      }

      // The local is a LottieAnimationView. A layout that swaps this element for a plain ImageView
      // keeps the id but fails this assignment.
      id = R.id.ivPkCountdown;
      LottieAnimationView ivPkCountdown = ViewBindings.findChildViewById(rootView, id);
      if (ivPkCountdown == null) {
        break missingId;
      }

      id = R.id.ivPkVs;
      CustomImageView ivPkVs = ViewBindings.findChildViewById(rootView, id);
      if (ivPkVs == null) {
        break missingId;
      }

      id = R.id.ivPreLeftDan;
      ImageView ivPreLeftDan = ViewBindings.findChildViewById(rootView, id);
      if (ivPreLeftDan == null) {
        break missingId;
      }

      id = R.id.ivPreRightDan;
      ImageView ivPreRightDan = ViewBindings.findChildViewById(rootView, id);
      if (ivPreRightDan == null) {
        break missingId;
      }

      id = R.id.ivRealLeftDan;
      ImageView ivRealLeftDan = ViewBindings.findChildViewById(rootView, id);
      if (ivRealLeftDan == null) {
        break missingId;
      }

      id = R.id.ivRealRightDan;
      ImageView ivRealRightDan = ViewBindings.findChildViewById(rootView, id);
      if (ivRealRightDan == null) {
        break missingId;
      }

      id = R.id.ivResultLeftDan;
      ImageView ivResultLeftDan = ViewBindings.findChildViewById(rootView, id);
      if (ivResultLeftDan == null) {
        break missingId;
      }

      id = R.id.ivResultPkLeftMvp;
      CustomImageView ivResultPkLeftMvp = ViewBindings.findChildViewById(rootView, id);
      if (ivResultPkLeftMvp == null) {
        break missingId;
      }

      id = R.id.ivResultPkRightMvp;
      CustomImageView ivResultPkRightMvp = ViewBindings.findChildViewById(rootView, id);
      if (ivResultPkRightMvp == null) {
        break missingId;
      }

      id = R.id.ivResultRightDan;
      ImageView ivResultRightDan = ViewBindings.findChildViewById(rootView, id);
      if (ivResultRightDan == null) {
        break missingId;
      }

      id = R.id.ivRightHeatMvp;
      CustomImageView ivRightHeatMvp = ViewBindings.findChildViewById(rootView, id);
      if (ivRightHeatMvp == null) {
        break missingId;
      }

      id = R.id.ivRightPkHeat1;
      CustomImageView ivRightPkHeat1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRightPkHeat1 == null) {
        break missingId;
      }

      id = R.id.ivRightPkHeat2;
      CustomImageView ivRightPkHeat2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRightPkHeat2 == null) {
        break missingId;
      }

      id = R.id.ivRightPkHeat3;
      CustomImageView ivRightPkHeat3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRightPkHeat3 == null) {
        break missingId;
      }

      id = R.id.ivSendGiftIcon;
      CustomImageView ivSendGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSendGiftIcon == null) {
        break missingId;
      }

      id = R.id.ivStartLiveStreaming;
      ImageView ivStartLiveStreaming = ViewBindings.findChildViewById(rootView, id);
      if (ivStartLiveStreaming == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      CustomImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ivUserIcon;
      CustomImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.ivUserLevel;
      CustomImageView ivUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLevel == null) {
        break missingId;
      }

      id = R.id.ivZhuBoLea;
      CustomImageView ivZhuBoLea = ViewBindings.findChildViewById(rootView, id);
      if (ivZhuBoLea == null) {
        break missingId;
      }

      id = R.id.levelView;
      ConstraintLayout levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.llBeiImage;
      LinearLayoutCompat llBeiImage = ViewBindings.findChildViewById(rootView, id);
      if (llBeiImage == null) {
        break missingId;
      }

      id = R.id.llOnlineLayout;
      LinearLayoutCompat llOnlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (llOnlineLayout == null) {
        break missingId;
      }

      id = R.id.llPreLeftStar;
      LinearLayout llPreLeftStar = ViewBindings.findChildViewById(rootView, id);
      if (llPreLeftStar == null) {
        break missingId;
      }

      id = R.id.llPreRightStar;
      LinearLayout llPreRightStar = ViewBindings.findChildViewById(rootView, id);
      if (llPreRightStar == null) {
        break missingId;
      }

      id = R.id.llResultLeftStar;
      LinearLayout llResultLeftStar = ViewBindings.findChildViewById(rootView, id);
      if (llResultLeftStar == null) {
        break missingId;
      }

      id = R.id.llResultPkLeftMvp;
      LinearLayout llResultPkLeftMvp = ViewBindings.findChildViewById(rootView, id);
      if (llResultPkLeftMvp == null) {
        break missingId;
      }

      id = R.id.llResultPkRightMvp;
      LinearLayout llResultPkRightMvp = ViewBindings.findChildViewById(rootView, id);
      if (llResultPkRightMvp == null) {
        break missingId;
      }

      id = R.id.llResultRightStar;
      LinearLayout llResultRightStar = ViewBindings.findChildViewById(rootView, id);
      if (llResultRightStar == null) {
        break missingId;
      }

      id = R.id.llgianiLyaout;
      LinearLayoutCompat llgianiLyaout = ViewBindings.findChildViewById(rootView, id);
      if (llgianiLyaout == null) {
        break missingId;
      }

      id = R.id.llgianiLyaout2;
      LinearLayoutCompat llgianiLyaout2 = ViewBindings.findChildViewById(rootView, id);
      if (llgianiLyaout2 == null) {
        break missingId;
      }

      id = R.id.luckBg;
      CustomImageView luckBg = ViewBindings.findChildViewById(rootView, id);
      if (luckBg == null) {
        break missingId;
      }

      id = R.id.luckBg2;
      CustomImageView luckBg2 = ViewBindings.findChildViewById(rootView, id);
      if (luckBg2 == null) {
        break missingId;
      }

      id = R.id.luckyLayout;
      ShapeConstraintLayout luckyLayout = ViewBindings.findChildViewById(rootView, id);
      if (luckyLayout == null) {
        break missingId;
      }

      id = R.id.luckyLayout2;
      ShapeConstraintLayout luckyLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (luckyLayout2 == null) {
        break missingId;
      }

      id = R.id.meiyanContent;
      LinearLayoutCompat meiyanContent = ViewBindings.findChildViewById(rootView, id);
      if (meiyanContent == null) {
        break missingId;
      }

      id = R.id.moreLayout;
      ShapeConstraintLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.msgLayout;
      ShapeConstraintLayout msgLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgLayout == null) {
        break missingId;
      }

      id = R.id.pkLayout;
      ShapeConstraintLayout pkLayout = ViewBindings.findChildViewById(rootView, id);
      if (pkLayout == null) {
        break missingId;
      }

      id = R.id.pkLeftUsers;
      ConstraintLayout pkLeftUsers = ViewBindings.findChildViewById(rootView, id);
      if (pkLeftUsers == null) {
        break missingId;
      }

      id = R.id.pkRightUsers;
      ConstraintLayout pkRightUsers = ViewBindings.findChildViewById(rootView, id);
      if (pkRightUsers == null) {
        break missingId;
      }

      id = R.id.rankLayout;
      ShapeConstraintLayout rankLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankLayout == null) {
        break missingId;
      }

      id = R.id.redProgress;
      ShapeTextView redProgress = ViewBindings.findChildViewById(rootView, id);
      if (redProgress == null) {
        break missingId;
      }

      id = R.id.rlRunway;
      RelativeLayout rlRunway = ViewBindings.findChildViewById(rootView, id);
      if (rlRunway == null) {
        break missingId;
      }

      id = R.id.roomSpeakLayout;
      ConstraintLayout roomSpeakLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomSpeakLayout == null) {
        break missingId;
      }

      id = R.id.roomUserInfoLayout;
      ShapeConstraintLayout roomUserInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomUserInfoLayout == null) {
        break missingId;
      }

      // RoomVapView is an app class. Renaming or moving it changes the type this assignment needs,
      // along with the import, the field and the constructor parameter.
      id = R.id.roomVapView;
      RoomVapView roomVapView = ViewBindings.findChildViewById(rootView, id);
      if (roomVapView == null) {
        break missingId;
      }

      // The first of the two SVGAImageView lookups; zuoJSVG near the end of the block is the
      // other. Each needs its own id in the layout.
      id = R.id.sVGAImageView;
      SVGAImageView sVGAImageView = ViewBindings.findChildViewById(rootView, id);
      if (sVGAImageView == null) {
        break missingId;
      }

      id = R.id.secGiftAniLayout;
      ConstraintLayout secGiftAniLayout = ViewBindings.findChildViewById(rootView, id);
      if (secGiftAniLayout == null) {
        break missingId;
      }

      id = R.id.secGiftNumLayout;
      LinearLayoutCompat secGiftNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (secGiftNumLayout == null) {
        break missingId;
      }

      id = R.id.secNumLayout;
      LinearLayoutCompat secNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (secNumLayout == null) {
        break missingId;
      }

      id = R.id.secxingyunBg;
      CustomImageView secxingyunBg = ViewBindings.findChildViewById(rootView, id);
      if (secxingyunBg == null) {
        break missingId;
      }

      id = R.id.sendGiftUserIcon;
      CustomImageView sendGiftUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftUserIcon == null) {
        break missingId;
      }

      id = R.id.sendMsgBtn;
      ShapeConstraintLayout sendMsgBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgBtn == null) {
        break missingId;
      }

      id = R.id.shenMiRenAniLayout;
      ShapeConstraintLayout shenMiRenAniLayout = ViewBindings.findChildViewById(rootView, id);
      if (shenMiRenAniLayout == null) {
        break missingId;
      }

      id = R.id.statusPlaceView;
      View statusPlaceView = ViewBindings.findChildViewById(rootView, id);
      if (statusPlaceView == null) {
        break missingId;
      }

      id = R.id.tagDanMuTextView;
      TagTextView tagDanMuTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagDanMuTextView == null) {
        break missingId;
      }

      id = R.id.tvBluePro;
      TextView tvBluePro = ViewBindings.findChildViewById(rootView, id);
      if (tvBluePro == null) {
        break missingId;
      }

      id = R.id.tvFirstSendGiftUserNamCount;
      TextView tvFirstSendGiftUserNamCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstSendGiftUserNamCount == null) {
        break missingId;
      }

      id = R.id.tvFristSendGiftUserName;
      TextView tvFristSendGiftUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvFristSendGiftUserName == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvGoW;
      TextView tvGoW = ViewBindings.findChildViewById(rootView, id);
      if (tvGoW == null) {
        break missingId;
      }

      id = R.id.tvGuizuName;
      TextView tvGuizuName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuizuName == null) {
        break missingId;
      }

      id = R.id.tvHanHuanContent;
      TextView tvHanHuanContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHanHuanContent == null) {
        break missingId;
      }

      id = R.id.tvHnahuaUserName;
      TextView tvHnahuaUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvHnahuaUserName == null) {
        break missingId;
      }

      id = R.id.tvIdNum;
      TextView tvIdNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNum == null) {
        break missingId;
      }

      id = R.id.tvLeftHeatIntegral1;
      TextView tvLeftHeatIntegral1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftHeatIntegral1 == null) {
        break missingId;
      }

      id = R.id.tvLeftHeatIntegral2;
      TextView tvLeftHeatIntegral2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftHeatIntegral2 == null) {
        break missingId;
      }

      id = R.id.tvLeftHeatIntegral3;
      TextView tvLeftHeatIntegral3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftHeatIntegral3 == null) {
        break missingId;
      }

      id = R.id.tvLeftHeatName1;
      TextView tvLeftHeatName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftHeatName1 == null) {
        break missingId;
      }

      id = R.id.tvLeftHeatName2;
      TextView tvLeftHeatName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftHeatName2 == null) {
        break missingId;
      }

      id = R.id.tvLeftHeatName3;
      TextView tvLeftHeatName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftHeatName3 == null) {
        break missingId;
      }

      id = R.id.tvLeftPkHeat1;
      TextView tvLeftPkHeat1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftPkHeat1 == null) {
        break missingId;
      }

      id = R.id.tvLeftPkHeat2;
      TextView tvLeftPkHeat2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftPkHeat2 == null) {
        break missingId;
      }

      id = R.id.tvLeftPkHeat3;
      TextView tvLeftPkHeat3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftPkHeat3 == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvLuckyTime;
      TextView tvLuckyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyTime == null) {
        break missingId;
      }

      id = R.id.tvLuckyTime2;
      TextView tvLuckyTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyTime2 == null) {
        break missingId;
      }

      id = R.id.tvNet;
      TextView tvNet = ViewBindings.findChildViewById(rootView, id);
      if (tvNet == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // Requires a ShapeTextView. Because the other tv-prefixed locals around it are plain
      // TextViews, editing the layout by pattern could easily break this one.
      id = R.id.tvOnLineCount;
      ShapeTextView tvOnLineCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOnLineCount == null) {
        break missingId;
      }

      id = R.id.tvPKCurResult;
      TextView tvPKCurResult = ViewBindings.findChildViewById(rootView, id);
      if (tvPKCurResult == null) {
        break missingId;
      }

      id = R.id.tvPKRightResult;
      TextView tvPKRightResult = ViewBindings.findChildViewById(rootView, id);
      if (tvPKRightResult == null) {
        break missingId;
      }

      id = R.id.tvPkHeatExpand;
      TextView tvPkHeatExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvPkHeatExpand == null) {
        break missingId;
      }

      id = R.id.tvPkHeatRetract;
      TextView tvPkHeatRetract = ViewBindings.findChildViewById(rootView, id);
      if (tvPkHeatRetract == null) {
        break missingId;
      }

      id = R.id.tvPkTime;
      TextView tvPkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPkTime == null) {
        break missingId;
      }

      id = R.id.tvPreLeftDan;
      TextView tvPreLeftDan = ViewBindings.findChildViewById(rootView, id);
      if (tvPreLeftDan == null) {
        break missingId;
      }

      id = R.id.tvPreRightDan;
      TextView tvPreRightDan = ViewBindings.findChildViewById(rootView, id);
      if (tvPreRightDan == null) {
        break missingId;
      }

      id = R.id.tvRealLeftDan;
      TextView tvRealLeftDan = ViewBindings.findChildViewById(rootView, id);
      if (tvRealLeftDan == null) {
        break missingId;
      }

      id = R.id.tvRealRightDan;
      TextView tvRealRightDan = ViewBindings.findChildViewById(rootView, id);
      if (tvRealRightDan == null) {
        break missingId;
      }

      id = R.id.tvRedNum;
      ShapeTextView tvRedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRedNum == null) {
        break missingId;
      }

      id = R.id.tvRedPackageTime;
      TextView tvRedPackageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPackageTime == null) {
        break missingId;
      }

      id = R.id.tvRedPro;
      TextView tvRedPro = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPro == null) {
        break missingId;
      }

      id = R.id.tvResultPkLeftIntegral;
      TextView tvResultPkLeftIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvResultPkLeftIntegral == null) {
        break missingId;
      }

      id = R.id.tvResultPkLeftMvp;
      TextView tvResultPkLeftMvp = ViewBindings.findChildViewById(rootView, id);
      if (tvResultPkLeftMvp == null) {
        break missingId;
      }

      id = R.id.tvResultPkLeftMvpName;
      TextView tvResultPkLeftMvpName = ViewBindings.findChildViewById(rootView, id);
      if (tvResultPkLeftMvpName == null) {
        break missingId;
      }

      id = R.id.tvResultPkRightIntegral;
      TextView tvResultPkRightIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvResultPkRightIntegral == null) {
        break missingId;
      }

      id = R.id.tvResultPkRightMvp;
      TextView tvResultPkRightMvp = ViewBindings.findChildViewById(rootView, id);
      if (tvResultPkRightMvp == null) {
        break missingId;
      }

      id = R.id.tvResultPkRightMvpName;
      TextView tvResultPkRightMvpName = ViewBindings.findChildViewById(rootView, id);
      if (tvResultPkRightMvpName == null) {
        break missingId;
      }

      id = R.id.tvRightHeatIntegral1;
      TextView tvRightHeatIntegral1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightHeatIntegral1 == null) {
        break missingId;
      }

      id = R.id.tvRightHeatIntegral2;
      TextView tvRightHeatIntegral2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightHeatIntegral2 == null) {
        break missingId;
      }

      id = R.id.tvRightHeatIntegral3;
      TextView tvRightHeatIntegral3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightHeatIntegral3 == null) {
        break missingId;
      }

      id = R.id.tvRightHeatName1;
      TextView tvRightHeatName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightHeatName1 == null) {
        break missingId;
      }

      id = R.id.tvRightHeatName2;
      TextView tvRightHeatName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightHeatName2 == null) {
        break missingId;
      }

      id = R.id.tvRightHeatName3;
      TextView tvRightHeatName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightHeatName3 == null) {
        break missingId;
      }

      id = R.id.tvRightPkHeat1;
      TextView tvRightPkHeat1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightPkHeat1 == null) {
        break missingId;
      }

      id = R.id.tvRightPkHeat2;
      TextView tvRightPkHeat2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightPkHeat2 == null) {
        break missingId;
      }

      id = R.id.tvRightPkHeat3;
      TextView tvRightPkHeat3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightPkHeat3 == null) {
        break missingId;
      }

      id = R.id.tvSendGiftName;
      TextView tvSendGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvSendGiftName == null) {
        break missingId;
      }

      id = R.id.tvSendGiftUserNamCount;
      TextView tvSendGiftUserNamCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSendGiftUserNamCount == null) {
        break missingId;
      }

      id = R.id.tvSendGiftUserName;
      TextView tvSendGiftUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvSendGiftUserName == null) {
        break missingId;
      }

      // The id here is tv_shouhu while the local and the field are tvShouhu. A rename in the
      // layout must change this R.id reference, and the field name can stay as it is.
      id = R.id.tv_shouhu;
      RelativeLayout tvShouhu = ViewBindings.findChildViewById(rootView, id);
      if (tvShouhu == null) {
        break missingId;
      }

      id = R.id.tvStartLiveTime;
      TextView tvStartLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLiveTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvZbName;
      TextView tvZbName = ViewBindings.findChildViewById(rootView, id);
      if (tvZbName == null) {
        break missingId;
      }

      id = R.id.tvkuckname;
      TextView tvkuckname = ViewBindings.findChildViewById(rootView, id);
      if (tvkuckname == null) {
        break missingId;
      }

      id = R.id.tvkuckname2;
      TextView tvkuckname2 = ViewBindings.findChildViewById(rootView, id);
      if (tvkuckname2 == null) {
        break missingId;
      }

      id = R.id.tvyouxindesc1;
      TextView tvyouxindesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvyouxindesc1 == null) {
        break missingId;
      }

      id = R.id.tvyouxindesc2;
      TextView tvyouxindesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvyouxindesc2 == null) {
        break missingId;
      }

      id = R.id.tvyouxindesc3;
      TextView tvyouxindesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvyouxindesc3 == null) {
        break missingId;
      }

      id = R.id.tvyouxindesc4;
      TextView tvyouxindesc4 = ViewBindings.findChildViewById(rootView, id);
      if (tvyouxindesc4 == null) {
        break missingId;
      }

      id = R.id.unreadMessage;
      ShapeTextView unreadMessage = ViewBindings.findChildViewById(rootView, id);
      if (unreadMessage == null) {
        break missingId;
      }

      // Found as a plain View, so the lookup cannot fail on type. The view is then handed to the
      // nested binding instead of being stored directly.
      id = R.id.userLevelLayout;
      View userLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLevelLayout == null) {
        break missingId;
      }
      // UserLevelLayoutBinding.bind runs at once and receives only the view found above, not
      // rootView. Any exception it throws therefore surfaces before the ids that follow are
      // checked.
      UserLevelLayoutBinding binduserLevelLayout = UserLevelLayoutBinding.bind(userLevelLayout);

      // Same pattern as userLevelLayout, under its own id. The two nested roots must be different
      // elements, or both bindings would wrap the same view.
      id = R.id.userLevelLayout2;
      View userLevelLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (userLevelLayout2 == null) {
        break missingId;
      }
      // A separate UserLevelLayoutBinding from a separate bind call. Its result goes to the field
      // userLevelLayout2.
      UserLevelLayoutBinding binduserLevelLayout2 = UserLevelLayoutBinding.bind(userLevelLayout2);

      // Another untyped View lookup. Only absence, not class, can end the binding here.
      id = R.id.vHorizontalCenter;
      View vHorizontalCenter = ViewBindings.findChildViewById(rootView, id);
      if (vHorizontalCenter == null) {
        break missingId;
      }

      // Looked up under v_left_cross_level, and the local takes the camelCase name that the field
      // and constructor use.
      id = R.id.v_left_cross_level;
      View vLeftCrossLevel = ViewBindings.findChildViewById(rootView, id);
      if (vLeftCrossLevel == null) {
        break missingId;
      }

      id = R.id.vLeftHeatProgress1;
      ProgressBar vLeftHeatProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (vLeftHeatProgress1 == null) {
        break missingId;
      }

      id = R.id.vLeftHeatProgress2;
      ProgressBar vLeftHeatProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (vLeftHeatProgress2 == null) {
        break missingId;
      }

      id = R.id.vLeftHeatProgress3;
      ProgressBar vLeftHeatProgress3 = ViewBindings.findChildViewById(rootView, id);
      if (vLeftHeatProgress3 == null) {
        break missingId;
      }

      id = R.id.vLeftResultBg;
      View vLeftResultBg = ViewBindings.findChildViewById(rootView, id);
      if (vLeftResultBg == null) {
        break missingId;
      }

      // The right-hand counterpart, under v_right_cross_level. Like the left one, it is typed as
      // plain View.
      id = R.id.v_right_cross_level;
      View vRightCrossLevel = ViewBindings.findChildViewById(rootView, id);
      if (vRightCrossLevel == null) {
        break missingId;
      }

      id = R.id.vRightHeatProgress1;
      ProgressBar vRightHeatProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (vRightHeatProgress1 == null) {
        break missingId;
      }

      id = R.id.vRightHeatProgress2;
      ProgressBar vRightHeatProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (vRightHeatProgress2 == null) {
        break missingId;
      }

      id = R.id.vRightHeatProgress3;
      ProgressBar vRightHeatProgress3 = ViewBindings.findChildViewById(rootView, id);
      if (vRightHeatProgress3 == null) {
        break missingId;
      }

      id = R.id.vRightResultBg;
      View vRightResultBg = ViewBindings.findChildViewById(rootView, id);
      if (vRightResultBg == null) {
        break missingId;
      }

      // Requires the app's LiXinStandardGSYVideoPlayer2 class under videoPlay. A more general
      // player class in the layout would fail this assignment.
      id = R.id.videoPlay;
      LiXinStandardGSYVideoPlayer2 videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      // A ViewFlipper is required. Other ViewAnimator subclasses placed under this id would not be
      // accepted by the assignment.
      id = R.id.viewFlRank;
      ViewFlipper viewFlRank = ViewBindings.findChildViewById(rootView, id);
      if (viewFlRank == null) {
        break missingId;
      }

      id = R.id.xingyuanGift;
      CustomImageView xingyuanGift = ViewBindings.findChildViewById(rootView, id);
      if (xingyuanGift == null) {
        break missingId;
      }

      id = R.id.xingyunBg;
      CustomImageView xingyunBg = ViewBindings.findChildViewById(rootView, id);
      if (xingyunBg == null) {
        break missingId;
      }

      id = R.id.yellowLayout;
      ConstraintLayout yellowLayout = ViewBindings.findChildViewById(rootView, id);
      if (yellowLayout == null) {
        break missingId;
      }

      id = R.id.yellowView;
      TagTextView yellowView = ViewBindings.findChildViewById(rootView, id);
      if (yellowView == null) {
        break missingId;
      }

      // The first of two EvaAnimViewV3 lookups; ziYyAnim is the second. They use different ids, so
      // each field gets its own view.
      id = R.id.yyAnim;
      EvaAnimViewV3 yyAnim = ViewBindings.findChildViewById(rootView, id);
      if (yyAnim == null) {
        break missingId;
      }

      id = R.id.zSLayout;
      LinearLayout zSLayout = ViewBindings.findChildViewById(rootView, id);
      if (zSLayout == null) {
        break missingId;
      }

      id = R.id.zhongjiangxinLayout;
      ShapeConstraintLayout zhongjiangxinLayout = ViewBindings.findChildViewById(rootView, id);
      if (zhongjiangxinLayout == null) {
        break missingId;
      }

      id = R.id.zhongjiangxinTextView;
      TextView zhongjiangxinTextView = ViewBindings.findChildViewById(rootView, id);
      if (zhongjiangxinTextView == null) {
        break missingId;
      }

      id = R.id.ziYyAnim;
      EvaAnimViewV3 ziYyAnim = ViewBindings.findChildViewById(rootView, id);
      if (ziYyAnim == null) {
        break missingId;
      }

      id = R.id.zunhuangSpeakLayout;
      ConstraintLayout zunhuangSpeakLayout = ViewBindings.findChildViewById(rootView, id);
      if (zunhuangSpeakLayout == null) {
        break missingId;
      }

      id = R.id.zunhuangView;
      TagTextView zunhuangView = ViewBindings.findChildViewById(rootView, id);
      if (zunhuangView == null) {
        break missingId;
      }

      // The final lookup. Getting past this check means every required id was found with a
      // compatible type, and only the root cast remains.
      id = R.id.zuoJSVG;
      SVGAImageView zuoJSVG = ViewBindings.findChildViewById(rootView, id);
      if (zuoJSVG == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after all lookups, so a root of another type
      // fails with ClassCastException only now. The arguments are positional and follow the
      // constructor's parameter order exactly, with the two nested bindings in place of their raw
      // views.
      return new ActivityLiveRoomBinding((ConstraintLayout) rootView, attentionBtn,
          authorVideoViewViewPager2, bannerWebView, beiShuLayout, bigEventMsg, blueProgress,
          chatSpaceView, chaunSongUserIcon, chuansongDoorAniLayout, chuansongName, clLeftPkHeat,
          clMajorEvents, clPkCrossLevel, clPkMvp, clPkProgress, clPkVs, clRealPkDan, clRightPkHeat,
          clearViewLayout, closeIcon, contentView, danMuLayout, danmuLayout, fanbeiView,
          firstGiftAniLayout, firstGiftNumLayout, firstGiftUserIcon, fitNumLayout, gameLayout,
          getRedPackage, giftLayout, gizuLyaout, goWatchLayout, guardBgIv, guardUserHeadIv,
          guizuditu, hanHuaLayout, ivBeautyFilter, ivBg2, ivControlCamera, ivCurrentCrown,
          ivExitScreenClearing, ivFirstSendGiftIcon, ivLeftHeatMvp, ivLeftPkHeat1, ivLeftPkHeat2,
          ivLeftPkHeat3, ivLevel, ivLuckyUserAvatar, ivLuckyUserAvatar2, ivOtherCrown, ivPKCurResult,
          ivPKCurrent1, ivPKCurrent2, ivPKCurrent3, ivPKOther1, ivPKOther2, ivPKOther3,
          ivPKRightResult, ivPkCountdown, ivPkVs, ivPreLeftDan, ivPreRightDan, ivRealLeftDan,
          ivRealRightDan, ivResultLeftDan, ivResultPkLeftMvp, ivResultPkRightMvp, ivResultRightDan,
          ivRightHeatMvp, ivRightPkHeat1, ivRightPkHeat2, ivRightPkHeat3, ivSendGiftIcon,
          ivStartLiveStreaming, ivUserAvatar, ivUserIcon, ivUserLevel, ivZhuBoLea, levelView,
          llBeiImage, llOnlineLayout, llPreLeftStar, llPreRightStar, llResultLeftStar,
          llResultPkLeftMvp, llResultPkRightMvp, llResultRightStar, llgianiLyaout, llgianiLyaout2,
          luckBg, luckBg2, luckyLayout, luckyLayout2, meiyanContent, moreLayout, msgLayout,
          pkLayout, pkLeftUsers, pkRightUsers, rankLayout, redProgress, rlRunway, roomSpeakLayout,
          roomUserInfoLayout, roomVapView, sVGAImageView, secGiftAniLayout, secGiftNumLayout,
          secNumLayout, secxingyunBg, sendGiftUserIcon, sendMsgBtn, shenMiRenAniLayout,
          statusPlaceView, tagDanMuTextView, tvBluePro, tvFirstSendGiftUserNamCount,
          tvFristSendGiftUserName, tvGiftName, tvGoW, tvGuizuName, tvHanHuanContent,
          tvHnahuaUserName, tvIdNum, tvLeftHeatIntegral1, tvLeftHeatIntegral2, tvLeftHeatIntegral3,
          tvLeftHeatName1, tvLeftHeatName2, tvLeftHeatName3, tvLeftPkHeat1, tvLeftPkHeat2,
          tvLeftPkHeat3, tvLevel, tvLuckyTime, tvLuckyTime2, tvNet, tvNickname, tvOnLineCount,
          tvPKCurResult, tvPKRightResult, tvPkHeatExpand, tvPkHeatRetract, tvPkTime, tvPreLeftDan,
          tvPreRightDan, tvRealLeftDan, tvRealRightDan, tvRedNum, tvRedPackageTime, tvRedPro,
          tvResultPkLeftIntegral, tvResultPkLeftMvp, tvResultPkLeftMvpName, tvResultPkRightIntegral,
          tvResultPkRightMvp, tvResultPkRightMvpName, tvRightHeatIntegral1, tvRightHeatIntegral2,
          tvRightHeatIntegral3, tvRightHeatName1, tvRightHeatName2, tvRightHeatName3,
          tvRightPkHeat1, tvRightPkHeat2, tvRightPkHeat3, tvSendGiftName, tvSendGiftUserNamCount,
          tvSendGiftUserName, tvShouhu, tvStartLiveTime, tvType, tvUser, tvUserName, tvZbName,
          tvkuckname, tvkuckname2, tvyouxindesc1, tvyouxindesc2, tvyouxindesc3, tvyouxindesc4,
          unreadMessage, binduserLevelLayout, binduserLevelLayout2, vHorizontalCenter,
          vLeftCrossLevel, vLeftHeatProgress1, vLeftHeatProgress2, vLeftHeatProgress3,
          vLeftResultBg, vRightCrossLevel, vRightHeatProgress1, vRightHeatProgress2,
          vRightHeatProgress3, vRightResultBg, videoPlay, viewFlRank, xingyuanGift, xingyunBg,
          yellowLayout, yellowView, yyAnim, zSLayout, zhongjiangxinLayout, zhongjiangxinTextView,
          ziYyAnim, zunhuangSpeakLayout, zunhuangView, zuoJSVG);
    }
    // Reached only through a break, so id holds the resource that produced null. getResourceName
    // turns it into the package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the resource name, so a crash report names the
    // absent view directly. No binding object is returned in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
