/*
 * Reads a 4-byte info field 44 bytes into one row of the section table; with entry size 64, index
 * 2 reads at table start plus 172.
 */
package com.solrizo;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Sector64 extends TiffStructure.Sector {
    public Sector64(DataReader reader, TiffStructure.Header header, int index) throws IOException {
        ByteBuffer bb = ByteBuffer.allocate(8);
        bb.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        long offset = header.sectionHeaderOffset + (index * header.sectionHeaderEntrySize) + 44;
        info = reader.readInt(bb, offset);
    }
}
