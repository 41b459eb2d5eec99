/*
 * Paged gift-record screen built on BaseListActivity with the ViewModel from GiftRecordDialog. It
 * sets the title, hides the loading indicator after each successful page and registers the row
 * builder.
 */
package com.fenmerex.net.activity

import com.cf.holder.IHolderBuilder
import com.cf.holder.QuickAdapter
import com.cf.holder.list.PageData
import com.fenmerex.net.R
import com.fenmerex.net.base.v2.BaseListActivity
import com.fenmerex.net.dialog.GiftRecordDialog.ViewModel

/**
 * 礼物记录
 */
class GiftRecordActivity : BaseListActivity<ViewModel>() {

  override fun initContentView() {
    super.initContentView()
    setTitle(R.string.gift_record_title)
  }


  override fun onSuccess(result: PageData) {
    super.onSuccess(result)
    // Runs after the base class has handled the page, so the indicator closes only once the data
    // is applied.
    dismissLoading()
  }

  override fun bindHolder(adapter: QuickAdapter) {
    // 按类名反射创建列表项构建器
    val holderBuilder = Class.forName("GiftRecordHolder" + "Builder").newInstance() as IHolderBuilder<*>
    adapter.addHolder(holderBuilder, null)
  }
}
