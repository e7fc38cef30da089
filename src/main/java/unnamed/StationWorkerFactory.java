package unnamed;

import java.util.concurrent.Executor;

/**
 * Builds a StationWorker from four providers for an executor, two StationDao2 objects and a
 * StationRepository2, and stores only the providers.
 */
public final class StationWorkerFactory implements ObjectFactory {
   public final Provider2 executorProvider;
   public final Provider2 stationDaoProvider;
   public final RepositoryProvider repositoryProvider;
   public final Provider2 lineDaoProvider;

   public StationWorkerFactory(Provider2 executorProvider, Provider2 stationDaoProvider, RepositoryProvider repositoryProvider, Provider2 lineDaoProvider) {
      this.executorProvider = executorProvider;
      this.stationDaoProvider = stationDaoProvider;
      this.repositoryProvider = repositoryProvider;
      this.lineDaoProvider = lineDaoProvider;
   }

   @Override
   public Object get() {
      // Each call asks every provider again and makes a new worker, casting results to the
      // constructor's types; the line provider is also cast to StationDao2.
      return new StationWorker(((Executor)this.executorProvider.get()), ((StationDao2)this.stationDaoProvider.get()), ((StationRepository2)this.repositoryProvider.get()), ((StationDao2)this.lineDaoProvider.get()));
   }
}
