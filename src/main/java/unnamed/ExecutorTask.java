/*
 * Runs one of several small actions, chosen by caseIndex, against the owner object and returns
 * UnitValue.INSTANCE for the cases that only have side effects. The cases schedule work on an
 * executor, report errors saying the device doesn't support credential manager, release a file
 * path from FileLockRegistry, check a Preferences file extension, and fetch a ViewModelStoreOwner
 * from a supplier.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import java.io.File;
import java.util.concurrent.Executor;

public final class ExecutorTask extends ExecutorTaskBase implements ValueProvider {
    /**
     * Fixed at construction; it also decides which type owner is cast to, so a mismatched pair
     * fails with ClassCastException.
     */
    public final int caseIndex;
    public final Object owner;

    public ExecutorTask(Object obj, int i) {
        super(0);
        this.caseIndex = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        Object obj = this.owner;
        switch (caseIndex) {
            case 0:
                BackgroundWorker worker = (BackgroundWorker) obj;
                worker.getExecutor().execute(worker);
                return UnitValue.INSTANCE;
            case 1:
                ExecutorHolder holder = (ExecutorHolder) obj;
                Executor executor = holder.executor;
                // A null executor is reported through throwUninitialized instead of being
                // dereferenced.
                if (executor != null) {
                    executor.execute(holder.task);
                    return UnitValue.INSTANCE;
                } else {
                    SharedUtils.throwUninitialized("executor");
                    throw null;
                }
            case 2:
                ((ChipInflater) obj).onError(new CredentialCreateError((CharSequence) "Your device doesn't support credential manager", "androidx.credentials.TYPE_CREATE_CREDENTIAL_UNSUPPORTED_EXCEPTION"));
                return UnitValue.INSTANCE;
            case 3:
                ((CredentialRequestCallback) obj).onError(new CredentialException((CharSequence) "Your device doesn't support credential manager", "androidx.credentials.TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION"));
                return UnitValue.INSTANCE;
            case 4:
                Object obj2 = FileLockRegistry.lock;
                File file = (File) obj;
                // Removing under FileLockRegistry.lock serializes this change with any other code
                // that synchronizes on that object.
                synchronized (obj2) {
                    FileLockRegistry.activePaths.remove(file.getAbsolutePath());
                }
                return UnitValue.INSTANCE;
            case 5:
                ((PendingOperation) obj).complete();
                return UnitValue.INSTANCE;
            case 6:
                File file2 = (File) ((FileProducer) obj).invoke();
                String name = file2.getName();
                String str = "";
                // Takes the text after the last dot as the extension. For settings.preferences_pb
                // that is preferences_pb, so the absolute file is returned; a name without a dot
                // never matches.
                int dotIndex = StringHelpers.lastIndexOf(name, '.', 0, 6);
                if (dotIndex != -1) {
                    str = name.substring(dotIndex + 1, name.length());
                }
                if (str.equals("preferences_pb")) {
                    return file2.getAbsoluteFile();
                }
                ErrorBuilder.throwForFile(file2, "File extension for file: ", " does not match required extension for Preferences file: preferences_pb");
                return null;
            case 7:
                // Case 7 onward, including any unknown index, return a ViewModelStoreOwner from a supplier.
                return (ViewModelStoreOwner) ((FragmentOwnerSupplier) obj).invoke();
            case 8:
                return (ViewModelStoreOwner) ((ViewOwnerSupplier) obj).invoke();
            default:
                return (ViewModelStoreOwner) ((ScopeOwnerSupplier) obj).invoke();
        }
    }
}
