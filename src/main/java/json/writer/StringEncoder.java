/*
 * Hands the string to the context as it is, with no change or check of its own.
 */
package json.writer;

import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

import com.google.firebase.encoders.ValueEncoder;

/**
 * Writes a String as a JSON string.
 */
public final class StringEncoder implements ValueEncoder<String> {

    @Override
    public void encode(String value, ValueEncoderContext context) throws IOException {
        context.add(value);
    }
}
