package json.writer;

import com.google.firebase.encoders.DataEncoder;

/**
 * A data encoder that writes JSON; the type a JSON encoder built from the registry is handed out as.
 */
public interface JsonEncoder extends DataEncoder {
}
