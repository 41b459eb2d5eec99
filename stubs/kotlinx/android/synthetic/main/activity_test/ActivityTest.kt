// Stand-in for the kotlin-android-extensions synthetic accessors of layout activity_test
// (kotlinx.android.synthetic.main.activity_test.*; Kotlin 2 has no such plugin):
// each property finds the view of that id in the activity's content.
package kotlinx.android.synthetic.main.activity_test

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.fenmerex.net.R

val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
