// Facade for firebase-encoders' ObjectEncoderContext under the name the first commit's json.writer
// implements: a, c, e and f add a named Object, boolean, int and long field.
package p9;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public interface e_2 extends ObjectEncoderContext {
    e_2 a(c_2 field, Object value) throws IOException;

    e_2 c(c_2 field, boolean value) throws IOException;

    e_2 e(c_2 field, int value) throws IOException;

    e_2 f(c_2 field, long value) throws IOException;

    @Override
    default ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        return a(new c_2(field), value);
    }

    @Override
    default ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException {
        return c(new c_2(field), value);
    }

    @Override
    default ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
        return e(new c_2(field), value);
    }

    @Override
    default ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
        return f(new c_2(field), value);
    }
}
