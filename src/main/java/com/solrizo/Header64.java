/*
 * Reads header fields at fixed byte offsets, with the two table offsets as 8-byte values, so the
 * later fields sit further in than in Header32. It hands its reader and itself to the row readers
 * it creates. Those rows take their position from the table offsets, entry sizes and byte order
 * set here, so all reads share one source and one order.
 */
package com.solrizo;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Header64 extends TiffStructure.Header {
    private final DataReader reader;

    public Header64(boolean bigEndian, DataReader reader) throws IOException {
        this.bigEndian = bigEndian;
        this.reader = reader;

        // The buffer holds 8 bytes, so the same one serves the long reads as well as the shorter
        // ones.
        ByteBuffer bb = ByteBuffer.allocate(8);
        bb.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        type = reader.readShort(bb, 16);
        programHeaderOffset = reader.readLong(bb, 32);
        sectionHeaderOffset = reader.readLong(bb, 40);
        programHeaderEntrySize = reader.readShort(bb, 54);
        programHeaderCount = reader.readShort(bb, 56);
        sectionHeaderEntrySize = reader.readShort(bb, 58);
        sectionHeaderCount = reader.readShort(bb, 60);
        sectionNameIndex = reader.readShort(bb, 62);
    }

    @Override
    public TiffStructure.Entry openEntry(long dynamicOffset, int index) throws IOException {
        return new Entry64(reader, this, dynamicOffset, index);
    }

    @Override
    public TiffStructure.SectionHeader openSectionHeader(long index) throws IOException {
        return new SectionHeader64(reader, this, index);
    }

    @Override
    public TiffStructure.Sector openSector(int index) throws IOException {
        return new Sector64(reader, this, index);
    }
}
