/*
 * Robolectric tests that drive the app's screens: the home tiles, notifications, profile, settings
 * and contact form. Each test builds an activity, clicks its views, then checks four things: the
 * started intents, the text shown, the values stored through PrefrencesStorage or shared
 * preferences, and what the server recorded. Sign-in, waiting, the `app` context and the `server`
 * come from AppTestBase. Screens that load data from the server are checked only after a `waitFor`
 * condition holds, not straight after setup.
 */
package com.wellatro.reservodelegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatro.reservodelegate.ViewUi.CollectionRequest;
import com.wellatro.reservodelegate.ViewUi.CompletedOrder;
import com.wellatro.reservodelegate.ViewUi.ContactUsActivity;
import com.wellatro.reservodelegate.ViewUi.HomeActivity;
import com.wellatro.reservodelegate.ViewUi.LoginActivity;
import com.wellatro.reservodelegate.ViewUi.NotificationActivity;
import com.wellatro.reservodelegate.ViewUi.ProfileActivity;
import com.wellatro.reservodelegate.ViewUi.SettingActivity;
import com.wellatro.reservodelegate.helperClasses.PrefrencesStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Locale;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends AppTestBase {

    /** Job 3: the six home tiles open their screens in order. */
    @Test
    public void homeTilesOpenTheirScreens() {
        // `setup()` runs create, start, resume and visible, so the views are laid out and clicks
        // reach their listeners.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The first child of the content frame is the inflated layout root. Its first six children
        // must be the tiles, in the same order as `screens`; another view placed before them would
        // shift every index.
        ViewGroup root = (ViewGroup) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        Class<?>[] screens = {NotificationActivity.class, CollectionRequest.class, CompletedOrder.class,
                ProfileActivity.class, SettingActivity.class, ContactUsActivity.class};
        for (int i = 0; i < 6; i++) {
            root.getChildAt(i).performClick();
            // `getNextStartedActivity` hands back each started intent once. So each pass sees only
            // the intent from its own click, and the test fails with an exception if a tile starts
            // nothing.
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
    }

    /** Job 7: the delegate's notifications are listed newest first, tvCheck flips "isNotify", back closes. */
    @Test
    public void notificationsListAndPushSwitch() throws Exception {
        signIn("tok-delegate-7").setNotify(true);
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rvNotification);
        // The adapter is attached only once the list has arrived, so the test waits for it instead
        // of asserting at once.
        waitFor(() -> rv.getAdapter() != null);
        RecyclerView.Adapter adapter = rv.getAdapter();
        assertEquals(3, adapter.getItemCount());
        // Creating and binding row 0 by hand checks the first position without a layout pass.
        // Because the list is newest first, that row must be the newest notification.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(rv, 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("Level up", text(row.itemView, R.id.tvTitle));
        assertEquals("2024-03-12 18:40:00", text(row.itemView, R.id.tvTime));
        assertEquals("You reached level 3. Keep it up!", text(row.itemView, R.id.tvMessage));

        // A separate PrefrencesStorage over the same context reads the flag the activity wrote, so
        // `isNotify` shows what the click saved.
        PrefrencesStorage storage = new PrefrencesStorage(app);
        View root = activity.findViewById(android.R.id.content);
        assertEquals(activity.getString(R.string.notificationsOn), text(root, R.id.tvCheck));
        root.findViewById(R.id.tvCheck).performClick();
        assertFalse(storage.isNotify());
        assertEquals(activity.getString(R.string.notificationsOff), text(root, R.id.tvCheck));
        // A second click must restore both the stored flag and the On label, which covers both
        // directions of the toggle.
        root.findViewById(R.id.tvCheck).performClick();
        assertTrue(storage.isNotify());
        assertEquals(activity.getString(R.string.notificationsOn), text(root, R.id.tvCheck));

        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }

    /** Jobs 7 and 8: a rejected token ends the loading (dialog, overlay) and fills nothing. */
    @Test
    public void rejectedTokenEndsLoading() throws Exception {
        // No account matches this token, yet both screens must still end their loading state.
        signIn("tok-wrong");
        NotificationActivity notifications = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        // This relies on the notifications screen having shown a dialog, because `getLatestDialog`
        // is null otherwise. Once that dialog is dismissed, a null adapter shows that nothing was
        // filled.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(((RecyclerView) notifications.findViewById(R.id.rvNotification)).getAdapter());

        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        View loading = profile.findViewById(R.id.frLoading);
        // `frLoading` going to GONE is the sign that profile loading has ended, here without data.
        waitFor(() -> loading.getVisibility() == View.GONE);
        assertNull(profile.name.get());
    }

    /** Job 8: profile and counts from the server, frLoading while loading; logout clears the login. */
    @Test
    public void profileShowsServerDataAndLogsOut() throws Exception {
        signIn("tok-delegate-7");
        // Only `create()` runs at first, so the overlay can be seen as visible before the later
        // lifecycle steps start the load.
        var controller = Robolectric.buildActivity(ProfileActivity.class).create();
        ProfileActivity activity = controller.get();
        View loading = activity.findViewById(R.id.frLoading);
        assertEquals(View.VISIBLE, loading.getVisibility());
        controller.start().resume().visible();
        // The wait holds until the name field is set and the same text appears in some TextView of
        // the tree, so the test checks the screen and not only the field.
        waitFor(() -> activity.name.get() != null && findText(activity.findViewById(android.R.id.content), "Khaled Al-Harbi"));
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals("+966501234567", activity.phone.get());
        assertEquals("3", activity.level.get());
        assertEquals("5", activity.appPending.get());
        assertEquals("3", activity.appCompleted.get());
        assertEquals("2", activity.appWithProblems.get());

        activity.findViewById(R.id.ivLogout).performClick();
        // After logout the stored token reads as the four-letter string "null", not as a null
        // reference.
        assertEquals("null", new PrefrencesStorage(app).getToken());
        assertFalse(app.getSharedPreferences("userData", Context.MODE_PRIVATE).getBoolean("userExist", false));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK removes the existing task, so going back from the login screen
        // does not return to the profile.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    /** Job 9: tvLang shows the language, and the language row switches English to Arabic and back. */
    @Test
    public void settingsSwitchesLanguage() {
        // No `signIn` here; the settings screen is checked without a login.
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView tvLang = activity.findViewById(R.id.tvLang);
        assertEquals(activity.getString(R.string.languageEnglish), tvLang.getText().toString());
        View row = activity.findViewById(R.id.rvLanguage);
        row.performClick();
        assertEquals("ar", Locale.getDefault().getLanguage());
        assertEquals("العربية", activity.getString(R.string.languageArabic));
        assertEquals(activity.getString(R.string.languageArabic), tvLang.getText().toString());
        // The second click switches back to English and leaves the default locale as `en`.
        row.performClick();
        assertEquals("en", Locale.getDefault().getLanguage());
        assertEquals("English", tvLang.getText().toString());
    }

    /** Job 10: a valid message reaches the server, is confirmed by a toast and closes the screen. */
    @Test
    public void contactUsSendsMessage() throws Exception {
        ContactUsActivity activity = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        fill(activity, "Omar", "omar@example.com", "Where is my collect?");
        activity.findViewById(R.id.btnSend).performClick();
        // The screen closing is the signal that the send finished.
        waitFor(activity::isFinishing);
        // A one-element list proves exactly one message was posted. Map equality ignores key
        // order, so only the field values are compared.
        assertEquals(List.of(Map.of("name", "Omar", "email", "omar@example.com", "message", "Where is my collect?")),
                server.contactMessages());
        assertEquals(activity.getString(R.string.messageSentSuccessfully), ShadowToast.getTextOfLatestToast());
    }

    /** Job 10: the first invalid field (name, email, message) gets the error, and offline nothing is sent. */
    @Test
    public void contactUsValidatesAndNeedsNetwork() throws Exception {
        // With every field empty, only the name error is asserted, because name is checked first.
        ContactUsActivity activity = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        activity.findViewById(R.id.btnSend).performClick();
        assertNotNull(error(activity, R.id.etName));

        // A fresh activity each time keeps errors from an earlier click from lingering. Here an
        // address with no dot after `@` must fail while the name passes.
        activity = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        fill(activity, "Omar", "omar@example", "");
        activity.findViewById(R.id.btnSend).performClick();
        assertNull(error(activity, R.id.etName));
        assertNotNull(error(activity, R.id.etEmail));

        activity = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        fill(activity, "Omar", "omar@example.com", "");
        activity.findViewById(R.id.btnSend).performClick();
        assertNull(error(activity, R.id.etEmail));
        assertNotNull(error(activity, R.id.etMessage));

        // A null active network makes the app see no connection. The current activity is reused,
        // so its fields still hold what the previous fill set.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        fill(activity, "Omar", "omar@example.com", "Hello");
        activity.findViewById(R.id.btnSend).performClick();
        assertEquals(activity.getString(R.string.noInternetConnection), ShadowToast.getTextOfLatestToast());
        // No progress dialog was shown at any point in this test, so the send never started.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(server.contactMessages().isEmpty());
        assertFalse(activity.isFinishing());
    }

    private static void fill(Activity activity, String name, String email, String message) {
        ((TextView) activity.findViewById(R.id.etName)).setText(name);
        ((TextView) activity.findViewById(R.id.etEmail)).setText(email);
        ((TextView) activity.findViewById(R.id.etMessage)).setText(message);
    }

    /**
     * Returns the text given to `setError` on that field, or null when the field has no error.
     */
    private static CharSequence error(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getError();
    }

    /**
     * Depth-first search over the whole tree without stopping early. It gives true when any
     * TextView's full text equals `text` exactly.
     */
    private static boolean findText(View view, String text) {
        boolean found = view instanceof TextView && text.equals(((TextView) view).getText().toString());
        // The `instanceof` test is part of the loop condition, so for a view that is not a
        // ViewGroup the body never runs and no cast is made.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found |= findText(((ViewGroup) view).getChildAt(i), text);
        }
        return found;
    }
}
