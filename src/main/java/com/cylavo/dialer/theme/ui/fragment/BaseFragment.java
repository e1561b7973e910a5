package com.cylavo.dialer.theme.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Binds the ButterKnife fields when the view is created and clears them when it is destroyed.
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound here, once the view exists, so the fields are set before any subclass code after
        // super.onViewCreated uses them.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the fields keeps the fragment from holding the destroyed view while it sits in
        // the back stack.
        ButterKnife.unbind(this);
    }
}
