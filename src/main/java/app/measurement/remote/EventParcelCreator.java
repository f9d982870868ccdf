/*
 * Rebuilds an EventParcel from the layout ParcelWriter produces. An outer header gives the
 * object's length, then each field is a header of id and length followed by its data. Fields
 * missing from the parcel keep their defaults of 0, false or null. Duplicate ids overwrite, so the
 * last one wins.
 */
package app.measurement.remote;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads an EventParcel back from its safe-parcel form by field id; unknown ids are skipped.
 */
public final class EventParcelCreator implements Parcelable.Creator<EventParcel> {

    /** The length in a field header's high bits, or the int after it when they are 0xFFFF. */
    static int size(Parcel parcel, int header) {
        // Example: header 0x00080001 gives length 8 for id 1; header 0xFFFF0004 makes the length
        // the next int, which this call reads and consumes.
        return (header >>> 16) == 0xFFFF ? parcel.readInt() : header >>> 16;
    }

    @Override
    public EventParcel createFromParcel(Parcel parcel) {
        long startTime = 0;
        long endTime = 0;
        boolean active = false;
        String eventName = null;
        String origin = null;
        String appId = null;
        Bundle params = null;
        String screenName = null;
        final int length = size(parcel, parcel.readInt());
        // end is taken after size() has read any extended length, so it points just past the
        // object's data.
        final int end = parcel.dataPosition() + length;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            final int size = size(parcel, header);
            final int start = parcel.dataPosition();
            // a field of length 0 is a written null
            if (size > 0) {
                switch (header & 0xFFFF) {
                    case 1: startTime = parcel.readLong(); break;
                    case 2: endTime = parcel.readLong(); break;
                    case 3: active = parcel.readInt() != 0; break;
                    case 4: eventName = parcel.readString(); break;
                    case 5: origin = parcel.readString(); break;
                    case 6: appId = parcel.readString(); break;
                    case 7: params = parcel.readBundle(); break;
                    case 8: screenName = parcel.readString(); break;
                    default: break;
                }
            }
            // Seeking to start + size after every field, instead of trusting the read, skips
            // unknown ids and zero-length nulls and keeps the loop aligned even when a read takes
            // fewer bytes than the field holds.
            parcel.setDataPosition(start + size);
        }
        return new EventParcel(startTime, endTime, active, eventName, origin, appId, params, screenName);
    }

    @Override
    public EventParcel[] newArray(int size) {
        return new EventParcel[size];
    }

}
