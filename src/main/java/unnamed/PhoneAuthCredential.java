/*
 * Holds a phone sign-in credential made of either a session id plus SMS code or a temporary proof
 * plus phone number, and enforces this at construction. clone and copy build a new instance from
 * the same fields. writeToParcel writes the fields as numbered entries inside one object header,
 * for the Parcelable CREATOR to read back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class PhoneAuthCredential extends AuthCredential implements Cloneable {
    public static final Parcelable.Creator<PhoneAuthCredential> CREATOR = new CredentialInfoCreator(3);
    public final String phoneNumber;
    public final String sessionInfo;
    public final String smsCode;
    public boolean autoVerified;
    public final String temporaryProof;

    public PhoneAuthCredential(String str, String str2, String str3, String str4, boolean z) {
        // Rejects construction unless one of the two pairs has both members non-empty; the other
        // two strings may then be empty or null.
        Checks.checkArgument("Cannot create PhoneAuthCredential without either sessionInfo + smsCode or temporary proof + phoneNumber.",
                !TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2) || !TextUtils.isEmpty(str3) && !TextUtils.isEmpty(str4));
        this.sessionInfo = str;
        this.smsCode = str2;
        this.temporaryProof = str3;
        this.autoVerified = z;
        this.phoneNumber = str4;
    }

    @Override
    public final Object clone() {
        boolean z = this.autoVerified;
        return new PhoneAuthCredential(this.sessionInfo, this.smsCode, this.temporaryProof, this.phoneNumber, z);
    }

    @Override
    public final String getProvider() {
        return "phone";
    }

    @Override
    public final AuthCredential copy() {
        return (PhoneAuthCredential) clone();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = SubwayUtils.beginObjectHeader(20293, parcel);
        SubwayUtils.writeString(parcel, 1, this.sessionInfo, false);
        SubwayUtils.writeString(parcel, 2, this.smsCode, false);
        // Field number 3 is not written; the temporary proof goes to field 4.
        SubwayUtils.writeString(parcel, 4, this.temporaryProof, false);
        int verified = this.autoVerified ? 1 : 0;
        // The auto-verified flag is written as field 5 with a 4-byte int payload.
        SubwayUtils.writeHeader(parcel, 5, 4);
        parcel.writeInt(verified);
        SubwayUtils.writeString(parcel, 6, this.phoneNumber, false);
        SubwayUtils.finishObjectHeader(headerStart, parcel);
    }
}
