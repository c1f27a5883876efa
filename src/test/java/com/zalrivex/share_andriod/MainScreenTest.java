/*
 * Drives the main screen after logging in through the server. It first checks the home fragment,
 * the title, the drawer locked shut, the account spinner and the version label. It then advances
 * the clock: the monitor-app readings land in the local database at three seconds, and reach the
 * server at six. The clock and database checks must alternate, because each assertion depends on
 * how far the idle time has run.
 */
package com.zalrivex.share_andriod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.zalrivex.share_andriod.ui.home.HomeFragment;
import com.zalrivex.share_andriod.ui.mainGraphScreen.MainActivity;

import org.junit.Test;

public class MainScreenTest extends AppTest {

    @Test
    public void mainShowsItsDrawerThenImportsAtThreeAndUploadsAtSixSeconds() throws Exception {
        server.createUser("ann@example.com", "Secret#123", "Ann");
        logInAs("ann@example.com", "Secret#123");
        installMonitorApp(monitorData());
        MainActivity main = openMain();

        assertTrue(shownFragment(main) instanceof HomeFragment);
        assertEquals(app.getString(R.string.menu_home), main.getSupportActionBar().getTitle().toString());
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Locked closed means the drawer cannot be opened by a swipe, so the other tests reach
        // drawer items through the menu's action instead.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(GravityCompat.START));
        Spinner emails = ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0)
                .findViewById(R.id.spinner_drawer);
        assertEquals("ann@example.com", emails.getSelectedItem());
        assertEquals("Version 1.0.8 (15)", text(main, R.id.app_version_number));
        assertFalse(main.findViewById(R.id.btnAdd).isEnabled());

        // Two seconds in, nothing is imported yet; awaitDatabaseTasks lets any queued database
        // work settle first, so the empty result is real.
        idleFor(2);
        awaitDatabaseTasks();
        assertTrue(dao().getAll().isEmpty());
        // The third second crosses the import point, and the three rows from monitorData are
        // stored.
        idleFor(1);
        awaitDatabaseTasks();
        assertEquals(3, dao().getAll().size());
        // At five seconds the server still has no glucose readings.
        idleFor(2);
        assertTrue(server.measurements("ann@example.com", "bloodGlucose").isEmpty());
        idleFor(1);
        // After the sixth second the upload runs and finishes on its own, so the test polls until
        // it sees four readings, one more than the three local rows.
        waitFor("the upload", () -> server.measurements("ann@example.com", "bloodGlucose").size() == 4);
    }
}
