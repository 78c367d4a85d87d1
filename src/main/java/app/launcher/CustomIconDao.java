package app.launcher;

/** The custom icon dao that SwitchLambda2 passes along (it uses no members of it). */
public interface CustomIconDao {
}
