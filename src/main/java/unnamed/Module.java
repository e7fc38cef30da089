package unnamed;

import android.app.Application;

import androidx.room.Room;

import app.subway.common.data.remote.service.SeoulSubwayDataApi;

import com.dormeno.subway.data.db.AppDatabase;
import com.dormeno.subway.data.db.AppUserDatabase;
import com.dormeno.subway.data.net.ApiServices;
import com.dormeno.subway.data.net.service.NaverMapApiService;
import com.dormeno.subway.storage.asset.WalkingTimeData;

import java.lang.reflect.Constructor;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The singleton component: one instance per application (see {@link ApplicationComponentImpl}),
 * holding every app-wide dependency. Each provider makes its value on the first get() and returns
 * the same instance after that. Screens read the providers and methods directly; view-models and
 * workers are built by {@link #construct}, which fills each constructor parameter by its type.
 */
public class Module {
    public final Application application;
    public final Provider appDatabaseProvider;
    public final Provider userDatabaseProvider;
    public final Provider preferenceStoreProvider;
    /** The preference store under the name TimetableDialogFragment reads. */
    public final Provider provider;
    public final Provider realtimeStateProvider;
    /** The preference store under the name RecentListDialogFragment reads. */
    public final Provider injectedServiceProvider;
    public final Provider walkingTimeDataProvider;
    /** Types a constructor parameter may ask for, each with the provider of its one instance. */
    private final Map<Class<?>, Provider> bindings = new LinkedHashMap<>();
    /** The outside HTTP services made so far, one per interface. */
    private final Map<Class<?>, Object> services = new LinkedHashMap<>();

    /**
     * The databases allow main-thread queries: the Java screens query on the main thread. Each
     * fills its tables from the assets when it is created.
     */
    public Module(Application application) {
        this.application = application;
        appDatabaseProvider = single(() -> Room.databaseBuilder(application, AppDatabase.class, "subway.db")
                .allowMainThreadQueries().build());
        userDatabaseProvider = single(() -> Room.databaseBuilder(application, AppUserDatabase.class, "subway_user.db")
                .allowMainThreadQueries().build());
        preferenceStoreProvider = single(() -> new PreferenceStore(application));
        provider = preferenceStoreProvider;
        injectedServiceProvider = preferenceStoreProvider;
        realtimeStateProvider = single(RealtimeState::new);
        walkingTimeDataProvider = single(WalkingTimeData::new);
        bind(AppDatabase.class, appDatabaseProvider);
        bind(AppUserDatabase.class, userDatabaseProvider);
        bind(StationDao.class, this::metroDao);
        bind(StationRepository3.class, this::userDao);
        bind(PreferenceStore.class, preferenceStoreProvider);
        bind(RealtimeState.class, realtimeStateProvider);
        bind(WalkingTimeData.class, walkingTimeDataProvider);
        bind(SubwayApi.class, single(() -> new SubwayApi(ApiServices.create(SeoulSubwayDataApi.class), 0)));
        bind(NaverMapApiService.class, single(() -> new NaverMapApiService(ApiServices.create(NaverMapApiService.Api.class))));
    }

    protected final void bind(Class<?> type, Provider provider) {
        bindings.put(type, provider);
    }

    /** The station DAO of the main database. */
    public final StationDao metroDao() {
        return (StationDao) ((AppDatabase) appDatabaseProvider.get()).getStationDao();
    }

    /** The station DAO, under the name TimetableDialogFragment calls. */
    public final StationDao build() {
        return metroDao();
    }

    /** The DAO of the user database (bookmarks, recent searches, alarms, last-train data). */
    public final Repository userDao() {
        return ((AppUserDatabase) userDatabaseProvider.get()).getUserDao();
    }

    public final Repository bookmarkStore() {
        return userDao();
    }

    public final Repository metroRepository() {
        return userDao();
    }

    public final Repository alarmRepository() {
        return userDao();
    }

    /**
     * The one instance bound to type (or to a type that extends it); the application for Context.
     */
    public final Object resolve(Class<?> type) {
        if (type.isInstance(application)) {
            return application;
        }
        for (Map.Entry<Class<?>, Provider> entry : bindings.entrySet()) {
            if (type.isAssignableFrom(entry.getKey())) {
                return entry.getValue().get();
            }
        }
        if (isService(type)) {
            synchronized (services) {
                Object service = services.get(type);
                if (service == null) {
                    service = ApiServices.create(type);
                    services.put(type, service);
                }
                return service;
            }
        }
        throw new IllegalArgumentException("Nothing is bound to " + type.getName());
    }

    /**
     * An outside HTTP service: a Retrofit interface of the app's service packages.
     */
    private static boolean isService(Class<?> type) {
        String name = type.getName();
        return type.isInterface() && (name.startsWith("com.dormeno.subway.data.net.")
                || name.startsWith("app.subway.common.data.remote.service.")
                || name.equals("unnamed.BikeStatusService") || name.equals("unnamed.WeatherService"));
    }

    /**
     * A new instance of type through its public constructor with the most parameters. A parameter
     * takes the first of given that fits it, else the bound instance of its type.
     */
    public final <T> T construct(Class<T> type, Object... given) {
        Constructor<?> chosen = null;
        for (Constructor<?> constructor : type.getConstructors()) {
            if (chosen == null || constructor.getParameterCount() > chosen.getParameterCount()) {
                chosen = constructor;
            }
        }
        if (chosen == null) {
            throw new IllegalArgumentException(type.getName() + " has no public constructor");
        }
        Class<?>[] parameterTypes = chosen.getParameterTypes();
        Object[] arguments = new Object[parameterTypes.length];
        for (int i = 0; i < parameterTypes.length; i++) {
            arguments[i] = argument(parameterTypes[i], given);
        }
        try {
            return type.cast(chosen.newInstance(arguments));
        } catch (ReflectiveOperationException e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            throw new IllegalStateException("Cannot create " + type.getName(), cause);
        }
    }

    private Object argument(Class<?> parameterType, Object[] given) {
        for (Object value : given) {
            if (parameterType.isInstance(value)) {
                return value;
            }
        }
        return resolve(parameterType);
    }

    /**
     * A provider that makes its value once, under a lock, and keeps it.
     */
    public static Provider single(Provider factory) {
        return new Provider() {
            private Object instance;
            private boolean made;

            @Override
            public synchronized Object get() {
                if (!made) {
                    instance = factory.get();
                    made = true;
                }
                return instance;
            }
        };
    }
}
