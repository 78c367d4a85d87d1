/*
 * Builder that passes its GeneratedMessage to RecordBuilderBase and adds nothing.
 */
package app.launcher;

public final class ContextWrapperTask extends RecordBuilderBase {
    public ContextWrapperTask(GeneratedMessage generatedMessage) {
        super(generatedMessage);
    }
}
