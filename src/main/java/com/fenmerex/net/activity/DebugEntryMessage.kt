package com.fenmerex.net.activity

/**
 * Debug entry of the live room: plays the given entry message (an IM "1005" message JSON) as if it
 * had arrived. It runs when created, as the debug menu creates it.
 */
class DebugEntryMessage(private val json: String, private val activity: LiveRoomActivity) : () -> Unit {
    init {
        invoke()
    }

    override fun invoke() {
        activity.handleMsg(json)
    }
}
