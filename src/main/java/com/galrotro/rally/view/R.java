package com.galrotro.rally.view;

public final class R {
    private R() {
    }

    public static final class color {
        public static int sg_lyft_button_color = 2131100869;

        private color() {
        }
    }

    public static final class dimen {
        public static int sg_circular_progress_bar_thickness = 2131166520;
        public static int sg_divider_margin = 2131166533;
        public static int sg_doe_keyline_top_bottom_margin = 2131166534;
        public static int sg_music_buttons_spacing = 2131166550;
        public static int sg_next_song_icon_size = 2131166551;
        public static int sg_play_pause_icon_size = 2131166553;
        public static int sg_rally_widget_horizontal_padding = 2131166557;
        public static int sg_rally_widget_rounded_corner_size = 2131166558;
        public static int sg_rally_widget_vertical_padding = 2131166559;
        public static int sg_spotify_album_image_corner_radius = 2131166564;
        public static int sg_spotify_album_image_size = 2131166565;
        public static int sg_spotify_component_spacing = 2131166566;
        public static int sg_spotify_icon_size = 2131166567;
        public static int sg_spotify_open_app_padding = 2131166568;
        public static int sg_spotify_progress_bar_diameter = 2131166569;
        public static int snap_corner_clip_size = 2131166580;
        public static int snap_ghost_icon_size = 2131166581;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int ic_next = 2131231682;
        public static int ic_pause_button = 2131231686;
        public static int ic_play_button = 2131231690;
        public static int ic_snap_ghost_logo = 2131231702;
        public static int ic_spotify_logo = 2131231704;
        public static int sg_ic_car = 2131232715;
        public static int sg_ic_lyft = 2131232760;
        public static int sg_ic_pin = 2131232779;
        public static int sg_ic_transit = 2131232808;
        public static int sg_ic_walking = 2131232813;
        public static int sg_ic_weather_large_clear_day = 2131232814;
        public static int sg_ic_weather_large_clear_night = 2131232815;
        public static int sg_ic_weather_large_cloudy = 2131232816;
        public static int sg_ic_weather_large_fog = 2131232817;
        public static int sg_ic_weather_large_partly_cloudy_day = 2131232818;
        public static int sg_ic_weather_large_partly_cloudy_night = 2131232819;
        public static int sg_ic_weather_large_rain = 2131232820;
        public static int sg_ic_weather_large_sleet = 2131232821;
        public static int sg_ic_weather_large_snow = 2131232822;
        public static int sg_ic_weather_large_thunderstorm = 2131232823;
        public static int sg_ic_weather_large_wind = 2131232824;
        public static int sg_ic_weather_small_clear_day = 2131232825;
        public static int sg_ic_weather_small_clear_night = 2131232826;
        public static int sg_ic_weather_small_cloudy = 2131232827;
        public static int sg_ic_weather_small_fog = 2131232828;
        public static int sg_ic_weather_small_partly_cloudy_day = 2131232829;
        public static int sg_ic_weather_small_partly_cloudy_night = 2131232830;
        public static int sg_ic_weather_small_rain = 2131232831;
        public static int sg_ic_weather_small_sleet = 2131232832;
        public static int sg_ic_weather_small_snow = 2131232833;
        public static int sg_ic_weather_small_thunderstorm = 2131232834;
        public static int sg_ic_weather_small_wind = 2131232835;

        private drawable() {
        }
    }

    public static final class id {
        public static int attribution = 2131427690;
        public static int banner_image = 2131427787;
        public static int banner_view = 2131427789;
        public static int button1 = 2131427970;
        public static int button2 = 2131427971;
        public static int description = 2131429321;
        public static int events = 2131429549;
        public static int fragment_root = 2131429777;
        public static int header = 2131429961;
        public static int headline = 2131429994;
        public static int icon = 2131430232;
        public static int layout_constraint = 2131430474;
        public static int logo = 2131430687;
        public static int recycler_items = 2131431615;
        public static int recycler_view = 2131431621;
        public static int row_image = 2131431804;
        public static int secondary_actions_container = 2131431961;
        public static int secondary_link = 2131431963;
        public static int snackbar_parent = 2131432136;
        public static int sub_title = 2131432375;
        public static int title = 2131432623;
        public static int track_button = 2131432677;
        public static int view_more = 2131432824;

        private id() {
        }
    }

    public static final class layout {
        public static int sg_generic_list_banner_view = 2131625196;
        public static int sg_generic_list_fragment = 2131625197;
        public static int sg_generic_list_row_item_view = 2131625198;
        public static int sg_generic_list_view = 2131625199;
        public static int sg_widgets_weather_attribution = 2131625305;
        public static int sge_widgets_generic_image_card_view = 2131625357;
        public static int sge_widgets_generic_view = 2131625358;

        private layout() {
        }
    }

    public static final class plurals {
        public static int sg_lyft_eta_estimate_hours = 2131951638;
        public static int sg_lyft_eta_estimate_mins = 2131951639;

        private plurals() {
        }
    }

    public static final class string {
        public static int open_in_spotify = 2132085192;
        public static int sg_directions_temp_header = 2132085641;
        public static int sg_enable_location = 2132085652;
        public static int sg_generic_list_view_more = 2132085685;
        public static int sg_get_directions_button_text = 2132085687;
        public static int sg_google_maps_api_key = 2132085689;
        public static int sg_lyft_button_text_with_cost_estimate = 2132085748;
        public static int sg_lyft_button_text_with_eta = 2132085749;
        public static int sg_lyft_button_text_with_eta_hrs = 2132085750;
        public static int sg_lyft_button_text_with_eta_mins = 2132085751;
        public static int sg_lyft_get_a_ride = 2132085752;
        public static int sg_lyft_image = 2132085753;
        public static int sg_lyft_widget_description = 2132085754;
        public static int sg_lyft_widget_title = 2132085755;
        public static int sg_static_map_load_error = 2132085895;
        public static int sg_weather_clear_day = 2132085977;
        public static int sg_weather_clear_night = 2132085978;
        public static int sg_weather_cloudy = 2132085979;
        public static int sg_weather_fog = 2132085980;
        public static int sg_weather_partly_cloudy_day = 2132085981;
        public static int sg_weather_partly_cloudy_night = 2132085982;
        public static int sg_weather_powered_by = 2132085983;
        public static int sg_weather_rain = 2132085984;
        public static int sg_weather_sleet = 2132085985;
        public static int sg_weather_snow = 2132085986;
        public static int sg_weather_temp_with_degree_format = 2132085987;
        public static int sg_weather_temp_with_unit_format_celsius = 2132085988;
        public static int sg_weather_temp_with_unit_format_fahrenheit = 2132085989;
        public static int sg_weather_thunderstorm = 2132085990;
        public static int sg_weather_title_with_postfix_format = 2132085991;
        public static int sg_weather_wind = 2132085992;
        public static int snapchat_ghost_icon = 2132086078;

        private string() {
        }
    }

    public static final class style {
        public static int SgBaseGenericListTheme = 2132148714;
        public static int SgGenericListAnimation = 2132148769;
        public static int SgGenericListTheme = 2132148770;

        private style() {
        }
    }
}
