/*
 * Holds one flat table of named int keys and nothing else: no methods, no mutable state, and no
 * call order to respect beyond class initialization. The 807 fields run from 2131361792 up to
 * 2131362598 with no gaps and no repeats, each one exactly one above the field declared before it.
 * Declaration order is the character-code order of the names, so uppercase-initial names come
 * first, and digits and underscores sort as characters rather than as numbers. Most fields are
 * compile-time constants; four are blank finals filled in by the static initializer at the end.
 */
package app.binding;

/**
 * Declared final, so no subclass can add or shadow keys. Every member is static, so callers name a
 * key as ViewIds.someName without an instance. The literal-initialized fields are constant
 * expressions, so the Java compiler copies their numbers directly into any class that reads them.
 * A changed value here therefore reaches those classes only after they are recompiled too. The
 * four blank finals are instead read from this class at run time and always reflect its current
 * values.
 */
public final class ViewIds {
  
  /**
   * First and lowest key. Every later value is this one plus the field's zero-based position in
   * the declaration list. For example, zoom is the 807th field, at position 806, so its value is
   * 2131361792 + 806 = 2131362598. The same formula gives the value assigned to each of the four
   * blank finals, so their place in the list still fits the sequence.
   */
  public static final int ALT = 2131361792;
  
  /**
   * Sorts after ALT because comparison is by character code: 'L' is 76 and 'd' is 100, so ALT
   * takes 2131361792 and AdAttribution the next number, 2131361793. The same rule puts every name
   * starting with an uppercase letter ahead of every lowercase-initial name. That is why Normal
   * (2131361809) and normal (2131362392) sit far apart even though they differ only in one
   * letter's case.
   */
  public static final int AdAttribution = 2131361793;
  
  public static final int BOTTOM_END = 2131361794;
  
  public static final int BOTTOM_START = 2131361795;
  
  public static final int Banner = 2131361796;
  
  public static final int CTRL = 2131361797;
  
  public static final int CropOverlayView = 2131361798;
  
  public static final int CropProgressBar = 2131361799;
  
  public static final int Dark = 2131361800;
  
  public static final int Exit = 2131361801;
  
  public static final int FUNCTION = 2131361802;
  
  public static final int ImageView_image = 2131361803;
  
  public static final int Light = 2131361804;
  
  public static final int META = 2131361805;
  
  public static final int Medium = 2131361806;
  
  public static final int Message = 2131361807;
  
  public static final int NO_DEBUG = 2131361808;
  
  public static final int Normal = 2131361809;
  
  public static final int SHIFT = 2131361810;
  
  public static final int SHOW_ALL = 2131361811;
  
  public static final int SHOW_PATH = 2131361812;
  
  public static final int SHOW_PROGRESS = 2131361813;
  
  public static final int SYM = 2131361814;
  
  public static final int TOP_END = 2131361815;
  
  public static final int TOP_START = 2131361816;
  
  public static final int accelerate = 2131361817;
  
  public static final int accessibility_action_clickable_span = 2131361818;
  
  /**
   * The 32 custom action keys, with suffixes 0 through 31, are numbered in string order, not
   * numeric order. After _1 (2131361820) come _10 through _19, and only then _2. Code that needs
   * the key for suffix n therefore cannot compute it as the _0 value plus n and has to name the
   * field. For n = 2 that arithmetic would give 2131361821, which is actually the _10 key.
   */
  public static final int accessibility_custom_action_0 = 2131361819;
  
  public static final int accessibility_custom_action_1 = 2131361820;
  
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
  
  /**
   * Twelve places after _0, because _1 and the ten two-digit suffixes _10 to _19 come in between:
   * 2131361819 + 12 = 2131361831.
   */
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
  
  /**
   * _30 and _31 land between _3 and _4 for the same reason. This gives _3 = 2131361842, _30 =
   * 2131361843, _31 = 2131361844 and _4 = 2131361845.
   */
  public static final int accessibility_custom_action_30 = 2131361843;
  
  public static final int accessibility_custom_action_31 = 2131361844;
  
  public static final int accessibility_custom_action_4 = 2131361845;
  
  public static final int accessibility_custom_action_5 = 2131361846;
  
  public static final int accessibility_custom_action_6 = 2131361847;
  
  public static final int accessibility_custom_action_7 = 2131361848;
  
  public static final int accessibility_custom_action_8 = 2131361849;
  
  public static final int accessibility_custom_action_9 = 2131361850;
  
  public static final int action0 = 2131361851;
  
  public static final int action_add_divide = 2131361852;
  
  public static final int action_automatic_reply = 2131361853;
  
  public static final int action_bar = 2131361854;
  
  public static final int action_bar_activity_content = 2131361855;
  
  public static final int action_bar_container = 2131361856;
  
  public static final int action_bar_root = 2131361857;
  
  public static final int action_bar_spinner = 2131361858;
  
  public static final int action_bar_subtitle = 2131361859;
  
  public static final int action_bar_title = 2131361860;
  
  public static final int action_container = 2131361861;
  
  public static final int action_context_bar = 2131361862;
  
  public static final int action_delete_message = 2131361863;
  
  public static final int action_divider = 2131361864;
  
  public static final int action_edit_message = 2131361865;
  
  /**
   * Names of the form action_X_to_Y embed two other field names, here helpFragment2 (2131362088)
   * and fakeChatAppIntroActivity (2131362053). The value, 2131361866, comes only from this field's
   * own position in the list. Neither endpoint key can be worked out from this number, so code
   * that needs them must read those fields separately.
   */
  public static final int action_helpFragment2_to_fakeChatAppIntroActivity = 2131361866;
  
  public static final int action_image = 2131361867;
  
  /**
   * The three action_mainFragment_to_ keys are ordered by the part after the shared prefix:
   * garleryFragment, then helpFragment2, then nav_home_chat, at 2131361868, 2131361869 and
   * 2131361870. The standalone keys mainFragment (2131362133) and nav_home_chat (2131362382) bear
   * no arithmetic relation to them.
   */
  public static final int action_mainFragment_to_garleryFragment = 2131361868;
  
  public static final int action_mainFragment_to_helpFragment2 = 2131361869;
  
  public static final int action_mainFragment_to_nav_home_chat = 2131361870;
  
  public static final int action_menu_divider = 2131361871;
  
  public static final int action_menu_presenter = 2131361872;
  
  public static final int action_messageFragment_to_addAutoBotMessageFragment = 2131361873;
  
  public static final int action_messageFragment_to_editMessageFragment = 2131361874;
  
  public static final int action_messageFragment_to_friendAndGroupInforFragment = 2131361875;
  
  public static final int action_messageFragment_to_videoCallActivity = 2131361876;
  
  public static final int action_messageFragment_to_vocieCallActivity = 2131361877;
  
  public static final int action_mode_bar = 2131361878;
  
  public static final int action_mode_bar_stub = 2131361879;
  
  public static final int action_mode_close_button = 2131361880;
  
  public static final int action_nav_home_to_friendAndGroupInforFragment = 2131361881;
  
  public static final int action_nav_home_to_messageFragment = 2131361882;
  
  public static final int action_nav_home_to_nav_profile = 2131361883;
  
  public static final int action_receive = 2131361884;
  
  public static final int action_remove_message = 2131361885;
  
  public static final int action_remove_messages = 2131361886;
  
  public static final int action_send = 2131361887;
  
  public static final int action_share_screen = 2131361888;
  
  public static final int action_text = 2131361889;
  
  public static final int action_update_info = 2131361890;
  
  public static final int action_update_message = 2131361891;
  
  public static final int actions = 2131361892;
  
  public static final int activity_chooser_view_content = 2131361893;
  
  public static final int ad_choices_container = 2131361894;
  
  public static final int ad_external_link = 2131361895;
  
  public static final int ad_launch = 2131361896;
  
  public static final int ad_remaining = 2131361897;
  
  public static final int ad_skip_time = 2131361898;
  
  public static final int ad_text = 2131361899;
  
  /**
   * A name that is a prefix of a longer one always sorts first. So add (2131361900) precedes
   * addAutoBotMessageFragment (2131361901), which is also the standalone key for the destination
   * named inside action_messageFragment_to_addAutoBotMessageFragment (2131361873).
   */
  public static final int add = 2131361900;
  
  public static final int addAutoBotMessageFragment = 2131361901;
  
  public static final int album = 2131361902;
  
  public static final int alertTitle = 2131361903;
  
  public static final int aligned = 2131361904;
  
  public static final int all = 2131361905;
  
  public static final int always = 2131361906;
  
  public static final int animateToEnd = 2131361907;
  
  public static final int animateToStart = 2131361908;
  
  public static final int artist = 2131361909;
  
  public static final int asConfigured = 2131361910;
  
  public static final int async = 2131361911;
  
  public static final int auto = 2131361912;
  
  public static final int autoComplete = 2131361913;
  
  public static final int autoCompleteToEnd = 2131361914;
  
  public static final int autoCompleteToStart = 2131361915;
  
  public static final int avi = 2131361916;
  
  public static final int back = 2131361917;
  
  public static final int background = 2131361918;
  
  public static final int barrier = 2131361919;
  
  public static final int baseline = 2131361920;
  
  public static final int basic_controls = 2131361921;
  
  public static final int beginOnFirstDraw = 2131361922;
  
  public static final int beginning = 2131361923;
  
  public static final int bidirectional = 2131361924;
  
  public static final int blocking = 2131361925;
  
  public static final int body = 2131361926;
  
  public static final int bottom = 2131361927;
  
  public static final int bottom_bar_background = 2131361928;
  
  public static final int bottom_bar_left = 2131361929;
  
  public static final int bottom_separator = 2131361930;
  
  public static final int bottom_to_top = 2131361931;
  
  public static final int bounce = 2131361932;
  
  public static final int browser_actions_header_text = 2131361933;
  
  public static final int browser_actions_menu_item_icon = 2131361934;
  
  public static final int browser_actions_menu_item_text = 2131361935;
  
  public static final int browser_actions_menu_items = 2131361936;
  
  public static final int browser_actions_menu_view = 2131361937;
  
  public static final int buttonPanel = 2131361938;
  
  public static final int cancel_action = 2131361939;
  
  public static final int cancel_button = 2131361940;
  
  public static final int cardView = 2131361941;
  
  public static final int center = 2131361942;
  
  public static final int centerCrop = 2131361943;
  
  public static final int centerInside = 2131361944;
  
  public static final int center_horizontal = 2131361945;
  
  public static final int center_vertical = 2131361946;
  
  public static final int center_view = 2131361947;
  
  public static final int center_view_background = 2131361948;
  
  public static final int chain = 2131361949;
  
  public static final int chains = 2131361950;
  
  public static final int check = 2131361951;
  
  public static final int checkbox = 2131361952;
  
  public static final int checked = 2131361953;
  
  /**
   * The prefix rule again: chip (2131361954) precedes chip1, chip2 and chip3. chip_group comes
   * after chip3 because '_' (95) is above every digit ('3' is 51), so it gets 2131361958.
   */
  public static final int chip = 2131361954;
  
  public static final int chip1 = 2131361955;
  
  public static final int chip2 = 2131361956;
  
  public static final int chip3 = 2131361957;
  
  public static final int chip_group = 2131361958;
  
  public static final int chronometer = 2131361959;
  
  public static final int circle_center = 2131361960;
  
  public static final int circular = 2131361961;
  
  public static final int clamp = 2131361962;
  
  public static final int clear_text = 2131361963;
  
  public static final int clip_horizontal = 2131361964;
  
  public static final int clip_vertical = 2131361965;
  
  public static final int collapseActionView = 2131361966;
  
  public static final int confirm_button = 2131361967;
  
  public static final int container = 2131361968;
  
  public static final int content = 2131361969;
  
  public static final int contentPanel = 2131361970;
  
  public static final int coordinator = 2131361971;
  
  public static final int cos = 2131361972;
  
  public static final int cropImageView = 2131361973;
  
  public static final int crop_image_menu_crop = 2131361974;
  
  public static final int crop_image_menu_flip = 2131361975;
  
  public static final int crop_image_menu_flip_horizontally = 2131361976;
  
  public static final int crop_image_menu_flip_vertically = 2131361977;
  
  public static final int crop_image_menu_rotate_left = 2131361978;
  
  public static final int crop_image_menu_rotate_right = 2131361979;
  
  public static final int cta = 2131361980;
  
  public static final int custom = 2131361981;
  
  public static final int customPanel = 2131361982;
  
  public static final int cut = 2131361983;
  
  public static final int dataBinding = 2131361984;
  
  public static final int date_picker_actions = 2131361985;
  
  public static final int decelerate = 2131361986;
  
  public static final int decelerateAndComplete = 2131361987;
  
  public static final int decor_content_parent = 2131361988;
  
  public static final int default_activity_button = 2131361989;
  
  public static final int deltaRelative = 2131361990;
  
  public static final int description = 2131361991;
  
  public static final int design_bottom_sheet = 2131361992;
  
  public static final int design_menu_item_action_area = 2131361993;
  
  public static final int design_menu_item_action_area_stub = 2131361994;
  
  public static final int design_menu_item_text = 2131361995;
  
  public static final int design_navigation_view = 2131361996;
  
  public static final int dialog_button = 2131361997;
  
  public static final int dimensions = 2131361998;
  
  public static final int direct = 2131361999;
  
  public static final int disableHome = 2131362000;
  
  public static final int disablePostScroll = 2131362001;
  
  public static final int disableScroll = 2131362002;
  
  public static final int dmax_spots_progress = 2131362003;
  
  public static final int dmax_spots_title = 2131362004;
  
  public static final int done = 2131362005;
  
  public static final int dragDown = 2131362006;
  
  public static final int dragEnd = 2131362007;
  
  public static final int dragLeft = 2131362008;
  
  public static final int dragRight = 2131362009;
  
  public static final int dragStart = 2131362010;
  
  public static final int dragUp = 2131362011;
  
  /**
   * drawer_layout is a blank final with no initializer here. It receives 2131362012 in the static
   * block, which is exactly the slot between dragUp (2131362011) and dropdown_menu (2131362013).
   * Because its declaration is not a constant expression, it cannot be used as a switch case label
   * or as an annotation element value. Reading it triggers initialization of this class if that
   * has not already happened.
   */
  public static final int drawer_layout;
  
  public static final int dropdown_menu = 2131362013;
  
  public static final int easeIn = 2131362014;
  
  public static final int easeInOut = 2131362015;
  
  public static final int easeOut = 2131362016;
  
  public static final int editMessageFragment = 2131362017;
  
  public static final int edit_query = 2131362018;
  
  public static final int embedded_transport_controls = 2131362019;
  
  public static final int end = 2131362020;
  
  public static final int end_padder = 2131362021;
  
  public static final int enterAlways = 2131362022;
  
  public static final int enterAlwaysCollapsed = 2131362023;
  
  public static final int exitUntilCollapsed = 2131362024;
  
  /**
   * The 24 exo_ keys are contiguous, from exo_ad_overlay (2131362025) to exo_vr (2131362048). This
   * holds only because no other name sorts between them. They come before expand_activities_button
   * because 'o' (111) is below 'p' (112) at the third character.
   */
  public static final int exo_ad_overlay = 2131362025;
  
  public static final int exo_artwork = 2131362026;
  
  public static final int exo_buffering = 2131362027;
  
  public static final int exo_content_frame = 2131362028;
  
  public static final int exo_controller = 2131362029;
  
  public static final int exo_controller_placeholder = 2131362030;
  
  public static final int exo_duration = 2131362031;
  
  public static final int exo_error_message = 2131362032;
  
  public static final int exo_ffwd = 2131362033;
  
  public static final int exo_next = 2131362034;
  
  public static final int exo_overlay = 2131362035;
  
  public static final int exo_pause = 2131362036;
  
  public static final int exo_play = 2131362037;
  
  public static final int exo_position = 2131362038;
  
  public static final int exo_prev = 2131362039;
  
  public static final int exo_progress = 2131362040;
  
  public static final int exo_progress_placeholder = 2131362041;
  
  public static final int exo_repeat_toggle = 2131362042;
  
  public static final int exo_rew = 2131362043;
  
  public static final int exo_shuffle = 2131362044;
  
  public static final int exo_shutter = 2131362045;
  
  public static final int exo_subtitles = 2131362046;
  
  public static final int exo_track_selection_view = 2131362047;
  
  public static final int exo_vr = 2131362048;
  
  public static final int expand_activities_button = 2131362049;
  
  public static final int expanded_menu = 2131362050;
  
  public static final int extra_controls = 2131362051;
  
  public static final int fade = 2131362052;
  
  public static final int fakeChatAppIntroActivity = 2131362053;
  
  public static final int ffwd = 2131362054;
  
  public static final int fill = 2131362055;
  
  public static final int fill_horizontal = 2131362056;
  
  public static final int fill_vertical = 2131362057;
  
  public static final int filled = 2131362058;
  
  public static final int fit = 2131362059;
  
  public static final int fitCenter = 2131362060;
  
  public static final int fitToContents = 2131362061;
  
  public static final int fixed = 2131362062;
  
  public static final int fixed_height = 2131362063;
  
  public static final int fixed_width = 2131362064;
  
  public static final int flip = 2131362065;
  
  public static final int floating = 2131362066;
  
  public static final int forever = 2131362067;
  
  public static final int fragment_container_view_tag = 2131362068;
  
  public static final int friendAndGroupInforFragment = 2131362069;
  
  public static final int full_transport_controls = 2131362070;
  
  public static final int fullscreen = 2131362071;
  
  public static final int garleryFragment = 2131362072;
  
  public static final int ghost_view = 2131362073;
  
  public static final int ghost_view_holder = 2131362074;
  
  public static final int giftAnimLayout = 2131362075;
  
  public static final int gone = 2131362076;
  
  public static final int graph = 2131362077;
  
  public static final int graph_wrap = 2131362078;
  
  public static final int group_divider = 2131362079;
  
  public static final int groups = 2131362080;
  
  public static final int guideline = 2131362081;
  
  public static final int header_title = 2131362082;
  
  /**
   * Numeric suffixes sort as text. height_250, height_280, height_50 and height_90 receive
   * 2131362083 through 2131362086 in that order, because at the first differing character '2' <
   * '5' < '9'. A larger number in the name does not mean a larger key.
   */
  public static final int height_250 = 2131362083;
  
  public static final int height_280 = 2131362084;
  
  public static final int height_50 = 2131362085;
  
  public static final int height_90 = 2131362086;
  
  /**
   * helpFragment (2131362087) and helpFragment2 (2131362088) are two separate keys; the trailing
   * digit does not derive one from the other. Only helpFragment2 appears inside the action names,
   * in action_helpFragment2_to_fakeChatAppIntroActivity and action_mainFragment_to_helpFragment2.
   */
  public static final int helpFragment = 2131362087;
  
  public static final int helpFragment2 = 2131362088;
  
  public static final int hideable = 2131362089;
  
  public static final int home = 2131362090;
  
  public static final int homeAsUp = 2131362091;
  
  public static final int honorRequest = 2131362092;
  
  public static final int icon = 2131362093;
  
  public static final int icon_group = 2131362094;
  
  public static final int ifRoom = 2131362095;
  
  public static final int ignore = 2131362096;
  
  public static final int ignoreRequest = 2131362097;
  
  public static final int image = 2131362098;
  
  public static final int imageClose = 2131362099;
  
  public static final int imgBorringFace = 2131362100;
  
  public static final int imgJewelry = 2131362101;
  
  public static final int imgLigh = 2131362102;
  
  public static final int imgStar1 = 2131362103;
  
  public static final int imgStar2 = 2131362104;
  
  public static final int imgStar3 = 2131362105;
  
  public static final int imgStar4 = 2131362106;
  
  public static final int imgStar5 = 2131362107;
  
  public static final int imgStar6 = 2131362108;
  
  public static final int imgStar7 = 2131362109;
  
  public static final int imgTop = 2131362110;
  
  public static final int incoming = 2131362111;
  
  public static final int indicator_container = 2131362112;
  
  public static final int info = 2131362113;
  
  public static final int invisible = 2131362114;
  
  public static final int italic = 2131362115;
  
  public static final int item = 2131362116;
  
  public static final int item_touch_helper_previous_elevation = 2131362117;
  
  public static final int jumpToEnd = 2131362118;
  
  public static final int jumpToStart = 2131362119;
  
  public static final int labeled = 2131362120;
  
  public static final int largeLabel = 2131362121;
  
  public static final int layout = 2131362122;
  
  public static final int layoutLoading = 2131362123;
  
  public static final int left = 2131362124;
  
  public static final int left_to_right = 2131362125;
  
  /**
   * Numbered names are not complete series: line1 (2131362126) is followed directly by line3
   * (2131362127) with no line2 key. Likewise text is followed by text2 with no text1. A numbered
   * name does not imply that keys with lower numbers exist.
   */
  public static final int line1 = 2131362126;
  
  public static final int line3 = 2131362127;
  
  public static final int linear = 2131362128;
  
  public static final int listMode = 2131362129;
  
  public static final int list_item = 2131362130;
  
  public static final int ll_connection_lost = 2131362131;
  
  public static final int main = 2131362132;
  
  public static final int mainFragment = 2131362133;
  
  public static final int mainLayout = 2131362134;
  
  public static final int main_text = 2131362135;
  
  public static final int masked = 2131362136;
  
  public static final int match_view = 2131362137;
  
  public static final int material_clock_display = 2131362138;
  
  public static final int material_clock_face = 2131362139;
  
  public static final int material_clock_hand = 2131362140;
  
  public static final int material_clock_period_am_button = 2131362141;
  
  public static final int material_clock_period_pm_button = 2131362142;
  
  public static final int material_clock_period_toggle = 2131362143;
  
  public static final int material_hour_text_input = 2131362144;
  
  public static final int material_hour_tv = 2131362145;
  
  public static final int material_label = 2131362146;
  
  public static final int material_minute_text_input = 2131362147;
  
  public static final int material_minute_tv = 2131362148;
  
  public static final int material_textinput_timepicker = 2131362149;
  
  public static final int material_timepicker_cancel_button = 2131362150;
  
  public static final int material_timepicker_container = 2131362151;
  
  public static final int material_timepicker_edit_text = 2131362152;
  
  public static final int material_timepicker_mode_button = 2131362153;
  
  public static final int material_timepicker_ok_button = 2131362154;
  
  public static final int material_timepicker_view = 2131362155;
  
  public static final int material_value_index = 2131362156;
  
  public static final int media_actions = 2131362157;
  
  /**
   * Lowercase message (2131362158) and Message (2131361807) differ only in the case of the first
   * letter. Java names are case-sensitive, so each is its own key, 351 apart. Swapping one for the
   * other at a call site compiles without complaint and simply yields the other number.
   */
  public static final int message = 2131362158;
  
  public static final int messageFragment = 2131362159;
  
  public static final int middle = 2131362160;
  
  public static final int midline = 2131362161;
  
  public static final int mini = 2131362162;
  
  public static final int minimal_fullscreen = 2131362163;
  
  public static final int minimal_fullscreen_view = 2131362164;
  
  public static final int minimal_transport_controls = 2131362165;
  
  public static final int mirror = 2131362166;
  
  public static final int mobile_navigation = 2131362167;
  
  public static final int month_grid = 2131362168;
  
  public static final int month_navigation_bar = 2131362169;
  
  public static final int month_navigation_fragment_toggle = 2131362170;
  
  public static final int month_navigation_next = 2131362171;
  
  public static final int month_navigation_previous = 2131362172;
  
  public static final int month_title = 2131362173;
  
  public static final int motion_base = 2131362174;
  
  /**
   * The mtrl_ keys follow motion_base (2131362174) because 'o' (111) is below 't' (116) at the
   * second character. The run from mtrl_calendar_day_selector_frame (2131362175) to
   * mtrl_picker_title_text (2131362195) is internally ordered by the text after "mtrl_".
   */
  public static final int mtrl_calendar_day_selector_frame = 2131362175;
  
  public static final int mtrl_calendar_days_of_week = 2131362176;
  
  public static final int mtrl_calendar_frame = 2131362177;
  
  public static final int mtrl_calendar_main_pane = 2131362178;
  
  public static final int mtrl_calendar_months = 2131362179;
  
  public static final int mtrl_calendar_selection_frame = 2131362180;
  
  public static final int mtrl_calendar_text_input_frame = 2131362181;
  
  public static final int mtrl_calendar_year_selector_frame = 2131362182;
  
  public static final int mtrl_card_checked_layer_id = 2131362183;
  
  public static final int mtrl_child_content_container = 2131362184;
  
  public static final int mtrl_internal_children_alpha_tag = 2131362185;
  
  public static final int mtrl_motion_snapshot_view = 2131362186;
  
  public static final int mtrl_picker_fullscreen = 2131362187;
  
  public static final int mtrl_picker_header = 2131362188;
  
  public static final int mtrl_picker_header_selection_text = 2131362189;
  
  public static final int mtrl_picker_header_title_and_selection = 2131362190;
  
  public static final int mtrl_picker_header_toggle = 2131362191;
  
  public static final int mtrl_picker_text_input_date = 2131362192;
  
  public static final int mtrl_picker_text_input_range_end = 2131362193;
  
  public static final int mtrl_picker_text_input_range_start = 2131362194;
  
  public static final int mtrl_picker_title_text = 2131362195;
  
  public static final int multiply = 2131362196;
  
  /**
   * The my-prefixed names form one long run whose inner order is decided by the characters after
   * "my". myButton keys come before myCardView keys because 'B' < 'C'. The myCardView keys come
   * before myCheckBox because, after the shared "myC", 'a' (97) is below 'h' (104).
   */
  public static final int myButtonAction = 2131362197;
  
  public static final int myButtonAddOrUpdateDivide = 2131362198;
  
  public static final int myButtonAddOrUpdateMember = 2131362199;
  
  public static final int myButtonAddUser = 2131362200;
  
  /**
   * myButtonBack (2131362201) and myButtonback (2131362230) are separate keys. The uppercase 'B'
   * places the first among the capitalized suffixes. Lowercase 'b' (98) sorts after 'V' (86), so
   * myButtonback follows myButtonVolume as the last myButton key.
   */
  public static final int myButtonBack = 2131362201;
  
  public static final int myButtonCall = 2131362202;
  
  public static final int myButtonCancel = 2131362203;
  
  /**
   * Second blank final, assigned 2131362204 in the static block, between myButtonCancel
   * (2131362203) and myButtonDelete (2131362205). A class that reads it gets the value from this
   * class at run time rather than a copy fixed at its own compile time, and that read first
   * triggers initialization of this class.
   */
  public static final int myButtonClose;
  
  public static final int myButtonDelete = 2131362205;
  
  public static final int myButtonDismiss = 2131362206;
  
  public static final int myButtonEditDate = 2131362207;
  
  public static final int myButtonEditTime = 2131362208;
  
  public static final int myButtonEndCall = 2131362209;
  
  public static final int myButtonHomeCamera = 2131362210;
  
  public static final int myButtonHomeEdit = 2131362211;
  
  public static final int myButtonInfo = 2131362212;
  
  public static final int myButtonLike = 2131362213;
  
  public static final int myButtonLikeOrSend = 2131362214;
  
  public static final int myButtonMoreOption = 2131362215;
  
  public static final int myButtonNext = 2131362216;
  
  public static final int myButtonPhoto = 2131362217;
  
  public static final int myButtonSave = 2131362218;
  
  public static final int myButtonSearch = 2131362219;
  
  public static final int myButtonShare = 2131362220;
  
  public static final int myButtonStartGame = 2131362221;
  
  public static final int myButtonStartGuide = 2131362222;
  
  public static final int myButtonSticker = 2131362223;
  
  public static final int myButtonTakeScreenShot = 2131362224;
  
  public static final int myButtonUnBlock = 2131362225;
  
  public static final int myButtonUpdate = 2131362226;
  
  public static final int myButtonVideoCall = 2131362227;
  
  public static final int myButtonVoice = 2131362228;
  
  public static final int myButtonVolume = 2131362229;
  
  public static final int myButtonback = 2131362230;
  
  public static final int myCardViewIcon = 2131362231;
  
  public static final int myCardViewMedia = 2131362232;
  
  public static final int myCardViewNormalText = 2131362233;
  
  public static final int myCheckBox = 2131362234;
  
  public static final int myEditTextFriendAdditional = 2131362235;
  
  public static final int myEditTextFriendName = 2131362236;
  
  public static final int myEditTextLastActive = 2131362237;
  
  public static final int myEditTextMessage = 2131362238;
  
  public static final int myEditTextType = 2131362239;
  
  public static final int myGuideline = 2131362240;
  
  public static final int myImageButtonCapture = 2131362241;
  
  public static final int myImageButtonClose = 2131362242;
  
  public static final int myImageButtonDelete = 2131362243;
  
  public static final int myImageButtonRevert = 2131362244;
  
  public static final int myImageButtonSelected = 2131362245;
  
  public static final int myImageButtonVoice = 2131362246;
  
  public static final int myImageViewAdsHolder = 2131362247;
  
  public static final int myImageViewAvatar = 2131362248;
  
  public static final int myImageViewBigAvatar = 2131362249;
  
  public static final int myImageViewChatBot = 2131362250;
  
  public static final int myImageViewDelete = 2131362251;
  
  public static final int myImageViewEdit = 2131362252;
  
  public static final int myImageViewFriendIcon = 2131362253;
  
  public static final int myImageViewFriendLike = 2131362254;
  
  public static final int myImageViewFriendPhoto = 2131362255;
  
  public static final int myImageViewFriendShare = 2131362256;
  
  public static final int myImageViewIcon = 2131362257;
  
  public static final int myImageViewLogo = 2131362258;
  
  public static final int myImageViewMember1 = 2131362259;
  
  public static final int myImageViewMember2 = 2131362260;
  
  public static final int myImageViewMessageStatus = 2131362261;
  
  public static final int myImageViewMute = 2131362262;
  
  public static final int myImageViewNetworkIcon = 2131362263;
  
  public static final int myImageViewOnline = 2131362264;
  
  public static final int myImageViewOwnerLike = 2131362265;
  
  public static final int myImageViewOwnerPhoto = 2131362266;
  
  public static final int myImageViewOwnerShare = 2131362267;
  
  public static final int myImageViewPhoto = 2131362268;
  
  public static final int myImageViewPreview = 2131362269;
  
  public static final int myImageViewSearch = 2131362270;
  
  public static final int myImageViewSeenStatus = 2131362271;
  
  public static final int myImageViewTheme = 2131362272;
  
  public static final int myImageViewTop = 2131362273;
  
  public static final int myImageViewUserOnline = 2131362274;
  
  /**
   * myImageViewbg (2131362275) comes last among the myImageView keys, after myImageViewUserOnline
   * (2131362274), because lowercase 'b' (98) is above 'U' (85).
   */
  public static final int myImageViewbg = 2131362275;
  
  public static final int myLayoutActionBar = 2131362276;
  
  public static final int myLayoutActive = 2131362277;
  
  public static final int myLayoutAddFriendPhoto = 2131362278;
  
  public static final int myLayoutAddPhoto = 2131362279;
  
  public static final int myLayoutAddVoice = 2131362280;
  
  public static final int myLayoutAnimationBound = 2131362281;
  
  public static final int myLayoutAvatar = 2131362282;
  
  public static final int myLayoutBlock = 2131362283;
  
  public static final int myLayoutBottom = 2131362284;
  
  public static final int myLayoutBottomChat = 2131362285;
  
  public static final int myLayoutBottomPeople = 2131362286;
  
  public static final int myLayoutChats = 2131362287;
  
  public static final int myLayoutContentOwner = 2131362288;
  
  public static final int myLayoutDarkMode = 2131362289;
  
  public static final int myLayoutDelete = 2131362290;
  
  public static final int myLayoutExtra = 2131362291;
  
  public static final int myLayoutFriend = 2131362292;
  
  public static final int myLayoutFriendVoice = 2131362293;
  
  public static final int myLayoutGroup = 2131362294;
  
  public static final int myLayoutIcon = 2131362295;
  
  public static final int myLayoutIconContainer = 2131362296;
  
  public static final int myLayoutImagePreview = 2131362297;
  
  public static final int myLayoutLatestMessage = 2131362298;
  
  public static final int myLayoutLike = 2131362299;
  
  public static final int myLayoutLoading = 2131362300;
  
  public static final int myLayoutMediaViewContainer = 2131362301;
  
  public static final int myLayoutMember = 2131362302;
  
  public static final int myLayoutMemberActive = 2131362303;
  
  public static final int myLayoutMemberSeen = 2131362304;
  
  public static final int myLayoutMembers = 2131362305;
  
  public static final int myLayoutMonth = 2131362306;
  
  public static final int myLayoutMute = 2131362307;
  
  public static final int myLayoutNotificationStatus = 2131362308;
  
  public static final int myLayoutOwner = 2131362309;
  
  public static final int myLayoutOwnerAction = 2131362310;
  
  public static final int myLayoutOwnerContent = 2131362311;
  
  public static final int myLayoutPeople = 2131362312;
  
  public static final int myLayoutPolicy = 2131362313;
  
  public static final int myLayoutRetry = 2131362314;
  
  public static final int myLayoutRightActionbar = 2131362315;
  
  public static final int myLayoutRoot = 2131362316;
  
  public static final int myLayoutSms = 2131362317;
  
  public static final int myLayoutTheme = 2131362318;
  
  public static final int myLayoutTime = 2131362319;
  
  public static final int myLayoutTimeFormat = 2131362320;
  
  public static final int myLayoutTop = 2131362321;
  
  public static final int myLoadingHelpWidget = 2131362322;
  
  public static final int myLoadingWidget = 2131362323;
  
  public static final int myNativeAdsLayout = 2131362324;
  
  public static final int myProgressBar = 2131362325;
  
  public static final int myRadioButtonAddMonth = 2131362326;
  
  public static final int myRadioButtonAddMonthAndYear = 2131362327;
  
  public static final int myRadioButtonTimeOnly = 2131362328;
  
  public static final int myRadioGroupDateTime = 2131362329;
  
  public static final int mySeekBarVoiceTime = 2131362330;
  
  public static final int mySwitchActive = 2131362331;
  
  public static final int mySwitchBlock = 2131362332;
  
  public static final int mySwitchDarkMode = 2131362333;
  
  public static final int mySwitchMemberActive = 2131362334;
  
  public static final int mySwitchNotification = 2131362335;
  
  public static final int mySwitchShowSms = 2131362336;
  
  public static final int mySwitchTimeFormat = 2131362337;
  
  public static final int myTextInputLayout = 2131362338;
  
  public static final int myTextInputLayoutAdditional = 2131362339;
  
  public static final int myTextViewAddNewChat = 2131362340;
  
  public static final int myTextViewAddPeople = 2131362341;
  
  public static final int myTextViewBlockTitle = 2131362342;
  
  public static final int myTextViewButtonChat = 2131362343;
  
  public static final int myTextViewButtonPeople = 2131362344;
  
  public static final int myTextViewCategory = 2131362345;
  
  public static final int myTextViewCreatedGroup = 2131362346;
  
  public static final int myTextViewDate = 2131362347;
  
  public static final int myTextViewDes = 2131362348;
  
  public static final int myTextViewFriend = 2131362349;
  
  public static final int myTextViewFriendName = 2131362350;
  
  public static final int myTextViewFriendVoice = 2131362351;
  
  public static final int myTextViewFrom = 2131362352;
  
  public static final int myTextViewIndex = 2131362353;
  
  public static final int myTextViewLastUpdate = 2131362354;
  
  public static final int myTextViewMessage = 2131362355;
  
  public static final int myTextViewMessageFriend = 2131362356;
  
  public static final int myTextViewMessageOwner = 2131362357;
  
  public static final int myTextViewMsg = 2131362358;
  
  public static final int myTextViewName = 2131362359;
  
  public static final int myTextViewOnlineStatus = 2131362360;
  
  public static final int myTextViewOwnerVoice = 2131362361;
  
  public static final int myTextViewShortMessage = 2131362362;
  
  public static final int myTextViewSms = 2131362363;
  
  public static final int myTextViewTime = 2131362364;
  
  /**
   * Third blank final, assigned 2131362365 between myTextViewTime (2131362364) and
   * myTextViewTurnNotification (2131362366). Java requires a static blank final to be assigned
   * exactly once during class initialization. Leaving it out of the static block, or assigning it
   * twice, is a compile error.
   */
  public static final int myTextViewTitle;
  
  public static final int myTextViewTurnNotification = 2131362366;
  
  public static final int myTextViewVoiceClipTime = 2131362367;
  
  public static final int myViewTop = 2131362368;
  
  public static final int myWebview = 2131362369;
  
  public static final int myWebviewBanner = 2131362370;
  
  /**
   * Lowercase 't' (116) puts the mytextView names after every myT and myW name. These three keys
   * therefore close the my-prefixed run at 2131362371 to 2131362373, after myWebviewBanner
   * (2131362370), rather than sitting next to the myTextView keys.
   */
  public static final int mytextViewLoading = 2131362371;
  
  public static final int mytextViewNumerMessage = 2131362372;
  
  public static final int mytextViewNumerPeople = 2131362373;
  
  public static final int native_ad_icon_image = 2131362374;
  
  public static final int native_ad_main_image = 2131362375;
  
  public static final int native_ad_privacy_information_icon_image = 2131362376;
  
  public static final int native_ad_sponsored_label = 2131362377;
  
  public static final int native_ad_unit = 2131362378;
  
  public static final int native_ad_view = 2131362379;
  
  public static final int native_mopub_id = 2131362380;
  
  public static final int nav_controller_view_tag = 2131362381;
  
  /**
   * nav_home_chat (2131362382) and nav_profile (2131362385) are also the standalone keys for names
   * embedded in action_mainFragment_to_nav_home_chat and action_nav_home_to_nav_profile.
   * nav_host_fragment and nav_host_fragment_container sit between them because 'h' (104) is below
   * 'p' (112) after "nav_".
   */
  public static final int nav_home_chat = 2131362382;
  
  public static final int nav_host_fragment = 2131362383;
  
  public static final int nav_host_fragment_container = 2131362384;
  
  public static final int nav_profile = 2131362385;
  
  public static final int navigation_header_container = 2131362386;
  
  public static final int nestedScrollView = 2131362387;
  
  public static final int never = 2131362388;
  
  public static final int next = 2131362389;
  
  public static final int noScroll = 2131362390;
  
  public static final int none = 2131362391;
  
  public static final int normal = 2131362392;
  
  public static final int notification_background = 2131362393;
  
  public static final int notification_main_column = 2131362394;
  
  public static final int notification_main_column_container = 2131362395;
  
  public static final int off = 2131362396;
  
  public static final int on = 2131362397;
  
  public static final int onAttachStateChangeListener = 2131362398;
  
  public static final int onDateChanged = 2131362399;
  
  public static final int onTouch = 2131362400;
  
  public static final int one = 2131362401;
  
  public static final int outgoing = 2131362402;
  
  public static final int outline = 2131362403;
  
  public static final int oval = 2131362404;
  
  public static final int overflow_hide = 2131362405;
  
  public static final int overflow_show = 2131362406;
  
  public static final int packed = 2131362407;
  
  public static final int parallax = 2131362408;
  
  public static final int parent = 2131362409;
  
  public static final int parentPanel = 2131362410;
  
  public static final int parentRelative = 2131362411;
  
  public static final int parent_matrix = 2131362412;
  
  public static final int password_toggle = 2131362413;
  
  public static final int path = 2131362414;
  
  public static final int pathRelative = 2131362415;
  
  public static final int pause = 2131362416;
  
  public static final int peekHeight = 2131362417;
  
  public static final int percent = 2131362418;
  
  public static final int pin = 2131362419;
  
  public static final int position = 2131362420;
  
  public static final int postLayout = 2131362421;
  
  public static final int prev = 2131362422;
  
  public static final int primary = 2131362423;
  
  public static final int progress = 2131362424;
  
  /**
   * progressBar (2131362425) and progress_bar (2131362426) are adjacent but distinct keys. 'B'
   * (66) sorts before '_' (95), which is why the camel-case spelling comes first.
   * progress_circular and progress_horizontal follow, ordered by 'c' before 'h' after the shared
   * "progress_".
   */
  public static final int progressBar = 2131362425;
  
  public static final int progress_bar = 2131362426;
  
  public static final int progress_circular = 2131362427;
  
  public static final int progress_horizontal = 2131362428;
  
  public static final int radial = 2131362429;
  
  public static final int radio = 2131362430;
  
  public static final int ratingBar = 2131362431;
  
  public static final int ratio = 2131362432;
  
  public static final int rectangle = 2131362433;
  
  public static final int rectangles = 2131362434;
  
  /**
   * Last blank final, set to 2131362435 in the static block, between rectangles (2131362434) and
   * recycleview (2131362436). The two recycle names differ only in the case of one letter. 'V'
   * (86) is below 'v' (118), so this spelling takes the lower value, and the two are not
   * interchangeable.
   */
  public static final int recycleView;
  
  public static final int recycleview = 2131362436;
  
  public static final int reloadAds = 2131362437;
  
  public static final int repeat = 2131362438;
  
  public static final int restart = 2131362439;
  
  public static final int reverse = 2131362440;
  
  public static final int reverseSawtooth = 2131362441;
  
  public static final int rew = 2131362442;
  
  public static final int right = 2131362443;
  
  public static final int right_icon = 2131362444;
  
  public static final int right_side = 2131362445;
  
  public static final int right_to_left = 2131362446;
  
  public static final int root = 2131362447;
  
  public static final int rounded = 2131362448;
  
  public static final int row_index_key = 2131362449;
  
  public static final int row_two = 2131362450;
  
  public static final int save_non_transition_alpha = 2131362451;
  
  public static final int save_overlay_view = 2131362452;
  
  public static final int sawtooth = 2131362453;
  
  public static final int scale = 2131362454;
  
  public static final int screen = 2131362455;
  
  public static final int scroll = 2131362456;
  
  public static final int scrollIndicatorDown = 2131362457;
  
  public static final int scrollIndicatorUp = 2131362458;
  
  public static final int scrollView = 2131362459;
  
  public static final int scrollable = 2131362460;
  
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
  
  public static final int secondary = 2131362471;
  
  public static final int secondaryProgress = 2131362472;
  
  public static final int select_dialog_listview = 2131362473;
  
  public static final int selected = 2131362474;
  
  public static final int selection_type = 2131362475;
  
  public static final int settings = 2131362476;
  
  public static final int shimmer_view_container = 2131362477;
  
  public static final int shortcut = 2131362478;
  
  public static final int showCustom = 2131362479;
  
  public static final int showHome = 2131362480;
  
  public static final int showTitle = 2131362481;
  
  public static final int sin = 2131362482;
  
  public static final int skip = 2131362483;
  
  public static final int skipCollapsed = 2131362484;
  
  public static final int slide = 2131362485;
  
  public static final int smallLabel = 2131362486;
  
  public static final int snackbar_action = 2131362487;
  
  public static final int snackbar_text = 2131362488;
  
  public static final int snap = 2131362489;
  
  public static final int snapMargins = 2131362490;
  
  public static final int spacer = 2131362491;
  
  public static final int spherical_gl_surface_view = 2131362492;
  
  public static final int spline = 2131362493;
  
  public static final int split_action_bar = 2131362494;
  
  public static final int sponsored_image = 2131362495;
  
  public static final int spread = 2131362496;
  
  public static final int spread_inside = 2131362497;
  
  public static final int square = 2131362498;
  
  public static final int src_atop = 2131362499;
  
  public static final int src_in = 2131362500;
  
  public static final int src_over = 2131362501;
  
  public static final int standard = 2131362502;
  
  public static final int start = 2131362503;
  
  public static final int startHorizontal = 2131362504;
  
  public static final int startVertical = 2131362505;
  
  public static final int staticLayout = 2131362506;
  
  public static final int staticPostLayout = 2131362507;
  
  public static final int status_bar_latest_event_content = 2131362508;
  
  public static final int stop = 2131362509;
  
  public static final int stretch = 2131362510;
  
  public static final int sub_text = 2131362511;
  
  public static final int submenuarrow = 2131362512;
  
  public static final int submit_area = 2131362513;
  
  public static final int subtitle = 2131362514;
  
  /**
   * Same pattern as progressBar: surfaceView (2131362515) precedes surface_view (2131362516)
   * because 'V' < '_'. textureView and texture_view at 2131362547 and 2131362548 follow it too.
   * Each camel-case and underscore pair is two adjacent keys that compare unequal.
   */
  public static final int surfaceView = 2131362515;
  
  public static final int surface_view = 2131362516;
  
  public static final int swipe_container = 2131362517;
  
  public static final int tabMode = 2131362518;
  
  /**
   * The eight tag_ keys occupy 2131362519 to 2131362526, with tabMode (2131362518) directly before
   * and test_checkbox_android_button_tint (2131362527) directly after. A group like this is
   * contiguous only because of sort order; there is no reserved range per family of names.
   */
  public static final int tag_accessibility_actions = 2131362519;
  
  public static final int tag_accessibility_clickable_spans = 2131362520;
  
  public static final int tag_accessibility_heading = 2131362521;
  
  public static final int tag_accessibility_pane_title = 2131362522;
  
  public static final int tag_screen_reader_focusable = 2131362523;
  
  public static final int tag_transition_group = 2131362524;
  
  public static final int tag_unhandled_key_event_manager = 2131362525;
  
  public static final int tag_unhandled_key_listeners = 2131362526;
  
  public static final int test_checkbox_android_button_tint = 2131362527;
  
  public static final int test_checkbox_app_button_tint = 2131362528;
  
  public static final int test_radiobutton_android_button_tint = 2131362529;
  
  public static final int test_radiobutton_app_button_tint = 2131362530;
  
  /**
   * text (2131362531) precedes text2 and textEnd because a prefix sorts first. text2 precedes
   * textEnd because the digit '2' (50) is below 'E' (69). Suffixes such as End, Spacer, Start, Top
   * and Watcher are then ordered by their first differing letter.
   */
  public static final int text = 2131362531;
  
  public static final int text2 = 2131362532;
  
  public static final int textEnd = 2131362533;
  
  public static final int textSpacerNoButtons = 2131362534;
  
  public static final int textSpacerNoTitle = 2131362535;
  
  public static final int textStart = 2131362536;
  
  public static final int textTop = 2131362537;
  
  public static final int textWatcher = 2131362538;
  
  public static final int text_input_end_icon = 2131362539;
  
  public static final int text_input_start_icon = 2131362540;
  
  public static final int textinput_counter = 2131362541;
  
  public static final int textinput_error = 2131362542;
  
  public static final int textinput_helper_text = 2131362543;
  
  public static final int textinput_placeholder = 2131362544;
  
  public static final int textinput_prefix_text = 2131362545;
  
  public static final int textinput_suffix_text = 2131362546;
  
  public static final int textureView = 2131362547;
  
  public static final int texture_view = 2131362548;
  
  public static final int time = 2131362549;
  
  public static final int time_current = 2131362550;
  
  public static final int time_end = 2131362551;
  
  public static final int time_interpunct = 2131362552;
  
  public static final int title = 2131362553;
  
  public static final int titleDividerNoCustom = 2131362554;
  
  public static final int title_bar = 2131362555;
  
  public static final int title_bar_left = 2131362556;
  
  public static final int title_bar_right = 2131362557;
  
  public static final int title_template = 2131362558;
  
  public static final int title_text = 2131362559;
  
  public static final int toast_icon = 2131362560;
  
  public static final int toast_root = 2131362561;
  
  public static final int toast_text = 2131362562;
  
  public static final int toggle = 2131362563;
  
  public static final int top = 2131362564;
  
  public static final int topLayout = 2131362565;
  
  public static final int topPanel = 2131362566;
  
  public static final int top_to_bottom = 2131362567;
  
  public static final int touch_outside = 2131362568;
  
  public static final int transitionToEnd = 2131362569;
  
  public static final int transitionToStart = 2131362570;
  
  public static final int transition_current_scene = 2131362571;
  
  public static final int transition_layout_save = 2131362572;
  
  public static final int transition_position = 2131362573;
  
  public static final int transition_scene_layoutid_cache = 2131362574;
  
  public static final int transition_transform = 2131362575;
  
  public static final int triangle = 2131362576;
  
  public static final int tv_error_message = 2131362577;
  
  public static final int unchecked = 2131362578;
  
  public static final int uniform = 2131362579;
  
  public static final int unlabeled = 2131362580;
  
  public static final int up = 2131362581;
  
  public static final int useLogo = 2131362582;
  
  public static final int videoCallActivity = 2131362583;
  
  public static final int video_decoder_gl_surface_view = 2131362584;
  
  public static final int viewPage = 2131362585;
  
  public static final int view_offset_helper = 2131362586;
  
  public static final int view_pager = 2131362587;
  
  public static final int visible = 2131362588;
  
  public static final int visible_removing_fragment_view_tag = 2131362589;
  
  public static final int vocieCallActivity = 2131362590;
  
  /**
   * webview (2131362591) is unrelated to myWebview (2131362369) and myWebviewBanner (2131362370).
   * The shared spelling after the prefix does not link their values, and the lowercase-initial
   * name sorts into the w section near the end.
   */
  public static final int webview = 2131362591;
  
  public static final int when_playing = 2131362592;
  
  public static final int withText = 2131362593;
  
  public static final int withinBounds = 2131362594;
  
  public static final int wrap = 2131362595;
  
  public static final int wrap_content = 2131362596;
  
  public static final int zero_corner_chip = 2131362597;
  
  /**
   * Highest key. A new field given the next unused number, 2131362599, stays distinct from every
   * existing key. Reusing any value between 2131361792 and 2131362598 would make two names compare
   * equal.
   */
  public static final int zoom = 2131362598;
  
  static {
    // The static initializer runs once, when the class is first initialized, and assigns the four
    // blank finals in textual order. Reading a literal-initialized field never triggers it, since
    // the compiler has already inlined that number, but reading one of these four does.
    // drawer_layout sits at position 220, so it gets 2131361792 + 220 = 2131362012.
    drawer_layout = 2131362012;
    // myButtonClose sits at position 412 in the declaration order: 2131361792 + 412 = 2131362204.
    myButtonClose = 2131362204;
    // myTextViewTitle sits at position 573: 2131361792 + 573 = 2131362365.
    myTextViewTitle = 2131362365;
    // recycleView sits at position 643: 2131361792 + 643 = 2131362435. This keeps it one below
    // recycleview.
    recycleView = 2131362435;
  }
}
