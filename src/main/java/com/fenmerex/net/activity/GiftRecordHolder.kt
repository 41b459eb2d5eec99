/*
 * Binds one GiftDynamics record into a list row: the sender's avatar and nickname, the gift icon,
 * the name with its price, the anchor value and the count. It also shows a relative time label
 * that getTimeAgo derives from createDate.
 */
package com.fenmerex.net.activity

import android.view.View
import com.cf.holder.BaseBindingHolder
import com.fenmerex.net.bean.GiftDynamics
import com.fenmerex.net.databinding.ItemGiftRecordBinding
import com.fenmerex.net.ext.load
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class GiftRecordHolder(v: View) : BaseBindingHolder<GiftDynamics, ItemGiftRecordBinding>(v) {
  override fun convert(data: GiftDynamics) {
    getBinding().apply {

      headIv.load(data.user?.icon)
      nameTv.text = data.user?.nickname
      giftIv.load(data.giftIcon)
      titleTv.text = "${data.giftName} | 价格${data.gongxian}"
      descTv.text =  "主播值+${data.zbZuanshi}"
      countTv.text = "数量+${data.count}"
      timeTv.text = getTimeAgo(data.createDate)
    }
  }

  /**
   * Parses the date in the default time zone and takes the elapsed seconds. It then picks the
   * largest unit that is at least one, counting a month as 30 days and a year as 365. For example,
   * 45 days gives months 1 and years 0, so the result is "1个月前".
   */
  fun getTimeAgo(createDate: String?): String {
    if (createDate == null) return "--"
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    // SimpleDateFormat.parse throws ParseException for text that does not match the pattern,
    // rather than returning null.
    val dateTime = dateFormat.parse(createDate)
    val nowTime = Date()
    if (dateTime == null) return "Invalid date"
    val diff = (nowTime.time - dateTime.time) / 1000

    val minutes = diff / 60
    val hours = minutes / 60
    val days = hours / 24
    val weeks = days / 7
    val months = days / 30
    val years = days / 365

    return when {
      years > 0 -> "${years}年前"
      months > 0 -> "${months}个月前"
      weeks > 0 -> "${weeks}周前"
      days > 0 -> "${days}天前"
      hours > 0 -> "${hours}小时前"
      minutes > 0 -> "${minutes}分钟前"
      else -> "${diff}秒前"
    }
  }
}
