package collections;

/**
 * Each callback returns whether it handled the response or the exception.
 */
public interface l_2 {
    boolean a(z9.a_2 response);
    boolean b(Exception exc);
}
