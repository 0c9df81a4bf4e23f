/*
 * Reads a JSON config file, merges the appInfos entry for the given package into the root where
 * the config version calls for it, and then flattens every leaf into string resources. Each leaf's
 * slash path, such as "/client/app_id", is hashed with SHA-256 and hex-encoded to form the
 * resource name. mValues maps that name to a string ClassField, and mappingValues maps the raw
 * path to the same value. parse must run before the getters: it clears both maps and replaces the
 * root element. The getters return the live maps themselves.
 */
package com.huawei.agconnect.agcp;

import com.android.builder.internal.ClassFieldImpl;
import com.android.builder.model.ClassField;
import com.google.common.collect.Maps;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.io.IOUtils;
import org.gradle.api.logging.Logger;
import org.gradle.api.logging.Logging;

class ConfigParser {
    private static final char PATH_SEPARATOR = '/';
    private static final String RES_TYPE_STRING = "string";

    private final Map<String, ClassField> mValues = Maps.newHashMap();
    private final Map<String, String> mappingValues = Maps.newHashMap();
    private JsonElement rootJsonElement;

    /**
     * Returns an empty string rather than null when the object or the key is absent, so callers
     * can compare without null checks.
     */
    private String getAsString(JsonObject jsonObj, String key) {
        if (jsonObj != null) {
            JsonElement element = jsonObj.get(key);
            if (element != null) {
                return element.getAsString();
            }
        }
        return "";
    }

    /**
     * Linear scan that returns the first entry whose package_name equals packageName, or null if
     * none does. Entries without package_name compare as the empty string. Each element must be a
     * JSON object, or getAsJsonObject throws.
     */
    private JsonObject getObject(JsonArray infos, String packageName) {
        for (int index = 0; index < infos.size(); index++) {
            JsonObject appInfo = infos.get(index).getAsJsonObject();
            String tempPkgName = getAsString(appInfo, "package_name");
            if (tempPkgName.equals(packageName)) {
                return appInfo;
            }
        }
        return null;
    }

    /**
     * Recursively overlays child onto parent. A primitive is written into parent under key; an
     * object descends one level into the parent's member of the same name. Example: key client
     * with child {app_id:"x"} calls replace("app_id", "x", root.client), which sets
     * root.client.app_id. If the parent has no such member, the next call hits the null check and
     * stops, so nested objects are never created. Arrays and JSON null children are ignored.
     */
    private void replace(String key, JsonElement child, JsonElement parent) {
        if (child == null || parent == null) {
            return;
        }
        if (child.isJsonObject()) {
            JsonObject jo = child.getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : jo.entrySet()) {
                replace(entry.getKey(), entry.getValue(), parent.getAsJsonObject().get(key));
            }
        } else if (child.isJsonPrimitive()) {
            parent.getAsJsonObject().add(key, child);
        }
    }

    /**
     * The same path always gives the same name, which lets getValue find a resource again from its
     * path alone.
     */
    static String toName(String path) throws NoSuchAlgorithmException {
        return Hex.encodeHexString(Hex.sha256(path.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * Depth-first walk: objects recurse with "/key" appended, and anything else (primitive, array
     * or null) becomes one resource. Starting from path "", the leaf root.client.app_id gets the
     * path "/client/app_id". An empty object contributes nothing.
     */
    private void toResValues(JsonElement jsonElement, String path)
            throws NoSuchAlgorithmException {
        if (jsonElement.isJsonObject()) {
            JsonObject object = jsonElement.getAsJsonObject();
            for (Map.Entry<String, JsonElement> value : object.entrySet()) {
                toResValues(value.getValue(), path + PATH_SEPARATOR + value.getKey());
            }
            return;
        }
        String name = toName(path);
        String value = toValue(jsonElement);
        final Logger logger = Logging.getLogger(getClass());
        logger.info("--I- " + name + "(" + path + ")");
        mValues.put(name, new ClassFieldImpl(RES_TYPE_STRING, name, value));
        mappingValues.put(path, value);
    }

    /**
     * Primitives give their plain text. Elements whose getAsString throws, such as JSON null or
     * multi-element arrays, fall back to their JSON text through toString.
     */
    private static String toValue(JsonElement item) {
        String value;
        try {
            value = item.getAsString();
        } catch (Exception e) {
            value = item.toString();
        }
        return value;
    }

    /**
     * Get mapping values
     *
     * @return mapping values
     */
    Map<String, String> getMappingValues() {
        return mappingValues;
    }

    /**
     * Get jsonObject
     *
     * @return jsonObject
     */
    JsonElement getRootJsonElement() {
        return rootJsonElement;
    }

    /**
     * Get value
     *
     * @param path path
     * @return value
     */
    String getValue(String path) {
        // Looks up by the hashed path, so callers must pass the same slash form that toResValues
        // builds. A missing path and a hashing failure both return an empty string, which cannot
        // be told apart from an empty value.
        String name;
        try {
            name = toName(path);
        } catch (Exception e) {
            return "";
        }
        ClassField classField = mValues.get(name);
        if (classField != null) {
            return classField.getValue();
        }
        return "";
    }

    /**
     * Get values
     *
     * @return values
     */
    Map<String, ClassField> getValues() {
        return mValues;
    }

    /**
     * Parse agcp config file to map
     *
     * @param file        agcp config file
     * @param packageName app package name
     */
    void parse(File file, String packageName)
        throws FileNotFoundException, NoSuchAlgorithmException, JsonParseException {
        // Cleared before reading so that results never mix with entries from an earlier file.
        mValues.clear();
        mappingValues.clear();
        InputStreamReader inputStreamReader = null;
        try {
            InputStream inputStream = new FileInputStream(file);
            inputStreamReader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
            JsonParser jsonParser = new JsonParser();
            this.rootJsonElement = jsonParser.parse(inputStreamReader);
            // Merging must come before flattening so that the resources reflect the values
            // specific to the package.
            replacePkgNameAndAppId(packageName);
            toResValues(rootJsonElement, "");
        } finally {
            IOUtils.closeQuietly(inputStreamReader);
        }
    }

    /**
     * Needs a parsed root that is a JSON object. The version is compared numerically: "2.0" or "2"
     * selects the app_id-only branch, and 3.0 or higher merges every appInfo field through
     * replace. Anything else changes nothing, including values such as 2.5 and an absent or
     * unparseable version, which is treated as 0.0. With no appInfos, or no entry matching
     * packageName, the root stays as it was read.
     */
    void replacePkgNameAndAppId(String packageName) {
        JsonObject rootJsonObject = rootJsonElement.getAsJsonObject();
        JsonArray appInfos = rootJsonObject.getAsJsonArray("appInfos");
        if (appInfos != null && appInfos.size() > 0) {
            JsonObject appInfo = getObject(appInfos, packageName);
            if (appInfo == null) {
                return;
            }
            String configurationVersion = getAsString(rootJsonObject, "configuration_version");
            BigDecimal source = new BigDecimal("0.0");
            try {
                source = BigDecimal.valueOf(Double.parseDouble(configurationVersion));
            } catch (NumberFormatException ne) {
                Logging.getLogger(getClass())
                        .warn(
                                String.format(
                                        Locale.ENGLISH, "--W- parse configuration_version[%s] error",
                                        configurationVersion));
            }
            if (new BigDecimal("2.0").compareTo(source) == 0) {
                String appId = getAsString(appInfo, "app_id");
                // The client's app_id and package_name are overwritten only when the matching
                // entry has a non-empty app_id and the root has a client object.
                if (!"".equals(appId)) {
                    JsonObject client = rootJsonObject.getAsJsonObject("client");
                    if (client != null) {
                        client.addProperty("app_id", appId);
                        client.addProperty("package_name", packageName);
                    }
                }
            } else if (new BigDecimal("3.0").compareTo(source) <= 0) { // if >=3.0
                for (Map.Entry<String, JsonElement> entry : appInfo.entrySet()) {
                    // Handled separately because replace would write this primitive at the root
                    // rather than into client; the value written equals the entry's own, since
                    // getObject matched on it.
                    if ("package_name".equals(entry.getKey())) {
                        JsonObject client = rootJsonObject.getAsJsonObject("client");
                        if (client != null) {
                            client.addProperty("package_name", packageName);
                        }
                    } else {
                        replace(entry.getKey(), entry.getValue(), rootJsonObject);
                    }
                }
            }
        }
    }
}
