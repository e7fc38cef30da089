/*
 * Maps a notice document in the Firestore collection named by TABLE_ENOTICES, with constants for
 * its field names.
 */
package com.dormeno.subway.model

import com.google.firebase.firestore.ServerTimestamp
import java.io.Serializable
import java.util.Date

/**
 * Defaults on every property give Firestore the no-argument constructor it needs to deserialize,
 * and a null updateTime is filled with the server time on write.
 */
data class ENotice(
    var title: String? = null,

    var contents: String? = null,

    var userId: String? = null,

    var active: Boolean = false,

    @ServerTimestamp
    var updateTime: Date? = null,
) : Serializable {
    companion object {
        const val TABLE_ENOTICES = "eNotices"

        const val FIELD_TITLE = "title"
        const val FIELD_CONTENTS = "contents"
        const val FIELD_USER_ID = "userId"
        const val FIELD_ACTIVE = "active"
        const val FIELD_UPDATE_TIME = "updateTime"

        const val LIMIT = 100
    }
}
