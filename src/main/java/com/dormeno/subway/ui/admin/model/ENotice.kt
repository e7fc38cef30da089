/*
 * Describes a notice document mapped to Firestore; a null updateTime is replaced with the server's
 * time when the document is written.
 */
package com.dormeno.subway.ui.admin.model

import com.google.firebase.firestore.ServerTimestamp
import java.io.Serializable
import java.util.Date

data class ENotice(
    var title: String? = null,
    var contents: String? = null,
    var userId: String? = null,
    var active: Boolean = false,
    @ServerTimestamp
    var updateTime: Date? = null,
): Serializable {
    /**
     * Each constant equals its property's stored field name.
     */
    companion object {
        const val FIELD_TITLE = "title"
        const val FIELD_CONTENTS = "contents"
        const val FIELD_USER_ID = "userId"
        const val FIELD_ACTIVE = "active"
        const val FIELD_UPDATE_TIME = "updateTime"
    }
}
