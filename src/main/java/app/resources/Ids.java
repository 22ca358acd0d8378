/*
 * Holds view id values as public static final ints, one field per name, in a final class with no
 * methods. Most fields are compile-time constants. Twelve are blank finals whose values come from
 * the static initializer at the end, so callers read them at run time. Values rise strictly in
 * declaration order, and the names follow character-code order. Neighbours often differ by more
 * than one, so each id has to be taken from its own field.
 */
package app.resources;

/** View id resource ids. */
public final class Ids {
  /**
   * This field and the 32 numbered custom-action ids below take the 33 consecutive values
   * 2131361818 to 2131361850.
   */
  public static final int accessibility_action_clickable_span = 2131361818;

  public static final int accessibility_custom_action_0 = 2131361819;

  public static final int accessibility_custom_action_1 = 2131361820;

  /**
   * The suffixes are ordered as text, not as numbers: _10 follows _1, and _2 comes after _19. So
   * action_1 is 2131361820 while action_2 is 2131361831. Mapping an action index to an id needs
   * the named field, not action_0 plus the index.
   */
  public static final int accessibility_custom_action_10 = 2131361821;

  public static final int accessibility_custom_action_11 = 2131361822;

  public static final int accessibility_custom_action_12 = 2131361823;

  public static final int accessibility_custom_action_13 = 2131361824;

  public static final int accessibility_custom_action_14 = 2131361825;

  public static final int accessibility_custom_action_15 = 2131361826;

  public static final int accessibility_custom_action_16 = 2131361827;

  public static final int accessibility_custom_action_17 = 2131361828;

  public static final int accessibility_custom_action_18 = 2131361829;

  public static final int accessibility_custom_action_19 = 2131361830;

  public static final int accessibility_custom_action_2 = 2131361831;

  public static final int accessibility_custom_action_20 = 2131361832;

  public static final int accessibility_custom_action_21 = 2131361833;

  public static final int accessibility_custom_action_22 = 2131361834;

  public static final int accessibility_custom_action_23 = 2131361835;

  public static final int accessibility_custom_action_24 = 2131361836;

  public static final int accessibility_custom_action_25 = 2131361837;

  public static final int accessibility_custom_action_26 = 2131361838;

  public static final int accessibility_custom_action_27 = 2131361839;

  public static final int accessibility_custom_action_28 = 2131361840;

  public static final int accessibility_custom_action_29 = 2131361841;

  public static final int accessibility_custom_action_3 = 2131361842;

  public static final int accessibility_custom_action_30 = 2131361843;

  public static final int accessibility_custom_action_31 = 2131361844;

  public static final int accessibility_custom_action_4 = 2131361845;

  public static final int accessibility_custom_action_5 = 2131361846;

  public static final int accessibility_custom_action_6 = 2131361847;

  public static final int accessibility_custom_action_7 = 2131361848;

  public static final int accessibility_custom_action_8 = 2131361849;

  public static final int accessibility_custom_action_9 = 2131361850;

  /**
   * Values jump from 2131361850 to 2131361854 here. From this point many neighbours differ by more
   * than one; for example, action_context_bar is 2131361862 and action_divider is 2131361864.
   */
  public static final int action_bar = 2131361854;

  public static final int action_bar_activity_content = 2131361855;

  public static final int action_bar_container = 2131361856;

  public static final int action_bar_root = 2131361857;

  public static final int action_bar_spinner = 2131361858;

  public static final int action_bar_subtitle = 2131361859;

  public static final int action_bar_title = 2131361860;

  public static final int action_container = 2131361861;

  public static final int action_context_bar = 2131361862;

  public static final int action_divider = 2131361864;

  public static final int action_image = 2131361867;

  public static final int action_menu_divider = 2131361871;

  public static final int action_menu_presenter = 2131361872;

  public static final int action_mode_bar = 2131361878;

  public static final int action_mode_bar_stub = 2131361879;

  public static final int action_mode_close_button = 2131361880;

  public static final int action_text = 2131361889;

  public static final int actions = 2131361892;

  public static final int activity_chooser_view_content = 2131361893;

  public static final int add = 2131361900;

  public static final int alertTitle = 2131361903;

  public static final int async = 2131361911;

  /**
   * This is a blank final that gets 2131361917 in the static block. It is read at run time rather
   * than inlined, and it cannot serve as a switch case label or an annotation value.
   */
  public static final int back;

  /**
   * Assigned 2131361918 in the static block, one above back. The same blank-final rules apply to
   * every field in this class that is declared without a value.
   */
  public static final int background;

  public static final int blocking = 2131361925;

  public static final int bottom;

  public static final int bottom_separator = 2131361930;

  public static final int buttonPanel = 2131361938;

  public static final int checkbox = 2131361952;

  public static final int checked = 2131361953;

  public static final int chronometer = 2131361959;

  public static final int content = 2131361969;

  public static final int contentPanel = 2131361970;

  public static final int custom = 2131361981;

  public static final int customPanel = 2131361982;

  public static final int decor_content_parent = 2131361988;

  public static final int default_activity_button = 2131361989;

  public static final int description;

  public static final int dialog_button = 2131361997;

  public static final int done;

  public static final int edit_query = 2131362018;

  public static final int end = 2131362020;

  public static final int expand_activities_button = 2131362049;

  public static final int expanded_menu = 2131362050;

  public static final int forever = 2131362067;

  public static final int gone = 2131362076;

  public static final int group_divider = 2131362079;

  public static final int home = 2131362090;

  public static final int icon = 2131362093;

  public static final int icon_group = 2131362094;

  /**
   * Assigned 2131362098 in the static block, which keeps the upward order between icon_group
   * (2131362094) and indicator_container (2131362112).
   */
  public static final int image;

  public static final int indicator_container;

  public static final int info = 2131362113;

  public static final int invisible = 2131362114;

  public static final int italic = 2131362115;

  public static final int left = 2131362124;

  public static final int line1 = 2131362126;

  public static final int line3 = 2131362127;

  public static final int listMode = 2131362129;

  public static final int list_item = 2131362130;

  public static final int main;

  public static final int message = 2131362158;

  public static final int midline = 2131362161;

  public static final int multiply = 2131362196;

  /**
   * Gets 2131362389 in the static block, 193 above multiply (2131362196). That is the widest step
   * between neighbouring fields in this class.
   */
  public static final int next;

  public static final int none = 2131362391;

  public static final int normal = 2131362392;

  public static final int notification_background = 2131362393;

  public static final int notification_main_column = 2131362394;

  public static final int notification_main_column_container = 2131362395;

  public static final int off = 2131362396;

  public static final int on = 2131362397;

  public static final int packed = 2131362407;

  public static final int parent = 2131362409;

  public static final int parentPanel = 2131362410;

  public static final int percent = 2131362418;

  public static final int progress_circular = 2131362427;

  public static final int progress_horizontal = 2131362428;

  public static final int radio = 2131362430;

  public static final int right = 2131362443;

  public static final int right_icon = 2131362444;

  public static final int right_side = 2131362445;

  public static final int screen = 2131362455;

  public static final int scrollIndicatorDown = 2131362457;

  public static final int scrollIndicatorUp = 2131362458;

  public static final int scrollView = 2131362459;

  public static final int search_badge = 2131362461;

  public static final int search_bar = 2131362462;

  public static final int search_button = 2131362463;

  public static final int search_close_btn = 2131362464;

  public static final int search_edit_frame = 2131362465;

  public static final int search_go_btn = 2131362466;

  public static final int search_mag_icon = 2131362467;

  public static final int search_plate = 2131362468;

  public static final int search_src_text = 2131362469;

  public static final int search_voice_btn = 2131362470;

  public static final int select_dialog_listview = 2131362473;

  public static final int shortcut = 2131362478;

  public static final int skip;

  public static final int spacer = 2131362491;

  public static final int split_action_bar = 2131362494;

  public static final int spread = 2131362496;

  public static final int spread_inside = 2131362497;

  public static final int src_atop = 2131362499;

  public static final int src_in = 2131362500;

  public static final int src_over = 2131362501;

  public static final int start = 2131362503;

  public static final int submenuarrow = 2131362512;

  public static final int submit_area = 2131362513;

  public static final int tabMode = 2131362518;

  /**
   * The eight tag_ ids run one apart, from 2131362519 to 2131362526.
   */
  public static final int tag_accessibility_actions = 2131362519;

  public static final int tag_accessibility_clickable_spans = 2131362520;

  public static final int tag_accessibility_heading = 2131362521;

  public static final int tag_accessibility_pane_title = 2131362522;

  public static final int tag_screen_reader_focusable = 2131362523;

  public static final int tag_transition_group = 2131362524;

  public static final int tag_unhandled_key_event_manager = 2131362525;

  public static final int tag_unhandled_key_listeners = 2131362526;

  public static final int text = 2131362531;

  public static final int text2 = 2131362532;

  public static final int textSpacerNoButtons = 2131362534;

  public static final int textSpacerNoTitle = 2131362535;

  public static final int time = 2131362549;

  public static final int title;

  /**
   * In character-code order 'D' sorts before '_', which is why titleDividerNoCustom (2131362554)
   * is declared and numbered before title_template (2131362558).
   */
  public static final int titleDividerNoCustom = 2131362554;

  public static final int title_template = 2131362558;

  public static final int top = 2131362564;

  public static final int topPanel = 2131362566;

  public static final int unchecked = 2131362578;

  public static final int uniform = 2131362579;

  public static final int up = 2131362581;

  public static final int view_pager;

  public static final int wrap = 2131362595;

  public static final int wrap_content = 2131362596;

  static {
    // Assigns each of the twelve blank finals exactly once during class initialisation. Reading
    // any one of them triggers that initialisation, while the inline constants never do. Each
    // assigned value falls between the values of the fields declared around it, so the class stays
    // in upward order.
    back = 2131361917;
    background = 2131361918;
    bottom = 2131361927;
    description = 2131361991;
    done = 2131362005;
    image = 2131362098;
    indicator_container = 2131362112;
    main = 2131362132;
    next = 2131362389;
    skip = 2131362483;
    title = 2131362553;
    view_pager = 2131362587;
  }
}
