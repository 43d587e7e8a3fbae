/*
 * Shows the first screen of the sign-in/join flow, with a join button and a login button, and
 * gives their click streams to an injected presenter. The presenter then calls back showJoinScreen
 * or showLoginScreen. onCreateView injects the presenter, binds the views and only then attaches
 * the presenter, so both button fields are set before the presenter asks for click observables.
 * onDestroyView detaches it. If the host activity's intent carries EntryActivity.TRANSIENT, the
 * next screen is started for a result, that result is copied to the host, and the host finishes;
 * otherwise the next screen simply opens on top.
 */
package com.mirarel.features.sign_join.entry;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import dagger.android.support.AndroidSupportInjection;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding3.view.RxView;
import com.d.a.Analytics;
import com.d.a.Properties;
import com.mirarel.R;
import com.mirarel.features.sign_join.join_in.JoinActivity;
import com.mirarel.features.sign_join.sign_in.LoginActivity;

import kotlin.Unit;

import io.reactivex.Observable;

import javax.inject.Inject;

public final class EntryFragment extends Fragment implements EntryPresenterProtocol.EntryViewProtocol {

    public static final Companion Companion = new Companion();

    /**
     * Join and login launches share this request code, so onActivityResult treats every returning
     * result the same way.
     */
    private static int REQUEST_CODE_ENTRY = 101;

    @BindView(R.id.join_button)
    public Button mJoinButton;

    @BindView(R.id.login_button)
    public Button mLoginButton;

    @Inject
    public EntryPresenterProtocol presenter;

    public final EntryPresenterProtocol getPresenter() {
        return presenter;
    }

    public final void setPresenter(EntryPresenterProtocol presenter) {
        this.presenter = presenter;
    }

    public final Button getMJoinButton() {
        return mJoinButton;
    }

    public final void setMJoinButton(Button mJoinButton) {
        this.mJoinButton = mJoinButton;
    }

    public final Button getMLoginButton() {
        return mLoginButton;
    }

    public final void setMLoginButton(Button mLoginButton) {
        this.mLoginButton = mLoginButton;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_entry, container, false);

        // Injection has to come before presenter.attach below, because presenter stays null until
        // this call fills it.
        AndroidSupportInjection.inject(this);
        // Binding sets mJoinButton and mLoginButton, which onJoinClicked and onLoginClicked read
        // when the presenter subscribes.
        ButterKnife.bind(this, view);

        presenter.attach(this);

        // Analytic to show the user just started the sign-in/join flow
        Properties propbundle = new Properties();
        Analytics.with(getActivity()).screen(getString(R.string.segment_joinus_signin_label), propbundle);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching here stops the presenter from driving buttons whose view has been destroyed.
        presenter.detach();
    }

    @Override
    public Observable<Unit> onJoinClicked() {
        // Each call wraps the same button in a new observable that emits Unit once per click.
        return RxView.clicks(mJoinButton);
    }

    @Override
    public Observable<Unit> onLoginClicked() {
        return RxView.clicks(mLoginButton);
    }

    @Override
    public void showJoinScreen() {
        Intent intent = new Intent(getActivity(), JoinActivity.class);
        FragmentActivity activity = getActivity();
        // TRANSIENT is forwarded so the next screen can show a close icon. For example, a host
        // launched with the extra starts JoinActivity for result 101; without the extra,
        // JoinActivity opens with a plain startActivity.
        if (activity != null && activity.getIntent() != null
                && activity.getIntent().hasExtra(EntryActivity.TRANSIENT)) {
            intent.putExtra(EntryActivity.TRANSIENT, true);
            startActivityForResult(intent, REQUEST_CODE_ENTRY);
        } else
            startActivity(intent);
    }

    @Override
    public void showLoginScreen() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        FragmentActivity activity = getActivity();
        if (activity != null && activity.getIntent() != null
                && activity.getIntent().hasExtra(EntryActivity.TRANSIENT)) {
            intent.putExtra(EntryActivity.TRANSIENT, true);
            startActivityForResult(intent, REQUEST_CODE_ENTRY);
        } else
            startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code from join or login goes straight to whoever started the host activity,
        // and then the host closes so the entry screen does not stay behind. getActivity() is
        // checked because it is null when the fragment is detached.
        if (getActivity() != null)
            getActivity().setResult(resultCode);
        if (getActivity() != null)
            getActivity().finish();
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Read access to the request code shared by both launches.
         */
        public final int getREQUEST_CODE_ENTRY() {
            return EntryFragment.REQUEST_CODE_ENTRY;
        }
    }

}
