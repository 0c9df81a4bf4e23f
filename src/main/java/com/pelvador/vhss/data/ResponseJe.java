package com.pelvador.vhss.data;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses one json section of a vhss response into a data class: the class's (JSONObject)
 * constructor is used when it has one, otherwise its no-argument constructor. Empty or invalid
 * json, or a class that cannot be built, gives null data.
 */
public class ResponseJe<T> {
    private T data;

    public ResponseJe(String json, Class<T> type) {
        if (json == null || json.isEmpty()) {
            return;
        }
        try {
            JSONObject object = new JSONObject(json);
            try {
                data = type.getConstructor(JSONObject.class).newInstance(object);
            } catch (NoSuchMethodException e) {
                data = type.getConstructor().newInstance();
            }
        } catch (JSONException | ReflectiveOperationException e) {
            data = null;
        }
    }

    public T getData() {
        return data;
    }
}
