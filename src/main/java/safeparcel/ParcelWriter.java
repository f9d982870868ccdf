/*
 * Callers use beginHeader, then write the value, then call finishHeader with the position
 * beginHeader returned, which fills in the length in place. EventParcelCreator reads the same
 * layout back through its size helper.
 */
package safeparcel;

import android.os.Bundle;
import android.os.Parcel;

/**
 * Safe-parcel writing. A field header is (length << 16) | id; a variable-length field has 0xFFFF
 * in the high bits and its length in the int after the header.
 */
public final class ParcelWriter {

    /** Writes a variable-length header and returns where its data starts. */
    public static int beginHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        // A length of 0 is written first and later overwritten by finishHeader; the returned
        // position is just past it.
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Fills in the length of the data written since beginHeader. */
    public static void finishHeader(Parcel parcel, int start) {
        final int end = parcel.dataPosition();
        // start - 4 is the length int from beginHeader. Example: data from 108 to 140 writes 32
        // there, then the position goes back to 140 so later writes append.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        // With writeNull false a null field is not written at all, so a reader keeps its default.
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        final int start = beginHeader(parcel, id);
        parcel.writeString(value);
        finishHeader(parcel, start);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        final int start = beginHeader(parcel, id);
        parcel.writeBundle(value);
        finishHeader(parcel, start);
    }

    /** A null is left out, or written as a header of length 0 when writeNull is set. */
    static void writeNull(Parcel parcel, int id, boolean writeNull) {
        if (writeNull) {
            // Only the id is written, so the high bits and therefore the length are 0, which the
            // reader treats as a null.
            parcel.writeInt(id);
        }
    }

}
