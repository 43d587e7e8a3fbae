package base;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import dagger.android.support.DaggerFragment;

/**
 * An injected fragment: DaggerFragment injects it in onAttach.
 */
public abstract class BaseFragment2 extends DaggerFragment {

    /**
     * The activity this fragment is attached to, or null when it is not attached.
     */
    @Nullable
    public final FragmentActivity getLifecycleActivity() {
        return getActivity();
    }
}
