package app.launcher

/** A listener registered on an event bus of the launcher (a TaskQueue), which calls the listener interfaces it implements. */
interface AnnotatedEventObserver
