/*
 * Drives the forgotten-password flow with Robolectric against the fake server. It follows the
 * login link to the first screen, which sends a code to the email. The second screen receives that
 * email as the veriEmail extra, and the mailed code plus a new password return the user to login.
 * Other tests cover what each screen rejects, and in which order, and the sixty-second countdown
 * before a code can be resent.
 */
package com.zalrivex.share_andriod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.zalrivex.share_andriod.ui.forgetPwd.ForgetPasswordActivity;
import com.zalrivex.share_andriod.ui.forgetPwd.ForgetPasswordSecondActivity;
import com.zalrivex.share_andriod.ui.loginScreen.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ForgetPasswordTest extends AppTest {

    /**
     * Assumes the server knows the email, since an unknown one stays on the first screen with a
     * toast. It waits until the second screen is the next activity to start, checks the email
     * travels as veriEmail, and only then follows it.
     */
    private ForgetPasswordSecondActivity requestCode(String email) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.appCompatTextView2);
        ForgetPasswordActivity first = follow(ForgetPasswordActivity.class);
        type(first, R.id.forgot_pass_email, email);
        click(first, R.id.forgot_password_send_code_button);
        waitFor("the second screen", () -> ForgetPasswordSecondActivity.class.getName().equals(startedActivity()));
        assertEquals(email, shadowOf(app).peekNextStartedActivity().getStringExtra("veriEmail"));
        return follow(ForgetPasswordSecondActivity.class);
    }

    @Test
    public void aMailedCodeSetsANewPasswordAndReturnsToLogin() throws Exception {
        server.createUser("ann@example.com", "Secret#123", "Ann");
        ForgetPasswordSecondActivity second = requestCode("ann@example.com");
        // The save button stays disabled until the code field holds a code. Five characters are
        // not enough (see the other test), and the mailed code is.
        assertFalse(second.findViewById(R.id.btn_save_set_new_password).isEnabled());
        type(second, R.id.verification_code_txt, server.codeSentTo("ann@example.com"));
        assertTrue(second.findViewById(R.id.btn_save_set_new_password).isEnabled());
        type(second, R.id.set_new_password, "Changed#456");
        type(second, R.id.set_confirm_new_password, "Changed#456");
        click(second, R.id.btn_save_set_new_password);

        waitFor("the login screen", () -> LoginActivity.class.getName().equals(startedActivity()));
        Intent toLogin = shadowOf(app).peekNextStartedActivity();
        // Clear-task plus new-task means back cannot return to the reset screens once login
        // reopens.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, toLogin.getFlags());
        assertEquals(app.getString(R.string.set_success), latestToast());
        // The new password now logs in; logInAs yields the patient id, 1001 here.
        assertEquals("1001", logInAs("ann@example.com", "Changed#456"));
    }

    @Test
    public void theFirstScreenRejectsBadAndUnknownAddresses() {
        // Built directly, since these checks need no server-known user.
        ForgetPasswordActivity first = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        type(first, R.id.forgot_pass_email, "ann@");
        click(first, R.id.forgot_password_send_code_button);
        // A malformed address is caught on the field itself, with no request made.
        assertEquals(app.getString(R.string.invalid_email_address),
                ((EditText) first.findViewById(R.id.forgot_pass_email)).getError().toString());

        type(first, R.id.forgot_pass_email, "nobody@example.com");
        click(first, R.id.forgot_password_send_code_button);
        // An unknown address gets a toast, the send button is enabled again and no screen is
        // started.
        waitForToast(app.getString(R.string.user_account_not_exist));
        assertTrue(first.findViewById(R.id.forgot_password_send_code_button).isEnabled());
        assertNull(startedActivity());
    }

    @Test
    public void theSecondScreenChecksPasswordsInOrderAndTheCode() {
        server.createUser("ann@example.com", "Secret#123", "Ann");
        ForgetPasswordSecondActivity second = requestCode("ann@example.com");
        type(second, R.id.verification_code_txt, "12345");
        assertFalse(second.findViewById(R.id.btn_save_set_new_password).isEnabled());
        String code = server.codeSentTo("ann@example.com");
        // A six-digit code certain to differ from the mailed one. The checks that run first can
        // pass, and the server then rejects it.
        type(second, R.id.verification_code_txt, code.equals("000000") ? "111111" : "000000");

        // Each pair breaks exactly one rule, in the order the screen checks them. Those rules are
        // an empty new password, an empty confirmation, a password failing isPasswordValid
        // ("changed456" has no capital or symbol) and a mismatch. Toast i must name rule i.
        String[][] passwords = {{"", "Changed#456"}, {"Changed#456", ""}, {"changed456", "changed456"},
            {"Changed#456", "Changed#457"}};
        int[] toasts = {R.string.new_password_empty, R.string.confirm_new_password_empty,
            R.string.error_password, R.string.new_password_inconsistent};
        for (int i = 0; i < passwords.length; i++) {
            type(second, R.id.set_new_password, passwords[i][0]);
            type(second, R.id.set_confirm_new_password, passwords[i][1]);
            click(second, R.id.btn_save_set_new_password);
            assertEquals(app.getString(toasts[i]), latestToast());
        }
        // The new-password field still holds Changed#456 from the last pair, so both fields now
        // agree. Only the wrong code is left, and the server reports it as wrong or expired.
        type(second, R.id.set_confirm_new_password, "Changed#456");
        click(second, R.id.btn_save_set_new_password);
        waitForToast(app.getString(R.string.verification_code_error_expired));
        assertNull(startedActivity());
    }

    @Test
    public void theResendLabelCountsDownFromSixtySeconds() {
        // The countdown starts when the second screen is set up, with no request needed.
        ForgetPasswordSecondActivity second = Robolectric.buildActivity(ForgetPasswordSecondActivity.class).setup().get();
        TextView resend = second.findViewById(R.id.send_verification_code_lable);
        idleFor(1);
        // After one second the label reads 59s or 58s depending on when the first tick lands, and
        // it cannot be clicked.
        assertTrue(resend.getText().toString().matches("5[89]s"));
        assertFalse(resend.isClickable());
        idleFor(59);
        assertEquals(app.getString(R.string.resend_code_email), resend.getText().toString());
        assertTrue(resend.isClickable());
        // Once enabled, clicking resend restarts the count at 60s.
        click(second, R.id.send_verification_code_lable);
        assertEquals("60s", resend.getText().toString());
    }
}
