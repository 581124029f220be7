// Facade for firebase-encoders' EncoderConfig under the name the first commit's json.writer
// implements: a registers an object encoder; an ObjectEncoder given to registerEncoder is handed
// on to a.
package q9;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.config.EncoderConfig;

import p9.d_2;

public interface a_2<T extends EncoderConfig<T>> extends EncoderConfig<T> {
    a_2 a(Class type, d_2 encoder);

    @Override
    @SuppressWarnings("unchecked")
    default <U> T registerEncoder(Class<U> type, ObjectEncoder<? super U> encoder) {
        d_2<U> adapter = encoder instanceof d_2
                ? (d_2<U>) encoder
                : (value, context) -> encoder.encode(value, (ObjectEncoderContext) context);
        return (T) a(type, adapter);
    }
}
