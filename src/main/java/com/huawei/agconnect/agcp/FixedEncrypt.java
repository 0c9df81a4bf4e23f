/*
 * Encrypts string resources with a 16-byte AES key derived by PBKDF2WithHmacSHA1 with 5000
 * iterations from four freshly generated 16-byte random arrays. encryptComponent publishes those
 * arrays, hex-encoded, under four fixed resource names, and encryptResources encrypts values with
 * the key built from them. Each instance generates new arrays, so both methods must be called on
 * the same instance for their outputs to belong together.
 */
package com.huawei.agconnect.agcp;

import com.android.builder.model.ClassField;
import com.google.common.collect.Maps;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Map;

import org.gradle.api.GradleException;

/**
 * Encrypt local resource with fixed algorithm.
 *
 */
public class FixedEncrypt implements AesEncrypt {
    private static final String RES_NAME_PREFIX = "agc_";

    /**
     * Each of these fixed names serves both as the map key and as the field name, and the matching
     * field value is the hex of that random array.
     */
    private static final String RX_NAME = "agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F";

    private static final String RY_NAME = "agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA";

    private static final String RZ_NAME = "agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767";

    private static final String SL_NAME = "agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC";

    private static final String ALGORITHM = "PBKDF2WithHmacSHA1";

    /**
     * Used both as the length of every random array and as the key size in bytes, so
     * AesParam.isValid holds.
     */
    private static final int AES_SIZE = 16;

    private static final int ITERATION_COUNT = 5000;

    private final AesParam param;

    private final EncryptLocalResource encryptLocalResource;

    public FixedEncrypt(){
        byte[] rxBytes = AGCPSecureRandom.getInstance().getRandom(AES_SIZE);
        byte[] ryBytes = AGCPSecureRandom.getInstance().getRandom(AES_SIZE);
        byte[] rzBytes = AGCPSecureRandom.getInstance().getRandom(AES_SIZE);
        byte[] slBytes = AGCPSecureRandom.getInstance().getRandom(AES_SIZE);
        param = new AesParam(
                rxBytes, ryBytes, rzBytes, slBytes,
                ALGORITHM,
                ITERATION_COUNT,
                AES_SIZE
        );
        encryptLocalResource = new EncryptLocalResource(param);
    }

    @Override
    public Map<String, ClassField> encryptComponent() {
        // A TreeMap keeps the four entries sorted by name, so the output order is stable from
        // build to build.
        Map<String, ClassField> map = Maps.newTreeMap();
        map.put(RX_NAME, ClassFields.newString(RX_NAME, Hex.encodeHexString(param.getRxBytes())));
        map.put(RY_NAME, ClassFields.newString(RY_NAME, Hex.encodeHexString(param.getRyBytes())));
        map.put(RZ_NAME, ClassFields.newString(RZ_NAME, Hex.encodeHexString(param.getRzBytes())));
        map.put(SL_NAME, ClassFields.newString(SL_NAME, Hex.encodeHexString(param.getSlBytes())));
        return map;
    }

    @Override
    public ClassField encryptResources(ClassField values) {
        try {
            byte[] bytes = values.getValue().getBytes(StandardCharsets.UTF_8);
            byte[] encryptedBytes = encryptLocalResource.encrypt(bytes);
            String value = Hex.encodeHexString(encryptedBytes);
            // The result is named agc_ plus the original field name, and its value is the hex of
            // EncryptLocalResource's 0x00-IV-ciphertext bytes. Any cipher failure becomes a
            // GradleException that stops the build.
            return ClassFields.newString(RES_NAME_PREFIX + values.getName(), value);
        } catch (GeneralSecurityException e) {
            throw new GradleException("encryptResources error :" + e.getMessage());
        }
    }
}
