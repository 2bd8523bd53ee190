package callback;

/**
 * Result of one payment. onSuccess only for a payment the channel reports as paid; every other
 * outcome (cancel, pending, error, unknown channel) is onFailure.
 */
public interface PayCallback {
    void onSuccess(Object data);

    void onFailure(String msg);
}
