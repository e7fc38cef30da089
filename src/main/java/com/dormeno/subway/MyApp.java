/*
 * Application entry point that builds the WorkManager worker factory from the generated component
 * and sets the shared theme mode to 1 at startup. onCreate runs initialize first. On its first
 * call, initialize looks up the factory registered under the LastSubwayNotiWork class name, wraps
 * it in WorkParams and NotiWork, then calls super.onCreate. getWorkManagerConfiguration hands that
 * notiWork to WorkManager, so it relies on onCreate having run.
 */
package com.dormeno.subway;

import android.app.Application;

import androidx.work.Configuration;

import java.lang.ref.WeakReference;

import unnamed.ApplicationComponent;
import unnamed.ApplicationComponentImpl;
import unnamed.ArraySetIterator;
import unnamed.ComponentFactory;
import unnamed.ComponentManager;
import unnamed.EntryChecks;
import unnamed.GeneratedComponent;
import unnamed.NotiWork;
import unnamed.ThemeDelegate;
import unnamed.ThemeDelegateImpl;
import unnamed.WorkParams;

public final class MyApp extends Application implements GeneratedComponent, Configuration.Provider {

    /**
     * Null until initialize assigns it; getWorkManagerConfiguration passes whatever is here as the
     * worker factory.
     */
    public NotiWork notiWork;

    /**
     * Guards initialize so the component lookup and the NotiWork creation happen once; a repeated
     * call only runs super.onCreate.
     */
    public boolean initialized = false;

    public final ComponentManager componentManager = new ComponentManager(new ComponentFactory(this, 14));

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    /**
     * WorkManager starts on demand with this configuration, so its workers come from notiWork.
     */
    @Override
    public final Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().setWorkerFactory(notiWork).build();
    }

    @Override
    public final void onCreate() {
        initialize();
        // Switch the shared mode to 1 and re-apply it to every delegate that is still alive
        if (ThemeDelegate.defaultMode != 1) {
            // The mode is written before the lock is taken, so the lock guards only the walk over
            // the delegate set.
            ThemeDelegate.defaultMode = 1;
            // Delegates are held through weak references; the lock keeps the set stable while it
            // is iterated, and references already cleared are skipped.
            synchronized (ThemeDelegate.lock) {
                ArraySetIterator iterator = new ArraySetIterator(ThemeDelegate.delegates);
                while (iterator.hasNext()) {
                    ThemeDelegate delegate = (ThemeDelegate) ((WeakReference) iterator.next()).get();
                    if (delegate != null) {
                        ((ThemeDelegateImpl) delegate).applyMode(true, true);
                    }
                }
            }
        }
    }

    public final void initialize() {
        if (initialized) {
            super.onCreate();
            return;
        }
        initialized = true;
        // Index 0 holds the worker class name and index 1 its factory.
        Object[] entries = new Object[2];
        entries[0] = "com.dormeno.subway.work.LastSubwayNotiWork";
        // The assignment inside the argument stores the factory in entries[1] and checks it for
        // null under the worker class name key in one step.
        EntryChecks.checkEntryNotNull("com.dormeno.subway.work.LastSubwayNotiWork",
                entries[1] = ((ApplicationComponentImpl) (ApplicationComponent) componentManager.generatedComponent()).lastSubwayNotiWorkFactory);

        WorkParams notiParam = WorkParams.create(1, entries, null);
        notiWork = new NotiWork(notiParam);

        super.onCreate();
    }
}
