package com.wellatro.reservodelegate;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.androidnetworking.common.ANRequest;
import com.wellatro.reservodelegate.helperClasses.PrefrencesStorage;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

/**
 * Starts the stand-in API server from its default seed for each test, points the networking
 * stand-in at it, and waits for web answers on the main looper.
 */
public abstract class AppTestBase {
    protected ApiServer server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start(0, ApiServer.defaultSeed());
        System.setProperty(ANRequest.REDIRECT_PROPERTY, server.baseUrl());
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(ANRequest.REDIRECT_PROPERTY);
        Locale.setDefault(Locale.ENGLISH);
    }

    /** Stores the seed account's token as a sign-in does. */
    protected PrefrencesStorage signIn(String apiToken) {
        PrefrencesStorage storage = new PrefrencesStorage(app);
        storage.storeToken(apiToken);
        storage.setFirstTimeLogin(true);
        return storage;
    }

    /** The text of the TextView with this id under parent. */
    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Runs the main looper until the condition holds, within ten seconds. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("condition not met in time");
            }
            Thread.sleep(20);
        }
    }
}
