/*
 * Immutable setting entry pairing a key and name with a nullable integer value.
 */
package com.fenmerex.net.bean

data class RoomSettings(val settingKey : String? = null,
                        val settingName: String? = null,
                        val settingValue: Int? = null)
