/*
 * Reader contract for decoding fields of several encodings. The scalar methods each return one
 * decoded value, while the list methods take a caller-supplied List and return nothing, so their
 * output can reach the caller only through that list or the implementation's own state. Message,
 * group and their list variants take an ItemHandler and an ExtensionRegistry, and readMap takes
 * entry and value types instead of a List. Some methods declare IOException and others do not, so
 * only the former can surface read failures as checked exceptions.
 */
package app.launcher;

import java.io.IOException;
import java.util.List;

public interface ProtoReader2
{
    boolean readBool()
        throws IOException;

    void fillBoolList(List list);

    void fillDoubleList(List list)
        throws IOException;

    Object readMessage(ItemHandler itemHandler, ExtensionRegistry extensionRegistry)
        throws IOException;

    int readInt32()
        throws IOException;

    void fillFixed32List(List list);

    void fillInt64List(List list);

    void fillSInt32List(List list);

    void fillUInt32List(List list);

    String readString()
        throws IOException;

    void fillStringList(List list)
        throws IOException;

    void fillBytesList(List list);

    int readSFixed32()
        throws IOException;

    long readFixed64()
        throws IOException;

    ByteString readBytes()
        throws IOException;

    void fillFloatList(List list);

    /**
     * readTag declares no IOException, unlike most scalar readers, so an implementation cannot
     * report a read failure here as a checked exception.
     */
    int readTag();

    long readInt64()
        throws IOException;

    Object readGroup(ItemHandler itemHandler, ExtensionRegistry extensionRegistry)
        throws IOException;

    void readMessageList(List list, ItemHandler itemHandler, ExtensionRegistry extensionRegistry)
        throws IOException;

    void readGroupList(List list, ItemHandler itemHandler, ExtensionRegistry extensionRegistry)
        throws IOException;

    void fillSFixed64List(List list);

    long readUInt64()
        throws IOException;

    int readUInt32()
        throws IOException;

    String readStringRequireUtf8()
        throws IOException;

    void fillSFixed32List(List list);

    void fillBoolListAlt(List list);

    int readSInt32()
        throws IOException;

    long readSInt64()
        throws IOException;

    void fillInt32List(List list);

    int readFixed32()
        throws IOException;

    /**
     * Of the fixed32 list methods, only this one declares IOException; fillFixed32List does not.
     */
    void readPackedFixed32(List list)
        throws IOException;

    void fillFixed64List(List list);

    int readVarint32()
        throws IOException;

    void fillUInt64List(List list);

    long readVarint64()
        throws IOException;

    void readMap(MapEntryType mapEntryType, MapValueType mapValueType, ExtensionRegistry extensionRegistry)
        throws IOException;

    void fillEnumList(List list);

    int readEnum()
        throws IOException;

    double readDouble()
        throws IOException;

    float readFloat()
        throws IOException;
}
