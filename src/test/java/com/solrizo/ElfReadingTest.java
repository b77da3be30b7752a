/*
 * Builds small ELF images in memory with absolute puts, writes them to a temporary file, and
 * checks that Header64 and Header32 decode header fields, program header rows, section info values
 * and dynamic entries at the expected offsets. The identity bytes are left zero, so each test
 * chooses the header class and byte order itself.
 */
package com.solrizo;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ElfReadingTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The whole backing array is written, so every image is 1024 bytes and any unset offset reads
     * as zero.
     */
    private DataReader open(ByteBuffer image) throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), image.array());
        return new DataReader(file);
    }

    private static void assertHeader(TiffStructure.Header header, boolean bigEndian, int type, long programHeaderOffset,
                                     long sectionHeaderOffset, int programHeaderEntrySize, int programHeaderCount,
                                     int sectionHeaderEntrySize, int sectionHeaderCount, int sectionNameIndex) {
        assertEquals(bigEndian, header.bigEndian);
        assertEquals(type, header.type);
        assertEquals(programHeaderOffset, header.programHeaderOffset);
        assertEquals(sectionHeaderOffset, header.sectionHeaderOffset);
        assertEquals(programHeaderEntrySize, header.programHeaderEntrySize);
        assertEquals(programHeaderCount, header.programHeaderCount);
        assertEquals(sectionHeaderEntrySize, header.sectionHeaderEntrySize);
        assertEquals(sectionHeaderCount, header.sectionHeaderCount);
        assertEquals(sectionNameIndex, header.sectionNameIndex);
    }

    /** A 64-bit little-endian image: header, two program headers (the second dynamic), three sections, dynamic rows. */
    @Test
    public void readsA64BitLittleEndianFile() throws Exception {
        ByteBuffer b = ByteBuffer.allocate(1024).order(ByteOrder.LITTLE_ENDIAN);
        // 64-bit header: type at 16, program header start 64 at 32, section header start 400 at
        // 40, then row size 56, row count 2, section size 64, section count 3 and names index 2 at
        // offsets 54 to 62.
        b.putShort(16, (short) 3).putLong(32, 64).putLong(40, 400)
                .putShort(54, (short) 56).putShort(56, (short) 2).putShort(58, (short) 64)
                .putShort(60, (short) 3).putShort(62, (short) 2);
        b.putInt(64, 1).putLong(72, 0x1000).putLong(80, 0x2000).putLong(104, 0x3000);
        // Row 1 begins at 64 + 56 = 120: type 2, offset 800, address at 136 and memory size at
        // 160, the same layout as row 0 at 64, 72, 80 and 104.
        b.putInt(120, 2).putLong(128, 800).putLong(136, 0xFFFF_FFFF_0000L).putLong(160, 0x30);
        // Info sits 44 bytes into each 64-byte section row. Section 0 stays zero, and 0xFFFF_FFF0
        // is a negative int that must read back unsigned.
        b.putInt(400 + 64 + 44, 7).putInt(400 + 128 + 44, 0xFFFF_FFF0);
        // Dynamic entries are 16 bytes each: entry 0 is tag 1 with a 48-bit value, and entry 1 is
        // all zero.
        b.putLong(800, 1).putLong(808, 0x1234_5678_9ABCL).putLong(816, 0).putLong(824, 0);
        try (DataReader reader = open(b)) {
            TiffStructure.Header header = new Header64(false, reader);
            assertHeader(header, false, 3, 64, 400, 56, 2, 64, 3, 2);

            TiffStructure.SectionHeader dynamic = header.openSectionHeader(1);
            assertEquals(2, dynamic.type);
            assertEquals(800, dynamic.offset);
            assertEquals(0xFFFF_FFFF_0000L, dynamic.virtualAddress);
            assertEquals(0x30, dynamic.memorySize);
            assertEquals(0x2000, header.openSectionHeader(0).virtualAddress);

            assertEquals(0, header.openSector(0).info);
            assertEquals(7, header.openSector(1).info);
            assertEquals(0xFFFF_FFF0L, header.openSector(2).info);

            TiffStructure.Entry first = header.openEntry(dynamic.offset, 0);
            assertEquals(1, first.tag);
            assertEquals(0x1234_5678_9ABCL, first.value);
            assertEquals(0, header.openEntry(dynamic.offset, 1).tag);
        }
    }

    /** A 32-bit big-endian image with values above 0x7FFF / 0x7FFFFFFF, read unsigned. */
    @Test
    public void readsA32BitBigEndianFileUnsigned() throws Exception {
        ByteBuffer b = ByteBuffer.allocate(1024).order(ByteOrder.BIG_ENDIAN);
        // Type 0x8002 is negative as a short, so reading it back as 0x8002 shows the read is
        // unsigned. The 32-bit header puts the program header start at 28, the section start at
        // 32, and the sizes and counts at 42 to 50.
        b.putShort(16, (short) 0x8002).putInt(28, 52).putInt(32, 300)
                .putShort(42, (short) 32).putShort(44, (short) 2).putShort(46, (short) 40)
                .putShort(48, (short) 2).putShort(50, (short) 1);
        // Row 1 starts at 52 + 32 = 84: type, offset 600 at +4, address 0x8000_0000 at +8 and
        // memory size at +20.
        b.putInt(52 + 32, 2).putInt(52 + 36, 600).putInt(52 + 40, 0x8000_0000).putInt(52 + 52, 0x18);
        b.putInt(300 + 40 + 28, 9);
        // 32-bit entries take 8 bytes, tag then value, so entry 1 starts at 608.
        b.putInt(600, 0x6FFF_FFFE).putInt(604, 0xF000_0001).putInt(608, 5).putInt(612, 6);
        try (DataReader reader = open(b)) {
            TiffStructure.Header header = new Header32(true, reader);
            assertHeader(header, true, 0x8002, 52, 300, 32, 2, 40, 2, 1);

            TiffStructure.SectionHeader row = header.openSectionHeader(1);
            assertEquals(2, row.type);
            assertEquals(600, row.offset);
            assertEquals(0x8000_0000L, row.virtualAddress);
            assertEquals(0x18, row.memorySize);

            assertEquals(9, header.openSector(1).info);

            TiffStructure.Entry entry = header.openEntry(row.offset, 0);
            assertEquals(0x6FFF_FFFEL, entry.tag);
            assertEquals(0xF000_0001L, entry.value);
            TiffStructure.Entry second = header.openEntry(row.offset, 1);
            assertEquals(5, second.tag);
            assertEquals(6, second.value);
        }
    }
}
