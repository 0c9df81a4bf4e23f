/*
 * Decodes the fixed ELF file header at the start of a ByteBuffer into fields that later parsing
 * can read. Call parse before anything else: it checks the magic bytes and the class byte, and it
 * switches the caller's buffer to the file's byte order. Every later read, including those made by
 * other classes with the same buffer, depends on that order. is64Bit only means something after
 * parse has set elfClass.
 */
package com.huawei.agconnect.crash.symbol.lib.elf;

import com.huawei.agconnect.crash.symbol.lib.a.BufferReader;
import com.huawei.agconnect.crash.symbol.lib.log.AGCLogger;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public final class ElfHeader {
    //The machine type value
    public int machineValue;
    /**
     * Null when the code has no match, because MachineType.fromCode returns null for unknown
     * codes.
     */
    MachineType machine;
    //The class value
    public int classValue;
    ElfClass elfClass;
    Endianness endianness;
    byte[] ident = new byte[16];
    int objectType;
    long version;
    long entry; // entry point address
    long programHeaderOffset; // the program header table offset from the start of the file
    long sectionHeaderOffset; // the section header table offset from the start of the file
    long flags;
    int headerSize; // the size of this header
    public final int getClassValue() {
        return this.classValue;
    }

    public final int getMachineValue() {
        return this.machineValue;
    }

    int programHeaderEntrySize;
    int programHeaderCount;
    int sectionHeaderEntrySize;
    int sectionHeaderCount;
    int sectionNameIndex;

    /**
     * Expects the buffer to be at file offset 0. It returns false if the magic or class byte is
     * wrong. On success it leaves the buffer just past the header: 64 bytes for ELF64
     * (16+2+2+4+3*8+4+6*2) and 52 bytes for ELF32.
     */
    public final boolean parse(ByteBuffer byteBuffer) throws IOException {
        byteBuffer.get(ident);
        String invalidElfFile = "This file is not elf file";
        // ELF magic: 0x7F 'E' 'L' 'F'
        byte[] magic = {0x7f, 'E', 'L', 'F'};
        byte[] identifyByte = Arrays.copyOf(ident, 4);
        if (!Arrays.equals(identifyByte, magic)) {
            AGCLogger.info(invalidElfFile);
            return false;
        }
        // Set before the switch, so an unsupported value such as 3 is still kept here even though
        // parse returns false.
        classValue = ident[4];
        switch (ident[4]) {
            case 1:
                elfClass = ElfClass.ELF32;
                break;
            case 2:
                elfClass = ElfClass.ELF64;
                break;
            default:
                elfClass = ElfClass.INVALID;
                AGCLogger.info("Invalid elf file");
                return false;
        }
        switch (ident[5]) {
            case 0x1:
                endianness = Endianness.LITTLE_ENDIAN;
                byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
                break;
            case 0x2:
                endianness = Endianness.BIG_ENDIAN;
                byteBuffer.order(ByteOrder.BIG_ENDIAN);
                break;
            // An unknown data-encoding byte does not fail parsing; the buffer keeps whatever byte
            // order it already had.
            default:
                endianness = Endianness.INVALID;
                break;
        }
        objectType = BufferReader.readUInt16(byteBuffer);
        machineValue = BufferReader.readUInt16(byteBuffer);
        machine = MachineType.fromCode(
                machineValue);
        version = BufferReader.readUInt32(byteBuffer);
        AGCLogger.debug("Machine : " + machine);
        AGCLogger.debug("Version : " + version);
        if (is64Bit()) {
            // Read as signed longs, so an offset at or above 2^63 would come out negative.
            entry = byteBuffer.getLong();
            programHeaderOffset = byteBuffer.getLong();
            sectionHeaderOffset = byteBuffer.getLong();
        } else {
            entry = BufferReader.readUInt32(byteBuffer);
            programHeaderOffset = BufferReader.readUInt32(byteBuffer);
            sectionHeaderOffset = BufferReader.readUInt32(byteBuffer);
        }
        flags = BufferReader.readUInt32(byteBuffer);
        headerSize = BufferReader.readUInt16(byteBuffer);
        programHeaderEntrySize = BufferReader.readUInt16(byteBuffer);
        programHeaderCount = BufferReader.readUInt16(byteBuffer);
        sectionHeaderEntrySize = BufferReader.readUInt16(byteBuffer);
        sectionHeaderCount = BufferReader.readUInt16(byteBuffer);
        sectionNameIndex = BufferReader.readUInt16(byteBuffer);

        return true;
    }

    public enum ElfClass {
        INVALID, ELF32, ELF64
    }

    public enum Endianness {
        INVALID, LITTLE_ENDIAN, BIG_ENDIAN
    }

    /**
     * Returns false before parse runs, because elfClass is still null.
     */
    public final boolean is64Bit(){
        return elfClass == ElfClass.ELF64;
    }

}
