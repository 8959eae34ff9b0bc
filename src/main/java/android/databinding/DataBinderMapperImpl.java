/*
 * Connects layout resources to the binding classes that wrap their inflated views, and connects
 * binding-variable ids to their names. getDataBinder reads the root view's tag for a requested
 * layout id and builds the matching binding only if the tag names that same layout. getLayoutId
 * runs the other way, turning a tag string back into its layout id. convertBrIdToString looks
 * names up in a static table that is filled once, when the nested lookup class is first used. None
 * of these methods keeps state between calls, so they can be called in any order.
 */
package android.databinding;

import android.util.SparseArray;
import android.view.View;

import com.wellatro.reservodelegate.R;
import com.wellatro.reservodelegate.databinding.ActivityChooseLanguageBinding;
import com.wellatro.reservodelegate.databinding.ActivityCollectionDetailsBinding;
import com.wellatro.reservodelegate.databinding.ActivityCollectionRequestBinding;
import com.wellatro.reservodelegate.databinding.ActivityCompletedOrderBinding;
import com.wellatro.reservodelegate.databinding.ActivityContactUsBinding;
import com.wellatro.reservodelegate.databinding.ActivityHomeBinding;
import com.wellatro.reservodelegate.databinding.ActivityLoginBinding;
import com.wellatro.reservodelegate.databinding.ActivityNotificationBinding;
import com.wellatro.reservodelegate.databinding.ActivityProfileBinding;
import com.wellatro.reservodelegate.databinding.ActivitySettingBinding;
import com.wellatro.reservodelegate.databinding.NotificationItemBinding;

class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
  }

  /**
   * Takes the view for one layout and returns its binding, failing loudly when the view's tag does
   * not match the layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Every case follows the same three steps: a missing tag throws RuntimeException, a tag equal
    // to that layout's "_0" string builds the binding, and any other tag throws
    // IllegalArgumentException. For example, R.layout.activity_home with tag
    // "layout/activity_home_0" returns an ActivityHomeBinding, while the same id with tag
    // "layout/activity_login_0" throws.
    switch(layoutId) {
      case  R.layout.activity_choose_language:{
        final Object tag = view.getTag();
        // The null check must come before the equals call, because calling equals on a null tag
        // would throw NullPointerException instead of this message.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // The tag is compared as an Object, so a tag that is not a String never equals the
        // expected text and ends in the IllegalArgumentException below.
        if(tag.equals("layout/activity_choose_language_0")) {
          return new ActivityChooseLanguageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_language is invalid. Received: " + tag);
      }
      case  R.layout.activity_collection_details:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_collection_details_0")) {
          return new ActivityCollectionDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection_details is invalid. Received: " + tag);
      }
      case  R.layout.activity_collection_request:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_collection_request_0")) {
          return new ActivityCollectionRequestBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection_request is invalid. Received: " + tag);
      }
      case  R.layout.activity_completed_order:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_completed_order_0")) {
          return new ActivityCompletedOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_completed_order is invalid. Received: " + tag);
      }
      case  R.layout.activity_contact_us:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_contact_us_0")) {
          return new ActivityContactUsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
      }
      case  R.layout.activity_home:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_home_0")) {
          return new ActivityHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  R.layout.activity_login:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_login_0")) {
          return new ActivityLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  R.layout.activity_notification:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_notification_0")) {
          return new ActivityNotificationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      case  R.layout.activity_profile:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_profile_0")) {
          return new ActivityProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  R.layout.activity_setting:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_setting_0")) {
          return new ActivitySettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  R.layout.notification_item:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/notification_item_0")) {
          return new NotificationItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notification_item is invalid. Received: " + tag);
      }
    }
    // A layout id outside the eleven cases returns null rather than throwing, so a caller can tell
    // an unknown layout apart from a bad tag.
    return null;
  }

  /**
   * The overload that takes several root views returns null for every layout id, so all eleven
   * layouts here are reached only through the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returning early matters because a Java switch on a null String throws NullPointerException.
    if (tag == null) {
      return 0;
    }
    // Undoes the tag check in getDataBinder: each of the eleven tags accepted there maps back to
    // its layout, so "layout/activity_login_0" returns R.layout.activity_login.
    switch(tag) {
      case "layout/activity_login_0":
        return R.layout.activity_login;
      case "layout/notification_item_0":
        return R.layout.notification_item;
      case "layout/activity_collection_details_0":
        return R.layout.activity_collection_details;
      case "layout/activity_notification_0":
        return R.layout.activity_notification;
      case "layout/activity_contact_us_0":
        return R.layout.activity_contact_us;
      case "layout/activity_collection_request_0":
        return R.layout.activity_collection_request;
      case "layout/activity_profile_0":
        return R.layout.activity_profile;
      case "layout/activity_setting_0":
        return R.layout.activity_setting;
      case "layout/activity_completed_order_0":
        return R.layout.activity_completed_order;
      case "layout/activity_choose_language_0":
        return R.layout.activity_choose_language;
      case "layout/activity_home_0":
        return R.layout.activity_home;
    }
    // Any tag not listed, including one for a layout this class does not handle, gives 0, which
    // callers must read as "no layout".
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that was never put, so an id outside 0–11, such as
    // 12, yields null rather than throwing.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Keeping the table in its own nested class means it is built only when convertBrIdToString
   * first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Holds the id-to-name pairs; it is written only in the static block below and is read
     * afterwards.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>();

    static {
      // Ids 0 through 11 each end with exactly one name, and id 0 is "_all".
      sKeys.put(0, "_all");
      sKeys.put(0, "_all");
      sKeys.put(1, "contactUs");
      sKeys.put(2, "settings");
      sKeys.put(3, "eventClick");
      sKeys.put(4, "notificationCheck");
      sKeys.put(5, "loginModel");
      sKeys.put(6, "loginActivity");
      sKeys.put(7, "ClickEvent");
      sKeys.put(8, "profile");
      sKeys.put(9, "language");
      sKeys.put(10, "login");
      sKeys.put(11, "langClick");
    }
  }
}
