/*
 * Maps a service status document in the TABLE_SERVICE_STATUS collection, which holds an app
 * version, a database update date stored as a string, ad settings and an active flag.
 */
package com.dormeno.subway.model

import com.google.firebase.firestore.ServerTimestamp
import java.io.Serializable
import java.util.Date

data class ServiceStatus(
    var appVersion: String? = null,

    var dbUpdateDate: String? = null,

    var adType: String? = null,

    var adRotate: Boolean = false,

    var active: Boolean = false,

    @ServerTimestamp
    var updateTime: Date? = null,
) : Serializable {
    companion object {
        const val TABLE_SERVICE_STATUS = "serviceStatus"

        const val FIELD_APP_VERSION = "appVersion"
        const val FIELD_DB_UPDATE_DATE = "dbUpdateDate"
        /**
         * The values of these constants match the property names adType and adRotate, and
         * Firestore looks fields up by those names.
         */
        const val FIELD_AD_TYPE_DATE = "adType"
        const val FIELD_AD_ROTATE_DATE = "adRotate"
        const val FIELD_ACTIVE = "active"
        const val FIELD_UPDATE_TIME = "updateTime"
    }
}
