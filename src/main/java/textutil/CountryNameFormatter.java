package textutil;

/**
 * String helpers for language codes.
 */
public final class CountryNameFormatter {

    private CountryNameFormatter() {
    }

    /** The part of text before the first delimiter, or the whole text when it has none. */
    public static String truncateAt(String text, String delimiter) {
        int index = text.indexOf(delimiter);
        return index == -1 ? text : text.substring(0, index);
    }
}
