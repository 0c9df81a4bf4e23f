/*
 * Encrypts configuration fields with two encryptors, one fixed and one built from a seed, and
 * merges both outputs into a single map sorted by name. Each encryptor contributes its own
 * component fields plus an encrypted copy of every input field.
 */
package com.huawei.agconnect.agcp;

import com.android.builder.model.ClassField;
import com.google.common.collect.Maps;

import java.util.Map;

class WriterStrategy {
    AesEncrypt fixedEncrypt;
    AesEncrypt flexibleEncrypt;

    /**
     * Encrypt writer
     *
     * @param seed seed.
     */
    public WriterStrategy(String seed) {
        fixedEncrypt = new FixedEncrypt();
        flexibleEncrypt = new FlexibleEncrypt(seed);
    }

    /**
     * Encrypt the field map.
     *
     * @param fieldMap Field map.
     * @return Encrypted field map.
     * @throws Exception The exception of encrypting.
     */
    public Map<String, ClassField> encrypt(Map<String, ClassField> fieldMap) throws Exception {
        Map<String, ClassField> resultFields = Maps.newTreeMap();

        // The flexible results are added second, so they replace any fixed result with the same
        // name.
        resultFields.putAll(encrypt(fieldMap, fixedEncrypt));
        resultFields.putAll(encrypt(fieldMap, flexibleEncrypt));

        return resultFields;
    }

    private Map<String, ClassField> encrypt(Map<String, ClassField> fieldMap, AesEncrypt aesEncrypt)
            throws Exception {
        Map<String, ClassField> result = aesEncrypt.encryptComponent();
        for (Map.Entry<String, ClassField> stringClassFieldEntry : fieldMap.entrySet()) {
            ClassField item = aesEncrypt.encryptResources(stringClassFieldEntry.getValue());

            // Entries are keyed by the encrypted field's name, not the input key, so inputs whose
            // encrypted names match keep only the later one.
            result.put(item.getName(), item);
        }
        return result;
    }
}
