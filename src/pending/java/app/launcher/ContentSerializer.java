/*
 * Writes a log entry's content string under the "content" field key through a message writer,
 * using one shared INSTANCE and a key built once.
 */
package app.launcher;

import java.io.IOException;

public final class ContentSerializer implements ValueSerializer {
  public static final ContentSerializer INSTANCE = new ContentSerializer();

  public static final FieldKey CONTENT_KEY = FieldKey.withName("content");

  @Override
  public final void serialize(Object obj, Object obj2) throws IOException {
    ContentEntry logContent = (ContentEntry) obj;
    MessageWriter objectEncoderContext = (MessageWriter) obj2;
    // A ContentEntry that is not a LogContent fails here with ClassCastException.
    String content = ((LogContent) logContent).content;
    objectEncoderContext.writeField(CONTENT_KEY, content);
  }
}
