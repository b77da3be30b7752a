package com.solrizo;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class SectionHeader64 extends TiffStructure.SectionHeader {
    public SectionHeader64(DataReader reader, TiffStructure.Header header, long index) throws IOException {
        ByteBuffer bb = ByteBuffer.allocate(8);
        bb.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        long offset = header.programHeaderOffset + (index * header.programHeaderEntrySize);
        // The type is a 4-byte read, and offset starts at +8, so bytes 4 to 7 of the row are
        // skipped.
        type = reader.readInt(bb, offset);
        this.offset = reader.readLong(bb, offset + 8);
        virtualAddress = reader.readLong(bb, offset + 16);
        memorySize = reader.readLong(bb, offset + 40);
    }
}
