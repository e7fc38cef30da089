/*
 * Shows a confirmation dialog with a title, an HTML-formatted message and up to two buttons. The
 * labels and the cancelable flag are written to the saved state in onSaveInstanceState and read
 * back in onCreateDialog, so the dialog survives being recreated. Dependency injection runs
 * through a component manager that is created lazily under a lock. Both onAttach overloads and
 * getContext go through injectIfNeeded, which creates a context wrapper once. That wrapper is
 * handed out by getContext and is used to clone the layout inflater.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.button.MaterialButton;
import com.dormeno.subway.R;

public final class ConfirmDialogFragment extends DialogFragment implements GeneratedComponentOwner {
   /**
    * A null or empty label hides the matching button in onCreateDialog.
    */
   public String cancelBtnLabel;
   public String confirmBtnLabel;
   public String title;
   public String message;
   public boolean cancelableDialog;
   /**
    * Volatile so the double-checked creation in generatedComponent publishes the manager safely to
    * other threads.
    */
   public volatile ComponentManager componentManager;
   public ComponentContextWrapper contextWrapper;
   /**
    * Set from the base context when the wrapper is first made; it lets getContext return the
    * wrapper even while super.getContext() is null.
    */
   public boolean contextReady;
   public final Object componentLock;
   /**
    * Both onAttach overloads may run for one attach, and this flag makes the injection step happen
    * at most once.
    */
   public boolean injectionDone;

   public ConfirmDialogFragment() {
      this.contextReady = false;
      this.componentLock = new Object();
      this.injectionDone = false;
   }

   @Override
   public final ViewModelFactory getDefaultViewModelProviderFactory() {
      return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.injectIfNeeded();
      if (!this.injectionDone) {
         this.injectionDone = true;
         ((ConfirmDialogFragmentInjector)this.generatedComponent()).getClass();
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // Passes when no wrapper exists yet or the wrapper still belongs to this activity. A
      // fragment reattached to a different activity fails the check.
      boolean sameContext = this.contextWrapper == null || ComponentManager.findActivity(this.contextWrapper) == activity;
      StateChecks.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectIfNeeded();
      if (!this.injectionDone) {
         this.injectionDone = true;
         ((ConfirmDialogFragmentInjector)this.generatedComponent()).getClass();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater makes views inflated by this fragment see the component context
      // wrapper.
      return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
   }

   @Override
   public final Context getContext() {
      // Before attach, with no readiness recorded, this returns null and creates no wrapper.
      if (super.getContext() == null && !this.contextReady) {
         return null;
      }
      this.injectIfNeeded();
      return this.contextWrapper;
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      // These keys must match the ones read back in onCreateDialog.
      super.onSaveInstanceState(outState);
      outState.putString("title", this.title);
      outState.putString("message", this.message);
      outState.putString("cancelBtnLabel", this.cancelBtnLabel);
      outState.putString("confirmBtnLabel", this.confirmBtnLabel);
      outState.putBoolean("cancelableDialog", this.cancelableDialog);
   }

   @Override
   public final Dialog onCreateDialog(Bundle savedInstanceState) {
      FragmentActivity activity = this.getActivity();
      // Without an activity the problem is reported and no dialog is built.
      if (activity == null) {
         Logger2.reportMissingActivity("Activity cannot be null");
         return null;
      } else {
         // Restore the labels after the dialog was recreated
         if (savedInstanceState != null) {
            this.title = savedInstanceState.getString("title");
            this.message = savedInstanceState.getString("message");
            this.cancelBtnLabel = savedInstanceState.getString("cancelBtnLabel");
            this.confirmBtnLabel = savedInstanceState.getString("confirmBtnLabel");
            this.cancelableDialog = savedInstanceState.getBoolean("cancelableDialog");
         }

         // The four-argument constructor sets this to false, so such dialogs are not cancelable
         // unless the flag is changed.
         this.setCancelable(this.cancelableDialog);
         AlertDialogBuilder builder = new AlertDialogBuilder(activity, R.style.MyDialog);
         View view = this.requireActivity().getLayoutInflater().inflate(R.layout.dialog_confirm, null, false);
         // id always holds the view currently being looked up. If a lookup fails, the error names
         // that view; for example, a missing btn_confirm leaves id at R.id.btn_confirm.
         int id = R.id.btn_cancel;
         MaterialButton cancelButton = (MaterialButton)ViewBinderHelper.findChildViewById(view, R.id.btn_cancel);
         if (cancelButton != null) {
            id = R.id.btn_confirm;
            MaterialButton confirmButton = (MaterialButton)ViewBinderHelper.findChildViewById(view, R.id.btn_confirm);
            if (confirmButton != null) {
               id = R.id.message_view;
               TextView messageView = (TextView)ViewBinderHelper.findChildViewById(view, R.id.message_view);
               if (messageView != null) {
                  id = R.id.title;
                  TextView titleView = (TextView)ViewBinderHelper.findChildViewById(view, R.id.title);
                  if (titleView != null) {
                     id = R.id.title_layout;
                     if ((LinearLayout)ViewBinderHelper.findChildViewById(view, R.id.title_layout) != null) {
                        FrameLayout rootLayout = (FrameLayout)view;
                        // A null title is shown as empty text. The message is parsed as HTML with
                        // flag 0, so markup such as bold tags is rendered.
                        titleView.setText(this.title != null ? this.title : "");
                        Spanned spanned = Html.fromHtml(this.message != null ? this.message : "", 0);
                        messageView.setText(spanned);
                        // An empty string hides the button just as null does.
                        if (this.cancelBtnLabel != null && this.cancelBtnLabel.length() != 0) {
                           cancelButton.setText(this.cancelBtnLabel);
                        } else {
                           cancelButton.setVisibility(View.GONE);
                        }

                        if (this.confirmBtnLabel != null && this.confirmBtnLabel.length() != 0) {
                           confirmButton.setText(this.confirmBtnLabel);
                        } else {
                           confirmButton.setVisibility(View.GONE);
                        }

                        // Listener code 0 is used for the cancel button and code 1 for the confirm
                        // button.
                        cancelButton.setOnClickListener(new ConfirmDialogClickListener(this, 0));
                        confirmButton.setOnClickListener(new ConfirmDialogClickListener(this, 1));
                        ((AlertParams)builder.params).view = rootLayout;
                        return builder.create();
                     }
                  }
               }
            }
         }

         StringBuilder error = new StringBuilder("Missing required view with ID: ");
         error.append(view.getResources().getResourceName(id));
         Logger2.reportMissingView(error.toString());
         return null;
      }
   }

   /**
    * Creates the wrapper only once; later calls do nothing, so contextReady reflects the context
    * at first use.
    */
   public final void injectIfNeeded() {
      if (this.contextWrapper == null) {
         this.contextWrapper = new ComponentContextWrapper(super.getContext(), this);
         this.contextReady = BundleFactory.isReady(super.getContext());
      }

   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the lock is taken only while no manager exists, and the second
      // check inside it stops two threads from both creating one.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new ComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   /**
    * Chains to the no-argument constructor so the lock and flags are set up. A fragment recreated
    * by the system uses the no-argument constructor, which is why these values also travel through
    * the saved state.
    */
   public ConfirmDialogFragment(String title, String message, String cancelBtnLabel, String confirmBtnLabel) {
      this();
      this.cancelableDialog = false;
      this.title = title;
      this.message = message;
      this.cancelBtnLabel = cancelBtnLabel;
      this.confirmBtnLabel = confirmBtnLabel;
   }
}
