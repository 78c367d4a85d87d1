/*
 * Holds a node keyed by an int flags value, with a timestamp and two public lists, leaves and
 * nested FolderNode containers, which are searched by flags.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Arrays;

public final class FolderNode extends FlaggedValue {
   public final long timestamp;
   public final ArrayList leaves;
   public final ArrayList containers;

   public FolderNode(int flags, long timestamp) {
      super(flags, 1);
      this.timestamp = timestamp;
      this.leaves = new ArrayList();
      this.containers = new ArrayList();
   }

   public final FolderNode findContainer(int flags) {
      ArrayList list = this.containers;
      int size = list.size();
      // Linear scan that returns the first match, so later duplicates are never found; returns
      // null if the list is empty or nothing matches.
      for (int i = 0; i < size; i++) {
         // The cast throws ClassCastException if containers holds anything other than FolderNode.
         FolderNode node = (FolderNode)list.get(i);
         if (node.flags == flags) {
            return node;
         }
      }

      return null;
   }

   public final LeafItem findLeaf(int flags) {
      ArrayList list = this.leaves;
      int size = list.size();
      for (int i = 0; i < size; i++) {
         // The same cast rule holds here: leaves must contain only LeafItem objects.
         LeafItem leaf = (LeafItem)list.get(i);
         if (leaf.flags == flags) {
            return leaf;
         }
      }

      return null;
   }

   @Override
   public String toString() {
      // Each list is printed through its elements' own toString.
      return FlaggedValue.toFourCc(this.flags) + " leaves: " + Arrays.toString(this.leaves.toArray())
            + " containers: " + Arrays.toString(this.containers.toArray());
   }
}
