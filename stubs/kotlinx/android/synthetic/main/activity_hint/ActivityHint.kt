// Stand-in for the kotlin-android-extensions synthetic accessors of layout activity_hint
// (kotlinx.android.synthetic.main.activity_hint.*; Kotlin 2 has no such plugin):
// each property finds the view of that id in the activity's content.
package kotlinx.android.synthetic.main.activity_hint

import android.app.Activity
import com.fenmerex.net.R
import com.fenmerex.net.view.CustomImageView

val Activity.closeBtn: CustomImageView get() = findViewById(R.id.closeBtn)
