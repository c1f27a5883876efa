/*
 * Exercises the registration screen, reached from the login screen's registration link. It covers
 * requesting a mailed code and the countdown on the send-code label, the local checks on the form,
 * and the server's refusals. It also covers an error page in place of a reply, and the link to the
 * user agreement. The fill helper sets every form field in one call, so each case in the check
 * loop differs from a valid form in a single field.
 */
package com.zalrivex.share_andriod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.zalrivex.share_andriod.ui.SettingsScreen.UserTratyActivity;
import com.zalrivex.share_andriod.ui.loginScreen.LoginActivity;
import com.zalrivex.share_andriod.ui.mainGraphScreen.MainActivity;
import com.zalrivex.share_andriod.ui.registrationScreen.RegistrationActivity;
import com.zalrivex.share_andriod.utils.PrefManager;
import com.zalrivex.share_andriod.utils.SharedPrefsUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RegistrationTest extends AppTest {

    /**
     * Starts the login activity, taps its registration link and returns the RegistrationActivity
     * launched by that tap, through follow.
     */
    private RegistrationActivity openRegistration() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.txt_registration);
        return follow(RegistrationActivity.class);
    }

    /**
     * Name and country are fixed at Ann and NL; the code argument goes into the edt_confirm_email
     * field, which takes the verification code, not a repeated address.
     */
    private void fill(RegistrationActivity registration, String email, String code, String password,
                      String confirmation, boolean agreed) {
        type(registration, R.id.edt_user_name, "Ann");
        type(registration, R.id.edt_country, "NL");
        type(registration, R.id.edt_email, email);
        type(registration, R.id.edt_confirm_email, code);
        type(registration, R.id.edt_password, password);
        type(registration, R.id.edt_confirm_password, confirmation);
        ((CheckBox) registration.findViewById(R.id.user_treaty_checkbox)).setChecked(agreed);
    }

    @Test
    public void aNewUserRegistersWithTheMailedCodeAndLandsOnMain() {
        RegistrationActivity registration = openRegistration();
        type(registration, R.id.edt_email, "ann@example.com");
        click(registration, R.id.regist_send_verification_code_lable);
        waitForToast(app.getString(R.string.check_email_timely));
        TextView sendCode = registration.findViewById(R.id.regist_send_verification_code_lable);
        // Sending starts a 60-second countdown shown in the label itself, and the label takes no
        // taps while it runs.
        assertEquals("60s", sendCode.getText().toString());
        assertFalse(sendCode.isClickable());

        // server.codeSentTo returns the code that the send request produced, so this form carries
        // the correct one.
        fill(registration, "ann@example.com", server.codeSentTo("ann@example.com"), "Secret#123", "Secret#123", true);
        click(registration, R.id.btn_register);
        waitFor("the main screen", () -> MainActivity.class.getName().equals(startedActivity()));
        assertEquals("Registration Success", latestToast());
        // A successful reply stores a non-empty token, patient id 1001 and the login email; token
        // and patient id are the pair StartTest requires before main opens.
        assertFalse(PrefManager.getInstance(app).getAccessToken().isEmpty());
        assertEquals("1001", PrefManager.getInstance(app).getPatientId());
        assertEquals("ann@example.com", SharedPrefsUtil.getString(app, SharedPrefsUtil.LOGIN_EMAIL, null));
    }

    @Test
    public void fieldsAreCheckedInOrderBeforeAnythingIsSent() {
        RegistrationActivity registration = openRegistration();
        // Each row holds email, code, password, confirmation and the agreement flag. Each row
        // breaks only one rule, and it is the first rule in the checking order it reaches. A
        // five-digit code counts as incomplete info, the same as an empty email, and a password of
        // only lower-case letters and digits is refused after the mismatch check.
        String[][] inputs = {
            {"", "123456", "Secret#123", "Secret#123", "true"},
            {"ann@example.com", "12345", "Secret#123", "Secret#123", "true"},
            {"ann@example.com", "123456", "Secret#123", "Secret#124", "true"},
            {"ann@example.com", "123456", "secret123", "secret123", "true"},
            {"ann@example.com", "123456", "Secret#123", "Secret#123", "false"},
        };
        // Expected toasts, matched to the rows by index.
        int[] toasts = {R.string.error_complete_info, R.string.error_complete_info,
            R.string.error_password_match, R.string.error_password, R.string.user_treaty_check_alert};
        for (int i = 0; i < inputs.length; i++) {
            fill(registration, inputs[i][0], inputs[i][1], inputs[i][2], inputs[i][3], Boolean.parseBoolean(inputs[i][4]));
            click(registration, R.id.btn_register);
            assertEquals("input " + i, app.getString(toasts[i]), latestToast());
        }
        // Row 2 set an error on the confirmation field, and it is still there after rows 3 and 4
        // passed that check.
        assertEquals(app.getString(R.string.error_password_match),
                ((EditText) registration.findViewById(R.id.edt_confirm_password)).getError().toString());
        // None of the five attempts started another activity.
        assertNull(startedActivity());
    }

    @Test
    public void serverRepliesShowTheirToasts() {
        server.createUser("bob@example.com", "Secret#123", "Bob");
        RegistrationActivity registration = openRegistration();
        // An address that fails the format check is flagged on the email field itself.
        type(registration, R.id.edt_email, "not an address");
        click(registration, R.id.regist_send_verification_code_lable);
        assertEquals(app.getString(R.string.invalid_email_address),
                ((EditText) registration.findViewById(R.id.edt_email)).getError().toString());

        type(registration, R.id.edt_email, "bob@example.com");
        click(registration, R.id.regist_send_verification_code_lable);
        // bob already exists, so the send request is refused and the label stays tappable, with no
        // countdown started.
        waitForToast(app.getString(R.string.account_existed));
        assertTrue(registration.findViewById(R.id.regist_send_verification_code_lable).isClickable());

        fill(registration, "bob@example.com", "123456", "Secret#123", "Secret#123", true);
        click(registration, R.id.btn_register);
        // Registering with an existing email shows account_exist, a different string from the
        // send-code refusal account_existed.
        waitForToast(app.getString(R.string.account_exist));

        type(registration, R.id.edt_email, "ann@example.com");
        click(registration, R.id.regist_send_verification_code_lable);
        waitForToast(app.getString(R.string.check_email_timely));
        // Picks a six-digit code sure to differ from the mailed one: 111111 when the mailed code
        // is 000000, otherwise 000000.
        String wrongCode = server.codeSentTo("ann@example.com").equals("000000") ? "111111" : "000000";
        type(registration, R.id.edt_confirm_email, wrongCode);
        click(registration, R.id.btn_register);
        // The wrong code is refused with the verification_code_error_expired message, and no
        // screen opens.
        waitForToast(app.getString(R.string.verification_code_error_expired));
        assertNull(startedActivity());
    }

    @Test
    public void anErrorPageInsteadOfAReplyShowsTheRegistrationError() throws Exception {
        RegistrationActivity registration = openRegistration();
        fill(registration, "ann@example.com", "123456", "Secret#123", "Secret#123", true);
        // Set after the form is filled, so the register request gets an error page as its reply
        // and the screen shows registration_error.
        answerWithAnErrorPage();
        click(registration, R.id.btn_register);
        waitForToast(app.getString(R.string.registration_error));
    }

    @Test
    public void theSendCodeCountdownEndsInResendAndTheTreatyLinkOpens() {
        RegistrationActivity registration = openRegistration();
        type(registration, R.id.edt_email, "ann@example.com");
        click(registration, R.id.regist_send_verification_code_lable);
        waitForToast(app.getString(R.string.check_email_timely));
        // Thirty idle seconds take the 60s countdown down to 30s.
        idleFor(30);
        TextView sendCode = registration.findViewById(R.id.regist_send_verification_code_lable);
        assertEquals("30s", sendCode.getText().toString());
        // After the full minute the label offers to resend and takes taps again.
        idleFor(30);
        assertEquals(app.getString(R.string.resend_code_email), sendCode.getText().toString());
        assertTrue(sendCode.isClickable());

        // The user agreement link must launch UserTratyActivity.
        click(registration, R.id.user_treaty_lable);
        follow(UserTratyActivity.class);
    }
}
