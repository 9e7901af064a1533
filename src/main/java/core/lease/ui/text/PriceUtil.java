/*
 * Builds a label in two text sizes for the given price and description.
 */
package core.lease.ui.text;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import app.lease.base.util.PriceUtils;

public class PriceUtil {

    /**
     * "¥" and the price at textSize sp, then the price description at 12 sp.
     */
    public static SpannableString getPriceSpan(double price, String priceDesc, int textSize) {
        String amount = "¥" + PriceUtils.format(price);
        String desc = priceDesc == null ? "" : priceDesc;
        SpannableString span = new SpannableString(amount + desc);
        // The true flag makes both sizes sp. A null description yields the amount alone, and the
        // second span then covers an empty range.
        span.setSpan(new AbsoluteSizeSpan(textSize, true), 0, amount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(12, true), amount.length(), span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
