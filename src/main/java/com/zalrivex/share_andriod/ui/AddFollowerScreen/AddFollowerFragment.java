/*
 * Inflates the fragment_share_management_followers layout as this fragment's view and, once the
 * host activity has been created, obtains an AddFollowerViewModel scoped to the fragment.
 */
package com.zalrivex.share_andriod.ui.AddFollowerScreen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.zalrivex.share_andriod.R;

public class AddFollowerFragment extends Fragment {

    private AddFollowerViewModel mViewModel;

    public static AddFollowerFragment newInstance() {
        return new AddFollowerFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_share_management_followers, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProviders.of(this) scopes the ViewModel to this fragment, so the same instance
        // comes back after a configuration change until the fragment is finally destroyed.
        mViewModel = ViewModelProviders.of(this).get(AddFollowerViewModel.class);
    }

}
