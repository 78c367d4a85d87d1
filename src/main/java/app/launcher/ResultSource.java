/*
 * A ValueStream that also offers a suspending applyFilter call and a current result.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public interface ResultSource extends ValueStream {
    Object applyFilter(Continuation continuation);

    Object getResult();
}
