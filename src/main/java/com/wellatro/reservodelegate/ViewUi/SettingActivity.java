/*
 * Runs the settings screen. onCreate binds activity_setting, labels the current language, and
 * wires the back icon and the language row. A click asks ChooseLanguageModels to switch to the
 * other language and then relabels from the default locale.
 */
package com.wellatro.reservodelegate.ViewUi;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.wellatro.reservodelegate.R;
import com.wellatro.reservodelegate.databinding.ActivitySettingBinding;
import com.wellatro.reservodelegate.model.ChooseLanguageModels;

import java.util.Locale;

/**
 * Settings: the language row switches the app between English and Arabic.
 */
public class SettingActivity extends AppCompatActivity {
    ActivitySettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        showLanguage();

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.rvLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a default language of "ar" switches to English. Any other language, "fr"
                // for example, switches to Arabic.
                new ChooseLanguageModels().selectLanguage(SettingActivity.this, isArabic() ? "en" : "ar");
                showLanguage();
            }
        });
    }

    private boolean isArabic() {
        // Reads the default Locale at call time, so showLanguage reflects whatever default is in
        // place when selectLanguage returns.
        return Locale.getDefault().getLanguage().equals("ar");
    }

    private void showLanguage() {
        binding.tvLang.setText(getString(isArabic() ? R.string.languageArabic : R.string.languageEnglish));
    }
}
