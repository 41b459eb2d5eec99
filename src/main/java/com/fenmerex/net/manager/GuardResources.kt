/*
 * Groups three mutable background resources typed Any, each defaulting to a bundled drawable.
 */
package com.fenmerex.net.manager

import com.fenmerex.net.R

class GuardResources(var chatBg: Any = R.drawable.bg_chat_message1, var danmuBg: Any = R.drawable.bg_chat_danmu, var userHeadBg: Any = R.drawable.bg_chat_danmu)
