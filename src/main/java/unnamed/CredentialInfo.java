/*
 * Immutable credential record of three strings that is read from JSON and written to a Parcel.
 * fromJsonArray runs each element of a JSON array through fromJson and collects the results with a
 * zzak builder into one zzah value. Parcel output frames the three strings, under field ids 1 to
 * 3, between a header start and end. CREATOR is the static creator that the Parcelable contract
 * looks up.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.zzah;
import com.google.android.gms.internal.firebase_auth_api.zzak;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CredentialInfo extends AbstractParcelable {
    public static final Parcelable.Creator<CredentialInfo> CREATOR;
    public final String credentialId;
    public final String name;
    public final String displayName;

    static {
        CREATOR = new CredentialInfoCreator(0);
    }

    public CredentialInfo(final String credentialId, final String name, final String displayName) {
        this.credentialId = credentialId;
        this.name = name;
        this.displayName = displayName;
    }

    public static zzah fromJsonArray(final JSONArray jsonArray) throws JSONException {
        // A null or empty array returns zzah.zzg() at once, without creating a builder.
        if (jsonArray == null || jsonArray.length() == 0) {
            return zzah.zzg();
        }
        final zzak builder = zzah.zzf();
        for (int i = 0; i < jsonArray.length(); ++i) {
            // getJSONObject throws JSONException if an element is not an object, which aborts the
            // whole array.
            final JSONObject jsonObject = jsonArray.getJSONObject(i);
            builder.zza(fromJson(jsonObject));
        }
        return builder.zza();
    }

    public static final CredentialInfo fromJson(final JSONObject jsonObject) throws JSONException {
        // getString throws JSONException when a key is absent, so all three keys are required.
        return new CredentialInfo(jsonObject.getString("credentialId"), jsonObject.getString("name"), jsonObject.getString("displayName"));
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The position returned here is handed to writeObjectHeaderEnd to close the object once
        // the fields are written.
        final int writeObjectHeaderStart = SubwayUtils.writeObjectHeaderStart(20293, parcel);
        SubwayUtils.writeString(parcel, 1, this.credentialId, false);
        SubwayUtils.writeString(parcel, 2, this.name, false);
        SubwayUtils.writeString(parcel, 3, this.displayName, false);
        SubwayUtils.writeObjectHeaderEnd(writeObjectHeaderStart, parcel);
    }
}
