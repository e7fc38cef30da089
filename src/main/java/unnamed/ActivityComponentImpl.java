package unnamed;

/**
 * The component of one activity. It adds nothing to the singleton: ActivityInjector reads the
 * activity's dependencies from appComponent.
 */
public final class ActivityComponentImpl implements BikeMapActivityInjector, BoardActivityInjector,
        IntroActivityInjector, ItxTimetableActivityInjector, LastSubwayNotiActivityInjector,
        LostCenterActivityInjector, MainActivityInjector, RealtimeAppWidgetConfigureActivityInjector,
        RealtimeListActivityInjector, RouteActivityInjector, RouteAppWidgetConfigureActivityInjector,
        SettingActivityInjector, StationInfoActivityInjector, TimeAppWidgetConfigureActivityInjector,
        TimetableActivityInjector {
    public final ApplicationComponentImpl appComponent;

    public ActivityComponentImpl(ApplicationComponentImpl appComponent) {
        this.appComponent = appComponent;
    }
}
