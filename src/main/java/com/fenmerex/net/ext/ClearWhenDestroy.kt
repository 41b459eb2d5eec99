/*
 * Declares a single cleanup callback that receives a nullable lifecycle owner.
 */
package com.fenmerex.net.ext

import androidx.lifecycle.LifecycleOwner

interface ClearWhenDestroy {
    /**
     * 当view销毁的时候执行
     */
    fun clear(owner: LifecycleOwner?): Unit
}
