package unnamed;

public final class StringNumUtil {
    /**
     * The whole number in the text, or 0 when the text is no number.
     */
    public static int parseNumber(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
