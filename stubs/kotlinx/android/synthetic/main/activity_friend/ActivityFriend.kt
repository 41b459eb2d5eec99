// Stand-in for the kotlin-android-extensions synthetic accessors of layout activity_friend
// (kotlinx.android.synthetic.main.activity_friend.*; Kotlin 2 has no such plugin):
// each property finds the view of that id in the activity's content.
package kotlinx.android.synthetic.main.activity_friend

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.fenmerex.net.R
import com.fenmerex.net.view.CustomImageView

val Activity.closeBtn: CustomImageView get() = findViewById(R.id.closeBtn)
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
