/*
 * Reads a number by parsing the token text into a BigDecimal and passing it to the subclass's
 * convert, which narrows it to the target type; the subclasses differ only in that step.
 */
package com.zaltetra.beautyHomemhj.http.json;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

// 宽松的数字解析：数字或数字字符串都可读；null、""、非数字内容读成 null（基本类型字段保持默认值）
abstract class LenientNumberAdapter<T extends Number> extends TypeAdapter<T> {

    /**
     * Always receives a non-null BigDecimal.
     */
    abstract T convert(BigDecimal value);

    @Override
    public T read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.NUMBER || token == JsonToken.STRING) {
            // nextString also accepts a NUMBER token and returns its text, so both cases share one
            // parse; trimming lets " 12 " read as 12.
            String text = in.nextString().trim();
            try {
                return text.isEmpty() ? null : convert(new BigDecimal(text));
            } catch (NumberFormatException e) {
                return null;
            }
        }
        if (token == JsonToken.BOOLEAN) {
            // true becomes 1 and false becomes 0 in the target type.
            return convert(in.nextBoolean() ? BigDecimal.ONE : BigDecimal.ZERO);
        }
        // Consumes the whole null, array or object so that reading continues after it.
        in.skipValue();
        return null;
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        // A null value is written as JSON null.
        out.value(value);
    }
}
