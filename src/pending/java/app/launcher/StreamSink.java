/*
 * Declares a byte sink that takes writes from a DataBuffer, can be flushed and closed, and reports
 * a timeout policy.
 */
package app.launcher;

import java.io.Closeable;
import java.io.Flushable;

public interface StreamSink extends Closeable, Flushable {
  @Override
  public abstract void close();

  @Override
  public abstract void flush();

  public abstract TimeoutPolicy timeout();

  public abstract void write(DataBuffer source, long byteCount);
}
