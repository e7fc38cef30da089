/*
 * Holds a large set of map view settings as public mutable fields and makes them comparable,
 * hashable and transferable through a Parcel. equals and hashCode cover the same set of fields, so
 * a field added to one must be added to the other. writeToParcel flattens every field in a fixed
 * order, and by the Parcelable convention CREATOR reads them back, so the two must agree field for
 * field and type for type. parseContentBounds is a static helper that turns one comma-separated
 * string from a styled-attribute TypedArray into a LatLngBounds, or null when the string does not
 * fit.
 */
package unnamed;

import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.geometry.LatLngBounds;
import com.naver.maps.map.CameraPosition;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;

public final class MapViewOptions implements Parcelable {
    /**
     * Parcelable factory used to rebuild instances from a Parcel; it has to read values in exactly
     * the order and types that writeToParcel writes them.
     */
    public static final Parcelable.Creator<MapViewOptions> CREATOR = new OptionsCreator(4);
    public float rotation;
    public boolean compassEnabled;
    public int logoMarginLeft;
    public int logoMarginTop;
    public int logoMarginRight;
    public int logoMarginBottom;
    public int scaleBarMargin;
    public boolean indoorEnabled;
    public boolean trafficEnabled;
    public boolean bicycleEnabled;
    public boolean transitEnabled;
    public boolean zoomControlEnabled;
    public float minZoom;
    public float maxZoom;
    public float tilt;
    public boolean liteMode;
    public boolean locationTrackingEnabled;
    public boolean rotateGesturesEnabled;
    public boolean zoomGesturesEnabled;
    public boolean tiltGesturesEnabled;
    public boolean indoorControlEnabled;
    public boolean nightModeEnabled;
    public int heightMode;
    /**
     * Compared and hashed by content through Arrays, not by reference, so two distinct arrays
     * holding the same ints count as equal.
     */
    public int[] containerPadding;
    public int logoAlignment;
    public float symbolScale;
    /**
     * Compared element by element with Arrays.equals, where two null arrays are equal and a null
     * array never equals a non-null one.
     */
    public String[] layerGroups;
    public boolean locationButtonEnabled;
    public String styleId;
    public boolean scaleBarEnabled;
    public Locale locale;
    public boolean indoorLevelPickerEnabled;
    public CameraPosition cameraPosition;
    public boolean mapToolbarEnabled;
    public LatLngBounds contentBounds;
    public boolean logoVisible;
    public double latitude;
    public boolean compassFadeEnabled;
    public double longitude;
    public boolean consumeTouchEnabled;
    public double zoomLevel;
    /**
     * Dereferenced directly by equals and hashCode, so it must be non-null before either runs; it
     * is parcelled with Java serialization.
     */
    public Class viewClass;
    public int[] layerTypes;
    public boolean useTextureView;
    public int backgroundColor;
    /**
     * Compared by identity in equals and written to a Parcel as its ordinal, so reordering the
     * enum's constants changes how an already written value is read back.
     */
    public MapMode mapType;
    /**
     * Raw HashSet compared with equals and parcelled through writeSerializable, so its elements
     * must be serializable for writeToParcel to succeed; it must also be non-null for equals and
     * hashCode.
     */
    public HashSet enabledLayers;
    public boolean dualLayerEnabled;
    public boolean gestureTraceEnabled;
    public float cameraFriction;
    public float zoomFriction;
    public float tiltFriction;

    @Override
    public final int describeContents() {
        // writeToParcel writes no file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same runtime class rather than an instanceof match; since the class
        // is final, the two tests give the same result.
        if (obj != null && MapViewOptions.class == obj.getClass()) {
            MapViewOptions mapViewOptions = (MapViewOptions) obj;
            // Cheap primitive checks run first, so most mismatches return before any array or
            // object comparison. Doubles and most floats go through Double.compare or
            // Float.compare, which treat NaN as equal to itself and 0.0 as different from -0.0.
            // symbolScale is compared with plain !=, so a NaN there never equals anything.
            if (Double.compare(mapViewOptions.latitude, this.latitude) != 0 || Double.compare(mapViewOptions.longitude, this.longitude) != 0 || Double.compare(mapViewOptions.zoomLevel, this.zoomLevel) != 0 || this.backgroundColor != mapViewOptions.backgroundColor || this.dualLayerEnabled != mapViewOptions.dualLayerEnabled || this.gestureTraceEnabled != mapViewOptions.gestureTraceEnabled || Float.compare(mapViewOptions.cameraFriction, this.cameraFriction) != 0 || Float.compare(mapViewOptions.zoomFriction, this.zoomFriction) != 0 || Float.compare(mapViewOptions.tiltFriction, this.tiltFriction) != 0 || Float.compare(mapViewOptions.rotation, this.rotation) != 0 || this.compassEnabled != mapViewOptions.compassEnabled || this.logoMarginLeft != mapViewOptions.logoMarginLeft || this.logoMarginTop != mapViewOptions.logoMarginTop || this.logoMarginRight != mapViewOptions.logoMarginRight || this.logoMarginBottom != mapViewOptions.logoMarginBottom || this.scaleBarMargin != mapViewOptions.scaleBarMargin || this.indoorEnabled != mapViewOptions.indoorEnabled || this.trafficEnabled != mapViewOptions.trafficEnabled || this.bicycleEnabled != mapViewOptions.bicycleEnabled || this.transitEnabled != mapViewOptions.transitEnabled || this.zoomControlEnabled != mapViewOptions.zoomControlEnabled || Float.compare(mapViewOptions.minZoom, this.minZoom) != 0 || Float.compare(mapViewOptions.maxZoom, this.maxZoom) != 0 || Float.compare(mapViewOptions.tilt, this.tilt) != 0 || this.liteMode != mapViewOptions.liteMode || this.locationTrackingEnabled != mapViewOptions.locationTrackingEnabled || this.rotateGesturesEnabled != mapViewOptions.rotateGesturesEnabled || this.zoomGesturesEnabled != mapViewOptions.zoomGesturesEnabled || this.tiltGesturesEnabled != mapViewOptions.tiltGesturesEnabled || this.indoorControlEnabled != mapViewOptions.indoorControlEnabled || this.nightModeEnabled != mapViewOptions.nightModeEnabled || this.heightMode != mapViewOptions.heightMode || this.logoAlignment != mapViewOptions.logoAlignment || this.symbolScale != mapViewOptions.symbolScale || this.locationButtonEnabled != mapViewOptions.locationButtonEnabled || this.scaleBarEnabled != mapViewOptions.scaleBarEnabled || this.indoorLevelPickerEnabled != mapViewOptions.indoorLevelPickerEnabled || this.mapToolbarEnabled != mapViewOptions.mapToolbarEnabled || this.logoVisible != mapViewOptions.logoVisible || this.compassFadeEnabled != mapViewOptions.compassFadeEnabled || this.consumeTouchEnabled != mapViewOptions.consumeTouchEnabled || this.useTextureView != mapViewOptions.useTextureView) {
                return false;
            }
            if (!Arrays.equals(this.layerGroups, mapViewOptions.layerGroups)) {
                return false;
            }
            // styleId, locale, cameraPosition and contentBounds all follow the same pattern. Both
            // null counts as equal, exactly one null as unequal, and otherwise the field's own
            // equals decides.
            String str = this.styleId;
            String str2 = mapViewOptions.styleId;
            if (str != null) {
                if (!str.equals(str2)) {
                    return false;
                }
            } else if (str2 != null) {
                return false;
            }
            Locale locale2 = this.locale;
            Locale locale3 = mapViewOptions.locale;
            if (locale2 != null) {
                if (!locale2.equals(locale3)) {
                    return false;
                }
            } else if (locale3 != null) {
                return false;
            }
            CameraPosition cameraPosition2 = this.cameraPosition;
            CameraPosition cameraPosition3 = mapViewOptions.cameraPosition;
            if (cameraPosition2 != null) {
                if (!cameraPosition2.equals(cameraPosition3)) {
                    return false;
                }
            } else if (cameraPosition3 != null) {
                return false;
            }
            LatLngBounds latLngBounds = this.contentBounds;
            LatLngBounds latLngBounds2 = mapViewOptions.contentBounds;
            if (latLngBounds != null) {
                if (!latLngBounds.equals(latLngBounds2)) {
                    return false;
                }
            } else if (latLngBounds2 != null) {
                return false;
            }
            // mapType is compared by reference, which suffices for enum constants. enabledLayers
            // is dereferenced on this side only, so it must be non-null here.
            if (!Arrays.equals(this.layerTypes, mapViewOptions.layerTypes) || this.mapType != mapViewOptions.mapType || !this.enabledLayers.equals(mapViewOptions.enabledLayers) || !Arrays.equals(this.containerPadding, mapViewOptions.containerPadding)) {
                return false;
            }
            // The last check; a mismatch in any earlier field has already returned false.
            if (this.viewClass.equals(mapViewOptions.viewClass)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds every field into the hash with the usual multiply-by-31 step in a fixed order. The
        // order only affects the resulting numbers, but any field compared in equals must also
        // appear here to keep equal objects hashing equally.
        int hashCode = Arrays.hashCode(this.layerGroups);
        String str = this.styleId;
        hashCode = (hashCode * 31) + (str != null ? str.hashCode() : 0);
        Locale locale2 = this.locale;
        hashCode = (hashCode * 31) + (locale2 != null ? locale2.hashCode() : 0);
        CameraPosition cameraPosition2 = this.cameraPosition;
        hashCode = (hashCode * 31) + (cameraPosition2 != null ? cameraPosition2.hashCode() : 0);
        LatLngBounds latLngBounds = this.contentBounds;
        hashCode = (hashCode * 31) + (latLngBounds != null ? latLngBounds.hashCode() : 0);
        // Each double is reduced to an int by XOR-ing the high and low halves of its bit pattern.
        // For example, 1.0 has bits 0x3FF0000000000000, and folding gives 0x3FF00000.
        long doubleToLongBits = Double.doubleToLongBits(this.latitude);
        hashCode = (hashCode * 31) + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)));
        long doubleToLongBits2 = Double.doubleToLongBits(this.longitude);
        hashCode = (hashCode * 31) + ((int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32)));
        long doubleToLongBits3 = Double.doubleToLongBits(this.zoomLevel);
        hashCode = (hashCode * 31) + ((int) (doubleToLongBits3 ^ (doubleToLongBits3 >>> 32)));
        hashCode = (hashCode * 31) + Arrays.hashCode(this.layerTypes);
        hashCode = (hashCode * 31) + this.backgroundColor;
        // mapType, enabledLayers and viewClass are dereferenced without null checks, so hashCode
        // requires all three to be set.
        hashCode = (hashCode * 31) + this.mapType.hashCode();
        hashCode = (hashCode * 31) + this.enabledLayers.hashCode();
        hashCode = (hashCode * 31) + (this.dualLayerEnabled ? 1 : 0);
        hashCode = (hashCode * 31) + (this.gestureTraceEnabled ? 1 : 0);
        // A float equal to 0.0f contributes 0, and so does -0.0f, because -0.0f != 0.0f is false.
        // Any other value contributes its bit pattern; for example, 1.0f contributes 0x3F800000.
        hashCode = (hashCode * 31) + (this.cameraFriction != 0.0f ? Float.floatToIntBits(this.cameraFriction) : 0);
        hashCode = (hashCode * 31) + (this.zoomFriction != 0.0f ? Float.floatToIntBits(this.zoomFriction) : 0);
        hashCode = (hashCode * 31) + (this.tiltFriction != 0.0f ? Float.floatToIntBits(this.tiltFriction) : 0);
        hashCode = (hashCode * 31) + (this.rotation != 0.0f ? Float.floatToIntBits(this.rotation) : 0);
        hashCode = (hashCode * 31) + (this.compassEnabled ? 1 : 0);
        hashCode = (hashCode * 31) + this.logoMarginLeft;
        hashCode = (hashCode * 31) + this.logoMarginTop;
        hashCode = (hashCode * 31) + this.logoMarginRight;
        hashCode = (hashCode * 31) + this.logoMarginBottom;
        hashCode = (hashCode * 31) + this.scaleBarMargin;
        hashCode = (hashCode * 31) + (this.indoorEnabled ? 1 : 0);
        hashCode = (hashCode * 31) + (this.trafficEnabled ? 1 : 0);
        hashCode = (hashCode * 31) + (this.bicycleEnabled ? 1 : 0);
        hashCode = (hashCode * 31) + (this.transitEnabled ? 1 : 0);
        hashCode = (hashCode * 31) + (this.zoomControlEnabled ? 1 : 0);
        hashCode = (hashCode * 31) + (this.minZoom != 0.0f ? Float.floatToIntBits(this.minZoom) : 0);
        hashCode = (hashCode * 31) + (this.maxZoom != 0.0f ? Float.floatToIntBits(this.maxZoom) : 0);
        hashCode = (hashCode * 31) + (this.tilt != 0.0f ? Float.floatToIntBits(this.tilt) : 0);
        hashCode = (hashCode * 31) + (this.liteMode ? 1 : 0);
        hashCode = (hashCode * 31) + (this.locationTrackingEnabled ? 1 : 0);
        hashCode = (hashCode * 31) + (this.rotateGesturesEnabled ? 1 : 0);
        hashCode = (hashCode * 31) + (this.zoomGesturesEnabled ? 1 : 0);
        hashCode = (hashCode * 31) + (this.tiltGesturesEnabled ? 1 : 0);
        hashCode = (hashCode * 31) + (this.indoorControlEnabled ? 1 : 0);
        hashCode = (hashCode * 31) + (this.nightModeEnabled ? 1 : 0);
        hashCode = (hashCode * 31) + this.heightMode;
        hashCode = (hashCode * 31) + Arrays.hashCode(this.containerPadding);
        hashCode = (hashCode * 31) + this.logoAlignment;
        hashCode = (hashCode * 31) + (this.symbolScale != 0.0f ? Float.floatToIntBits(this.symbolScale) : 0);
        hashCode = (hashCode * 31) + (this.locationButtonEnabled ? 1 : 0);
        hashCode = (hashCode * 31) + (this.scaleBarEnabled ? 1 : 0);
        hashCode = (hashCode * 31) + (this.indoorLevelPickerEnabled ? 1 : 0);
        hashCode = (hashCode * 31) + (this.mapToolbarEnabled ? 1 : 0);
        hashCode = (hashCode * 31) + (this.logoVisible ? 1 : 0);
        hashCode = (hashCode * 31) + (this.compassFadeEnabled ? 1 : 0);
        hashCode = (hashCode * 31) + (this.consumeTouchEnabled ? 1 : 0);
        hashCode = (hashCode * 31) + this.viewClass.hashCode();
        return (hashCode * 31) + (this.useTextureView ? 1 : 0);
    }

    /**
     * Parses content bounds from one string attribute holding four comma-separated numbers and
     * never throws for malformed text; every failure path ends in null.
     */
    public static LatLngBounds parseContentBounds(TypedArray typedArray) {
        // Attribute index 15 of the TypedArray; an absent attribute gives null and so a null
        // result.
        String string = typedArray.getString(15);
        if (string != null) {
            // String.split drops trailing empty strings, so "1,2,3," yields three parts and is
            // rejected by the length check below.
            String[] split = string.split(",");
            if (split.length == 4) {
                try {
                    // The first two numbers form one corner and the last two the other. For
                    // example, "37.5,127.0,37.6,127.1" gives corners (37.5, 127.0) and (37.6,
                    // 127.1). Double.parseDouble trims surrounding whitespace, so spaces after the
                    // commas still parse.
                    return new LatLngBounds(new LatLng(Double.parseDouble(split[0]), Double.parseDouble(split[1])), new LatLng(Double.parseDouble(split[2]), Double.parseDouble(split[3])));
                } catch (NumberFormatException unused) {
                }
            }
        }
        // Reached for a missing attribute, a part count other than four, or any part that is not a
        // number.
        return null;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The write order defines the wire format: the reader must consume these values in the
        // same sequence with matching types, or every later field is misread.
        parcel.writeStringArray(this.layerGroups);
        parcel.writeString(this.styleId);
        // locale, enabledLayers and viewClass go through Java serialization, unlike the typed
        // writes around them.
        parcel.writeSerializable(this.locale);
        // A null cameraPosition or contentBounds can still be written, because writeParcelable
        // records a null marker in its place.
        parcel.writeParcelable(this.cameraPosition, i);
        parcel.writeParcelable(this.contentBounds, i);
        parcel.writeDouble(this.latitude);
        parcel.writeDouble(this.longitude);
        parcel.writeDouble(this.zoomLevel);
        parcel.writeIntArray(this.layerTypes);
        parcel.writeInt(this.backgroundColor);
        // Only the ordinal is written, so the reading side has to map it back through the same
        // enum order.
        parcel.writeInt(this.mapType.ordinal());
        parcel.writeSerializable(this.enabledLayers);
        // Each boolean takes one byte, 1 for true and 0 for false.
        parcel.writeByte(this.dualLayerEnabled ? (byte) 1 : 0);
        parcel.writeByte(this.gestureTraceEnabled ? (byte) 1 : 0);
        parcel.writeFloat(this.cameraFriction);
        parcel.writeFloat(this.zoomFriction);
        parcel.writeFloat(this.tiltFriction);
        parcel.writeFloat(this.rotation);
        parcel.writeByte(this.compassEnabled ? (byte) 1 : 0);
        parcel.writeInt(this.logoMarginLeft);
        parcel.writeInt(this.logoMarginTop);
        parcel.writeInt(this.logoMarginRight);
        parcel.writeInt(this.logoMarginBottom);
        parcel.writeInt(this.scaleBarMargin);
        parcel.writeByte(this.indoorEnabled ? (byte) 1 : 0);
        parcel.writeByte(this.trafficEnabled ? (byte) 1 : 0);
        parcel.writeByte(this.bicycleEnabled ? (byte) 1 : 0);
        parcel.writeByte(this.transitEnabled ? (byte) 1 : 0);
        parcel.writeByte(this.zoomControlEnabled ? (byte) 1 : 0);
        parcel.writeFloat(this.minZoom);
        parcel.writeFloat(this.maxZoom);
        parcel.writeFloat(this.tilt);
        parcel.writeByte(this.liteMode ? (byte) 1 : 0);
        parcel.writeByte(this.locationTrackingEnabled ? (byte) 1 : 0);
        parcel.writeByte(this.rotateGesturesEnabled ? (byte) 1 : 0);
        parcel.writeByte(this.zoomGesturesEnabled ? (byte) 1 : 0);
        parcel.writeByte(this.tiltGesturesEnabled ? (byte) 1 : 0);
        parcel.writeByte(this.indoorControlEnabled ? (byte) 1 : 0);
        parcel.writeByte(this.nightModeEnabled ? (byte) 1 : 0);
        parcel.writeInt(this.heightMode);
        parcel.writeIntArray(this.containerPadding);
        parcel.writeInt(this.logoAlignment);
        parcel.writeFloat(this.symbolScale);
        parcel.writeByte(this.locationButtonEnabled ? (byte) 1 : 0);
        parcel.writeByte(this.scaleBarEnabled ? (byte) 1 : 0);
        parcel.writeByte(this.indoorLevelPickerEnabled ? (byte) 1 : 0);
        parcel.writeByte(this.mapToolbarEnabled ? (byte) 1 : 0);
        parcel.writeByte(this.logoVisible ? (byte) 1 : 0);
        parcel.writeByte(this.compassFadeEnabled ? (byte) 1 : 0);
        parcel.writeByte(this.consumeTouchEnabled ? (byte) 1 : 0);
        parcel.writeSerializable(this.viewClass);
        parcel.writeByte(this.useTextureView ? (byte) 1 : 0);
    }
}
