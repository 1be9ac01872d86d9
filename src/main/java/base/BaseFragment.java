/*
 * Makes the fragment lifecycle callbacks final and forwards each to an overridable method with a
 * short name, so subclasses hook in through v0, z0, U0 and p0. The default of each forwarded
 * method calls the matching DaggerFragment or Fragment callback, so an override must call its
 * super method to keep that step. The remaining methods wrap the fragment accessors one to one.
 */
package base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import dagger.android.support.DaggerFragment;

/**
 * Base of the injected fragments. The fragment callbacks and accessors go by the short names the
 * fragments use: v0 onCreate, z0 onCreateView, U0 onViewCreated, p0 onActivityCreated.
 */
public abstract class BaseFragment extends DaggerFragment {

    /**
     * Final, so a subclass cannot override onCreate directly and must override v0 to hook in.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        v0(savedInstanceState);
    }

    /**
     * This default runs DaggerFragment.onCreate; an override that skips super.v0 also skips the
     * framework's own onCreate work.
     */
    public void v0(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return z0(inflater, container, savedInstanceState);
    }

    /**
     * Returns Fragment's own result unless overridden; subclasses that show a view supply it here.
     */
    public View z0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        U0(view, savedInstanceState);
    }

    public void U0(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        p0(savedInstanceState);
    }

    public void p0(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * getActivity returns null while the fragment is detached; v1 and w1 throw in that state
     * instead.
     */
    public FragmentActivity n() {
        return getActivity();
    }

    public Bundle u() {
        return getArguments();
    }

    public void C1(Bundle args) {
        setArguments(args);
    }

    public String Z(int resId) {
        return getString(resId);
    }

    public FragmentActivity v1() {
        return requireActivity();
    }

    public Context w1() {
        return requireContext();
    }

    public Context w() {
        return getContext();
    }

    /**
     * Valid only while the fragment has a view; getViewLifecycleOwner throws outside that span.
     */
    public LifecycleOwner c0() {
        return getViewLifecycleOwner();
    }
}
