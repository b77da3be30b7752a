package com.telnetro.bruynzeelkeukens.mykitchenspace.measure.manual

/**
 * One line drawn on the MeasureSpaceView: its end points and length in pixels, and the real length
 * in meters that the user gave it or that the previous line's scale gave it (0 while unknown).
 */
class MeasureLine(val startX: Float, val startY: Float, val endX: Float, val endY: Float, val pixelLength: Double) {
    var realLength: Double = 0.0
}
