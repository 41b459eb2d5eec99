/*
 * Empty class with no fields or members; its instances carry no data.
 */
package com.fenmerex.net.bean

class RefulshMsgCountEven
