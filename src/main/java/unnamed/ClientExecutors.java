/*
 * Holds two shared executors: a pool that keeps two threads and grows without limit, and a
 * single-thread executor that runs its tasks one after another in submission order.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ClientExecutors {
	/**
	 * SynchronousQueue holds no tasks, so each submit reuses an idle thread or starts a new one;
	 * threads beyond the first two end after 10 idle seconds.
	 */
	public static final ThreadPoolExecutor defaultPool = new ThreadPoolExecutor(2, Integer.MAX_VALUE, 10, TimeUnit.SECONDS, new SynchronousQueue<>(), new NamedThreadFactory("ClientDefault", 1));
	public static final ExecutorService singlePool = Executors.newSingleThreadExecutor(new NamedThreadFactory("ClientSingle", 1));
}
