/*
 * Main menu. The layout gets this activity as its click handler, and each menu item passes a
 * numeric key to onMultiViewClick, which opens the matching screen.
 */
package com.wellatro.reservodelegate.ViewUi;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.wellatro.reservodelegate.Interfaces.ClickInterface;
import com.wellatro.reservodelegate.R;
import com.wellatro.reservodelegate.databinding.ActivityHomeBinding;

public class HomeActivity extends AppCompatActivity implements ClickInterface {
    ActivityHomeBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_home);

        // Without this the layout's bound click expressions would have no handler to call.
        binding.setClickEvent(this);
    }


    @Override
    public void onSingleViewClick() {

    }

    @Override
    public void onMultiViewClick(int key) {
        // Keys 1 to 6 open notifications, collection requests, completed orders, profile, settings
        // and contact. Any other key does nothing. The home screen stays underneath, so back
        // returns to it.
        switch (key){

            case 1 :
                startActivity(new Intent(HomeActivity.this,NotificationActivity.class));
                break;
            case 2:
                startActivity(new Intent(HomeActivity.this,CollectionRequest.class));
                break;
            case 3:
                startActivity(new Intent(HomeActivity.this,CompletedOrder.class));
                break;
            case 4:
                startActivity(new Intent(HomeActivity.this,ProfileActivity.class));
                break;
            case 5:
                startActivity(new Intent(HomeActivity.this,SettingActivity.class));
                break;
            case 6:
                startActivity(new Intent(HomeActivity.this,ContactUsActivity.class));
                break;
        }
    }

}
