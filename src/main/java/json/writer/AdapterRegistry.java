/*
 * Keeps two class-keyed tables of Firebase encoders, one for object encoders and one for value
 * encoders, plus a fallback object adapter, for use when writing JSON. Registering a class in
 * either table removes it from the other, so each class has at most one kind of encoder. The
 * constructor preloads value encoders for String, Boolean and Date.
 */
package json.writer;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.config.EncoderConfig;

/**
 * Holds the object encoders and value encoders, keyed by class, used for JSON output.
 */
public final class AdapterRegistry implements EncoderConfig<AdapterRegistry> {

    public final HashMap adapters;
    public final HashMap encoders;
    public final ObjectAdapter defaultAdapter;
    /**
     * Starts false, and nothing in this class changes it.
     */
    public boolean serializeNulls;

    public static final ObjectAdapter objectAdapter = new ObjectAdapter();
    public static final StringEncoder stringEncoder = new StringEncoder();
    public static final BooleanEncoder booleanEncoder = new BooleanEncoder();

    public static final DateAdapter dateEncoder = new DateAdapter();

    public AdapterRegistry() {
        adapters = new HashMap();
        encoders = new HashMap();

        defaultAdapter = objectAdapter;
        serializeNulls = false;

        // Each default goes through the same put-then-remove as registerEncoder, which keeps the
        // two tables disjoint.
        encoders.put(String.class, stringEncoder);
        adapters.remove(String.class);

        encoders.put(Boolean.class, booleanEncoder);
        adapters.remove(Boolean.class);

        encoders.put(Date.class, dateEncoder);
        adapters.remove(Date.class);
    }

    @Override
    public AdapterRegistry registerEncoder(Class type, ObjectEncoder encoder) {
        // An object encoder replaces any value encoder for the same class.
        adapters.put(type, encoder);
        encoders.remove(type);
        return this;
    }

    @Override
    public AdapterRegistry registerEncoder(Class type, ValueEncoder encoder) {
        // Likewise, a value encoder replaces any object encoder for the same class.
        encoders.put(type, encoder);
        adapters.remove(type);
        return this;
    }

    public static final class DateAdapter implements ValueEncoder<Date> {

        /**
         * The zone is fixed to UTC, so the literal 'Z' suffix is accurate; for example, new
         * Date(0) formats as 1970-01-01T00:00:00.000Z.
         */
        public static final SimpleDateFormat formatter;
        static {
            formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public final void encode(Date value, ValueEncoderContext ctx) throws IOException {
            ctx.add(formatter.format(value));
        }
    }
}
