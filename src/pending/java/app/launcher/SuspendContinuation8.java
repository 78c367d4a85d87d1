/*
 * Resumes ImageRepository.load for one stored repository, keeping the resumed value and step
 * counter.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation8 extends ContinuationBase {
    public Object result;
    public int label;
    public final ImageRepository imageRepository;

    public SuspendContinuation8(ImageRepository ImageRepository, Continuation completion) {
        super(completion);
        this.imageRepository = ImageRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this continuation as resumed so the callee reuses it
        this.label |= Integer.MIN_VALUE;
        // A static call on the class: the saved repository goes first and the remaining arguments
        // are fixed at null, null, false, false.
        return ImageRepository.load(this.imageRepository, null, null, false, false, this);
    }
}
