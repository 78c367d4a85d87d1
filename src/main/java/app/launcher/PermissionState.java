/*
 * Three permission outcomes: granted, denied once, denied for good.
 */
package app.launcher;

public enum PermissionState {
  GRANTED,
  DENIED_ONCE,
  DENIED_FOREVER;
}
