package app.launcher;

import java.util.List;

/** A list field of a protobuf-lite message: mutable while the message is built, frozen afterwards. */
public interface ProtoList extends List {

    boolean isModifiable();

    void makeImmutable();

    ProtoList mutableCopyWithCapacity(int capacity);
}
