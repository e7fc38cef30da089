/*
 * Shows a one-button alert dialog with a title, an HTML-formatted message and an OK label, and
 * keeps those texts and the cancelable flag across recreation through the saved-instance bundle.
 * Attaching wraps the host context once in a ViewContextWrapper, and getContext then returns that
 * wrapper. The ComponentManager behind generatedComponent is built lazily on first use.
 * onCreateDialog restores any saved values, inflates dialog_alert, checks each required view in
 * turn, fills them and hands the root layout to an AlertDialogBuilder.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.dormeno.subway.R;

import java.util.Objects;

public final class AlertDialogFragment extends androidx.fragment.app.DialogFragment implements ComponentSupplier {
    public ViewContextWrapper componentContext;
    /**
     * Taken from BundleFactory.needsContextFix when the wrapper is made; when true, getContext
     * returns the wrapper even after the host context has become null.
     */
    public boolean disableGetContextFix;
    public final Object componentLock = new Object();
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile ComponentManager componentManager;
    /**
     * Makes the injection step run once per instance, even if both onAttach overloads are called.
     */
    public boolean injected = false;
    public boolean cancelable;
    public String message;
    public String okButtonLabel;
    public String title;


    /**
     * The texts stay null and cancelable stays false until onCreateDialog restores them from a
     * saved bundle.
     */
    public AlertDialogFragment(){ }

    /**
     * Null texts are shown as empty text; the message may hold HTML.
     */
    public AlertDialogFragment(String str, String str2, String str3) {
        cancelable = true;
        title = str;
        message = str2;
        okButtonLabel = str3;
    }

    @Override
    public final Object generatedComponent() {
        // The second check under the lock stops two first callers from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.get();
    }

    @Override
    public final Context getContext() {
        // With no host context and the fix flag off, null is returned rather than the wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.provide(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ((DialogInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewContextWrapper contextWrapper = componentContext;
        // If a wrapper already exists, its underlying context must be this activity, so attaching
        // again to a different activity fails here.
        Checks.checkState(contextWrapper == null || ComponentManager.contextOf(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ((DialogInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new ViewContextWrapper(inflater, this));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the reads in onCreateDialog, or a recreated dialog comes back with
        // null texts and cancelable false.
        outState.putString("title", this.title);
        outState.putString("message", this.message);
        outState.putString("okBtnLabel", this.okButtonLabel);
        outState.putBoolean("cancelableDialog", this.cancelable);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity == null) {
            Failures.illegalState("Activity cannot be null");
            return null;
        }
        // A saved bundle overrides whatever the constructor set.
        if (bundle != null) {
            this.title = bundle.getString("title");
            this.message = bundle.getString("message");
            this.okButtonLabel = bundle.getString("okBtnLabel");
            this.cancelable = bundle.getBoolean("cancelableDialog");
        }
        setCancelable(this.cancelable);
        AlertDialogBuilder builder = new AlertDialogBuilder(activity, R.style.MyDialog);
        View inflate = requireActivity().getLayoutInflater().inflate(R.layout.dialog_alert, null, false);
        // i always holds the id of the view being looked up, so a failure reports the first
        // missing one; e.g. if btn_ok is found but message_view is not, the error names
        // message_view.
        int i = R.id.btn_ok;
        MaterialButton button = (MaterialButton) ViewBinder.find(inflate, R.id.btn_ok);
        if (button != null) {
            i = R.id.message_view;
            TextView messageView = (TextView) ViewBinder.find(inflate, R.id.message_view);
            if (messageView != null) {
                i = R.id.title;
                TextView titleView = (TextView) ViewBinder.find(inflate, R.id.title);
                if (titleView != null) {
                    i = R.id.title_layout;
                    LinearLayout titleLayout = (LinearLayout) ViewBinder.find(inflate, R.id.title_layout);
                    if (titleLayout != null) {
                        FrameLayout rootLayout = (FrameLayout) inflate;
                        titleView.setText(this.title != null ? title : "");
                        String str = message;
                        messageView.setText(Html.fromHtml(str != null ? str : "", Html.FROM_HTML_MODE_LEGACY));
                        button.setText(Objects.toString(okButtonLabel, ""));
                        button.setOnClickListener(new ClickHandler2(this, 10));
                        ((DialogParams) builder.params).customView = rootLayout;
                        return builder.create();
                    }
                }
            }
        }
        // Reached only when some required view was not found.
        Failures.nullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context componentContext2 = super.getContext();
            componentContext = new ViewContextWrapper(componentContext2, this);
            this.disableGetContextFix = BundleFactory.needsContextFix(super.getContext());
        }
    }

}
