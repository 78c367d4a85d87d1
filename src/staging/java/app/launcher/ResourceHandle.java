package app.launcher;

/** The resource handle that SheetController passes along (it uses no members of it). */
public interface ResourceHandle {
}
