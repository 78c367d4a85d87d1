/*
 * Registers a handler with a MessageRegistry. For message code 0, it rebuilds a 64-bit position
 * from arg1 and arg2 and applies it to the player. A position is applied only while this handler
 * is the player's activeHandler and a renderer is set. The maximum long value flags end of stream.
 * Any other value seeks, updates the track state, counts the update and sets the state status to 3
 * with a fresh timestamp before notifying the position.
 */
package app.launcher;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.Surface;

import androidx.media3.exoplayer.ExoPlaybackException;

public final class PlaybackHandler implements Handler.Callback
{
  public final PlayerImpl player;
  public final Handler handler;

  public PlaybackHandler(PlayerImpl playerImpl, MessageRegistry messageRegistry)
  {
    this.player = playerImpl;
    this.handler = IntRegistry.createHandler(this);
    messageRegistry.register(this, this.handler);
  }

  @Override
  public final boolean handleMessage(Message message)
  {
    // Returning false lets the Handler fall back to its own handleMessage for other codes.
    if (message.what != 0)
    {
      return false;
    }
    // arg1 is the high half and arg2 the low half. Masking each with 4294967295L stops a negative
    // int from sign-extending: arg1 = 0 and arg2 = -1 give 4294967295, not -1.
    int arg1 = message.arg1;
    int arg2 = message.arg2;
    int value = IntRegistry.value;
    // The position arrives split into its high and low 32 bits.
    applyPlaybackPosition((((long) arg1) & 4294967295L) << 32 | (((long) arg2) & 4294967295L));
    return true;
  }

  public final void applyPlaybackPosition(long position)
  {
    PlayerImpl playerImpl = this.player;
    // Messages from a handler that is no longer activeHandler are ignored, as is every message
    // while no renderer is set.
    if (this == playerImpl.activeHandler && playerImpl.renderer != null)
    {
      boolean statusChanged = true;
      // Long.MAX_VALUE marks the end of the stream.
      if (position == Long.MAX_VALUE)
      {
        playerImpl.endOfStream = true;
        return;
      }
      try
      {
        playerImpl.seekInternal(position);
        playerImpl.updateTrackState(playerImpl.currentTrack);
        playerImpl.stats.count++;
        PlaybackState state = playerImpl.state;
        // If the status was already 3, the surface frame task is not posted again, though the
        // timestamp is still refreshed.
        if (state.status == 3)
        {
          statusChanged = false;
        }
        state.status = 3;
        ((TimeSource) state.clock).getClass();
        state.lastUpdateTime = IntRegistry.elapsedRealtimeToMillis(SystemClock.elapsedRealtime());
        if (statusChanged)
        {
          Surface surface = playerImpl.surface;
          if (surface != null)
          {
            EventDispatcher eventDispatcher = playerImpl.dispatcher;
            Handler dispatchHandler = eventDispatcher.handler;
            if (dispatchHandler != null)
            {
              long elapsedRealtime = SystemClock.elapsedRealtime();
              dispatchHandler.post(new SurfaceFrameTask(eventDispatcher, surface, elapsedRealtime));
            }
            // firstFrameRendered is set whenever a surface exists, even when the dispatcher has no
            // handler to post to.
            playerImpl.firstFrameRendered = true;
          }
        }
        playerImpl.notifyPosition(position);
      }
      catch (ExoPlaybackException e)
      {
        // A failure in the seek or track update is stored in playbackException, and the later
        // steps for this position, including notifyPosition, are skipped.
        playerImpl.playbackException = e;
      }
    }
  }
}
