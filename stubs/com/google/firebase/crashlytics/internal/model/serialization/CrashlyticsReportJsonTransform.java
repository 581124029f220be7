// Stand-in for firebase-crashlytics' CrashlyticsReportJsonTransform (not served on Maven Central):
// its JSON encoder (CRASHLYTICS_REPORT_JSON_ENCODER) for report parts, built on the
// project's json.writer encoders, leaving null values out; an event is written with its timestamp
// and type.
package com.google.firebase.crashlytics.internal.model.serialization;

import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import json.writer.AdapterRegistry;
import json.writer.JsonEncoder;
import json.writer.JsonValueWriter;

public final class CrashlyticsReportJsonTransform {

    private static final AdapterRegistry REGISTRY = new AdapterRegistry().registerEncoder(
            CrashlyticsReport.Session.Event.class,
            (ObjectEncoder<CrashlyticsReport.Session.Event>) (event, context) -> {
                context.add("timestamp", event.getTimestamp());
                context.add("type", event.getType());
            });

    public static final JsonEncoder CRASHLYTICS_REPORT_JSON_ENCODER = new JsonEncoder() {
        @Override
        public void encode(Object value, Writer writer) throws IOException {
            JsonValueWriter json = new JsonValueWriter(writer, REGISTRY.adapters, REGISTRY.encoders,
                    REGISTRY.defaultAdapter, true);
            json.writeValue(value);
            json.checkOpen();
            json.jsonWriter.flush();
        }

        @Override
        public String encode(Object value) {
            StringWriter writer = new StringWriter();
            try {
                encode(value, writer);
            } catch (IOException ignored) {
                // A StringWriter does not fail.
            }
            return writer.toString();
        }
    };
}
