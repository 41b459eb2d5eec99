package com.fenmerex.net.bean

/**
 * Asks the live room to show the card of the user [uid].
 */
class ShowLiveUserEvent(val uid: String)
