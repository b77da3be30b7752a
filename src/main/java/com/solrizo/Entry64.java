/*
 * Reads one tag and value pair, each 8 bytes, from a table row, in the byte order the header
 * records.
 */
package com.solrizo;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Entry64 extends TiffStructure.Entry {
    public Entry64(DataReader reader, TiffStructure.Header header, long dynamicOffset, int index) throws IOException {
        ByteBuffer bb = ByteBuffer.allocate(8);
        bb.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        // Rows are 16 bytes, so index 3 starts 48 bytes past dynamicOffset.
        long offset = dynamicOffset + (index * (8 * 2));
        tag = reader.readLong(bb, offset);
        offset += 8;
        value = reader.readLong(bb, offset);
    }
}
