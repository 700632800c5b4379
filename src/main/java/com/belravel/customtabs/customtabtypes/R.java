package com.belravel.customtabs.customtabtypes;

public final class R {
    private R() {
    }

    public static final class color {
        public static int cards_tint_primary_color = 2131099757;
        public static int cards_secondary_text_color = 2131099751;
        public static int primary_text = 2131100793;
        public static int secondary_text = 2131100814;
        public static int tab_grey = 2131100972;
        public static int team_primary = 2131100977;
        public static int team_secondary = 2131100978;

        private color() {}
    }

    public static final class drawable {
        public static int ccustom_tabs_dropdown_popup_background = 2131231095;
        public static int custom_tabs_dropdown_check = 2131231252;
        public static int custom_tabs_dropdown_expand_more = 2131231253;
        public static int custom_tabs_left_underlined_selector = 2131231254;
        public static int custom_tabs_pill = 2131231255;
        public static int custom_tabs_pill_background = 2131231256;
        public static int custom_tabs_pill_center = 2131231257;
        public static int custom_tabs_pill_selector = 2131231258;
        public static int custom_tabs_pill_solid = 2131231259;
        public static int custom_tabs_rounded_images_selector = 2131231260;
        public static int pill_semicircle = 2131232516;

        private drawable() {
        }
    }

    public static final class id {
        public static int background = 2131427769;
        public static int center_pill = 2131428962;
        public static int closing_pill = 2131429028;
        public static int foreground = 2131429760;
        public static int imageIcon = 2131430245;
        public static int indicator = 2131430281;
        public static int indicatorcustom = 2131430282;
        public static int opening_pill = 2131431161;
        public static int sample_text = 2131431820;
        public static int selector = 2131432007;
        public static int spinner = 2131432170;

        private id() {
        }
    }

    public static final class layout {

        public static int custom_tabs_default_tab = 2131624449;
        public static int custom_tabs_drop_down_spinner_item = 2131624450;
        public static int custom_tabs_drop_down_spinner_item_no_text = 2131624451;
        public static int custom_tabs_drop_down_tab = 2131624452;
        public static int custom_tabs_filled_filter_tab = 2131624453;
        public static int custom_tabs_left_aligned_underlined = 2131624454;
        public static int custom_tabs_pill_toggle_tab = 2131624455;
        public static int custom_tabs_rounded_images_tab = 2131624456;

        private layout() {
        }
    }

    public static final class style {
        public static int customTabTypes_text_style = 2132149780;

        private style() {
        }
    }
}
