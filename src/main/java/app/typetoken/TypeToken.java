/*
 * Holds a generic Java type, so code can refer to types such as List<String> at runtime. The type
 * comes either from an anonymous subclass's type argument or from a given Type, and Gson's type
 * helpers canonicalize it and work out its raw class. Equality compares these canonical types, and
 * the hash code is computed once in the constructor.
 */
package app.typetoken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class TypeToken<T> {

    public final Class<? super T> rawType;
    public final Type type;
    public final int hashCode;

    /**
     * Reads the type argument from the generic superclass; for example, new
     * TypeToken<List<String>>() {} gives type List<String> and raw type List.
     */
    public TypeToken() {
        Type stt = getClass().getGenericSuperclass();
        if (stt instanceof ParameterizedType) {
            ParameterizedType type = (ParameterizedType) stt;
            // Only a direct subclass qualifies; a subclass of a subclass has a different generic
            // superclass and is rejected.
            if (type.getRawType() == TypeToken.class) {
                this.type = com.google.gson.internal.$Gson$Types.canonicalize(type.getActualTypeArguments()[0]);
                this.rawType = (Class<? super T>) com.google.gson.internal.$Gson$Types.getRawType(this.type);
                this.hashCode = this.type.hashCode();
                return;
            }
            throw new IllegalStateException("Must only create direct subclasses of TypeToken");
        } else if (stt == TypeToken.class) {
            throw new IllegalStateException("TypeToken must be created with a type argument: new TypeToken<...>() {}; When using code shrinkers (ProGuard, R8, ...) make sure that generic signatures are preserved.");
        } else {
            throw new IllegalStateException("Must only create direct subclasses of TypeToken");
        }
    }

    public TypeToken(Type type) {
        // A null type fails here with a NullPointerException.
        Objects.requireNonNull(type);
        this.type = com.google.gson.internal.$Gson$Types.canonicalize(type);
        this.rawType = (Class<? super T>) com.google.gson.internal.$Gson$Types.getRawType(this.type);
        this.hashCode = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares canonical types, so two tokens made by the different constructors for the same
        // type are equal.
        return (obj instanceof TypeToken) && com.google.gson.internal.$Gson$Types.equals(this.type, ((TypeToken) obj).type);
    }

    @Override
    public final int hashCode() {
        return this.hashCode;
    }

    @Override
    public final String toString() {
        return com.google.gson.internal.$Gson$Types.typeToString(this.type);
    }
}
