/*
 * Shows a tutorial video from the app's own resources in a VideoView with playback controls, and
 * on each resume shows any pending in-app alert stored in preferences. onCreate must run its steps
 * in order: injection first, then the layout, then ButterKnife binding, which fills videoView
 * before playback is set up. onPause and onResume then work on the same videoView and
 * mirarelPreferences fields, and reading either field while it is still null throws an
 * uninitialized-property exception.
 */
package com.mirarel.features.support.tutorial;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.d.a.n;
import com.mirarel.R;
import com.mirarel.data.a.a_2;
import com.mirarel.j;
import com.mirarel.utils.a.b_2;

import kotlin.jvm.internal.Intrinsics;

public final class VideoPlayActivity extends AppCompatActivity {
    /**
     * Filled by VideoPlayActivity_ViewBinding when ButterKnife.bind runs in onCreate, and set back
     * to null by its unbind.
     */
    @BindView(R.id.video_player)
    public VideoView videoView;
    /**
     * Nothing in this class assigns it except setMirarelPreferences, so it must be set before
     * onResume reads it, or onResume throws.
     */
    public a_2 mirarelPreferences;

    /**
     * Throws instead of returning null when binding has not run yet or the view has been unbound.
     */
    public final VideoView getVideoView() {
        VideoView videoView2 = this.videoView;
        if (videoView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoView");
        }
        return videoView2;
    }

    public final void setVideoView(VideoView videoView2) {
        // A null argument is rejected here, so this setter can never put the field back to null.
        Intrinsics.checkParameterIsNotNull(videoView2, "<set-?>");
        this.videoView = videoView2;
    }

    public final a_2 getMirarelPreferences() {
        a_2 preferences = this.mirarelPreferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mirarelPreferences");
        }
        return preferences;
    }

    public final void setMirarelPreferences(a_2 preferences) {
        Intrinsics.checkParameterIsNotNull(preferences, "<set-?>");
        this.mirarelPreferences = preferences;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Injection runs before any view work and before the first onResume, which reads
        // mirarelPreferences.
        dagger.android.AndroidInjection.inject((Activity) this);
        setTitle((CharSequence) getString(R.string.video_tutorial));
        setContentView((int) R.layout.activity_video);
        // Must follow setContentView, because the binding looks up R.id.video_player in the
        // window's view tree and throws if it is absent.
        ButterKnife.bind((Activity) this);
        com.d.a.a_2.with((Context) this).screen(getString(R.string.video_tutorial), new n());
        // Bundled tutorial video from the app's raw resources
        Uri uri = Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131689476");
        // The controller is anchored to the video view so its controls appear over it, then
        // attached so taps on the video show them.
        MediaController mediaController = new MediaController((Context) this);
        VideoView videoView2 = this.videoView;
        if (videoView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoView");
        }
        mediaController.setAnchorView(videoView2);
        VideoView videoView3 = this.videoView;
        if (videoView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoView");
        }
        videoView3.setMediaController(mediaController);
        VideoView videoView4 = this.videoView;
        if (videoView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoView");
        }
        videoView4.setVideoURI(uri);
        VideoView videoView5 = this.videoView;
        if (videoView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoView");
        }
        videoView5.requestFocus();
        VideoView videoView6 = this.videoView;
        if (videoView6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoView");
        }
        // start() may be called before the video is prepared; VideoView keeps the request and
        // begins playing once preparation finishes.
        videoView6.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        a_2 preferences = this.mirarelPreferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mirarelPreferences");
        }
        // A missing key yields the default "", so both an absent key and an empty value count as
        // no alert.
        String inAppAlert = preferences.readPreference("in_app_alert", "");
        if (inAppAlert != null && inAppAlert.length() > 0) {
            b_2.INSTANCE.showAlertFromPushNotification((Activity) this, new j(inAppAlert));
            a_2 preferencesToClear = this.mirarelPreferences;
            if (preferencesToClear == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mirarelPreferences");
            }
            // The key is cleared only after the alert is shown, so the same alert is not shown
            // again on a later resume.
            preferencesToClear.clearPreferenceKey("in_app_alert");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        VideoView videoView2 = this.videoView;
        if (videoView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoView");
        }
        // Pauses playback whenever the activity leaves the foreground.
        videoView2.pause();
    }
}
