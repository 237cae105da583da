package com.zlw.read.anime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.SPUtils;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.anime.ui.aty.LoginActivity;
import com.zlw.read.anime.ui.aty.MainActivity;
import com.zlw.read.anime.ui.fragment.login.SelectFm;
import com.zlw.read.anime.ui.fragment.login.email.EmailLoginFm;
import com.zlw.read.anime.ui.fragment.login.email.EmailRegisterFm;
import com.zlw.read.anime.ui.fragment.main.UserFm;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.After;
import org.robolectric.shadows.ShadowToast;

/** Base of the account tests: drops the user layer and preferences a process keeps, and shares the steps to the login screens, signing up and the stand-in server's state. */
public abstract class AccountTest extends AppTest {
    @After
    public void dropUser() throws ReflectiveOperationException {
        UserManager.instance = null;
        Field f = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
        f.setAccessible(true);
        ((Map<?, ?>) f.get(null)).clear();
    }

    public static UserFm userTab(MainActivity main) {
        main.binding.navigationAccount.performClick();
        return (UserFm) main.fragments[3];
    }

    /** Taps the account header (as a guest) and returns the login screen it opens. */
    public static LoginActivity openLogin(MainActivity main) {
        userTab(main).binding.llLoginBtn.performClick();
        return AppHost.await(LoginActivity.class, 5000);
    }

    public static <T extends Fragment> T top(FragmentActivity a, Class<T> type) {
        AppHost.runUntil(() -> type.isInstance(FragmentUtils.getTop(a.getSupportFragmentManager())), 5000);
        return type.cast(FragmentUtils.getTop(a.getSupportFragmentManager()));
    }

    public static EmailLoginFm emailLogin(LoginActivity a) {
        top(a, SelectFm.class).binding.btnEmail.performClick();
        return top(a, EmailLoginFm.class);
    }

    public static EmailRegisterFm registerScreen(LoginActivity a) {
        emailLogin(a).binding.btnRegister.performClick();
        return top(a, EmailRegisterFm.class);
    }

    /** Signs up from the guest's account tab with password "secret1" and the agreement ticked. */
    public static void register(MainActivity main, String email) {
        LoginActivity a = openLogin(main);
        EmailRegisterFm fm = registerScreen(a);
        fm.binding.editEmail.setText(email);
        fm.binding.editPwd.setText("secret1");
        fm.binding.checkboxRegisterProto.setChecked(true);
        fm.binding.btnNext.performClick();
        AppHost.runUntil(a::isFinishing, 5000);
    }

    /** The latest toast's text, whether plain or in ToastUtils' own view. */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        TextView v = t == null || t.getView() == null ? null : t.getView().findViewById(android.R.id.message);
        return v != null ? v.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    public static boolean toasted(String text) {
        return AppHost.runUntil(() -> text.equals(toast()), 5000);
    }

    /** The first view in the tree of the given type and, if text is given, with that text. */
    public static <T extends View> T find(View v, Class<T> type, String text) {
        if (type.isInstance(v) && (text == null || v instanceof TextView && text.equals(((TextView) v).getText().toString()))) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Whether a text shows in the view tree. */
    public static boolean shows(View v, String text) {
        View found = find(v, TextView.class, text);
        return found != null && found.isShown();
    }

    /** A field, read by name, of the stand-in server or of an object it holds. */
    public static Object state(Object o, String name) {
        try {
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public static Object server() {
        try {
            Field f = AppHost.class.getDeclaredField("server");
            f.setAccessible(true);
            return f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** The stand-in server's record of a user by id. */
    public static Object user(String id) {
        return ((Map<?, ?>) state(server(), "users")).get(id);
    }
}
