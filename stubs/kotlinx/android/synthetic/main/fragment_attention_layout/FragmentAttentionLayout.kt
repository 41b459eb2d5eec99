// Stand-in for the kotlin-android-extensions synthetic accessors of layout fragment_attention_layout
// (kotlinx.android.synthetic.main.fragment_attention_layout.*; Kotlin 2 has no such plugin):
// each property finds the view of that id in the fragment's content.
package kotlinx.android.synthetic.main.fragment_attention_layout

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fenmerex.net.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

val Fragment.llNoData: LinearLayout get() = view!!.findViewById(R.id.ll_no_data)
val Fragment.recyclerView: RecyclerView get() = view!!.findViewById(R.id.recyclerView)
val Fragment.smartLayout: SmartRefreshLayout get() = view!!.findViewById(R.id.smart_layout)
