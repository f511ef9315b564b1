/*
 * Converts a Gson element tree into plain Java values: JSON null gives null, primitives give
 * Boolean, String, Integer, Long or Double, arrays give Object[] and objects give a HashMap from
 * member name to value. deserialize picks a handler by element kind. handleArray and handleObject
 * send each child back through the context as Object.class, so nested values pass through this
 * deserializer when it is the adapter registered for Object.
 */
package com.selvolin.mobilelife.util.jsonParserUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * 将json字符串 往Object里面转的 不算最优的
 */
public class NaturalDeserializer implements JsonDeserializer<Object> {

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return json.isJsonNull() ? null : (json.isJsonPrimitive() ? handlePrimitive(json
                .getAsJsonPrimitive())
                : json.isJsonArray() ? handleArray(json.getAsJsonArray(), context) : handleObject(
                json.getAsJsonObject(), context));
    }

    private Object handlePrimitive(JsonPrimitive json) {
        if (json.isBoolean()){
            return json.getAsBoolean();
        }
        else if (json.isString()){
            return json.getAsString();
        }
        else {
            // Numbers take the narrowest type that fits. 5 becomes Integer 5. 3000000000 passes
            // toBigIntegerExact but fails intValueExact, so it becomes a Long. 2.5 fails
            // toBigIntegerExact and becomes Double 2.5. 1e20 fails longValueExact, and the outer
            // catch turns it into a Double.
            BigDecimal bigDec = json.getAsBigDecimal();
            // Find out if it is an int type
            try {
                bigDec.toBigIntegerExact();
                try {
                    return bigDec.intValueExact();
                } catch (ArithmeticException e) {
                }
                return bigDec.longValueExact();
            } catch (ArithmeticException e) {
            }
            // Just return it as a double
            return  bigDec.doubleValue();
        }

    }

    private Object handleArray(JsonArray json, JsonDeserializationContext context) {
        // An empty JSON array yields a zero-length Object[], and element order is kept.
        Object[] array = new Object[json.size()];
        for (int i = 0; i < array.length; i++){
            array[i] = context.deserialize(json.get(i), Object.class);
        }
        return array;
    }

    private Object handleObject(JsonObject json, JsonDeserializationContext context) {
        // A HashMap does not keep the JSON member order, so callers must look values up by key
        // rather than by position.
        Map<String, Object> map = new HashMap<String, Object>();
        for (Map.Entry<String, JsonElement> entry : json.entrySet()){
            map.put(entry.getKey(), context.deserialize(entry.getValue(), Object.class));
        }
        return map;
    }
}
