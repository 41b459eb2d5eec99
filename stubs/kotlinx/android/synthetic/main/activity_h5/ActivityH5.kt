// Stand-in for the kotlin-android-extensions synthetic accessors of layout activity_h5
// (kotlinx.android.synthetic.main.activity_h5.*; Kotlin 2 has no such plugin):
// each property finds the view of that id in the activity's content.
package kotlinx.android.synthetic.main.activity_h5

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import com.fenmerex.net.R
import com.fenmerex.net.view.CustomImageView

val Activity.htbackIcon: CustomImageView get() = findViewById(R.id.htbackIcon)
val Activity.llHtTitleLayout: LinearLayout get() = findViewById(R.id.llHtTitleLayout)
val Activity.tvhtTitle: TextView get() = findViewById(R.id.tvhtTitle)
val Activity.viHttool: View get() = findViewById(R.id.viHttool)
val Activity.webView: WebView get() = findViewById(R.id.webView)
