// Facade for androidx.fragment.app.Fragment under the name the first commit's fragments extend: the
// real lifecycle calls hand on to the hooks they override (U onCreate, V onCreateView, g0
// onViewCreated, e0 onStart, c0 onResume, b0 onPause, q0 setMenuVisibility), each hook's own body
// is the real super call, and the accessors hand on to the real members. R8 inlined Fragment's
// trivial onStart/onResume/onPause into `X = true` (mCalled), so those hooks setting X stand for
// the super call.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

public class o_2 extends Fragment {
    /** getArguments(), kept up to date by setArguments and onCreate. */
    public Bundle z;
    /** mCalled: a hook that sets it stands for the (trivial) super call. */
    public boolean X;
    /** mLifecycleRegistry: getLifecycle(), set by Fragment's constructor. */
    public final androidx.lifecycle.Lifecycle i0 = getLifecycle();

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        z = args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        z = getArguments();
        U(savedInstanceState);
    }

    public void U(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return V(inflater, container, savedInstanceState);
    }

    public View V(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        g0(view);
    }

    public void g0(View view) {
    }

    @Override
    public void onStart() {
        X = false;
        e0();
        if (X) super.onStart();
    }

    public void e0() {
        super.onStart();
    }

    @Override
    public void onResume() {
        X = false;
        c0();
        if (X) super.onResume();
    }

    public void c0() {
        super.onResume();
    }

    @Override
    public void onPause() {
        X = false;
        b0();
        if (X) super.onPause();
    }

    public void b0() {
        super.onPause();
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        q0(menuVisible);
    }

    public void q0(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
    }

    public final FragmentActivity C() {
        return getActivity();
    }

    public final FragmentManager E() {
        return getChildFragmentManager();
    }

    public final LayoutInflater G() {
        return getLayoutInflater();
    }

    public final Resources J() {
        return getResources();
    }

    public final LifecycleOwner L() {
        return getViewLifecycleOwner();
    }

    public final boolean O() {
        return isAdded();
    }

    public final FragmentActivity j0() {
        return requireActivity();
    }

    public final Bundle k0() {
        return requireArguments();
    }

    public final Context l0() {
        return requireContext();
    }

    public final void p0(Bundle args) {
        setArguments(args);
    }

    public final void r0(Intent intent) {
        startActivity(intent);
    }
}
