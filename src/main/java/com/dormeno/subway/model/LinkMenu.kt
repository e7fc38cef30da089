/*
 * Maps a link menu document in the Firestore collection named by TABLE_LINK_MENUS, with one field
 * name constant for each property.
 */
package com.dormeno.subway.model

import com.google.firebase.firestore.ServerTimestamp
import java.io.Serializable
import java.util.Date

/**
 * All-default properties give Firestore a no-argument constructor to deserialize with, and an
 * updateTime left null is set to the server time when the document is written.
 */
data class LinkMenu(
    var title: String? = null,

    var contents: String? = null,

    var link: String? = null,

    var userId: String? = null,

    var active: Boolean = false,

    @ServerTimestamp
    var updateTime: Date? = null,
) : Serializable {
    // link is left out of the string form
    override fun toString(): String {
        return "LinkMenu(title=$title, contents=$contents, userId=$userId, active=$active, updateTime=$updateTime)"
    }

    companion object {
        const val TABLE_LINK_MENUS = "linkMenus"

        const val FIELD_TITLE = "title"
        const val FIELD_CONTENTS = "contents"
        const val FIELD_LINK = "link"
        const val FIELD_USER_ID = "userId"
        const val FIELD_ACTIVE = "active"
        const val FIELD_UPDATE_TIME = "updateTime"

        const val LIMIT = 100
    }
}
