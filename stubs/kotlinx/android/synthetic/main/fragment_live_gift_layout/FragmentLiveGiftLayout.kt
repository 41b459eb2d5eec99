// Stand-in for the kotlin-android-extensions synthetic accessors of layout fragment_live_gift_layout
// (kotlinx.android.synthetic.main.fragment_live_gift_layout.*; Kotlin 2 has no such plugin):
// each property finds the view of that id in the fragment's content.
package kotlinx.android.synthetic.main.fragment_live_gift_layout

import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.fenmerex.net.R

val Fragment.llNoData: LinearLayout get() = view!!.findViewById(R.id.llNoData)
val Fragment.llPointLayout: LinearLayoutCompat get() = view!!.findViewById(R.id.llPointLayout)
val Fragment.viewPager: ViewPager get() = view!!.findViewById(R.id.view_pager)
