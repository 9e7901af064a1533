/*
 * Base class for the app tests. A stub MallServer starts before each test; afterwards all
 * activities are destroyed before the server stops. Helpers read the next started intent, either
 * consuming it or only peeking, and the latest toast text.
 */
package com.fttbb.daydayfz;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fttbb.daydayfz.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.MallServer;

/**
 * Each test runs the app against a fresh stub server.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    MallServer server;

    @Before
    public void startServer() {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        AppHost.destroyAll();
        server.stop();
    }

    /**
     * Consumes the intent, so a second call sees the start that follows it.
     */
    static Intent nextIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static Intent peekIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
