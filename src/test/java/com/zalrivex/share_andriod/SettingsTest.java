/*
 * Covers the system settings fragment opened from the drawer menu and the screens it links to:
 * reset password, suggestions, user agreement, privacy policy, and logout. A session comes either
 * from a login through the server (openSettingsAs) or from preset values (logIn); the server
 * refuses stale-token. The logout tests show login opening whether the reply accepts, refuses or
 * is an error page. They also show that no login opens when the settings fragment is gone before
 * the reply arrives.
 */
package com.zalrivex.share_andriod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.zalrivex.share_andriod.ui.SettingsScreen.PrivacyPolicyActivity;
import com.zalrivex.share_andriod.ui.SettingsScreen.ResetPasswordActivity;
import com.zalrivex.share_andriod.ui.SettingsScreen.SuggestionActivity;
import com.zalrivex.share_andriod.ui.SettingsScreen.SystemSettingsFragment;
import com.zalrivex.share_andriod.ui.SettingsScreen.UserTratyActivity;
import com.zalrivex.share_andriod.ui.loginScreen.LoginActivity;
import com.zalrivex.share_andriod.ui.mainGraphScreen.MainActivity;
import com.zalrivex.share_andriod.utils.PrefManager;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SettingsTest extends AppTest {

    /**
     * Selects the settings item through the menu's action rather than a tap, because main keeps
     * its drawer locked closed.
     */
    private MainActivity openSettings() {
        MainActivity main = openMain();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu()
                .performIdentifierAction(R.id.systemSettingsFragment, 0);
        assertTrue(shownFragment(main) instanceof SystemSettingsFragment);
        return main;
    }

    /**
     * Creates the account on the server and logs in through it, so the stored token is one the
     * server accepts.
     */
    private MainActivity openSettingsAs(String email) throws Exception {
        server.createUser(email, "Secret#123", "Ann");
        logInAs(email, "Secret#123");
        return openSettings();
    }

    @Test
    public void settingsOpenTheirScreensAndLogOutClearsTheSession() throws Exception {
        MainActivity main = openSettingsAs("ann@example.com");
        click(main, R.id.reset_password_layout);
        follow(ResetPasswordActivity.class);
        click(main, R.id.suggestion_layout);
        follow(SuggestionActivity.class);
        click(main, R.id.user_treaty_layout);
        follow(UserTratyActivity.class);
        click(main, R.id.privacy_policy_layout);
        follow(PrivacyPolicyActivity.class);

        click(main, R.id.btn_logout);
        waitFor("the login screen", () -> LoginActivity.class.getName().equals(startedActivity()));
        // The login intent carries NEW_TASK and CLEAR_TASK, which removes main from the back
        // stack.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                shadowOf(app).peekNextStartedActivity().getFlags());
        // An accepted logout leaves empty strings, not null, for token and patient id.
        assertEquals("", PrefManager.getInstance(app).getAccessToken());
        assertEquals("", PrefManager.getInstance(app).getPatientId());
    }

    @Test
    public void aRefusedLogoutKeepsTheSessionButStillGoesToLogin() {
        // The server refuses stale-token: the error toast shows and the token stays stored, yet
        // login still opens.
        logIn("stale-token", "1001");
        MainActivity main = openSettings();
        click(main, R.id.btn_logout);
        waitFor("the login screen", () -> LoginActivity.class.getName().equals(startedActivity()));
        assertEquals(app.getString(R.string.logout_error), latestToast());
        assertEquals("stale-token", PrefManager.getInstance(app).getAccessToken());
    }

    @Test
    public void anErrorPageInsteadOfTheLogoutReplyStillGoesToLogin() throws Exception {
        logIn("token", "1001");
        MainActivity main = openSettings();
        // The logout request gets an error page as its reply, and the result matches a refusal.
        answerWithAnErrorPage();
        click(main, R.id.btn_logout);
        waitFor("the login screen", () -> LoginActivity.class.getName().equals(startedActivity()));
        assertEquals(app.getString(R.string.logout_error), latestToast());
    }

    @Test
    public void leavingTheSettingsBeforeTheLogoutReplyDropsIt() {
        logIn("stale-token", "1001");
        MainActivity main = openSettings();
        Fragment settings = shownFragment(main);
        // The tap is made directly and back follows at once, so the reply comes after the fragment
        // has left.
        main.findViewById(R.id.btn_logout).performClick();
        main.getOnBackPressedDispatcher().onBackPressed();
        // Runs the pending back transaction now, so isAdded is false before the reply is handled.
        settings.getParentFragmentManager().executePendingTransactions();
        assertFalse(settings.isAdded());
        // The refusal still shows its toast, but the removed fragment starts no login screen.
        waitForToast("Not logged in");
        assertNull(startedActivity());
    }

    private ResetPasswordActivity openChangePassword() throws Exception {
        MainActivity main = openSettingsAs("ann@example.com");
        click(main, R.id.reset_password_layout);
        return follow(ResetPasswordActivity.class);
    }

    /**
     * Sets all three password fields and taps save in one step.
     */
    private static void passwords(ResetPasswordActivity screen, String old, String changed, String confirmed) {
        type(screen, R.id.reset_old_password, old);
        type(screen, R.id.reset_new_password, changed);
        type(screen, R.id.reset_confirm_new_password, confirmed);
        click(screen, R.id.btn_save_reset_password);
    }

    @Test
    public void changingThePasswordStoresTheNewTokenAndCloses() throws Exception {
        ResetPasswordActivity screen = openChangePassword();
        // Read before the change, so it can be compared with the token that the change stores.
        String oldToken = PrefManager.getInstance(app).getAccessToken();
        passwords(screen, "Secret#123", "Changed#456", "Changed#456");
        waitFor("the screen to close", screen::isFinishing);
        assertEquals("success", latestToast());
        // The change reply carries a new token, which replaces the stored one.
        assertNotEquals(oldToken, PrefManager.getInstance(app).getAccessToken());
        // A fresh login with the new password returns patient 1001, so the server now holds that
        // password.
        assertEquals("1001", logInAs("ann@example.com", "Changed#456"));
    }

    @Test
    public void passwordChecksComeInOrderAndAWrongOldPasswordIsRefused() throws Exception {
        ResetPasswordActivity screen = openChangePassword();
        // In order, the rows have an empty old password, an empty new one, an empty confirmation,
        // a new password of only lower-case letters and digits, and a mismatched confirmation.
        // Each row is valid up to the check it breaks, so the toasts show the order of the checks.
        String[][] inputs = {{"", "Changed#456", "Changed#456"}, {"Secret#123", "", "Changed#456"},
            {"Secret#123", "Changed#456", ""}, {"Secret#123", "changed456", "changed456"},
            {"Secret#123", "Changed#456", "Changed#457"}};
        int[] toasts = {R.string.old_password_empty, R.string.new_password_empty,
            R.string.confirm_new_password_empty, R.string.error_password, R.string.new_password_inconsistent};
        for (int i = 0; i < inputs.length; i++) {
            passwords(screen, inputs[i][0], inputs[i][1], inputs[i][2]);
            assertEquals(app.getString(toasts[i]), latestToast());
        }
        // This form passes every local check, so the server answers: it refuses the wrong old
        // password with its own message text, and the screen stays open.
        passwords(screen, "Wrong#123", "Changed#456", "Changed#456");
        waitForToast("旧密码错误");
        assertFalse(screen.isFinishing());
    }

    @Test
    public void feedbackOfAChosenTypeIsSentAndCloses() throws Exception {
        MainActivity main = openSettingsAs("ann@example.com");
        click(main, R.id.suggestion_layout);
        SuggestionActivity feedback = follow(SuggestionActivity.class);
        click(feedback, R.id.optimization_suggest_btn);
        type(feedback, R.id.suggetion_content_text, "Show a weekly report");
        click(feedback, R.id.btn_submit_suggestion);
        waitFor("the screen to close", feedback::isFinishing);
        assertEquals(app.getString(R.string.set_success), latestToast());
        // The optimization button sends type 2, with the typed text as detail.
        assertEquals("{\"type\":\"2\",\"detail\":\"Show a weekly report\"}",
                server.feedback("ann@example.com").get(0).toString());
    }

    @Test
    public void feedbackNeedsOneTypeAndTextOfAtMost500Characters() {
        // Started on its own, without main or a login; every case here is refused with a toast
        // before any submission.
        SuggestionActivity feedback = Robolectric.buildActivity(SuggestionActivity.class).setup().get();
        type(feedback, R.id.suggetion_content_text, "Fine");
        click(feedback, R.id.btn_submit_suggestion);
        assertEquals(app.getString(R.string.suggest_upload_check_feedtype), latestToast());

        // Selection shows only in text colour: txtColor2 for the chosen type, dark grey for the
        // rest.
        int selected = app.getColor(R.color.txtColor2);
        int unselected = app.getColor(R.color.color_dark_grey);
        // Choosing a second type deselects the first, so at most one is chosen.
        click(feedback, R.id.dys_function_btn);
        click(feedback, R.id.ohter_feedback_btn);
        assertEquals(unselected, ((Button) feedback.findViewById(R.id.dys_function_btn)).getCurrentTextColor());
        assertEquals(selected, ((Button) feedback.findViewById(R.id.ohter_feedback_btn)).getCurrentTextColor());
        // Tapping the chosen type again deselects it, leaving none, and submitting is refused
        // again.
        click(feedback, R.id.ohter_feedback_btn);
        assertEquals(unselected, ((Button) feedback.findViewById(R.id.ohter_feedback_btn)).getCurrentTextColor());
        click(feedback, R.id.btn_submit_suggestion);
        assertEquals(app.getString(R.string.suggest_upload_check_feedtype), latestToast());

        click(feedback, R.id.dys_function_btn);
        // With no text the counter is blank rather than 0/500.
        type(feedback, R.id.suggetion_content_text, "");
        assertEquals("", text(feedback, R.id.remain_content_num));
        click(feedback, R.id.btn_submit_suggestion);
        assertEquals(app.getString(R.string.suggest_upload_check_feedcontent), latestToast());

        type(feedback, R.id.suggetion_content_text, "Fine");
        // The counter shows length over 500, so Fine gives 4/500.
        assertEquals("4/500", text(feedback, R.id.remain_content_num));
        TextView content = feedback.findViewById(R.id.suggetion_content_text);
        content.setText(new String(new char[500]).replace('\0', 'a'));
        ((EditText) content).setSelection(500);
        ((EditText) content).getText().append('b');
        // A character typed at the end of 500 is dropped, and the length stays at 500.
        assertEquals(500, content.getText().length());
        assertEquals("500/500", text(feedback, R.id.remain_content_num));

        // a paste past the cap keeps what fits and leaves the cursor after it
        content.setText(new String(new char[450]).replace('\0', 'a'));
        ((EditText) content).setSelection(10);
        ((EditText) content).getText().insert(10, new String(new char[100]).replace('\0', 'b'));
        // Only 50 of the 100 pasted b's fit, since 450 plus 50 is 500. They sit at position 10,
        // and the cursor lands at 10 plus 50, which is 60.
        assertEquals("a".repeat(10) + "b".repeat(50) + "a".repeat(440), content.getText().toString());
        assertEquals(60, content.getSelectionEnd());
    }

    @Test
    public void termsAndPrivacyShowTheirTextWithoutMarkup() {
        logIn("token", "1001");
        MainActivity main = openSettings();
        click(main, R.id.user_treaty_layout);
        UserTratyActivity terms = follow(UserTratyActivity.class);
        // The agreement screen holds both texts: the agreement in its first container and the
        // privacy policy in its second.
        assertTrue(text(terms, R.id.terms_container).startsWith("User agreement"));
        assertTrue(text(terms, R.id.terms_container2).startsWith("Privacy policy"));
        click(main, R.id.privacy_policy_layout);
        PrivacyPolicyActivity privacy = follow(PrivacyPolicyActivity.class);
        assertTrue(text(privacy, R.id.privacy_container).startsWith("Privacy policy"));
        // The privacy text is rendered from markup, so no tag characters remain.
        assertFalse(text(privacy, R.id.privacy_container).contains("<"));
    }
}
