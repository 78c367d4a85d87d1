/*
 * Random-access list base that passes false to its parent's constructor.
 */
package app.launcher;

import java.util.RandomAccess;

public abstract class ImmutableListBase extends AbstractBaseList implements EmptyMarker6, RandomAccess {
    protected ImmutableListBase() {
        super(false);
    }
}
