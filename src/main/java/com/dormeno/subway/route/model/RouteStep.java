package com.dormeno.subway.route.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dormeno.subway.data.db.entity.StationEntity;

/** One step of a found route: from a stop to the next stop. */
public final class RouteStep implements Parcelable {
    public final StationEntity startPoint;
    public final StationEntity endPoint;

    public RouteStep(StationEntity startPoint, StationEntity endPoint) {
        this.startPoint = startPoint;
        this.endPoint = endPoint;
    }

    public final StationEntity getStartPoint() {
        return startPoint;
    }

    public final StationEntity getEndPoint() {
        return endPoint;
    }

    /** The stop this step leaves (the route map of StationRouteActivity reads its code). */
    public final StationEntity getStationMapPoint() {
        return startPoint;
    }

    /** The stop this step reaches. */
    public final StationEntity getEndStationMapPoint() {
        return endPoint;
    }

    /** The name of the stop this step leaves. */
    public final String getName() {
        return startPoint == null ? null : startPoint.getName();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(startPoint, flags);
        parcel.writeParcelable(endPoint, flags);
    }

    public static final Parcelable.Creator<RouteStep> CREATOR = new Parcelable.Creator<RouteStep>() {
        @Override
        public RouteStep createFromParcel(Parcel parcel) {
            ClassLoader loader = StationEntity.class.getClassLoader();
            return new RouteStep(parcel.readParcelable(loader), parcel.readParcelable(loader));
        }

        @Override
        public RouteStep[] newArray(int size) {
            return new RouteStep[size];
        }
    };
}
