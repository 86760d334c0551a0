package com.dalrotia.android.domain.trip.models

/**
 * A seat starts, ends and is served where and by whom its flight is.
 */
typealias AirSeatStart = ProductAirStart
typealias AirSeatEnd = ProductAirEnd
typealias AirSeatServiceProvider = ProductAirServiceProvider1
