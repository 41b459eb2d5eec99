/*
 * Adapter view holder that keeps the item's ViewBinding in mBinding alongside its view.
 */
package com.fenmerex.net.base

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class BaseViewBindingHolder<VB: ViewBinding>(view: View, val mBinding :VB):BaseViewHolder(view){

}
