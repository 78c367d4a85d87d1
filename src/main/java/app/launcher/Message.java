package app.launcher;

/** A protocol buffer message; its serialized size is computed once through its schema. */
public abstract class Message implements FieldHolder {
    private int memoizedSize = -1;

    @Override
    public int writeTo(MessageSchema schema) {
        if (memoizedSize < 0) memoizedSize = schema.getSerializedSize(this);
        return memoizedSize;
    }
}
