/*
 * Runs the account screens end to end against the stub server that AppTestBase sets up, starting
 * each case at the launcher with startApp. Each case checks which screen opens, what the fields
 * show, the toast text and the stored token. The token is the empty string when no one is logged
 * in. Server state is read under the server's lock, as in hasUser.
 */
package com.lorvomex.meetsup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.material.tabs.TabLayout;
import com.lorvomex.meetsup.biz.ui.LoginActivity;
import com.lorvomex.meetsup.biz.ui.RegisterActivity;
import com.lorvomex.meetsup.biz.ui.SettingActivity;
import com.lorvomex.meetsup.utils.UserUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Start, register, log in, log out and an expired session, each from the launcher. */
public class AccountTest extends AppTestBase {

    private boolean hasUser(String account) {
        // The lock is held so the user list is not read while the server thread is changing it.
        synchronized (server) {
            return server.users.stream().anyMatch(u -> account.equals(u.account));
        }
    }

    @Test
    public void startWithoutTokenOpensLogin() {
        LoginActivity login = startApp(LoginActivity.class);
        // With no token, the launcher opens the login screen with an empty account field.
        assertEquals("", text(login, R.id.etAccount));
    }

    @Test
    public void startWithTokenOpensHome() {
        // A valid token is stored before start, so the launcher goes straight to home.
        loggedIn();
        TabHomeActivity home = startApp(TabHomeActivity.class);
        assertEquals(3, ((TabLayout) home.findViewById(R.id.tabs)).getTabCount());
    }

    @Test
    public void registerStoresAccountAndFillsLogin() {
        LoginActivity login = startApp(LoginActivity.class);
        click(login, R.id.btnRegister);
        RegisterActivity register = next(RegisterActivity.class);
        type(register, R.id.etAccount, "newuser1");
        type(register, R.id.etPwd, "secret12");
        click(register, R.id.btnSubmit);
        // Registration completes asynchronously; the register screen closes only after the server
        // has accepted the account.
        waitFor(register::isFinishing);
        assertTrue(hasUser("newuser1"));
        // The login screen, still underneath, gets the new account name filled in.
        assertEquals("newuser1", text(login, R.id.etAccount));
    }

    @Test
    public void shortPasswordIsRefusedWithoutRequest() {
        LoginActivity login = startApp(LoginActivity.class);
        click(login, R.id.btnRegister);
        RegisterActivity register = next(RegisterActivity.class);
        type(register, R.id.etAccount, "newuser1");
        // A five-character password is refused on the device: the tip toast shows, the screen
        // stays open and the server has no such user.
        type(register, R.id.etPwd, "12345");
        click(register, R.id.btnSubmit);
        assertEquals(string(R.string.app_valid_password_tip), toast());
        assertFalse(register.isFinishing());
        assertFalse(hasUser("newuser1"));
    }

    @Test
    public void loginOpensHomeWithThreeTabs() {
        LoginActivity login = startApp(LoginActivity.class);
        type(login, R.id.etAccount, ACCOUNT);
        type(login, R.id.etPwd, PASSWORD);
        click(login, R.id.btnLogin);
        TabHomeActivity home = next(TabHomeActivity.class);
        assertTrue(login.isFinishing());
        assertEquals(3, ((TabLayout) home.findViewById(R.id.tabs)).getTabCount());
        // A successful login stores a non-empty token.
        assertFalse(UserUtils.getToken(RuntimeEnvironment.getApplication()).isEmpty());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() {
        LoginActivity login = startApp(LoginActivity.class);
        type(login, R.id.etAccount, ACCOUNT);
        type(login, R.id.etPwd, "wrong-password");
        click(login, R.id.btnLogin);
        // The server's refusal arrives asynchronously as a toast; only its presence is checked,
        // not its wording, and no token is stored.
        waitFor(() -> toast() != null);
        assertFalse(toast().isEmpty());
        assertFalse(login.isFinishing());
        assertEquals("", UserUtils.getToken(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void logoutFromSettingsReturnsToLogin() {
        TabHomeActivity home = openMe();
        click(home, R.id.btnSetting);
        SettingActivity setting = next(SettingActivity.class);
        click(setting, R.id.btnSubmit);
        next(LoginActivity.class);
        // Logging out clears the stored token.
        assertEquals("", UserUtils.getToken(RuntimeEnvironment.getApplication()));
        // Starting again must now lead to the login screen, as it does with no token.
        startApp(LoginActivity.class);
    }

    @Test
    public void unknownTokenLogsOut() {
        // The server does not know this token, so home gives way to login and the stored token is
        // cleared.
        UserUtils.storeToken(RuntimeEnvironment.getApplication(), "expired-token");
        startApp(TabHomeActivity.class);
        next(LoginActivity.class);
        assertEquals("", UserUtils.getToken(RuntimeEnvironment.getApplication()));
    }
}
