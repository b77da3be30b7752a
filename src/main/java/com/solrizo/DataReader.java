/*
 * Reads unsigned 16- and 32-bit values and raw 64-bit values at absolute file offsets through a
 * FileChannel. The caller's buffer supplies both the space and the byte order, so one reader
 * serves either endianness.
 */
package com.solrizo;

import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public class DataReader implements Closeable {
    private final FileInputStream stream;
    private final FileChannel channel;

    public DataReader(File file) throws IOException {
        stream = new FileInputStream(file);
        channel = stream.getChannel();
    }

    public int readShort(ByteBuffer buffer, long offset) throws IOException {
        // Masking widens the result to 0..65535: bytes FF FE in a big-endian buffer give -2 from
        // getShort, then 65534.
        read(buffer, offset, 2);
        return buffer.getShort() & 0xFFFF;
    }

    public long readInt(ByteBuffer buffer, long offset) throws IOException {
        read(buffer, offset, 4);
        return buffer.getInt() & 0xFFFFFFFFL;
    }

    public long readLong(ByteBuffer buffer, long offset) throws IOException {
        read(buffer, offset, 8);
        return buffer.getLong();
    }

    private void read(ByteBuffer buffer, long offset, int length) throws IOException {
        // The buffer needs a capacity of at least length. Positional reads leave the channel
        // position unchanged, and a short read continues from offset plus the bytes already
        // filled.
        buffer.clear().limit(length);
        while (buffer.hasRemaining()) {
            if (channel.read(buffer, offset + buffer.position()) < 0) {
                throw new EOFException("end of file at " + (offset + buffer.position()));
            }
        }
        // Flip so the getter reads from the first byte filled.
        buffer.flip();
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }
}
