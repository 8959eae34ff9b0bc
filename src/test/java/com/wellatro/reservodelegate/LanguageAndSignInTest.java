/*
 * Checks the language picker, the sign-in screen and MakeConnection against the local API server.
 * The language test picks a language by tapping its TextView and continues through the ImageViews
 * at the layout root. It then signs in from the intent that opens, so the server's lastLoginLang
 * shows which language path the request used. The sign-in tests type into etEmail and etPass and
 * read success from the activity finishing, failure from frError becoming visible. The last test
 * runs getJsonObject on its own thread while the loading dialog is watched on the main looper.
 */
package com.wellatro.reservodelegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellatro.reservodelegate.ViewUi.ChooseLanguage;
import com.wellatro.reservodelegate.ViewUi.HomeActivity;
import com.wellatro.reservodelegate.ViewUi.LoginActivity;
import com.wellatro.reservodelegate.helperClasses.MakeConnection;
import com.wellatro.reservodelegate.helperClasses.PrefrencesStorage;
import com.wellatro.reservodelegate.network.Urls;
import com.wellatro.reservodelegate.notifications.FCMRegistrationService;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LanguageAndSignInTest extends AppTestBase {

    /**
     * Text colours expected on the chosen and on the unchosen language label.
     */
    private static final int WHITE = Color.parseColor("#ffffff");
    private static final int GREY = Color.parseColor("#7879a3");

    /**
     * Fills both fields and clicks login in one step; local validation and the request both start
     * from that click.
     */
    private void typeAndLogin(Activity login, String email, String pass) {
        ((EditText) login.findViewById(R.id.etEmail)).setText(email);
        ((EditText) login.findViewById(R.id.etPass)).setText(pass);
        login.findViewById(R.id.btnLogin).performClick();
    }

    private boolean errorShown(Activity login) {
        return login.findViewById(R.id.frError).getVisibility() == View.VISIBLE;
    }

    /** Job 1: the language taps swap colours, Locale and strings; continue clears the flag, opens login, and an Arabic sign-in calls /api/ar/login. */
    @Test
    public void chooseLanguageThenSignInInArabic() throws Exception {
        // commit writes the flag synchronously before the activity is built. The read after
        // continuing defaults to true, so it only passes if continuing stored false.
        app.getSharedPreferences("userData", Context.MODE_PRIVATE).edit().putBoolean("firstTimeLaunchLang", true).commit();
        ChooseLanguage screen = Robolectric.buildActivity(ChooseLanguage.class).setup().get();
        TextView english = screen.findViewById(R.id.tvEnglish);
        TextView arabic = screen.findViewById(R.id.tvArabic);

        arabic.performClick();
        assertEquals(WHITE, arabic.getCurrentTextColor());
        assertEquals(GREY, english.getCurrentTextColor());
        // getDisplayLanguage names the language in the default Locale itself, so it reads in
        // Arabic once Arabic is chosen. Reading the string through app shows the application's
        // resources changed too.
        assertEquals("العربية", Locale.getDefault().getDisplayLanguage());
        assertEquals("تسجيل الدخول", app.getString(R.string.login));

        english.performClick();
        assertEquals(WHITE, english.getCurrentTextColor());
        assertEquals(GREY, arabic.getCurrentTextColor());
        assertEquals("English", Locale.getDefault().getDisplayLanguage());
        assertEquals("Login", app.getString(R.string.login));

        // Arabic is chosen again so the sign-in below goes out in Arabic.
        arabic.performClick();
        // Continue is reached by clicking each ImageView directly under the content view's first
        // child.
        ViewGroup root = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof ImageView) {
                root.getChildAt(i).performClick();
            }
        }
        assertFalse(app.getSharedPreferences("userData", Context.MODE_PRIVATE).getBoolean("firstTimeLaunchLang", true));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        typeAndLogin(login, "delegate@example.com", "secret123");
        // Finishing shows the answer was handled; lastLoginLang records which language path the
        // server saw.
        waitFor(login::isFinishing);
        assertEquals("ar", server.lastLoginLang());
    }

    /** Job 2 (and issue 7): the login screen starts the token service; the delegate signs in in English, profile, token and device token are stored, Home opens. */
    @Test
    public void delegateSignsInAndHomeOpens() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Building the login screen starts FCMRegistrationService. Handling its intent here sets
        // the static token that the sign-in then sends to the server.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(FCMRegistrationService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildIntentService(FCMRegistrationService.class, service).create().handleIntent();
        assertNotNull(FCMRegistrationService.token);

        typeAndLogin(login, "delegate@example.com", "secret123");
        waitFor(login::isFinishing);
        // A successful sign-in stores the token, name, id and phone, sets userExist and opens
        // Home.
        PrefrencesStorage storage = new PrefrencesStorage(app);
        assertEquals("tok-delegate-7", storage.getToken());
        assertEquals("Khaled Al-Harbi", storage.getKey("name"));
        assertEquals("7", storage.getId());
        assertEquals("+966501234567", storage.getKey("phone"));
        assertTrue(app.getSharedPreferences("userData", Context.MODE_PRIVATE).getBoolean("userExist", false));
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("en", server.lastLoginLang());
        assertEquals(FCMRegistrationService.token, server.deviceToken("delegate@example.com"));
    }

    /** Job 2 rules: empty or malformed input sends nothing; a wrong password and a "user" account show the error and stay on login. */
    @Test
    public void invalidInputAndRejectedAccountsShowError() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Empty fields show the error at once, and so does a malformed address. In both cases no
        // loading dialog appears and no login reaches the server.
        login.findViewById(R.id.btnLogin).performClick();
        assertTrue(errorShown(login));
        typeAndLogin(login, "delegate@", "secret123");
        assertTrue(errorShown(login));
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(server.lastLoginLang());

        // A well-formed address passes the local checks, so the error stays hidden until the
        // server's rejection arrives. The token stays at the "null" fallback.
        typeAndLogin(login, "delegate@example.com", "wrong");
        assertFalse(errorShown(login));
        waitFor(() -> errorShown(login));
        assertEquals(app.getString(R.string.errorEmailOrPassword), text(login.findViewById(android.R.id.content), R.id.tvError));
        assertEquals("null", new PrefrencesStorage(app).getToken());

        // The user account's password is accepted by the server, yet the answer is still rejected:
        // the error shows, userExist stays unset and Home does not open.
        typeAndLogin(login, "user@example.com", "secret123");
        assertFalse(errorShown(login));
        waitFor(() -> errorShown(login));
        assertFalse(login.isFinishing());
        assertFalse(app.getSharedPreferences("userData", Context.MODE_PRIVATE).getBoolean("userExist", false));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** Job 2: the eye icons refuse an empty password and otherwise show and hide it, swapping icons. */
    @Test
    public void eyeIconsShowAndHidePassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText pass = login.findViewById(R.id.etPass);
        View show = login.findViewById(R.id.ivVisable);
        View hide = login.findViewById(R.id.ivInVisable);

        // With the field empty, the show icon sets an error on it and stays visible.
        show.performClick();
        assertNotNull(pass.getError());
        assertEquals(View.VISIBLE, show.getVisibility());

        pass.setText("secret123");
        show.performClick();
        // Showing removes the transformation method so the text reads plainly. Hiding puts a
        // PasswordTransformationMethod back and swaps the icons again.
        assertNull(pass.getTransformationMethod());
        assertEquals(View.GONE, show.getVisibility());
        assertEquals(View.VISIBLE, hide.getVisibility());

        hide.performClick();
        assertTrue(pass.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(View.VISIBLE, show.getVisibility());
        assertEquals(View.GONE, hide.getVisibility());
    }

    /** Job 14: the connectivity check, and getJsonObject returning this request's answer and closing the loading dialog. */
    @Test
    public void makeConnectionChecksNetworkAndReturnsAnswer() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The check is true with the default active network, false for a disconnected one and
        // false when there is none.
        assertTrue(MakeConnection.checkInternetConnection(app));
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(MakeConnection.checkInternetConnection(app));
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(MakeConnection.checkInternetConnection(app));

        // A built activity serves as the context. setUpPostConnection shows the loading dialog at
        // once and sends the post.
        ChooseLanguage activity = Robolectric.buildActivity(ChooseLanguage.class).setup().get();
        MakeConnection connection = new MakeConnection(activity);
        Map<String, String> params = new HashMap<>();
        params.put("name", "Khaled");
        params.put("email", "delegate@example.com");
        params.put("message", "Hello");
        connection.setUpPostConnection(Urls.contactUs, params);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // getJsonObject runs on another thread with a ten-second limit, leaving the test thread
        // free to idle the main looper until the loading dialog closes.
        FutureTask<JSONObject> call = new FutureTask<>(connection::getJsonObject);
        new Thread(call).start();
        // responseCode 1 is the server's answer to this post, and the message is found among the
        // server's stored contact messages.
        assertEquals("1", call.get(10, TimeUnit.SECONDS).getString("responseCode"));
        assertEquals("Hello", server.contactMessages().get(0).get("message"));
        waitFor(() -> !loading.isShowing());
    }
}
