/*
 * Activity where the user picks English or Arabic before login. The layout binding receives this
 * activity as langClick, so taps in the layout reach the three callbacks. Each language tap passes
 * "en" or "ar" to ChooseLanguageModels and recolours both labels, turning the chosen one white and
 * the other muted. The continue action clears the stored first-launch language flag and opens
 * LoginActivity.
 */
package com.wellatro.reservodelegate.ViewUi;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.wellatro.reservodelegate.Interfaces.ClickEventsInterface;
import com.wellatro.reservodelegate.R;
import com.wellatro.reservodelegate.databinding.ActivityChooseLanguageBinding;
import com.wellatro.reservodelegate.helperClasses.PrefrencesStorage;
import com.wellatro.reservodelegate.model.ChooseLanguageModels;

public class ChooseLanguage extends AppCompatActivity implements ClickEventsInterface {
    ActivityChooseLanguageBinding activityChooseLanguageBinding;
    private PrefrencesStorage prefManager;
    TextView englishView, arabicView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityChooseLanguageBinding = DataBindingUtil.setContentView(this, R.layout.activity_choose_language);
        activityChooseLanguageBinding.setLangClick(this);
        englishView = activityChooseLanguageBinding.tvEnglish;
        arabicView = activityChooseLanguageBinding.tvArabic;
        // Only onClickListener reads this storage.
        prefManager = new PrefrencesStorage(this);
    }

    @Override
    public void onSelectEnglishLangListener() {
        ChooseLanguageModels chooseLanguageModels = new ChooseLanguageModels();
        chooseLanguageModels.selectLanguage(this, "en");
        englishView.setTextColor(Color.parseColor("#ffffff"));
        arabicView.setTextColor(Color.parseColor("#7879a3"));
    }

    @Override
    public void onSelectArabicLanguage() {
        ChooseLanguageModels chooseLanguageModels = new ChooseLanguageModels();
        chooseLanguageModels.selectLanguage(this, "ar");
        arabicView.setTextColor(Color.parseColor("#ffffff"));
        englishView.setTextColor(Color.parseColor("#7879a3"));

    }

    @Override
    public void onClickListener() {
        // Records that the language step is done; this activity is not finished, so back returns
        // to it.
        prefManager.setFirstTimeLaunchLang(false);
        startActivity(new Intent(this, LoginActivity.class));
    }
}
