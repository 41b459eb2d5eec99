// Stand-in for the kotlin-android-extensions synthetic accessors of layout activity_login_improveinfo
// (kotlinx.android.synthetic.main.activity_login_improveinfo.*; Kotlin 2 has no such plugin):
// each property finds the view of that id in the activity's content.
package kotlinx.android.synthetic.main.activity_login_improveinfo

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenmerex.net.R
import com.fenmerex.net.view.CustomImageView

val Activity.closeBtn: CustomImageView get() = findViewById(R.id.closeBtn)
val Activity.edtName: EditText get() = findViewById(R.id.edtName)
val Activity.ivLogo: CustomImageView get() = findViewById(R.id.ivLogo)
val Activity.loginBtn: TextView get() = findViewById(R.id.loginBtn)
val Activity.manLayout: ConstraintLayout get() = findViewById(R.id.manLayout)
val Activity.womanLayout: ConstraintLayout get() = findViewById(R.id.womanLayout)
