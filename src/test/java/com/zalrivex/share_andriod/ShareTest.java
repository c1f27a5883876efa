/*
 * Walks the share screens from main with preset credentials. The drawer's nav_logbook item shows
 * share management, whose followers view leads to the add-follower screen, and the settings item
 * shows the settings fragment. Items are chosen through the menu's action, because main keeps its
 * drawer locked.
 */
package com.zalrivex.share_andriod;

import static org.junit.Assert.assertTrue;

import com.google.android.material.navigation.NavigationView;
import com.zalrivex.share_andriod.ui.AddFollowerScreen.AddFollowerFragment;
import com.zalrivex.share_andriod.ui.SettingsScreen.SettingsFragment;
import com.zalrivex.share_andriod.ui.mainGraphScreen.MainActivity;
import com.zalrivex.share_andriod.ui.shareManagement.ShareManagementFragment;
import com.zalrivex.share_andriod.ui.shareManagmentScreen.ShareManagmentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ShareTest extends AppTest {

    @Test
    public void shareManagementLeadsToFollowersAndTheOtherShareScreensOpen() {
        logIn("token", "1001");
        MainActivity main = openMain();
        NavigationView drawer = main.findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(R.id.nav_logbook, 0);
        assertTrue(shownFragment(main) instanceof ShareManagementFragment);
        // The followers view replaces share management with AddFollowerFragment in the same host.
        click(main, R.id.view_followers);
        assertTrue(shownFragment(main) instanceof AddFollowerFragment);

        drawer.getMenu().performIdentifierAction(R.id.settingsFragment, 0);
        assertTrue(shownFragment(main) instanceof SettingsFragment);
        // The standalone ShareManagmentActivity only has to start and set up without throwing;
        // nothing in it is asserted.
        Robolectric.buildActivity(ShareManagmentActivity.class).setup();
    }
}
