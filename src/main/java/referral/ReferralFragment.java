/*
 * Fragment that creates a ReferralClient in onCreate, starts a referral on every resume and
 * forwards activity results to that client.
 */
package referral;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class ReferralFragment extends Fragment {
    public static final String TAG = "ReferralFragment";
    private ReferralClient referralClient;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        referralClient.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The client is built here so that it already exists when onResume calls startReferral.
        referralClient = new ReferralClient(this);
    }

    @Override
    public void onResume(){
        super.onResume();
        referralClient.startReferral();
    }
}
