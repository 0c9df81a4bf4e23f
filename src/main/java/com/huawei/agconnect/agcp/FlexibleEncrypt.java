/*
 * Encrypts string resources with an AES key whose size follows the aesType argument: AES128 gives
 * 16 bytes and AES256 gives 32. The key is derived with PBKDF2WithHmacSHA256 from four random
 * arrays of that size. encryptComponent emits two resources, each named agc_plugin_ plus the hex
 * SHA-256 of a fixed label. One holds the hex of the aesType text; the other holds the hex of a
 * JSON object carrying the arrays, the iteration count and the algorithm. Each constructor
 * generates new arrays, so encryptResources output matches that description only when both methods
 * run on the same instance.
 */
package com.huawei.agconnect.agcp;

import com.android.builder.model.ClassField;
import com.google.common.collect.Maps;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import org.gradle.api.GradleException;

/**
 * Encrypt local resource with the configured AES type.
 *
 */
public class FlexibleEncrypt implements AesEncrypt {
    private static final String RES_NAME_PREFIX = "agc_plugin_";

    private static final String CRYPTO = "crypto";

    private static final String CRYPTO_COMPONENT = "crypto_component";

    private static final String ALGORITHM = "PBKDF2WithHmacSHA256";

    private static final int ITERATION_COUNT = 1;

    private final AesParam param;

    private final EncryptLocalResource encryptLocalResource;

    private final int size;

    private final String aesType;


    /**
     * Any other value, including null, fails the build before any random bytes are drawn.
     */
    public FlexibleEncrypt(String aesType) {
        this.aesType = aesType;
        if ("AES128".equals(aesType)) {
            this.size = 16;
        } else if ("AES256".equals(aesType)) {
            this.size = 32;
        } else {
            throw new GradleException(String.format("This encryption {%s} format is not supported.", aesType));
        }
        byte[] rxBytes = AGCPSecureRandom.getInstance().getRandom(size);
        byte[] ryBytes = AGCPSecureRandom.getInstance().getRandom(size);
        byte[] rzBytes = AGCPSecureRandom.getInstance().getRandom(size);
        byte[] slBytes = AGCPSecureRandom.getInstance().getRandom(size);
        param = new AesParam(
                rxBytes, ryBytes, rzBytes, slBytes,
                ALGORITHM,
                ITERATION_COUNT,
                size
        );
        encryptLocalResource = new EncryptLocalResource(param);
    }

    @Override
    public Map<String, ClassField> encryptComponent() {
        Map<String, ClassField> map = Maps.newTreeMap();
        try {
            String cryptoName = Hex.encodeHexString(Hex.sha256(CRYPTO.getBytes(StandardCharsets.UTF_8)));
            String cryptoValue = Hex.encodeHexString(aesType.getBytes(StandardCharsets.UTF_8));
            // The field's own name is empty; only the map key carries the hashed name.
            map.put(RES_NAME_PREFIX + cryptoName, ClassFields.newString("", cryptoValue));

            // The JSON gives the arrays, salt, iteration count and algorithm, but not the key
            // size, which follows from the separate aesType entry.
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("rx", Hex.encodeHexString(param.getRxBytes()));
            jsonObject.addProperty("ry", Hex.encodeHexString(param.getRyBytes()));
            jsonObject.addProperty("rz", Hex.encodeHexString(param.getRzBytes()));
            jsonObject.addProperty("salt", Hex.encodeHexString(param.getSlBytes()));
            jsonObject.addProperty("iterationCount", ITERATION_COUNT);
            jsonObject.addProperty("algorithm", ALGORITHM);
            String componentName = Hex.encodeHexString(Hex.sha256(CRYPTO_COMPONENT.getBytes(StandardCharsets.UTF_8)));
            // The JSON text is encoded as UTF-8 and then hex-encoded, so the stored value never
            // contains quote or brace characters.
            String componentValue = Hex.encodeHexString(jsonObject.toString().getBytes(StandardCharsets.UTF_8));
            map.put(RES_NAME_PREFIX + componentName, ClassFields.newString("", componentValue));
            return map;
        } catch (NoSuchAlgorithmException e) {
            throw new GradleException("encryptComponent error :" + e.getMessage());
        }
    }

    @Override
    public ClassField encryptResources(ClassField values) {
        try {
            byte[] bytes = values.getValue().getBytes(StandardCharsets.UTF_8);
            byte[] encryptedBytes = encryptLocalResource.encrypt(bytes);
            String value = Hex.encodeHexString(encryptedBytes);
            // Named with agc_plugin_ plus the original name, which keeps these fields apart from
            // FixedEncrypt's agc_ ones; the value has the same 0x00-IV-ciphertext hex layout.
            return ClassFields.newString(RES_NAME_PREFIX + values.getName(), value);
        } catch (GeneralSecurityException e) {
            throw new GradleException("encryptResources error :" + e.getMessage());
        }
    }
}
