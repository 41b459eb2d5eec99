package com.fenmerex.net.event

/**
 * Posted when the message-style resources were refreshed; [type] says which set (0 = all).
 */
class ResourceUpdateEvent(val type: Int)
