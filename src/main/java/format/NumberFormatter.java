package format;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Price labels of ChartInfo: the number rounded to the given digits. */
public final class NumberFormatter {
    public static String format(int digits, String number) {
        return new BigDecimal(number).setScale(digits, RoundingMode.HALF_UP).toPlainString();
    }
}
