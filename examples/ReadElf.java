/*
 * Reads an ELF file named by the first argument and prints its identity, header fields, up to five
 * program header rows, the info value of up to five sections and up to five dynamic entries. Bytes
 * 4 and 5 choose Header64 or Header32 and the byte order. The chosen header then serves every
 * later row through its open methods, all reading through the one DataReader that the try block
 * closes at the end.
 */
import com.solrizo.DataReader;
import com.solrizo.Header32;
import com.solrizo.Header64;
import com.solrizo.TiffStructure;

import java.io.File;
import java.nio.ByteBuffer;

/** Prints an ELF file's header, program headers, section info values and dynamic entries. */
public class ReadElf {
    private static final int ROWS = 5;

    public static void main(String[] args) throws Exception {
        try (DataReader reader = new DataReader(new File(args[0]))) {
            // The 2-byte buffer is big-endian by default, so byte 4 lands in the high half and
            // byte 5 in the low half: bytes 02 01 give 0x0201, which selects 64-bit and
            // little-endian.
            int ident = reader.readShort(ByteBuffer.allocate(2), 4);
            boolean is64 = (ident >> 8) == 2;
            boolean bigEndian = (ident & 0xFF) == 2;
            TiffStructure.Header header = is64 ? new Header64(bigEndian, reader) : new Header32(bigEndian, reader);
            System.out.printf("Class: ELF%d, Data: %s endian, Type: %d%n", is64 ? 64 : 32, bigEndian ? "big" : "little", header.type);
            System.out.printf("Program headers: start 0x%x, size %d, count %d%n",
                    header.programHeaderOffset, header.programHeaderEntrySize, header.programHeaderCount);
            System.out.printf("Section headers: start 0x%x, size %d, count %d, names index %d%n",
                    header.sectionHeaderOffset, header.sectionHeaderEntrySize, header.sectionHeaderCount, header.sectionNameIndex);
            // Stays -1 when no program header row has type 2, and that skips the dynamic loop; if
            // several rows have type 2, the last one wins.
            long dynamicOffset = -1;
            for (int i = 0; i < header.programHeaderCount; i++) {
                TiffStructure.SectionHeader row = header.openSectionHeader(i);
                if (i < ROWS) {
                    System.out.printf("Program header %d: type 0x%x, offset 0x%x, vaddr 0x%x, memsz 0x%x%n",
                            i, row.type, row.offset, row.virtualAddress, row.memorySize);
                }
                if (row.type == 2) {
                    dynamicOffset = row.offset;
                }
            }
            for (int i = 0; i < Math.min(ROWS, header.sectionHeaderCount); i++) {
                System.out.printf("Section %d: info %d%n", i, header.openSector(i).info);
            }
            // Tag 0 ends the dynamic array in ELF, so printing stops after that entry even before
            // five rows.
            for (int i = 0; dynamicOffset >= 0 && i < ROWS; i++) {
                TiffStructure.Entry entry = header.openEntry(dynamicOffset, i);
                System.out.printf("Dynamic %d: tag 0x%x, value 0x%x%n", i, entry.tag, entry.value);
                if (entry.tag == 0) {
                    break;
                }
            }
        }
    }
}
