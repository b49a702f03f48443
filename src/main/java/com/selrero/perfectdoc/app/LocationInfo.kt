package com.selrero.perfectdoc.app

/** The place the locating found (LocationViewModel): province, city and district names. */
data class LocationInfo(val province: String, val city: String, val district: String)
