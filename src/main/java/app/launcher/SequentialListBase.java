/*
 * Abstract base joining AbstractSequentialList with Serializable. It declares no members.
 */
package app.launcher;

import java.io.Serializable;
import java.util.AbstractSequentialList;

public abstract class SequentialListBase extends AbstractSequentialList implements Serializable {
}
