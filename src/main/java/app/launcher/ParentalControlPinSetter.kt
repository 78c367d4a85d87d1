package app.launcher

interface ParentalControlPinSetter {
    val repository: Any
}
