/*
 * Derives bounded longs and ints from three primitive draws supplied by subclasses. impl is
 * LegacyRandomSource when sdkVersion is known and below 34, otherwise DefaultRandomSource.
 */
package app.launcher;

public abstract class RandomSource {

  public static final DefaultRandom DEFAULT = new DefaultRandom();
  public static final RandomSource2 impl =
      VersionInfo.sdkVersion != null && VersionInfo.sdkVersion < 34
          ? new LegacyRandomSource()
          : new DefaultRandomSource();

  /** Returns a random long in the range [from, until). */
  public long nextLong(long from, long until) {
    if (until <= from) {
      String msg = "Random range is empty: [" + from + ", " + until + ").";
      throw new IllegalArgumentException(msg.toString());
    } else {
      long n = until - from;
      if (n > 0L) {
        long rnd;
        // Power-of-two width n = 2^i passes i to nextInt: n = 8 gives nextInt(3). n = 2^32 uses
        // one unsigned raw int. n = 2^40 combines nextInt(8) shifted left 32 with an unsigned raw
        // int.
        if ((-n & n) == n) {
          int others = (int)n;
          int nhi = (int)(n >>> 32);
          if (others != 0) {
            int i = 31 - Integer.numberOfLeadingZeros(others);
            rnd = (long)this.nextInt(i) & 4294967295L;
          } else if (nhi == 1) {
            rnd = (long)this.nextRawInt() & 4294967295L;
          } else {
            int i = 31 - Integer.numberOfLeadingZeros(nhi);
            long hi = (long)this.nextInt(i) << 32;
            long lo = (long)this.nextRawInt() & 4294967295L;
            rnd = hi + lo;
          }
        } else {
          long offset;
          long mask;
          // A non-negative 63-bit draw is reduced mod n, and draws whose block start plus n - 1
          // overflows are retried, so every remainder is equally likely.
          do {
            long rnd1 = this.nextRawLong() >>> 1;
            offset = rnd1 % n;
            mask = rnd1 - offset;
          } while (mask + (n - 1L) < 0L);

          rnd = offset;
        }

        return from + rnd;
      } else {
        // n <= 0 means until - from overflowed, as with from = Long.MIN_VALUE and until = 1. Raw
        // longs are drawn until one lands in [from, until).
        long rnd;
        do {
          rnd = this.nextRawLong();
        } while (!(from <= rnd) || !(rnd < until));

        return rnd;
      }
    }
  }

  /**
   * Returns a uniform value in [0, 50000) using the same overflow-based rejection as nextLong.
   */
  public int nextSmallInt() {
    while(true) {
      int rnd = this.nextRawInt() >>> 1;
      int remainder = rnd % 50000;
      int realNumber = rnd - remainder;
      if (realNumber + 49999 >= 0) {
        return remainder;
      }
    }
  }

  public abstract int nextRawInt();

  public abstract int nextInt(int i);

  public abstract long nextRawLong();
}
