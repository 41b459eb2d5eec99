// Stand-in for the kotlin-android-extensions synthetic accessors of layout activity_search2
// (kotlinx.android.synthetic.main.activity_search2.*; Kotlin 2 has no such plugin):
// each property finds the view of that id in the activity's content.
package kotlinx.android.synthetic.main.activity_search2

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenmerex.net.R
import com.fenmerex.net.view.CustomImageView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

val Activity.clearEdt: CustomImageView get() = findViewById(R.id.clearEdt)
val Activity.edtSearch: EditText get() = findViewById(R.id.edtSearch)
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val Activity.smartLayout: SmartRefreshLayout get() = findViewById(R.id.smartLayout)
val Activity.tvCancel: TextView get() = findViewById(R.id.tvCancel)
