/*
 * Reads one tag and value pair, each 4 bytes, from a table row, in the byte order the header
 * records.
 */
package com.solrizo;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Entry32 extends TiffStructure.Entry {
    public Entry32(DataReader reader, TiffStructure.Header header, long dynamicOffset, int index) throws IOException {
        ByteBuffer bb = ByteBuffer.allocate(4);
        bb.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        // Rows are 8 bytes, so index 3 starts 24 bytes past dynamicOffset.
        long offset = dynamicOffset + (index * (4 * 2));
        tag = reader.readInt(bb, offset);
        offset += 4;
        value = reader.readInt(bb, offset);
    }
}
