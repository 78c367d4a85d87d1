package app.launcher;

/** The message methods' switch (GeneratedMessage.createMessage): method number to case, 1 new instance, 2 builder,
 * 3 message info, 4 default instance, 5 parser, 6 memoized is-initialized, 7 set memoized is-initialized. */
public final class ProtoMethodSwitchMap {
    public static final int[] ORDINALS = {1, 2, 3, 4, 5, 6, 7};

    private ProtoMethodSwitchMap() {
    }
}
