/*
 * Pairs a page number, starting at 1, with that page's items, which may be null.
 */
package com.cf.holder.list

data class PageData(var page: Int = 1, var list: List<*>?)
