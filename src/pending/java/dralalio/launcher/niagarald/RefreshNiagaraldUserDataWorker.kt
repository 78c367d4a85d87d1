package dralalio.launcher.niagarald

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import common.CoroutineDispatchers
import app.launcher.KoinAware
import app.launcher.RefreshUserDataCoroutine
import kotlinx.coroutines.withContext

class RefreshNiagaraldUserDataWorker(
	context: Context,
	parameters: WorkerParameters
) : CoroutineWorker(context, parameters), KoinAware {
	private val userDataLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
		inject<UserData>().value
	}

	private val settingsLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
		inject<Settings>().value
	}

	override suspend fun doWork(): Result = withContext(CoroutineDispatchers.dispatcher) {
		RefreshUserDataCoroutine(
			userData = userDataLazy,
			settings = settingsLazy,
			logger = null
		).run()
	}
}
