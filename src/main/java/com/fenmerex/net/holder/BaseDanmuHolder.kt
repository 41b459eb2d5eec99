/*
 * Base for lifecycle-bound, view-binding holders that must send a CommonResultBean message and
 * clear themselves. It passes its lifecycle owner on to BaseHolder.
 */
package com.fenmerex.net.holder

import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

import com.fenmerex.net.bean.CommonResultBean

abstract class BaseDanmuHolder<VB : ViewBinding>(lifecycleOwner: LifecycleOwner) :
    BaseHolder<VB>(lifecycleOwner) {
    /**
     * 发送消息
     */
    abstract fun sendMessage(msgBean: CommonResultBean?)

    /**
     * 清理
     */
    abstract fun clear()
}
