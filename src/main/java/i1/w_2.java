package i1;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * A fragment whose lifecycle callbacks go by short names: A and z attach, D creates the view, H
 * gives the layout inflater, C and I handle the options menu, M starts, K resumes, J pauses and N
 * stops; n is the context. Subclasses set Z when they ran their part, and X when they have a
 * menu. O.z is the hosting activity and N (the field) the fragment manager, both set on attach;
 * l0_3 is the lifecycle of the current view.
 */
public class w_2 extends base.BaseFragment {

    /** The hosting activity, as z. */
    public static final class Host {
        public final FragmentActivity z;

        public Host(FragmentActivity activity) {
            this.z = activity;
        }
    }

    public boolean Z;
    public boolean X;
    public Host O;
    public r0_2 N;
    public h1_2 l0_3;

    // ---- the short-named callbacks; their defaults do what the plain fragment does ----

    /** Attached to a context; hands on to z with the hosting activity. */
    public void A(Context context) {
        Z = true;
        Activity activity = getActivity();
        if (activity != null) {
            Z = false;
            z(activity);
        }
    }

    /** Attached to an activity. */
    public void z(Activity activity) {
        Z = true;
    }

    /** The fragment's view; none by default. */
    public View D(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public LayoutInflater H(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    public void C(Menu menu, MenuInflater inflater) {
    }

    public boolean I(MenuItem item) {
        return false;
    }

    public void M() {
        Z = true;
    }

    public void K() {
        Z = true;
    }

    public void J() {
        Z = true;
    }

    public void N() {
        Z = true;
    }

    /** The context the fragment is attached to, or null. */
    public Context n() {
        return super.getContext();
    }

    /** Whether the fragment is added to its activity. */
    public final boolean u() {
        return isAdded();
    }

    /** Whether the fragment is hidden. */
    public final boolean v() {
        return isHidden();
    }

    // ---- the platform callbacks, handed on ----

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Activity activity = getActivity();
        O = activity instanceof FragmentActivity ? new Host((FragmentActivity) activity) : null;
        FragmentManager manager = getFragmentManager();
        N = manager != null ? new r0_2(manager) : null;
        A(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view's lifecycle owner exists while the view is being created, so D can use it.
        l0_3 = new h1_2(getViewLifecycleOwner());
        View view = D(inflater, container);
        if (X) {
            setHasOptionsMenu(true);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        l0_3 = null;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return H(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        C(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return I(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        M();
    }

    @Override
    public void onResume() {
        super.onResume();
        K();
    }

    @Override
    public void onPause() {
        J();
        super.onPause();
    }

    @Override
    public void onStop() {
        N();
        super.onStop();
    }

    @Override
    public Context getContext() {
        return n();
    }

    /** Starts the activity the intent names, from this fragment. */
    public void Y(android.content.Intent intent) {
        startActivity(intent);
    }

    /** The context this fragment is attached to; throws IllegalStateException when it is not attached. */
    public android.content.Context S() {
        return requireContext();
    }
}
