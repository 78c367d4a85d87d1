/*
 * Abstract base that declares no members of its own beyond those inherited from CollectionUtils.
 */
package app.launcher;

public abstract class ArrayBuilderBase extends CollectionUtils {
}
