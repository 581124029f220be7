package json.writer;

import com.google.firebase.encoders.EncodingException;

import p9.d_2;

/**
 * The fallback object encoder: a class with no registered encoder cannot be written.
 */
public final class ObjectAdapter implements d_2<Object> {

    @Override
    public void a(Object value, Object context) {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
