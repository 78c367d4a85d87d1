/*
 * Supplies MessageInfo for GeneratedMessageLite subclasses through one shared instance; it rejects
 * other classes and rethrows any failure from the default instance unchecked, with the class name.
 */
package app.launcher;

public final class GeneratedMessageInfoFactory implements MessageInfoFactory {
  public static final GeneratedMessageInfoFactory instance = new GeneratedMessageInfoFactory();

  @Override
  public boolean isSupported(Class clazz) {
    return GeneratedMessageLite.class.isAssignableFrom(clazz);
  }

  @Override
  public MessageInfo messageInfoFor(Class clazz) {
    // Repeats the isSupported test, so a caller that skips it gets an IllegalArgumentException
    // rather than a ClassCastException from asSubclass.
    if (!GeneratedMessageLite.class.isAssignableFrom(clazz)) {
      throw new IllegalArgumentException("Unsupported message type: " + clazz.getName());
    }

    try {
      return (MessageInfo)
          GeneratedMessageLite.getDefaultInstance(clazz.asSubclass(GeneratedMessageLite.class))
              .cmGanyQcPvigK(3);

    } catch (Exception e) {
      throw new RuntimeException("Unable to get message info for " + clazz.getName(), e);
    }
  }
}
