/*
 * Fragment that asks for an email address and submits it through an EmailLinkViewModel. initViews
 * finds the sign-in button, progress bar, email field and its layout, registers this fragment as
 * their click listener and builds an EmailValidator on the layout. onActivityCreated then fetches
 * the view model from this fragment's own store, initializes it with the helper's flow params and
 * observes its result. A sign-in click validates the typed text, posts a loading state and calls
 * submitEmail. showProgress, hideProgress and onClick use fields that only initViews assigns, so
 * it must run first.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.firebase.ui.auth.ui.email.EmailLinkErrorRecoveryActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.dormeno.subway.R;

public class CheckEmailFragment extends BaseFragment implements View.OnClickListener {
    public Button signInButton;
    public EmailLinkViewModel viewModel;
    public ProgressBar progressBar;
    public EditText emailEditText;
    public TextInputLayout emailLayout;
    public EmailValidator validator;
    /**
     * Assigned only when the host activity is an EmailLinkErrorRecoveryActivity; with any other
     * host it stays null.
     */
    public EmailLinkErrorRecoveryActivity activity;

    @Override
    public final void showProgress(int n) {
        signInButton.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideProgress() {
        signInButton.setEnabled(true);
        // INVISIBLE rather than GONE keeps the bar's space in the layout, so the views around it
        // do not shift.
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        androidx.fragment.app.t activity2 = getActivity();
        // Only an EmailLinkErrorRecoveryActivity host goes on to view model setup; any other host
        // skips it and reaches the x6.j call at the end.
        if (activity2 instanceof EmailLinkErrorRecoveryActivity) {
            this.activity = (EmailLinkErrorRecoveryActivity) activity2;
            t94 viewModelStore = this.getViewModelStore();
            ViewModelFactory viewModelFactory = this.getDefaultViewModelProviderFactory();
            ViewModelCreationExtras creationExtras = this.getDefaultViewModelCreationExtras();
            RouteInfoBinding provider = new RouteInfoBinding(viewModelStore, viewModelFactory, creationExtras);
            KClassTypeName entry = d43.a(EmailLinkViewModel.class);
            String string2 = entry.getQualifiedName();
            // A local or anonymous class has no qualified name. That null case skips setup and
            // goes to the x6.e call instead.
            if (string2 != null) {
                // The key joins the default-key prefix with the class's qualified name, so lookups
                // for the same class in the same store use the same key.
                this.viewModel = (EmailLinkViewModel)provider.getViewModel(entry, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + string2);
                this.viewModel.init(this.helper.getFlowParams());
                // Binding the observer to getViewLifecycleOwner ties it to the lifecycle of the
                // fragment's view rather than the fragment itself.
                this.viewModel.result.observe(this.getViewLifecycleOwner(), new ResultObserver(this, this, 4));
                return;
            }
            x6.e("Local and anonymous classes can not be ViewModels");
            return;
        }
        x6.j("Activity must implement EmailLinkPromptEmailListener");
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.button_sign_in) {
            String string2 = this.emailEditText.getText().toString();
            // Text rejected by validate returns before any state change, so nothing is submitted.
            if (!this.validator.validate(string2)) return;
            // Loading is posted before submitEmail, so the loading state is set before the
            // submission starts.
            this.viewModel.setResult(LoadState.loading());
            this.viewModel.submitEmail(string2, null);
            return;
        }
        // Tapping the field or its layout clears the error that is shown, so the user can retype.
        if (id == R.id.email_layout || id == R.id.email) {
            this.emailLayout.setError(null);
        }
    }

    @Override
    public final View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.fui_check_email_layout, viewGroup, false);
    }

    @Override
    public final void initViews(Bundle bundle, View view) {
        // Every view field is assigned here, and onClick and the progress methods rely on these
        // being non-null.
        this.signInButton = view.findViewById(R.id.button_sign_in);
        Button signUpButton = view.findViewById(R.id.button_sign_up);
        this.progressBar = view.findViewById(R.id.top_progress_bar);
        this.signInButton.setOnClickListener((View.OnClickListener)this);
        this.emailLayout = view.findViewById(R.id.email_layout);
        this.emailEditText = view.findViewById(R.id.email);
        this.validator = new EmailValidator(this.emailLayout);
        this.emailLayout.setOnClickListener((View.OnClickListener)this);
        this.emailEditText.setOnClickListener((View.OnClickListener)this);
        this.getActivity().setTitle(R.string.fui_email_link_confirm_email_header);
        TextView textView = view.findViewById(R.id.email_footer_tos_and_pp_text);
        vo1.F(this.requireContext(), this.helper.getFlowParams(), textView);
    }
}
