/*
 * Returns a value picked by an int code fixed at construction. Depending on the code, invoke()
 * returns a constant, a shared singleton, a newly built object, a reflective method lookup on
 * SQLiteDatabase, or a random int. The two reflective branches swallow every Throwable and return
 * null instead, so callers must handle a null result. Unknown codes fall to the switch default and
 * get a fresh InitialState(0).
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

public final class LazyValueSupplier implements Supplier {

    /**
     * Codes 1 through 13 have their own branch. Code 0 has an empty case label, so it drops out of
     * the switch to the random-number return. Any other value takes the default branch.
     */
    public final int kind;

    public LazyValueSupplier(int n) {
        kind = n;
    }

    @Override
    public final Object invoke() {
        Object object2 = null;
        int n = kind;
        p34 unit = p34.a;
        switch (n) {
            default: {
                return new InitialState(0);
            }
            case 13: {
                return Boolean.TRUE;
            }
            case 12: {
                // Builds a descriptor named "kotlin.Unit" with kind vq3.v and no type parameters.
                // The element count is read from the builder's elementNames before it is passed
                // on.
                vq3 serialKind = vq3.v;
                RequestInfo[] typeParameters = new RequestInfo[0];
                if (StringUtils.isBlank("kotlin.Unit")) {
                    Preconditions.fail("Blank serial names are prohibited");
                    return null;
                }
                // Only a kind other than vq3.s gets a descriptor. vq3.s is rejected with a message
                // pointing to the class builder, and the method returns null after the failure
                // call.
                if (serialKind != vq3.s) {
                    DescriptorBuilder builder = new DescriptorBuilder("kotlin.Unit");
                    return new bg3("kotlin.Unit", serialKind, builder.elementNames.size(), ArrayExtensions.toList(typeParameters), builder);
                }
                Preconditions.fail("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                return null;
            }
            case 11: {
                // Registers a single initializer for SavedStateHandleViewModel. The result of
                // build() is what gets supplied.
                MigrationContainer initializerViewModelFactoryBuilder = new MigrationContainer(0);
                ViewModelInitializer initializer = new ViewModelInitializer(26);
                initializerViewModelFactoryBuilder.addInitializer(ReflectionUtil.kotlinClass(SavedStateHandleViewModel.class), initializer);
                return initializerViewModelFactoryBuilder.build();
            }
            case 10: {
                return new StateHolder();
            }
            case 9: {
                object2 = DefaultResource.INSTANCE;
                return object2;
            }
            case 8: {
                object2 = SharedResource.INSTANCE;
                return object2;
            }
            case 7: {
                object2 = LocalResource.INSTANCE;
                return object2;
            }
            case 6: {
                object2 = CachedResource.INSTANCE;
                return object2;
            }
            case 5: {
                object2 = StaticResource.INSTANCE;
                return object2;
            }
            case 4: {
                return unit;
            }
            case 3: {
                return unit;
            }
            case 2: {
                try {
                    // Uses the method cached in SQLiteCompat.threadSessionMethod, which may be
                    // null. It then looks for a four-argument beginTransaction (int, listener,
                    // int, CancellationSignal) on that method's return type.
                    String[] conflictValues = SQLiteCompat.conflictValues;
                    Method method = (Method) SQLiteCompat.threadSessionMethod.getValue();
                    if (method != null) {
                        Class returnType = method.getReturnType();
                        if (returnType != null) {
                            object2 = returnType.getDeclaredMethod("beginTransaction", new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class});
                        }
                    }
                }
                catch (Throwable th) {}
                return object2;
            }
            case 1: {
                try {
                    // Looks up the non-public no-argument getThreadSession and calls
                    // setAccessible(true) so it can be invoked. A missing method or refused access
                    // leaves the result null.
                    AccessibleObject accessibleObject = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    accessibleObject.setAccessible(true);
                    object2 = accessibleObject;
                }
                catch (Throwable throwable) {}
                return object2;
            }
            case 0: 
        }
        PlatformRandom random = RandomHolder.instance;
        // If nextInt(bound) follows java.util.Random's contract, it yields 0 through 2147418111.
        // Adding 65536 then gives 65536 through 2147483647 (Integer.MAX_VALUE), so the sum never
        // overflows and is never below 65536.
        return RandomHolder.instance.getImpl().nextInt(2147418112) + 65536;
    }

    /**
     * The object argument is ignored; only the code is stored.
     */
    public LazyValueSupplier(Object o, int n) {
        kind = n;
    }
}
