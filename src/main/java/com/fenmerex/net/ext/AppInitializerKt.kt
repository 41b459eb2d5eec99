/*
 * Holds the global background flag that AppInitializer updates on lifecycle transitions.
 */
@file:JvmName("AppInitializerKt")

package com.fenmerex.net.ext

var isBackground: Boolean = false
