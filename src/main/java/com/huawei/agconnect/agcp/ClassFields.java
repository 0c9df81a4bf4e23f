package com.huawei.agconnect.agcp;

import com.android.builder.internal.ClassFieldImpl;
import com.android.builder.model.ClassField;

/**
 * Builds the string resource fields the encryptors hand to the Android build.
 */
final class ClassFields {
    private static final String TYPE_STRING = "string";

    private ClassFields() {
    }

    static ClassField newString(String name, String value) {
        return new ClassFieldImpl(TYPE_STRING, name, value);
    }
}
