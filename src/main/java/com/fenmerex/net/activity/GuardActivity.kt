/*
 * Lists the anchors the user guards, with data from GuardViewModel and rows built by GuardHolder.
 * bindHolder also sets up the screen: the title, load-more turned off, and a right icon that opens
 * the guard rules page.
 */
package com.fenmerex.net.activity

import android.view.View
import com.cf.holder.IHolderBuilder
import com.cf.holder.QuickAdapter
import com.cf.holder.list.PageData
import com.fenmerex.net.R
import com.fenmerex.net.base.v2.BaseListActivity
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.utils.JumpUtils
import com.fenmerex.net.utils.Url

class GuardActivity : BaseListActivity<GuardViewModel>() {
  override fun bindHolder(adapter: QuickAdapter) {
    // 按类名反射创建列表项构建器
    val holderBuilder = Class.forName("GuardHolder" + "Builder").newInstance() as IHolderBuilder<*>
    adapter.addHolder(holderBuilder, null)
    // GuardViewModel returns the whole guardList from a single profile request, so there is no
    // next page to load.
    setLoadMoreEnable(false)
    setTitle("我的守护")
    rootBinding.rightIcon.apply {
      setImageResource(R.mipmap.ic_guard_desc)
      clickDelay {
        JumpUtils.startH5Activity(this@GuardActivity, Url.guardDesc, "守护规则")
      }
      visibility = View.VISIBLE
    }
  }

  override fun onSuccess(result: PageData) {
    super.onSuccess(result)
    // Hides the loading indicator after the base class has applied the result.
    dismissLoading()
  }
}
