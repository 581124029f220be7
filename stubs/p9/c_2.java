// Facade for firebase-encoders' FieldDescriptor (a final class, so this wraps one) under the name
// the first commit's json.writer calls: a is the field's name.
package p9;

import com.google.firebase.encoders.FieldDescriptor;

public final class c_2 {
    public final String a;

    public c_2(FieldDescriptor field) {
        this.a = field.getName();
    }
}
