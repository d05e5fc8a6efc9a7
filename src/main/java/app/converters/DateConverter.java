/*
 * Maps a Date to its epoch milliseconds and back, with each method passing null through; 0L
 * becomes the epoch instant and converts back to 0L.
 */
package app.converters;

import java.util.Date;

/**
 * Converts between a Date and the milliseconds stored in its column; null stays null.
 */
public final class DateConverter {

    public static Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }

    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
