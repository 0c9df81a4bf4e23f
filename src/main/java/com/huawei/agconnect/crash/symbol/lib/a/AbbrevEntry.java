/*
 * Decodes one abbreviation entry from the buffer's current position. It records the start offset
 * and reads a LEB128 code, and stops there when the code is zero. Otherwise it reads a tag, a
 * one-byte children flag, and name/form pairs until a terminating pair.
 */
package com.huawei.agconnect.crash.symbol.lib.a;

import com.huawei.agconnect.crash.symbol.lib.log.AGCLogger;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class AbbrevEntry {
    public int code;
    public Tag tag;
    public boolean hasChildren;

    public int offset;

    private List<AttributeSpec> getAttributes() {
        return attributes;
    }

    public List<AttributeSpec> attributes = new ArrayList<AttributeSpec>();

    public final void read(ByteBuffer byteBuffer) {
        // Captured before any read, so the offset is set even for a zero-code entry.
        offset = byteBuffer.position();
        code = (int) Leb128.readUnsigned(byteBuffer);

        // For code zero, tag, hasChildren and attributes keep their defaults and no further bytes
        // are read.
        if (code == 0) {
            return;
        }

        tag = Tag.fromValue((int) Leb128.readUnsigned(byteBuffer));
        // Any nonzero byte means true.
        hasChildren = byteBuffer.get() != 0;

        AGCLogger.debug("Abbrev Number: " + code + " (" + tag.toString() + ")");
        // Each pass reads two LEB128 values; a pair with name 0 but a nonzero form is still added.
        while (true) {
            AttributeSpec spec = new AttributeSpec();
            spec.name = AttributeName.fromValue((int) Leb128.readUnsigned(byteBuffer));
            spec.form = AttributeForm.fromValue((int) Leb128.readUnsigned(byteBuffer));

            // a spec with neither name nor form ends the attribute list
            if ((spec.name != null && spec.name.value() != 0) || (spec.form != null && spec.form.value() != 0)) {
                AttributeForm form = spec.form;
                AGCLogger.debug("  Entry at:" + (spec.name == null ? null : spec.name.toString()) + " form:" + (form == null ? null : form.toString()));
                attributes.add(spec);
                continue;
            }
            return;
        }
    }
}
