/*
 * Immutable event record that the proxy sends with setCurrentScreen, serialized in a tagged layout
 * with field ids 1 through 8. writeToParcel opens a header, writes each field behind its own tag,
 * and then closes the header with the start position that beginHeader returned. EventParcelCreator
 * is the matching reader, so ids and field types must stay in step with it.
 */
package app.measurement.remote;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.AbstractSafeParcelable;
import safeparcel.ParcelWriter;

public final class EventParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<EventParcel> CREATOR = new EventParcelCreator();

    public final long startTime;

    public final long endTime;

    public final boolean active;

    public final String eventName;

    public final String origin;

    public final String appId;

    public final Bundle params;

    public final String screenName;

    public EventParcel(final long startTime, final long endTime, final boolean active, final String eventName, final String origin, final String appId, final Bundle params, final String screenName) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.active = active;
        this.eventName = eventName;
        this.origin = origin;
        this.appId = appId;
        this.params = params;
        this.screenName = screenName;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        // The first three fields use hand-written literal tags instead of ParcelWriter helpers, so
        // changing any of their types also means changing the tag.
        int headerStart = ParcelWriter.beginHeader(parcel, 20293);
        // field headers: id in the low bits, length in the high bits
        parcel.writeInt(524289);
        parcel.writeLong(startTime);
        parcel.writeInt(524290);
        parcel.writeLong(endTime);
        parcel.writeInt(262147);
        parcel.writeInt(active ? 1 : 0);
        ParcelWriter.writeString(parcel, 4, eventName, false);
        ParcelWriter.writeString(parcel, 5, origin, false);
        ParcelWriter.writeString(parcel, 6, appId, false);
        ParcelWriter.writeBundle(parcel, 7, params, false);
        ParcelWriter.writeString(parcel, 8, screenName, false);
        // This must be the last write, since it closes the header opened at headerStart.
        ParcelWriter.finishHeader(parcel, headerStart);
    }

}
