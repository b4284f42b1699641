/*
 * Plays an explainer video bundled in the app's raw resources, with a button that closes the
 * screen. onCreateView inflates the layout and caches the VideoView and the close button.
 * onViewCreated wires the button to pop the navigation back stack through BackButtonListener, then
 * points the video at the bundled resource and starts it. onCreateView must run first, since a
 * null field in onViewCreated throws UninitializedPropertyAccessException.
 */
package ai.supersub.training.app.ui.fragments.trackyourprogress;

import ai.supersub.training.app.R;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class TrackSlidersFragment extends Fragment {
    public VideoView sliderVideo;
    public ImageButton closeButton;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_track_sliders, container, false);
        View findViewById = view.findViewById(R.id.imageViewslider);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.imageViewslider)");
        this.sliderVideo = (VideoView) findViewById;
        View findViewById2 = view.findViewById(R.id.sliderbackbutton);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.sliderbackbutton)");
        this.closeButton = (ImageButton) findViewById2;
        return view;
    }

    /**
     * Adds nothing to the base onStart.
     */
    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ImageButton imageButton = this.closeButton;
        if (imageButton != null) {
            // The listener gets the fragment's root view, from which it looks up the navigation
            // controller when clicked.
            imageButton.setOnClickListener(new BackButtonListener(view));
            VideoView videoView = this.sliderVideo;
            if (videoView != null) {
                StringBuilder sb = new StringBuilder();
                sb.append("android.resource://");
                Activity activity = getActivity();
                sb.append(activity != null ? activity.getPackageName() : null);
                sb.append("/");
                sb.append(R.raw.typ_explainer);
                videoView.setVideoURI(Uri.parse(sb.toString()));
                VideoView videoView2 = this.sliderVideo;
                if (videoView2 != null) {
                    // Playback starts as soon as the URI is set, without waiting for any user
                    // action.
                    videoView2.start();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("imSlider");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("imSlider");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("close");
            throw null;
        }
    }
}
