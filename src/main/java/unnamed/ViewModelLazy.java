/*
 * Has no members of its own beyond a constructor that forwards the view-model class and the store,
 * factory and extras producers to LazyViewModel, so any change to how the view-model is found
 * belongs there.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * The view-model lazy under the name some screens use; see {@link LazyViewModel}.
 */
public class ViewModelLazy<VM extends ViewModel> extends LazyViewModel<VM> {
    public ViewModelLazy(KClass<VM> viewModelClass, Function0<? extends ViewModelStore> storeProducer,
            Function0<? extends ViewModelProvider.Factory> factoryProducer,
            Function0<? extends CreationExtras> extrasProducer) {
        super(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }
}
