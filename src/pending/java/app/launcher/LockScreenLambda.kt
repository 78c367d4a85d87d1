package app.launcher

class LockScreenLambda(private val section: OuterSection) {
  suspend operator fun invoke() {
    section.listener.lockScreen(true)
  }
}
