/*
 * Parcelable record of a registered photo: an int id, sixteen strings and an update Date, filled
 * by Gson through @SerializedName keys. writeToParcel sends the id first, then the sixteen strings
 * in declaration order, then the Date; CREATOR rebuilds an instance by reading a Parcel
 * positionally. The constructor rejects null for ten strings: uuid, region, type, line,
 * stationName, imgPath, allowLink, active, showMain and approval. The setters for allowLink,
 * active, showMain and approval repeat that check, while the other setters accept null.
 */
package com.dormeno.subway.data.net.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class RegPhotoDto implements Parcelable {
    @SerializedName("img_id")
    private int imgId;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("region")
    private String region;
    @SerializedName("type")
    private String type;
    @SerializedName("line")
    private String line;
    @SerializedName("station_nm")
    private String stationName;
    @SerializedName("img_path")
    private String imgPath;
    @SerializedName("title")
    private String title;
    @SerializedName("link")
    private String link;
    @SerializedName("allow_link")
    private String allowLink;
    @SerializedName("active")
    private String active;
    @SerializedName("show_main")
    private String showMain;
    @SerializedName("approval")
    private String approval;
    @SerializedName("start_time")
    private String startTime;
    @SerializedName("end_time")
    private String endTime;
    @SerializedName("admin_cmt")
    private String adminCmt;
    @SerializedName("user_cmt")
    private String userCmt;
    @SerializedName("update_time")
    private Date updateTime;

    public static final Creator<RegPhotoDto> CREATOR = new Creator<RegPhotoDto>() {
        public RegPhotoDto createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so each read takes the next value in the
            // Parcel; the first read is the int id and the last is the serialized Date.
            return new RegPhotoDto(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (Date)parcel.readSerializable());

        }

        public RegPhotoDto[] newArray(int size) {
            return new RegPhotoDto[size];
        }
    };

    public final String getUuid() {
        return this.uuid;
    }

    public final String getRegion() {
        return this.region;
    }

    public final String getLine() {
        return this.line;
    }

    public final String getImgPath() {
        return this.imgPath;
    }

    public final String getAllowLink() {
        return this.allowLink;
    }


    public final void setAllowLink(String allowLink) {
        // Rejects null, as the constructor does for allowLink; "<set-?>" is the parameter label
        // shown in the exception.
        Intrinsics.checkNotNullParameter(allowLink, "<set-?>");
        this.allowLink = allowLink;
    }

    public final String getActive() {
        return this.active;
    }

    public final void setActive(String active) {
        // Rejects null, as the constructor does for active.
        Intrinsics.checkNotNullParameter(active, "<set-?>");
        this.active = active;
    }

    public final String getShowMain() {
        return this.showMain;
    }

    public final void setShowMain(String showMain) {
        // Rejects null, as the constructor does for showMain.
        Intrinsics.checkNotNullParameter(showMain, "<set-?>");
        this.showMain = showMain;
    }

    public final String getApproval() {
        return this.approval;
    }

    public final void setApproval(String approval) {
        // Rejects null, as the constructor does for approval.
        Intrinsics.checkNotNullParameter(approval, "<set-?>");
        this.approval = approval;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final void setStartTime(String startTime) {
        // Accepts null, since the constructor does not check startTime.
        this.startTime = startTime;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final void setEndTime(String endTime) {
        // Accepts null, since the constructor does not check endTime.
        this.endTime = endTime;
    }

    public final String getAdminCmt() {
        return this.adminCmt;
    }

    public final void setAdminCmt(String adminCmt) {
        // Accepts null, since adminCmt is not checked anywhere.
        this.adminCmt = adminCmt;
    }

    public final String getUserCmt() {
        return this.userCmt;
    }

    public final String getLink() {
        return this.link;
    }
    public final String getTitle() {
        return this.title;
    }
    public final int getImgId()
    {
        return imgId;
    }

    public final Date getUpdateTime() {
        return this.updateTime;
    }

    public final void setUpdateTime(Date updateTime) {
        // Accepts null, since the constructor does not check updateTime.
        this.updateTime = updateTime;
    }

    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public final String getStationName() {
        return stationName;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order here is the order a reader must consume: the int, sixteen strings and
        // then the Date.
        out.writeInt(this.imgId);
        out.writeString(this.uuid);
        out.writeString(this.region);
        out.writeString(type);
        out.writeString(line);
        out.writeString(stationName);
        out.writeString(this.imgPath);
        out.writeString(this.title);
        out.writeString(link);
        out.writeString(this.allowLink);
        out.writeString(this.active);
        out.writeString(this.showMain);
        out.writeString(this.approval);
        out.writeString(this.startTime);
        out.writeString(endTime);
        out.writeString(this.adminCmt);
        out.writeString(this.userCmt);
        // Parcel has no direct Date writer, so the Date goes through Java serialization, and the
        // reader must call readSerializable and cast the result.
        out.writeSerializable(updateTime);
    }

    public RegPhotoDto(int imgId, String uuid, String region, String type, String line, String stationName, String imgPath,
                       String title, String link, String allowLink, String active, String showMain, String approval,
                       String startTime, String endTime, String adminCmt, String userCmt, Date updateTime) {
        // Each check throws at once on a null argument and names it; title, link, startTime,
        // endTime, adminCmt, userCmt and updateTime may be null.
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(region, "region");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(line, "line");
        Intrinsics.checkNotNullParameter(stationName, "stationName");
        Intrinsics.checkNotNullParameter(imgPath, "imgPath");
        Intrinsics.checkNotNullParameter(allowLink, "allowLink");
        Intrinsics.checkNotNullParameter(active, "active");
        Intrinsics.checkNotNullParameter(showMain, "showMain");
        Intrinsics.checkNotNullParameter(approval, "approval");

        this.imgId=imgId;
        this.uuid = uuid;
        this.region = region;
        this.type = type;
        this.line = line;
        this.stationName = stationName;
        this.imgPath = imgPath;
        this.title = title;
        this.link = link;
        this.allowLink = allowLink;
        this.active = active;
        this.showMain = showMain;
        this.approval = approval;
        this.startTime = startTime;
        this.endTime = endTime;
        this.adminCmt = adminCmt;
        this.userCmt = userCmt;
        this.updateTime = updateTime;
    }
}
