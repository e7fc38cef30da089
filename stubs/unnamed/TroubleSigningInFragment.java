package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for FirebaseUI's "trouble signing in" fragment (FirebaseUI internals, not served here):
 * an empty fragment, made only by ConfirmClickListener 4, which nothing reaches.
 */
public class TroubleSigningInFragment extends Fragment {
}
