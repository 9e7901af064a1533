package app.lease.base.util;

import java.math.BigDecimal;

public class PriceUtils {

    /**
     * The price with at most two decimals and no trailing zeros: 1299.5, 88.
     */
    public static String format(double price) {
        return BigDecimal.valueOf(price).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }
}
