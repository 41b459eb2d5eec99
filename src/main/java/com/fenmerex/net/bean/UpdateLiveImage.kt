/*
 * Holds one mutable, non-null liveImage string; equality is by reference.
 */
package com.fenmerex.net.bean

class UpdateLiveImage(
    var liveImage: String
)
