// Facade for com.google.android.material.bottomsheet.BottomSheetDialogFragment under the name the
// first commit's sheets extend: the real lifecycle calls hand on to the hooks they override (U
// onCreate, V onCreateView, g0 onViewCreated, e0 onStart), each hook's own body is the real super
// call, and the accessors hand on to the real Fragment / DialogFragment members.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

public class c_2 extends BottomSheetDialogFragment {
    /** getArguments(), kept up to date by setArguments and onCreate. */
    public Bundle z;
    /** mCalled: a hook that sets it stands for the (trivial) super call. */
    public boolean X;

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

    public final FragmentManager E() {
        return getChildFragmentManager();
    }

    public final LayoutInflater G() {
        return getLayoutInflater();
    }

    public final android.content.res.Resources J() {
        return getResources();
    }

    public final LifecycleOwner L() {
        return getViewLifecycleOwner();
    }

    public final FragmentActivity j0() {
        return requireActivity();
    }

    public final Context l0() {
        return requireContext();
    }

    public final void r0(android.content.Intent intent) {
        startActivity(intent);
    }

    public final void p0(Bundle args) {
        setArguments(args);
    }

    public final void s0() {
        dismiss();
    }

    public final void x0(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
