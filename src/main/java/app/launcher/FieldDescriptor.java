/*
 * Pairs a name with a property map and gives value equality over both, so two descriptors with the
 * same name but different maps are unequal.
 */
package app.launcher;

import java.util.Collections;
import java.util.Map;

/** A named field with a map of properties; toString lists only the property values. */
public final class FieldDescriptor {

  public FieldDescriptor(String name, Map meta) {
    this.name = name;
    this.meta = meta;
  }

  public final String name;

  public final Map meta;

  public static FieldDescriptor withName(String name) {
    return new FieldDescriptor(name, Collections.emptyMap());
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof FieldDescriptor)) {
      return false;
    } else {
      FieldDescriptor that = (FieldDescriptor) other;
      return name.equals(that.name) && meta.equals(that.meta);
    }
  }

  @Override
  public final int hashCode() {
    // Combines name hash times 31 plus map hash, using the same two fields equals compares, so
    // equal descriptors always hash alike.
    return name.hashCode() * 31 + meta.hashCode();
  }

  @Override
  public final String toString() {
    return "FieldDescriptor{name=" + name + ", properties=" + meta.values() + "}";
  }
}
