/*
 * Shows the account screen for a user who is not signed in, offering sign-in and join actions.
 * onCreateView inflates the layout, binds joinUs and signInButton, then runs injection.
 * onViewCreated attaches the presenter and records a screen event; onDestroyView detaches it. The
 * click streams from onJoinClicked and onLoginClicked, together with showJoinScreen and
 * showLoginScreen, form this class's side of AccountLoggedOutPresenter.View.
 */
package com.mirarel.features.account.logged_out;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.d.a.Analytics;
import com.d.a.Properties;
import com.mirarel.R;
import com.mirarel.features.sign_join.join_in.JoinActivity;
import com.mirarel.features.sign_join.sign_in.LoginActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

import dagger.android.support.AndroidSupportInjection;

import com.jakewharton.rxbinding3.view.RxView;

public final class AccountLoggedOutFragment
  extends Fragment
  implements AccountLoggedOutPresenter.View
{
  @BindView(R.id.account_logged_out_join_us)
  public TextView joinUs;
  /**
   * Must be non-null by the time onViewCreated runs, otherwise that method throws
   * UninitializedPropertyAccessException naming "presenter".
   */
  public AccountLoggedOutPresenter presenter;
  
  @BindView(R.id.sign_in_button)
  public Button signInButton;
  
  public void onDestroyView()
  {
    // Detach pairs with the attach in onViewCreated; if the presenter was never set, this throws
    // instead of detaching.
    super.onDestroyView();
    AccountLoggedOutPresenter accountLoggedOutPresenter = presenter;
    if (accountLoggedOutPresenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
    }
    accountLoggedOutPresenter.detach();
  }
  
  /**
   * The getters throw UninitializedPropertyAccessException rather than return null, for example
   * when called before ButterKnife.bind has filled the field.
   */
  public final TextView getJoinUs()
  {
    TextView textView = joinUs;
    if (textView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("joinUs");
    }
    return textView;
  }
  
  public final AccountLoggedOutPresenter getPresenter()
  {
    AccountLoggedOutPresenter accountLoggedOutPresenter = presenter;
    if (accountLoggedOutPresenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
    }
    return accountLoggedOutPresenter;
  }
  
  public final Button getSignInButton()
  {
    Button button = signInButton;
    if (button == null) {
      Intrinsics.throwUninitializedPropertyAccessException("signInButton");
    }
    return button;
  }
  
  /**
   * Each call builds a new Observable that emits one Unit per click on the joinUs view current at
   * call time.
   */
  public Observable<Unit> onJoinClicked()
  {
    TextView textView = joinUs;
    if (textView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("joinUs");
    }
    return RxView.clicks(textView);
  }
  
  /**
   * Same as onJoinClicked, but for signInButton; it throws if bind has not yet run.
   */
  public Observable<Unit> onLoginClicked()
  {
    Button button = signInButton;
    if (button == null) {
      Intrinsics.throwUninitializedPropertyAccessException("signInButton");
    }
    return RxView.clicks(button);
  }
  
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    Intrinsics.checkParameterIsNotNull(paramLayoutInflater, "inflater");
    View view = paramLayoutInflater.inflate(R.layout.fragment_account_summary_logged_out, paramViewGroup, false);
    // Fills joinUs and signInButton from the inflated view; it must precede any use of the click
    // streams.
    ButterKnife.bind(this, view);
    // Injection runs here, before onViewCreated, because onViewCreated reads presenter
    // immediately.
    AndroidSupportInjection.inject((Fragment)this);
    return view;
  }
  
  public void onViewCreated(View paramView, Bundle paramBundle)
  {
    Intrinsics.checkParameterIsNotNull(paramView, "view");
    super.onViewCreated(paramView, paramBundle);
    AccountLoggedOutPresenter accountLoggedOutPresenter = presenter;
    if (accountLoggedOutPresenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
    }
    accountLoggedOutPresenter.attach(this);
    Properties properties = new Properties();
    // The screen event uses the hosting activity as context and sends an empty Properties object.
    Analytics.with((Context)getActivity()).screen(getString(R.string.segment_account_logged_out), properties);
  }
  
  /**
   * Setters reject null through checkParameterIsNotNull, which keeps the getters' non-null result.
   */
  public final void setJoinUs(TextView paramTextView)
  {
    Intrinsics.checkParameterIsNotNull(paramTextView, "<set-?>");
    joinUs = paramTextView;
  }
  
  public final void setPresenter(AccountLoggedOutPresenter paramAccountLoggedOutPresenter)
  {
    Intrinsics.checkParameterIsNotNull(paramAccountLoggedOutPresenter, "<set-?>");
    presenter = paramAccountLoggedOutPresenter;
  }
  
  public final void setSignInButton(Button paramButton)
  {
    Intrinsics.checkParameterIsNotNull(paramButton, "<set-?>");
    signInButton = paramButton;
  }
  
  public void showJoinScreen()
  {
    // Uses an explicit intent with no extras or flags, started from the hosting activity.
    startActivity(new Intent((Context)getActivity(), JoinActivity.class));
  }
  
  public void showLoginScreen()
  {
    startActivity(new Intent((Context)getActivity(), LoginActivity.class));
  }
}
