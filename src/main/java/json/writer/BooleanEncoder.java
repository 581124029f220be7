package json.writer;

import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

import p9.f_2;

/**
 * Writes a Boolean as a JSON true or false.
 */
public final class BooleanEncoder implements f_2<Boolean> {

    @Override
    public void a(Boolean value, Object context) throws IOException {
        ((ValueEncoderContext) context).add(value.booleanValue());
    }
}
