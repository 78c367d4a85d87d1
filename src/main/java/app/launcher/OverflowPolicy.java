package app.launcher;

import kotlinx.coroutines.channels.BufferOverflow;

/** What a shared flow does when its buffer is full (kotlinx BufferOverflow under the app's name). */
public class OverflowPolicy {
    public static final BufferOverflow SUSPEND = BufferOverflow.SUSPEND;
    public static final BufferOverflow DROP_OLDEST = BufferOverflow.DROP_OLDEST;
    public static final BufferOverflow DROP_LATEST = BufferOverflow.DROP_LATEST;
}
