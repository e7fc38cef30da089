/*
 * Maps a link notice document in the TABLE_LINK_NOTICES collection, and only active and fireTime
 * have field name constants.
 */
package com.dormeno.subway.model

import com.google.firebase.firestore.ServerTimestamp
import java.io.Serializable
import java.util.Date

/**
 * A null fireTime is replaced by the server timestamp when the document is written.
 */
data class LinkNotice(
    var title: String? = null,

    var content: String? = null,

    var link: String? = null,

    var active: Boolean = false,

    @ServerTimestamp
    var fireTime: Date? = null,
) : Serializable {
    companion object {
        const val TABLE_LINK_NOTICES = "linkNotices"

        const val FIELD_ACTIVE = "active"
        const val FIELD_FIRE_TIME = "fireTime"

        const val LIMIT = 100
    }
}
