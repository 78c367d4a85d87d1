/*
 * Extends Marker3 with one getValue method returning an untyped Object.
 */
package app.launcher;

public interface InstallReferrerSource extends Marker3 {
  Object getValue();
}
