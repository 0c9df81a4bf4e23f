package com.huawei.agconnect.agcp;

import com.android.builder.model.ClassField;

import java.util.Map;

/**
 * AES encrypt files
 */
public interface AesEncrypt {
    /**
     * Encrypt agcp component information
     *
     * @return class field
     */
    Map<String, ClassField> encryptComponent();

    /**
     * Encrypt resources
     *
     * @param values values
     * @return classField encrypted classField
     */
    ClassField encryptResources(ClassField values);
}
