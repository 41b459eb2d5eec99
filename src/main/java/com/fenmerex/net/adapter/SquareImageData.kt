/*
 * Holds one picture URL together with the full list it belongs to.
 */
package com.fenmerex.net.adapter

class SquareImageData(val url:String?,val picList:List<String>)
