// Stand-in for the kotlin-android-extensions synthetic accessors of layout activity_live_room
// (kotlinx.android.synthetic.main.activity_live_room.*; Kotlin 2 has no such plugin):
// each property finds the view of that id in the activity's content.
package kotlinx.android.synthetic.main.activity_live_room

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.fenmerex.net.R
import com.fenmerex.net.view.CustomImageView

val Activity.attentionBtn: TextView get() = findViewById(R.id.attentionBtn)
val Activity.authorVideoViewViewPager2: ViewPager2 get() = findViewById(R.id.authorVideoViewViewPager2)
val Activity.blueProgress: TextView get() = findViewById(R.id.blueProgress)
val Activity.clLeftPkHeat: ConstraintLayout get() = findViewById(R.id.clLeftPkHeat)
val Activity.clPkProgress: ConstraintLayout get() = findViewById(R.id.clPkProgress)
val Activity.clRightPkHeat: ConstraintLayout get() = findViewById(R.id.clRightPkHeat)
val Activity.clearViewLayout: ConstraintLayout get() = findViewById(R.id.clearViewLayout)
val Activity.closeIcon: CustomImageView get() = findViewById(R.id.closeIcon)
val Activity.contentView: View get() = findViewById(R.id.contentView)
val Activity.danmuLayout: FrameLayout get() = findViewById(R.id.danmuLayout)
val Activity.gameLayout: ConstraintLayout get() = findViewById(R.id.gameLayout)
val Activity.getRedPackage: CustomImageView get() = findViewById(R.id.getRedPackage)
val Activity.giftLayout: ConstraintLayout get() = findViewById(R.id.giftLayout)
val Activity.ivBeautyFilter: ImageView get() = findViewById(R.id.ivBeautyFilter)
val Activity.ivControlCamera: ImageView get() = findViewById(R.id.ivControlCamera)
val Activity.ivExitScreenClearing: ImageView get() = findViewById(R.id.ivExitScreenClearing)
val Activity.ivPkCountdown: LottieAnimationView get() = findViewById(R.id.ivPkCountdown)
val Activity.ivRealLeftDan: ImageView get() = findViewById(R.id.ivRealLeftDan)
val Activity.ivRealRightDan: ImageView get() = findViewById(R.id.ivRealRightDan)
val Activity.ivStartLiveStreaming: ImageView get() = findViewById(R.id.ivStartLiveStreaming)
val Activity.llOnlineLayout: LinearLayoutCompat get() = findViewById(R.id.llOnlineLayout)
val Activity.moreLayout: ConstraintLayout get() = findViewById(R.id.moreLayout)
val Activity.msgLayout: ConstraintLayout get() = findViewById(R.id.msgLayout)
val Activity.pkLayout: ConstraintLayout get() = findViewById(R.id.pkLayout)
val Activity.pkLeftUsers: ConstraintLayout get() = findViewById(R.id.pkLeftUsers)
val Activity.pkRightUsers: ConstraintLayout get() = findViewById(R.id.pkRightUsers)
val Activity.redProgress: TextView get() = findViewById(R.id.redProgress)
val Activity.roomUserInfoLayout: ConstraintLayout get() = findViewById(R.id.roomUserInfoLayout)
val Activity.sendMsgBtn: ConstraintLayout get() = findViewById(R.id.sendMsgBtn)
val Activity.tvBluePro: TextView get() = findViewById(R.id.tvBluePro)
val Activity.tvOnLineCount: TextView get() = findViewById(R.id.tvOnLineCount)
val Activity.tvPkHeatExpand: TextView get() = findViewById(R.id.tvPkHeatExpand)
val Activity.tvPkHeatRetract: TextView get() = findViewById(R.id.tvPkHeatRetract)
val Activity.tvPkTime: TextView get() = findViewById(R.id.tvPkTime)
val Activity.tvRealLeftDan: TextView get() = findViewById(R.id.tvRealLeftDan)
val Activity.tvRealRightDan: TextView get() = findViewById(R.id.tvRealRightDan)
val Activity.tvRedPro: TextView get() = findViewById(R.id.tvRedPro)
val Activity.vLeftCrossLevel: View get() = findViewById(R.id.v_left_cross_level)
val Activity.vRightCrossLevel: View get() = findViewById(R.id.v_right_cross_level)
