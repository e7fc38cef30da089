/*
 * Sets up the intro screen. It inflates the lazily built view binding, starts five background
 * loads on the view model's scope, observes the view model's live state, and then starts the
 * shared mobile ads manager. The dependency component comes from a component manager that is
 * created on first use under a lock and released in onDestroy. Ads start-up is guarded by the
 * manager's lock and flags, so only the first caller runs initialization; a later caller either
 * queues its listener or flushes the queue.
 */
package com.dormeno.subway.ui.intro;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbgv;
import com.google.android.gms.internal.ads.zzbhe;
import com.google.android.gms.internal.ads.zzbjc;
import com.google.android.gms.internal.ads.zzbtp;

import unnamed.ActivityBase;
import unnamed.ActivityIntroBinding;
import unnamed.AdLogger;
import unnamed.AdSettings;
import unnamed.AdSettingsClient;
import unnamed.AdType;
import unnamed.ClientExecutors;
import unnamed.ComponentManager;
import unnamed.ContextAvailableInjector;
import unnamed.FullScreenAdCallback;
import unnamed.GeneratedComponentOwner;
import unnamed.InitCallback;
import unnamed.InitListener;
import unnamed.InitTask;
import unnamed.IntroCallback;
import com.dormeno.subway.ui.intro.IntroViewModel;
import unnamed.KtHelpers;
import unnamed.LazyValue;
import unnamed.LazyViewModel;
import unnamed.MobileAdsManager;
import unnamed.ObservableValue;
import unnamed.RealtimeState;
import unnamed.ReflectionUtil;
import unnamed.RemoteDataFetcher;
import unnamed.SwitchProvider;
import unnamed.ValueObserver;
import unnamed.ViewModelFactories;
import unnamed.ViewModelFactory;
import unnamed.ViewModelScopes;
import unnamed.ViewModelSupplier;

public final class IntroActivity extends ActivityBase implements GeneratedComponentOwner {
    public static final int DEFAULT_INDEX;
    /**
     * Volatile so that the unlocked null check in componentManager() sees a manager published by
     * another thread; componentManagerLock guards its one-time creation.
     */
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final LazyValue binding$delegate;
    public final LazyViewModel viewModelLazy;

    static {
        DEFAULT_INDEX = 0;
    }

    public IntroActivity() {
        // Runs once a context is available, which androidx dispatches during super.onCreate, so it
        // runs inside initOnCreate before anything else in onCreate.
        addOnContextAvailableListener(new ContextAvailableInjector(this, 3));
        SwitchProvider bindingProvider = new SwitchProvider(this, 17);
        // Built on the first getValue call, which onCreate makes when it sets the content view.
        binding$delegate = new LazyValue(bindingProvider);
        ViewModelSupplier factoryProducer = new ViewModelSupplier(this, 0);
        // Created lazily on the first getViewModel call; the three suppliers are told apart only
        // by their index, and the one with index 0 is passed as the factory producer.
        viewModelLazy = new LazyViewModel(ReflectionUtil.getOrCreateKotlinClass(IntroViewModel.class), new ViewModelSupplier(this, 1), factoryProducer, new ViewModelSupplier(this, 2));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        // Passes the superclass's default factory through ViewModelFactories, and the returned
        // factory is the one this activity reports.
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must come first: it calls super.onCreate and prepares the component's saved state before
        // the binding or the view model is touched.
        initOnCreate(savedInstanceState);
        setContentView(((ActivityIntroBinding) binding$delegate.getValue()).root);
        IntroViewModel viewModel = getViewModel();
        // The five launches differ only in the RemoteDataFetcher index (8, 7, 1, 3, 5). They start
        // in that order, and nothing here waits for one to finish before launching the next.
        KtHelpers.launch(ViewModelScopes.getViewModelScope(viewModel), null, null, new RemoteDataFetcher(viewModel, null, 8), 3);
        IntroViewModel viewModel2 = getViewModel();
        KtHelpers.launch(ViewModelScopes.getViewModelScope(viewModel2), null, null, new RemoteDataFetcher(viewModel2, null, 7), 3);
        IntroViewModel viewModel3 = getViewModel();
        KtHelpers.launch(ViewModelScopes.getViewModelScope(viewModel3), null, null, new RemoteDataFetcher(viewModel3, null, 1), 3);
        IntroViewModel viewModel4 = getViewModel();
        KtHelpers.launch(ViewModelScopes.getViewModelScope(viewModel4), null, null, new RemoteDataFetcher(viewModel4, null, 3), 3);
        IntroViewModel viewModel5 = getViewModel();
        RealtimeState realtimeState = viewModel5.realtimeState;
        // Both previous codes are cleared before the fifth load is launched, so that load starts
        // with no earlier source or destination.
        realtimeState.previousSourceCode = null;
        realtimeState.previousDestinationCode = null;
        KtHelpers.launch(ViewModelScopes.getViewModelScope(viewModel5), null, null, new RemoteDataFetcher(viewModel5, null, 5), 3);

        ObservableValue liveState = getViewModel().liveState;
        IntroCallback block = new IntroCallback(this, 8);
        // Bound to this activity as lifecycle owner, so IntroCallback 8 receives liveState updates
        // only through that binding.
        liveState.observe(this, new ValueObserver(block, 1));

        InitListener listener = new InitListener();
        MobileAdsManager instance = MobileAdsManager.getInstance();
        // This first critical section decides the caller's role. During initialization the caller
        // only queues its listener. Once initialization is done it only flushes the queue, and
        // this listener is not added. Otherwise the caller marks initializing and goes on to do
        // the work.
        synchronized (instance.lock) {
            if (instance.initializing) {
                instance.listeners.add(listener);
                return;
            }
            if (instance.initialized) {
                instance.flushListeners();
                return;
            }
            instance.initializing = true;
            instance.listeners.add(listener);
        }
        // The work runs under a separate initLock, so other callers can still take the first lock
        // and queue listeners while initialization runs.
        synchronized (instance.initLock) {
            try {
                instance.initialize(this);
                AdSettingsClient settingsClient = instance.settings;
                // When settings is still null after initialize, both settings calls are skipped.
                if (settingsClient != null) {
                    settingsClient.zzp(new InitCallback(instance));
                    instance.settings.zzo(new zzbtp());
                }
            } catch (RemoteException e) {
                // A RemoteException from the settings setup is only logged, and start-up continues
                // with the thread choice below.
                AdLogger.error("MobileAdsSettingManager initialization failed", e);
            }
            zzbhe.zza(this);
            zzbgv zzmE = zzbhe.zzmE;
            // Chooses one of three paths. The first flag pair sends the work to the default pool,
            // and the second pair sends it to the single pool. Otherwise it runs on the calling
            // thread, which is the main thread because this is onCreate.
            if ((Boolean) zzbjc.zza.zze() && (Boolean) AdSettings.instance.flags.zzd(zzmE)) {
                AdLogger.debug("Initializing on bg thread");
                ClientExecutors.defaultPool.execute(new InitTask(instance, 1));
            } else if ((Boolean) zzbjc.zzb.zze() && (Boolean) AdSettings.instance.flags.zzd(zzmE)) {
                ClientExecutors.singlePool.execute(new InitTask(instance, 0));
            } else {
                AdLogger.debug("Initializing on calling thread");
                instance.initOnCallingThread();
            }
            // All three full-screen callbacks are stored on the shared manager, and each holds a
            // reference to this activity.
            instance.interstitialCallback = new FullScreenAdCallback(this, AdType.INTERSTITIAL);
            instance.rewardedCallback = new FullScreenAdCallback(this, AdType.REWARDED);
            instance.appOpenCallback = new FullScreenAdCallback(this, AdType.APP_OPEN_AD);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy, so the base teardown can still reach the component.
        componentManager().release();
    }

    public final ComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from both creating one.
        if (componentManager == null) {
            Object lock;
            lock = this.componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final IntroViewModel getViewModel() {
        // Every call returns the same instance that viewModelLazy created on first use.
        return (IntroViewModel) viewModelLazy.getValue();
    }

    public final void initOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager().initSavedState();
    }
}
