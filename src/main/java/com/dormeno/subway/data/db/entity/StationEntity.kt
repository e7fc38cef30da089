/*
 * Holds one station record as a parcelable data class whose 29 constructor properties are the
 * stored columns, with body properties for collected values that have no column. Alias properties
 * read and write those same columns under other names. The facilityN flags map onto the
 * comma-separated names in facilities through the FACILITIES table. writeToParcel and CREATOR pass
 * the 29 columns in constructor order, so the two must change together.
 */
package com.dormeno.subway.data.db.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * One row of tb_station. The constructor takes the 29 columns in table order; the properties
 * below the constructor are the other names callers use for the same columns.
 */
data class StationEntity(
    var code: String,                   // 역코드
    var line: String,                   // 호선
    var exCode: String?,                // 외부코드
    var name: String,                   // 역명
    var subName: String?,               // 부역명
    var divisionName: String?,          // 환승역 묶음 이름
    var enName: String?,
    var zhName: String?,
    var jaName: String?,
    var latitude: Double?,
    var longitude: Double?,
    var telNum: String?,
    var desc: String?,
    var upCode: String?,                // 상행 인접역 코드 (쉼표로 구분)
    var downCode: String?,              // 하행 인접역 코드 (쉼표로 구분)
    var platform: String?,
    var platformType: String?,
    var fallingDoor: String?,
    var fallingDoorType: String?,
    var toiletPosition: String?,
    var toiletPositionType: String?,
    var crossingPossible: String?,
    var crossingPossibleType: String?,
    var address: String?,
    var roadAddress: String?,
    var exits: String?,
    var facilities: String?,
    var facilities2: String?,
    var region: String                  // 지역 코드 (Se, Bs, Dg, Dj, Gj)
) : Parcelable {

    /** An empty station of one region, filled field by field (admin collectors). */
    constructor(cityCode: String) : this(
        "", "", null, "", null, null, null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null, null, null, cityCode
    )

    // 수집 데이터 중 tb_station 에 컬럼이 없는 값 (저장되지 않음)
    var frCode: String? = null
    /**
     * Properties declared in the body, like these, are outside the data class's equals, hashCode,
     * toString and copy, and writeToParcel skips them, so they are lost when the entity is
     * parceled or copied.
     */
    var elevatorInfo: String? = null
    var escalatorInfo: String? = null
    var lockerInfo: String? = null
    var parkingInfo: String? = null
    var bicycleInfo: String? = null
    var transferInfo: String? = null
    var imageUrl: String? = null

    /**
     * Each alias below reads, and where it is a var writes, one constructor property, so a change
     * through any name shows under all the others and in the parcel.
     */
    var stationCode: String
        get() = code
        set(value) { code = value }
    val stationId: String get() = code
    val stationCd: String get() = code

    var stationName: String
        get() = name
        set(value) { name = value }
    val nameKo: String get() = name
    val koreanName: String get() = name
    val displayName: String get() = name

    var lineCode: String
        get() = line
        set(value) { line = value }
    /**
     * Reads and writes the same line property as lineCode.
     */
    var lineName: String
        get() = line
        set(value) { line = value }
    val lineId: String get() = line

    val nameEn: String? get() = enName
    val englishName: String? get() = enName
    val foreignName: String? get() = enName
    val translatedName: String? get() = enName
    val localizedName: String? get() = enName
    var stationNameEng: String?
        get() = enName
        set(value) { enName = value }
    var stationNameChn: String?
        get() = zhName
        set(value) { zhName = value }
    var stationNameJpn: String?
        get() = jaName
        set(value) { jaName = value }
    var externalCode: String?
        get() = exCode
        set(value) { exCode = value }

    /**
     * An alias of region, which the one-argument constructor fills from its cityCode argument.
     */
    var cityCode: String
        get() = region
        set(value) { region = value }
    val city: String get() = region
    val regionCode: String get() = region
    val metroRegion: String get() = region
    val mapCode: String get() = region
    val mode: String get() = region

    val lat: Double? get() = latitude
    val lng: Double? get() = longitude

    /** Stations that share this value are one transfer station. */
    val transferCode: String? get() = divisionName
    val prevStations: String? get() = upCode
    val nextStations: String? get() = downCode

    var phoneNumber: String?
        get() = telNum
        set(value) { telNum = value }
    val contact: String? get() = telNum
    val description: String? get() = address
    val detail: String? get() = facilities
    val note: String? get() = exits
    val fallingGate: String? get() = fallingDoor
    val otherSide: String? get() = crossingPossible
    var toiletInfo: String?
        get() = toiletPosition
        set(value) { toiletPosition = value }
    var exitInfo: String?
        get() = exits
        set(value) { exits = value }
    var platformInfo: String?
        get() = platform
        set(value) { platform = value }

    // 서울교통공사 편의시설 코드 (관리자 수집기): facilities 에 시설 이름으로 저장
    var facility3: Boolean
        get() = hasFacility(FACILITIES[3]!!)
        set(value) = putFacility(FACILITIES[3]!!, value)
    /**
     * Each facilityN uses FACILITIES[N]. The !! holds because indices 3 and 5 through 13 hold
     * names, while 0 to 2 and 4 are null and have no property.
     */
    var facility5: Boolean
        get() = hasFacility(FACILITIES[5]!!)
        set(value) = putFacility(FACILITIES[5]!!, value)
    var facility6: Boolean
        get() = hasFacility(FACILITIES[6]!!)
        set(value) = putFacility(FACILITIES[6]!!, value)
    var facility7: Boolean
        get() = hasFacility(FACILITIES[7]!!)
        set(value) = putFacility(FACILITIES[7]!!, value)
    var facility8: Boolean
        get() = hasFacility(FACILITIES[8]!!)
        set(value) = putFacility(FACILITIES[8]!!, value)
    var facility9: Boolean
        get() = hasFacility(FACILITIES[9]!!)
        set(value) = putFacility(FACILITIES[9]!!, value)
    var facility10: Boolean
        get() = hasFacility(FACILITIES[10]!!)
        set(value) = putFacility(FACILITIES[10]!!, value)
    var facility11: Boolean
        get() = hasFacility(FACILITIES[11]!!)
        set(value) = putFacility(FACILITIES[11]!!, value)
    var facility12: Boolean
        get() = hasFacility(FACILITIES[12]!!)
        set(value) = putFacility(FACILITIES[12]!!, value)
    var facility13: Boolean
        get() = hasFacility(FACILITIES[13]!!)
        set(value) = putFacility(FACILITIES[13]!!, value)

    /**
     * Splits facilities on commas and drops empty pieces, so null, an empty string and stray
     * commas all give no names.
     */
    private fun facilityNames(): List<String> = facilities?.split(",")?.filter { it.isNotEmpty() } ?: emptyList()

    private fun hasFacility(name: String): Boolean = facilityNames().contains(name)

    /**
     * Removes every copy of the name, then appends it once if present; for example, with
     * facilities "A,B", putting B false gives "A" and putting C true gives "A,B,C". Clearing the
     * last name leaves an empty string, not null.
     */
    private fun putFacility(name: String, present: Boolean) {
        val names = facilityNames().filter { it != name }
        facilities = (if (present) names + name else names).joinToString(",")
    }

    /**
     * No file descriptors are written, so the flags are 0.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes the 29 constructor properties in constructor order. createFromParcel reads them back
     * in the same order, so adding, removing or moving a column means changing both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(line)
        parcel.writeString(exCode)
        parcel.writeString(name)
        parcel.writeString(subName)
        parcel.writeString(divisionName)
        parcel.writeString(enName)
        parcel.writeString(zhName)
        parcel.writeString(jaName)
        // The coordinates go through writeValue because they may be null; readValue on the other
        // side returns either the null or the boxed Double.
        parcel.writeValue(latitude)
        parcel.writeValue(longitude)
        parcel.writeString(telNum)
        parcel.writeString(desc)
        parcel.writeString(upCode)
        parcel.writeString(downCode)
        parcel.writeString(platform)
        parcel.writeString(platformType)
        parcel.writeString(fallingDoor)
        parcel.writeString(fallingDoorType)
        parcel.writeString(toiletPosition)
        parcel.writeString(toiletPositionType)
        parcel.writeString(crossingPossible)
        parcel.writeString(crossingPossibleType)
        parcel.writeString(address)
        parcel.writeString(roadAddress)
        parcel.writeString(exits)
        parcel.writeString(facilities)
        parcel.writeString(facilities2)
        parcel.writeString(region)
    }

    companion object {
        /** 서울교통공사 편의시설 번호별 시설 이름 (facilities 에 저장되는 이름), 번호가 없는 자리는 null */
        @JvmField
        val FACILITIES = arrayOf<String?>(null, null, null, "엘리베이터", null, "휠체어리프트", "자전거보관소",
            "무인민원발급", "문화공간", "만남의장소", "수유방", "우편", "열차예매", "환승주차장")

        @JvmField
        val CREATOR: Parcelable.Creator<StationEntity> = object : Parcelable.Creator<StationEntity> {
            override fun createFromParcel(parcel: Parcel): StationEntity {
                val loader = Double::class.java.classLoader
                // The non-null columns code, line, name and region fall back to an empty string if
                // the parcel yields null.
                return StationEntity(
                    parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString(),
                    parcel.readString() ?: "", parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readValue(loader) as Double?, parcel.readValue(loader) as Double?,
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString() ?: ""
                )
            }

            override fun newArray(size: Int): Array<StationEntity?> = arrayOfNulls(size)
        }
    }
}
