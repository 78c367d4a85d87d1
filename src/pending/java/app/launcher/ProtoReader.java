/*
 * Abstract reader of protobuf wire data that subclasses implement: it declares tag reading,
 * decoding of each scalar wire type, string and byte reads, field skipping, and a
 * pushLimit/popLimit pair for bounding nested reads. Callers can use isAtEnd and checkLastTagWas
 * to confirm where input stopped; failures surface as IOException or
 * InvalidProtocolBufferException.
 */
package app.launcher;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public abstract class ProtoReader {

    public int tag;
    /**
     * Both limits are final and set inline, so the nesting bound stays 100 and the size bound
     * stays Integer.MAX_VALUE for every subclass.
     */
    public final int recursionLimit = 100;
    public final int sizeLimit = Integer.MAX_VALUE;
    public androidx.datastore.preferences.protobuf.vI4EXuFKSoQjw3nR4chwBUYkwd input;

    public abstract ByteSequence readBytes() throws IOException;

    public abstract void popLimit(int i);

    public abstract boolean skipField(int i) throws IOException;

    public abstract String readStringRequireUtf8() throws IOException;

    public abstract int readEnum() throws IOException;

    public abstract float readFloat() throws IOException;

    public abstract int readSFixed32() throws IOException;

    public abstract int readFixed32() throws IOException;

    public abstract int getTotalBytesRead();

    public abstract int readTag() throws IOException;

    public abstract long readFixed64() throws IOException;

    public abstract boolean readBool() throws IOException;

    public abstract void checkLastTagWas(int i) throws InvalidProtocolBufferException;

    public abstract double readDouble() throws IOException;

    public abstract long readInt64() throws IOException;

    public abstract int pushLimit(int i) throws InvalidProtocolBufferException;

    public abstract int readUInt32() throws IOException;
    public abstract boolean isAtEnd() throws IOException;
    public abstract int readInt32() throws IOException;
    public abstract String readString() throws IOException;
    public abstract long readSFixed64() throws IOException;
    public abstract int readSInt32() throws IOException;
    public abstract long readSInt64() throws IOException;

    public abstract long readUInt64() throws IOException;
}
