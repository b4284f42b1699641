/*
 * Drives the notes screen from a LiveData Boolean loading flag. True shows the progress image and
 * hides the list container and the bottom bar. False only hides the progress image, which leaves
 * NotesLoadObserver to show the container and bar when a response arrives.
 */
package app.notes.nav;

import ai.supersub.training.app.ui.fragments.notes.NotesFragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressObserver<T> implements Observer {
    public final NotesFragment fragment;

    public ProgressObserver(NotesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        Boolean it = (Boolean)o;
        ImageView progressBar = this.fragment.progressBar;
        if (progressBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
        }

        // A null flag fails this Kotlin check before the value is unboxed below.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        progressBar.setVisibility(it ? View.VISIBLE : View.GONE);
        // Nothing is made visible on false, so the content stays hidden after a load that never
        // delivers a response.
        if (it) {
            ViewGroup container = this.fragment.llContainer;
            if (container == null) {
                Intrinsics.throwUninitializedPropertyAccessException("llContainer");
            }

            container.setVisibility(View.GONE);
            ViewGroup bottom = this.fragment.llBottom;
            if (bottom == null) {
                Intrinsics.throwUninitializedPropertyAccessException("llBottom");
            }

            bottom.setVisibility(View.GONE);
        }

    }
}
