/*
 * Iterates a map's entries in a way chosen by mode. In mode 0 it walks an ArrayBackedMap first
 * through its entries list by index, then through the entry set of its hashEntries map. index
 * holds the position of the last list element returned and starts at -1, so the first next reads
 * position 0. canRemove allows a single remove after each next. The hashEntries iterator is built
 * on first use and kept, so its position carries across calls.
 */
package app.launcher;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public final class MapIterator implements Iterator {
  public final AbstractMap map;
  public Iterator entryIterator;
  public boolean canRemove;
  public int index;
  public int mode;

  public MapIterator(EntryMap entryMap) {
    this.map = entryMap;
    this.mode = 2;
    this.index = -1;
  }

  public final Iterator getEntryIterator() {
    if (this.entryIterator == null) {
      this.entryIterator = ((ArrayBackedMap) this.map).hashEntries.entrySet().iterator();
    }
    return this.entryIterator;
  }

  public final Iterator getSourceIterator() {
    switch (this.mode) {
      case 1:
        if (this.entryIterator == null) {
          ((KeyedMap) this.map).getClass();
          throw null;
        }
        break;
      default:
        if (this.entryIterator == null) {
          ((EntryMap) this.map).getClass();
          throw null;
        }
        break;
    }
    return this.entryIterator;
  }

  @Override
  public final boolean hasNext() {
    int mode = this.mode;
    AbstractMap map = this.map;
    boolean result = false;
    switch (mode) {
      case 0:
        int current = this.index;
        ArrayBackedMap arrayMap = (ArrayBackedMap) map;
        // Example: with 2 list entries and index 1, the list is used up, so the answer depends on
        // hashEntries. isEmpty is checked first, so an empty hash map never builds an iterator.
        if (current + 1 < arrayMap.entries.size() || (!arrayMap.hashEntries.isEmpty() && getEntryIterator().hasNext())) {
          result = true;
        }
        return result;
      case 1:
        ((KeyedMap) map).getClass();
        throw null;
      default:
        ((EntryMap) map).getClass();
        throw null;
    }
  }

  @Override
  public final Object next() {
    switch (this.mode) {
      case 0:
        this.canRemove = true;
        // index keeps rising past the list end, so once nextIndex reaches entries.size() each
        // further call draws from the hash iterator. With 2 list entries, the third call is the
        // first to read hashEntries.
        int nextIndex = this.index + 1;
        this.index = nextIndex;
        ArrayBackedMap arrayMap = (ArrayBackedMap) this.map;
        return nextIndex < arrayMap.entries.size() ? (Map.Entry) arrayMap.entries.get(this.index)
            : (Map.Entry) getEntryIterator().next();
      case 1:
        this.canRemove = true;
        this.index++;
        ((KeyedMap) this.map).getClass();
        throw null;
      default:
        this.canRemove = true;
        this.index++;
        ((EntryMap) this.map).getClass();
        throw null;
    }
  }

  @Override
  public final void remove() {
    switch (this.mode) {
      case 0:
        if (this.canRemove) {
          this.canRemove = false;
          ArrayBackedMap arrayMap = (ArrayBackedMap) this.map;
          int arrayModCount = ArrayBackedMap.modCount;
          // checkMutable runs before anything is removed, in both the list branch and the hash
          // branch.
          arrayMap.checkMutable();
          int current = this.index;
          // An index below the list size means the last element came from the list. index then
          // steps back by one, so the next call reads this same slot again.
          if (current < arrayMap.entries.size()) {
            arrayMap.removeEntryAt(this.index);
            this.index--;
            return;
          }
          getEntryIterator().remove();
          return;
        }
        // Reached when remove is called twice in a row or before any next.
        throw new IllegalStateException("remove() was called before next()");
      case 1:
        if (this.canRemove) {
          this.canRemove = false;
          KeyedMap keyedMap = (KeyedMap) this.map;
          int keyedModCount = KeyedMap.modCount;
          keyedMap.checkMutable();
          ((KeyedMap) this.map).getClass();
          throw null;
        }
        throw new IllegalStateException("remove() was called before next()");
      default:
        if (this.canRemove) {
          this.canRemove = false;
          EntryMap entryMap = (EntryMap) this.map;
          int entryModCount = EntryMap.modCount;
          entryMap.checkMutable();
          ((EntryMap) this.map).getClass();
          throw null;
        }
        throw new IllegalStateException("remove() was called before next()");
    }
  }

  public MapIterator(ArrayBackedMap arrayMap) {
    this(arrayMap, 0);
    this.mode = 0;
  }

  public MapIterator(KeyedMap keyedMap) {
    this(keyedMap, 1);
    this.mode = 1;
  }

  public MapIterator(AbstractMap map, int mode) {
    this.mode = mode;
    this.map = map;
    this.index = -1;
  }
}
