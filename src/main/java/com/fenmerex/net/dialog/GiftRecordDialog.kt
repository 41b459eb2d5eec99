/*
 * Lists gift activity for the current live room. The nested view model fetches one page of gift
 * dynamics for the room id. The adapter renders the items through a holder builder created by
 * reflection, after the base dialog's own setup.
 */
package com.fenmerex.net.dialog

import com.cf.holder.IHolderBuilder
import com.fenmerex.net.activity.LiveRoomActivity
import com.fenmerex.net.base.v2.BaseListViewModel
import com.fenmerex.net.manager.ApiManager
import com.fenmerex.net.manager.RoomCommonDataManager

class GiftRecordDialog(private val activity: LiveRoomActivity) :
    BaseListDialog<GiftRecordDialog.ViewModel>(activity) {
    override fun initView() {
        super.initView()
        binding.tvTitle.text = "礼物动态"
        // The holder builder is loaded by class name
        adapter
            .addHolder(
                Class.forName("GiftRecordHolder" + "Builder").newInstance() as IHolderBuilder<*>,
                null
            )
    }

    class ViewModel : BaseListViewModel() {
        override suspend fun loadData(exception: (Exception) -> Unit): List<*>? {
            val list = arrayListOf<Any>()
            // The page number comes from the inherited dataManager. A null response simply adds
            // nothing, so loadData returns an empty list and never null.
            ApiManager.giftDynamics(RoomCommonDataManager.roomId, dataManager.page)?.let {
                list.addAll(it)
            }
            return list
        }
    }
}
