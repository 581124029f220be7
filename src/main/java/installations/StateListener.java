package installations;

/**
 * Each callback returns whether it handled the response or the exception.
 */
public interface StateListener {
    boolean onStateReached(z9.a_2 response);
    boolean onException(Exception exc);
}
