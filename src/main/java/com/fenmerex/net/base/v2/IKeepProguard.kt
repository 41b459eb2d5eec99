package com.fenmerex.net.base.v2

/**
 * Marks classes whose names and members must survive shrinking (they are read by reflection or
 * Gson).
 */
interface IKeepProguard
