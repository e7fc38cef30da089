package com.dormeno.subway.model

/**
 * A metro region of the region chooser: its code (Se, Bs, Dg, Dj, Gj) and its display name.
 */
data class RegionItem(val code: String, val name: String) {
    override fun toString(): String = name
}
