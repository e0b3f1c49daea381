package app.strings;

/** Another name for text.StringUtils. */
public class StringUtils extends text.StringUtils {
}
