package common

import android.content.Context
import app.launcher.MemoryTrimmer
import org.koin.dsl.module

/** The Koin modules that create the app's classes. */
fun launcherModules(context: Context) = module {
    single<Context> { context }
    single { MemoryTrimmer(get()) }
    includes(homeModule(context), appModule())
}
