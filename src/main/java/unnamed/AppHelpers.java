/*
 * A set of static Android and data helpers, alongside abstract members that a concrete subclass
 * must supply. The helpers clip outlines according to the SDK level and schedule an exact arrival
 * alarm from a stored alarm. They run a suspend block undispatched, persist app locales to a
 * private XML file, encode values into a tagged index stream, build channels from a capacity and
 * an overflow policy, and do seconds-and-nanos timestamp arithmetic. loadAppLocales and
 * saveAppLocales share LOCK and one file name, so their reads and writes of that file run one at a
 * time within the process. runInScope feeds startUndispatchedOrReturn. The two nanos-aware
 * timestamp methods fall back to addSeconds or subtractSeconds when nanos is zero.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.Log;
import android.util.Xml;
import android.window.BackEvent;

import androidx.annotation.Nullable;

import com.dormeno.subway.data.db.entity.AlarmDataEntity;
import com.dormeno.subway.receiver.ArriveAlarmReceiver;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedSet;
import java.util.concurrent.ScheduledExecutorService;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public abstract class AppHelpers {

    public static final int FLAG_DEFAULT = 0;
    public static final int ZERO_VALUE = 0;
    /**
     * Held by loadAppLocales and saveAppLocales for their whole file access, so one of them never
     * reads the record file while the other is partway through writing it.
     */
    public static final Object LOCK = new Object();

    /**
     * Keys built from fixed names for a transport's remote address, local address and SSL session,
     * held as shared static instances.
     */
    public static final TransportAttrKey REMOTE_ADDR_KEY = new TransportAttrKey("io.grpc.Grpc.TRANSPORT_ATTR_REMOTE_ADDR");
    public static final TransportAttrKey LOCAL_ADDR_KEY = new TransportAttrKey("io.grpc.Grpc.TRANSPORT_ATTR_LOCAL_ADDR");
    public static final TransportAttrKey SSL_SESSION_KEY = new TransportAttrKey("io.grpc.Grpc.TRANSPORT_ATTR_SSL_SESSION");

    /**
     * One shared instance for each index from 20 to 27, declared out of numeric order; each is
     * built independently, so the declaration order has no effect.
     */
    public static final IndexedLambda LAMBDA_20 = new IndexedLambda(20);
    public static final IndexedLambda LAMBDA_21 = new IndexedLambda(21);
    public static final IndexedLambda LAMBDA_25 = new IndexedLambda(25);
    public static final IndexedLambda LAMBDA_26 = new IndexedLambda(26);
    public static final IndexedLambda LAMBDA_27 = new IndexedLambda(27);
    public static final IndexedLambda LAMBDA_22 = new IndexedLambda(22);
    public static final IndexedLambda LAMBDA_23 = new IndexedLambda(23);
    public static final IndexedLambda LAMBDA_24 = new IndexedLambda(24);

    /**
     * The abstract members below have no default here and must be implemented by any concrete
     * subclass.
     */
    public abstract ConnectionHandle newConnection(ConnectionArgs args);

    public abstract EventDispatcher getDispatcher();

    public abstract ScheduledExecutorService getScheduler();

    public abstract ChannelConfig getConfig();

    public abstract void dispose();

    public abstract int getCapacity();

    public abstract void setActive(boolean active);

    public abstract void dispatchEvent(ConnectionState state, StateSelector selector);

    /**
     * Does nothing by default; a subclass may override it to react to focus changes.
     */
    public void onFocusChanged(boolean hasFocus) {

    }

    /**
     * Sets a clipping path on the outline using the most capable setter the running SDK allows. On
     * R and later, any path shape is accepted. On Q, setConvexPath is attempted, and the
     * IllegalArgumentException it raises for a non-convex path is swallowed rather than
     * propagated. Below Q, the path is tested with isConvex first, so the setter is only reached
     * with a convex path and a concave path is silently skipped.
     */
    public static void applyOutlineClip(Outline outline, Path clippingPath) {
        int sdkVersion = android.os.Build.VERSION.SDK_INT;
        if (sdkVersion >= android.os.Build.VERSION_CODES.R) {
            OutlinePathSetter.setPath(outline, clippingPath);
        } else if (sdkVersion >= android.os.Build.VERSION_CODES.Q) {
            try {
                OutlineConvexPathSetter.setConvexPath(outline, clippingPath);
            } catch (IllegalArgumentException ignored) {}
        } else {
            if (clippingPath.isConvex()) OutlineConvexPathSetter.setConvexPath(outline, clippingPath);
        }
    }

    /**
     * Reads one alarm with a blocking query built from the current time. It schedules an exact
     * wake-up broadcast to ArriveAlarmReceiver carrying that alarm, then runs a blocking database
     * write built from the alarm's id. Which alarm the query returns and what the write changes
     * are defined by the lambdas passed to DbUtil.
     */
    public static void scheduleArriveAlarm(Context context) {
        Repository repository =
                ((AppSingletonComponent) (AlarmEntryPoint) EntryPointAccessor.get(context, AlarmEntryPoint.class))
                        .alarmRepository();
        Date now = Calendar.getInstance().getTime();
        AlarmDataEntity alarm =
                (AlarmDataEntity) DbUtil.performBlocking(
                        ((StationRepository3) repository).database, true, false, new ObjectArgLambda(now, 27));
        // When the query finds no alarm, nothing is scheduled and the follow-up write is skipped
        // as well.
        if (alarm == null) return;
        LogTree log = LogHolder.tree;
        alarm.toString();
        log.getClass();
        LogTree.debug(new Object[0]);
        Intent notification = new Intent(context, ArriveAlarmReceiver.class);
        notification.setAction("start_arrive_alarm");
        notification.putExtra("alarm_data", alarm);
        // Request code 0 with the same action and receiver yields the same PendingIntent on every
        // call, and FLAG_UPDATE_CURRENT replaces its extras, so a new schedule replaces the
        // earlier one instead of adding a second. Android 12 and later require either
        // FLAG_IMMUTABLE or FLAG_MUTABLE to be given.
        PendingIntent pendingIntent =
                PendingIntent.getBroadcast(
                        context,
                        0,
                        notification,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        Date alarmTime = alarm.getAlarmTime();
        // Without an alarm time no system alarm is set, but the write below still runs for this
        // alarm's id.
        if (alarmTime != null) {
            AlarmManager alarmManager =
                    (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // RTC_WAKEUP takes wall-clock milliseconds and wakes the device; the AllowWhileIdle
            // variant may fire even while the device is idle in Doze.
            alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP, alarmTime.getTime(), pendingIntent);
        }
        // The repository is fetched from the entry point a second time for the write; the id comes
        // from the alarm read above.
        Repository updateRepository =
                ((AppSingletonComponent) (AlarmEntryPoint) EntryPointAccessor.get(context, AlarmEntryPoint.class))
                        .alarmRepository();
        long alarmId = alarm.getId();
        DbUtil.performBlocking(
                ((StationRepository3) updateRepository).database, false, true, new LongArgLambda(alarmId, 5));
    }

    /**
     * Invokes block on the calling thread with receiver and coroutine as its two arguments, then
     * folds the outcome into the coroutine's completion. It returns COROUTINE_SUSPENDED if the
     * block suspended or if children are still running. Otherwise it returns the unboxed final
     * state or throws the failure cause. All throwables leave through rethrow, so checked ones
     * need no declaration.
     */
    public static final Object startUndispatchedOrReturn(
            ScopedCoroutine coroutine, boolean alwaysRethrow, ScopedCoroutine receiver, SuspendBlock block) {
        try {
            Object result;
            try {
                // Lets the checked DispatchFailure be caught below.
                if (false) {
                    throw (DispatchFailure) null;
                }
                FunctionArity.checkArity(2, block);
                result = block.invoke(receiver, coroutine);
            } catch (DispatchFailure failure) {
                Throwable cause = failure.reason;
                coroutine.makeCompleting(new FailedResult(false, cause));
                throw cause;
            } catch (Throwable e) {
                result = new FailedResult(false, e);
            }
            SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
            if (result != suspended) {
                // WAITING_CHILDREN means child jobs have not finished yet, so the caller receives
                // the suspension marker and the final state is delivered later.
                Object state = coroutine.makeCompletingOnce(result);
                if (state != JobStates.WAITING_CHILDREN) {
                    coroutine.afterCompletionUndispatched();
                    if (state instanceof FailedResult) {
                        // With alwaysRethrow false, a TimeoutFailure raised for this very
                        // coroutine is not thrown from the state. Instead the block's own result
                        // is returned, or the block's own failure cause is thrown if the block
                        // itself failed.
                        if (!alwaysRethrow) {
                            Throwable cause = ((FailedResult) state).cause;
                            if (cause instanceof TimeoutFailure && ((TimeoutFailure) cause).coroutine == coroutine) {
                                if (result instanceof FailedResult) {
                                    throw ((FailedResult) result).cause;
                                }
                                return result;
                            }
                        }
                        throw ((FailedResult) state).cause;
                    }
                    return JobStates.unboxState(state);
                }
            }
            return suspended;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Maps a token class byte to a readable phrase, for example 6 to "start of the object '{'".
     * Values with no case, such as 0 or 3, fall through to "valid token".
     */
    public static final String describeToken(byte tokenClass) {
        if (tokenClass == 1) {
            return "quotation mark '\"'";
        }
        if (tokenClass == 2) {
            return "string escape sequence '\\'";
        }
        if (tokenClass == 4) {
            return "comma ','";
        }
        if (tokenClass == 5) {
            return "colon ':'";
        }
        if (tokenClass == 6) {
            return "start of the object '{'";
        }
        if (tokenClass == 7) {
            return "end of the object '}'";
        }
        if (tokenClass == 8) {
            return "start of the array '['";
        }
        if (tokenClass == 9) {
            return "end of the array ']'";
        }
        if (tokenClass == 10) {
            return "end of the input";
        }
        if (tokenClass == 127) {
            return "invalid token";
        }
        return "valid token";
    }

    /**
     * Returns the code whose value minus one equals the input, so 0 gives 1, 1 gives 2 and 2 gives
     * 3. Every other input, including negatives, also gives 1.
     */
    public static int lookupCode(int value) {
        int[] codes = {1, 2, 3};
        for (int index = 0; index < 3; index++) {
            int code = codes[index];
            if (code - 1 == value) {
                return code;
            }
        }
        return 1;
    }

    /**
     * Only characters below '~' are looked up in the table; '~' and every higher char map to 0.
     * Since char is unsigned, no negative index can arise.
     */
    public static final byte toTableByte(char c) {
        return c < '~' ? JsonCharTable.CHAR_TO_TOKEN[c] : 0;
    }

    public static boolean hasSameComparator(Comparator comparator, Collection collection) {
        // These getClass calls make a null comparator or collection fail with NullPointerException
        // before any check runs.
        comparator.getClass();
        collection.getClass();
        Comparator<?> actualComparator;
        if (collection instanceof SortedSet) {
            actualComparator = ((SortedSet) collection).comparator();
            // A SortedSet with no comparator uses natural ordering, so passing
            // NaturalOrder.INSTANCE counts as a match for it.
            if (actualComparator == null) {
                actualComparator = NaturalOrder.INSTANCE;
            }
        } else {
            // A collection that is neither a SortedSet nor a SortedSetView never matches, whatever
            // comparator is passed.
            if (!(collection instanceof SortedSetView)) {
                return false;
            }
            actualComparator = ((SortedSetView) collection).comparator;
        }
        return comparator.equals(actualComparator);
    }

    /**
     * Null yields false. A match needs both the content scheme and the MediaStore authority, so a
     * file URI or another provider's content URI is rejected.
     */
    public static boolean isMediaStoreUri(@Nullable Uri uri) {
        return uri != null
                && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())
                && MediaStore.AUTHORITY.equals(uri.getAuthority());
    }

    /**
     * Reads back only plain colors. A ColorDrawable becomes a single-color list, a
     * ColorStateListDrawable on Q and later returns its own list, and any other drawable, or null,
     * yields null.
     */
    public static ColorStateList getColorStateList(Drawable drawable) {
        if (drawable instanceof ColorDrawable) {
            return ColorStateList.valueOf(((ColorDrawable) drawable).getColor());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && drawable instanceof ColorStateListDrawable) {
            return ((ColorStateListDrawable) drawable).getColorStateList();
        }
        return null;
    }

    /**
     * SQLite's changes() reports how many rows the most recent completed INSERT, UPDATE or DELETE
     * on this connection modified. The statement is closed on both the success and the failure
     * path, and on failure the caught exception is handed to closeFinally before being rethrown.
     * The long count is narrowed to int on return.
     */
    public static final int queryChangeCount(SqlConnection connection) {
        SqlStatement statement = connection.prepare("SELECT changes()");
        long changes;
        try {
            statement.step();
            changes = statement.getLong(0);
        } catch (Throwable e) {
            KotlinHelpers.closeFinally(statement, e);
            throw e;
        }
        KotlinHelpers.closeFinally(statement, null);
        return (int) changes;
    }

    /**
     * Builds one ScopedCoroutine from the caller's continuation and its context, which serves as
     * both job and receiver. It starts the block undispatched with alwaysRethrow true, so any
     * failed final state is thrown, even a timeout raised for this same coroutine.
     */
    public static final Object runInScope(SuspendBlock block, CallerContinuation continuation) {
        ScopedCoroutine coroutine = new ScopedCoroutine(continuation, continuation.getContext());
        return startUndispatchedOrReturn(coroutine, true, coroutine, block);
    }

    static void saveAppLocales(Context context, String appLocales) {
        synchronized (LOCK) {
            // An empty string means no locales are stored, so the record file is deleted instead
            // of written.
            if (!appLocales.equals("")) {
                FileOutputStream fos = null;
                try {
                    // MODE_PRIVATE truncates any existing file, so each save fully replaces the
                    // previous record.
                    fos =
                            context.openFileOutput(
                                    APPLICATION_LOCALES_RECORD_FILE,
                                    Context.MODE_PRIVATE);
                } catch (FileNotFoundException e) {
                    Log.w(
                            "AppLocalesStorageHelper",
                            "Storing App Locales : FileNotFoundException: Cannot open file "
                                    + APPLICATION_LOCALES_RECORD_FILE
                                    + " for writing ");
                    // If the file cannot be opened, the call logs and returns without writing
                    // anything.
                    return;
                }

                // Writes one locales element whose application_locales attribute holds the string
                // as given; loadAppLocales reads that same tag and attribute back.
                XmlSerializer xmlSerializer = Xml.newSerializer();
                try {
                    xmlSerializer.setOutput(fos, null);
                    xmlSerializer.startDocument("UTF-8", true);
                    xmlSerializer.startTag(null, TAG_LOCALES);
                    xmlSerializer.attribute(null, ATTRIBUTE_APPLICATION_LOCALES, appLocales);
                    xmlSerializer.endTag(null, TAG_LOCALES);
                    xmlSerializer.endDocument();

                } catch (Exception e) {
                    Log.w(
                            "AppLocalesStorageHelper",
                            "Storing App Locales : Failed to persist app-locales in storage ",
                            e);
                } finally {
                    // Close failures are ignored, so the method never throws from cleanup.
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {
                    }
                }
            } else {
                context.deleteFile(APPLICATION_LOCALES_RECORD_FILE);
            }
        }
    }

    /**
     * Writes a tag number followed by a payload for each value type, recursing through arrays and
     * maps. Strings, byte arrays, arrays and ordinary maps end with a 2 after their content. The
     * type ordinal chooses the case, and any ordinal without a case goes to throwIllegalArgument
     * with the type described.
     */
    public static void encodeValue(Bound2 value, IndexValueWriter output) {
        switch (AnchorType.typeOrdinal(value.getValueTypeCase())) {
            case 0:
                {
                    output.writeLong(5L);
                    break;
                }

            case 1:
                {
                    output.writeLong(10L);
                    output.writeLong(value.getBooleanValue() ? 1L : 0L);
                    break;
                }

            case 2:
                {
                    output.writeLong(15L);
                    // Integers are written as doubles under the same tag 15 as doubles, so integer
                    // 3 and double 3.0 produce the same bytes.
                    output.writeDouble(value.getIntegerValue());
                    break;
                }

            case 3:
                {
                    double number = value.getDoubleValue();
                    // NaN gets its own tag with no payload. The -0.0 check also matches 0.0, and
                    // both are written as 0.0, so integer 0, 0.0 and -0.0 all encode identically.
                    if (Double.isNaN(number)) {
                        output.writeLong(13L);
                    } else {
                        output.writeLong(15L);
                        if (number == -0.0) {
                            number = 0.0;
                        }
                        output.writeDouble(number);
                    }
                    break;
                }

            case 4:
                {
                    TimestampValue value2 = value.getTimestampValue();
                    output.writeLong(20L);
                    output.writeLong(value2.getSeconds());
                    output.writeLong(value2.getNanos());
                    break;
                }

            case 5:
                {
                    String text = value.getStringValue();
                    output.writeLong(25L);
                    output.writeString(text);
                    output.writeLong(2L);
                    break;
                }

            case 6:
                {
                    output.writeLong(30L);
                    output.writeBytes(value.getBytesValue());
                    output.writeLong(2L);
                    break;
                }

            case 7:
                {
                    String encodedString = value.getReferenceValue();
                    output.writeLong(37L);
                    PathSegments encoded = Identifiable.parsePath(encodedString);
                    int sizeWithoutReference = encoded.segments.size();

                    // Segments before index 5 are skipped and each later one is written with tag
                    // 60; a path of 7 segments writes only segments 5 and 6.
                    for (int i = 5; i < sizeWithoutReference; i++) {
                        String part = encoded.getSegment(i);
                        output.writeLong(60L);
                        output.writeString(part);
                    }

                    break;
                }

            case 8:
                {
                    GeoPointValue geoPoint = value.getGeoPointValue();
                    output.writeLong(45L);
                    output.writeDouble(geoPoint.getLatitude());
                    output.writeDouble(geoPoint.getLongitude());
                    break;
                }

            case 9:
                {
                    ArrayValue list = value.getArrayValue();
                    output.writeLong(50L);
                    Iterator iterator = list.getValuesList().iterator();
                    while (iterator.hasNext()) {
                        Bound2 inner = (Bound2) iterator.next();
                        encodeValue(inner, output);
                    }
                    output.writeLong(2L);
                    break;
                }

            case 10:
                {
                    if (EqualityChecks.areEqual(
                            BoundFormatter.MAX_VALUE_TYPE,
                            value.getMapValue().getFieldsMap().get("__type__"))) {
                        // A map whose __type__ field equals MAX_VALUE_TYPE is written as the
                        // single number Integer.MAX_VALUE, with no fields and no terminator.
                        output.writeLong(2147483647L);
                    } else {
                        // A vector writes tag 53, then its element count as a tagged number, then
                        // the key value followed by the array encoded recursively. The array's own
                        // trailing 2 is the only terminator.
                        if (BoundFormatter.isVectorValue(value)) {
                            Map<String, Bound2> fields = value.getMapValue().getFieldsMap();
                            output.writeLong(53L);
                            int count = ((Bound2) fields.get("value")).getArrayValue().getValuesCount();
                            output.writeLong(15L);
                            output.writeLong(count);
                            output.writeLong(25L);
                            output.writeString("value");
                            encodeValue((Bound2) fields.get("value"), output);
                        } else {
                            MapValue value3 = value.getMapValue();
                            output.writeLong(55L);

                            // Ordinary map entries are written in the map's iteration order, each
                            // as a tagged key followed by its encoded value.
                            Iterator iterator3 = value3.getFieldsMap().entrySet().iterator();
                            while (iterator3.hasNext()) {
                                Map.Entry entry = (Map.Entry) iterator3.next();
                                String key = (String) entry.getKey();
                                Bound2 value4 = (Bound2) entry.getValue();
                                output.writeLong(25L);
                                output.writeString(key);
                                encodeValue(value4, output);
                            }

                            output.writeLong(2L);
                        }
                    }
                    break;
                }

            default:
                ThrowHelper.throwIllegalArgument(
                        "unknown index value type ".concat(TypeNames.describeValueType(value.getValueTypeCase())));
        }
    }

    /**
     * Picks the channel type from capacity and the overflow policy. Bit 2 of defaultsMask forces
     * SUSPEND regardless of the passed policy. For example, capacity 5 with DROP_LATEST gives
     * ConflatedQueueChannel(5, DROP_LATEST), and capacity 5 with SUSPEND gives QueueChannel(5).
     */
    public static QueueChannel createChannel(
            int capacity, int defaultsMask, OverflowPolicy onBufferOverflow) {
        if ((defaultsMask & 2) != 0) onBufferOverflow = OverflowPolicy.SUSPEND;
        switch (capacity) {
            case 0:
                // Capacity 0 with any non-SUSPEND policy becomes a capacity-1 channel that applies
                // that policy.
                return (onBufferOverflow == OverflowPolicy.SUSPEND) ? new QueueChannel(0) : new ConflatedQueueChannel(1, onBufferOverflow);
            case Integer.MAX_VALUE:
                // Integer.MAX_VALUE ignores the policy entirely.
                return new QueueChannel(Integer.MAX_VALUE);
            case -1:
                // Capacity -1 accepts only SUSPEND, which it turns into DROP_OLDEST at capacity 1;
                // any other policy is rejected.
                if (onBufferOverflow == OverflowPolicy.SUSPEND) {
                    return new ConflatedQueueChannel(1, OverflowPolicy.DROP_OLDEST);
                }
                ThrowHelper.throwIllegalArgument("CONFLATED capacity cannot be used with non-default onBufferOverflow");
                return null;
            case -2:
                // Capacity -2 uses ChannelDefaults.DEFAULT_CAPACITY under SUSPEND, and otherwise a
                // capacity-1 channel with the given policy.
                return (onBufferOverflow == OverflowPolicy.SUSPEND) ? new QueueChannel(ChannelDefaults.DEFAULT_CAPACITY) : new ConflatedQueueChannel(1, onBufferOverflow);
            default:
                return (onBufferOverflow != OverflowPolicy.SUSPEND) ? new ConflatedQueueChannel(capacity, onBufferOverflow) : new QueueChannel(capacity);
        }
    }

    /**
     * Adds a fresh job when the context has none, so every returned scope carries a job.
     */
    public static ScopeHolder createScope(JobContext context) {
        return new ScopeHolder(context.get(JobKeys.JOB) == null ? context.plus(KotlinHelpers.newJob()) : context);
    }

    /**
     * The unchecked cast to the type parameter lets a checked throwable escape undeclared. The
     * method always throws, and its return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Copies the platform event's touch position, progress and swipe edge. The BackEventData
     * constructor takes progress before the coordinates, unlike the order they are read in.
     */
    public static final BackEventData createBackEventData(BackEvent backEvent) {
        long frameTime = 0;
        float touchX = backEvent.getTouchX();
        float touchY = backEvent.getTouchY();
        float progress = backEvent.getProgress();
        int swipeEdge = backEvent.getSwipeEdge();

        // The frame time (BackEvent.getFrameTimeMillis, API 36) is not in the API 35 library this
        // builds against, so it stays 0.

        return new BackEventData(progress, touchX, touchY, swipeEdge, frameTime);
    }

    /**
     * Offsets are found in input but applied to stringBuilder, so input must line up with the
     * builder's text. After each match the search resumes one char past its end. For example, with
     * target "ab" in "ab xab", spans cover 0–2 and 4–6.
     */
    public static void boldOccurrences(
            SpannableStringBuilder stringBuilder, String input, String target) {
        int vi = 0;

        while (vi < input.length()) {
            int start = input.indexOf(target, vi);
            int vj = start + target.length();
            if (start == -1 || vj > input.length()) {
                break;
            }
            stringBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, vj, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            vi = vj + 1;
        }
    }

    /**
     * Only these six lowercase singular names are accepted; "seconds" or "Second" goes to
     * throwIllegalArgument. A null unit throws NullPointerException from the switch.
     */
    public static final ChronoUnit parseTimestampUnit(String unit) {
        switch (unit) {
            case "microsecond":
                return ChronoUnit.MICROS;
            case "millisecond":
                return ChronoUnit.MILLIS;
            case "second":
                return ChronoUnit.SECONDS;
            case "minute":
                return ChronoUnit.MINUTES;
            case "hour":
                return ChronoUnit.HOURS;
            case "day":
                return ChronoUnit.DAYS;
            default:
                break;
        }
        ThrowHelper.throwIllegalArgument("Unexpected timestamp unit: ".concat(unit));
        return null;
    }

    public static void checkArgument(String message, boolean assertion) {
        if (!assertion) {
            ThrowHelper.throwIllegalArgument(message);
        }
    }

    /**
     * Delegates with a fixed generic message; use requireNonNullMessage when a specific message is
     * needed.
     */
    public static void requireNonNull(Object object) {
        requireNonNullMessage(object, "Argument must not be null");
    }

    public static void requireNonNullMessage(Object object, String msg) {
        if (object == null) {
            ThrowHelper.throwNullArgument(msg);
        }
    }

    /**
     * Subtracts nanos from the instant's nano field and carries whole seconds of that difference
     * into delta. For example, 10 s 500000000 ns with delta 2 and nanos 200000000 gives adjusted
     * 300000000, carry 0, and a result of 12 s 300000000 ns. createTimestamp takes nanos before
     * seconds.
     */
    public static final TimestampValue addSecondsMinusNanos(
            TimestampValue instant, long delta, long nanos) {
        if (nanos == 0L) {
            return addSeconds(instant, delta);
        } else {
            long adjustedNanos = instant.getNanos() - nanos;
            long secondsToAdd =
                    SafeMath.addExact(
                            instant.getSeconds(),
                            SafeMath.addExact(delta, adjustedNanos / 1000000000L));
            return BoundFormatter.createTimestamp((int) (adjustedNanos % 1000000000L), secondsToAdd);
        }
    }

    /**
     * Adds nanos to the instant's nano field and carries any whole second into the result. For
     * example, 10 s 800000000 ns with delta 3 and nanos 500000000 gives adjusted 1300000000,
     * seconds (10 - 3) + 1 = 8, and nanos 300000000.
     */
    public static final TimestampValue subtractSecondsPlusNanos(
            TimestampValue instant, long delta, long nanos) {
        if (nanos == 0L) {
            return subtractSeconds(instant, delta);
        } else {
            long adjustedNanos = instant.getNanos() + nanos;
            long secondsToSubtract =
                    SafeMath.addExact(
                            SafeMath.subtractExact(instant.getSeconds(), delta),
                            adjustedNanos / 1000000000L);
            return BoundFormatter.createTimestamp((int) (adjustedNanos % 1000000000L), secondsToSubtract);
        }
    }

    /**
     * Returns "" when the record file does not exist. Otherwise it scans parser events until the
     * end of the document or the end tag at the starting depth, and takes the attribute from the
     * first locales start tag. Parse and IO errors are logged and leave the result empty.
     */
    public static String loadAppLocales(Context context) {
        String appLocales = "";
        synchronized (LOCK) {
            FileInputStream fis = null;
            try {
                fis =
                        context.openFileInput(
                                APPLICATION_LOCALES_RECORD_FILE);
            } catch (FileNotFoundException e) {
                return appLocales;
            }

            try {
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(fis, "UTF-8");
                int depth = parser.getDepth();
                int type;
                while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                        && (type != XmlPullParser.END_TAG || parser.getDepth() > depth)) {
                    // END_TAG and TEXT events are skipped here, so only start tags reach the name
                    // check.
                    if ((type != XmlPullParser.END_TAG)
                            && (type != XmlPullParser.TEXT)) {
                        String tagName = parser.getName();
                        if (tagName.equals(TAG_LOCALES)) {
                            appLocales = parser.getAttributeValue(null, ATTRIBUTE_APPLICATION_LOCALES);
                            break;
                        }
                    }
                }
            } catch (XmlPullParserException | IOException e) {
                // Reading the stored application Locales from an XML file failed
                Log.w(
                        "AppLocalesStorageHelper",
                        "Reading app Locales : "
                                + "Unable to parse through file :"
                                + APPLICATION_LOCALES_RECORD_FILE);
            } finally {
                try {
                    if (fis != null) {
                        fis.close();
                    }
                } catch (IOException e) {
                }
            }

            // An empty result after reading, from a parse failure or a stored empty value, deletes
            // the file, so later calls take the cheap missing-file path.
            if (appLocales.isEmpty()) {
                context.deleteFile(APPLICATION_LOCALES_RECORD_FILE);
            }
        }
        return appLocales;
    }

    public static final TimestampValue addSeconds(TimestampValue instant, long delta) {
        // A zero delta returns the same instance rather than a new one.
        if (delta == 0L) return instant;

        long tempSecondsToAdd = SafeMath.addExact(instant.getSeconds(), delta);

        // The nano field is kept unchanged; only the seconds move.
        return BoundFormatter.createTimestamp(instant.getNanos(), tempSecondsToAdd);
    }

    public static final TimestampValue subtractSeconds(TimestampValue instant, long delta) {
        // A zero delta returns the same instance unchanged; otherwise only the seconds field
        // changes.
        if (delta == 0L) return instant;

        long tempSecondsToSubtract = SafeMath.subtractExact(instant.getSeconds(), delta);

        return BoundFormatter.createTimestamp(instant.getNanos(), tempSecondsToSubtract);
    }

    /**
     * This file name is shared by loadAppLocales and saveAppLocales, and the record lives in the
     * app's private files directory.
     */
    private static final String APPLICATION_LOCALES_RECORD_FILE =
            "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file";
    private static final String TAG_LOCALES = "locales";
    private static final String ATTRIBUTE_APPLICATION_LOCALES = "application_locales";

    /**
     * The seconds bounds are inclusive and the nanos upper bound is exclusive: seconds 0 with
     * nanos 999999999 is valid, while nanos 1000000000 is not.
     */
    public static final boolean isValidInstant(int nanoSeconds, long seconds) {
        return
                // Seconds must lie between 0001-01-01T00:00:00Z and 9999-12-31T23:59:59Z.
                (seconds >= -62135596800L && seconds <= 253402300799L) &&
                // Nanoseconds cannot be negative and must be less than 1,000,000,000.
                (nanoSeconds >= 0 && nanoSeconds < 1000000000L);
    }
}
