package com.fenmerex.net.activity

/**
 * Debug entry of the live room: shows the given chat message (an IM "1005" message JSON) as if it
 * had arrived. It runs when created, as the debug menu creates it.
 */
class DebugSpeechMessage(private val json: String, private val activity: LiveRoomActivity) : () -> Unit {
    init {
        invoke()
    }

    override fun invoke() {
        activity.handleMsg(json)
    }
}
