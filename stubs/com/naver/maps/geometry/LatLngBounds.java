package com.naver.maps.geometry;

/** Stand-in for the Naver Maps SDK's LatLngBounds (the SDK is not served here): a south-west and a north-east corner. */
public final class LatLngBounds {
    public final LatLng southWest;
    public final LatLng northEast;

    public LatLngBounds(LatLng southWest, LatLng northEast) {
        this.southWest = southWest;
        this.northEast = northEast;
    }

    /** The centre. */
    public LatLng a() {
        return new LatLng((southWest.latitude + northEast.latitude) / 2, (southWest.longitude + northEast.longitude) / 2);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LatLngBounds && ((LatLngBounds) other).southWest.equals(southWest) && ((LatLngBounds) other).northEast.equals(northEast);
    }

    @Override
    public int hashCode() {
        return southWest.hashCode() * 31 + northEast.hashCode();
    }
}
