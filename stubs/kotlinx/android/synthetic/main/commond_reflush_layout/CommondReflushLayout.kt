// Stand-in for the kotlin-android-extensions synthetic accessors of layout commond_reflush_layout
// (kotlinx.android.synthetic.main.commond_reflush_layout.*; Kotlin 2 has no such plugin):
// each property finds the view of that id in the activity's or fragment's content.
package kotlinx.android.synthetic.main.commond_reflush_layout

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fenmerex.net.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val Activity.smartLayout: SmartRefreshLayout get() = findViewById(R.id.smartLayout)

val Fragment.recyclerView: RecyclerView get() = view!!.findViewById(R.id.recyclerView)
val Fragment.smartLayout: SmartRefreshLayout get() = view!!.findViewById(R.id.smartLayout)
