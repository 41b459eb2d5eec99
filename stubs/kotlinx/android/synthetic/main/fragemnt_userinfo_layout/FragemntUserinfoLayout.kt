// Stand-in for the kotlin-android-extensions synthetic accessors of layout fragemnt_userinfo_layout
// (kotlinx.android.synthetic.main.fragemnt_userinfo_layout.*; Kotlin 2 has no such plugin):
// each property finds the view of that id in the fragment's content.
package kotlinx.android.synthetic.main.fragemnt_userinfo_layout

import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenmerex.net.R

val Fragment.flLiang: FrameLayout get() = view!!.findViewById(R.id.flLiang)
val Fragment.tvDays: TextView get() = view!!.findViewById(R.id.tvDays)
val Fragment.tvHangye: TextView get() = view!!.findViewById(R.id.tvHangye)
val Fragment.tvHome: TextView get() = view!!.findViewById(R.id.tvHome)
val Fragment.tvIdNo: TextView get() = view!!.findViewById(R.id.tvIdNo)
val Fragment.tvIdNoL: TextView get() = view!!.findViewById(R.id.tvIdNo_l)
val Fragment.tvSign: TextView get() = view!!.findViewById(R.id.tvSign)
val Fragment.tvXueli: TextView get() = view!!.findViewById(R.id.tvXueli)
