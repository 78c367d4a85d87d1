/*
 * Interface whose only member is a constant for the shared ActiveShapePath instance.
 */
package app.launcher;

public interface LabelProvider {

    final ActiveShapePath Companion = ActiveShapePath.INSTANCE;

}
