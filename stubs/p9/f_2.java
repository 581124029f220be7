// Firebase-encoders' ValueEncoder under the name the first commit's json.writer calls: a encodes a
// value into the given context. It stands alone (the first commit implements it raw); a served
// ValueEncoder registered with json.writer.AdapterRegistry is wrapped into one.
package p9;

import java.io.IOException;

public interface f_2<T> {
    void a(T value, Object context) throws IOException;
}
