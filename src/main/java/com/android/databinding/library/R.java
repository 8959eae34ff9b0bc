package com.android.databinding.library;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int font = 2130903220;
        public static final int fontProviderAuthority = 2130903222;
        public static final int fontProviderCerts = 2130903223;
        public static final int fontProviderFetchStrategy = 2130903224;
        public static final int fontProviderFetchTimeout = 2130903225;
        public static final int fontProviderPackage = 2130903226;
        public static final int fontProviderQuery = 2130903227;
        public static final int fontStyle = 2130903228;
        public static final int fontWeight = 2130903230;
    }

    public static final class bool {
        private bool() {}

        public static final int abc_action_bar_embed_tabs = 2130968576;
    }

    public static final class color {
        private color() {}

        public static final int notification_action_color_filter = 2131034205;
        public static final int notification_icon_bg_color = 2131034206;
        public static final int ripple_material_light = 2131034223;
        public static final int secondary_text_default_material_light = 2131034225;
    }

    public static final class dimen {
        private dimen() {}

        public static final int compat_button_inset_horizontal_material = 2131099726;
        public static final int compat_button_inset_vertical_material = 2131099727;
        public static final int compat_button_padding_horizontal_material = 2131099728;
        public static final int compat_button_padding_vertical_material = 2131099729;
        public static final int compat_control_corner_material = 2131099730;
        public static final int notification_action_icon_size = 2131099786;
        public static final int notification_action_text_size = 2131099787;
        public static final int notification_big_circle_margin = 2131099788;
        public static final int notification_content_margin_start = 2131099789;
        public static final int notification_large_icon_height = 2131099790;
        public static final int notification_large_icon_width = 2131099791;
        public static final int notification_main_column_padding_top = 2131099792;
        public static final int notification_media_narrow_margin = 2131099793;
        public static final int notification_right_icon_size = 2131099794;
        public static final int notification_right_side_padding_top = 2131099795;
        public static final int notification_small_icon_background_padding = 2131099796;
        public static final int notification_small_icon_size_as_large = 2131099797;
        public static final int notification_subtext_size = 2131099798;
        public static final int notification_top_pad = 2131099799;
        public static final int notification_top_pad_large_text = 2131099800;
    }

    public static final class drawable {
        private drawable() {}

        public static final int notification_action_background = 2131165323;
        public static final int notification_bg = 2131165324;
        public static final int notification_bg_low = 2131165325;
        public static final int notification_bg_low_normal = 2131165326;
        public static final int notification_bg_low_pressed = 2131165327;
        public static final int notification_bg_normal = 2131165328;
        public static final int notification_bg_normal_pressed = 2131165329;
        public static final int notification_icon_background = 2131165330;
        public static final int notification_template_icon_bg = 2131165331;
        public static final int notification_template_icon_low_bg = 2131165332;
        public static final int notification_tile_bg = 2131165333;
        public static final int notify_panel_notification_icon_bg = 2131165334;
    }

    public static final class id {
        private id() {}

        public static final int async = 2131230753;
        public static final int blocking = 2131230758;
        public static final int chronometer = 2131230770;
        public static final int forever = 2131230812;
        public static final int icon = 2131230823;
        public static final int icon_group = 2131230824;
        public static final int info = 2131230828;
        public static final int italic = 2131230830;
        public static final int line1 = 2131230842;
        public static final int line3 = 2131230843;
        public static final int normal = 2131230857;
        public static final int notification_background = 2131230858;
        public static final int notification_main_column = 2131230859;
        public static final int notification_main_column_container = 2131230860;
        public static final int right_icon = 2131230885;
        public static final int right_side = 2131230886;
        public static final int text = 2131230937;
        public static final int text2 = 2131230938;
        public static final int time = 2131230945;
        public static final int title = 2131230946;
        public static final int action_container = 2131230734;
        public static final int action_divider = 2131230736;
        public static final int action_image = 2131230737;
        public static final int action_text = 2131230743;
        public static final int actions = 2131230744;
        public static final int dataBinding = 2131230781;
    }

    public static final class integer {
        private integer() {}

        public static final int status_bar_notification_info_maxnum = 2131296266;
    }

    public static final class layout {
        private layout() {}

        public static final int notification_action = 2131361849;
        public static final int notification_action_tombstone = 2131361850;
        public static final int notification_template_custom_big = 2131361858;
        public static final int notification_template_icon_group = 2131361859;
        public static final int notification_template_part_chronometer = 2131361863;
        public static final int notification_template_part_time = 2131361864;
    }

    public static final class string {
        private string() {}

        public static final int status_bar_notification_info_overflow = 2131493026;
    }

    public static final class style {
        private style() {}

        public static final int TextAppearance_Compat_Notification = 2131558646;
        public static final int TextAppearance_Compat_Notification_Info = 2131558647;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131558649;
        public static final int TextAppearance_Compat_Notification_Time = 2131558652;
        public static final int TextAppearance_Compat_Notification_Title = 2131558654;
        public static final int Widget_Compat_NotificationActionContainer = 2131558772;
        public static final int Widget_Compat_NotificationActionText = 2131558773;
    }

    public static final class styleable {
        private styleable() {}

        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;

        public static final int[] FontFamily = {
            2130903222, 2130903223, 2130903224, 2130903225,
            2130903226, 2130903227
        };
        public static final int[] FontFamilyFont = {
            16844082, 16844083, 16844095, 16844143,
            16844144, 2130903220, 2130903228, 2130903229,
            2130903230, 2130903474
        };
    }
}
