/*
 * Unboxes the Boolean before handing it to the context, so it needs a non-null value.
 */
package json.writer;

import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

import com.google.firebase.encoders.ValueEncoder;

/**
 * Writes a Boolean as a JSON true or false.
 */
public final class BooleanEncoder implements ValueEncoder<Boolean> {

    @Override
    public void encode(Boolean value, ValueEncoderContext context) throws IOException {
        context.add(value.booleanValue());
    }
}
