package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The screens' view-model factory. The app's own view-models are built by the singleton
 * component, each constructor parameter filled by type (a SavedStateHandle from the creation
 * extras); any other class goes to the screen's default factory.
 */
public class ViewModelFactory implements ViewModelProvider.Factory {
    public final Module component;
    public final ViewModelProvider.Factory delegate;

    public ViewModelFactory(Module component, ViewModelProvider.Factory delegate) {
        this.component = component;
        this.delegate = delegate;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        String name = modelClass.getName();
        if (!name.startsWith("com.dormeno.subway.") && !name.startsWith("unnamed.")) {
            return delegate.create(modelClass, extras);
        }
        for (java.lang.reflect.Constructor<?> constructor : modelClass.getConstructors()) {
            for (Class<?> parameterType : constructor.getParameterTypes()) {
                if (parameterType == SavedStateHandle.class) {
                    return component.construct(modelClass, SavedStateHandleSupport.createSavedStateHandle(extras));
                }
            }
        }
        return component.construct(modelClass);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return create(modelClass, CreationExtras.Empty.INSTANCE);
    }
}
