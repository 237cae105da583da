/*
 * Starts the app and checks that it reaches MainActivity with four tab fragments and the bottom
 * labels Home, Category, Subscribed and Account.
 */
package com.zlw.read.anime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.zlw.read.anime.ui.aty.MainActivity;

import org.junit.Test;

public class StartTest extends AppTest {
    @Test
    public void splashReachesMainWithTheServersFourTabs() {
        MainActivity main = AppHost.start();
        assertNotNull("MainActivity never showed its tabs", main);
        // There is one fragment per tab, so the count must match the four labels checked below.
        assertEquals(4, main.fragments.length);
        assertEquals("Home", main.binding.txtNavigationHome.getText().toString());
        assertEquals("Category", main.binding.txtNavigationCategory.getText().toString());
        assertEquals("Subscribed", main.binding.txtNavigationSubscribed.getText().toString());
        assertEquals("Account", main.binding.txtNavigationAccount.getText().toString());
    }
}
