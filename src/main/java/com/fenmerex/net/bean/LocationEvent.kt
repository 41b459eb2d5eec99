/*
 * Mutable holder of a city name with latitude and longitude as strings.
 */
package com.fenmerex.net.bean

class LocationEvent(var city: String,var lat: String,var lon: String)
