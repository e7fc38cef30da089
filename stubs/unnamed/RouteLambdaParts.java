// Stand-in holders for library internals merged into app classes (see the comment below); no job reaches them.
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableDeferred;

/*
 * Holders for the library blocks merged into MetroRouteSuspendLambda: a blocking run of a suspend
 * block (case 14), DataStore's shared-preferences migration check (15), a lifecycle scope's
 * registration (3) and two payload checks (0, 8). Only the members those cases use.
 */

/** Runs block and hands its result to completable. */
final class CompletionLambda implements Function2 {
    final CompletableDeferred completable;
    final Function2 block;
    final Object extra;
    final int kind;

    CompletionLambda(CompletableDeferred completable, Function2 block, Object extra, int kind) {
        this.completable = completable;
        this.block = block;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Object result = block.invoke(scope, continuation);
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            completable.complete(result);
        }
        return result;
    }
}

/** Waits for completable. */
final class AwaitLambda implements Function2 {
    final CompletableDeferred completable;
    final Object extra;
    final int kind;

    AwaitLambda(CompletableDeferred completable, Object extra, int kind) {
        this.completable = completable;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return completable.await((Continuation) continuation);
    }
}

/** DataStore preferences: the stored keys. */
final class SessionState {
    final Map map;

    SessionState(Map map) {
        this.map = map;
    }

    Map asMap() {
        return map;
    }
}

final class PreferenceKey {
    final String name;

    PreferenceKey(String name) {
        this.name = name;
    }
}

final class MigrationKeys {
    /** The set that means "migrate every key", compared by identity. */
    static final Set MIGRATE_ALL_KEYS = Collections.unmodifiableSet(new java.util.HashSet());
}

/** A coroutine scope bound to a lifecycle. */
final class LifecycleScope implements LifecycleObserver {
    final Lifecycle lifecycle;

    LifecycleScope(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }
}

/** Payloads compared by level. */
class Payload {
    final int level;

    Payload(int level) {
        this.level = level;
    }
}

final class MarkerPayload extends Payload {
    MarkerPayload(int level) {
        super(level);
    }
}

final class PendingTask {
}
