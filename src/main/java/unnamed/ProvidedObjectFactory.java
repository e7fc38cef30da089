/*
 * Builds a new ProvidedObject on every get call. It reads a fixed instance from the data provider
 * and asks the other three providers for a timer state, a clock and a cache store, in that order.
 */
package unnamed;

public final class ProvidedObjectFactory implements UiEventSink {
   public final DataProvider dataProvider;
   public final Provider2 firstProvider;
   public final Provider2 secondProvider;
   public final Provider3 thirdProvider;

   public ProvidedObjectFactory(DataProvider dataProvider, Provider3 firstProvider, DataProvider secondProvider, Provider3 thirdProvider) {
      super();
      this.dataProvider = dataProvider;
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
   }

   @Override
   public Object get() {
      // The instance field is read directly; if any provider returns the wrong type, its cast
      // throws ClassCastException.
      DataModel model = (DataModel) this.dataProvider.instance;
      TimerState timerState = (TimerState) this.firstProvider.get();
      Clock clock = (Clock) this.secondProvider.get();
      CacheStore cacheStore = (CacheStore) this.thirdProvider.get();
      return new ProvidedObject(model, timerState, clock, cacheStore);
   }
}
