/*
 * Reads a 4-byte info field 28 bytes into one row of the section table; with entry size 40, index
 * 2 reads at table start plus 108.
 */
package com.solrizo;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Sector32 extends TiffStructure.Sector {
    public Sector32(DataReader reader, TiffStructure.Header header, int index) throws IOException {
        ByteBuffer bb = ByteBuffer.allocate(4);
        bb.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        long offset = header.sectionHeaderOffset + (index * header.sectionHeaderEntrySize) + 28;
        info = reader.readInt(bb, offset);
    }
}
