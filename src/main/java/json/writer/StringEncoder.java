package json.writer;

import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

import p9.f_2;

/**
 * Writes a String as a JSON string.
 */
public final class StringEncoder implements f_2<String> {

    @Override
    public void a(String value, Object context) throws IOException {
        ((ValueEncoderContext) context).add(value);
    }
}
