/*
 * Rebuilds each audio frame from a channel map in which output channel i copies input channel
 * map[i], so channels can be reordered, duplicated or dropped. configure checks the map against
 * the input, rejects any encoding other than 2, and returns a new format only when the map changes
 * something. commitOutputMap then makes the map the one queueInput reads, and reset clears both
 * maps.
 */
package app.launcher;

import androidx.media3.common.audio.AudioProcessor$UnhandledAudioFormatException;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ChannelMappingAudioProcessor extends AudioProcessorBase {
    public int[] pendingOutputMap;
    public int[] outputChannelMap;

    @Override // app.launcher.AudioProcessorBase
    public final void commitOutputMap() {
        this.pendingOutputMap = this.outputChannelMap;
    }

    @Override // app.launcher.AudioProcessorBase
    public final AudioFormat configure(AudioFormat audioFormat)
            throws AudioProcessor$UnhandledAudioFormatException {
        int[] iArr = this.outputChannelMap;
        if (iArr == null) {
            return AudioFormat.NOT_SET;
        }
        if (audioFormat.encoding != 2) {
            throw new AudioProcessor$UnhandledAudioFormatException(audioFormat);
        }
        // Mapping is needed if the channel count differs or any entry is not its own index. On
        // stereo, {1,0} swaps the channels, while {0,1} returns NOT_SET.
        boolean z = iArr.length != audioFormat.channelCount;
        for (int i = 0; i < iArr.length; i++) {
            int i2 = iArr[i];
            if (i2 >= audioFormat.channelCount) {
                throw new AudioProcessor$UnhandledAudioFormatException(audioFormat);
            }
            z |= i2 != i;
        }
        return z ? new AudioFormat(audioFormat.sampleRate, iArr.length, 2) : AudioFormat.NOT_SET;
    }

    @Override // app.launcher.AudioProcessorBase
    public final void queueInput(ByteBuffer byteBuffer) {
        int[] iArr = this.pendingOutputMap;
        iArr.getClass();
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        int i = limit - position;
        int i2 = this.inputAudioFormat.bytesPerFrame;
        // Output size follows the frame count. For example, 400 stereo bytes at 4 bytes a frame
        // make 100 frames, so a three-entry map needs 600 bytes.
        ByteBuffer replaceOutputBuffer = replaceOutputBuffer((i / i2) * this.outputAudioFormat.bytesPerFrame);
        while (position < limit) {
            for (int i3 : iArr) {
                // Samples are two bytes wide, so mapped channel c sits 2*c bytes after the start
                // of the frame.
                replaceOutputBuffer.putShort(byteBuffer.getShort((i3 * 2) + position));
            }
            position += i2;
        }
        ((Buffer) byteBuffer).position(limit);
        ((Buffer) replaceOutputBuffer).flip();
    }

    @Override // app.launcher.AudioProcessorBase
    public final void reset() {
        this.pendingOutputMap = null;
        this.outputChannelMap = null;
    }
}
