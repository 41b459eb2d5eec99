// Stand-in for the kotlin-android-extensions synthetic accessors of layout activity_public_dynamic
// (kotlinx.android.synthetic.main.activity_public_dynamic.*; Kotlin 2 has no such plugin):
// each property finds the view of that id in the activity's content.
package kotlinx.android.synthetic.main.activity_public_dynamic

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenmerex.net.R
import com.fenmerex.net.view.CustomImageView
import com.fenmerex.net.widget.FlowLayout

val Activity.addPushBtn: TextView get() = findViewById(R.id.addPushBtn)
val Activity.addTopicBtn: ConstraintLayout get() = findViewById(R.id.addTopicBtn)
val Activity.addressLayout: ConstraintLayout get() = findViewById(R.id.address_layout)
val Activity.closeVoice: CustomImageView get() = findViewById(R.id.closeVoice)
val Activity.confimVoice: CustomImageView get() = findViewById(R.id.confimVoice)
val Activity.deleteVideoIcon: CustomImageView get() = findViewById(R.id.deleteVideoIcon)
val Activity.deleteVoice: CustomImageView get() = findViewById(R.id.deleteVoice)
val Activity.edtContent: EditText get() = findViewById(R.id.edtContent)
val Activity.ivRecord: CustomImageView get() = findViewById(R.id.ivRecord)
val Activity.ivSelectPic: CustomImageView get() = findViewById(R.id.ivSelectPic)
val Activity.ivSelectVideo: CustomImageView get() = findViewById(R.id.ivSelectVideo)
val Activity.ivStartVoice: CustomImageView get() = findViewById(R.id.iv_start_voice)
val Activity.pauseBtn: CustomImageView get() = findViewById(R.id.pauseBtn)
val Activity.picOtherLayout: FlowLayout get() = findViewById(R.id.picOtherLayout)
val Activity.playVoice: CustomImageView get() = findViewById(R.id.playVoice)
val Activity.recordVoiceFinishLayout: ConstraintLayout get() = findViewById(R.id.recordVoiceFinishLayout)
val Activity.topicContentBtn: TextView get() = findViewById(R.id.topicContentBtn)
val Activity.tvConfimVoiceTips: TextView get() = findViewById(R.id.tvConfimVoiceTips)
val Activity.tvDeleteVoiceTips: TextView get() = findViewById(R.id.tvDeleteVoiceTips)
val Activity.tvMaxCount: TextView get() = findViewById(R.id.tvMaxCount)
val Activity.tvStartVoiceTips: TextView get() = findViewById(R.id.tv_start_voice_tips)
val Activity.tvStartVoiceTips2: TextView get() = findViewById(R.id.tv_start_voice_tips2)
val Activity.tvStartVoiceTips3: TextView get() = findViewById(R.id.tv_start_voice_tips3)
val Activity.tvStartVoiceTips4: TextView get() = findViewById(R.id.tv_start_voice_tips4)
val Activity.tvStartVoiceTips5: TextView get() = findViewById(R.id.tv_start_voice_tips5)
val Activity.tvStartVoiceTips6: TextView get() = findViewById(R.id.tv_start_voice_tips6)
val Activity.tvVoiceDruation: TextView get() = findViewById(R.id.tvVoiceDruation)
val Activity.tvaddre: TextView get() = findViewById(R.id.tvaddre)
val Activity.videoBg: ConstraintLayout get() = findViewById(R.id.video_bg)
val Activity.videoIcon: CustomImageView get() = findViewById(R.id.videoIcon)
val Activity.voiceLayout: ConstraintLayout get() = findViewById(R.id.voiceLayout)
