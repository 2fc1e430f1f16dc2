/*
 * Supplies the Long step for LenientNumberAdapter; longValue drops any fraction, so 12.9 becomes
 * 12.
 */
package com.zaltetra.beautyHomemhj.http.json;

import java.math.BigDecimal;

// 宽松解析 Long（见 LenientNumberAdapter）
public class LongTypeAdapter extends LenientNumberAdapter<Long> {

    @Override
    Long convert(BigDecimal value) {
        return value.longValue();
    }
}
