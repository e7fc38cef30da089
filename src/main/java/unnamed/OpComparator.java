/*
 * Packs many two-argument callbacks into one class: the opcode given at construction picks the
 * branch of invoke, and the arguments are cast to that branch's types, so passing the wrong pair
 * throws ClassCastException. The comparator branches order bounds, route schedules by station
 * count, walk minutes, transfers or duration, realtime rows by row number, and position data by
 * reception time. The remaining branches are fold steps over coroutine context elements: joining
 * their descriptions, merging an element into a context, counting or finding thread-local
 * elements, and installing thread-local values while saving the old ones into a shared state
 * object.
 */
package unnamed;

import com.dormeno.subway.data.db.entity.StationTimeEntity;
import com.dormeno.subway.data.net.dto.RealtimeSeoulSubwayData;
import com.dormeno.subway.data.net.dto.RealtimeSubwayPositionData;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

// Two-argument lambdas selected by opcode; most of them are comparators returning -1, 0 or 1.
public final class OpComparator implements ClickHandler {
    /**
     * Values 0 to 15 pick a case; any other value runs the default thread-local branch.
     */
    public final int opcode;

    public OpComparator(int i) {
        this.opcode = i;
    }

    @Override
    public final Object invoke(Object acc, Object element) {
        switch (opcode) {
            case 0: {
                // BoundOrdering ordinal 0 gives 1, ordinal 2 gives -1 and any other ordinal gives
                // 0; opcode 1 maps the same ordinals the opposite way, so the two opcodes sort in
                // reverse orders.
                switch (BoundOrdering.compare((Bound2) acc, (Bound2) element).ordinal()) {
                    case 0: return 1;
                    case 2: return -1;
                    default: return 0;
                }
            }
            case 1: {
                switch (BoundOrdering.compare((Bound2) acc, (Bound2) element).ordinal()) {
                    case 0: return -1;
                    case 2: return 1;
                    default: return 0;
                }
            }
            case 2: {
                String str = (String) acc;
                CoroutineContext.Element contextElement = (CoroutineContext.Element) element;
                // An empty accumulator means no element has been added yet, so no leading
                // separator is written. Example: "" then A gives "A", then B gives "A, B".
                if (str.length() == 0) {
                    return contextElement.toString();
                }
                return str + ", " + contextElement;
            }
            case 3: {
                CoroutineContext elementChain = (CoroutineContext) acc;
                CoroutineContext.Element contextElement2 = (CoroutineContext.Element) element;
                // Any element with the same key is removed first, so the new element replaces it
                // instead of appearing twice.
                CoroutineContext minusKey = elementChain.minusKey(contextElement2.getKey());
                EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
                if (minusKey != emptyContext) {
                    ContinuationInterceptor.Key contextInterceptor = ContinuationInterceptor.Key;
                    ContinuationInterceptor tVar = (ContinuationInterceptor) minusKey.get(contextInterceptor);
                    if (tVar == null) {
                        // With no interceptor left in the context, the element is simply appended
                        // at the end.
                        return new CombinedContext(minusKey, contextElement2);
                    }
                    // The ContinuationInterceptor entry is kept as the outermost part, with the new
                    // element placed next.
                    CoroutineContext minusKey2 = minusKey.minusKey(contextInterceptor);
                    if (minusKey2 == emptyContext) {
                        // If the interceptor was the only other entry, the result holds just the
                        // element and the interceptor.
                        return new CombinedContext(contextElement2, tVar);
                    }
                    return new CombinedContext(new CombinedContext(minusKey2, contextElement2), tVar);
                }
                // When nothing else remained, the element alone is the result.
                return contextElement2;
            }
            case 4: {
                Boolean flag = (Boolean) acc;
                // The element is ignored and the accumulator comes back unchanged.
                return flag;
            }
            case 5:
            case 6:
                // Opcodes 5 and 6 share this step, adding the element to the accumulated context
                // with plus.
                return ((CoroutineContext) acc).plus((CoroutineContext.Element) element);
            case 7: {
                int i = ((RouteSchedule) acc).stationCount;
                int i2 = ((RouteSchedule) element).stationCount;
                // Ascending by station count; equal counts give 0.
                if (i < i2) {
                    return -1;
                } else if (i > i2) {
                    return 1;
                }
                return 0;
            }
            case 8: {
                RouteSchedule routeSchedule = (RouteSchedule) acc;
                RouteSchedule routeSchedule2 = (RouteSchedule) element;
                LogTree.d(new Object[0]);
                // Orders by the sum of each line's first-item walk minutes, and a null adds 0.
                // Example: walks 3, null and 4 total 7.
                Iterator<RouteLine> it = routeSchedule.lines.iterator();
                int routeTime = 0;
                while (it.hasNext()) {
                    ArrayList items = it.next().items;
                    Integer loggedCount = ((RouteItem) CollectionUtils.first(items)).walkMinutes;
                    LogTree.d(new Object[0]);
                    Integer num = ((RouteItem) CollectionUtils.first(items)).walkMinutes;
                    routeTime += num != null ? num.intValue() : 0;
                }
                Iterator<RouteLine> it2 = routeSchedule2.lines.iterator();
                int routeTime2 = 0;
                while (it2.hasNext()) {
                    ArrayList items2 = it2.next().items;
                    Integer loggedCount2 = ((RouteItem) CollectionUtils.first(items2)).walkMinutes;
                    LogTree.d(new Object[0]);
                    Integer num2 = ((RouteItem) CollectionUtils.first(items2)).walkMinutes;
                    routeTime2 += num2 != null ? num2.intValue() : 0;
                }
                // The smaller total walk time sorts first; equal totals give 0.
                if (routeTime < routeTime2) {
                    return -1;
                } else if (routeTime > routeTime2) {
                    return 1;
                } else {
                    return 0;
                }
            }
            case 9: {
                // Ascending by transfer count.
                int i3 = ((RouteSchedule) acc).transferCount;
                int i4 = ((RouteSchedule) element).transferCount;
                if (i3 > i4) {
                    return 1;
                } else if (i3 < i4) {
                    return -1;
                } else {
                    return 0;
                }
            }
            case 10: {
                RouteSchedule routeSchedule3 = (RouteSchedule) acc;
                RouteSchedule routeSchedule4 = (RouteSchedule) element;
                Integer num3 = routeSchedule3.duration;
                ArrayList arrayList = routeSchedule3.items;
                int intValue = num3 != null ? num3.intValue() : 0;
                Integer num5 = routeSchedule4.duration;
                ArrayList arrayList2 = routeSchedule4.items;
                int intValue2 = num5 != null ? num5.intValue() : 0;
                // A duration of 0 or null becomes 360, so it sorts after durations 1 to 359.
                if (intValue == 0) {
                    intValue = 360;
                }
                if (intValue2 == 0) {
                    intValue2 = 360;
                }
                // Example: durations 0 and 45 become 360 and 45, so this returns 1 and the
                // zero-duration schedule sorts last.
                if (intValue > intValue2) {
                    return 1;
                } else if (intValue < intValue2) {
                    return -1;
                } else {
                    // Equal durations fall back to the last item's station time in minutes.
                    // Example: 7:05 gives 7*60+5 = 425; a null station adds 0 for that part.
                    StationTimeEntity stationTimeEntity = ((RouteItem) CollectionUtils.last(arrayList)).stationTime;
                    int hour = (stationTimeEntity != null ? stationTimeEntity.getHour() : 0) * 60;
                    StationTimeEntity stationTimeEntity2 = ((RouteItem) CollectionUtils.last(arrayList)).stationTime;
                    int minute = hour + (stationTimeEntity2 != null ? stationTimeEntity2.getMinute() : 0);
                    StationTimeEntity stationTimeEntity3 = ((RouteItem) CollectionUtils.last(arrayList2)).stationTime;
                    int hour2 = (stationTimeEntity3 != null ? stationTimeEntity3.getHour() : 0) * 60;
                    StationTimeEntity stationTimeEntity4 = ((RouteItem) CollectionUtils.last(arrayList2)).stationTime;
                    int minute2 = hour2 + (stationTimeEntity4 != null ? stationTimeEntity4.getMinute() : 0);
                    // Example: last stops at 7:05 and 6:50 give 425 and 410, so the first schedule
                    // sorts after the second.
                    if (minute > minute2) {
                        return 1;
                    } else if (minute < minute2) {
                        return -1;
                    } else {
                        return 0;
                    }
                }
            }
            case 11:
                // The element is ignored and the count rises by one, so folding from 0 over three
                // elements yields 3.
                return ((Integer) acc) + 1;
            case 12: {
                String rowNum = ((RealtimeSeoulSubwayData) acc).getRowNum();
                // A null row number, or one that TextParsing.toIntOrNull turns into null, counts
                // as 0 and sorts before rows numbered 1 or higher; the comparison is numeric, so 9
                // sorts before 12.
                Integer intOrNull = rowNum != null ? TextParsing.toIntOrNull(rowNum) : null;
                int intValue3 = intOrNull != null ? intOrNull.intValue() : 0;
                String rowNum2 = ((RealtimeSeoulSubwayData) element).getRowNum();
                Integer intOrNull2 = rowNum2 != null ? TextParsing.toIntOrNull(rowNum2) : null;
                int intValue4 = intOrNull2 != null ? intOrNull2.intValue() : 0;
                if (intValue3 > intValue4) {
                    return 1;
                } else if (intValue3 < intValue4) {
                    return -1;
                } else {
                    return 0;
                }
            }
            case 13: {
                String recptnDt = ((RealtimeSubwayPositionData) acc).getRecptnDt();
                // Same rule as opcode 12, applied to the reception time text: parsed as an int,
                // with null becoming 0, in ascending order.
                Integer intOrNull3 = recptnDt != null ? TextParsing.toIntOrNull(recptnDt) : null;
                int intValue5 = intOrNull3 != null ? intOrNull3.intValue() : 0;
                String recptnDt2 = ((RealtimeSubwayPositionData) element).getRecptnDt();
                Integer intOrNull4 = recptnDt2 != null ? TextParsing.toIntOrNull(recptnDt2) : null;
                int intValue6 = intOrNull4 != null ? intOrNull4.intValue() : 0;
                if (intValue5 > intValue6) {
                    return 1;
                } else if (intValue5 < intValue6) {
                    return -1;
                } else {
                    return 0;
                }
            }
            case 14: {
                CoroutineContext.Element contextElement3 = (CoroutineContext.Element) element;
                // Only ThreadLocalElement entries change the tally; any other element passes the
                // accumulator through.
                if (contextElement3 instanceof ThreadLocalElement) {
                    Integer num7 = acc instanceof Integer ? (Integer) acc : null;
                    // A non-Integer accumulator counts as 1. Examples: accumulator 0 returns the
                    // element itself, 2 returns 3, and an element returned earlier counts as 1 and
                    // gives 2.
                    int count = num7 != null ? num7.intValue() : 1;
                    if (count == 0) {
                        return contextElement3;
                    }
                    return count + 1;
                }
                return acc;
            }
            case 15: {
                ThreadLocalElement threadLocalElement = (ThreadLocalElement) acc;
                CoroutineContext.Element contextElement4 = (CoroutineContext.Element) element;
                // Once an element has been found it is kept, so the result is the first
                // ThreadLocalElement in fold order, or null if there is none.
                if (threadLocalElement != null) {
                    return threadLocalElement;
                }
                if (contextElement4 instanceof ThreadLocalElement) {
                    return (ThreadLocalElement) contextElement4;
                }
                return null;
            }
            default: {
                ThreadLocalState threadLocalState = (ThreadLocalState) acc;
                CoroutineContext.Element contextElement5 = (CoroutineContext.Element) element;
                if (contextElement5 instanceof ThreadLocalElement) {
                    ThreadLocalElement threadLocalElement2 = (ThreadLocalElement) contextElement5;
                    CoroutineContext sourceChain = threadLocalState.context;
                    // The thread's current value is read before the element's value is set, so the
                    // previous value is kept in the state.
                    Object threadLocalValue = threadLocalElement2.threadLocal.get();
                    threadLocalElement2.threadLocal.set(threadLocalElement2.value);
                    Object[] objArr = threadLocalState.values;
                    int nextIndex = threadLocalState.index;
                    // The old value and its element share one index in the parallel values and
                    // elements arrays, and then index moves on; both arrays need a slot for every
                    // ThreadLocalElement folded, or the write throws
                    // ArrayIndexOutOfBoundsException.
                    objArr[nextIndex] = threadLocalValue;
                    ThreadLocalElement[] threadLocalElementArr = threadLocalState.elements;
                    threadLocalState.index = nextIndex + 1;
                    threadLocalElementArr[nextIndex] = threadLocalElement2;
                }
                // The same state object is returned every time, so successive fold steps keep
                // filling it.
                return threadLocalState;
            }
        }
    }
}
