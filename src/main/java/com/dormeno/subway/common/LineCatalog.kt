package com.dormeno.subway.common

import unnamed.CodeTables

/** The Seoul lines of the train map: their codes, and the names the open API knows them by. */
object LineCatalog {
    private val apiNames = mapOf(
        "1" to "1호선", "2" to "2호선", "3" to "3호선", "4" to "4호선", "5" to "5호선", "6" to "6호선",
        "7" to "7호선", "8" to "8호선", "9" to "9호선", "kyun" to "경의중앙선", "kong" to "공항철도",
        "chun" to "경춘선", "subu" to "수인분당선", "sinb" to "신분당선", "uise" to "우이신설선",
        "seoh" to "서해선", "kyeo" to "경강선", "gtxa" to "GTX-A", "sl" to "신림선",
    )

    /** The line codes with realtime positions, in tab order. */
    @JvmStatic
    fun lineCodes(): List<String> = CodeTables.getKeys().map { it as String }

    /** The open API's name of a line (subwayNm), e.g. "2" -> "2호선". */
    @JvmStatic
    fun lineName(code: String): String = apiNames[code] ?: ""
}
