package com.fenmerex.net.base.v2

import androidx.lifecycle.ViewModel

/**
 * viewModel的工厂
 */
interface ViewModelFactory<V : ViewModel> {
    /**
     * 创建viewModel
     */
    fun createViewModel(): V
}
