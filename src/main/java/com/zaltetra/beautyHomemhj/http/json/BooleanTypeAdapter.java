/*
 * Reads a JSON value into a Boolean according to its token type, and writes it back as a JSON
 * boolean or null.
 */
package com.zaltetra.beautyHomemhj.http.json;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

// 宽松解析布尔值：true/false、非 0 数字、"true"/"1" 字符串；其余读成 null
public class BooleanTypeAdapter extends TypeAdapter<Boolean> {

    @Override
    public Boolean read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.BOOLEAN) {
            return in.nextBoolean();
        }
        if (token == JsonToken.NUMBER) {
            // Any non-zero number counts as true, so 2 and 0.5 read as true while 0 and 0.0 read
            // as false.
            return in.nextDouble() != 0;
        }
        if (token == JsonToken.STRING) {
            String text = in.nextString().trim();
            if (text.isEmpty()) {
                return null;
            }
            // After trimming, only "true" in any letter case or exactly "1" give true; "yes", "0"
            // or "2" give false.
            return "true".equalsIgnoreCase(text) || "1".equals(text);
        }
        // Null, array and object values are consumed so that the reader moves on to the next
        // value.
        in.skipValue();
        return null;
    }

    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        // A null Boolean is written as JSON null.
        out.value(value);
    }
}
