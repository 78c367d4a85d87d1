/*
 * Message class that holds a subscription's title, count, details and status flags, with bits in
 * bitField0 recording which fields were set. A single DEFAULT_INSTANCE is registered with
 * GeneratedMessage when the class loads, and newBuilder derives builders from it. invokeMethod is
 * the single dispatch point for new instances, builders, field info, the default instance and the
 * shared parser.
 */
package app.launcher;

public final class SubscriptionMessage extends GeneratedMessage {
   private static volatile Parser PARSER;
   private static final SubscriptionMessage DEFAULT_INSTANCE = new SubscriptionMessage();
   /**
    * Presence bits: 0x1 backs hasCount, 0x2 is set by setTitle, and 0x20 backs hasLimit.
    */
   private int bitField0;
   private int count;
   private SubscriptionDetails details;
   private boolean enabled;
   private boolean expired;
   private boolean isActive;
   private String title = "";

   static {
      GeneratedMessage.registerDefaultInstance(SubscriptionMessage.class, DEFAULT_INSTANCE);
   }

   public static void setTitle(SubscriptionMessage message, String title) {
      message.bitField0 |= 2;
      message.title = title;
   }

   public static WrapperContinuation newBuilder() {
      return (WrapperContinuation)DEFAULT_INSTANCE.newBuilderForType();
   }

   public final boolean hasCount() {
      return (this.bitField0 & 1) != 0;
   }

   public final boolean isActive() {
      return this.isActive;
   }

   public final SubscriptionDetails getDetails() {
      SubscriptionDetails details = this.details;
      // A null details field falls back to the default instance from SubscriptionDetails.
      return details == null ? SubscriptionDetails.getDefaultInstance() : details;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   @Override
   public final Object invokeMethod(int method) {
      // The method number indexes METHOD_TYPES from one, so a number outside the table throws
      // ArrayIndexOutOfBoundsException before the switch. Mapped values outside 1 to 7 throw
      // UnsupportedOperationException.
      switch (MethodTypeMap.METHOD_TYPES[method - 1]) {
         case 1:
            return new SubscriptionMessage();
         case 2:
            return new WrapperContinuation(DEFAULT_INSTANCE);
         case 3:
            Object[] objects = new Object[]{"", "", "", "", "", "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 4:
            return DEFAULT_INSTANCE;
         case 5:
            // Double-checked locking: the volatile PARSER lets the unlocked read see a fully built
            // parser, and the second read inside the lock keeps two threads from each creating
            // one.
            Parser parser = PARSER;
            if (parser == null) {
               synchronized (SubscriptionMessage.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultParser();
                     PARSER = parser;
                  }
               }
            }

            return parser;
         case 6:
            return (byte) 1;
         case 7:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   public final String getTitle() {
      return this.title;
   }

   public final boolean isExpired() {
      return this.expired;
   }

   public final int getCount() {
      return this.count;
   }

   public final boolean hasLimit() {
      return (this.bitField0 & 0x20) != 0;
   }
}
