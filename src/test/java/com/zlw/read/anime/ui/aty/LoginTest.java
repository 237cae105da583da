/*
 * Walks the sign-in flows through the login screens and the account tab: starting as a guest,
 * email registration, login, logout, password reset, third-party buttons, token expiry, and the
 * terms link. header reads the name shown on the account tab. signedIn asks UserManager whether
 * the current user has a login account. AccountTest supplies openLogin, register, the fragment
 * lookups and the toast checks that these tests chain together.
 */
package com.zlw.read.anime.ui.aty;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.zlw.base.ui.utils.LoadingProgress;
import com.zlw.read.anime.AccountTest;
import com.zlw.read.anime.AppHost;
import com.zlw.read.anime.R;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.anime.ui.fragment.login.SelectFm;
import com.zlw.read.anime.ui.fragment.login.email.EmailForgotPwdOneFm;
import com.zlw.read.anime.ui.fragment.login.email.EmailForgotPwdThreeFm;
import com.zlw.read.anime.ui.fragment.login.email.EmailForgotPwdTwoFm;
import com.zlw.read.anime.ui.fragment.login.email.EmailLoginFm;
import com.zlw.read.anime.ui.fragment.login.email.EmailRegisterFm;
import com.zlw.thttp.core.HttpInterceptor;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginTest extends AccountTest {
    private static String header(MainActivity main) {
        return userTab(main).binding.txtUserName.getText().toString();
    }

    private static boolean signedIn() {
        return UserManager.getInstance().hasLoginAccount(UserManager.getInstance().getCurrentUser2());
    }

    @Test
    public void theAppStartsAsAGuest() {
        MainActivity main = AppHost.start();
        // A guest shows the add-an-account prompt in place of a name.
        assertEquals(main.getString(R.string.add_an_account), header(main));
        assertFalse(signedIn());
        assertNotNull(openLogin(main));
    }

    @Test
    public void registerNeedsTheAgreementTickedAndRefusesAUsedEmail() {
        MainActivity main = AppHost.start();
        LoginActivity login = openLogin(main);
        EmailRegisterFm fm = registerScreen(login);
        fm.binding.editEmail.setText("ann@example.com");
        fm.binding.editPwd.setText("secret1");
        fm.binding.btnNext.performClick();
        // With the agreement box unticked, Next only shows this toast.
        assertTrue(toasted(main.getString(R.string.agree_register_first)));
        fm.binding.checkboxRegisterProto.setChecked(true);
        fm.binding.btnNext.performClick();
        assertTrue(AppHost.runUntil(login::isFinishing, 5000));
        assertEquals("ann", header(main));

        // A second LoginActivity is built directly and tries the same email with another password,
        // which the server refuses.
        EmailRegisterFm again = registerScreen(Robolectric.buildActivity(LoginActivity.class).setup().get());
        again.binding.editEmail.setText("ann@example.com");
        again.binding.editPwd.setText("secret2");
        again.binding.checkboxRegisterProto.setChecked(true);
        again.binding.btnNext.performClick();
        assertTrue(toasted("This email is already registered"));
    }

    @Test
    public void loginRefusesAWrongPasswordWithTheServersMessage() {
        MainActivity main = AppHost.start();
        register(main, "bob@example.com");
        // The test then waits until the current user no longer counts as a login account before
        // opening the login screen.
        UserManager.getInstance().refreshUser(null);
        assertTrue(AppHost.runUntil(() -> !signedIn(), 5000));
        LoginActivity login = openLogin(main);
        EmailLoginFm fm = emailLogin(login);
        fm.binding.editEmail.setText("bob@example.com");
        fm.binding.editPwd.setText("wrong12");
        fm.binding.btnLogin.performClick();
        // The toast carries the server's message, and the login screen stays open for another try.
        assertTrue(toasted("Wrong password"));
        assertFalse(login.isFinishing());
        fm.binding.editPwd.setText("secret1");
        fm.binding.btnLogin.performClick();
        assertTrue(AppHost.runUntil(login::isFinishing, 5000));
        assertEquals("bob", header(main));
    }

    @Test
    public void logoutReturnsToTheGuest() {
        MainActivity main = AppHost.start();
        String guest = UserManager.getInstance().getCurrentUser2().id;
        register(main, "cy@example.com");
        // The account row opens the profile editor, whose menu item action_search acts as the
        // logout here.
        userTab(main).binding.llLoginBtn.performClick();
        EditUserActivity edit = AppHost.await(EditUserActivity.class, 5000);
        shadowOf(edit).clickMenuItem(R.id.action_search);
        assertTrue(AppHost.runUntil(edit::isFinishing, 5000));
        assertEquals(main.getString(R.string.add_an_account), header(main));
        // Logging out brings back the guest id from before registration, not a new guest.
        assertEquals(guest, UserManager.getInstance().getCurrentUser2().id);
        assertFalse(signedIn());
    }

    @Test
    public void forgotPasswordTakesTheMailedCodeInThreeSteps() {
        MainActivity main = AppHost.start();
        register(main, "dee@example.com");
        UserManager.getInstance().refreshUser(null);
        AppHost.runUntil(() -> !signedIn(), 5000);
        LoginActivity login = openLogin(main);
        emailLogin(login).binding.txtForgetPwd.performClick();
        EmailForgotPwdOneFm one = top(login, EmailForgotPwdOneFm.class);
        one.binding.editEmail.setText("dee@example.com");
        one.binding.btnNext.performClick();
        EmailForgotPwdTwoFm two = top(login, EmailForgotPwdTwoFm.class);
        // Closing right after Next must not produce the wrong-code toast; the flow then restarts
        // from step one.
        two.binding.editCode.setText("0");
        two.binding.btnNext.performClick();
        two.binding.btnClose.performClick();
        assertFalse(toasted("Wrong code"));
        one.binding.btnNext.performClick();
        two = top(login, EmailForgotPwdTwoFm.class);
        two.binding.editCode.setText("0");
        two.binding.btnNext.performClick();
        assertTrue(toasted("Wrong code"));
        // The right code is taken from the server's codes map for this email.
        two.binding.editCode.setText((String) ((Map<?, ?>) state(server(), "codes")).get("dee@example.com"));
        two.binding.btnNext.performClick();
        EmailForgotPwdThreeFm three = top(login, EmailForgotPwdThreeFm.class);
        // In step three, the editCode field takes the new password.
        three.binding.editCode.setText("newpass1");
        three.binding.btnNext.performClick();
        // After the reset, the login fragment is on top again and the new password signs in.
        EmailLoginFm fm = top(login, EmailLoginFm.class);
        fm.binding.editEmail.setText("dee@example.com");
        fm.binding.editPwd.setText("newpass1");
        fm.binding.btnLogin.performClick();
        assertTrue(AppHost.runUntil(login::isFinishing, 5000));
        assertEquals("dee", header(main));
    }

    @Test
    public void thirdPartyButtonsEndWithoutSignInThroughTheStandIn() {
        MainActivity main = AppHost.start();
        LoginActivity login = openLogin(main);
        SelectFm fm = top(login, SelectFm.class);
        // Each third-party button gets 300 ms, and afterwards no loading dialog may remain while
        // the screen stays open and signed out.
        for (View b : new View[]{fm.binding.btnGoogle, fm.binding.btnFacebook, fm.binding.btnTwitter}) {
            b.performClick();
            AppHost.runUntil(() -> false, 300);
            assertNull(LoadingProgress.dialog);
        }
        assertFalse(login.isFinishing());
        assertFalse(signedIn());
    }

    @Test
    public void anExpiredTokenLeadsToTheLoginScreen() {
        MainActivity main = AppHost.start();
        register(main, "eve@example.com");
        // Overwriting the interceptor's token causes the bought-list screen's request to be
        // refused.
        HttpInterceptor.token = "expired";
        userTab(main).binding.accountHasBuy.performClick();
        // The refusal leads to LoginActivity with the token-error toast, and the header falls back
        // to the guest prompt.
        AppHost.await(PageAty.class, 20000);
        assertNotNull(AppHost.await(LoginActivity.class, 20000));
        assertTrue(toasted(main.getString(R.string.token_error_tip)));
        assertEquals(main.getString(R.string.add_an_account), header(main));
    }

    @Test
    public void theTermsLinkLoadsItsPageInTheWebScreen() {
        MainActivity main = AppHost.start();
        TextView terms = registerScreen(openLogin(main)).binding.txtRegisterProto;
        ClickableSpan[] links = ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class);
        // The register terms text holds two clickable spans, and the first opens the terms of
        // service.
        assertEquals(2, links.length);
        links[0].onClick(terms);
        WebAty web = AppHost.await(WebAty.class, 5000);
        assertEquals("《Terms of Service》", web.getSupportActionBar().getTitle().toString());
        // The web screen must load page/terms.html from the test server's base URL.
        assertEquals(AppHost.serverUrl() + "page/terms.html", shadowOf(web.binding.webview).getLastLoadedUrl());
    }
}
