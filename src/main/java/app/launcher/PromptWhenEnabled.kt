package app.launcher

import android.view.View

/** Два обработчика представления; оба вызывают promptWhenEnabled с флагом state. */
fun BluetoothMediaPresenter.promptWhenEnabledHandlers(state: Boolean): List<suspend (ViewScope, View) -> Unit> =
    listOf<suspend (ViewScope, View) -> Unit>(
        { _, _ -> BluetoothMediaPresenter.promptWhenEnabled(this, state) },
        { _, _ -> BluetoothMediaPresenter.promptWhenEnabled(this, state) },
    )
