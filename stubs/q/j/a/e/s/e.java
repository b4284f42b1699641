// Thin class under the shrinker's name for Material's BottomSheetDialogFragment: the real lifecycle callbacks hand on to the short names its subclasses override, and the short-named members they call hand on to the real ones.
package q.j.a.e.s;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class e extends BottomSheetDialogFragment {
    /** The fragment's arguments (mArguments), read in o0. */
    public Bundle m_2;
    /** Set by the short-named callbacks that do not call their super (mCalled); the real callback is always called here. */
    public boolean K;

    /** onCreate */
    public void o0(Bundle savedInstanceState) {
    }

    /** onCreateView */
    public View r0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onDestroy */
    public void s0() {
    }

    /** onDestroyView */
    public void t0() {
    }

    /** onPause */
    public void A0() {
    }

    /** onStop */
    public void H0() {
    }

    /** onViewCreated */
    public void I0(View view, Bundle savedInstanceState) {
    }

    /** getActivity */
    public final FragmentActivity F() {
        return getActivity();
    }

    /** requireContext */
    public final Context R0() {
        return requireContext();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are copied only here, so m_2 is null before onCreate and misses a later
        // setArguments, unlike the fragment's own mArguments.
        m_2 = getArguments();
        o0(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return r0(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        I0(view, savedInstanceState);
    }

    @Override
    public void onPause() {
        A0();
        super.onPause();
    }

    @Override
    public void onStop() {
        H0();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        t0();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        s0();
        super.onDestroy();
    }
}
