// Stand-in for the kotlin-android-extensions synthetic accessors of layout activity_teenagers_open
// (kotlinx.android.synthetic.main.activity_teenagers_open.*; Kotlin 2 has no such plugin):
// each property finds the view of that id in the activity's content.
package kotlinx.android.synthetic.main.activity_teenagers_open

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.fenmerex.net.R

val Activity.etPwd: EditText get() = findViewById(R.id.et_pwd)
val Activity.etPwd1: TextView get() = findViewById(R.id.et_pwd_1)
val Activity.etPwd2: TextView get() = findViewById(R.id.et_pwd_2)
val Activity.etPwd3: TextView get() = findViewById(R.id.et_pwd_3)
val Activity.etPwd4: TextView get() = findViewById(R.id.et_pwd_4)
val Activity.tvOpen: TextView get() = findViewById(R.id.tv_open)
val Activity.tvTips: TextView get() = findViewById(R.id.tv_tips)
val Activity.tvTitleName: TextView get() = findViewById(R.id.tv_title_name)
val Activity.tvTitleTips: TextView get() = findViewById(R.id.tv_title_tips)
