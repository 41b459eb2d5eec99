/*
 * First step of the flow. tvNext starts Zxzh2Fra and then calls finishSelf on the host, while tvXy
 * opens WebFra with only a title in its bundle.
 */
package com.fenmerex.net.fragment.mine

import android.os.Bundle
import android.view.View
import com.dorrivik.baselibrary.biz.ActivitySwitcher
import com.fenmerex.net.R
import com.fenmerex.net.base.BaseVmDbFragment
import com.fenmerex.net.databinding.FraZxzhBinding

/**
 *类描述：注销账号
 */
class ZxzhFra : BaseVmDbFragment<FraZxzhBinding>(), View.OnClickListener {

    private val viewBinding by lazy {
        FraZxzhBinding.inflate(layoutInflater)
    }

    override val binding: FraZxzhBinding get() {
        return viewBinding
    }

    override fun initView() {
        binding.tvNext.setOnClickListener(this)
        binding.tvXy.setOnClickListener(this)
    }


    override fun getTitleName(): String {
        return "注销账号"
    }

    override fun onClick(view: View) {
        // The bundle is used only by the tvXy branch; tvNext starts Zxzh2Fra with no arguments.
        var b = Bundle()
        when (view.id) {
            R.id.tvNext -> {
                ActivitySwitcher.startFragment(act, Zxzh2Fra::class.java)
                act.finishSelf()
            }
            // WebFra receives only the "title" key from here; this class passes no URL.
            R.id.tvXy -> {
                b.putString("title", "注销协议")
                ActivitySwitcher.startFragment(act, WebFra::class.java, b)
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }
}
