/*
 * Enumerates four cache levels, with ordinals in declaration order.
 */
package app.launcher;

public enum CacheLevel {
  MEMORY_CACHE,
  MEMORY,
  DISK,
  NETWORK
}
