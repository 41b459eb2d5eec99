/*
 * Binds one guard-level item in a pop-up list. It shows the level name and marks the item selected
 * when its name equals the name of RoomCommonDataManager.selectedGuard. Background and text colors
 * depend on whether the selected guard's level name contains "黄金", so every item shares the same
 * styling. A click records the item's bounds and reports the item to RoomCommonDataManager.
 */
package com.fenmerex.net.holder

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import com.cf.holder.BaseBindingHolder
import com.fenmerex.net.R
import com.fenmerex.net.bean.UserGuard
import com.fenmerex.net.databinding.ItemPopGuardBinding
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.manager.RoomCommonDataManager
import com.fenmerex.net.utils.XLog

class PopGuardHolder(v: View) : BaseBindingHolder<UserGuard, ItemPopGuardBinding>(v) {
    override fun convert(data: UserGuard) {

        val selectedGuard = RoomCommonDataManager.selectedGuard
        val guardLevelName = selectedGuard?.guardLevelName

        binding.nameTv.text = data.guardLevelName

        // 选择了当前
        binding.nameTv.isSelected = (guardLevelName == data.guardLevelName)
        binding.root.setBackgroundResource(
            if (guardLevelName?.contains("黄金") == true) {
                R.drawable.bg_guard_item_2
            } else {
                R.drawable.bg_guard_item_1
            }
        )
        binding.nameTv.setTextColor(
            itemView.resources.getColorStateList(
                if (guardLevelName?.contains("黄金") == true) {
                    R.color.pop_guard_text_color2
                } else {
                    R.color.pop_guard_text_color
                }
            ))


        XLog.d("GuardHolder", " ${guardLevelName} ${data.guardLevelName} ${(guardLevelName == data.guardLevelName)}")

        binding.root.clickDelay {
            // Converts the item's drawing bounds into the parent's coordinates. If the cast or
            // offset throws, the error is printed, rect keeps the local bounds, and the selection
            // is still reported.
            rect = Rect()
            itemView.getDrawingRect(rect)
            try {
                (itemView.parent as ViewGroup).offsetDescendantRectToMyCoords(itemView, rect)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            RoomCommonDataManager.onGuardSelected(data)
        }
    }
}
