/*
 * Suspends on the service's gate and returns whatever its await produces.
 */
package app.launcher

private suspend fun takeoutFetchContinuation(service: TakeoutSource,
    ) = 
    service.gate.await()
