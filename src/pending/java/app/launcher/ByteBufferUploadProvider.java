/*
 * Feeds a ByteBuffer to Cronet as a request body. Its length is the buffer's limit, each read
 * copies as many bytes as fit, and rewind restarts from zero.
 */
package app.launcher;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

public final class ByteBufferUploadProvider extends UploadDataProvider {
   public final ByteBuffer buffer;

   public ByteBufferUploadProvider(ByteBuffer buffer) {
      this.buffer = buffer;
   }

   public final long getLength() {
      return (long)this.buffer.limit();
   }

   public final void read(UploadDataSink sink, ByteBuffer destination) {
      if(!destination.hasRemaining()) {
         throw new IllegalStateException("Cronet passed a buffer with no bytes remaining");
      } else {
         int remaining = destination.remaining();
         if(remaining >= this.buffer.remaining()) {
            destination.put(this.buffer);
         } else {
            // put throws BufferOverflowException if the source has more remaining than the
            // destination, so the limit is cut to fit and then restored. For example, with
            // position 0, limit 100 and 30 free bytes, 30 bytes are copied, the position becomes
            // 30 and the limit is 100 again.
            int limit = this.buffer.limit();
            int position = this.buffer.position();
            ((Buffer)this.buffer).limit(position + destination.remaining());
            destination.put(this.buffer);
            ((Buffer)this.buffer).limit(limit);
         }

         // false means this is not the final chunk, since the total size comes from getLength.
         sink.onReadSucceeded(false);
      }
   }

   public final void rewind(UploadDataSink sink) {
      ((Buffer)this.buffer).position(0);
      sink.onRewindSucceeded();
   }
}
