/*
 * Serves two unrelated uses, chosen by the constructor. The four-producer constructor delegates
 * Lazy to a LazyViewModel and leaves every view field null. The view constructor stores the route
 * list screen's views and leaves the delegate null, so getValue and isInitialized need an instance
 * built the first way.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Two holders under one name: a view-model lazy (the four-producer constructor, as
 * LazyViewModel), and the views of the route list screen (the view constructor).
 */
public final class LazyHolder<VM extends ViewModel> implements Lazy<VM> {
   /**
    * Null in the view holder; only the view-model constructor sets it.
    */
   private final LazyViewModel<VM> lazy;
   public final View root;
   public final View baseTimeBtn;
   public final View minusTimeBtn;
   public final View plusTimeBtn;
   public final View routeListLayout;
   public final View weekTabLayout;

   public LazyHolder(KClass<VM> viewModelClass, Function0<? extends ViewModelStore> storeProducer,
         Function0<? extends ViewModelProvider.Factory> factoryProducer,
         Function0<? extends CreationExtras> extrasProducer) {
      // The store, factory and extras producers are passed on unchanged, and nothing is fetched
      // until getValue.
      this.lazy = new LazyViewModel<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
      this.root = null;
      this.baseTimeBtn = null;
      this.minusTimeBtn = null;
      this.plusTimeBtn = null;
      this.routeListLayout = null;
      this.weekTabLayout = null;
   }

   public LazyHolder(View root, View baseTimeBtn, View minusTimeBtn, View plusTimeBtn, View routeListLayout, View weekTabLayout) {
      this.lazy = null;
      this.root = root;
      this.baseTimeBtn = baseTimeBtn;
      this.minusTimeBtn = minusTimeBtn;
      this.plusTimeBtn = plusTimeBtn;
      this.routeListLayout = routeListLayout;
      this.weekTabLayout = weekTabLayout;
   }

   @Override
   public VM getValue() {
      // The first call looks up or creates the view-model; later calls return the same instance.
      return lazy.getValue();
   }

   @Override
   public boolean isInitialized() {
      return lazy.isInitialized();
   }
}
