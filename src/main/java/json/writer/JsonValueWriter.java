/*
 * Streams values as JSON through one Android JsonWriter, choosing the output by the value's
 * runtime type: null, numbers, arrays, collections, maps with String keys, registered object
 * encoders inside braces, value encoders, enum names, and otherwise the fallback object adapter.
 * Field writes go through writeNamedValue, which drops null fields when ignoreNullValues is set.
 * nested() hands out a child context that shares the writer. The parent's next write, through
 * checkOpen, closes the child's object and retires it, so the child must be finished before the
 * parent is used again.
 */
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
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

/**
 * An Object/Value encoder context implementation that writes to a writer.
 */
public final class JsonValueWriter implements ObjectEncoderContext, ValueEncoderContext {

    /**
     * One writer shared with every child context, so all of them append to the same output.
     */
    public final JsonWriter jsonWriter;
    /**
     * Looked up by exact runtime class; a subclass does not match its parent class's encoder.
     */
    public final Map<Class<?>, ObjectEncoder<?>> adapters;
    public final Map<Class<?>, ValueEncoder<?>> encoders;
    public final ObjectEncoder<Object> fallbackAdapter;
    /**
     * When true, a named null value is left out entirely, name included.
     */
    public final boolean ignoreNullValues;
    /**
     * Set to false when the parent retires this context; any later write through it throws.
     */
    public boolean active = true;

    public JsonValueWriter(
        Writer output,
        HashMap adapters,
        HashMap encoders,
        ObjectAdapter fallbackAdapter,
        boolean ignoreNullValues) {
        // This constructor wraps the output; child contexts reuse the parent's JsonWriter instead.
        this.jsonWriter = new JsonWriter(output);
        this.adapters = adapters;
        this.encoders = encoders;
        this.fallbackAdapter = fallbackAdapter;
        this.ignoreNullValues = ignoreNullValues;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        // Unlike the primitive overloads, an Object field is omitted when it is null and
        // ignoreNullValues is set.
        return writeNamedValue(value, field.getName());
    }

    @Override
    public ValueEncoderContext add(String value) throws IOException {
        checkOpen();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException {
        checkOpen();
        // checkOpen runs before the name so that a pending child object is closed first and the
        // name lands in this object.
        jsonWriter.name(field.getName());
        checkOpen();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public ValueEncoderContext add(boolean value) throws IOException {
        checkOpen();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
        checkOpen();
        jsonWriter.name(field.getName());
        checkOpen();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
        checkOpen();
        jsonWriter.name(field.getName());
        checkOpen();
        jsonWriter.value(value);
        return this;
    }

    /**
     * Writes one value at the current position, without a name; branch order matters: for example,
     * an Integer is caught by the Number branch, so an encoder registered for Integer is never
     * used here.
     */
    public JsonValueWriter writeValue(Object value) throws IOException {
        if (value == null) {
            // A null writes JSON null even when ignoreNullValues is set; only named writes skip
            // nulls.
            jsonWriter.nullValue();
        } else if (value instanceof Number) {
            jsonWriter.value((Number) value);
        } else if (value.getClass().isArray()) {
            if (value instanceof byte[]) {
                byte[] bytes = (byte[]) value;
                checkOpen();
                // A byte[] becomes one Base64 string with no line breaks instead of an array; for
                // example, bytes 1, 2, 3 give AQID.
                String encoded = Base64.encodeToString(bytes, Base64.NO_WRAP);
                jsonWriter.value(encoded);
            } else {
                jsonWriter.beginArray();
                // Primitive arrays are written element by element, while boxed and reference
                // arrays recurse so each element takes its own type branch.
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
            // Elements are written in the collection's own iteration order.
            for (Object element : (Collection<?>) value) {
                writeValue(element);
            }
            jsonWriter.endArray();
        } else if (value instanceof Map) {
            jsonWriter.beginObject();
            // Map entries become named fields, so a null entry value is dropped when
            // ignoreNullValues is set; for example, a map {a=null} writes {}.
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object k = entry.getKey();
                try {
                    // Keys must be Strings. Any other key type fails with EncodingException, which carries the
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

            // Registered object encoders are checked first and get braces; value encoders write a
            // bare value through this context.
            Class<?> cls = value.getClass();
            ObjectEncoder<Object> encoder = (ObjectEncoder<Object>) adapters.get(cls);
            if (encoder != null) {
                jsonWriter.beginObject();
                encoder.encode(value, this);
                jsonWriter.endObject();
            } else {
                ValueEncoder<Object> valueEncoder = (ValueEncoder<Object>) encoders.get(value.getClass());
                if (valueEncoder != null) {
                    valueEncoder.encode(value, this);
                } else if (value instanceof Enum<?>) {
                    checkOpen();
                    jsonWriter.value(((Enum<?>) value).name());
                } else {
                    // Anything else goes to the fallback adapter, wrapped in braces like a
                    // registered object encoder.
                    jsonWriter.beginObject();
                    fallbackAdapter.encode(value, this);
                    jsonWriter.endObject();
                }
            }
        }

        return this;
    }

    public JsonValueWriter writeNamedValue(Object value, String name) throws IOException {
        // The name is skipped as well, so the object never holds a name without a value.
        if (ignoreNullValues && value == null) {
            return this;
        }

        checkOpen();
        jsonWriter.name(name);
        return writeValue(value);
    }

    public void checkOpen() throws IOException {
        // Only a retired context fails here; the root and any live context pass.
        if (!active) {
            throw new IllegalStateException("Parent context used since this context was created. " +
                    "Cannot use this context anymore.");
        }
        // Writing here again ends the object a nested context was writing, and retires that context.
        if (child != null) {
            // Recurses first, so the deepest open object is closed before its parent's, which
            // keeps the braces balanced.
            child.checkOpen();
            child.active = false;
            child = null;
            jsonWriter.endObject();
        }
    }

    /**
     * The most recent nested context that is still open, or null; each context has at most one
     * open child.
     */
    public JsonValueWriter child;

    /**
     * A child shares the parent's writer, tables and null policy; it starts active, with no child
     * of its own.
     */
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
        // add(value) calls checkOpen again, which finds no child left and only re-checks active.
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
        // Widened to double before writing, so 0.1f is written as 0.10000000149011612.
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
        // JsonWriter, which is never made lenient here, rejects NaN and infinite values with
        // IllegalArgumentException.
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
        // A null array writes JSON null rather than being omitted.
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
        // Only object encoders are accepted: a class with just a value encoder, or with none,
        // throws EncodingException; value must be non-null because its class is read.
        ObjectEncoder<Object> encoder = (ObjectEncoder<Object>) adapters.get(value.getClass());
        if (encoder == null) {
            throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        }
        // The encoder writes into this same context with no beginObject, so its fields merge into
        // the enclosing object.
        encoder.encode(value, this);
        return this;
    }

    /**
     * Opens an object under the name and gives the context that writes its fields; the object ends
     * when this context is written to again.
     */
    @Override
    public ObjectEncoderContext nested(String name) throws IOException {
        // Closes any earlier child first, so consecutive nested() calls produce sibling objects.
        checkOpen();
        // The child is recorded before the name is written, so the parent's next write closes the
        // child's object.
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
