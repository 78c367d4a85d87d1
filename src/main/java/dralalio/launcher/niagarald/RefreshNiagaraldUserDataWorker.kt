/*
 * Background WorkManager job: doWork moves to CoroutineDispatchers.dispatcher and returns whatever
 * refreshUserData yields as the work Result. Dependencies come from koinInstance(), and
 * UserDataManager and RemoteConfig are injected only when first read.
 */
package dralalio.launcher.niagarald

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.launcher.CoroutineDispatchers
import app.launcher.Koin
import app.launcher.KoinAware
import app.launcher.RemoteConfig
import app.launcher.inject
import app.launcher.koinInstance
import app.launcher.refreshUserData
import kotlinx.coroutines.withContext

class RefreshNiagaraldUserDataWorker(
	context: Context,
	parameters: WorkerParameters
) : CoroutineWorker(context, parameters), KoinAware {
	/**
	 * Synchronized so that concurrent first reads resolve the dependency once.
	 */
	val userDataLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
		inject<UserDataManager>().value
	}

	val settingsLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
		inject<RemoteConfig>().value
	}

	override fun getKoin(): Koin = koinInstance()

	override suspend fun doWork(): Result = withContext(CoroutineDispatchers.dispatcher) {
		refreshUserData()
	}
}
