/*
 * Renders one Guard entry: the anchor's avatar, name and live badge, plus a nested list of the
 * users guarding that anchor. Tapping the row opens the anchor's live room. The nested adapter is
 * created lazily and attached to the inner RecyclerView when the context is set. Each convert
 * refills it, so a recycled row shows only the current entry's guards.
 */
package com.fenmerex.net.activity

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cf.holder.BaseBindingHolder
import com.cf.holder.IHolderBuilder
import com.cf.holder.QuickAdapter
import com.cf.holder.divider.DefaultItemDecoration
import com.fenmerex.net.bean.Guard
import com.fenmerex.net.databinding.ItemGuardItemBinding
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.ext.dp2px
import com.fenmerex.net.ext.load
import com.fenmerex.net.utils.JumpUtils

class GuardHolder(v: View) : BaseBindingHolder<Guard, ItemGuardItemBinding>(v) {

  /**
   * adapterContext is asserted non-null, so this adapter must not be touched before the context is
   * set. onContextSet is its first use.
   */
  val adapter by lazy {
    val guardAdapter = QuickAdapter(adapterContext!!)
    // 按类名反射创建子列表项构建器
    val holderBuilder = Class.forName("SubGuardHolder" + "Builder").newInstance() as IHolderBuilder<*>
    guardAdapter.addHolder(holderBuilder, null)
    guardAdapter
  }

  override fun onContextSet() {
    super.onContextSet()
    initRecycleView()
  }

  fun initRecycleView() {
    binding.rlvView.apply {
      adapter = this@GuardHolder.adapter
      layoutManager = LinearLayoutManager(context)
      // onContextSet runs once per holder, so each inner list gets one divider decoration.
      addItemDecoration(DefaultItemDecoration.create(color= Color.parseColor("#1A333333")))
    }
  }

  override fun convert(data: Guard) {
    binding.ivAvatar.load(data.anchorHeadImg, radius = 8.dp2px().toInt())
    binding.tvGuardName.text = data.anchorNickName
    // Only an isLive value of 1 shows the badge, and any other value hides it.
    binding.isLiveIv.visibility = if (data.isLive == 1) {
      View.VISIBLE
    } else {
      View.GONE
    }
    adapter.setData(data.userGuardList)
    // A null roomId is passed as an empty string.
    binding.root.clickDelay { JumpUtils.startLiveRoomActivity(context, data.roomId ?: "") }
  }


}
