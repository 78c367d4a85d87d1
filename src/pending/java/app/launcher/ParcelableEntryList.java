/*
 * Wraps a read-only list of TrackEntry records and moves it across a Parcel. writeToParcel writes
 * a count and then each entry's fields in a fixed order. The Parcel constructor reads the count
 * and rebuilds each entry through TrackEntry(Parcel), so the two sides must keep the same field
 * order.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ParcelableEntryList extends BaseParcelable {
    public static final Parcelable.Creator<ParcelableEntryList> CREATOR = new CreatorFactory(2);
    public final List entries;

    /**
     * The list is wrapped, not copied, so later changes to the passed ArrayList show through.
     */
    public ParcelableEntryList(ArrayList entries) {
        this.entries = Collections.unmodifiableList(entries);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        List list = this.entries;
        int size = list.size();
        dest.writeInt(size);
        for (int i = 0; i < size; i++) {
            TrackEntry trackEntry = (TrackEntry) list.get(i);
            dest.writeLong(trackEntry.timeUs);
            // Each boolean is written as one byte: 1 for true and 0 for false.
            dest.writeByte(trackEntry.isKeyframe ? (byte) 1 : (byte) 0);
            dest.writeByte(trackEntry.isSync ? (byte) 1 : (byte) 0);
            dest.writeByte(trackEntry.isEnabled ? (byte) 1 : (byte) 0);
            List points = trackEntry.points;
            int pointCount = points.size();
            // Points are length-prefixed. For example, two points write 2, then the index and time
            // of each point.
            dest.writeInt(pointCount);
            for (int j = 0; j < pointCount; j++) {
                TrackPoint trackPoint = (TrackPoint) points.get(j);
                dest.writeInt(trackPoint.index);
                dest.writeLong(trackPoint.timeUs);
            }
            dest.writeLong(trackEntry.durationUs);
            dest.writeByte(trackEntry.isLoop ? (byte) 1 : (byte) 0);
            dest.writeLong(trackEntry.offsetUs);
            dest.writeInt(trackEntry.priority);
            dest.writeInt(trackEntry.sortOrder);
            dest.writeInt(trackEntry.groupId);
        }
    }

    public ParcelableEntryList(Parcel in) {
        int readInt = in.readInt();
        ArrayList arrayList = new ArrayList(readInt);
        for (int i = 0; i < readInt; i++) {
            arrayList.add(new TrackEntry(in));
        }
        this.entries = Collections.unmodifiableList(arrayList);
    }
}
