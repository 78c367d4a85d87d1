package app.launcher

/** Limits how many loads run at once (a pool of permits). */
interface CountingSemaphore : PermitPool
