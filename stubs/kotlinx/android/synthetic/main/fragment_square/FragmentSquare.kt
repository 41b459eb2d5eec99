// Stand-in for the kotlin-android-extensions synthetic accessors of layout fragment_square
// (kotlinx.android.synthetic.main.fragment_square.*; Kotlin 2 has no such plugin):
// each property finds the view of that id in the fragment's content.
package kotlinx.android.synthetic.main.fragment_square

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.fenmerex.net.R
import com.fenmerex.net.view.CustomImageView
import com.google.android.material.tabs.TabLayout

val Fragment.indicator: TabLayout get() = view!!.findViewById(R.id.indicator)
val Fragment.ivPulish: CustomImageView get() = view!!.findViewById(R.id.iv_pulish)
val Fragment.recyclerView: RecyclerView get() = view!!.findViewById(R.id.recyclerView)
val Fragment.searchLayout: ConstraintLayout get() = view!!.findViewById(R.id.searchLayout)
val Fragment.statusPlaceView: View get() = view!!.findViewById(R.id.statusPlaceView)
val Fragment.tvMore: TextView get() = view!!.findViewById(R.id.tvMore)
val Fragment.viewPager: ViewPager get() = view!!.findViewById(R.id.viewPager)
