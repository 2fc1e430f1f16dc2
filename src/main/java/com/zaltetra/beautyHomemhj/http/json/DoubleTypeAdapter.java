/*
 * doubleValue turns a decimal beyond double range into infinity instead of failing.
 */
package com.zaltetra.beautyHomemhj.http.json;

import java.math.BigDecimal;

// 宽松解析 Double（见 LenientNumberAdapter）
public class DoubleTypeAdapter extends LenientNumberAdapter<Double> {

    @Override
    Double convert(BigDecimal value) {
        return value.doubleValue();
    }
}
