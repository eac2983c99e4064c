/*
 * Keeps string resource ids in public static int fields. Most fields are literal ids; app_name is
 * copied from R.string.app_name when the class initializes. The entries cover labels prefixed
 * abc_, Google Play services prompts prefixed common_, permission and location-permission texts, a
 * status bar overflow text and a search menu title.
 */
package app.resources;
import lantevik.voxradio.R;

/**
 * Fields are static and not final, so any caller can reassign one and every later reader of that
 * field sees the new value; their order carries no meaning.
 */
public final class StringResources {

    /**
     * Each literal is fixed in source and does not follow R. If the resource table is rebuilt with
     * different ids, these fields have to be updated by hand, unlike app_name.
     */
    public static int common_google_play_services_enable_button = 2131951766;
    public static int abc_searchview_description_submit = 2131951639;
    public static int common_google_play_services_notification_channel_name = 2131951772;
    public static int abc_action_mode_done = 2131951620;
    public static int status_bar_notification_info_overflow = 2131952247;
    public static int abc_search_hint = 2131951635;
    public static int search_menu_title = 2131952216;
    public static int abc_action_bar_home_description = 2131951617;
    public static int abc_menu_delete_shortcut_label = 2131951627;
    public static int abc_menu_alt_shortcut_label = 2131951625;
    public static int common_google_play_services_updating_text = 2131951779;
    public static int abc_shareactionprovider_share_with = 2131951641;
    public static int permission_not_available_open_settings_option = 2131952160;
    public static int common_google_play_services_unsupported_text = 2131951775;
    public static int abc_menu_shift_shortcut_label = 2131951631;
    public static int abc_action_menu_overflow_description = 2131951619;
    public static int abc_menu_sym_shortcut_label = 2131951633;
    public static int abc_toolbar_collapse_description = 2131951643;
    public static int abc_prepend_shortcut_label = 2131951634;
    public static int permission_not_available_title = 2131952161;
    public static int location_permission_settings_message = 2131951962;
    public static int common_google_play_services_install_text = 2131951770;
    public static int common_open_on_phone = 2131951781;
    public static int common_signin_button_text = 2131951782;
    public static int abc_action_bar_up_description = 2131951618;
    public static int abc_menu_function_shortcut_label = 2131951629;
    public static int permission_not_available_message = 2131952159;
    public static int common_google_play_services_notification_ticker = 2131951773;
    public static int abc_menu_ctrl_shortcut_label = 2131951626;
    public static int location_permission_name_for_title = 2131951961;
    public static int abc_searchview_description_clear = 2131951636;
    public static int common_google_play_services_enable_text = 2131951767;
    public static int abc_menu_enter_shortcut_label = 2131951628;
    public static int abc_searchview_description_voice = 2131951640;
    public static int abc_activitychooserview_choose_application = 2131951622;
    public static int common_google_play_services_update_button = 2131951776;
    public static int abc_searchview_description_search = 2131951638;
    public static int common_google_play_services_update_text = 2131951777;
    public static int common_google_play_services_install_button = 2131951769;
    public static int abc_menu_meta_shortcut_label = 2131951630;
    public static int abc_activity_chooser_view_see_all = 2131951621;
    /**
     * Read from R.string.app_name during class initialization, so this entry follows whatever id
     * the generated resources assign.
     */
    public static int app_name = R.string.app_name;
    public static int abc_searchview_description_query = 2131951637;
    public static int abc_capital_off = 2131951623;
    public static int abc_capital_on = 2131951624;
    public static int common_google_play_services_install_title = 2131951771;
    public static int common_signin_button_text_long = 2131951783;
    public static int common_google_play_services_enable_title = 2131951768;
    public static int abc_menu_space_shortcut_label = 2131951632;
    public static int common_google_play_services_wear_update_text = 2131951780;
    public static int abc_shareactionprovider_share_with_application = 2131951642;
    public static int common_google_play_services_update_title = 2131951778;
    public static int common_google_play_services_unknown_issue = 2131951774;

    /**
     * Private constructor: the class only holds static fields and is never instantiated.
     */
    private StringResources() {
    }
}
