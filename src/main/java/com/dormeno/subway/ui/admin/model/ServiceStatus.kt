/*
 * Describes a service-status document in Firestore: app version, database update date, ad settings
 * and an active flag, with updateTime filled from server time when written as null.
 */
package com.dormeno.subway.ui.admin.model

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
): Serializable {
    /**
     * Each constant holds the stored name of one property.
     */
    companion object {
        const val FIELD_APP_VERSION = "appVersion"
        const val FIELD_DB_UPDATE_DATE = "dbUpdateDate"
        const val FIELD_AD_TYPE_DATE = "adType"
        const val FIELD_AD_ROTATE_DATE = "adRotate"
        const val FIELD_ACTIVE = "active"
        const val FIELD_UPDATE_TIME = "updateTime"
    }
}
