// Stand-in for the kotlin-android-extensions synthetic accessors of layout activity_login
// (kotlinx.android.synthetic.main.activity_login.*; Kotlin 2 has no such plugin):
// each property finds the view of that id in the activity's content.
package kotlinx.android.synthetic.main.activity_login

import android.app.Activity
import android.widget.TextView
import com.fenmerex.net.R
import com.fenmerex.net.view.CustomImageView

val Activity.closeBtn: CustomImageView get() = findViewById(R.id.closeBtn)
val Activity.loginBtn: TextView get() = findViewById(R.id.loginBtn)
val Activity.loginOneBtn: TextView get() = findViewById(R.id.loginOneBtn)
val Activity.qqLogin: CustomImageView get() = findViewById(R.id.qqLogin)
val Activity.tvXiyi2: TextView get() = findViewById(R.id.tvXiyi2)
val Activity.tvYinSi: TextView get() = findViewById(R.id.tvYinSi)
val Activity.wxLogin: CustomImageView get() = findViewById(R.id.wxLogin)
