/*
 * An immutable list of TrackGroups with value equality, a lazily cached hash, and a lookup that
 * returns -1 when a group is absent. The constructor copies the varargs into an ImmutableList and
 * keeps their count as length.
 */
package app.launcher;

public final class TrackGroupArray  {
    public static final TrackGroupArray EMPTY = new TrackGroupArray();
    public int cachedHashCode;
    public final ImmutableList groups;
    public final int length;

    static {
        IntRegistry.register(0);
    }

    public TrackGroupArray(TrackGroup... trackGroups) {
        this.groups = ImmutableLists.copyOf(trackGroups);
        this.length = trackGroups.length;
        // Duplicate groups are only reported, not rejected
        for (int i = 0; i < this.groups.size(); i++) {
            for (int j = i + 1; j < this.groups.size(); j++) {
                if (((TrackGroup) this.groups.get(i)).equals(this.groups.get(j))) {
                    ErrorLog.log("", new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));
                }
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if(this == other) {
        }
        else if(other == null || TrackGroupArray.class != other.getClass()) {
            result = false;
        }
        else if(this.length != ((TrackGroupArray)other).length || !this.groups.equals(((TrackGroupArray)other).groups)) {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // A computed hash of 0 cannot be told apart from "not cached", so that case is recomputed
        // on every call.
        if(this.cachedHashCode == 0) {
            this.cachedHashCode = this.groups.hashCode();
        }

        return this.cachedHashCode;
    }

    public final int indexOf(TrackGroup trackGroup) {
        int index = this.groups.indexOf(trackGroup);
        // Any negative result from the list is reported as exactly -1.
        if(index < 0) {
            index = -1;
        }

        return index;
    }

    public final TrackGroup get(int index) {
        return (TrackGroup)this.groups.get(index);
    }
}
