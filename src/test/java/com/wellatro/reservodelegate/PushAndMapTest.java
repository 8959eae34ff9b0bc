/*
 * Checks MapsActivity's marker and camera, MyFCMService's notification rules and
 * FCMRegistrationService's token upload. deliver starts MyFCMService with title, message and type
 * extras and returns its NotificationManager for inspection. register runs the registration
 * service's handler directly. Push cases vary the userExist and isNotify flags through
 * PrefrencesStorage, and token cases follow the server's stored device token and the oldToken key.
 */
package com.wellatro.reservodelegate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.wellatro.reservodelegate.ViewUi.LoginActivity;
import com.wellatro.reservodelegate.ViewUi.MapsActivity;
import com.wellatro.reservodelegate.ViewUi.NotificationActivity;
import com.wellatro.reservodelegate.helperClasses.PrefrencesStorage;
import com.wellatro.reservodelegate.notifications.FCMRegistrationService;
import com.wellatro.reservodelegate.notifications.MyFCMService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushAndMapTest extends AppTestBase {

    /**
     * The account that tok-delegate-7 signs in as, used to look up the device token the server
     * holds for it.
     */
    private static final String DELEGATE = "delegate@example.com";

    /** Job 11: MapsActivity puts one titled marker at the extras' point and zooms the camera there to 11. */
    @Test
    public void mapShowsNamedPlace() throws Exception {
        // lat and lon are passed as strings, and name becomes the marker's title.
        Intent intent = new Intent(app, MapsActivity.class)
                .putExtra("lat", "24.7136").putExtra("lon", "46.6753").putExtra("name", "Olaya");
        MapsActivity activity = Robolectric.buildActivity(MapsActivity.class, intent).setup().get();
        GoogleMap map = ((SupportMapFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.map)).getMap();
        // Markers are added asynchronously, so this polls for the first one before counting.
        waitFor(() -> !map.getMarkers().isEmpty());
        LatLng place = new LatLng(24.7136, 46.6753);
        List<MarkerOptions> markers = map.getMarkers();
        assertEquals(1, markers.size());
        assertEquals("Olaya", markers.get(0).getTitle());
        assertEquals(place, markers.get(0).getPosition());
        // The camera sits on the marker's point at zoom 11, not the 9 the details screen uses.
        assertEquals(new CameraPosition(place, 11), map.getCameraPosition());
    }

    /** Job 12: a push message, logged in with notifications on, posts its title and text opening NotificationActivity. */
    @Test
    public void pushMessagePostsNotification() {
        // signIn stores the token and sets userExist, and setNotify(true) turns on the second
        // condition a push needs.
        signIn("tok-delegate-7").setNotify(true);
        NotificationManager manager = deliver("Collect 101", "A new collect is yours");
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("Collect 101", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("A new collect is yours", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));
        // The content intent is a PendingIntent, and its saved intent shows that a tap opens
        // NotificationActivity.
        assertEquals(NotificationActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /** Job 12 rule: logged out, or with notifications off, a push message posts nothing. */
    @Test
    public void pushMessageDroppedWhenLoggedOutOrMuted() {
        // Notifications are on but no one signed in, and userExist defaults to false, so nothing
        // posts.
        new PrefrencesStorage(app).setNotify(true);
        assertEquals(0, shadowOf(deliver("t", "m")).size());

        // Signed in with notifications off also posts nothing.
        signIn("tok-delegate-7").setNotify(false);
        assertEquals(0, shadowOf(deliver("t", "m")).size());
    }

    /** Job 13: the login screen starts FCMRegistrationService, which sends the token to the server and keeps it as oldToken. */
    @Test
    public void deviceTokenReachesServer() throws Exception {
        PrefrencesStorage storage = signIn("tok-delegate-7");
        // Only setup is needed here; the service the login screen starts is then run by hand.
        Robolectric.buildActivity(LoginActivity.class).setup();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(FCMRegistrationService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildIntentService(FCMRegistrationService.class, started).create().handleIntent();
        // oldToken reads "null" until the service stores the token, and it does so only after the
        // server accepts it.
        waitFor(() -> !storage.getKey("oldToken").equals("null"));
        assertEquals(FCMRegistrationService.token, storage.getKey("oldToken"));
        assertEquals(FCMRegistrationService.token, server.deviceToken(DELEGATE));
    }

    /** Job 13 branch: a stored old token that differs still updates the server to the current token. */
    @Test
    public void staleOldTokenIsReplaced() throws Exception {
        PrefrencesStorage storage = signIn("tok-delegate-7");
        // The stored token differs from the current one, so the upload must still run and
        // overwrite it.
        storage.storeKey("oldToken", "stale-token");
        register();
        waitFor(() -> !storage.getKey("oldToken").equals("stale-token"));
        assertEquals(FCMRegistrationService.token, storage.getKey("oldToken"));
        assertEquals(FCMRegistrationService.token, server.deviceToken(DELEGATE));
    }

    /** Job 13 error path: not signed in, the server answers 401 and no oldToken is stored. */
    @Test
    public void refusedTokenIsNotStored() throws Exception {
        // Logs are cleared so that only this run's 401 error can satisfy the wait.
        ShadowLog.clear();
        register();
        waitFor(() -> ShadowLog.getLogsForTag("error").stream().anyMatch(l -> l.msg.contains("401")));
        assertEquals("null", new PrefrencesStorage(app).getKey("oldToken"));
        // The server keeps its seeded token, so the refused upload changed nothing there.
        assertEquals("fcm-seed-delegate-7", server.deviceToken(DELEGATE));
    }

    /**
     * Runs the service's handler synchronously on the test thread with a plain intent, with no
     * login screen built.
     */
    private void register() {
        Robolectric.buildIntentService(FCMRegistrationService.class,
                new Intent(app, FCMRegistrationService.class)).create().handleIntent();
    }

    private NotificationManager deliver(String title, String message) {
        Intent intent = new Intent(app, MyFCMService.class)
                .putExtra("title", title).putExtra("message", message).putExtra("type", "collect");
        // create and then startCommand, with flags 0 and start id 1, pass the extras to the
        // service's start command as a delivered push.
        MyFCMService service = Robolectric.buildService(MyFCMService.class, intent).create().startCommand(0, 1).get();
        return (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
