package adbean;

/**
 * An ad error as the ad manager hands it to its listeners: the platform's code and message.
 */
public class AdError2 {
    private final int code;
    private final String message;

    public AdError2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getErrorMsg() {
        return message;
    }
}
