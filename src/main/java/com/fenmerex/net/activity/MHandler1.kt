package com.fenmerex.net.activity

import android.os.Handler
import android.os.Looper

/**
 * The live room's main-thread handler for its repeating tasks (the heartbeat).
 */
class MHandler1 : Handler(Looper.getMainLooper())
