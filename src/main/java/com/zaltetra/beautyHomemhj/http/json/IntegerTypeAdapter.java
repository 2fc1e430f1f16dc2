/*
 * intValue drops any fraction, so "2.9" reads as 2, and keeps only the low 32 bits when the value
 * is out of int range.
 */
package com.zaltetra.beautyHomemhj.http.json;

import java.math.BigDecimal;

// 宽松解析 Integer（见 LenientNumberAdapter）
public class IntegerTypeAdapter extends LenientNumberAdapter<Integer> {

    @Override
    Integer convert(BigDecimal value) {
        return value.intValue();
    }
}
