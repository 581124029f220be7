// Facade for firebase-encoders' ObjectEncoder under the name the first commit's json.writer calls:
// a = encode.
package p9;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public interface d_2<T> extends ObjectEncoder<T> {
    void a(T value, Object context) throws IOException;

    @Override
    default void encode(T value, ObjectEncoderContext context) throws IOException {
        a(value, context);
    }
}
