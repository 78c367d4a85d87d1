/*
 * Loads five arcade sound clips into a SoundPool limited to two streams and plays the insert-coin
 * clip as soon as it finishes loading. The other sample IDs are stored in public fields and are
 * not played here.
 */
package app.launcher;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import dralalio.launcher.R;

public final class SoundEffects implements SoundPool.OnLoadCompleteListener {
    public final int insertCoinSoundId;
    public final int startSoundId;
    public final int blip1SoundId;
    public final int blip2SoundId;
    public final int gameOverSoundId;
    public final SoundPool soundPool;

    public SoundEffects(Context context) {
        // Usage 14 is AudioAttributes.USAGE_GAME and content type 4 is CONTENT_TYPE_SONIFICATION.
        AudioAttributes build = new AudioAttributes.Builder().setUsage(14).setContentType(4).build();
        SoundPool mSoundPool = new SoundPool.Builder().setMaxStreams(2).setAudioAttributes(build).build();
        // The listener is registered before any load call, so no completion can arrive unobserved.
        mSoundPool.setOnLoadCompleteListener(this);
        this.soundPool = mSoundPool;
        // load returns the sample ID that onLoadComplete later receives, so this field is what the
        // listener compares against.
        this.insertCoinSoundId = mSoundPool.load(context, R.raw.arcade_game_insert_coin, 1);
        this.startSoundId = mSoundPool.load(context, R.raw.arcade_game_start, 1);
        this.blip1SoundId = mSoundPool.load(context, R.raw.arcade_game_blip_1, 1);
        this.blip2SoundId = mSoundPool.load(context, R.raw.arcade_game_blip_2, 1);
        this.gameOverSoundId = mSoundPool.load(context, R.raw.arcade_game_game_over, 1);
    }

    @Override // android.media.SoundPool.OnLoadCompleteListener
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        // Status 0 means the load succeeded. Play at full volume on both channels, priority 1,
        // with no loop and normal rate.
        if (this.insertCoinSoundId == sampleId && status == 0) {
            soundPool.play(sampleId, 1.0f, 1.0f, 1, 0, 1.0f);
        }
    }
}
