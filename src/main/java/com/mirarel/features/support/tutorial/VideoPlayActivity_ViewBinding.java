/*
 * Connects VideoPlayActivity's videoView field to the R.id.video_player view and later disconnects
 * it. The one-argument constructor searches the activity's window decor view, and unbind nulls
 * both the field and the held activity.
 */
package com.mirarel.features.support.tutorial;

import android.view.View;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirarel.R;

public final class VideoPlayActivity_ViewBinding implements Unbinder {
    private VideoPlayActivity target;

    public VideoPlayActivity_ViewBinding(VideoPlayActivity videoPlayActivity) {
        this(videoPlayActivity, videoPlayActivity.getWindow().getDecorView());
    }

    public VideoPlayActivity_ViewBinding(VideoPlayActivity videoPlayActivity, View view) {
        this.target = videoPlayActivity;
        // Throws if the id is missing from the layout or the view found is not a VideoView.
        videoPlayActivity.videoView = (VideoView) Utils.findRequiredViewAsType(view, R.id.video_player, "field 'videoView'", VideoView.class);
    }

    @Override
    public void unbind() {
        VideoPlayActivity videoPlayActivity = this.target;
        if (videoPlayActivity != null) {
            this.target = null;
            videoPlayActivity.videoView = null;
            return;
        }
        // A second unbind fails, because the first one has already cleared target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
