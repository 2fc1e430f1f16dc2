/*
 * floatValue keeps only about seven significant digits and gives infinity beyond float range.
 */
package com.zaltetra.beautyHomemhj.http.json;

import java.math.BigDecimal;

// 宽松解析 Float（见 LenientNumberAdapter）
public class FloatTypeAdapter extends LenientNumberAdapter<Float> {

    @Override
    Float convert(BigDecimal value) {
        return value.floatValue();
    }
}
