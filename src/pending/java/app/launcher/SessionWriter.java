/*
 * Encodes a session report into a MessageWriter as seven named fields. A single shared instance
 * holds the descriptors, created once when the class loads, and encode writes the report's fields
 * in a fixed order under those names.
 */
package app.launcher;

import java.io.IOException;
import java.util.List;

public final class SessionWriter implements ObjectWriter {
    public static final SessionWriter INSTANCE;
    public static final FieldDescriptor EXECUTION_DESCRIPTOR;
    public static final FieldDescriptor CUSTOM_ATTRIBUTES_DESCRIPTOR;
    public static final FieldDescriptor INTERNAL_KEYS_DESCRIPTOR;
    public static final FieldDescriptor BACKGROUND_DESCRIPTOR;
    public static final FieldDescriptor CURRENT_PROCESS_DETAILS_DESCRIPTOR;
    public static final FieldDescriptor APP_PROCESS_DETAILS_DESCRIPTOR;
    public static final FieldDescriptor UI_ORIENTATION_DESCRIPTOR;

    static {
         INSTANCE = new SessionWriter();
         EXECUTION_DESCRIPTOR = FieldDescriptor.withName("execution");
         CUSTOM_ATTRIBUTES_DESCRIPTOR = FieldDescriptor.withName("customAttributes");
         INTERNAL_KEYS_DESCRIPTOR = FieldDescriptor.withName("internalKeys");
         BACKGROUND_DESCRIPTOR = FieldDescriptor.withName("background");
         CURRENT_PROCESS_DETAILS_DESCRIPTOR = FieldDescriptor.withName("currentProcessDetails");
         APP_PROCESS_DETAILS_DESCRIPTOR = FieldDescriptor.withName("appProcessDetails");
         UI_ORIENTATION_DESCRIPTOR = FieldDescriptor.withName("uiOrientation");
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // obj must be a SessionReport and obj2 a MessageWriter; anything else fails with
        // ClassCastException before any field is written.
        ApplicationReport report = (ApplicationReport) obj;
        MessageWriter messageWriter = (MessageWriter) obj2;
        SessionReport holder = (SessionReport) report;
        ExecutionDetails execution = holder.execution;
        messageWriter.add(EXECUTION_DESCRIPTOR, execution);
        List customAttributes = holder.customAttributes;
        messageWriter.add(CUSTOM_ATTRIBUTES_DESCRIPTOR, customAttributes);
        messageWriter.add(INTERNAL_KEYS_DESCRIPTOR, holder.internalKeys);
        messageWriter.add(BACKGROUND_DESCRIPTOR, holder.background);
        messageWriter.add(CURRENT_PROCESS_DETAILS_DESCRIPTOR, holder.currentProcessDetails);
        messageWriter.add(APP_PROCESS_DETAILS_DESCRIPTOR, holder.appProcessDetails);
        // Orientation is written with addEnum rather than add, unlike the six fields before it.
        messageWriter.addEnum(UI_ORIENTATION_DESCRIPTOR, holder.uiOrientation);
    }
}
