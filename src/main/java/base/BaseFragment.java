package base;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import dagger.android.support.DaggerAppCompatDialogFragment;

/**
 * An injected dialog fragment: DaggerAppCompatDialogFragment injects it in onAttach.
 */
public abstract class BaseFragment extends DaggerAppCompatDialogFragment {

    /**
     * The activity this fragment is attached to, or null when it is not attached.
     */
    @Nullable
    public final FragmentActivity getLifecycleActivity() {
        return getActivity();
    }
}
