package app.launcher;

/** AppNiagaraPurchaseRepository. */
public class AppNiagaraPurchaseRepository {
}
