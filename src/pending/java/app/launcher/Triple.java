/*
 * Immutable holder for a dialog builder, a value holder and a suspend function, where the function
 * is passed in as a WallpaperCollectionLambda.
 */
package app.launcher;

public final class Triple {

    public final DialogBuilder first;
    public final ValueHolder second;
    public final SuspendFunction third;

    public Triple(DialogBuilder first, ValueHolder second, WallpaperCollectionLambda third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
