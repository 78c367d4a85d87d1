/*
 * Coroutine body that plays one sound effect. It picks the pool sound id that matches the sound
 * type and plays it with a stereo balance taken from volume, at the given rate. create copies the
 * captured screen, type, volume and rate into a fresh instance for each run. invoke builds that
 * instance and runs it straight through, because the body never suspends.
 */
package app.launcher;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class PlaySoundSuspendLambda extends SuspendLambda implements SuspendFunction {
    public final LauncherScreen screen;

    public final SoundType soundType;

    public final float rate;

    public final float volume;

    public PlaySoundSuspendLambda(LauncherScreen screen, SoundType soundType, float volume, float rate, Continuation completion) {
        super(2, completion);
        this.screen = screen;
        this.soundType = soundType;
        this.volume = volume;
        this.rate = rate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        SoundEffects soundEffects = this.screen.soundEffects;
        // When the screen has no sound effects loaded, nothing plays and the call still completes
        // with Unit.
        if (soundEffects != null) {
            float f = this.volume;
            float f2 = this.rate;
            // Ordinals 0 to 4 map to the five loaded ids; a sound type with an ordinal above 4
            // throws NoWhenBranchMatchedException.
            int iOrdinal = this.soundType.ordinal();
            int soundId;
            if (iOrdinal == 0) {
                soundId = soundEffects.insertCoinSoundId;
            } else if (iOrdinal == 1) {
                soundId = soundEffects.startSoundId;
            } else if (iOrdinal == 2) {
                soundId = soundEffects.blip1SoundId;
            } else if (iOrdinal == 3) {
                soundId = soundEffects.blip2SoundId;
            } else if (iOrdinal == 4) {
                soundId = soundEffects.gameOverSoundId;
            } else {
                throw new NoWhenBranchMatchedException();
            }
            // volume works as a pan: the left channel gets 1 - volume and the right gets volume,
            // so 0.25 gives left 0.75 and right 0.25. The call uses priority 0 and no looping.
            soundEffects.soundPool.play(soundId, 1.0f - f, f, 0, 0, f2);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new PlaySoundSuspendLambda(this.screen, this.soundType, this.volume, this.rate, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlaySoundSuspendLambda lambda = (PlaySoundSuspendLambda) this.create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }
}
