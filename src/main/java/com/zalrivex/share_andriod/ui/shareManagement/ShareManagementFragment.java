/*
 * Shows the share management screen. onCreateView gets a fragment-scoped ShareManagementViewModel
 * and inflates fragment_share_management. onViewCreated then makes the view_followers text
 * navigate to the add-follower destination when tapped.
 */
package com.zalrivex.share_andriod.ui.shareManagement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.textview.MaterialTextView;
import com.zalrivex.share_andriod.R;

public class ShareManagementFragment extends Fragment {

    private ShareManagementViewModel shareManagementViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // ViewModelProviders.of(this) ties the instance to this fragment, so the same one is
        // returned after a configuration change.
        shareManagementViewModel =
                ViewModelProviders.of(this).get(ShareManagementViewModel.class);
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_share_management, container, false);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final NavController navController = Navigation.findNavController(view);

        MaterialTextView mtv_view_followers = view.findViewById(R.id.view_followers);

        mtv_view_followers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action must be valid from the current destination of the navigation graph,
                // otherwise navigate throws IllegalArgumentException.
                navController.navigate(R.id.action_nav_logbook_to_addFollowerFragment);
            }
        });

    }

}
