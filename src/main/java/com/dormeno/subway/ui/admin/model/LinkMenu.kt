/*
 * Describes a link-menu document mapped to Firestore: title, contents, link, author id and an
 * active flag. Defaults on every property give Firestore's object mapping the no-argument
 * constructor it needs.
 */
package com.dormeno.subway.ui.admin.model

import com.google.firebase.firestore.ServerTimestamp
import java.io.Serializable
import java.util.Date

data class LinkMenu (
    var title: String? = null,
    var contents: String?= null,
    var link: String?= null,
    var userId: String? = null,
    var active: Boolean = false,
    @ServerTimestamp
    var updateTime: Date? = null,
): Serializable {
    // The link is left out of the string form.
    override fun toString(): String {
        return "LinkMenu(title=$title, contents=$contents, userId=$userId, active=$active, updateTime=$updateTime)"
    }

    /**
     * Field-name strings, each equal to the name of the property it stands for.
     */
    companion object {
        const val FIELD_TITLE = "title"
        const val FIELD_CONTENTS = "contents"
        const val FIELD_LINK = "link"
        const val FIELD_USER_ID = "userId"
        const val FIELD_ACTIVE = "active"
        const val FIELD_UPDATE_TIME = "updateTime"
    }
}
