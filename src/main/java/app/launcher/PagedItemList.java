/*
 * Adds nothing to ConfigState; all six constructor arguments go to the superclass unchanged.
 */
package app.launcher;

import java.util.List;

public final class PagedItemList extends ConfigState {
   public PagedItemList(BatchCallback config, int cellInfo, int dimensions, List item, FeedItemComparator cellSpanX, int workspace) {
      super(config, cellInfo, dimensions, item, cellSpanX, workspace);
   }
}
