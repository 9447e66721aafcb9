/*
 * Collects several unrelated callbacks in one class, and the int mode picked at construction
 * decides what apply and both then methods do. In apply, mode 0 reads one long from a cursor, mode
 * 1 joins every blob in a cursor into one array, modes 20, 23 and 24 turn a record into bytes, and
 * any other mode reads a file's last-modified time. Checked exceptions raised there leave through
 * rethrow unchanged. The remaining interface methods either forward to library defaults, return
 * fixed values or do nothing, so several of them ignore mode.
 */
package app.data;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import android.database.Cursor;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.perf.v1.PerfMetric;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;

import encoding.ResponseWrapper;
import com.google.android.datatransport.cct.internal.BatchedLogRequest;

import com.google.firebase.events.EventHandler;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.events.Event;

public final class ResultMapper implements SQLiteEventStore.Function, EventHandler, SQLiteEventStore.Producer, handlers.Callback, com.google.firebase.inject.Deferred.DeferredHandler, ComponentRegistrarProcessor, Continuation, SuccessContinuation, IOFunction, IOSupplier {

    // Selects which behaviour this instance implements.
    public final int mode;

    /**
     * mode is final, so one instance keeps one behaviour for its whole life; callers need a
     * separate instance per behaviour.
     */
    public ResultMapper(int mode) {
        this.mode = mode;
    }

    /**
     * Returns the registrar's own component list with no filtering or reordering.
     */
    @Override
    public final List processRegistrar(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    /**
     * Events are accepted and ignored; nothing is recorded.
     */
    @Override
    public final void handle(Event event) {
    }

    /**
     * The input's runtime type must match the mode's cast, otherwise a ClassCastException is
     * raised and passes through the catch unchanged.
     */
    @Override // org.apache.commons.io.function.IOFunction
    public final Object apply(Object input) {
        int caseId = this.mode;
        try {
            switch (caseId) {
                case 0:
                    Cursor cursor = (Cursor) input;
                    // An empty cursor gives null rather than 0, so callers can tell "no row" from
                    // a stored zero; only the first row is read.
                    if (!cursor.moveToNext()) {
                        return null;
                    }
                    return Long.valueOf(cursor.getLong(0));
                case 1:
                    Cursor cursor2 = (Cursor) input;
                    // Two passes: the first keeps each blob and sums the lengths so the result is
                    // allocated once at its exact size. For example, blobs of 3 and 5 bytes give
                    // total 8, and the second blob is copied at offset 3; no rows give a
                    // zero-length array.
                    ArrayList arrayList = new ArrayList();
                    int totalLength = 0;
                    while (cursor2.moveToNext()) {
                        byte[] blob = cursor2.getBlob(0);
                        arrayList.add(blob);
                        totalLength += blob.length;
                    }
                    byte[] result = new byte[totalLength];
                    int offset = 0;
                    // Blobs are copied in cursor order, so the row order of the query fixes the
                    // byte order of the result.
                    for (int i = 0; i < arrayList.size(); i++) {
                        byte[] chunk = (byte[]) arrayList.get(i);
                        System.arraycopy(chunk, 0, result, offset, chunk.length);
                        offset += chunk.length;
                    }
                    return result;
                case 20:
                    BatchedLogRequest record = (BatchedLogRequest) input;
                    config.EncoderConfig.instance.getClass();
                    // The record is encoded to a JSON string first and then converted to bytes
                    // using the UTF-8 charset explicitly, not the platform default.
                    return json.JsonEncoder.instance.encodeToString(record).getBytes(Charset.forName("UTF-8"));
                case 23:
                    model.Payload payload = (model.Payload) input;
                    // getClass on a null payload throws NullPointerException before any encoding
                    // starts.
                    payload.getClass();
                    ResponseWrapper responseWrapper = CrashlyticsReportJsonTransform.encoder;
                    responseWrapper.getClass();
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // If the encoder throws an IOException, it is dropped and the bytes already
                    // written to the buffer are still returned.
                    try {
                        responseWrapper.encode(byteArrayOutputStream, payload);
                    } catch (IOException ignored) {
                    }
                    return byteArrayOutputStream.toByteArray();
                case 24:
                    // Mode 24 uses the metric's own serialized bytes, with no extra framing.
                    return ((PerfMetric) input).toByteArray();
                default:
                    // Every mode not listed above lands here, so the input must be a File; an
                    // IOException from reading the timestamp reaches the catch below.
                    return FileUtils.lastModified((File) input);
            }
        } catch (Throwable throwable) {
            // rethrow never returns normally; the throw keyword only satisfies the compiler that
            // this branch ends.
            throw rethrow(throwable);
        }
    }

    /**
     * This and the composition overrides that follow only forward to the IOFunction or IOSupplier
     * defaults, so mode plays no part in them.
     */
    @Override // org.apache.commons.io.function.IOFunction
    public final IOFunction andThen(Function function) {
        return IOFunction.super.andThen(function);
    }

    @Override // org.apache.commons.io.function.IOFunction
    public final IOConsumer andThen(IOConsumer consumer) {
        return IOFunction.super.andThen(consumer);
    }

    @Override // org.apache.commons.io.function.IOFunction
    public final IOFunction andThen(IOFunction function) {
        return IOFunction.super.andThen(function);
    }

    @Override // org.apache.commons.io.function.IOFunction
    public final Function asFunction() {
        return IOFunction.super.asFunction();
    }

    @Override // org.apache.commons.io.function.IOSupplier
    public final Supplier asSupplier() {
        return IOSupplier.super.asSupplier();
    }

    @Override // org.apache.commons.io.function.IOFunction
    public final IOConsumer andThen(Consumer consumer) {
        return IOFunction.super.andThen(consumer);
    }

    @Override // org.apache.commons.io.function.IOFunction
    public final IOFunction compose(Function function) {
        return IOFunction.super.compose(function);
    }

    @Override // org.apache.commons.io.function.IOFunction
    public final IOFunction compose(IOFunction function) {
        return IOFunction.super.compose(function);
    }

    @Override // org.apache.commons.io.function.IOFunction
    public final IOSupplier compose(Supplier supplier) {
        return IOFunction.super.compose(supplier);
    }

    @Override // org.apache.commons.io.function.IOFunction
    public final IOSupplier compose(IOSupplier supplier) {
        return IOFunction.super.compose(supplier);
    }

    @Override // org.apache.commons.io.function.IOSupplier
    public final Object get() {
        return IOUtils.byteArray();
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        switch (this.mode) {
            case 21:
                Object state = reporting.ReportState.instance;
                return 403;
            default:
                Object defaultState = reporting.ReportState.instance;
                return -1;
        }
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object result) {
        switch (this.mode) {
            case 25:
                results.ConsumerPattern pattern = (results.ConsumerPattern) result;
                return Tasks.forResult(null);
            default:
                results.PendingResult pendingResult = (results.PendingResult) result;
                return Tasks.forResult(null);
        }
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the unchecked cast lets a checked
        // throwable escape undeclared; the RuntimeException return type only allows callers to
        // write throw rethrow(...).
        throw (T) thrown;
    }
}
