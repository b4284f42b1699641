// The shrinker's name for AndroidX Fragment: its lifecycle callbacks (r0 onCreateView, I0 onViewCreated …), getters and fields K (mCalled), M (mView), m_2 (mArguments).
package p.m.d;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

/**
 * K is only ever set to true and nothing here reads or resets it, while the real Fragment clears
 * mCalled before each lifecycle callback and throws SuperNotCalledException when an override
 * leaves it false.
 */
public class m extends Fragment {

    /** mCalled: the overrides set it where the shrunk code dropped the super call. */
    public boolean K;

    /** mView: the view made by r0, from onViewCreated until onDestroyView. */
    public View M;

    /** mArguments: the arguments given with setArguments. */
    public Bundle m_2;

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        m_2 = args;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return r0(inflater, container, savedInstanceState);
    }

    public View r0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // M is filled only when onViewCreated runs, whereas the real Fragment stores mView as soon
        // as onCreateView returns, so code run from r0 sees M as null here.
        M = view;
        I0(view, savedInstanceState);
    }

    public void I0(View view, Bundle savedInstanceState) {
        K = true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        l0(context);
    }

    public void l0(Context context) {
        K = true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        i0(savedInstanceState);
    }

    public void i0(Bundle savedInstanceState) {
        K = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        G0();
    }

    public void G0() {
        K = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        E0();
    }

    public void E0() {
        K = true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        F0(outState);
    }

    public void F0(Bundle outState) {
    }

    @Override
    public void onPause() {
        super.onPause();
        A0();
    }

    public void A0() {
        K = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        H0();
    }

    public void H0() {
        K = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        t0();
        M = null;
    }

    public void t0() {
        K = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        s0();
    }

    public void s0() {
        K = true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        u0();
    }

    public void u0() {
        K = true;
    }

    public final FragmentActivity F() {
        return getActivity();
    }

    public final Context I() {
        return getContext();
    }

    public final FragmentActivity Q0() {
        return requireActivity();
    }

    public final Context R0() {
        return requireContext();
    }

    public final FragmentManager H() {
        return getChildFragmentManager();
    }

    public final String a0(int resId) {
        return getString(resId);
    }

    public final LifecycleOwner b0() {
        return getViewLifecycleOwner();
    }

    public final void e1(Intent intent) {
        startActivity(intent);
    }

    public final ViewModelStore E() {
        return getViewModelStore();
    }

    public final ViewModelProvider.Factory z() {
        return getDefaultViewModelProviderFactory();
    }
}
