/*
 * Static helpers for a metro app: exact-match line keys select colour, selector and string
 * resources, region codes select city codes and map assets, and StationDao lookups are joined into
 * bullet-separated names. The companion also holds colour arithmetic, a Double-to-Long comparison,
 * precondition checks that build their messages only on failure, flow helpers built on t41, and
 * Parcel writers in which each field is a header int plus a payload. Variable-size payloads go
 * between writeObjectHeaderStart and writeObjectHeaderEnd, which back-patches the length.
 * createWorkManager wires an executor, a database, trackers, a processor and two schedulers into
 * one pe4, and subclasses implement the abstract hooks at the bottom.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.os.UserManager
import android.util.Log
import android.widget.EdgeEffect
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemjob.SystemJobService
import com.dormeno.subway.R
import com.dormeno.subway.data.db.entity.StationEntity
import java.util.Locale
import java.util.NoSuchElementException
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job as kq1
import kotlinx.coroutines.channels.BufferOverflow as rt

abstract class SubwayUtils {
    companion object {
        /**
         * Because it is const, this zero is inlined at each Kotlin use site rather than read from
         * a field.
         */
        const val NONE: Int = 0

        @JvmField var workerThread: Thread? = null

        /**
         * This is the same kind of bare static field as workerThread, typed p03 like the clock
         * that createWorkManager reads from config.d. It starts null, and createWorkManager does
         * not set it.
         */
        @JvmField var configuration: p03? = null

        /**
         * Three rows of three floats, paired with inverseAdaptationMatrix below. The first row of
         * this matrix dotted with the first column of that one gives 0.401288·1.8620678 +
         * 0.650173·0.38752654 − 0.051461·(−0.0158415) ≈ 0.74723 + 0.25196 + 0.00082 ≈ 1.0.
         */
        @JvmField val adaptationMatrix: Array<FloatArray> = arrayOf(
            floatArrayOf(0.401288f, 0.650173f, -0.051461f),
            floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
            floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
        )

        /**
         * This matrix and adaptationMatrix multiply to the identity to about five decimal places,
         * so changing either one without recomputing the other breaks the round trip between them.
         */
        @JvmField val inverseAdaptationMatrix: Array<FloatArray> = arrayOf(
            floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
            floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
            floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
        )

        /**
         * These are the D65 reference white in XYZ with Y scaled to 100. labToColor multiplies its
         * unit-range x, y and z by these three entries, so an fy of 1 would yield exactly (95.047,
         * 100, 108.883).
         */
        @JvmField val whitePoint: FloatArray = floatArrayOf(95.047f, 100.0f, 108.883f)

        /**
         * The middle row is the sRGB luminance weighting and sums to 0.2126 + 0.7152 + 0.0722 =
         * 1.0. A linear white of (100, 100, 100), the top of linearizeChannel's range, therefore
         * gives Y = 100, which matches whitePoint[1].
         */
        @JvmField val linearRgbToXyz: Array<FloatArray> = arrayOf(
            floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
            floatArrayOf(0.2126f, 0.7152f, 0.0722f),
            floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
        )

        /**
         * The nineteen code points are in ascending order but are not contiguous: 0x3133, 0x3135
         * and 0x3136 are skipped, among others. A position in this array therefore cannot be
         * turned into a code point by adding an offset, and must be looked up by index.
         */
        @JvmField val jamoCodes: IntArray = intArrayOf(
            0x3131,  // ㄱ
            0x3132,  // ㄲ
            0x3134,  // ㄴ
            0x3137,  // ㄷ
            0x3138,  // ㄸ
            0x3139,  // ㄹ
            0x3141,  // ㅁ
            0x3142,  // ㅂ
            0x3143,  // ㅃ
            0x3145,  // ㅅ
            0x3146,  // ㅆ
            0x3147,  // ㅇ
            0x3148,  // ㅈ
            0x3149,  // ㅉ
            0x314a,  // ㅊ
            0x314b,  // ㅋ
            0x314c,  // ㅌ
            0x314d,  // ㅍ
            0x314e
        ) // ㅎ

        /**
         * The array is allocated once when the companion is initialised and is shared by every
         * user of the field. The reference is final, but all 1024 bytes are writable, so two users
         * working at the same time would see each other's writes.
         */
        @JvmField val byteBuffer: ByteArray = ByteArray(1024)

        /**
         * This follows the same sharing rule as byteBuffer, with 1024 ints instead of bytes.
         */
        @JvmField val intBuffer: IntArray = IntArray(1024)

        /**
         * Builds the WorkManager graph in dependency order. The task executor comes first because
         * the builders take its serial executor, and the database must exist before the processor
         * and the job scheduler. The trackers and the processor then feed the second scheduler
         * before everything goes into pe4. The database, trackers and processor receive the
         * application context, while lt3, vp2 and ef1 receive context exactly as it was passed in.
         */
        @JvmStatic fun createWorkManager(context: Context, config: l50): pe4 {
            // config.c is handed to ne4, and taskExecutor.b is then cast to cg3. That cast throws
            // ClassCastException if ne4 holds some other type there.
            val taskExecutor = ne4(config.c)
            val applicationContext = context.applicationContext
            val serialExecutor = taskExecutor.b as cg3
            val clock: p03 = config.d
            // A boolean resource chooses between the two database builders, so a test build can
            // switch branches through resources with no change to this code.
            val isTestConfiguration = context.resources.getBoolean(R.bool.workmanager_test_configuration)
            val builder: f93
            if (isTestConfiguration) {
                // This branch passes null where the other branch passes a database name, sets i to
                // true, and never assigns h.
                builder = f93(applicationContext, WorkDatabase::class.java, null)
                builder.i = true
            } else {
                // Only this branch passes the name "androidx.work.workdb" and assigns h. Both
                // branches share every builder setting that follows.
                builder = gd1.o(applicationContext, WorkDatabase::class.java, "androidx.work.workdb")
                builder.h = bu1(applicationContext)
            }
            // f is set after the branch, so whichever builder was chosen receives the same cg3
            // executor.
            builder.f = serialExecutor
            // The clock from config.d reaches the database builder only through this n00 callback,
            // which is added to builder.d before build() runs.
            val callback = n00(clock)
            builder.d.add(callback)
            // Fifteen objects pass through builder.a in a fixed order. The two-integer j63 calls
            // ascend (2 to 3, 5 to 6, 10 to 11, 21 to 22), and one j63 takes only the context.
            builder.a(id2.h)
            builder.a(j63(applicationContext, 2, 3))
            builder.a(id2.i)
            builder.a(id2.j)
            builder.a(j63(applicationContext, 5, 6))
            builder.a(id2.k)
            builder.a(id2.l)
            builder.a(id2.m)
            builder.a(j63(applicationContext))
            builder.a(j63(applicationContext, 10, 11))
            builder.a(id2.d)
            builder.a(id2.e)
            builder.a(id2.f)
            builder.a(id2.g)
            builder.a(j63(applicationContext, 21, 22))
            builder.p = false
            builder.q = true
            builder.r = true
            // Both builders were given WorkDatabase::class.java, so the cast of the build() result
            // matches the class that was requested.
            val database = builder.b() as WorkDatabase
            // Objects.requireNonNull makes a null application context fail here with
            // NullPointerException instead of failing later inside d02.
            val trackers = d02(Objects.requireNonNull(context.applicationContext), taskExecutor)
            val processor = lw2(context.applicationContext, config, taskExecutor, database)
            val schedulerConstant: Int = qe4.a
            val schedulerTag: String = zd3.a
            val jobScheduler = lt3(context, database, config)
            // The true argument is the step that the following log line reports as enabling
            // SystemJobService.
            vp2.a(context, SystemJobService::class.java, true)
            p12.g().c(zd3.a, "Created SystemJobScheduler and enabled SystemJobService")
            // The list holds exactly two schedulers, in this order: the job scheduler first, then
            // an ef1. The ef1 shares the trackers, the processor and the task executor with pe4,
            // and zm3 wraps the processor and the executor for it.
            val list = listOf<wd3>(
                jobScheduler,
                ef1(context, config, trackers, processor, zm3(processor, taskExecutor), taskExecutor)
            )
            // Every piece built above goes into pe4 together, so all of its parts share the same
            // executor, database, processor and trackers.
            return pe4(context.applicationContext, config, taskExecutor, database, list, processor, trackers)
        }

        /**
         * Builds the tag with getTag and checks Log.isLoggable at level 3 (Log.DEBUG) before
         * formatting, so a disabled tag costs no String.format call. s1 is the format string and o
         * is its only argument.
         */
        @JvmStatic fun logDebug(o: Any?, s: String, s1: String) {
            val s2: String = getTag(s)
            if (Log.isLoggable(s2, 3)) {
                Log.d(s2, String.format(s1, *arrayOf(o)))
            }
        }

        /**
         * Returns the flow itself when it is already a go3 or a no0, and otherwise wraps it in
         * exactly one no0. Calling this on its own result therefore adds no further layer.
         */
        @JvmStatic fun toSharedFlow(t: t41): t41 {
            if (t is go3) {
                return t
            }
            if (t is no0) {
                return t
            }
            return no0(t)
        }

        /**
         * Uses the same tag handling as logDebug, at level 6 (Log.ERROR). s1 is logged as given,
         * with no formatting, and a null e1 logs the message with no stack trace.
         */
        @JvmStatic fun logError(e1: Exception?, s: String, s1: String?) {
            val s2: String = getTag(s)
            if (Log.isLoggable(s2, 6)) {
                Log.e(s2, s1, e1)
            }
        }

        /**
         * Compares a Double with a Long without a lossy plain cast. NaN, and values below
         * −9.223372036854776E18 (the Long minimum as a Double), return −1. Values at or above
         * 9.223372036854776E18, which no Long reaches, return 1. Otherwise the double is truncated
         * toward zero and compared, and on a tie the fraction decides. For example, 2.5 against 2
         * truncates to 2, ties, and compareDoubles(2.5, 2.0) gives 1, while −2.5 against −2 ties
         * the same way and gives −1.
         */
        @JvmStatic fun map_keys(realDate: Double, pendingNotificationBuilder: Long): Int {
            return if (realDate.isNaN()) {
                -1
            } else if (realDate < -9.223372036854776E18) {
                -1
            } else if (realDate >= 9.223372036854776E18) {
                1
            } else {
                val compare = java.lang.Long.compare(realDate.toLong(), pendingNotificationBuilder)
                if (compare != 0) {
                    compare
                } else {
                    // On a tie the Long equals the truncated double, and that value is always
                    // exactly representable as a Double. A value with a fraction is below 2^52 in
                    // magnitude, and an integral one is already a Double, so this conversion loses
                    // nothing.
                    compareDoubles(realDate, pendingNotificationBuilder.toDouble())
                }
            }
        }

        /**
         * Orders NaN below every number and equal to itself, which is the opposite of
         * Double.compare, where NaN sorts on top. For example, (NaN, 1.0) fails the first three
         * tests and d2 is not NaN, so the result is −1. (1.0, NaN) reaches the !d1.isNaN() test
         * and gives 1, and (NaN, NaN) falls through to 0. Because the middle test uses ==, −0.0
         * and 0.0 compare equal.
         */
        @JvmStatic fun compareDoubles(d1: Double, d2: Double): Int = when {
            d1 < d2 -> -1
            d1 > d2 -> 1
            d1 == d2 -> 0
            !d2.isNaN() -> -1
            !d1.isNaN() -> 1
            else -> 0
        }

        /**
         * Collects t with an m51 collector in mode 0 that writes into result, which first holds
         * the ql2.a sentinel. An e whose a is this collector marks the collector's own early stop
         * and is swallowed, while anything else propagates. If the sentinel is still in result
         * afterwards, nothing was stored and NoSuchElementException follows, so a stored null is
         * still returned as a real value.
         */
        @JvmStatic suspend fun first(t: t41): Any? {
            val result = a43()
            result.a = ql2.a
            val collector = m51(result, 0)
            try {
                t.a(collector)
            } catch (abort: e) {
                // Only the abort raised by our own collector ends the collection early
                if (abort.a !== collector) {
                    throw abort
                }
                // This runs only after the collector's own early stop, with the current coroutine
                // context, and before the stored value is read.
                z31.L(coroutineContext)
            }
            val value = result.a
            // The test is an identity comparison against the sentinel, so no emitted value, not
            // even null, can be mistaken for nothing having been collected.
            if (value === ql2.a) {
                throw NoSuchElementException("Expected at least one element")
            }
            return value
        }

        /**
         * Uses the same collection and early-stop handling as first, but with mode 1 and no
         * sentinel. Whatever result.a holds after collection is returned, so an empty flow yields
         * result's initial value instead of an exception.
         */
        @JvmStatic suspend fun firstOrNull(t: t41): Any? {
            val result = a43()
            val collector = m51(result, 1)
            try {
                t.a(collector)
            } catch (abort: e) {
                if (abort.a !== collector) {
                    throw abort
                }
                z31.L(coroutineContext)
            }
            return result.a
        }

        /**
         * EdgeEffect exposes its distance only from API 31. From that level the value comes from
         * os0.b, and older releases always get 0.0F.
         */
        @JvmStatic fun getDistance(edgeEffect: EdgeEffect): Float {
            return if (Build.VERSION.SDK_INT >= 31) {
                os0.b(edgeEffect)
            } else {
                0.0F
            }
        }

        @JvmStatic fun getLineSelectorColor(line: String): Int = when(line) {
            // 서울
            "in2" -> R.color.selector_line_seoul_i2_active
            "gtxa" -> R.color.selector_line_seoul_gtxa_active
            "jabu" -> R.color.selector_line_seoul_jabu_active
            "sinb" -> R.color.selector_line_seoul_s_active
            "1" -> R.color.selector_line_seoul_1_active
            "2" -> R.color.selector_line_seoul_2_active
            "3" -> R.color.selector_line_seoul_3_active
            "4" -> R.color.selector_line_seoul_4_active
            "5" -> R.color.selector_line_seoul_5_active
            "6" -> R.color.selector_line_seoul_6_active
            "7" -> R.color.selector_line_seoul_7_active
            "8" -> R.color.selector_line_seoul_8_active
            "9" -> R.color.selector_line_seoul_9_active

            "kong" -> R.color.selector_line_seoul_a_active
            "subu" -> R.color.selector_line_seoul_b_active
            "chun" -> R.color.selector_line_seoul_g_active
            "kyun" -> R.color.selector_line_seoul_k_active
            "kyeo" -> R.color.selector_line_seoul_kk_active
            "yong" -> R.color.selector_line_seoul_e_active
            "gold" -> R.color.selector_line_seoul_gold_active
            "ujb" -> R.color.selector_line_seoul_u_active
            "seoh" -> R.color.selector_line_seoul_se_active

            "uise" -> R.color.selector_line_seoul_w_active
            "sl" -> R.color.selector_line_seoul_sl_active
            "in" -> R.color.selector_line_seoul_i_active

            // busan
            "BU71" -> R.color.selector_line_busan_1_active
            "BU72" -> R.color.selector_line_busan_2_active
            "BU73" -> R.color.selector_line_busan_3_active
            "BU74" -> R.color.selector_line_busan_4_active
            "BU79" -> R.color.selector_line_busan_gim_active
            "BU78" -> R.color.selector_line_busan_do_active
            // daegu
            "DG41" -> R.color.selector_line_daegu_1_active
            "DG42" -> R.color.selector_line_daegu_2_active
            "DG43" -> R.color.selector_line_daegu_3_active
            "DG48" -> R.color.selector_line_daegu_dg_active
            // daejeon
            "DJ31" -> R.color.selector_line_daejeon_1_active
            // gwangju
            "GJ51" -> R.color.selector_line_gwangju_1_active

            else -> R.color.selector_line_seoul_1_active
        }

        @JvmStatic fun getLineColor(line: String): Int =
            when(line) {
                // 서울
                "in2" -> R.color.line_seoul_I2
                "gtxa" -> R.color.line_seoul_GTXA
                "jabu" -> R.color.line_seoul_JABU
                "sinb" -> R.color.line_seoul_S
                "1" -> R.color.line_seoul_1
                "2" -> R.color.line_seoul_2
                "3" -> R.color.line_seoul_3
                "4" -> R.color.line_seoul_4
                "5" -> R.color.line_seoul_5
                "6" -> R.color.line_seoul_6
                "7" -> R.color.line_seoul_7
                "8" -> R.color.line_seoul_8
                "9" -> R.color.line_seoul_9
                "kong" -> R.color.line_seoul_A
                "subu" -> R.color.line_seoul_B
                "chun" -> R.color.line_seoul_G
                "kyun" -> R.color.line_seoul_K
                "kyeo" -> R.color.line_seoul_KK
                "yong" -> R.color.line_seoul_E
                "gold" -> R.color.line_seoul_GOLD
                "ujb" -> R.color.line_seoul_U
                "seoh" -> R.color.line_seoul_SE

                "uise" -> R.color.line_seoul_W
                "sl" -> R.color.line_seoul_SILLIM
                "in" -> R.color.line_seoul_I

                "BU71" -> R.color.line_busan_1
                "BU72" -> R.color.line_busan_2
                "BU73" -> R.color.line_busan_3
                "BU74" -> R.color.line_busan_4
                "BU79" -> R.color.line_busan_gim
                "BU78" -> R.color.line_busan_do
                "DG41" -> R.color.line_daegu_1
                "DG42" -> R.color.line_daegu_2
                "DG43" -> R.color.line_daegu_3
                "DG48" -> R.color.line_daegu_dg
                "DJ31" -> R.color.line_daejeon_1
                "GJ51" -> R.color.line_gwangju_1
                else -> R.color.colorBackgroundThird
            }

        @JvmStatic fun getLineIconSelectorColor(line: String): Int = when(line) {
            // 서울
            "in2" -> R.color.selector_line_seoul_i2_ic
            "gtxa" -> R.color.selector_line_seoul_gtxa_ic
            "jabu" -> R.color.selector_line_seoul_jabu_ic
            "sinb" -> R.color.selector_line_seoul_s_ic
            "1" -> R.color.selector_line_seoul_1_ic
            "2" -> R.color.selector_line_seoul_2_ic
            "3" -> R.color.selector_line_seoul_3_ic
            "4" -> R.color.selector_line_seoul_4_ic
            "5" -> R.color.selector_line_seoul_5_ic
            "6" -> R.color.selector_line_seoul_6_ic
            "7" -> R.color.selector_line_seoul_7_ic
            "8" -> R.color.selector_line_seoul_8_ic
            "9" -> R.color.selector_line_seoul_9_ic
            "kong" -> R.color.selector_line_seoul_a_ic
            "subu" -> R.color.selector_line_seoul_b_ic
            "chun" -> R.color.selector_line_seoul_g_ic
            "kyun" -> R.color.selector_line_seoul_k_ic
            "kyeo" -> R.color.selector_line_seoul_kk_ic
            "yong" -> R.color.selector_line_seoul_e_ic

            "gold" -> R.color.selector_line_seoul_gold_ic
            "ujb" -> R.color.selector_line_seoul_u_ic
            "seoh" -> R.color.selector_line_seoul_se_ic

            "uise" -> R.color.selector_line_seoul_w_ic
            "sl" -> R.color.selector_line_seoul_sl_ic
            "in" -> R.color.selector_line_seoul_i_ic

            "BU71" -> R.color.selector_line_busan_1_ic
            "BU72" -> R.color.selector_line_busan_2_ic
            "BU73" -> R.color.selector_line_busan_3_ic
            "BU74" -> R.color.selector_line_busan_4_ic
            "BU79" -> R.color.selector_line_busan_gim_ic
            "BU78" -> R.color.selector_line_busan_do_ic
            "DG41" -> R.color.selector_line_daegu_1_ic
            "DG42" -> R.color.selector_line_daegu_2_ic
            "DG43" -> R.color.selector_line_daegu_3_ic
            "DG48" -> R.color.selector_line_daegu_dg_ic
            "DJ31" -> R.color.selector_line_daejeon_1_ic
            "GJ51" -> R.color.selector_line_gwangju_1_ic

            else -> R.color.selector_line_seoul_1_ic
        }

        /**
         * Resolves the key to a string from context. An unknown key returns "" without touching
         * resources. BU78 reads line_busan_dong here, while the colour tables use the _do
         * resources for the same key.
         */
        @JvmStatic fun getLineName(context: Context, line: String): String =
            when(line) {
                // 서울
                "in2" -> context.getString(R.string.line_seoul_I2)
                "gtxa" -> context.getString(R.string.line_seoul_GTXA)
                "jabu" -> context.getString(R.string.line_seoul_JABU)
                "sinb" -> context.getString(R.string.line_seoul_S)
                "1" -> context.getString(R.string.line_seoul_1)
                "2" -> context.getString(R.string.line_seoul_2)
                "3" -> context.getString(R.string.line_seoul_3)
                "4" -> context.getString(R.string.line_seoul_4)
                "5" -> context.getString(R.string.line_seoul_5)
                "6" -> context.getString(R.string.line_seoul_6)
                "7" -> context.getString(R.string.line_seoul_7)
                "8" -> context.getString(R.string.line_seoul_8)
                "9" -> context.getString(R.string.line_seoul_9)
                "kong" -> context.getString(R.string.line_seoul_A)
                "subu" -> context.getString(R.string.line_seoul_SUBU)
                "chun" -> context.getString(R.string.line_seoul_G)
                "kyun" -> context.getString(R.string.line_seoul_K)
                "kyeo" -> context.getString(R.string.line_seoul_KK)
                "yong" -> context.getString(R.string.line_seoul_E)
                "gold" -> context.getString(R.string.line_seoul_GOLD)
                "ujb" -> context.getString(R.string.line_seoul_U)
                "seoh" -> context.getString(R.string.line_seoul_SE)

                "uise" -> context.getString(R.string.line_seoul_W)
                "sl" -> context.getString(R.string.line_seoul_SILLIM)
                "in" -> context.getString(R.string.line_seoul_I)

                "BU71" -> context.getString(R.string.line_busan_1)
                "BU72" -> context.getString(R.string.line_busan_2)
                "BU73" -> context.getString(R.string.line_busan_3)
                "BU74" -> context.getString(R.string.line_busan_4)
                "BU79" -> context.getString(R.string.line_busan_gim)
                "BU78" -> context.getString(R.string.line_busan_dong)
                "DG41" -> context.getString(R.string.line_daegu_1)
                "DG42" -> context.getString(R.string.line_daegu_2)
                "DG43" -> context.getString(R.string.line_daegu_3)
                "DG48" -> context.getString(R.string.line_daegu_dg)
                "DJ31" -> context.getString(R.string.line_daejeon_1)
                "GJ51" -> context.getString(R.string.line_gwangju_1)
                else -> ""
            }

        @JvmStatic fun getLineSelector(line: String): Int = when(line) {
            // 서울
            "in2" -> R.color.selector_line_seoul_i2
            "gtxa" -> R.color.selector_line_seoul_gtxa
            "jabu" -> R.color.selector_line_seoul_jabu
            "sinb" -> R.color.selector_line_seoul_s
            "1" -> R.color.selector_line_seoul_1
            "2" -> R.color.selector_line_seoul_2
            "3" -> R.color.selector_line_seoul_3
            "4" -> R.color.selector_line_seoul_4
            "5" -> R.color.selector_line_seoul_5
            "6" -> R.color.selector_line_seoul_6
            "7" -> R.color.selector_line_seoul_7
            "8" -> R.color.selector_line_seoul_8
            "9" -> R.color.selector_line_seoul_9
            "kong" -> R.color.selector_line_seoul_a
            "subu" -> R.color.selector_line_seoul_b
            "chun" -> R.color.selector_line_seoul_g
            "kyun" -> R.color.selector_line_seoul_k
            "kyeo" -> R.color.selector_line_seoul_kk
            "yong" -> R.color.selector_line_seoul_e
            "gold" -> R.color.selector_line_seoul_gold
            "ujb" -> R.color.selector_line_seoul_u
            "seoh" -> R.color.selector_line_seoul_se

            "uise" -> R.color.selector_line_seoul_w
            "sl" -> R.color.selector_line_seoul_sl
            "in" -> R.color.selector_line_seoul_i

            // busan
            "BU71" -> R.color.selector_line_busan_1
            "BU72" -> R.color.selector_line_busan_2
            "BU73" -> R.color.selector_line_busan_3
            "BU74" -> R.color.selector_line_busan_4
            "BU79" -> R.color.selector_line_busan_gim
            "BU78" -> R.color.selector_line_busan_do
            // daegu
            "DG41" -> R.color.selector_line_daegu_1
            "DG42" -> R.color.selector_line_daegu_2
            "DG43" -> R.color.selector_line_daegu_3
            "DG48" -> R.color.selector_line_daegu_dg
            // daejeon
            "DJ31" -> R.color.selector_line_daejeon_1
            // gwangju
            "GJ51" -> R.color.selector_line_gwangju_1

            else -> R.color.selector_line_seoul_1
        }

        /**
         * Region codes match exactly, with an initial capital. Anything other than Gj, Dj, Dg and
         * Bs, including "Se", an empty string or "bs", yields "CSE".
         */
        @JvmStatic fun getCityCode(region: String): String = when(region) {
            "Gj" -> "CGJ"
            "Dj" -> "CDJ"
            "Dg" -> "CDG"
            "Bs" -> "CBU"
            else -> "CSE"
        }

        /**
         * Picks the English map unless the default language is Korean. Both sides of the test are
         * language names rendered in the default locale, so they agree only when the default
         * language itself is Korean, whatever the country. An unknown region, including a
         * lowercase code, matches no branch and ends at the final return.
         */
        @JvmStatic fun getMapAssetPath(region: String): String {
            if (Locale.getDefault().displayLanguage != Locale.KOREA.displayLanguage) {
                // Asset files must match these literals exactly, including the "deajeon" spelling
                // that both Dj variants use.
                when(region) {
                    "Se" -> return "map/seoul_metro_en.png"
                    "Gj" -> return "map/gwangju_metro_en.png"
                    "Dj" -> return "map/deajeon_metro_en.png"
                    "Dg" -> return "map/daegu_metro_en.png"
                    "Bs" -> return "map/busan_metro_en.png"
                }
            } else {
                when(region) {
                    "Se" -> return "map/seoul_metro.png"
                    "Gj" -> return "map/gwangju_metro.png"
                    "Dj" -> return "map/deajeon_metro.png"
                    "Dg" -> return "map/daegu_metro.png"
                    "Bs" -> return "map/busan_metro.png"
                }
            }
            // This is reached only for a region outside the five codes, and it returns an empty
            // path rather than a default map.
            return ""
        }

        /**
         * Uses the same keys as getLineName but with the short string resources. An unknown key
         * yields "".
         */
        @JvmStatic fun getLineShortName(context: Context, line: String): String =
            when(line) {
                // 서울
                "in2" -> context.getString(R.string.line_seoul_I2_m)
                "gtxa" -> context.getString(R.string.line_seoul_GTXA_m)
                "jabu" -> context.getString(R.string.line_seoul_JABU_m)
                "sinb" -> context.getString(R.string.line_seoul_S_m)
                "1" -> context.getString(R.string.line_seoul_1_m)
                "2" -> context.getString(R.string.line_seoul_2_m)
                "3" -> context.getString(R.string.line_seoul_3_m)
                "4" -> context.getString(R.string.line_seoul_4_m)
                "5" -> context.getString(R.string.line_seoul_5_m)
                "6" -> context.getString(R.string.line_seoul_6_m)
                "7" -> context.getString(R.string.line_seoul_7_m)
                "8" -> context.getString(R.string.line_seoul_8_m)
                "9" -> context.getString(R.string.line_seoul_9_m)
                "kong" -> context.getString(R.string.line_seoul_A_m)
                "subu" -> context.getString(R.string.line_seoul_SUBU_m)
                "chun" -> context.getString(R.string.line_seoul_G_m)
                "kyun" -> context.getString(R.string.line_seoul_K_m)
                "kyeo" -> context.getString(R.string.line_seoul_KK_m)
                "yong" -> context.getString(R.string.line_seoul_E_m)
                "gold" -> context.getString(R.string.line_seoul_GOLD_m)
                "ujb" -> context.getString(R.string.line_seoul_U_m)
                "seoh" -> context.getString(R.string.line_seoul_SE_m)

                "uise" -> context.getString(R.string.line_seoul_W_m)
                "sl" -> context.getString(R.string.line_seoul_SILLIM_m)
                "in" -> context.getString(R.string.line_seoul_I_m)

                "BU71" -> context.getString(R.string.line_busan_1_m)
                "BU72" -> context.getString(R.string.line_busan_2_m)
                "BU73" -> context.getString(R.string.line_busan_3_m)
                "BU74" -> context.getString(R.string.line_busan_4_m)
                "BU79" -> context.getString(R.string.line_busan_gim_m)
                "BU78" -> context.getString(R.string.line_busan_dong_m)
                "DG41" -> context.getString(R.string.line_daegu_1_m)
                "DG42" -> context.getString(R.string.line_daegu_2_m)
                "DG43" -> context.getString(R.string.line_daegu_3_m)
                "DG48" -> context.getString(R.string.line_daegu_dg_m)
                "DJ31" -> context.getString(R.string.line_daejeon_1_m)
                "GJ51" -> context.getString(R.string.line_gwangju_1_m)
                else -> ""
            }

        /**
         * Every tag gets the "TRuntime." prefix, so logDebug and logError share one tag namespace.
         */
        @JvmStatic fun getTag(s: String): String {
            // Log.isLoggable throws for tags longer than 23 characters on these releases. With the
            // 9-character prefix, only the first 14 characters of s survive, so
            // "SystemJobScheduler" becomes "TRuntime.SystemJobSched".
            if (Build.VERSION.SDK_INT < 26) {
                // Truncate to 23 characters on API levels below 26
                val s1 = "TRuntime." + s
                return if (s1.length > 23) s1.substring(0, 23) else s1
            }
            return "TRuntime." + s
        }

        /**
         * Looks up each comma-separated code through stationDao with s1, picks the Korean or the
         * English name by the default language, and joins the names with a bullet (U+2022). A
         * bullet is added only once names is non-blank. Missing stations at the start therefore
         * leave no separator, but a found name "X" followed by a missing station gives "X•". Codes
         * are not trimmed, so "A, B" looks up " B".
         */
        @JvmStatic fun getStationNames(stationDao: StationDao, codes: String, s1: String?): String {
            var names = ""
            for (code in codes.split(",")) {
                // Because the test is isNotBlank, a name made only of spaces also holds back the
                // separator.
                if (names.isNotBlank()) {
                    names = names + "\u2022"
                }
                val entity: StationEntity? = (stationDao as StationDao).getStation(code, s1)
                val builder = p90.m(names)
                val name: String
                // This is the same Korean test as getMapAssetPath. Any other default language gets
                // the English name, and a station that getStation does not find contributes an
                // empty name either way.
                if (Locale.getDefault().displayLanguage == Locale.KOREA.displayLanguage) {
                    name = entity?.koreanName ?: ""
                } else {
                    name = entity?.englishName ?: ""
                }
                names = builder.append(name).toString()
            }
            return names
        }

        /**
         * Uses the same joining and separator rules as getStationNames, but always takes the
         * Korean name, whatever the locale.
         */
        @JvmStatic fun getKoreanStationNames(stationDao: StationDao, codes: String, s1: String): String {
            var names = ""
            for (code in codes.split(",")) {
                if (names.isNotBlank()) {
                    names = names + "\u2022"
                }
                val entity: StationEntity? = (stationDao as StationDao).getStation(code, s1)
                val builder = p90.m(names)
                val name: String = entity?.koreanName ?: ""
                names = builder.append(name).toString()
            }
            return names
        }

        /**
         * Turns a CIE L* lightness into a neutral grey. a* and b* are taken as zero, so x and z
         * follow the same cube as y. 903.2963 is the CIELAB κ and 0.008856452 its ε, and L* below
         * 1 or above 99 short-cuts to black or white. For example, l = 50 gives fy = 66/116 ≈
         * 0.56897 and a cube of about 0.18419, so y20.a receives about 17.51, 18.42 and 20.06 once
         * whitePoint is applied.
         */
        @JvmStatic fun labToColor(l: Float): Int {
            if (l < 1) return Color.BLACK
            if (l > 99) return Color.WHITE
            val fy = (l + 16.0f) / 116.0f
            // y switches formula at l = 8, while x and z switch on the cube against ε. The two
            // tests agree at the boundary, because at l = 8 fy is 24/116 and fy³ ≈ 0.008856, which
            // is ε.
            val y = if (l > 8.0f) fy * fy * fy else l / 903.2963f
            val cube = fy * fy * fy
            val aboveEpsilon = cube > 0.008856452f
            val x = if (aboveEpsilon) cube else (fy * 116.0f - 16.0f) / 903.2963f
            val z = if (!aboveEpsilon) (fy * 116.0f - 16.0f) / 903.2963f else cube
            return y20.a(x * whitePoint[0], y * whitePoint[1], z * whitePoint[2])
        }

        /**
         * Because of the non-null assertion, an unavailable UserManager service throws
         * NullPointerException instead of returning false. isUserUnlocked requires API 24.
         */
        @JvmStatic fun isUserUnlocked2(context: Context): Boolean =
            context.getSystemService(UserManager::class.java)!!.isUserUnlocked

        /**
         * Joins the jobs one after another in list order and returns only after every job has
         * completed. A join on a job that has already finished returns at once, so the total wait
         * is roughly that of the slowest job, and an empty list returns immediately.
         */
        @JvmStatic suspend fun joinAll(jobs: List<kq1>) {
            for (element in jobs) {
                element.join()
            }
        }

        /**
         * This is the array form of joinAll and behaves identically.
         */
        @JvmStatic suspend fun joinAllArray(jobs: Array<out kq1>) {
            for (element in jobs) {
                element.join()
            }
        }

        /**
         * Undoes the sRGB transfer curve for one 0–255 channel and scales the result to 0–100.
         * Normalised values at or below 0.04045 take the linear segment: 10 becomes 0.03922 /
         * 12.92 ≈ 0.003035, which is 0.3035. Values above that take the power curve: 128 becomes
         * ((0.50196 + 0.055) / 1.055)^2.4 ≈ 0.2159, about 21.59, and 255 becomes exactly 100.
         */
        @JvmStatic fun linearizeChannel(component: Int): Float {
            val normalized = component / 255.0f
            return (if (normalized <= 0.04045f) {
                normalized / 12.92f
            } else {
                // 2.4000000953674316 is the Float 2.4 widened to Double, so the exponent is very
                // slightly above 2.4.
                Math.pow(((normalized + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
            }) * 100.0f
        }

        /**
         * Returns true at the first character whose code is 128 or more or that is a letter. Every
         * non-ASCII character already returns at the first test, so Character.isLetter only
         * decides for A–Z and a–z. Digits, spaces and punctuation alone, or an empty string, give
         * false, so "12-3" is false while "12a" and "역" are true.
         */
        @JvmStatic fun containsLetterOrNonAscii(s: String): Boolean {
            for (index in 0 until s.length) {
                val charAt = s[index]
                if (charAt.code >= 128 || Character.isLetter(charAt)) {
                    return true
                }
            }
            return false
        }

        /**
         * Returns at once when encoder is a StreamingJsonEncoder. Otherwise the encoder's class
         * and the message prefix go to sf1.y.
         */
        @JvmStatic fun checkJsonEncoder(encoder: StreamingJsonEncoder) {
            if ((encoder as? StreamingJsonEncoder) != null) {
                return
            }
            sf1.y(
                encoder::class,
                "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got "
            )
        }

        /**
         * From API 31 the pull goes to os0.c, and its result is passed back. On older releases
         * EdgeEffect.onPull(amount, atY) is applied and the full amount is reported back.
         */
        @JvmStatic fun rpc(d1: EdgeEffect, amount: Float, atY: Float): Float {
            return if (Build.VERSION.SDK_INT >= 31) {
                os0.c(d1, amount, atY)
            } else {
                d1.onPull(amount, atY)
                amount
            }
        }

        /**
         * Returns decoder itself when it is a StreamingJsonDecoder. Otherwise its class and the
         * message prefix go to sf1.y, and null is returned only if that call comes back normally.
         */
        @JvmStatic fun asJsonDecoder(decoder: gi0): StreamingJsonDecoder? {
            val jsonDecoder = decoder as? StreamingJsonDecoder
            if (jsonDecoder != null) {
                return jsonDecoder
            }
            sf1.y(
                decoder::class,
                "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got "
            )
            return null
        }

        /**
         * An empty array returns an empty list at once without suspending. Every deferred is started and
         * given a node before any node learns of the shared disposer.
         */
        @JvmStatic fun awaitAll(deferreds: Array<nk0>, continuation: xs3): Any? {
            // The empty list is returned directly as the result value, so continuation is never
            // touched on this path.
            if (deferreds.size == 0) return emptyList<Any>()

            val awaitState = hn(deferreds)
            val cont = uw(1, jp4.q(continuation))
            cont.s()
            val length = deferreds.size
            // There is one slot per deferred, filled in index order, so nodes[i] always belongs to
            // deferreds[i].
            val nodes = arrayOfNulls<fn>(length)
            for (index in 0 until length) {
                val deferred: kq1 = deferreds[index]
                // start() is called before registering the node, so a lazily started deferred
                // actually begins running instead of leaving the wait open indefinitely.
                deferred.start()
                val node = fn(awaitState, cont)
                node.f = z31.Q(deferred, true, node)
                nodes[index] = node
            }
            val disposer = gn(nodes)
            for (index in 0 until length) {
                val node = nodes[index]
                // fn.h.set stores the same disposer into every node, and it runs only after the
                // whole nodes array is filled.
                fn.h.set(node, disposer)
            }
            // Already resumed: dispose the handlers now, otherwise on cancellation
            if (uw.g.get(cont) !is xk2) {
                disposer.b()
            } else {
                cont.v(disposer)
            }
            return cont.r()
        }

        /**
         * Builds the message for a failed index check without throwing. A negative index gets the
         * "must not be negative" template. Any other index with a non-negative size gets the
         * "greater than size" template, so the result only makes sense after the range test has
         * already failed. A negative size goes to x6.e instead, and null is returned only if that
         * call returns.
         */
        @JvmStatic fun checkIndexMessage(index: Int, size: Int, desc: String?): String? {
            if (index < 0) {
                return gd1.A("%s (%s) must not be negative", desc, index)
            } else if (size >= 0) {
                return gd1.A("%s (%s) must not be greater than size (%s)", desc, index, size)
            } else {
                x6.e(vr2.i(size, "negative size: "))
                return null
            }
        }

        /**
         * Maps a JVM class name to the short Kotlin name it is seen under, and returns null for
         * anything not listed. String and CharSequence keep the part after the last dot, and each
         * kotlin.jvm.internal companion object maps to "Companion". Boxed and primitive names
         * share a result, so "int" and "java.lang.Integer" both give "Int". Nested classes need
         * the binary $ form: "java.util.Map\$Entry" matches, but "java.util.Map.Entry" gives null.
         */
        @JvmStatic fun mapJavaToKotlin(fqName: String): String? =
            when (fqName) {
                "java.lang.Object" -> "Any"
                "java.lang.String", "java.lang.CharSequence" -> fqName.substringAfterLast('.')
                "java.lang.Throwable" -> "Throwable"
                "java.lang.Cloneable" -> "Cloneable"
                "java.lang.Number" -> "Number"
                "java.lang.Comparable" -> "Comparable"
                "java.lang.Enum" -> "Enum"
                "java.lang.annotation.Annotation" -> "Annotation"
                "java.lang.Iterable" -> "Iterable"
                "java.util.Iterator" -> "Iterator"
                "java.util.Collection" -> "Collection"
                "java.util.List" -> "List"
                "java.util.Set" -> "Set"
                "java.util.ListIterator" -> "ListIterator"
                "java.util.Map" -> "Map"
                "java.util.Map\$Entry" -> "Entry"
                "kotlin.jvm.internal.StringCompanionObject" -> "Companion"
                "kotlin.jvm.internal.EnumCompanionObject" -> "Companion"
                "kotlin.jvm.internal.CharCompanionObject" -> "Companion"
                "kotlin.jvm.internal.DoubleCompanionObject" -> "Companion"
                "kotlin.jvm.internal.FloatCompanionObject" -> "Companion"
                "kotlin.jvm.internal.LongCompanionObject" -> "Companion"
                "kotlin.jvm.internal.IntCompanionObject" -> "Companion"
                "kotlin.jvm.internal.ShortCompanionObject" -> "Companion"
                "kotlin.jvm.internal.ByteCompanionObject" -> "Companion"
                "kotlin.jvm.internal.BooleanCompanionObject" -> "Companion"
                "java.lang.Boolean" -> "Boolean"
                "java.lang.Character" -> "Char"
                "java.lang.Byte" -> "Byte"
                "java.lang.Short" -> "Short"
                "java.lang.Integer" -> "Int"
                "java.lang.Float" -> "Float"
                "java.lang.Long" -> "Long"
                "java.lang.Double" -> "Double"
                "boolean" -> "Boolean"
                "char" -> "Char"
                "byte" -> "Byte"
                "short" -> "Short"
                "int" -> "Int"
                "float" -> "Float"
                "long" -> "Long"
                "double" -> "Double"
                "kotlin.jvm.functions.Function0" -> "Function0"
                "kotlin.jvm.functions.Function1" -> "Function1"
                "kotlin.jvm.functions.Function2" -> "Function2"
                "kotlin.jvm.functions.Function3" -> "Function3"
                "kotlin.jvm.functions.Function4" -> "Function4"
                "kotlin.jvm.functions.Function5" -> "Function5"
                "kotlin.jvm.functions.Function6" -> "Function6"
                "kotlin.jvm.functions.Function7" -> "Function7"
                "kotlin.jvm.functions.Function8" -> "Function8"
                "kotlin.jvm.functions.Function9" -> "Function9"
                "kotlin.jvm.functions.Function10" -> "Function10"
                "kotlin.jvm.functions.Function11" -> "Function11"
                "kotlin.jvm.functions.Function12" -> "Function12"
                "kotlin.jvm.functions.Function13" -> "Function13"
                "kotlin.jvm.functions.Function14" -> "Function14"
                "kotlin.jvm.functions.Function15" -> "Function15"
                "kotlin.jvm.functions.Function16" -> "Function16"
                "kotlin.jvm.functions.Function17" -> "Function17"
                "kotlin.jvm.functions.Function18" -> "Function18"
                "kotlin.jvm.functions.Function19" -> "Function19"
                "kotlin.jvm.functions.Function20" -> "Function20"
                "kotlin.jvm.functions.Function21" -> "Function21"
                "kotlin.jvm.functions.Function22" -> "Function22"
                else -> null
            }

        /**
         * Writes a fixed-size field: a header with size 4, then 1 for true or 0 for false. For
         * field id 3 the header is (4 shl 16) or 3 = 262147. A null value writes nothing, so the
         * field is simply absent.
         */
        @JvmStatic fun writeBoolean(parcel: Parcel, i: Int, b: Boolean?) {
            if (b == null) {
                return
            }
            writeHeader(parcel, i, 4)
            parcel.writeInt(if (b) 1 else 0)
        }

        /**
         * Writes an object field whose size is patched in afterwards. When bundle is null, z
         * chooses between a header with size 0, which keeps the field id present with an empty
         * payload, and writing nothing at all.
         */
        @JvmStatic fun writeBundle(parcel: Parcel, i: Int, bundle: Bundle?, z: Boolean) {
            if (bundle == null) {
                if (z) {
                    writeHeader(parcel, i, 0)
                }
                return
            }
            // The start and end calls must bracket exactly the payload. x0 is where the payload
            // starts, and writeObjectHeaderEnd uses it both to measure the size and to find the
            // placeholder four bytes earlier.
            val x0 = writeObjectHeaderStart(i, parcel)
            parcel.writeBundle(bundle)
            writeObjectHeaderEnd(x0, parcel)
        }

        /**
         * Handles null the same way as writeBundle, and the payload uses Parcel's own byte-array
         * encoding.
         */
        @JvmStatic fun writeByteArray(parcel: Parcel, i: Int, bs: ByteArray?, z: Boolean) {
            if (bs == null) {
                if (z) {
                    writeHeader(parcel, i, 0)
                }
                return
            }
            val x0 = writeObjectHeaderStart(i, parcel)
            parcel.writeByteArray(bs)
            writeObjectHeaderEnd(x0, parcel)
        }

        /**
         * Writes the array count, then each element through Parcel.writeByteArray. There is no z
         * flag, so a null array always writes nothing.
         */
        @JvmStatic fun writeByteArrays(parcel: Parcel, i: Int, ts: Array<ByteArray>?) {
            if (ts == null) {
                return
            }
            val x0 = writeObjectHeaderStart(i, parcel)
            val length = ts.size
            parcel.writeInt(length)
            for (index in 0 until length) {
                parcel.writeByteArray(ts[index])
            }
            writeObjectHeaderEnd(x0, parcel)
        }

        /**
         * Collects t through an mo0 built from v and fromDownstream, the a43 that mo0 can fill,
         * and normal completion returns null. A caught throwable is rethrown unchanged when it
         * equals the value held in fromDownstream, or when it is exactly the cancellation
         * exception of an already cancelled job. If fromDownstream holds nothing, the throwable is
         * returned instead of thrown. With both present, they go to l30.b, and the downstream one
         * is thrown when e2 is a CancellationException, otherwise e2.
         */
        @JvmStatic suspend fun collectCatching(t: t41, v: v41): Throwable? {
            val fromDownstream = a43()
            try {
                t.a(mo0(v, fromDownstream))
            } catch (e2: Throwable) {
                val downstreamError = fromDownstream.a as Throwable?
                if (downstreamError == null || downstreamError != e2) {
                    // k21.d serves as the context key. A context without that element is treated
                    // as not cancelled.
                    val job = coroutineContext.get(k21.d) as kq1?
                    var cancellationException: CancellationException? = null
                    // The also call keeps the job's cancellation exception, so the final test can
                    // check whether e2 is that very exception.
                    if (job == null || !job.isCancelled
                        || job.getCancellationException().also { cancellationException = it } == null
                        || cancellationException != e2
                    ) {
                        if (downstreamError == null) {
                            return e2
                        }
                        if (e2 is CancellationException) {
                            l30.b(downstreamError, e2)
                            throw downstreamError
                        }
                        l30.b(e2, downstreamError)
                        throw e2
                    }
                }
                throw e2
            }
            return null
        }

        /**
         * Writes an 8-byte fixed field, and a null value writes nothing.
         */
        @JvmStatic fun writeDouble(parcel: Parcel, i: Int, d1: Double?) {
            if (d1 == null) {
                return
            }
            writeHeader(parcel, i, 8)
            parcel.writeDouble(d1)
        }

        /**
         * Does nothing when expression holds. Otherwise fmt and value pass through gd1.A and the
         * result goes to x6.e, so the message is built only on failure.
         */
        @JvmStatic fun checkArgumentInt(value: Int, fmt: String, expression: Boolean) {
            if (!expression) {
                x6.e(gd1.A(fmt, value))
            }
        }

        /**
         * Writes an object field holding a strong binder reference. A null binder writes nothing,
         * and there is no z option.
         */
        @JvmStatic fun writeBinder(parcel: Parcel, i: Int, iBinder: IBinder?) {
            if (iBinder == null) {
                return
            }
            val x0 = writeObjectHeaderStart(i, parcel)
            parcel.writeStrongBinder(iBinder)
            writeObjectHeaderEnd(x0, parcel)
        }

        /**
         * Passes message unchanged to x6.e, and only when b1 is false.
         */
        @JvmStatic fun checkArgumentMessage(message: String?, b1: Boolean) {
            if (b1 == false) {
                x6.e(message)
            }
        }

        /**
         * Uses the same layout and null handling as writeByteArray, with Parcel's int-array
         * encoding.
         */
        @JvmStatic fun writeIntArray(parcel: Parcel, i: Int, iArr: IntArray?, z: Boolean) {
            if (iArr == null) {
                if (z) {
                    writeHeader(parcel, i, 0)
                }
                return
            }
            val x0 = writeObjectHeaderStart(i, parcel)
            parcel.writeIntArray(iArr)
            writeObjectHeaderEnd(x0, parcel)
        }

        /**
         * The argument order differs from checkArgumentInt: template first, condition second and
         * value last.
         */
        @JvmStatic fun checkArgumentLong(fmt: String, b: Boolean, long: Long) {
            if (!b) x6.e(gd1.A(fmt, long))
        }

        /**
         * Writes the count, then each element as its own int, and a null list writes nothing.
         */
        @JvmStatic fun writeIntList(parcel: Parcel, i: Int, list: List<Int>?) {
            if (list == null) {
                return
            }
            val x0 = writeObjectHeaderStart(i, parcel)
            val size = list.size
            parcel.writeInt(size)
            for (i2 in 0 until size) {
                parcel.writeInt(list[i2])
            }
            writeObjectHeaderEnd(x0, parcel)
        }

        /**
         * Calls so2.c() with no message when expression is false.
         */
        @JvmStatic fun checkState(expression: Boolean) {
            if (!expression) {
                so2.c()
            }
        }

        /**
         * Writes a 4-byte field laid out like writeBoolean, but carrying the value itself.
         */
        @JvmStatic fun writeInteger(parcel: Parcel, i: Int, num: Int?) {
            if (num == null) {
                return
            }
            writeHeader(parcel, i, 4)
            parcel.writeInt(num)
        }

        /**
         * Takes the condition first, then the template and a single argument of any type, and
         * formats only on failure.
         */
        @JvmStatic fun checkArgumentObject(b: Boolean, fmt: String, o: Any?) {
            if (!b) x6.e(gd1.A(fmt, o))
        }

        /**
         * Writes an 8-byte fixed field laid out like writeDouble, and a null value writes nothing.
         */
        @JvmStatic fun writeLong(parcel: Parcel, i: Int, l: Long?) {
            if (l == null) {
                return
            }
            writeHeader(parcel, i, 8)
            parcel.writeLong(l)
        }

        /**
         * Valid indexes run from 0 up to size, exclusive. Index 3 with size 3 gets the "must be
         * less than size" template, while index −1 gets the "must not be negative" one, and both
         * cases throw IndexOutOfBoundsException with that message. A negative size with a
         * non-negative index goes to x6.e and returns without throwing here.
         */
        @JvmStatic fun checkElementIndex(index: Int, size: Int) {
            if (index >= 0 && index < size) {
                return
            }
            val message: String?
            if (index >= 0) {
                if (size < 0) {
                    x6.e(vr2.i(size, "negative size: "))
                    return
                }
                message = gd1.A("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                message = gd1.A("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        /**
         * i2 is the flags value handed to writeToParcel. Whatever the Parcelable writes becomes
         * the payload that writeObjectHeaderEnd measures.
         */
        @JvmStatic fun writeParcelable(
            parcel: Parcel,
            i: Int,
            parcelable: Parcelable?,
            i2: Int,
            z: Boolean
        ) {
            if (parcelable == null) {
                if (z) {
                    writeHeader(parcel, i, 0)
                }
                return
            }
            val x0 = writeObjectHeaderStart(i, parcel)
            parcelable.writeToParcel(parcel, i2)
            writeObjectHeaderEnd(x0, parcel)
        }

        /**
         * Calls x6.k with errorMessage when reference is null, and does nothing otherwise.
         */
        @JvmStatic fun checkNotNull(reference: Any?, errorMessage: String?) {
            if (reference == null) {
                x6.k(errorMessage)
            }
        }

        /**
         * Writes a string payload, and z handles null the same way as in writeBundle.
         */
        @JvmStatic fun writeString(parcel: Parcel, i: Int, str: String?, z: Boolean) {
            if (str == null) {
                if (z) {
                    writeHeader(parcel, i, 0)
                }
                return
            }
            val x0 = writeObjectHeaderStart(i, parcel)
            parcel.writeString(str)
            writeObjectHeaderEnd(x0, parcel)
        }

        /**
         * Builds the message from fmt and arg only when reference is null.
         */
        @JvmStatic fun checkNotNullMessage(reference: Any?, fmt: String, arg: Any?) {
            if (reference == null) {
                x6.k(gd1.A(fmt, arg))
            }
        }

        /**
         * Uses Parcel's string-array encoding for the payload, with the same z handling for null.
         */
        @JvmStatic fun writeStringArray(parcel: Parcel, i: Int, strArr: Array<String>?, z: Boolean) {
            if (strArr == null) {
                if (z) {
                    writeHeader(parcel, i, 0)
                }
                return
            }
            val x0 = writeObjectHeaderStart(i, parcel)
            parcel.writeStringArray(strArr)
            writeObjectHeaderEnd(x0, parcel)
        }

        /**
         * Positions run from 0 to size inclusive, unlike checkElementIndex, so index 3 with size 3
         * passes and 4 fails. On failure the message from checkIndexMessage goes to sf1.u.
         */
        @JvmStatic fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                sf1.u(checkIndexMessage(index, size, "index"))
            }
        }

        /**
         * This is the list form of writeStringArray, without the z flag, so a null list writes
         * nothing.
         */
        @JvmStatic fun writeStringList(parcel: Parcel, i: Int, list: List<String>?) {
            if (list == null) {
                return
            }
            val x0 = writeObjectHeaderStart(i, parcel)
            parcel.writeStringList(list)
            writeObjectHeaderEnd(x0, parcel)
        }

        /**
         * Accepts 0 ≤ start ≤ end ≤ size, and the message names the first offender: start outside
         * 0..size, then end outside 0..size, and otherwise end below start. For example, start 2,
         * end 1, size 5 gives the end-below-start template with 1 and 2. Start 6, end 7, size 5
         * gives checkIndexMessage's "greater than size" template for the start index.
         */
        @JvmStatic fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(if (start < 0 || start > size) checkIndexMessage(start, size, "start index") else if (end < 0 || end > size) checkIndexMessage(end, size, "end index") else gd1.A("end index (%s) must not be less than start index (%s)", end, start))
            }
        }

        /**
         * Writes the count, then for each element either 0 for null or a length slot followed by
         * the element's bytes. The slot is first written as 1. After writeToParcel the position
         * jumps back to overwrite it with the payload length and then returns to the end. For
         * example, an element that writes two ints leaves 8 in its slot.
         */
        @JvmStatic fun writeParcelableArray(
            parcel: Parcel,
            i: Int,
            ts: Array<out Parcelable?>?,
            i2: Int
        ) {
            if (ts == null) {
                return
            }
            val x0 = writeObjectHeaderStart(i, parcel)
            val length = ts.size
            parcel.writeInt(length)
            for (i3 in 0 until length) {
                val t = ts[i3]
                if (t == null) {
                    parcel.writeInt(0)
                } else {
                    val dataPosition = parcel.dataPosition()
                    parcel.writeInt(1)
                    val dataPosition2 = parcel.dataPosition()
                    t.writeToParcel(parcel, i2)
                    val dataPosition3 = parcel.dataPosition()
                    parcel.setDataPosition(dataPosition)
                    parcel.writeInt(dataPosition3 - dataPosition2)
                    parcel.setDataPosition(dataPosition3)
                }
            }
            writeObjectHeaderEnd(x0, parcel)
        }

        /**
         * Hands message to x6.j when expression is false.
         */
        @JvmStatic fun checkStateMessage(message: String?, expression: Boolean) {
            if (!expression) {
                x6.j(message)
            }
        }

        /**
         * Uses the same per-element layout as writeParcelableArray, but passes flags 0 for every
         * element and adds a z flag for a null list.
         */
        @JvmStatic fun writeParcelableList(
            parcel: Parcel,
            i: Int,
            list: List<Parcelable?>?,
            z: Boolean
        ) {
            if (list == null) {
                if (z) {
                    writeHeader(parcel, i, 0)
                }
                return
            }
            val x0 = writeObjectHeaderStart(i, parcel)
            val size = list.size
            parcel.writeInt(size)
            for (i2 in 0 until size) {
                val parcelable = list.get(i2)
                if (parcelable == null) {
                    parcel.writeInt(0)
                } else {
                    val dataPosition = parcel.dataPosition()
                    parcel.writeInt(1)
                    val dataPosition2 = parcel.dataPosition()
                    parcelable.writeToParcel(parcel, 0)
                    val dataPosition3 = parcel.dataPosition()
                    parcel.setDataPosition(dataPosition)
                    parcel.writeInt(dataPosition3 - dataPosition2)
                    parcel.setDataPosition(dataPosition3)
                }
            }
            writeObjectHeaderEnd(x0, parcel)
        }

        /**
         * Calls y14.o() with no message when expression is false.
         */
        @JvmStatic fun checkStateOrStop(expression: Boolean) {
            if (!expression) {
                y14.o()
            }
        }

        /**
         * 0.5689655172413793 is (50 + 16) / 116, so this is the Y value that labToColor computes
         * for L* = 50 before the white point: 0.56897³ × 100 ≈ 18.42. The getter recomputes the
         * value on every read.
         */
        @JvmStatic val labDelta: Float get() {
            return Math.pow(0.5689655172413793, 3.0).toFloat() * 100.0f
        }

        /**
         * This is the template-and-argument form of checkStateMessage, which formats only on
         * failure.
         */
        @JvmStatic fun checkStateFormatted(expression: Boolean, fmt: String, o: Any?) {
            if (!expression) {
                x6.j(gd1.A(fmt, o))
            }
        }

        // Packs the field id into the low 16 bits and the size into the high 16 bits
        @JvmStatic fun writeHeader(parcel: Parcel, i: Int, i2: Int) {
            // Both values must fit in 16 bits, because an id of 65536 or more spills into the size
            // half. For example, id 3 with size 8 gives 524291.
            parcel.writeInt(i2 shl 16 or i)
        }

        /**
         * This is the qualified counterpart of mapJavaToKotlin, with the same keys. Here String
         * and CharSequence have separate entries, each companion object maps to its owner's
         * Companion, and Map\$Entry becomes kotlin.collections.Map.Entry.
         */
        @JvmStatic fun mapJavaToKotlinQualified(fqName: String): String? =
            when (fqName) {
                "java.lang.Object" -> "kotlin.Any"
                "java.lang.String" -> "kotlin.String"
                "java.lang.CharSequence" -> "kotlin.CharSequence"
                "java.lang.Throwable" -> "kotlin.Throwable"
                "java.lang.Cloneable" -> "kotlin.Cloneable"
                "java.lang.Number" -> "kotlin.Number"
                "java.lang.Comparable" -> "kotlin.Comparable"
                "java.lang.Enum" -> "kotlin.Enum"
                "java.lang.annotation.Annotation" -> "kotlin.Annotation"
                "java.lang.Iterable" -> "kotlin.collections.Iterable"
                "java.util.Iterator" -> "kotlin.collections.Iterator"
                "java.util.Collection" -> "kotlin.collections.Collection"
                "java.util.List" -> "kotlin.collections.List"
                "java.util.Set" -> "kotlin.collections.Set"
                "java.util.ListIterator" -> "kotlin.collections.ListIterator"
                "java.util.Map" -> "kotlin.collections.Map"
                "java.util.Map\$Entry" -> "kotlin.collections.Map.Entry"
                "kotlin.jvm.internal.StringCompanionObject" -> "kotlin.String.Companion"
                "kotlin.jvm.internal.EnumCompanionObject" -> "kotlin.Enum.Companion"
                "kotlin.jvm.internal.CharCompanionObject" -> "kotlin.Char.Companion"
                "kotlin.jvm.internal.DoubleCompanionObject" -> "kotlin.Double.Companion"
                "kotlin.jvm.internal.FloatCompanionObject" -> "kotlin.Float.Companion"
                "kotlin.jvm.internal.LongCompanionObject" -> "kotlin.Long.Companion"
                "kotlin.jvm.internal.IntCompanionObject" -> "kotlin.Int.Companion"
                "kotlin.jvm.internal.ShortCompanionObject" -> "kotlin.Short.Companion"
                "kotlin.jvm.internal.ByteCompanionObject" -> "kotlin.Byte.Companion"
                "kotlin.jvm.internal.BooleanCompanionObject" -> "kotlin.Boolean.Companion"
                "java.lang.Boolean" -> "kotlin.Boolean"
                "java.lang.Character" -> "kotlin.Char"
                "java.lang.Byte" -> "kotlin.Byte"
                "java.lang.Short" -> "kotlin.Short"
                "java.lang.Integer" -> "kotlin.Int"
                "java.lang.Float" -> "kotlin.Float"
                "java.lang.Long" -> "kotlin.Long"
                "java.lang.Double" -> "kotlin.Double"
                "boolean" -> "kotlin.Boolean"
                "char" -> "kotlin.Char"
                "byte" -> "kotlin.Byte"
                "short" -> "kotlin.Short"
                "int" -> "kotlin.Int"
                "float" -> "kotlin.Float"
                "long" -> "kotlin.Long"
                "double" -> "kotlin.Double"
                "kotlin.jvm.functions.Function0" -> "kotlin.Function0"
                "kotlin.jvm.functions.Function1" -> "kotlin.Function1"
                "kotlin.jvm.functions.Function2" -> "kotlin.Function2"
                "kotlin.jvm.functions.Function3" -> "kotlin.Function3"
                "kotlin.jvm.functions.Function4" -> "kotlin.Function4"
                "kotlin.jvm.functions.Function5" -> "kotlin.Function5"
                "kotlin.jvm.functions.Function6" -> "kotlin.Function6"
                "kotlin.jvm.functions.Function7" -> "kotlin.Function7"
                "kotlin.jvm.functions.Function8" -> "kotlin.Function8"
                "kotlin.jvm.functions.Function9" -> "kotlin.Function9"
                "kotlin.jvm.functions.Function10" -> "kotlin.Function10"
                "kotlin.jvm.functions.Function11" -> "kotlin.Function11"
                "kotlin.jvm.functions.Function12" -> "kotlin.Function12"
                "kotlin.jvm.functions.Function13" -> "kotlin.Function13"
                "kotlin.jvm.functions.Function14" -> "kotlin.Function14"
                "kotlin.jvm.functions.Function15" -> "kotlin.Function15"
                "kotlin.jvm.functions.Function16" -> "kotlin.Function16"
                "kotlin.jvm.functions.Function17" -> "kotlin.Function17"
                "kotlin.jvm.functions.Function18" -> "kotlin.Function18"
                "kotlin.jvm.functions.Function19" -> "kotlin.Function19"
                "kotlin.jvm.functions.Function20" -> "kotlin.Function20"
                "kotlin.jvm.functions.Function21" -> "kotlin.Function21"
                "kotlin.jvm.functions.Function22" -> "kotlin.Function22"
                else -> null
            }

        // Writes the header with a size placeholder and returns where the payload starts
        @JvmStatic fun writeObjectHeaderStart(i: Int, parcel: Parcel): Int {
            // OR-ing with −65536 sets all 16 high bits, where a fixed-size header would carry its
            // length. The real length goes into the following int instead.
            parcel.writeInt(i or -65536)
            parcel.writeInt(0)
            return parcel.dataPosition()
        }

        /**
         * A bb1 is reconfigured through its own b, and any other flow is wrapped in a tx. Both
         * receive fu0.a, capacity 0 and BufferOverflow.DROP_OLDEST, so an existing bb1 gains no
         * extra wrapper.
         */
        @JvmStatic fun dropOldestBuffer(t: t41): t41 {
            if (t is bb1) {
                return t.b(fu0.a, 0, rt.DROP_OLDEST)
            }
            return tx(t, fu0.a, 0, rt.DROP_OLDEST, 1)
        }

        /**
         * Must be given the position returned by the matching writeObjectHeaderStart, with the
         * parcel positioned at the end of the payload. For example, a payload from 8 to 24 writes
         * 16 into the int at position 4.
         */
        @JvmStatic fun writeObjectHeaderEnd(i: Int, parcel: Parcel) {
            val dataPosition = parcel.dataPosition()
            val i2 = dataPosition - i

            // Set the size position.
            parcel.setDataPosition(i - 4)

            // Write the size.
            parcel.writeInt(i2)

            // Reset to end of parcel.
            parcel.setDataPosition(dataPosition)
        }

        /**
         * Matches the full type string exactly against 29 DOM-exception keys and builds the
         * exception with xx.I. The index passed to d follows the listed order from 0 to 28, and mc
         * always uses d(26), the index of the TYPE_UNKNOWN_ERROR entry. An unlisted type throws
         * d91 inside the try, as would any d91 raised while building mc or the exception, and both
         * reach the gc0 fallback.
         */
        @JvmStatic fun createPublicKeyCredentialException(type: String, message: String?): hc0 {
            try {
                val mc = mc0(d(26), null)
                val e1: Exception = when (type) {
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ABORT_ERROR" -> xx.I(d(0), message, mc)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_CONSTRAINT_ERROR" -> xx.I(d(1), message, mc)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_CLONE_ERROR" -> xx.I(d(2), message, mc)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_ERROR" -> xx.I(d(3), message, mc)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ENCODING_ERROR" -> xx.I(d(4), message, mc)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_HIERARCHY_REQUEST_ERROR" -> xx.I(d(5), message, mc)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR" -> xx.I(d(6), message, mc)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_CHARACTER_ERROR" -> xx.I(d(7), message, mc)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_MODIFICATION_ERROR" -> xx.I(d(8), message, mc)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_NODE_TYPE_ERROR" -> xx.I(d(9), message, mc)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_STATE_ERROR" -> xx.I(d(10), message, mc)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NAMESPACE_ERROR" -> xx.I(d(11), message, mc)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NETWORK_ERROR" -> xx.I(d(12), message, mc)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NO_MODIFICATION_ALLOWED_ERROR" -> xx.I(d(13), message, mc)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_ALLOWED_ERROR" -> xx.I(d(14), message, mc)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_FOUND_ERROR" -> xx.I(d(15), message, mc)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_READABLE_ERROR" -> xx.I(d(16), message, mc)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_SUPPORTED_ERROR" -> xx.I(d(17), message, mc)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPERATION_ERROR" -> xx.I(d(18), message, mc)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPT_OUT_ERROR" -> xx.I(d(19), message, mc)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_QUOTA_EXCEEDED_ERROR" -> xx.I(d(20), message, mc)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_READ_ONLY_ERROR" -> xx.I(d(21), message, mc)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SECURITY_ERROR" -> xx.I(d(22), message, mc)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SYNTAX_ERROR" -> xx.I(d(23), message, mc)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TIMEOUT_ERROR" -> xx.I(d(24), message, mc)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TRANSACTION_INACTIVE_ERROR" -> xx.I(d(25), message, mc)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_UNKNOWN_ERROR" -> xx.I(d(26), message, mc)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_VERSION_ERROR" -> xx.I(d(27), message, mc)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR" -> xx.I(d(28), message, mc)
                    else -> throw d91()
                }
                return e1 as hc0
            } catch (unknownType: d91) {
                // Unrecognized types fall back to a generic exception
                return gc0(type, message)
            }
        }

        // Other names callers use for the members above.
        @JvmStatic fun toMapRegion(region: String): String = getCityCode(region)
        /**
         * Like toMapRegion, this returns the city code from getCityCode, not a map path.
         */
        @JvmStatic fun toCityCode(region: String): String = getCityCode(region)
        /**
         * Both map aliases forward the region unchanged, so the locale rule and the "" fallback of
         * getMapAssetPath still apply.
         */
        @JvmStatic fun getMapAsset(region: String): String = getMapAssetPath(region)
        @JvmStatic fun getMetroMapAsset(region: String): String = getMapAssetPath(region)
        /**
         * Returns the plain line colour, with colorBackgroundThird for unknown keys.
         */
        @JvmStatic fun getLineColorRes(line: String): Int = getLineColor(line)
        /**
         * Returns the background selector, not the plain colour that getLineColorRes returns.
         */
        @JvmStatic fun lineBackgroundColor(line: String): Int = getLineSelector(line)
        // Text on a chip filled with the line colour.
        @JvmStatic fun lineTextColor(line: String): Int = R.color.colorWhite
        /**
         * Ignores line and always returns colorWhite, the same as lineTextColor.
         */
        @JvmStatic fun getLineTextColor(line: String): Int = R.color.colorWhite
        /**
         * Forwards to getLineName, so an unknown key gives an empty label.
         */
        @JvmStatic fun lineLabel(context: Context, line: String): String = getLineName(context, line)
        /**
         * The as cast throws ClassCastException for any StationRepository4 that is not also a
         * StationDao. region becomes the s1 argument of getStationNames.
         */
        @JvmStatic fun formatStationNames(stationDao: StationRepository4, codes: String, region: String?): String =
            getStationNames(stationDao as StationDao, codes, region)
    }

    /**
     * Posts immediately, with no delay, to the main looper through a new Handler on each call. h02
     * receives this instance, code and 2, and runs on the main thread at a later loop turn, even
     * when called from that thread.
     */
    open fun postDelayedAction(code: Int) {
        Handler(Looper.getMainLooper()).post(h02(this, code, 2))
    }

    abstract fun onIntChanged(value: Int)
    abstract fun onTypefaceChanged(typeface: Typeface)
    abstract fun onPairChanged(target: f1?, value: f1?)
    abstract fun onThreadChanged(target: f1?, thread: Thread?)
    abstract fun compareAndSetObjects(owner: g1?, expect: c1?, update: c1?): Boolean
    abstract fun compareAndSetValues(owner: g1?, expect: Any?, update: Any?): Boolean
    abstract fun compareAndSetRefs(owner: g1?, expect: f1?, update: f1?): Boolean

}
