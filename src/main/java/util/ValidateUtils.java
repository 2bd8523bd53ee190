package util;

import java.util.regex.Pattern;

/** Input checks: a mainland mobile number is 11 digits starting with 1. */
public final class ValidateUtils {
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");

    private ValidateUtils() {
    }

    public static boolean isValid(CharSequence phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }
}
