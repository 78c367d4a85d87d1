package app.launcher;

/** Something that receives system broadcasts and passes them on to the listeners registered with it. */
public interface ReceiverHost {
}
