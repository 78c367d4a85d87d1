/*
 * Immutable four-slot holder. The constructor stores a CoroutineScopeProvider, a Marker8, a
 * ThirdSlotType and a FourthSlotType in matching public final fields, in argument order.
 */
package app.launcher;

public final class SlotTuple {
    public final CoroutineScopeProvider first;
    public final Marker8 second;
    public final ThirdSlotType third;
    public final FourthSlotType fourth;

    public SlotTuple(CoroutineScopeProvider coroutineScopeProvider, Marker8 marker8, ThirdSlotType thirdSlotType, FourthSlotType fourthSlotType) {
        this.first = coroutineScopeProvider;
        this.second = marker8;
        this.third = thirdSlotType;
        this.fourth = fourthSlotType;
    }
}
