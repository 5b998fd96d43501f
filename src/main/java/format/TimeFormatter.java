/*
 * Formats a millisecond epoch time as a 24-hour HH:mm:ss string in the default time zone.
 */
package format;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Time labels of ChartInfo. */
public final class TimeFormatter {
    public static String format(long time) {
        return new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date(time));
    }
}
