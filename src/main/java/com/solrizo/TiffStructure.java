/*
 * Groups the field-only types of a parsed ELF file, and the private constructor keeps the holder
 * itself from being created. A Header subclass fills its fields and hands out program header rows,
 * section info values and dynamic entries on request.
 */
package com.solrizo;

import java.io.IOException;

public final class TiffStructure {
    private TiffStructure() {
    }

    public abstract static class Header {
        public boolean bigEndian;
        public int type;
        public long programHeaderOffset;
        public long sectionHeaderOffset;
        public int programHeaderEntrySize;
        public int programHeaderCount;
        public int sectionHeaderEntrySize;
        public int sectionHeaderCount;
        public int sectionNameIndex;

        /**
         * dynamicOffset is a file offset taken from a type-2 program header row, and index counts
         * entries from there.
         */
        public abstract Entry openEntry(long dynamicOffset, int index) throws IOException;

        public abstract SectionHeader openSectionHeader(long index) throws IOException;

        public abstract Sector openSector(int index) throws IOException;
    }

    public abstract static class Entry {
        public long tag;
        public long value;
    }

    public abstract static class SectionHeader {
        public long type;
        public long offset;
        public long virtualAddress;
        public long memorySize;
    }

    public abstract static class Sector {
        public long info;
    }
}
