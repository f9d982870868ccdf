/*
 * Helpers that write an interface's binder and an optional Parcelable into a transaction Parcel.
 */
package app.measurement.remote;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {

    public static void writeInterface(Parcel parcel, IInterface value) {
        // A null interface becomes a null binder, so asBinder is never called on null.
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    /**
     * int 0 for null, else int 1 and the object, as BinderStub reads it back.
     */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Flags 0 pass no write options to the object.
            value.writeToParcel(parcel, 0);
        }
    }

}
