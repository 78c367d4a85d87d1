/*
 * Holds a coroutine scope and a ConfigHolder5. It creates RetryPolicy objects that receive both of
 * them along with limits chosen through a bit mask.
 */
package app.launcher;

import kotlinx.coroutines.CoroutineScope;

public final class RetryPolicyFactory {

        public static final IconShapeHolder Companion = new IconShapeHolder();
        public final CoroutineScope scheduler;
        public final ConfigHolder5 executor;
        public RetryPolicyFactory(CoroutineScope delegate, ConfigHolder5 executor) {
            scheduler = delegate;
            this.executor = executor;
        }

        // Each set bit in defaultsMask selects the default value for the matching parameter.
        public static RetryPolicy createPolicy(RetryPolicyFactory factory, long initialDelayMs, RetryListener listener, int defaultsMask) {
            // Only the start delay takes a caller value when its bit is clear; the other three
            // fall to 0. For example, mask 5 gives 8 attempts, 0 elapsed, a 500 ms start and 0
            // maximum delay, while mask 0 gives 0, 0, initialDelayMs and 0.
            int maxAttempts = (defaultsMask & 1) != 0 ? 8 : 0;
            long maxElapsedMs = (defaultsMask & 2) != 0 ? 300000L : 0L;
            long startDelayMs = (defaultsMask & 4) != 0 ? 500L : initialDelayMs;
            long maxDelayMs = (defaultsMask & 8) != 0 ? 30000L : 0L;
            return new RetryPolicy(maxAttempts, maxElapsedMs, startDelayMs, maxDelayMs, listener, factory.scheduler, factory.executor);
        }
}
