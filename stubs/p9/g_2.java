// Facade for firebase-encoders' ValueEncoderContext under the name the first commit's json.writer
// implements: b adds a String, d a boolean.
package p9;

import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public interface g_2 extends ValueEncoderContext {
    g_2 b(String value) throws IOException;

    g_2 d(boolean value) throws IOException;

    @Override
    default ValueEncoderContext add(String value) throws IOException {
        return b(value);
    }

    @Override
    default ValueEncoderContext add(boolean value) throws IOException {
        return d(value);
    }
}
