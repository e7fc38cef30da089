package com.dormeno.subway.util

import android.content.Context
import unnamed.SubwayUtils
import kotlin.math.atan2

/** Line labels and colours, and the direction of a train arrow on the metro map. */
object TextFormatter {
    /** The short label of a line for its tab ("1", "경의" ...). */
    @JvmStatic
    fun lineLabel(context: Context, line: String): String? = SubwayUtils.getLineShortName(context, line)

    /** The colour resource of a line. */
    @JvmStatic
    fun lineColor(line: String): Int = SubwayUtils.getLineColor(line)

    /** The rotation in degrees of an arrow from (x1, y1) toward (x2, y2) on the map image. */
    @JvmStatic
    fun calcRotAngle(x1: Double, y1: Double, x2: Double, y2: Double): Double =
        Math.toDegrees(atan2(y2 - y1, x2 - x1))

    /** The same arrow rotation for float points (the route map stores it as a station's rotation). */
    @JvmStatic
    fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float =
        calcRotAngle(x1.toDouble(), y1.toDouble(), x2.toDouble(), y2.toDouble()).toFloat()
}
