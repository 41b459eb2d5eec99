// Stand-in for the kotlin-android-extensions synthetic accessors of layout activity_search
// (kotlinx.android.synthetic.main.activity_search.*; Kotlin 2 has no such plugin):
// each property finds the view of that id in the activity's content.
package kotlinx.android.synthetic.main.activity_search

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.fenmerex.net.R
import com.fenmerex.net.view.CustomImageView
import com.fenmerex.net.widget.FlowLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Each read repeats findViewById, whereas the real synthetic accessors cache views per activity.
 */
val Activity.clearEdt: CustomImageView get() = findViewById(R.id.clearEdt)
val Activity.clearHistory: TextView get() = findViewById(R.id.clearHistory)
val Activity.contentLayout: NestedScrollView get() = findViewById(R.id.contentLayout)
val Activity.etSearch: EditText get() = findViewById(R.id.etSearch)
val Activity.flLayout: FlowLayout get() = findViewById(R.id.flLayout)
val Activity.historyLayout: ConstraintLayout get() = findViewById(R.id.historyLayout)
val Activity.ivBack: CustomImageView get() = findViewById(R.id.ivBack)
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val Activity.rvHot: RecyclerView get() = findViewById(R.id.rvHot)
val Activity.smartLayout: SmartRefreshLayout get() = findViewById(R.id.smartLayout)
val Activity.tvSearch: TextView get() = findViewById(R.id.tvSearch)
