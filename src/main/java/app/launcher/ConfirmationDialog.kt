package app.launcher

/**
 * The dialog that asks before a secret command runs: its run button confirms, "learn more" asks for the help page
 * (the dialog itself is SwitchLambda2's secret-command case).
 */
fun ConfirmationDialog(command: SecretCommand, handler: SecretCommandHandler): Any =
    SwitchLambda2(command, SECRET_COMMAND_DIALOG_CASE, handler)

/** A case of SwitchLambda2 that none of its other cases takes: the secret-command confirmation. */
private const val SECRET_COMMAND_DIALOG_CASE = 29

/** Shows the dialog [build] returns and waits for the answer. */
suspend fun awaitConfirmation(host: AppHost, build: () -> Any): ConfirmationResult =
    when (host.awaitDialog(build())) {
        DialogResult.POSITIVE -> ConfirmationResult.CONFIRMED
        DialogResult.NEGATIVE -> ConfirmationResult.SHOW_HELP
        DialogResult.NEUTRAL -> ConfirmationResult.DISMISSED
    }
