/*
 * Gson adapter for String fields. nextString returns a number's literal text, so 1.50 stays
 * "1.50", and booleans become "true" or "false". A JSON null, object or array is consumed whole by
 * skipValue, which keeps the reader aligned, and the field gets null. Writing passes the value
 * through unchanged.
 */
package com.zaltetra.beautyHomemhj.http.json;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

// 宽松解析字符串：数字、布尔值转成文字；对象或数组读成 null
public class StringTypeAdapter extends TypeAdapter<String> {

    @Override
    public String read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.STRING || token == JsonToken.NUMBER) {
            return in.nextString();
        }
        if (token == JsonToken.BOOLEAN) {
            return String.valueOf(in.nextBoolean());
        }
        in.skipValue();
        return null;
    }

    @Override
    public void write(JsonWriter out, String value) throws IOException {
        out.value(value);
    }
}
