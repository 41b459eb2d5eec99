/*
 * Binds one guard entry to a list row, showing its icon, level name and day count followed by 天.
 * It also reports a 1dp item size for every row except the last, which gets 0.
 */
package com.fenmerex.net.activity

import android.view.View

import com.cf.holder.BaseBindingHolder
import com.fenmerex.net.bean.UserGuard
import com.fenmerex.net.databinding.ItemGuardSubListBinding
import com.fenmerex.net.ext.dp2px
import com.fenmerex.net.ext.load

class SubGuardHolder(view: View) : BaseBindingHolder<UserGuard, ItemGuardSubListBinding>(view) {
    override fun convert(data: UserGuard) {
        binding.run {
            ivGuardIcon.load(data.guardIcon)
            tvGuardTitle.text = data.guardLevelName
            tvGuardDay.text = "${data.dayNum}天"
        }
    }

    override fun itemSize(): Int {
        // Example: with 3 items, positions 0 and 1 give 1dp and position 2 gives 0.
        return if (position == mAdapterCount - 1) 0 else 1.dp2px().toInt()
    }


}
