/*
 * Menu screen titled 消息隐私提醒 whose three rows each open a further settings fragment through
 * ActivitySwitcher.startFragment. initView registers the fragment as the click listener for the
 * rows, and onClick picks the target fragment by the tapped view's id. It holds no state of its
 * own beyond the lazily inflated binding.
 */
package com.fenmerex.net.fragment.mine

import android.view.View
import com.dorrivik.baselibrary.biz.ActivitySwitcher
import com.fenmerex.net.R
import com.fenmerex.net.base.BaseVmDbFragment
import com.fenmerex.net.databinding.FraXxtxBinding

class XxtxFra : BaseVmDbFragment<FraXxtxBinding>(), View.OnClickListener {
    private val bindingDelegate by lazy { FraXxtxBinding.inflate(layoutInflater) }

    override val binding: FraXxtxBinding get() {
        return bindingDelegate
    }

    override fun initView() {
        binding.llPbsx.setOnClickListener(this)
        binding.llKbtx.setOnClickListener(this)
        binding.llYcbd.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        // Clicks from views with any other id do nothing.
        when (view.id) {
            R.id.llPbsx -> {
                ActivitySwitcher.startFragment(
                    act, PbsxFra::class.java
                )
            }

            R.id.llKbtx -> {
                ActivitySwitcher.startFragment(
                    act, KbtxFra::class.java
                )
            }

            R.id.llYcbd -> {
                ActivitySwitcher.startFragment(
                    act, YcbdFra::class.java
                )
            }
        }

    }

    override fun getTitleName(): String {
        return "消息隐私提醒"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
