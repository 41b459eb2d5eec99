/*
 * Function annotation kept at runtime, so it can be found on a method by reflection.
 */
package com.fenmerex.net.net

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class NoWrapJson
