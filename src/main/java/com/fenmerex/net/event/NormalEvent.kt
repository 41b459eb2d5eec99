package com.fenmerex.net.event

/**
 * An app-wide EventBus notice; [event] says which one.
 */
class NormalEvent(val event: Int) {
    companion object {
        /** The user signed out or switched account. */
        const val Logout = 1

        /** The balance changed (recharge or exchange); account screens reload it. */
        const val DoAccount = 2
    }
}
