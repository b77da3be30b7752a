package com.solrizo;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class SectionHeader32 extends TiffStructure.SectionHeader {
    public SectionHeader32(DataReader reader, TiffStructure.Header header, long index) throws IOException {
        ByteBuffer bb = ByteBuffer.allocate(4);
        bb.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        // A row starts at table start plus index times entry size; with entry size 32, index 2
        // starts 64 bytes in.
        long offset = header.programHeaderOffset + (index * header.programHeaderEntrySize);
        type = reader.readInt(bb, offset);
        this.offset = reader.readInt(bb, offset + 4);
        virtualAddress = reader.readInt(bb, offset + 8);
        memorySize = reader.readInt(bb, offset + 20);
    }
}
