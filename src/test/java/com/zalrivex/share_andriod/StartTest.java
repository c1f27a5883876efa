/*
 * Follows the app start on an advanced clock. The splash hands over to syncing after three idle
 * seconds, and syncing, three seconds later, chooses login or main from the stored token and
 * patient id.
 */
package com.zalrivex.share_andriod;

import static org.junit.Assert.assertEquals;

import com.zalrivex.share_andriod.ui.loginScreen.LoginActivity;
import com.zalrivex.share_andriod.ui.mainGraphScreen.MainActivity;
import com.zalrivex.share_andriod.ui.splashScreen.SplashActivity;
import com.zalrivex.share_andriod.ui.syncingScreen.SyncingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTest {

    @Test
    public void splashThenSyncingOpenLoginWhenNothingIsStored() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash starts syncing only after its delay, and with nothing stored, syncing then
        // opens login.
        idleFor(3);
        follow(SyncingActivity.class);
        idleFor(3);
        follow(LoginActivity.class);
    }

    @Test
    public void syncingOpensMainOnlyWithBothTokenAndPatientId() {
        // Main opens only when token and patient id are both non-empty. An empty string counts the
        // same as null, so {"", "1001"} and {"token", ""} both lead to login.
        String[][] stored = {{"token", "1001"}, {"", "1001"}, {"token", null}, {null, "1001"}, {"token", ""}};
        String[] expected = {MainActivity.class.getName(), LoginActivity.class.getName(),
            LoginActivity.class.getName(), LoginActivity.class.getName(), LoginActivity.class.getName()};
        for (int i = 0; i < stored.length; i++) {
            logIn(stored[i][0], stored[i][1]);
            Robolectric.buildActivity(SyncingActivity.class).setup();
            idleFor(3);
            assertEquals("token " + stored[i][0] + ", patient " + stored[i][1], expected[i], startedActivity());
            // follow is called after each case, so the next assertion reads that case's own
            // launch.
            follow();
        }
    }
}
