/*
 * Seeds the test server with an anchor whose room has a fixed latitude and longitude, then signs
 * in a different viewer. It joins OtherViewModel.getLiveList to a NearByLiveListAdapter on a
 * RecyclerView built by hand inside the main screen. homeLiveData feeds the adapter; the test
 * waits for the anchor's room to arrive, then lays the list out itself so the anchor's row can be
 * read.
 */
package com.fenmerex.net.adapter

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenmerex.net.R
import com.fenmerex.net.TestServer
import com.fenmerex.net.app.BaseApp
import com.fenmerex.net.viewmodel.OtherViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Nearby lives. Nothing in the app shows them: the list is asked for through the view
 * model's getLiveList and shown with its adapter, on the main screen, as a page would join them.
 */
@RunWith(RobolectricTestRunner::class)
class NearByLiveListAdapterTest {

    @Test
    fun nearbyLivesAreFetchedAndShownWithTheirDistanceFromTheViewer() {
        val anchor = TestServer.register("13820000081", "附近主播辛")
        // The anchor's server id is used to find its row, wherever the list happens to place it.
        val anchorId = TestServer.call("userInfo", token = anchor)["data"].asJsonObject["id"].asString
        TestServer.call("addRoom", """{"title":"附近","image":"cover/x.png","lat":"30.0","lon":"120.0","city":"杭州"}""", anchor)
        TestServer.signIn("13820000082", "附近观众")
        val main = TestServer.startMain()

        val viewModel = ViewModelProvider(main)[OtherViewModel::class.java]
        val adapter = NearByLiveListAdapter(R.layout.item_neary_live_layout)
        val list = RecyclerView(main).apply { layoutManager = LinearLayoutManager(main); this.adapter = adapter }
        viewModel.homeLiveData.observe(main) { adapter.setList(it.dataList) }
        // The viewer stands at the room's latitude and 0.1 degree east of its longitude of 120.0,
        // which gives the distance checked at the end.
        viewModel.getLiveList("""{"pageNo":"1","pageSize":"10","lat":"30.0","lng":"120.1"}""")
        TestServer.await { adapter.data.any { it.id == anchorId } }

        // This list is never attached to a window, so it does not lay itself out; measuring and
        // laying it out 20000 px tall binds rows well past one screen, so
        // findViewHolderForAdapterPosition can return the anchor's row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        val row = list.findViewHolderForAdapterPosition(adapter.data.indexOfFirst { it.id == anchorId })!!.itemView
        assertEquals("附近主播辛", row.findViewById<TextView>(R.id.tvUserName).text.toString())
        // 0.1 degree of longitude at latitude 30: 9.6 km
        assertEquals("9.6km", row.findViewById<TextView>(R.id.tvLiveDis).text.toString())
    }
}
