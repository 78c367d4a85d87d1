/*
 * Singleton encoder that writes an AssignmentsState's assignments list under the field descriptor
 * named "assignments".
 */
package app.launcher;

import java.io.IOException;

public final class AssignmentsAdapter implements FieldEncoder {
    public static final FieldDescriptor ASSIGNMENTS_FIELD = FieldDescriptor.of("assignments");
    public static final AssignmentsAdapter INSTANCE = new AssignmentsAdapter();

    /**
     * Casts value to AssignmentsStateImpl and writer to MessageWriter, so any other types throw
     * ClassCastException.
     */
    @Override
    public final void write(Object value, Object writer) throws IOException {
        ((MessageWriter) writer).writeList(ASSIGNMENTS_FIELD, ((AssignmentsStateImpl) ((AssignmentsState) value)).assignments);
    }
}
