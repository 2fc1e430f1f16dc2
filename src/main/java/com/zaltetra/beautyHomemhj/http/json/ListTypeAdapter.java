/*
 * Gson deserializer for List fields that never fails on a non-array value and returns a fresh,
 * empty, mutable ArrayList instead. For a real array, each element is passed back to the Gson
 * context with the list's element type, so any other registered adapters still read the elements.
 */
package com.zaltetra.beautyHomemhj.http.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

// 宽松解析列表：数组按元素类型逐个解析；""、对象等非数组内容读成空列表
public class ListTypeAdapter implements JsonDeserializer<List<?>> {

    @Override
    public List<?> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        List<Object> list = new ArrayList<>();
        if (!json.isJsonArray()) {
            return list;
        }
        // A raw List with no type argument falls back to Object, so its elements come back in
        // Gson's default forms, such as maps, lists, strings and doubles.
        Type elementType = typeOfT instanceof ParameterizedType
                ? ((ParameterizedType) typeOfT).getActualTypeArguments()[0] : Object.class;
        for (JsonElement element : json.getAsJsonArray()) {
            list.add(context.deserialize(element, elementType));
        }
        return list;
    }
}
