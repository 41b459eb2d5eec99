/*
 * Binds share-dialog items through view binding, showing each item's image and name and reporting
 * the tapped item's name to the callback.
 */
package com.fenmerex.net.adapter

import com.dorrivik.baselibrary.bean.ShareItemBean
import com.fenmerex.net.base.BaseBindingAdapter
import com.fenmerex.net.base.BaseViewBindingHolder
import com.fenmerex.net.databinding.ItemShareDialogBinding
import com.fenmerex.net.ext.clickDelay

class ShareAdapter(val click: (String) -> Unit) :
    BaseBindingAdapter<ItemShareDialogBinding, ShareItemBean>() {

    override fun convert(holder: BaseViewBindingHolder<ItemShareDialogBinding>, item: ShareItemBean) {
        holder.mBinding.ivImg.setImageResource(item.res)
        holder.mBinding.tvName.setText(item.name)
        // The callback receives only the name, so items that share a name can't be told apart.
        holder.mBinding.root.clickDelay {
            click(item.name)
        }
    }
}
