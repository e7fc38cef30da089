/*
 * Packs several small callbacks into one class, with the kind field choosing the behaviour. As a
 * Task continuation it maps results for kinds 4 and 14 and passes success or failure through for
 * all others. As a component factory it picks one TransportRegistrar method by kind, and as a
 * database function it lists the transport contexts that have stored events. Static helpers build
 * exception messages by string concatenation and throw; get and unwrapCast always throw, and
 * onFailure ignores its input.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.datatransport.TransportRegistrar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class TransportTaskHandler implements Continuation, ResultConsumer, ValueSupplier, ComponentCreator, TransportCallback, DatabaseFunction, FailureCallback {
    /**
     * Shared instances for kinds 21 to 25, whose kind never changes after construction.
     */
    public static final TransportTaskHandler KIND_21 = new TransportTaskHandler(21);
    public static final TransportTaskHandler KIND_22 = new TransportTaskHandler(22);
    public static final TransportTaskHandler KIND_23 = new TransportTaskHandler(23);
    public static final TransportTaskHandler KIND_24 = new TransportTaskHandler(24);
    public static final TransportTaskHandler KIND_25 = new TransportTaskHandler(25);
    public final int kind;

    // Always acts as the continuation for enqueued Crashlytics reports.
    public TransportTaskHandler(ComponentContainer componentContainer) {
        // The container argument is not read; only the kind is set.
        this.kind = 14;
    }

    public TransportTaskHandler(int i) {
        this.kind = i;
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void throwIllegalArgumentWithValues(int value, Object first, Object second) {
        // The message is first, then second, then value, with no separators; for example, (7, "x",
        // "y") gives "xy7", and a null argument appears as "null".
        throw new IllegalArgumentException("" + first + second + value);
    }

    public static void throwIllegalStateWithInt(int value, String message) {
        String fullMessage = new StringBuilder(message).append(value).toString();
        throw new IllegalStateException(fullMessage);
    }

    /**
     * Uses the same concatenation without separators and keeps the cause attached to the thrown
     * exception.
     */
    public static void throwIllegalStateWithCause(Object first, Object second, Object third, Throwable cause) {
        String message = "" + first + second + third;
        throw new IllegalStateException(message, cause);
    }

    public static void throwIllegalArgumentWithObject(Object o, String message) {
        String fullMessage = new StringBuilder(message).append(o).toString();
        throw new IllegalArgumentException(fullMessage.toString());
    }

    public static void throwCustomException(Object o, String message, Object o1) {
        throw new CustomException(new StringBuilder(message).append(o).append(o1).toString());
    }

    public static void throwCustomRuntimeException(String message) {
        throw new CustomRuntimeException(message);
    }

    public static void throwIllegalArgumentWithThree(String message, Object first, Object second, Object third) {
        String fullMessage = new StringBuilder(message).append(first).append(second).append(third).toString();
        throw new IllegalArgumentException(fullMessage.toString());
    }

    /**
     * Appends to the caller's builder before throwing, so the builder passed in is changed even
     * though the method never returns.
     */
    public static void throwIllegalStateFromBuilder(StringBuilder builder, Object o) {
        builder.append(o);
        String message = builder.toString();
        throw new IllegalStateException(message);
    }

    public static void throwRuntimeWithCause(Throwable cause, String message, Object o) {
        throw new RuntimeException(new StringBuilder(message).append(o).toString(), cause);
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void throwIllegalStateWithIntValue(int value, String message) {
        String fullMessage = new StringBuilder(message).append(value).toString();
        throw new IllegalStateException(fullMessage.toString());
    }

    public static void throwIllegalArgumentBuilt(Object o, String message, Object o1) {
        throw new IllegalArgumentException(new StringBuilder(message).append(o).append(o1).toString());
    }

    public static void throwIllegalStateWithThree(String message, Object first, Object second, Object third) {
        String fullMessage = new StringBuilder(message).append(first).append(second).append(third).toString();
        throw new IllegalStateException(fullMessage);
    }

    @Override
    public void onFailure(Exception exc) {
    }

    @Override
    public Object apply(Object obj) {
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        // The join keeps only contexts referenced by at least one event, and distinct collapses a
        // context with many events into one row.
        Cursor rawQuery = sQLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
        try {
            ArrayList arrayList = new ArrayList();
            // An empty result gives an empty list, not null.
            while (rawQuery.moveToNext()) {
                TransportEventBuilder create = TransportEventFactory.create();
                create.setBackendName(rawQuery.getString(1));
                // Columns are read by position in select order, with 1 as backend_name, 2 as
                // priority and 3 as extras.
                create.priority = PriorityConverter.fromInt(rawQuery.getInt(2));
                String string = rawQuery.getString(3);
                // Extras are stored as Base64 text; a null column stays null, and any other value
                // is decoded with default flags.
                create.extras = string == null ? null : Base64.decode(string, 0);
                arrayList.add(create.build());
            }
            return arrayList;
        } finally {
            // Closing in finally releases the cursor even when building an event throws.
            rawQuery.close();
        }
    }

    @Override
    public void unwrapCast(TaskResultHolder taskResultHolder) {
        // Throws a NullPointerException if the held value is null and a ClassCastException
        // otherwise, so no path returns.
        taskResultHolder.get().getClass();
        throw new ClassCastException();
    }

    @Override
    public Object get() {
        throw new IllegalStateException();
    }

    @Override
    public Object getComponents(ComponentContainer componentContainer) {
        // Kinds 27 and 28 pick c and b; any other kind, including 21 to 25, falls through to a.
        switch (this.kind) {
            case 27:
                return TransportRegistrar.c(componentContainer);
            case 28:
                return TransportRegistrar.b(componentContainer);
            default:
                return TransportRegistrar.a(componentContainer);
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        boolean isSuccessful;
        switch (this.kind) {
            case 4:
                if (task.isSuccessful()) {
                    List list = (List) task.getResult();
                    // For kind 4, the result is the first list element as a String, or a null
                    // result when the list is empty; a failed task passes its exception on.
                    return list.isEmpty() ? Tasks.forResult(null) : Tasks.forResult((String) list.get(0));
                }
                return Tasks.forException(task.getException());
            case 14:
                if (task.isSuccessful()) {
                    ReportEnqueueResult reportEnqueueResult = (ReportEnqueueResult) task.getResult();
                    CrashlyticsLogger crashlyticsLogger = CrashlyticsLogger.LOGGER;
                    crashlyticsLogger.logVerbose("Crashlytics report successfully enqueued to DataTransport: " + reportEnqueueResult.reportId);
                    File file = reportEnqueueResult.reportFile;
                    // The report file is deleted only after a successful enqueue; a failed delete
                    // is logged but still counts as success.
                    if (file.delete()) {
                        crashlyticsLogger.logVerbose("Deleted report file: " + file.getPath());
                    } else {
                        crashlyticsLogger.logError("Crashlytics could not delete report file: " + file.getPath(), null);
                    }
                    isSuccessful = true;
                } else {
                    // A failed enqueue leaves the report file in place and yields false rather
                    // than failing the returned value.
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                    isSuccessful = false;
                }
                return Boolean.valueOf(isSuccessful);
            default:
                // Every other kind drops the result: success becomes a null-result task, and
                // failure forwards the exception.
                return task.isSuccessful() ? Tasks.forResult(null) : Tasks.forException(task.getException());
        }
    }
}
