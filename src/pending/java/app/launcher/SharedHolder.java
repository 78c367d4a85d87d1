/*
 * One ModelGroup, created from InjectionModule.INSTANCE when the class initializes.
 */
package app.launcher;

public abstract class SharedHolder {
    public static final ModelGroup instance = ObjectUtils.create(InjectionModule.INSTANCE);
}
