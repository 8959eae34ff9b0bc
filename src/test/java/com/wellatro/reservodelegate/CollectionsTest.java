/*
 * Drives the collection screens against the local API server. open signs in with a token, builds
 * an activity and waits until its list holds the expected row count or shows the no-data text. row
 * scrolls a position into view to reach its holder, and the details tests start from the intent
 * the first list row launches. State changes are checked on the server through collectStatus and
 * collectProblem, and each accepted change must restart the request list with the task cleared.
 */
package com.wellatro.reservodelegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.wellatro.reservodelegate.ViewUi.CollectionDetails;
import com.wellatro.reservodelegate.ViewUi.CollectionRequest;
import com.wellatro.reservodelegate.ViewUi.CompletedOrder;
import com.wellatro.reservodelegate.adapter_models.CollectionRequestModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CollectionsTest extends AppTestBase {
    /**
     * The open-request list and the completed list live in different activities, under these two
     * view ids.
     */
    private static final int LIST = R.id.rvCollectionRequest, DONE = R.id.rvFinishedRequest;

    /**
     * Signs in first, so the token is already stored when setup starts the activity. A rows value
     * of 0 waits for the no-data text to become visible; otherwise it waits for the adapter to
     * exist and hold exactly rows items.
     */
    private <T extends Activity> T open(Class<T> type, String token, int rvId, int rows) throws Exception {
        signIn(token);
        T activity = Robolectric.buildActivity(type).setup().get();
        RecyclerView rv = activity.findViewById(rvId);
        waitFor(() -> rows == 0 ? activity.findViewById(R.id.tvNoData).getVisibility() == View.VISIBLE
                : rv.getAdapter() != null && rv.getAdapter().getItemCount() == rows);
        return activity;
    }

    private static View row(Activity activity, int rvId, int position) {
        RecyclerView rv = activity.findViewById(rvId);
        // Scrolling and then idling the main looper lays the row out. Without it,
        // findViewHolderForAdapterPosition returns null for an off-screen position and the
        // itemView access fails.
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Grants fine location before the list opens, then clicks row 0, the request the details tests
     * act on. Returns the activity intent that click started.
     */
    private Intent detailsIntentForFirstRequest() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        CollectionRequest list = open(CollectionRequest.class, "tok-delegate-7", LIST, 5);
        row(list, LIST, 0).performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    /** Job 4: asks for location, lists page 1, loads pages 2 and 3 at the end and no more after the last, opens only open rows. */
    @Test
    public void collectionRequestsPageAndOpenDetails() throws Exception {
        CollectionRequest list = open(CollectionRequest.class, "tok-delegate-7", LIST, 5);
        // Here the permission is not granted, so the list asks for fine location with request code
        // 1. The permission request screen is also recorded as a started activity, which is why
        // the next started intent carries the REQUEST_PERMISSIONS action.
        ShadowActivity.PermissionsRequest asked = shadowOf(list).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
        assertEquals(1, asked.requestCode);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(list).getNextStartedActivity().getAction());
        View first = row(list, LIST, 0);
        assertEquals("Fahad Al-Qahtani", text(first, R.id.tvName));
        assertEquals("Pending", text(first, R.id.tvState));
        // The third row shows the userName placeholder rather than a person's name.
        assertEquals("userName", text(row(list, LIST, 2), R.id.tvName));
        RecyclerView rv = list.findViewById(LIST);
        // Reaching row 4, the last of page 1's five rows, loads page 2 and grows the list to 10.
        // Reaching row 9 loads page 3, which holds only 2 rows, giving 12.
        rv.scrollToPosition(4);
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        rv.scrollToPosition(9);
        waitFor(() -> rv.getAdapter().getItemCount() == 12);
        // The dialog count stands in for requests. If reaching row 11 fetched a fourth page, a new
        // loading dialog would raise the count.
        int shown = ShadowDialog.getShownDialogs().size();
        row(list, LIST, 11);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        // Row 5, the first row of page 2, is completed, and clicking it must start nothing.
        View done = row(list, LIST, 5);
        assertEquals("Completed", text(done, R.id.tvState));
        done.performClick();
        assertNull(shadowOf(list).getNextStartedActivity());
        row(list, LIST, 0).performClick();
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(CollectionDetails.class.getName(), details.getComponent().getClassName());
        // The details screen receives the whole row as JSON under adapterModel, so Gson reads it
        // back into the same model to check the id, longitude and state.
        CollectionRequestModel model = new Gson().fromJson(details.getStringExtra("adapterModel"), CollectionRequestModel.class);
        assertEquals("101", model.getId());
        assertEquals("46.6753", model.getLon());
        assertEquals("1", model.getState());
    }

    /** Jobs 4 and 6: with no collects, both lists show their no-data text. */
    @Test
    public void emptyListsShowNoData() throws Exception {
        // Both screens are opened with an account that has no collects, so open waits on tvNoData
        // instead of a row count. android.R.id.content gives the root that text searches under.
        View requests = open(CollectionRequest.class, "tok-empty-9", LIST, 0).findViewById(android.R.id.content);
        assertEquals(app.getString(R.string.noCollectionRequest), text(requests, R.id.tvNoData));
        View completed = open(CompletedOrder.class, "tok-empty-9", DONE, 0).findViewById(android.R.id.content);
        assertEquals(app.getString(R.string.noCoompleteRequest), text(completed, R.id.tvNoData));
    }

    /** Job 6: the completed collects are listed, a missing user as "userName". */
    @Test
    public void completedOrdersListed() throws Exception {
        // Three completed rows, under the same account that lists five open requests.
        CompletedOrder list = open(CompletedOrder.class, "tok-delegate-7", DONE, 3);
        assertEquals("Majed Al-Shehri", text(row(list, DONE, 0), R.id.tvName));
        View last = row(list, DONE, 2);
        assertEquals("userName", text(last, R.id.tvName));
        assertEquals("Completed", text(last, R.id.tvState));
    }

    /** Job 5: shows the request, centres the map, directions; needs a state; busy posts 4, charged 2, which the next list shows. */
    @Test
    public void detailsShowAndChangeState() throws Exception {
        // A GPS fix is set as the last known location so the directions intent has a start point.
        // Its coordinates reappear as saddr in the expected data string.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.0444);
        fix.setLongitude(31.2357);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        CollectionDetails details = Robolectric.buildActivity(CollectionDetails.class, detailsIntentForFirstRequest()).setup().get();
        View root = details.findViewById(android.R.id.content);
        assertEquals("Fahad Al-Qahtani", text(root, R.id.tvName));
        assertEquals("+966551110101", text(root, R.id.tvPhone));
        assertEquals("150 " + app.getString(R.string.Currency), text(root, R.id.tvPrice));
        assertEquals("Pending", text(root, R.id.tvState));
        MapView map = root.findViewById(R.id.map_view);
        // The map is centred asynchronously, so this polls until zoom reaches 9 before comparing
        // the full camera position at the request's point.
        waitFor(() -> map.getMap().getCameraPosition().zoom == 9);
        assertEquals(new CameraPosition(new LatLng(24.7136, 46.6753), 9), map.getMap().getCameraPosition());
        root.findViewById(R.id.btnShowOnMap).performClick();
        Intent directions = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        // The start is the fix set above and the destination is the request's point, each written
        // as latitude,longitude.
        assertEquals("http://maps.google.com/maps?saddr=30.0444,31.2357&daddr=24.7136,46.6753", directions.getDataString());
        root.findViewById(R.id.btnConfirm).performClick();
        // Confirming with no state chosen only shows a toast, and the server still holds status 1.
        assertEquals(app.getString(R.string.pleaseSelectCollectionState), ShadowToast.getTextOfLatestToast());
        assertEquals("1", server.collectStatus("101"));
        root.findViewById(R.id.rdBusy).performClick();
        root.findViewById(R.id.btnConfirm).performClick();
        // Busy is confirmed first. The test waits for the server to hold 4 and for the list to
        // restart, then chooses charged on the same, still-built screen.
        waitFor(() -> "4".equals(server.collectStatus("101")));
        assertListReopened(details);
        root.findViewById(R.id.rdCharged).performClick();
        root.findViewById(R.id.btnConfirm).performClick();
        waitFor(() -> "2".equals(server.collectStatus("101")));
        assertListReopened(details);
        // After charged, the completed list grows from three rows to four, with this request at
        // position 0.
        assertEquals("Fahad Al-Qahtani", text(row(open(CompletedOrder.class, "tok-delegate-7", DONE, 4), DONE, 0), R.id.tvName));
    }

    /** Job 5: problem posts 3, the dialog's text is reported and the list reopens. */
    @Test
    public void detailsReportProblem() throws Exception {
        CollectionDetails details = Robolectric.buildActivity(CollectionDetails.class, detailsIntentForFirstRequest()).setup().get();
        details.findViewById(R.id.rdProblem).performClick();
        details.findViewById(R.id.btnConfirm).performClick();
        // Choosing problem posts status 3 at once and opens a dialog for the text, without
        // restarting the list yet.
        waitFor(() -> problemDialog() != null);
        assertEquals("3", server.collectStatus("101"));
        assertNull(shadowOf(details).getNextStartedActivity());
        Dialog dialog = problemDialog();
        ((EditText) dialog.findViewById(R.id.etProblem)).setText("Gate closed");
        // Confirming the dialog sends its text as the request's problem. Only then does the list
        // restart, with a toast and the dialog dismissed.
        dialog.findViewById(R.id.btnConfirm).performClick();
        waitFor(() -> "Gate closed".equals(server.collectProblem("101")));
        assertListReopened(details);
        assertEquals(app.getString(R.string.reportedProblem), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    /** Job 5: a change the server refuses starts nothing. */
    @Test
    public void detailsRefusedChangeStays() throws Exception {
        CollectionDetails details = Robolectric.buildActivity(CollectionDetails.class, detailsIntentForFirstRequest()).setup().get();
        // The stored token is switched to the empty account after the screen is built, so the
        // server refuses the change to this request.
        signIn("tok-empty-9");
        details.findViewById(R.id.rdCharged).performClick();
        details.findViewById(R.id.btnConfirm).performClick();
        // The latest dialog is the loading dialog of the confirm's request. Once it hides, the
        // answer has been handled, so the checks after it are not early.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        waitFor(() -> !loading.isShowing());
        assertEquals("1", server.collectStatus("101"));
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    /**
     * Finds the problem dialog by its etProblem field among the shown dialogs, skipping the
     * loading dialog and any dismissed one; returns null until it appears.
     */
    private static Dialog problemDialog() {
        return ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.etProblem) != null).findFirst().orElse(null);
    }

    /**
     * Waits for the next started intent, since it only follows the server's answer. Then checks
     * that it targets the request list with FLAG_ACTIVITY_CLEAR_TASK set.
     */
    private static void assertListReopened(Activity activity) throws Exception {
        Intent[] started = new Intent[1];
        // The one-element array lets the lambda keep the intent it polled, because a lambda cannot
        // assign a local variable.
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(CollectionRequest.class.getName(), started[0].getComponent().getClassName());
        assertTrue((started[0].getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
