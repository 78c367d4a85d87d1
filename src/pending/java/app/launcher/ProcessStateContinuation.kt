/*
 * Passes the target to the source's processor, together with the source's controller and clock.
 */
package app.launcher

internal suspend fun processState(source: SourceHolder, target: LauncherItem) {
    source.processor.process(target, source.controller, source.clock)
}
