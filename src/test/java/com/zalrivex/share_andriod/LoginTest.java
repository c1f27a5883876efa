/*
 * Tests the login screen against the fake server. A correct password opens main and stores the
 * patient id, a token and the email. An unknown account, a wrong password, an unreachable server,
 * no network and an error page each give their own toast. The registration and forgotten-password
 * links open their screens.
 */
package com.zalrivex.share_andriod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.zalrivex.share_andriod.ui.forgetPwd.ForgetPasswordActivity;
import com.zalrivex.share_andriod.ui.loginScreen.LoginActivity;
import com.zalrivex.share_andriod.ui.mainGraphScreen.MainActivity;
import com.zalrivex.share_andriod.ui.registrationScreen.RegistrationActivity;
import com.zalrivex.share_andriod.utils.PrefManager;
import com.zalrivex.share_andriod.utils.SharedPrefsUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginTest extends AppTest {

    /**
     * The email and password extras prefill the fields, so a click is enough to log in.
     */
    private LoginActivity openLogin(String email, String password) {
        Intent intent = new Intent(app, LoginActivity.class)
                .putExtra("email", email).putExtra("password", password);
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    @Test
    public void theRightPasswordOpensMainWithTheSessionStored() {
        String id = server.createUser("ann@example.com", "Secret#123", "Ann");
        LoginActivity login = openLogin("ann@example.com", "Secret#123");
        click(login, R.id.btn_login);
        waitFor("the main screen", () -> MainActivity.class.getName().equals(startedActivity()));
        // The id createUser returns is stored as the patient id.
        assertEquals(id, PrefManager.getInstance(app).getPatientId());
        assertFalse(PrefManager.getInstance(app).getAccessToken().isEmpty());
        assertEquals("ann@example.com", SharedPrefsUtil.getString(app, SharedPrefsUtil.LOGIN_EMAIL, null));
        assertEquals("Welcome Ann", latestToast());
    }

    @Test
    public void eachFailureShowsItsToastAndStaysOnLogin() {
        server.createUser("ann@example.com", "Secret#123", "Ann");
        LoginActivity login = openLogin("bob@example.com", "Secret#123");
        click(login, R.id.btn_login);
        waitForToast(app.getString(R.string.account_not_exist));

        type(login, R.id.edt_email_address, "ann@example.com");
        type(login, R.id.edt_password_password, "Wrong#123");
        click(login, R.id.btn_login);
        waitForToast(app.getString(R.string.account_or_password_incorrect));

        // With the server down, the failure is the generic "Login Error" rather than a specific
        // message.
        server.stop();
        type(login, R.id.edt_password_password, "Secret#123");
        click(login, R.id.btn_login);
        waitForToast("Login Error");

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the toast appears at once without waiting. Nothing starts and no
        // token is stored.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        click(login, R.id.btn_login);
        assertEquals(app.getString(R.string.internet_error), latestToast());
        assertEquals(null, startedActivity());
        assertEquals(null, PrefManager.getInstance(app).getAccessToken());
    }

    @Test
    public void anErrorPageInsteadOfAReplyShowsLoginError() throws Exception {
        LoginActivity login = openLogin("ann@example.com", "Secret#123");
        answerWithAnErrorPage();
        click(login, R.id.btn_login);
        waitForToast("Login Error");
    }

    @Test
    public void linksOpenRegistrationAndForgottenPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The login screen stays usable after the first link, so the second click still works.
        click(login, R.id.txt_registration);
        follow(RegistrationActivity.class);
        click(login, R.id.appCompatTextView2);
        follow(ForgetPasswordActivity.class);
    }
}
