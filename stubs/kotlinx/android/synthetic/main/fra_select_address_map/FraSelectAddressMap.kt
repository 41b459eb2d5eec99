// Stand-in for the kotlin-android-extensions synthetic accessors of layout fra_select_address_map
// (kotlinx.android.synthetic.main.fra_select_address_map.*; Kotlin 2 has no such plugin):
// each property finds the view of that id in the activity's content.
package kotlinx.android.synthetic.main.fra_select_address_map

import android.app.Activity
import android.widget.TextView
import com.fenmerex.net.R

val Activity.tvAddress: TextView get() = findViewById(R.id.tvAddress)
