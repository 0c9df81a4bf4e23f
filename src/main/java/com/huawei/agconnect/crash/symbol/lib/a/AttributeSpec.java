package com.huawei.agconnect.crash.symbol.lib.a;

import java.nio.ByteBuffer;

/**
 * Attribute specification: an attribute name together with its form.
 * An Abbrev Entry consists of a list of AttributeSpec instances.
 */
public final class AttributeSpec {
    public AttributeName name;
    public AttributeForm form;

    /**
     * Reads name then form, each as unsigned LEB128, advancing the buffer.
     */
    public final void read(ByteBuffer byteBuffer) {
        name = AttributeName.fromValue((int) Leb128.readUnsigned(byteBuffer));
        form = AttributeForm.fromValue((int) Leb128.readUnsigned(byteBuffer));
    }

    /**
     * True when both name and form are null or zero, matching the test AbbrevEntry.read uses to
     * end its list.
     */
    public final boolean isTerminator() {
        return (name == null || name.value() == 0) && (form == null || form.value() == 0);
    }
}
