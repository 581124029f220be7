package json.writer;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;

import p9.c_2;
import p9.d_2;
import p9.e_2;
import p9.f_2;
import p9.g_2;

/**
 * An Object/Value encoder context implementation that writes to a writer.
 */
public final class JsonValueWriter implements e_2, g_2 {

    public final JsonWriter jsonWriter;
    public final Map<Class<?>, d_2<?>> adapters;
    public final Map<Class<?>, f_2<?>> encoders;
    public final d_2<Object> fallbackAdapter;
    public final boolean ignoreNullValues;
    public boolean active = true;

    public JsonValueWriter(
        Writer output,
        HashMap adapters,
        HashMap encoders,
        ObjectAdapter fallbackAdapter,
        boolean ignoreNullValues) {
        this.jsonWriter = new JsonWriter(output);
        this.adapters = adapters;
        this.encoders = encoders;
        this.fallbackAdapter = fallbackAdapter;
        this.ignoreNullValues = ignoreNullValues;
    }

    @Override
    public e_2 a(c_2 field, Object value) throws IOException {
        return writeNamedValue(value, field.a);
    }

    @Override
    public g_2 b(String value) throws IOException {
        checkOpen();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public e_2 c(c_2 field, boolean value) throws IOException {
        checkOpen();
        jsonWriter.name(field.a);
        checkOpen();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public g_2 d(boolean value) throws IOException {
        checkOpen();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public e_2 e(c_2 field, int value) throws IOException {
        checkOpen();
        jsonWriter.name(field.a);
        checkOpen();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public e_2 f(c_2 field, long value) throws IOException {
        checkOpen();
        jsonWriter.name(field.a);
        checkOpen();
        jsonWriter.value(value);
        return this;
    }

    /**
     * Rules are tried in order: null, Number, array, Collection, Map, the exact class in adapters,
     * then encoders, then Enum name, then the fallback adapter. Lookup uses getClass(), so a
     * subclass of a registered class (for example a Date subclass) does not match it.
     */
    public JsonValueWriter writeValue(Object value) throws IOException {
        if (value == null) {
            // Null is always written here, even with ignoreNullValues. Only named values are
            // dropped, so null array and collection elements stay as null.
            jsonWriter.nullValue();
        } else if (value instanceof Number) {
            jsonWriter.value((Number) value);
        } else if (value.getClass().isArray()) {
            if (value instanceof byte[]) {
                byte[] bytes = (byte[]) value;
                checkOpen();
                // A byte[] becomes a single Base64 string with no line breaks. For example, {1, 2,
                // 3} gives "AQID".
                String encoded = Base64.encodeToString(bytes, Base64.NO_WRAP);
                jsonWriter.value(encoded);
            } else {
                jsonWriter.beginArray();
                if (value instanceof int[]) {
                    for (int i : (int[]) value) {
                        jsonWriter.value(i);
                    }
                } else if (value instanceof long[]) {
                    for (long l : (long[]) value) {
                        checkOpen();
                        jsonWriter.value(l);
                    }
                } else if (value instanceof double[]) {
                    for (double d : (double[]) value) {
                        jsonWriter.value(d);
                    }
                } else if (value instanceof boolean[]) {
                    for (boolean b : (boolean[]) value) {
                        jsonWriter.value(b);
                    }
                } else if (value instanceof Number[]) {
                    // Boxed numbers go through writeValue, so null entries become JSON null.
                    for (Number number : (Number[]) value) {
                        writeValue(number);
                    }
                } else {
                    for (Object object : (Object[]) value) {
                        writeValue(object);
                    }
                }
                jsonWriter.endArray();
            }
        } else if (value instanceof Collection) {
            jsonWriter.beginArray();
            for (Object element : (Collection<?>) value) {
                writeValue(element);
            }
            jsonWriter.endArray();
        } else if (value instanceof Map) {
            jsonWriter.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object k = entry.getKey();
                try {
                    // Keys must be Strings. Any other key type fails with b_2, which carries the
                    // ClassCastException.
                    String key = (String) k;
                    writeNamedValue(entry.getValue(), key);
                } catch (ClassCastException e) {
                    throw new EncodingException(
                        String.format(
                                "Only String keys are currently supported in maps, got %s of type %s instead.",
                                k, k.getClass()), e);
                }
            }
            jsonWriter.endObject();
        } else {

            Class<?> cls = value.getClass();
            // Object encoders write only fields, so the braces are opened and closed here around
            // them.
            d_2<Object> encoder = (d_2<Object>) adapters.get(cls);
            if (encoder != null) {
                jsonWriter.beginObject();
                encoder.a(value, this);
                jsonWriter.endObject();
            } else {
                f_2<Object> valueEncoder = (f_2<Object>) encoders.get(value.getClass());
                if (valueEncoder != null) {
                    // Value encoders write a single bare value, with no surrounding object.
                    valueEncoder.a(value, this);
                } else if (value instanceof Enum<?>) {
                    checkOpen();
                    jsonWriter.value(((Enum<?>) value).name());
                } else {
                    jsonWriter.beginObject();
                    fallbackAdapter.a(value, this);
                    jsonWriter.endObject();
                }
            }
        }

        return this;
    }

    public JsonValueWriter writeNamedValue(Object value, String name) throws IOException {
        // Both the name and the value are skipped, so the key is left out of the object entirely.
        if (ignoreNullValues && value == null) {
            return this;
        }

        checkOpen();
        jsonWriter.name(name);
        return writeValue(value);
    }

    public void checkOpen() throws IOException {
        // Once active is false, every write that checks first throws IllegalStateException.
        if (!active) {
            throw new IllegalStateException("Parent context used since this context was created. " +
                    "Cannot use this context anymore.");
        }
        // Writing here again ends the object a nested context was writing, and retires that context.
        if (child != null) {
            child.checkOpen();
            child.active = false;
            child = null;
            jsonWriter.endObject();
        }
    }

    public JsonValueWriter child;

    public JsonValueWriter(JsonValueWriter parent) {
        this.jsonWriter = parent.jsonWriter;
        this.adapters = parent.adapters;
        this.encoders = parent.encoders;
        this.fallbackAdapter = parent.fallbackAdapter;
        this.ignoreNullValues = parent.ignoreNullValues;
    }

    @Override
    public ObjectEncoderContext add(String name, Object value) throws IOException {
        return writeNamedValue(value, name);
    }

    @Override
    public ObjectEncoderContext add(String name, double value) throws IOException {
        checkOpen();
        jsonWriter.name(name);
        add(value);
        return this;
    }

    @Override
    public ObjectEncoderContext add(String name, int value) throws IOException {
        checkOpen();
        jsonWriter.name(name);
        add(value);
        return this;
    }

    @Override
    public ObjectEncoderContext add(String name, long value) throws IOException {
        checkOpen();
        jsonWriter.name(name);
        add(value);
        return this;
    }

    @Override
    public ObjectEncoderContext add(String name, boolean value) throws IOException {
        checkOpen();
        jsonWriter.name(name);
        add(value);
        return this;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, float value) throws IOException {
        return add(field.getName(), (double) value);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, double value) throws IOException {
        return add(field.getName(), value);
    }

    @Override
    public JsonValueWriter add(float value) throws IOException {
        return add((double) value);
    }

    @Override
    public JsonValueWriter add(double value) throws IOException {
        checkOpen();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public JsonValueWriter add(int value) throws IOException {
        checkOpen();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public JsonValueWriter add(long value) throws IOException {
        checkOpen();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public JsonValueWriter add(byte[] bytes) throws IOException {
        checkOpen();
        if (bytes == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.value(Base64.encodeToString(bytes, Base64.NO_WRAP));
        }
        return this;
    }

    /**
     * Writes the value's fields into the object being written, without braces of their own.
     */
    @Override
    public ObjectEncoderContext inline(Object value) throws IOException {
        checkOpen();
        d_2<Object> encoder = (d_2<Object>) adapters.get(value.getClass());
        if (encoder == null) {
            throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        }
        encoder.a(value, this);
        return this;
    }

    /**
     * Opens an object under the name and gives the context that writes its fields; the object ends
     * when this context is written to again.
     */
    @Override
    public ObjectEncoderContext nested(String name) throws IOException {
        checkOpen();
        child = new JsonValueWriter(this);
        jsonWriter.name(name);
        jsonWriter.beginObject();
        return child;
    }

    @Override
    public ObjectEncoderContext nested(FieldDescriptor field) throws IOException {
        return nested(field.getName());
    }
}
