/*
 * Two-valued status with OK first and BAD_CONFIG second in ordinal order.
 */
package app.launcher;

public enum ConfigStatus {
  OK,

  BAD_CONFIG;
}
