package util;

/** Another name for text.StringUtils. */
public class StringUtils extends text.StringUtils {
}
