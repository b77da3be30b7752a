/*
 * Reads header fields at fixed byte offsets, with the two table offsets as 4-byte values, in the
 * byte order chosen by the caller. It then hands its reader and itself to the row readers it
 * creates. Those rows take their position from the table offsets, entry sizes and byte order set
 * here, so a header read at the wrong width puts every row at the wrong place.
 */
package com.solrizo;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Header32 extends TiffStructure.Header {
    private final DataReader reader;

    public Header32(boolean bigEndian, DataReader reader) throws IOException {
        this.bigEndian = bigEndian;
        this.reader = reader;

        // One buffer is reused for every field read below.
        ByteBuffer bb = ByteBuffer.allocate(4);
        bb.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        type = reader.readShort(bb, 16);
        programHeaderOffset = reader.readInt(bb, 28);
        sectionHeaderOffset = reader.readInt(bb, 32);
        programHeaderEntrySize = reader.readShort(bb, 42);
        programHeaderCount = reader.readShort(bb, 44);
        sectionHeaderEntrySize = reader.readShort(bb, 46);
        sectionHeaderCount = reader.readShort(bb, 48);
        sectionNameIndex = reader.readShort(bb, 50);
    }

    @Override
    public TiffStructure.Entry openEntry(long dynamicOffset, int index) throws IOException {
        return new Entry32(reader, this, dynamicOffset, index);
    }

    @Override
    public TiffStructure.SectionHeader openSectionHeader(long index) throws IOException {
        return new SectionHeader32(reader, this, index);
    }

    @Override
    public TiffStructure.Sector openSector(int index) throws IOException {
        return new Sector32(reader, this, index);
    }
}
