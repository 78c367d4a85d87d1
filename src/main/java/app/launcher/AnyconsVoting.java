/*
 * Stateless singleton marker: every AnyconsVoting instance compares equal, shares one constant
 * hash code, and prints as its class name.
 */
package app.launcher;

public final class AnyconsVoting extends AbstractMarker2 {

  public static final AnyconsVoting instance = new AnyconsVoting();

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    return o instanceof AnyconsVoting;
  }

  @Override
  public final int hashCode() {
    return 2050178999;
  }

  @Override
  public final String toString() {
    return "AnyconsVoting";
  }
}
