/*
 * Always throws EncodingException naming the value's canonical class name, so encoding stops at
 * the first object no other encoder claimed; for anonymous or local classes that name is null.
 */
package json.writer;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The fallback object encoder: a class with no registered encoder cannot be written.
 */
public final class ObjectAdapter implements ObjectEncoder<Object> {

    @Override
    public void encode(Object value, ObjectEncoderContext context) {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
