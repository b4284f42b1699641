/*
 * Declares one int constant per name, 1338 in all, running from 2131361792 for ALT up to
 * 2131363129 for zoom, with each value exactly one above the field declared before it. Nothing is
 * computed at run time: each field is a static final int set from a literal, so Java treats it as
 * a constant, and any class that reads one by name takes the number itself into its own compiled
 * form. A changed value therefore reaches a using class only after that class is compiled again.
 * Because no two fields share a value, any of these constants can appear together as case labels
 * in one switch.
 */
package app.databinding;

/**
 * Holds only static constants and declares no constructor, so Java supplies an implicit public
 * no-argument one; an instance would carry no state, and every use goes through the class name, as
 * in ResourceIds.toolbar. The final modifier stops any class from extending it.
 */
public final class ResourceIds {
  /**
   * Lowest value in the class and the base for the rest: subtracting 2131361792 from any field
   * gives its zero-based place in declaration order, so CTRL at 2131361795 is 3 above the base and
   * is the fourth field. Keeping the one-step spacing while inserting a new name means every field
   * after the insertion point moves up by one.
   */
  public static final int ALT = 2131361792;

  /**
   * BOTTOM_END and BOTTOM_START sit at 2131361793 and 2131361794; END comes first because the
   * names are ordered by character code and 'E' is below 'S'. This all-capital field and bottom,
   * at 2131361971, are separate constants 178 apart, since Java identifiers are case-sensitive.
   */
  public static final int BOTTOM_END = 2131361793;

  public static final int BOTTOM_START = 2131361794;

  /**
   * CTRL falls between BOTTOM_START and DrillFragment because uppercase letters compare by code,
   * 'B' (66) below 'C' (67) below 'D' (68). The capital-initial names fill the first 34 slots,
   * 2131361792 through 2131361825, before the first lowercase-initial name begins.
   */
  public static final int CTRL = 2131361795;

  /**
   * Spelled with a capital D and read by name inside action_DrillFragment_to_completedFragment and
   * action_timerFragment_to_DrillFragment. Its value 2131361796 has no arithmetic tie to
   * startDrillFragment (2131362712), trainingDrillFragment (2131363031) or workoutDrillFragment
   * (2131363116), which are separate fields placed by their own spelling.
   */
  public static final int DrillFragment = 2131361796;

  /**
   * The Edittext names form one run of 18 consecutive values, from EdittextCategory at 2131361797
   * to Edittextmiss at 2131361814, because they share a prefix and nothing else sorts between
   * them.
   */
  public static final int EdittextCategory = 2131361797;

  public static final int EdittextCustom = 2131361798;

  public static final int EdittextDOB = 2131361799;

  /**
   * EdittextDate is followed directly by EdittextDate_label, 2131361800 then 2131361801, because a
   * name that is a prefix of a longer one sorts first; the label field is one above only because
   * no other name falls between them, not because its value is derived from this one.
   */
  public static final int EdittextDate = 2131361800;

  public static final int EdittextDate_label = 2131361801;

  public static final int EdittextDrill = 2131361802;

  public static final int EdittextEmail = 2131361803;

  public static final int EdittextFirstname = 2131361804;

  public static final int EdittextLastname = 2131361805;

  public static final int EdittextMobile = 2131361806;

  public static final int EdittextNote = 2131361807;

  public static final int EdittextQuestion = 2131361808;

  /**
   * EdittextSearch (2131361809) and edittextsearch (2131362193) differ only in letter case, which
   * Java treats as two distinct identifiers; their values are 384 apart, so picking the wrong
   * spelling silently yields a different number rather than a compile error.
   */
  public static final int EdittextSearch = 2131361809;

  public static final int EdittextTime = 2131361810;

  public static final int EdittextTitle = 2131361811;

  /**
   * Placed after EdittextTitle, not among the F names, because the ordering compares character
   * codes and lowercase 'f' (102) is above uppercase 'T' (84); Edittexthits and Edittextmiss
   * follow for the same reason at 2131361813 and 2131361814.
   */
  public static final int Edittextfeedback = 2131361812;

  public static final int Edittexthits = 2131361813;

  public static final int Edittextmiss = 2131361814;

  /**
   * FUNCTION, META, SHIFT and SYM, like ALT and CTRL, are spread among the other capital names by
   * spelling, with values 2131361815, 2131361816, 2131361819 and 2131361823. They form no block,
   * so code testing for one of them has to compare each value on its own rather than check a
   * range.
   */
  public static final int FUNCTION = 2131361815;

  public static final int META = 2131361816;

  /**
   * NO_DEBUG at 2131361817 comes before NextButton at 2131361818 because the second characters
   * compare as 'O' (79) against 'e' (101).
   */
  public static final int NO_DEBUG = 2131361817;

  /**
   * NextButton is a separate constant from btn_next (2131361986) and buttonNext (2131361992);
   * similar names share nothing, and each lookup gets only the number written on its own line.
   */
  public static final int NextButton = 2131361818;

  public static final int SHIFT = 2131361819;

  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS hold 2131361820, 2131361821 and 2131361822. A range test
   * from SHOW_ALL to SHOW_PROGRESS covers exactly these three only while no new name sorts between
   * them.
   */
  public static final int SHOW_ALL = 2131361820;

  public static final int SHOW_PATH = 2131361821;

  public static final int SHOW_PROGRESS = 2131361822;

  public static final int SYM = 2131361823;

  /**
   * TOP_END and TOP_START close the capital-initial run at 2131361824 and 2131361825; the
   * lowercase top is a separate field at 2131363015.
   */
  public static final int TOP_END = 2131361824;

  public static final int TOP_START = 2131361825;

  /**
   * First lowercase-initial name, 34 above the base at 2131361826, directly after TOP_START.
   */
  public static final int accelerate = 2131361826;

  /**
   * Sits before the custom action names at 2131361827 because "accessibility_a" compares below
   * "accessibility_c".
   */
  public static final int accessibility_action_clickable_span = 2131361827;

  /**
   * The accessibility_custom_action_ names hold 32 consecutive values, 2131361828 through
   * 2131361859, but in text order rather than numeric order of the suffix, so the suffix cannot be
   * added to the value of _0 to reach a given entry.
   */
  public static final int accessibility_custom_action_0 = 2131361828;

  public static final int accessibility_custom_action_1 = 2131361829;

  /**
   * Here _10 is 2131361830, just two above _0; adding 10 to _0 gives 2131361838, which is _18, not
   * _10.
   */
  public static final int accessibility_custom_action_10 = 2131361830;

  public static final int accessibility_custom_action_11 = 2131361831;

  public static final int accessibility_custom_action_12 = 2131361832;

  public static final int accessibility_custom_action_13 = 2131361833;

  public static final int accessibility_custom_action_14 = 2131361834;

  public static final int accessibility_custom_action_15 = 2131361835;

  public static final int accessibility_custom_action_16 = 2131361836;

  public static final int accessibility_custom_action_17 = 2131361837;

  public static final int accessibility_custom_action_18 = 2131361838;

  public static final int accessibility_custom_action_19 = 2131361839;

  /**
   * The suffix _2 lands at 2131361840, 12 above _0, because _1 and the ten names _10 through _19
   * all sort before it.
   */
  public static final int accessibility_custom_action_2 = 2131361840;

  public static final int accessibility_custom_action_20 = 2131361841;

  public static final int accessibility_custom_action_21 = 2131361842;

  public static final int accessibility_custom_action_22 = 2131361843;

  public static final int accessibility_custom_action_23 = 2131361844;

  public static final int accessibility_custom_action_24 = 2131361845;

  public static final int accessibility_custom_action_25 = 2131361846;

  public static final int accessibility_custom_action_26 = 2131361847;

  public static final int accessibility_custom_action_27 = 2131361848;

  public static final int accessibility_custom_action_28 = 2131361849;

  public static final int accessibility_custom_action_29 = 2131361850;

  /**
   * The suffix _3 lands at 2131361851, after _2 and the ten _20 through _29 names, for the same
   * text ordering.
   */
  public static final int accessibility_custom_action_3 = 2131361851;

  public static final int accessibility_custom_action_30 = 2131361852;

  public static final int accessibility_custom_action_31 = 2131361853;

  /**
   * From _4 at 2131361854 to _9 at 2131361859 the values do rise with the suffix digit, since no
   * two-digit suffix starts with 4 through 9 in this range.
   */
  public static final int accessibility_custom_action_4 = 2131361854;

  public static final int accessibility_custom_action_5 = 2131361855;

  public static final int accessibility_custom_action_6 = 2131361856;

  public static final int accessibility_custom_action_7 = 2131361857;

  public static final int accessibility_custom_action_8 = 2131361858;

  public static final int accessibility_custom_action_9 = 2131361859;

  /**
   * action0 at 2131361860 precedes every action_ name because '0' (48) is below '_' (95); it
   * shares no value relation with action_image or action_text.
   */
  public static final int action0 = 2131361860;

  /**
   * First of the names built as action_X_to_Y, at 2131361861; it sorts first among them because
   * capital D is below every lowercase letter. Its value cannot be derived from the two names it
   * contains: DrillFragment is 2131361796 and completedFragment is 2131362122.
   */
  public static final int action_DrillFragment_to_completedFragment = 2131361861;

  /**
   * Shares its first part with the line above and so follows it at 2131361862; startDrillFragment,
   * named in its second part, is 2131362712.
   */
  public static final int action_DrillFragment_to_startDrillFragment = 2131361862;

  /**
   * Both directions between the same two names exist as separate constants, this one at 2131361863
   * and action_notesFragment_to_addNoteFragment at 2131361883, so reversing the name text gives a
   * different, unrelated number.
   */
  public static final int action_addNoteFragment_to_notesFragment = 2131361863;

  /**
   * Its reverse, action_trackYourProgressFragment_to_addNoteTrackProgressFragment, is 2131361907.
   * The next value, 2131361865, belongs to action_bar, which shows that the action_X_to_Y names do
   * not form one contiguous range: they interleave with other action_ names by spelling.
   */
  public static final int action_addNoteTrackProgressFragment_to_trackYourProgressFragment = 2131361864;

  /**
   * action_bar and its six longer variants take seven consecutive values, 2131361865 through
   * 2131361871, because the shorter name sorts first and the suffixes then sort among themselves.
   */
  public static final int action_bar = 2131361865;

  public static final int action_bar_activity_content = 2131361866;

  public static final int action_bar_container = 2131361867;

  public static final int action_bar_root = 2131361868;

  public static final int action_bar_spinner = 2131361869;

  public static final int action_bar_subtitle = 2131361870;

  public static final int action_bar_title = 2131361871;

  /**
   * action_container (2131361872) precedes action_context_bar (2131361873) because after
   * "action_cont" the next characters compare as 'a' below 'e'.
   */
  public static final int action_container = 2131361872;

  public static final int action_context_bar = 2131361873;

  public static final int action_divider = 2131361874;

  /**
   * The two feed actions are one apart, 2131361875 and 2131361876, while the names they mention,
   * feedExerciseFragments and feedSubCategoryFragment, are 2131362234 and 2131362235.
   */
  public static final int action_feedExerciseFragments_to_feedSubCategoryFragment = 2131361875;

  public static final int action_feedSubCategoryFragment_to_feedExerciseFragments = 2131361876;

  /**
   * action_image at 2131361877 falls between the feed actions and action_menu_divider because 'i'
   * sorts after 'f' and before 'm'; the menu names (2131361878, 2131361879) precede the mode names
   * (2131361880 to 2131361882) since "me" is below "mo".
   */
  public static final int action_image = 2131361877;

  public static final int action_menu_divider = 2131361878;

  public static final int action_menu_presenter = 2131361879;

  public static final int action_mode_bar = 2131361880;

  public static final int action_mode_bar_stub = 2131361881;

  public static final int action_mode_close_button = 2131361882;

  /**
   * Reverse of action_addNoteFragment_to_notesFragment; the two are 20 apart, 2131361883 against
   * 2131361863.
   */
  public static final int action_notesFragment_to_addNoteFragment = 2131361883;

  /**
   * The two previewFragment actions take 2131361884 and 2131361885, while previewFragment itself
   * is 2131362562; names that end in previewFragment, such as
   * action_startDrillListFragment_to_previewFragment at 2131361897, sit elsewhere by their first
   * part.
   */
  public static final int action_previewFragment_to_startDrillListFragment = 2131361884;

  public static final int action_previewFragment_to_warmUpFragment = 2131361885;

  /**
   * proFragment (2131362563) is one below proListFragment (2131362564) because 'F' sorts before
   * 'L', the reverse of the order the two words appear in this action name.
   */
  public static final int action_proListFragment_to_proFragment = 2131361886;

  public static final int action_scheduleDetailsFragment_to_sheduleVideoSelection = 2131361887;

  public static final int action_scheduleDetailsFragment_to_successFragment = 2131361888;

  /**
   * This action and action_sheduleVideoSelection_to_scheduleDetailsFragment share their second
   * part but not their values, 2131361889 against 2131361894; matching on the text after _to_
   * gives no shared number.
   */
  public static final int action_scheduleVideoFragments_to_scheduleDetailsFragment = 2131361889;

  public static final int action_scheduleVideoFragments_to_sheduleCategorySelection = 2131361890;

  public static final int action_scheduleVideoFragments_to_workoutSubCategory = 2131361891;

  public static final int action_sheduleCategorySelection_to_scheduleVideoFragments = 2131361892;

  public static final int action_sheduleCategorySelection_to_workoutSubCategory = 2131361893;

  public static final int action_sheduleVideoSelection_to_scheduleDetailsFragment = 2131361894;

  /**
   * The two startDrillFragment actions are adjacent at 2131361895 and 2131361896;
   * completedFragment also ends action_DrillFragment_to_completedFragment at 2131361861.
   */
  public static final int action_startDrillFragment_to_completedFragment = 2131361895;

  public static final int action_startDrillFragment_to_timerFragment = 2131361896;

  /**
   * The four startDrillListFragment actions are contiguous, 2131361897 through 2131361900, because
   * they share the longest prefix of any names nearby.
   */
  public static final int action_startDrillListFragment_to_previewFragment = 2131361897;

  public static final int action_startDrillListFragment_to_workoutCompletedFragment = 2131361898;

  public static final int action_startDrillListFragment_to_workoutGuideLinesFragment = 2131361899;

  public static final int action_startDrillListFragment_to_workoutTimerFragment = 2131361900;

  /**
   * action_text at 2131361901 lands between the startDrillList actions and
   * action_timerFragment_to_DrillFragment since "te" compares below "ti".
   */
  public static final int action_text = 2131361901;

  public static final int action_timerFragment_to_DrillFragment = 2131361902;

  /**
   * The tp actions run 2131361903 through 2131361906; the names they mention, tpCategoryFragment,
   * tpSubCategoryFragment and tpTimeFragment, are 2131363019 through 2131363021, and
   * createTpFragment is 2131362146.
   */
  public static final int action_tpCategoryFragment_to_createTpFragment = 2131361903;

  public static final int action_tpCategoryFragment_to_tpSubCategoryFragment = 2131361904;

  public static final int action_tpSubCategoryFragment_to_createTpFragment = 2131361905;

  public static final int action_tpTimeFragment_to_tpCategoryFragment = 2131361906;

  /**
   * The three trackYourProgressFragment actions take 2131361907 through 2131361910 after its
   * reverse-pair partner; trackYourProgressFragment itself is 2131363025.
   */
  public static final int action_trackYourProgressFragment_to_addNoteTrackProgressFragment = 2131361907;

  public static final int action_trackYourProgressFragment_to_addTrackProgressFragment2 = 2131361908;

  public static final int action_trackYourProgressFragment_to_trackProgressSuccessFragment = 2131361909;

  public static final int action_trackYourProgressFragment_to_trackSlidersFragment = 2131361910;

  /**
   * Read as names, the training actions link trainingWarmUpFragment to trainingStartDrillFragment,
   * that to trainingTimerFragment, that to trainingDrillFragment, and that back to
   * trainingStartDrillFragment, with two ending at trainingCompleteFragment. Their values,
   * 2131361911 through 2131361916, follow spelling, so this one, the last in that reading, holds
   * the lowest.
   */
  public static final int action_trainingDrillFragment_to_trainingCompleteFragment = 2131361911;

  public static final int action_trainingDrillFragment_to_trainingStartDrillFragment = 2131361912;

  public static final int action_trainingStartDrillFragment_to_trainingCompleteFragment = 2131361913;

  public static final int action_trainingStartDrillFragment_to_trainingTimerFragment = 2131361914;

  public static final int action_trainingTimerFragment_to_trainingDrillFragment = 2131361915;

  public static final int action_trainingWarmUpFragment_to_trainingStartDrillFragment = 2131361916;

  /**
   * The warmUp and warmuptimer actions take 2131361917 through 2131361920; the capital U in warmUp
   * sorts below lowercase u, which puts both warmUpFragment actions first.
   */
  public static final int action_warmUpFragment_to_previewFragment = 2131361917;

  public static final int action_warmUpFragment_to_warmuptimerFragment = 2131361918;

  public static final int action_warmuptimerFragment_to_startDrillListFragment = 2131361919;

  public static final int action_warmuptimerFragment_to_warmUpFragment = 2131361920;

  /**
   * Only action whose first part is workoutCompletedFragment, at 2131361921; scheduleFragment, its
   * second part, is 2131362647.
   */
  public static final int action_workoutCompletedFragment_to_scheduleFragment = 2131361921;

  /**
   * The workoutDrill, workoutGuideLines, workoutSubCategory and workoutTimer actions fill
   * 2131361922 through 2131361931 in that order, grouped by their first part.
   */
  public static final int action_workoutDrillFragment_to_startDrillListFragment = 2131361922;

  public static final int action_workoutDrillFragment_to_workoutCompletedFragment = 2131361923;

  public static final int action_workoutDrillFragment_to_workoutTimerFragment = 2131361924;

  public static final int action_workoutGuideLinesFragment_to_startDrillListFragment = 2131361925;

  public static final int action_workoutGuideLinesFragment_to_workoutTimerFragment = 2131361926;

  public static final int action_workoutSubCategory_to_scheduleVideoFragments = 2131361927;

  public static final int action_workoutSubCategory_to_sheduleCategorySelection = 2131361928;

  public static final int action_workoutTimerFragment_to_startDrillListFragment = 2131361929;

  public static final int action_workoutTimerFragment_to_workoutCompletedFragment = 2131361930;

  public static final int action_workoutTimerFragment_to_workoutDrillFragment = 2131361931;

  /**
   * actions at 2131361932 follows every action_ name because 's' (115) is above '_' (95).
   */
  public static final int actions = 2131361932;

  public static final int activity_chooser_view_content = 2131361933;

  /**
   * add, addMoreVideos, addNoteFragment, addNoteTrackProgressFragment and addTrackProgressFragment
   * run 2131361934 through 2131361938; addTrackProgressFragment has no value tie to the action
   * name ending in addTrackProgressFragment2.
   */
  public static final int add = 2131361934;

  public static final int addMoreVideos = 2131361935;

  public static final int addNoteFragment = 2131361936;

  public static final int addNoteTrackProgressFragment = 2131361937;

  public static final int addTrackProgressFragment = 2131361938;

  public static final int adjust_height = 2131361939;

  public static final int adjust_width = 2131361940;

  public static final int alertTitle = 2131361941;

  public static final int aligned = 2131361942;

  public static final int all = 2131361943;

  public static final int always = 2131361944;

  public static final int analysisbackbutton = 2131361945;

  public static final int animateToEnd = 2131361946;

  public static final int animateToStart = 2131361947;

  public static final int appBar = 2131361948;

  public static final int approved = 2131361949;

  public static final int arrow_imv = 2131361950;

  public static final int asConfigured = 2131361951;

  public static final int rallalio = 2131361952;

  public static final int async = 2131361953;

  public static final int auto = 2131361954;

  public static final int autoComplete = 2131361955;

  public static final int autoCompleteToEnd = 2131361956;

  public static final int autoCompleteToStart = 2131361957;

  public static final int automatic = 2131361958;

  /**
   * backbutton (2131361959) and backbuttonwarmup (2131361960) are adjacent, while
   * analysisbackbutton (2131361945), reviewbackbutton (2131362628) and sliderbackbutton
   * (2131362687) fall wherever their first word sorts.
   */
  public static final int backbutton = 2131361959;

  public static final int backbuttonwarmup = 2131361960;

  public static final int backsteps = 2131361961;

  public static final int backsupercoinbutton = 2131361962;

  public static final int barrier = 2131361963;

  public static final int baseline = 2131361964;

  public static final int basicViewBorder = 2131361965;

  public static final int beginOnFirstDraw = 2131361966;

  public static final int beginning = 2131361967;

  public static final int blocking = 2131361968;

  public static final int body = 2131361969;

  public static final int bookmarkbutton = 2131361970;

  public static final int bottom = 2131361971;

  public static final int bottomControl = 2131361972;

  public static final int bottomControlwarmup = 2131361973;

  public static final int bottomSheet = 2131361974;

  public static final int bottomSheetSuccess = 2131361975;

  /**
   * bottom_to_top (2131361976) and top_to_bottom (2131363017) mirror each other in name only;
   * nothing links their values.
   */
  public static final int bottom_to_top = 2131361976;

  public static final int bounce = 2131361977;

  public static final int box_count = 2131361978;

  public static final int browser_actions_header_text = 2131361979;

  public static final int browser_actions_menu_item_icon = 2131361980;

  public static final int browser_actions_menu_item_text = 2131361981;

  public static final int browser_actions_menu_items = 2131361982;

  public static final int browser_actions_menu_view = 2131361983;

  /**
   * btn_cancel (2131361984), buttoncancel (2131362006), cancel_action (2131362009) and
   * cancel_button (2131362010) are four separate constants; each name returns only its own number.
   */
  public static final int btn_cancel = 2131361984;

  public static final int btn_get_started = 2131361985;

  public static final int btn_next = 2131361986;

  public static final int btn_ok = 2131361987;

  /**
   * The button names take 20 consecutive values, button at 2131361988 through buttonok at
   * 2131362007, with capital-letter suffixes before lowercase ones.
   */
  public static final int button = 2131361988;

  public static final int buttonAddNotes = 2131361989;

  public static final int buttonContinue = 2131361990;

  public static final int buttonMarkcomplete = 2131361991;

  public static final int buttonNext = 2131361992;

  public static final int buttonPanel = 2131361993;

  public static final int buttonPausewarmup = 2131361994;

  public static final int buttonPlaywarmup = 2131361995;

  public static final int buttonRemove = 2131361996;

  public static final int buttonSchedule = 2131361997;

  public static final int buttonSignIn = 2131361998;

  public static final int buttonSkipDrill = 2131361999;

  public static final int buttonSkipwarmup = 2131362000;

  /**
   * buttonStartDrill (2131362001) and buttonStartdrill (2131362003) differ only in case, and
   * buttonStartTp (2131362002) sits between them because 'T' (84) is below 'd' (100).
   */
  public static final int buttonStartDrill = 2131362001;

  public static final int buttonStartTp = 2131362002;

  public static final int buttonStartdrill = 2131362003;

  public static final int buttonSubmit = 2131362004;

  public static final int buttonSubmitResults = 2131362005;

  public static final int buttoncancel = 2131362006;

  public static final int buttonok = 2131362007;

  public static final int cache_measures = 2131362008;

  public static final int cancel_action = 2131362009;

  public static final int cancel_button = 2131362010;

  /**
   * The cardView and cardview names take 57 consecutive values, 2131362011 through 2131362067;
   * every name with a capital V sorts before any with a lowercase v.
   */
  public static final int cardView = 2131362011;

  public static final int cardView3 = 2131362012;

  public static final int cardViewAddNotes = 2131362013;

  public static final int cardViewAddTrainingProgram = 2131362014;

  public static final int cardViewAddVideo = 2131362015;

  public static final int cardViewAnalysisVideo = 2131362016;

  public static final int cardViewBattting = 2131362017;

  public static final int cardViewBowling = 2131362018;

  public static final int cardViewCancel = 2131362019;

  public static final int cardViewClaim = 2131362020;

  public static final int cardViewCoach = 2131362021;

  public static final int cardViewContinue = 2131362022;

  public static final int cardViewDays = 2131362023;

  public static final int cardViewDob = 2131362024;

  public static final int cardViewDrillOftheDay = 2131362025;

  public static final int cardViewEdit = 2131362026;

  public static final int cardViewEmail = 2131362027;

  public static final int cardViewEquipments = 2131362028;

  public static final int cardViewFielding = 2131362029;

  public static final int cardViewFitness = 2131362030;

  public static final int cardViewGender = 2131362031;

  public static final int cardViewHeight = 2131362032;

  public static final int cardViewHelpCenter = 2131362033;

  public static final int cardViewLanguage = 2131362034;

  public static final int cardViewLastname = 2131362035;

  public static final int cardViewLearnFromPros = 2131362036;

  public static final int cardViewMobile = 2131362037;

  public static final int cardViewNotes = 2131362038;

  public static final int cardViewPreferences = 2131362039;

  public static final int cardViewRemove = 2131362040;

  /**
   * cardViewSample (2131362041) and cardviewSample (2131362066) are different fields 25 apart.
   */
  public static final int cardViewSample = 2131362041;

  public static final int cardViewSteps = 2131362042;

  public static final int cardViewToolbar = 2131362043;

  public static final int cardViewTrack = 2131362044;

  public static final int cardViewTutorial = 2131362045;

  public static final int cardViewWeight = 2131362046;

  public static final int cardViewcalories = 2131362047;

  public static final int cardViewcomplete = 2131362048;

  public static final int cardViewdaily = 2131362049;

  public static final int cardViewdistance = 2131362050;

  public static final int cardViewdrill = 2131362051;

  public static final int cardViewfacebook = 2131362052;

  public static final int cardViewfirstname = 2131362053;

  /**
   * Number words sort as text: five is 2131362054, four 2131362055, one 2131362059, three
   * 2131362062 and two 2131362064, so the values do not rise with the count the words spell.
   */
  public static final int cardViewfive = 2131362054;

  public static final int cardViewfour = 2131362055;

  public static final int cardViewimage = 2131362056;

  public static final int cardViewinvite = 2131362057;

  public static final int cardViewlogo = 2131362058;

  public static final int cardViewone = 2131362059;

  public static final int cardViewphone = 2131362060;

  /**
   * cardViewsteps (2131362061) and cardViewSteps (2131362042) differ only in case and are 19
   * apart.
   */
  public static final int cardViewsteps = 2131362061;

  public static final int cardViewthree = 2131362062;

  public static final int cardViewtrain = 2131362063;

  public static final int cardViewtwo = 2131362064;

  public static final int cardviewActiveTP = 2131362065;

  public static final int cardviewSample = 2131362066;

  public static final int cardviewprocard = 2131362067;

  public static final int category = 2131362068;

  public static final int categoryClick = 2131362069;

  public static final int categoryList = 2131362070;

  public static final int categorybutton = 2131362071;

  public static final int categoryprogress = 2131362072;

  public static final int cbSelect = 2131362073;

  public static final int cb_selectdrill = 2131362074;

  public static final int center = 2131362075;

  public static final int center_horizontal = 2131362076;

  public static final int center_vertical = 2131362077;

  public static final int chain = 2131362078;

  public static final int chains = 2131362079;

  /**
   * checkBox (2131362080) and checkbox (2131362082) are separate, with checkBoxLanguage
   * (2131362081) between them because "checkBoxL" sorts below "checkbox".
   */
  public static final int checkBox = 2131362080;

  public static final int checkBoxLanguage = 2131362081;

  public static final int checkbox = 2131362082;

  public static final int checkboxselectdrill = 2131362083;

  /**
   * checked (2131362084) and unchecked (2131363062) are 978 apart; neither value is computed from
   * the other.
   */
  public static final int checked = 2131362084;

  public static final int child_imageView = 2131362085;

  /**
   * chip, chip1, chip2, chip3 and chip_group run 2131362086 through 2131362090; the digit names
   * come before chip_group because '1' (49) is below '_' (95).
   */
  public static final int chip = 2131362086;

  public static final int chip1 = 2131362087;

  public static final int chip2 = 2131362088;

  public static final int chip3 = 2131362089;

  public static final int chip_group = 2131362090;

  public static final int chronometer = 2131362091;

  public static final int circle_center = 2131362092;

  public static final int clear_text = 2131362093;

  public static final int click_consumer_rly = 2131362094;

  public static final int clip_horizontal = 2131362095;

  public static final int clip_vertical = 2131362096;

  public static final int clockwise = 2131362097;

  public static final int closePlayer = 2131362098;

  public static final int closebutton = 2131362099;

  public static final int coachReviewStatus = 2131362100;

  public static final int code_tv = 2131362101;

  public static final int collapseActionView = 2131362102;

  /**
   * The com_ prefixed names form two runs, ten values from 2131362103 to 2131362112 and nine from
   * 2131362113 to 2131362121, grouped by the text after com_.
   */
  public static final int com_facebook_body_frame = 2131362103;

  public static final int com_facebook_button_xout = 2131362104;

  public static final int com_facebook_device_auth_instructions = 2131362105;

  public static final int com_facebook_fragment_container = 2131362106;

  public static final int com_facebook_login_fragment_progress_bar = 2131362107;

  public static final int com_facebook_smart_instructions_0 = 2131362108;

  public static final int com_facebook_smart_instructions_or = 2131362109;

  public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131362110;

  public static final int com_facebook_tooltip_bubble_view_text_body = 2131362111;

  public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131362112;

  public static final int com_mixpanel_android_button_exit_wrapper = 2131362113;

  public static final int com_mixpanel_android_image_close = 2131362114;

  public static final int com_mixpanel_android_notification_bottom_wrapper = 2131362115;

  public static final int com_mixpanel_android_notification_button = 2131362116;

  public static final int com_mixpanel_android_notification_gradient = 2131362117;

  public static final int com_mixpanel_android_notification_image = 2131362118;

  public static final int com_mixpanel_android_notification_second_button = 2131362119;

  public static final int com_mixpanel_android_notification_subtext = 2131362120;

  public static final int com_mixpanel_android_notification_title = 2131362121;

  /**
   * completedFragment at 2131362122 is the second part of two action names;
   * workoutCompletedFragment and trainingCompleteFragment are unrelated fields.
   */
  public static final int completedFragment = 2131362122;

  public static final int confirm_button = 2131362123;

  public static final int confirmation_code = 2131362124;

  /**
   * The six constraintLayout names run 2131362125 through 2131362130.
   */
  public static final int constraintLayout = 2131362125;

  public static final int constraintLayoutClick = 2131362126;

  public static final int constraintLayoutEquipments = 2131362127;

  public static final int constraintLayoutNoWorkout = 2131362128;

  public static final int constraintLayoutRepetations = 2131362129;

  public static final int constraintLayoutWarmups = 2131362130;

  public static final int contact = 2131362131;

  public static final int container = 2131362132;

  public static final int containerScroll = 2131362133;

  public static final int content = 2131362134;

  public static final int contentPanel = 2131362135;

  public static final int contiguous = 2131362136;

  public static final int continuePhone = 2131362137;

  public static final int coordinator = 2131362138;

  public static final int cos = 2131362139;

  public static final int counterclockwise = 2131362140;

  public static final int country_code = 2131362141;

  public static final int country_code_holder_rly = 2131362142;

  public static final int country_dialog_lv = 2131362143;

  public static final int country_name_tv = 2131362144;

  public static final int createSchedule = 2131362145;

  /**
   * createTpFragment at 2131362146 ends both action_tpCategoryFragment_to_createTpFragment and
   * action_tpSubCategoryFragment_to_createTpFragment.
   */
  public static final int createTpFragment = 2131362146;

  public static final int custom = 2131362147;

  public static final int customPanel = 2131362148;

  public static final int custom_popuptitle = 2131362149;

  public static final int customworkout = 2131362150;

  public static final int customworkoutback = 2131362151;

  public static final int cut = 2131362152;

  public static final int dark = 2131362153;

  public static final int dataBinding = 2131362154;

  public static final int date = 2131362155;

  public static final int date_picker_actions = 2131362156;

  public static final int decelerate = 2131362157;

  public static final int decelerateAndComplete = 2131362158;

  public static final int decor_content_parent = 2131362159;

  public static final int default_activity_button = 2131362160;

  public static final int deltaRelative = 2131362161;

  public static final int demote_common_words = 2131362162;

  public static final int demote_rfc822_hostnames = 2131362163;

  public static final int dependency_ordering = 2131362164;

  public static final int design_bottom_sheet = 2131362165;

  public static final int design_menu_item_action_area = 2131362166;

  public static final int design_menu_item_action_area_stub = 2131362167;

  public static final int design_menu_item_text = 2131362168;

  public static final int design_navigation_view = 2131362169;

  public static final int dialog_button = 2131362170;

  public static final int dialog_rly = 2131362171;

  public static final int dimensions = 2131362172;

  public static final int direct = 2131362173;

  public static final int disableHome = 2131362174;

  public static final int disablePostScroll = 2131362175;

  public static final int disableScroll = 2131362176;

  public static final int disjoint = 2131362177;

  public static final int display_always = 2131362178;

  public static final int dob = 2131362179;

  /**
   * The six drag names run 2131362180 through 2131362185 in spelling order: Down, End, Left,
   * Right, Start, Up.
   */
  public static final int dragDown = 2131362180;

  public static final int dragEnd = 2131362181;

  public static final int dragLeft = 2131362182;

  public static final int dragRight = 2131362183;

  public static final int dragStart = 2131362184;

  public static final int dragUp = 2131362185;

  public static final int drillClick = 2131362186;

  public static final int dropdown = 2131362187;

  public static final int dropdown_menu = 2131362188;

  public static final int easeIn = 2131362189;

  public static final int easeInOut = 2131362190;

  public static final int easeOut = 2131362191;

  public static final int edit_query = 2131362192;

  public static final int edittextsearch = 2131362193;

  public static final int elastic = 2131362194;

  public static final int email = 2131362195;

  /**
   * end (2131362196), endToStart (2131362197) and end_padder (2131362198) show the ordering rule:
   * capital 'T' (84) sorts below '_' (95), which sorts below lowercase letters, so enterAlways
   * follows at 2131362199.
   */
  public static final int end = 2131362196;

  public static final int endToStart = 2131362197;

  public static final int end_padder = 2131362198;

  public static final int enterAlways = 2131362199;

  public static final int enterAlwaysCollapsed = 2131362200;

  public static final int ep_video_view = 2131362201;

  public static final int equipmentsstatus = 2131362202;

  public static final int exitUntilCollapsed = 2131362203;

  /**
   * The exo_ names take 24 consecutive values, exo_ad_overlay at 2131362204 through exo_vr at
   * 2131362227.
   */
  public static final int exo_ad_overlay = 2131362204;

  public static final int exo_artwork = 2131362205;

  public static final int exo_buffering = 2131362206;

  public static final int exo_content_frame = 2131362207;

  public static final int exo_controller = 2131362208;

  public static final int exo_controller_placeholder = 2131362209;

  public static final int exo_duration = 2131362210;

  public static final int exo_error_message = 2131362211;

  public static final int exo_ffwd = 2131362212;

  public static final int exo_next = 2131362213;

  public static final int exo_overlay = 2131362214;

  public static final int exo_pause = 2131362215;

  public static final int exo_play = 2131362216;

  public static final int exo_position = 2131362217;

  public static final int exo_prev = 2131362218;

  public static final int exo_progress = 2131362219;

  public static final int exo_progress_placeholder = 2131362220;

  public static final int exo_repeat_toggle = 2131362221;

  public static final int exo_rew = 2131362222;

  public static final int exo_shuffle = 2131362223;

  public static final int exo_shutter = 2131362224;

  public static final int exo_subtitles = 2131362225;

  public static final int exo_track_selection_view = 2131362226;

  public static final int exo_vr = 2131362227;

  public static final int expand_activities_button = 2131362228;

  public static final int expanded_menu = 2131362229;

  public static final int explore = 2131362230;

  public static final int faceBookLogin = 2131362231;

  public static final int facebook = 2131362232;

  public static final int fade = 2131362233;

  /**
   * feedExerciseFragments (2131362234) and feedSubCategoryFragment (2131362235) are adjacent
   * because "feedE" and "feedS" have no other name between them.
   */
  public static final int feedExerciseFragments = 2131362234;

  public static final int feedSubCategoryFragment = 2131362235;

  /**
   * feetPicker (2131362236), genderPicker (2131362259), inchPicker (2131362348) and weightPicker
   * (2131363108) are scattered by their first word; feetPicker and inchPicker are 112 apart.
   */
  public static final int feetPicker = 2131362236;

  public static final int fill = 2131362237;

  public static final int fill_horizontal = 2131362238;

  public static final int fill_vertical = 2131362239;

  public static final int filled = 2131362240;

  public static final int firstname = 2131362241;

  public static final int fit = 2131362242;

  public static final int fitToContents = 2131362243;

  public static final int fixed = 2131362244;

  public static final int fixed_height = 2131362245;

  public static final int fixed_width = 2131362246;

  public static final int flag_holder_lly = 2131362247;

  public static final int flag_imv = 2131362248;

  public static final int flip = 2131362249;

  public static final int floating = 2131362250;

  public static final int forever = 2131362251;

  public static final int frag_drill_title = 2131362252;

  public static final int frag_title = 2131362253;

  public static final int fragment_container_view_tag = 2131362254;

  public static final int fragwarmuptitle = 2131362255;

  public static final int framelayoutThumbnail = 2131362256;

  public static final int frequency_picker = 2131362257;

  public static final int fullscreen = 2131362258;

  public static final int genderPicker = 2131362259;

  public static final int getReadyDurationCard = 2131362260;

  public static final int getReadydurationPicker = 2131362261;

  public static final int ghost_view = 2131362262;

  public static final int ghost_view_holder = 2131362263;

  public static final int glide_custom_view_target_tag = 2131362264;

  public static final int gone = 2131362265;

  public static final int graph = 2131362266;

  public static final int graph_wrap = 2131362267;

  public static final int group_divider = 2131362268;

  public static final int grouping = 2131362269;

  public static final int groups = 2131362270;

  public static final int guideline = 2131362271;

  public static final int hardware = 2131362272;

  public static final int header_title = 2131362273;

  public static final int hideable = 2131362274;

  public static final int home = 2131362275;

  public static final int homeAsUp = 2131362276;

  public static final int homecontainer = 2131362277;

  public static final int homeprogress = 2131362278;

  public static final int honorRequest = 2131362279;

  public static final int html = 2131362280;

  public static final int icon = 2131362281;

  public static final int icon_for_category = 2131362282;

  public static final int icon_frame = 2131362283;

  public static final int icon_group = 2131362284;

  public static final int icon_only = 2131362285;

  public static final int icon_uri = 2131362286;

  public static final int ifRoom = 2131362287;

  public static final int ignore = 2131362288;

  public static final int ignoreRequest = 2131362289;

  /**
   * imBatting (2131362290) sorts before the im_ names because 'B' (66) is below '_' (95); the six
   * im_ names then run 2131362291 through 2131362296.
   */
  public static final int imBatting = 2131362290;

  public static final int im_category = 2131362291;

  public static final int im_categorybackground = 2131362292;

  public static final int im_drillimage = 2131362293;

  public static final int im_more = 2131362294;

  public static final int im_rearrange = 2131362295;

  public static final int im_remove = 2131362296;

  public static final int image = 2131362297;

  public static final int imageButtonCancel = 2131362298;

  public static final int imageButtonEquipments = 2131362299;

  public static final int imageContainer = 2131362300;

  /**
   * The imageView names with a capital V take 39 values, 2131362301 through 2131362339; imagesuper
   * (2131362340) follows them and the lowercase imageview names start at 2131362341.
   */
  public static final int imageView = 2131362301;

  public static final int imageView1 = 2131362302;

  public static final int imageViewArrow = 2131362303;

  public static final int imageViewBackground = 2131362304;

  public static final int imageViewBanner = 2131362305;

  public static final int imageViewCategory = 2131362306;

  public static final int imageViewCheck = 2131362307;

  public static final int imageViewCoachBanner = 2131362308;

  public static final int imageViewDrill = 2131362309;

  public static final int imageViewDrillIcon = 2131362310;

  public static final int imageViewDrillOftheDay = 2131362311;

  public static final int imageViewEarnedbadges = 2131362312;

  public static final int imageViewEquipment = 2131362313;

  public static final int imageViewFeedback = 2131362314;

  public static final int imageViewFront = 2131362315;

  public static final int imageViewFrontPlay = 2131362316;

  public static final int imageViewHelpcenter = 2131362317;

  public static final int imageViewIcon = 2131362318;

  public static final int imageViewInvite = 2131362319;

  public static final int imageViewLanguage = 2131362320;

  public static final int imageViewLearnFromPros = 2131362321;

  public static final int imageViewLogout = 2131362322;

  public static final int imageViewPreview = 2131362323;

  public static final int imageViewPro = 2131362324;

  public static final int imageViewReviewed = 2131362325;

  public static final int imageViewSaved = 2131362326;

  public static final int imageViewSettings = 2131362327;

  public static final int imageViewSide = 2131362328;

  public static final int imageViewSidePlay = 2131362329;

  public static final int imageViewSteps = 2131362330;

  public static final int imageViewStore = 2131362331;

  public static final int imageViewSupercoin = 2131362332;

  public static final int imageViewSuperstore = 2131362333;

  public static final int imageViewSuperstoreone = 2131362334;

  public static final int imageViewTile = 2131362335;

  public static final int imageViewTpTime = 2131362336;

  public static final int imageViewTraning = 2131362337;

  public static final int imageViewUserProfile = 2131362338;

  public static final int imageViewslider = 2131362339;

  public static final int imagesuper = 2131362340;

  public static final int imageviewTip = 2131362341;

  public static final int imageviewactivetp = 2131362342;

  public static final int imageviewplay = 2131362343;

  /**
   * imageviewplayFront (2131362344) and imageviewplaySide (2131362345) are unrelated to
   * imageViewFrontPlay (2131362316) and imageViewSidePlay (2131362329) despite using the same
   * words.
   */
  public static final int imageviewplayFront = 2131362344;

  public static final int imageviewplaySide = 2131362345;

  public static final int improimage = 2131362346;

  public static final int imthumbnail = 2131362347;

  public static final int inchPicker = 2131362348;

  public static final int index_entity_types = 2131362349;

  public static final int info = 2131362350;

  public static final int inline = 2131362351;

  public static final int inputcontainer = 2131362352;

  public static final int inside = 2131362353;

  public static final int instant_message = 2131362354;

  /**
   * The five intent_ names run 2131362355 through 2131362359; intent_data_id follows intent_data
   * because the longer name shares its whole prefix.
   */
  public static final int intent_action = 2131362355;

  public static final int intent_activity = 2131362356;

  public static final int intent_data = 2131362357;

  public static final int intent_data_id = 2131362358;

  public static final int intent_extra_data = 2131362359;

  public static final int into_tab_layout = 2131362360;

  public static final int intro_description = 2131362361;

  public static final int intro_img = 2131362362;

  public static final int intro_title = 2131362363;

  public static final int invisible = 2131362364;

  public static final int inward = 2131362365;

  public static final int italic = 2131362366;

  public static final int item_country_rly = 2131362367;

  public static final int item_default_text = 2131362368;

  public static final int item_touch_helper_previous_elevation = 2131362369;

  public static final int item_txt_title = 2131362370;

  public static final int iv_progress_icon = 2131362371;

  public static final int jumpToEnd = 2131362372;

  public static final int jumpToStart = 2131362373;

  public static final int labelGroup = 2131362374;

  public static final int labeled = 2131362375;

  public static final int languageRecyclerview = 2131362376;

  public static final int large = 2131362377;

  public static final int largeLabel = 2131362378;

  public static final int large_icon_uri = 2131362379;

  public static final int lastname = 2131362380;

  /**
   * The layout names take 51 values, layout at 2131362381 through layouttoolbar at 2131362431,
   * with capital-letter suffixes first, then underscore suffixes, then lowercase.
   */
  public static final int layout = 2131362381;

  public static final int layoutAnalysis = 2131362382;

  public static final int layoutBottom = 2131362383;

  public static final int layoutCard = 2131362384;

  public static final int layoutCategory = 2131362385;

  public static final int layoutClaim = 2131362386;

  public static final int layoutClick = 2131362387;

  public static final int layoutComment = 2131362388;

  /**
   * layoutContainer (2131362389) and layoutcontainer (2131362420) are 31 apart; the same split by
   * case holds for layoutInvite (2131362394) and layoutinvite (2131362426).
   */
  public static final int layoutContainer = 2131362389;

  public static final int layoutDataCard = 2131362390;

  public static final int layoutFeedback = 2131362391;

  public static final int layoutFormat = 2131362392;

  public static final int layoutInfographics = 2131362393;

  public static final int layoutInvite = 2131362394;

  public static final int layoutLogout = 2131362395;

  public static final int layoutNotes = 2131362396;

  public static final int layoutPercentage = 2131362397;

  public static final int layoutPhoneNumber = 2131362398;

  /**
   * layoutProgress (2131362399) and layout_progress (2131362417) are separate;
   * layout_progress_holder (2131362418) and layout_secondary_progress (2131362419) follow the
   * underscore form.
   */
  public static final int layoutProgress = 2131362399;

  public static final int layoutRecomend = 2131362400;

  public static final int layoutReviewContainer = 2131362401;

  public static final int layoutSaved = 2131362402;

  public static final int layoutSavedDrills = 2131362403;

  public static final int layoutSettings = 2131362404;

  public static final int layoutStart = 2131362405;

  public static final int layoutSteps = 2131362406;

  public static final int layoutSuperStore = 2131362407;

  public static final int layoutTargetHits = 2131362408;

  public static final int layoutTimer = 2131362409;

  public static final int layoutTip = 2131362410;

  /**
   * layoutToolbar (2131362411) and layouttoolbar (2131362431) differ only in case and are 20
   * apart.
   */
  public static final int layoutToolbar = 2131362411;

  public static final int layoutTrack = 2131362412;

  public static final int layoutUseCoins = 2131362413;

  public static final int layout_background = 2131362414;

  public static final int layout_congrats = 2131362415;

  public static final int layout_latest = 2131362416;

  public static final int layout_progress = 2131362417;

  public static final int layout_progress_holder = 2131362418;

  public static final int layout_secondary_progress = 2131362419;

  public static final int layoutcontainer = 2131362420;

  public static final int layoutcopy = 2131362421;

  public static final int layoutcustomtoolbar = 2131362422;

  public static final int layoutdays = 2131362423;

  public static final int layoutexploretoolbar = 2131362424;

  public static final int layoutgetstarted = 2131362425;

  public static final int layoutinvite = 2131362426;

  public static final int layoutnote = 2131362427;

  public static final int layoutprovideocard = 2131362428;

  public static final int layoutshare = 2131362429;

  public static final int layoutstreaks = 2131362430;

  public static final int layouttoolbar = 2131362431;

  public static final int learnfrompro = 2131362432;

  /**
   * left (2131362433), leftToRight (2131362434) and left_to_right (2131362435) are three distinct
   * fields in capital, underscore order.
   */
  public static final int left = 2131362433;

  public static final int leftToRight = 2131362434;

  public static final int left_to_right = 2131362435;

  public static final int letsGoControl = 2131362436;

  public static final int light = 2131362437;

  public static final int line1 = 2131362438;

  public static final int line3 = 2131362439;

  public static final int linear = 2131362440;

  public static final int linearLayout = 2131362441;

  public static final int listMode = 2131362442;

  public static final int list_item = 2131362443;

  public static final int llspinner = 2131362444;

  public static final int lltotal = 2131362445;

  public static final int loginButton = 2131362446;

  public static final int lottie_layer_name = 2131362447;

  public static final int masked = 2131362448;

  public static final int match_global_nicknames = 2131362449;

  /**
   * The material_ names take 19 consecutive values, 2131362450 through 2131362468.
   */
  public static final int material_clock_display = 2131362450;

  public static final int material_clock_face = 2131362451;

  public static final int material_clock_hand = 2131362452;

  public static final int material_clock_period_am_button = 2131362453;

  public static final int material_clock_period_pm_button = 2131362454;

  public static final int material_clock_period_toggle = 2131362455;

  public static final int material_hour_text_input = 2131362456;

  public static final int material_hour_tv = 2131362457;

  public static final int material_label = 2131362458;

  public static final int material_minute_text_input = 2131362459;

  public static final int material_minute_tv = 2131362460;

  public static final int material_textinput_timepicker = 2131362461;

  public static final int material_timepicker_cancel_button = 2131362462;

  public static final int material_timepicker_container = 2131362463;

  public static final int material_timepicker_edit_text = 2131362464;

  public static final int material_timepicker_mode_button = 2131362465;

  public static final int material_timepicker_ok_button = 2131362466;

  public static final int material_timepicker_view = 2131362467;

  public static final int material_value_index = 2131362468;

  public static final int media_actions = 2131362469;

  public static final int message = 2131362470;

  public static final int messenger_send_button = 2131362471;

  public static final int middle = 2131362472;

  public static final int mini = 2131362473;

  /**
   * The six month_ names run 2131362474 through 2131362479.
   */
  public static final int month_grid = 2131362474;

  public static final int month_navigation_bar = 2131362475;

  public static final int month_navigation_fragment_toggle = 2131362476;

  public static final int month_navigation_next = 2131362477;

  public static final int month_navigation_previous = 2131362478;

  public static final int month_title = 2131362479;

  public static final int motion_base = 2131362480;

  /**
   * The mtrl_ names take 23 consecutive values, 2131362481 through 2131362503.
   */
  public static final int mtrl_anchor_parent = 2131362481;

  public static final int mtrl_calendar_day_selector_frame = 2131362482;

  public static final int mtrl_calendar_days_of_week = 2131362483;

  public static final int mtrl_calendar_frame = 2131362484;

  public static final int mtrl_calendar_main_pane = 2131362485;

  public static final int mtrl_calendar_months = 2131362486;

  public static final int mtrl_calendar_selection_frame = 2131362487;

  public static final int mtrl_calendar_text_input_frame = 2131362488;

  public static final int mtrl_calendar_year_selector_frame = 2131362489;

  public static final int mtrl_card_checked_layer_id = 2131362490;

  public static final int mtrl_child_content_container = 2131362491;

  public static final int mtrl_internal_children_alpha_tag = 2131362492;

  public static final int mtrl_motion_snapshot_view = 2131362493;

  public static final int mtrl_picker_fullscreen = 2131362494;

  public static final int mtrl_picker_header = 2131362495;

  public static final int mtrl_picker_header_selection_text = 2131362496;

  public static final int mtrl_picker_header_title_and_selection = 2131362497;

  public static final int mtrl_picker_header_toggle = 2131362498;

  public static final int mtrl_picker_text_input_date = 2131362499;

  public static final int mtrl_picker_text_input_range_end = 2131362500;

  public static final int mtrl_picker_text_input_range_start = 2131362501;

  public static final int mtrl_picker_title_text = 2131362502;

  public static final int mtrl_view_tag_bottom_padding = 2131362503;

  public static final int multiply = 2131362504;

  public static final int mute = 2131362505;

  /**
   * nav_controller_view_tag, the two nav_host_fragment names, navigation and
   * navigation_header_container run 2131362506 through 2131362510; "nav_" sorts below "navi" since
   * '_' is below 'i'.
   */
  public static final int nav_controller_view_tag = 2131362506;

  public static final int nav_host_fragment = 2131362507;

  public static final int nav_host_fragment_container = 2131362508;

  public static final int navigation = 2131362509;

  public static final int navigation_header_container = 2131362510;

  public static final int nestedScrollView = 2131362511;

  public static final int never = 2131362512;

  public static final int never_display = 2131362513;

  public static final int noScroll = 2131362514;

  /**
   * no_result_tv (2131362515) precedes nodata (2131362516) and nodatafound (2131362517) because
   * '_' (95) is below 'd' (100); textViewnodata elsewhere is 2131362965.
   */
  public static final int no_result_tv = 2131362515;

  public static final int nodata = 2131362516;

  public static final int nodatafound = 2131362517;

  public static final int none = 2131362518;

  public static final int normal = 2131362519;

  public static final int notes = 2131362520;

  public static final int notesFragment = 2131362521;

  public static final int notesback = 2131362522;

  public static final int notesprogress = 2131362523;

  public static final int notification_background = 2131362524;

  public static final int notification_main_column = 2131362525;

  public static final int notification_main_column_container = 2131362526;

  /**
   * off is 2131362527 and on is 2131362530; the two omnibox names sort between them, so on is not
   * off plus one.
   */
  public static final int off = 2131362527;

  public static final int omnibox_title_section = 2131362528;

  public static final int omnibox_url_section = 2131362529;

  public static final int on = 2131362530;

  public static final int onAttachStateChangeListener = 2131362531;

  public static final int onDateChanged = 2131362532;

  public static final int one = 2131362533;

  public static final int open_graph = 2131362534;

  public static final int otpView = 2131362535;

  public static final int outline = 2131362536;

  public static final int outside = 2131362537;

  public static final int outward = 2131362538;

  public static final int packed = 2131362539;

  public static final int page = 2131362540;

  public static final int parallax = 2131362541;

  public static final int parent = 2131362542;

  public static final int parentPanel = 2131362543;

  public static final int parentRelative = 2131362544;

  public static final int parent_matrix = 2131362545;

  public static final int password_toggle = 2131362546;

  public static final int path = 2131362547;

  public static final int pathRelative = 2131362548;

  public static final int peekHeight = 2131362549;

  public static final int percent = 2131362550;

  public static final int percentageLoader = 2131362551;

  public static final int pin = 2131362552;

  public static final int plain = 2131362553;

  public static final int play_control = 2131362554;

  public static final int playerContainerCard = 2131362555;

  public static final int playerView = 2131362556;

  public static final int position = 2131362557;

  public static final int postLayout = 2131362558;

  public static final int powerSpinner_preference = 2131362559;

  public static final int preference_divider_view = 2131362560;

  public static final int preference_title = 2131362561;

  public static final int previewFragment = 2131362562;

  public static final int proFragment = 2131362563;

  public static final int proListFragment = 2131362564;

  public static final int profile = 2131362565;

  public static final int profileimage = 2131362566;

  public static final int profileprogress = 2131362567;

  /**
   * progress and six longer forms run 2131362568 through 2131362574; progressBar (2131362569),
   * progress_bar (2131362571) and progressbar (2131362574) are three separate fields with three
   * different values.
   */
  public static final int progress = 2131362568;

  public static final int progressBar = 2131362569;

  public static final int progressBarCircle = 2131362570;

  public static final int progress_bar = 2131362571;

  public static final int progress_circular = 2131362572;

  public static final int progress_horizontal = 2131362573;

  public static final int progressbar = 2131362574;

  public static final int proliststatus = 2131362575;

  public static final int prostatus = 2131362576;

  public static final int radial = 2131362577;

  public static final int radio = 2131362578;

  public static final int ratio = 2131362579;

  public static final int recomender = 2131362580;

  public static final int rectangles = 2131362581;

  /**
   * The recycler names take 38 consecutive values, recyclerCategory at 2131362582 through
   * recyclerviewtags at 2131362619.
   */
  public static final int recyclerCategory = 2131362582;

  public static final int recyclerCustomSection = 2131362583;

  public static final int recyclerTopPicks = 2131362584;

  /**
   * recyclerView (2131362585) and recycler_view (2131362609) are 24 apart; recyclerViewImprove
   * (2131362589) and recyclerViewimprove (2131362608) are likewise separate.
   */
  public static final int recyclerView = 2131362585;

  public static final int recyclerViewBadges = 2131362586;

  public static final int recyclerViewBadgesCategories = 2131362587;

  public static final int recyclerViewDaily = 2131362588;

  public static final int recyclerViewImprove = 2131362589;

  public static final int recyclerViewInfographics = 2131362590;

  public static final int recyclerViewNotes = 2131362591;

  public static final int recyclerViewRecomendDrills = 2131362592;

  public static final int recyclerViewReviewedImages = 2131362593;

  public static final int recyclerViewSavedDrills = 2131362594;

  public static final int recyclerViewSearch = 2131362595;

  public static final int recyclerViewSelectedDrills = 2131362596;

  public static final int recyclerViewSessions = 2131362597;

  public static final int recyclerViewSteps = 2131362598;

  public static final int recyclerViewSubmittedVideos = 2131362599;

  public static final int recyclerViewSuggestedDrills = 2131362600;

  public static final int recyclerViewTechniqueRating = 2131362601;

  public static final int recyclerViewTime = 2131362602;

  public static final int recyclerViewTpCategory = 2131362603;

  public static final int recyclerViewTpSubCategory = 2131362604;

  public static final int recyclerViewTypCategories = 2131362605;

  public static final int recyclerViewTypsubCategories = 2131362606;

  public static final int recyclerViewdays = 2131362607;

  public static final int recyclerViewimprove = 2131362608;

  public static final int recycler_view = 2131362609;

  public static final int recyclerviewCustomSection = 2131362610;

  public static final int recyclerviewbatting = 2131362611;

  public static final int recyclerviewbowling = 2131362612;

  public static final int recyclerviewequipments = 2131362613;

  public static final int recyclerviewfielding = 2131362614;

  public static final int recyclerviewfitness = 2131362615;

  public static final int recyclerviewnotes = 2131362616;

  /**
   * recyclerviewprolist (2131362617) and recyclerviewproslist (2131362618) differ by one letter
   * and are adjacent only because no name sorts between them.
   */
  public static final int recyclerviewprolist = 2131362617;

  public static final int recyclerviewproslist = 2131362618;

  public static final int recyclerviewtags = 2131362619;

  public static final int referal = 2131362620;

  public static final int resend = 2131362621;

  /**
   * restDurationCard (2131362622), rest_duration_picker (2131362623), restart (2131362624) and
   * restfrequencyCard (2131362625) trace the ordering: capital 'D' below '_', '_' below 'a', 'a'
   * below 'f'.
   */
  public static final int restDurationCard = 2131362622;

  public static final int rest_duration_picker = 2131362623;

  public static final int restart = 2131362624;

  public static final int restfrequencyCard = 2131362625;

  public static final int reverse = 2131362626;

  public static final int reverseSawtooth = 2131362627;

  public static final int reviewbackbutton = 2131362628;

  public static final int rfc822 = 2131362629;

  /**
   * right, rightToLeft, right_icon, right_side and right_to_left run 2131362630 through
   * 2131362634, the three underscore names ordered by their next letter, i, s, t.
   */
  public static final int right = 2131362630;

  public static final int rightToLeft = 2131362631;

  public static final int right_icon = 2131362632;

  public static final int right_side = 2131362633;

  public static final int right_to_left = 2131362634;

  public static final int roundCornerProgressBar = 2131362635;

  public static final int rounded = 2131362636;

  public static final int row_index_key = 2131362637;

  public static final int rowclick = 2131362638;

  public static final int rvKeyPointsDesc = 2131362639;

  public static final int sampleVideo = 2131362640;

  public static final int saveProfile = 2131362641;

  public static final int save_non_transition_alpha = 2131362642;

  public static final int save_overlay_view = 2131362643;

  public static final int sawtooth = 2131362644;

  public static final int scale = 2131362645;

  /**
   * scheduleDetailsFragment, scheduleFragment and scheduleVideoFragments are adjacent at
   * 2131362646 through 2131362648, while sheduleCategorySelection sorts later at 2131362676
   * because "sh" compares above "sc".
   */
  public static final int scheduleDetailsFragment = 2131362646;

  public static final int scheduleFragment = 2131362647;

  public static final int scheduleVideoFragments = 2131362648;

  public static final int screen = 2131362649;

  public static final int screen_viewpager = 2131362650;

  public static final int scroll = 2131362651;

  public static final int scrollIndicatorDown = 2131362652;

  public static final int scrollIndicatorUp = 2131362653;

  public static final int scrollView = 2131362654;

  public static final int scrollable = 2131362655;

  public static final int scroolView = 2131362656;

  /**
   * The search_ names take 11 consecutive values, 2131362657 through 2131362667.
   */
  public static final int search_badge = 2131362657;

  public static final int search_bar = 2131362658;

  public static final int search_button = 2131362659;

  public static final int search_close_btn = 2131362660;

  public static final int search_edit_frame = 2131362661;

  public static final int search_edt = 2131362662;

  public static final int search_go_btn = 2131362663;

  public static final int search_mag_icon = 2131362664;

  public static final int search_plate = 2131362665;

  public static final int search_src_text = 2131362666;

  public static final int search_voice_btn = 2131362667;

  public static final int seekbar = 2131362668;

  public static final int seekbar_value = 2131362669;

  public static final int select_dialog_listview = 2131362670;

  public static final int selected = 2131362671;

  public static final int selected_country_tv = 2131362672;

  public static final int selected_title = 2131362673;

  public static final int selection_type = 2131362674;

  public static final int settingstatusbar = 2131362675;

  public static final int sheduleCategorySelection = 2131362676;

  public static final int shimmer_view_container = 2131362677;

  public static final int shortcut = 2131362678;

  public static final int showCustom = 2131362679;

  public static final int showHome = 2131362680;

  public static final int showTitle = 2131362681;

  public static final int signInButton = 2131362682;

  public static final int signin = 2131362683;

  public static final int sin = 2131362684;

  public static final int skipCollapsed = 2131362685;

  public static final int slide = 2131362686;

  public static final int sliderbackbutton = 2131362687;

  public static final int slowmotion = 2131362688;

  public static final int small = 2131362689;

  public static final int smallLabel = 2131362690;

  public static final int smile_rating = 2131362691;

  public static final int snackbar_action = 2131362692;

  public static final int snackbar_text = 2131362693;

  public static final int snap = 2131362694;

  public static final int snapMargins = 2131362695;

  public static final int software = 2131362696;

  public static final int spacer = 2131362697;

  public static final int special_effects_controller_view_tag = 2131362698;

  public static final int spherical_gl_surface_view = 2131362699;

  public static final int spinner = 2131362700;

  public static final int spinner_text = 2131362701;

  public static final int spline = 2131362702;

  public static final int split_action_bar = 2131362703;

  public static final int spread = 2131362704;

  public static final int spread_inside = 2131362705;

  public static final int square = 2131362706;

  public static final int src_atop = 2131362707;

  public static final int src_in = 2131362708;

  public static final int src_over = 2131362709;

  public static final int standard = 2131362710;

  /**
   * start and six longer forms run 2131362711 through 2131362717. startToEnd (2131362715) mirrors
   * endToStart (2131362197) only in name; the two are 518 apart.
   */
  public static final int start = 2131362711;

  public static final int startDrillFragment = 2131362712;

  public static final int startDrillListFragment = 2131362713;

  public static final int startHorizontal = 2131362714;

  public static final int startToEnd = 2131362715;

  public static final int startVertical = 2131362716;

  public static final int startWorkout = 2131362717;

  public static final int staticLayout = 2131362718;

  public static final int staticPostLayout = 2131362719;

  public static final int status = 2131362720;

  public static final int statusLoader = 2131362721;

  public static final int status_bar_latest_event_content = 2131362722;

  public static final int statusbar = 2131362723;

  public static final int statusbar_category = 2131362724;

  public static final int statusbartimer = 2131362725;

  public static final int stepsprogress = 2131362726;

  public static final int stop = 2131362727;

  public static final int stretch = 2131362728;

  public static final int submenuarrow = 2131362729;

  public static final int submit_area = 2131362730;

  public static final int successFragment = 2131362731;

  public static final int successcontainer = 2131362732;

  public static final int superbuddies = 2131362733;

  public static final int surface_view = 2131362734;

  public static final int swiperefresh = 2131362735;

  public static final int switchWidget = 2131362736;

  public static final int tabMode = 2131362737;

  public static final int tab_indicator = 2131362738;

  public static final int tab_layout = 2131362739;

  /**
   * The tag_ names take 13 consecutive values, 2131362740 through 2131362752.
   */
  public static final int tag_accessibility_actions = 2131362740;

  public static final int tag_accessibility_clickable_spans = 2131362741;

  public static final int tag_accessibility_heading = 2131362742;

  public static final int tag_accessibility_pane_title = 2131362743;

  public static final int tag_on_apply_window_listener = 2131362744;

  public static final int tag_on_receive_content_listener = 2131362745;

  public static final int tag_on_receive_content_mime_types = 2131362746;

  public static final int tag_screen_reader_focusable = 2131362747;

  public static final int tag_state_description = 2131362748;

  public static final int tag_transition_group = 2131362749;

  public static final int tag_unhandled_key_event_manager = 2131362750;

  public static final int tag_unhandled_key_listeners = 2131362751;

  public static final int tag_window_insets_animation_callback = 2131362752;

  public static final int techniqueRatingBar = 2131362753;

  public static final int terms = 2131362754;

  public static final int test_checkbox_android_button_tint = 2131362755;

  public static final int test_checkbox_app_button_tint = 2131362756;

  public static final int test_radiobutton_android_button_tint = 2131362757;

  public static final int test_radiobutton_app_button_tint = 2131362758;

  public static final int text = 2131362759;

  public static final int text1 = 2131362760;

  public static final int text2 = 2131362761;

  public static final int textEnd = 2131362762;

  public static final int textInputLayout3 = 2131362763;

  public static final int textInputLayoutdob = 2131362764;

  public static final int textInputLayoutfirstname = 2131362765;

  public static final int textInputLayoutreferal = 2131362766;

  public static final int textSpacerNoButtons = 2131362767;

  public static final int textSpacerNoTitle = 2131362768;

  public static final int textStart = 2131362769;

  public static final int textTop = 2131362770;

  public static final int textVieDrillOftheDayDesc = 2131362771;

  /**
   * textVieTitle (2131362772) is a different field from textViewTitle (2131362882); both textVie
   * names sort before textView because 'D' and 'T' are below 'w'.
   */
  public static final int textVieTitle = 2131362772;

  /**
   * The names starting textView take 213 consecutive values, 2131362773 through 2131362985,
   * ordered digits first, then capitals, then '_', then lowercase.
   */
  public static final int textView = 2131362773;

  /**
   * Digit suffixes sort character by character: textView1 (2131362774), textView10coins
   * (2131362775), textView1stWeek (2131362776), textView20coins (2131362777), textView2stWeek,
   * textView3stWeek and textView5coins (2131362780); textViewActiveTp follows at 2131362781 since
   * 'A' (65) is above '9' (57).
   */
  public static final int textView1 = 2131362774;

  public static final int textView10coins = 2131362775;

  public static final int textView1stWeek = 2131362776;

  public static final int textView20coins = 2131362777;

  public static final int textView2stWeek = 2131362778;

  public static final int textView3stWeek = 2131362779;

  public static final int textView5coins = 2131362780;

  public static final int textViewActiveTp = 2131362781;

  public static final int textViewAddQuestion = 2131362782;

  public static final int textViewAddVideo = 2131362783;

  public static final int textViewAllow = 2131362784;

  public static final int textViewAreaofImprovement = 2131362785;

  public static final int textViewAvaliable = 2131362786;

  public static final int textViewAvaliableCoins = 2131362787;

  public static final int textViewCancel = 2131362788;

  public static final int textViewCancelPopup = 2131362789;

  public static final int textViewCategories = 2131362790;

  public static final int textViewCategorytype = 2131362791;

  public static final int textViewClaimCoins = 2131362792;

  public static final int textViewClose = 2131362793;

  public static final int textViewCoachDesc = 2131362794;

  public static final int textViewCoachSupercoins = 2131362795;

  public static final int textViewCoachTitle = 2131362796;

  public static final int textViewCoins = 2131362797;

  public static final int textViewCongratulations = 2131362798;

  public static final int textViewContinue = 2131362799;

  public static final int textViewCopy = 2131362800;

  public static final int textViewDanger = 2131362801;

  public static final int textViewDate = 2131362802;

  public static final int textViewDaysLeft = 2131362803;

  public static final int textViewDelete = 2131362804;

  public static final int textViewDeny = 2131362805;

  public static final int textViewDesc = 2131362806;

  public static final int textViewDifficulty = 2131362807;

  public static final int textViewDrillDesc = 2131362808;

  public static final int textViewDrillDescription = 2131362809;

  public static final int textViewDrillTime = 2131362810;

  public static final int textViewDrillTitle = 2131362811;

  public static final int textViewDrillsTitle = 2131362812;

  public static final int textViewDrilltype = 2131362813;

  public static final int textViewDuration = 2131362814;

  public static final int textViewEarnedTitle = 2131362815;

  public static final int textViewEdit = 2131362816;

  public static final int textViewEditProfile = 2131362817;

  public static final int textViewEquipment = 2131362818;

  public static final int textViewEquipments = 2131362819;

  public static final int textViewExpires = 2131362820;

  public static final int textViewFront = 2131362821;

  public static final int textViewFrontClose = 2131362822;

  public static final int textViewGained = 2131362823;

  public static final int textViewGetReady = 2131362824;

  public static final int textViewHowYouFeel = 2131362825;

  public static final int textViewImageSize = 2131362826;

  public static final int textViewInfographics = 2131362827;

  public static final int textViewKeyPoints = 2131362828;

  public static final int textViewLearnFromPros = 2131362829;

  public static final int textViewLevel = 2131362830;

  public static final int textViewMandatory = 2131362831;

  public static final int textViewMessage = 2131362832;

  public static final int textViewName = 2131362833;

  public static final int textViewNewarrival = 2131362834;

  public static final int textViewNextDate = 2131362835;

  public static final int textViewNoVideoSubmitted = 2131362836;

  public static final int textViewNoteDate = 2131362837;

  public static final int textViewNoteDesc = 2131362838;

  public static final int textViewNoteTitle = 2131362839;

  public static final int textViewNotes = 2131362840;

  public static final int textViewOfferPrice = 2131362841;

  public static final int textViewOfferPriceone = 2131362842;

  public static final int textViewOk = 2131362843;

  public static final int textViewOrientation = 2131362844;

  public static final int textViewPercentage = 2131362845;

  public static final int textViewPreviousDate = 2131362846;

  public static final int textViewPro = 2131362847;

  public static final int textViewProQuestion = 2131362848;

  public static final int textViewProfilePercentage = 2131362849;

  public static final int textViewRecomend = 2131362850;

  public static final int textViewRemove = 2131362851;

  public static final int textViewRepetationsSets = 2131362852;

  public static final int textViewReps = 2131362853;

  public static final int textViewReviewedDescription = 2131362854;

  public static final int textViewSave = 2131362855;

  public static final int textViewScore = 2131362856;

  public static final int textViewSeeSamples = 2131362857;

  public static final int textViewSettings = 2131362858;

  public static final int textViewShare = 2131362859;

  public static final int textViewSide = 2131362860;

  public static final int textViewSideClose = 2131362861;

  public static final int textViewStart = 2131362862;

  public static final int textViewSteps = 2131362863;

  public static final int textViewStepsdesc = 2131362864;

  public static final int textViewStreaks = 2131362865;

  public static final int textViewSubTitle = 2131362866;

  public static final int textViewSubmissionDesc = 2131362867;

  public static final int textViewSubmitAnalysis = 2131362868;

  public static final int textViewSubmitReview = 2131362869;

  public static final int textViewSubtitle = 2131362870;

  public static final int textViewSubtitleone = 2131362871;

  public static final int textViewSuggestDrills = 2131362872;

  public static final int textViewSuggestDrillsDesc = 2131362873;

  public static final int textViewSuperCoins = 2131362874;

  public static final int textViewSure = 2131362875;

  public static final int textViewTargetDesc = 2131362876;

  public static final int textViewTargetZoneQuestion = 2131362877;

  public static final int textViewTechnique = 2131362878;

  public static final int textViewTechniqueName = 2131362879;

  public static final int textViewTime = 2131362880;

  public static final int textViewTimer = 2131362881;

  /**
   * textViewTitle (2131362882) heads eleven Title names ending at textViewTitletwo (2131362893);
   * textViewTitleLogout comes next because its capital L sorts below every lowercase suffix.
   */
  public static final int textViewTitle = 2131362882;

  public static final int textViewTitleLogout = 2131362883;

  public static final int textViewTitlefeedback = 2131362884;

  public static final int textViewTitlehelp = 2131362885;

  public static final int textViewTitlelanguage = 2131362886;

  public static final int textViewTitlenote = 2131362887;

  public static final int textViewTitleone = 2131362888;

  public static final int textViewTitleprogress = 2131362889;

  public static final int textViewTitlesaved = 2131362890;

  public static final int textViewTitlesettings = 2131362891;

  public static final int textViewTitlestore = 2131362892;

  public static final int textViewTitletwo = 2131362893;

  public static final int textViewToolbarTitle = 2131362894;

  public static final int textViewTopPicks = 2131362895;

  public static final int textViewTotalNotes = 2131362896;

  public static final int textViewTotalSteps = 2131362897;

  public static final int textViewTpTime = 2131362898;

  public static final int textViewTrainingCancel = 2131362899;

  public static final int textViewTrainingRemove = 2131362900;

  public static final int textViewUnlock = 2131362901;

  public static final int textViewUse = 2131362902;

  public static final int textViewUseCoins = 2131362903;

  public static final int textViewUserName = 2131362904;

  public static final int textViewVenture = 2131362905;

  public static final int textViewVideoDate = 2131362906;

  public static final int textViewVideoDesc = 2131362907;

  public static final int textViewVideoStatus = 2131362908;

  public static final int textViewVideoSubitted = 2131362909;

  public static final int textViewWarmUps = 2131362910;

  public static final int textViewWarmUpsDescription = 2131362911;

  public static final int textViewWarmUpsGuideline = 2131362912;

  public static final int textViewWarmUpsRepetationsSets = 2131362913;

  public static final int textViewWarmUpsTitle = 2131362914;

  public static final int textViewYourSubmission = 2131362915;

  /**
   * textView_break (2131362916) sits after textViewYourSubmission (2131362915) and before the
   * lowercase textView names starting at 2131362922, since '_' (95) falls between 'Y' (89) and 'a'
   * (97).
   */
  public static final int textView_break = 2131362916;

  public static final int textView_custom = 2131362917;

  public static final int textView_customDesc = 2131362918;

  public static final int textView_customTitle = 2131362919;

  public static final int textView_invite = 2131362920;

  public static final int textView_timeout = 2131362921;

  public static final int textViewaddbatting = 2131362922;

  public static final int textViewaddbowling = 2131362923;

  public static final int textViewaddfielding = 2131362924;

  public static final int textViewaddfitness = 2131362925;

  public static final int textViewappname = 2131362926;

  /**
   * The textViewarrow names run 2131362927 through 2131362933 in spelling order: arrow, five,
   * four, seven, six, three, two.
   */
  public static final int textViewarrow = 2131362927;

  public static final int textViewarrowfive = 2131362928;

  public static final int textViewarrowfour = 2131362929;

  public static final int textViewarrowseven = 2131362930;

  public static final int textViewarrowsix = 2131362931;

  public static final int textViewarrowthree = 2131362932;

  public static final int textViewarrowtwo = 2131362933;

  public static final int textViewbatting = 2131362934;

  public static final int textViewbowling = 2131362935;

  public static final int textViewcalories = 2131362936;

  public static final int textViewcircle = 2131362937;

  public static final int textViewclaim = 2131362938;

  public static final int textViewcode = 2131362939;

  public static final int textViewcoins = 2131362940;

  public static final int textViewdaily = 2131362941;

  public static final int textViewdays = 2131362942;

  public static final int textViewdisclaimer = 2131362943;

  public static final int textViewdistance = 2131362944;

  public static final int textViewdone = 2131362945;

  public static final int textViewearned = 2131362946;

  public static final int textViewearnedcoins = 2131362947;

  public static final int textViewfeelding = 2131362948;

  public static final int textViewfitness = 2131362949;

  public static final int textViewfive = 2131362950;

  public static final int textViewget = 2131362951;

  public static final int textViewgoal = 2131362952;

  public static final int textViewgotit = 2131362953;

  public static final int textViewhelparrow = 2131362954;

  public static final int textViewhowitworks = 2131362955;

  public static final int textViewhowto = 2131362956;

  public static final int textViewignore = 2131362957;

  public static final int textViewimprovements = 2131362958;

  public static final int textViewinvite = 2131362959;

  public static final int textViewinvitefriends = 2131362960;

  public static final int textViewjoin = 2131362961;

  public static final int textViewkg = 2131362962;

  public static final int textViewlanguagearrow = 2131362963;

  public static final int textViewminutes = 2131362964;

  public static final int textViewnodata = 2131362965;

  public static final int textViewnotearrow = 2131362966;

  public static final int textViewpickdate = 2131362967;

  public static final int textViewreachgoal = 2131362968;

  public static final int textViewrefer = 2131362969;

  public static final int textViewslash = 2131362970;

  public static final int textViewsliderDesc = 2131362971;

  public static final int textViewsubOk = 2131362972;

  public static final int textViewsubmit = 2131362973;

  public static final int textViewthingstodo = 2131362974;

  public static final int textViewtimertext = 2131362975;

  public static final int textViewtip = 2131362976;

  public static final int textViewtipdescription = 2131362977;

  public static final int textViewtipearned = 2131362978;

  public static final int textViewtipread = 2131362979;

  public static final int textViewtiptitle = 2131362980;

  public static final int textViewupdate = 2131362981;

  public static final int textViewverify = 2131362982;

  public static final int textViewwanttoknow = 2131362983;

  public static final int textViewwelcome = 2131362984;

  public static final int textViewwith = 2131362985;

  /**
   * textWatcher (2131362986) follows textViewwith (2131362985) because 'W' (87) is above 'V' (86);
   * text_input_ names follow at 2131362987 and textinput_ names at 2131362990, since '_' (95) is
   * below 'i' (105).
   */
  public static final int textWatcher = 2131362986;

  public static final int text_input_end_icon = 2131362987;

  public static final int text_input_error_icon = 2131362988;

  public static final int text_input_start_icon = 2131362989;

  public static final int textinput_counter = 2131362990;

  public static final int textinput_error = 2131362991;

  public static final int textinput_helper_text = 2131362992;

  public static final int textinput_placeholder = 2131362993;

  public static final int textinput_prefix_text = 2131362994;

  public static final int textinput_suffix_text = 2131362995;

  /**
   * texture_view (2131362996) is followed by eight lowercase textview names, 2131362997 through
   * 2131363004, separate from the capital textView block.
   */
  public static final int texture_view = 2131362996;

  public static final int textviewBasicCategories = 2131362997;

  public static final int textviewChallenge = 2131362998;

  public static final int textviewGender = 2131362999;

  public static final int textviewHeight = 2131363000;

  public static final int textviewWeight = 2131363001;

  public static final int textviewcategorytitle = 2131363002;

  public static final int textviewplaying = 2131363003;

  public static final int textviewsearch = 2131363004;

  public static final int thing_proto = 2131363005;

  /**
   * time, timer and timerFragment run 2131363006 through 2131363008; title, titleDividerNoCustom,
   * title_template and title_tv follow at 2131363009 through 2131363012.
   */
  public static final int time = 2131363006;

  public static final int timer = 2131363007;

  public static final int timerFragment = 2131363008;

  public static final int title = 2131363009;

  public static final int titleDividerNoCustom = 2131363010;

  public static final int title_template = 2131363011;

  public static final int title_tv = 2131363012;

  public static final int toggle = 2131363013;

  public static final int toolbar = 2131363014;

  public static final int top = 2131363015;

  public static final int topPanel = 2131363016;

  public static final int top_to_bottom = 2131363017;

  public static final int touch_outside = 2131363018;

  /**
   * tpCategoryFragment, tpSubCategoryFragment and tpTimeFragment are adjacent at 2131363019
   * through 2131363021; action_tpTimeFragment_to_tpCategoryFragment is 2131361906.
   */
  public static final int tpCategoryFragment = 2131363019;

  public static final int tpSubCategoryFragment = 2131363020;

  public static final int tpTimeFragment = 2131363021;

  /**
   * trackProgressBar (2131363022) and trackprogressbar (2131363027) differ only in case and are 5
   * apart.
   */
  public static final int trackProgressBar = 2131363022;

  public static final int trackProgressSuccessFragment = 2131363023;

  public static final int trackSlidersFragment = 2131363024;

  public static final int trackYourProgressFragment = 2131363025;

  public static final int track_ur_progress = 2131363026;

  public static final int trackprogressbar = 2131363027;

  public static final int trailerCard = 2131363028;

  /**
   * The training names run 2131363029 through 2131363035; training_program_execution comes last
   * because '_' sorts above the capital letters in the other suffixes.
   */
  public static final int trainingCompleteFragment = 2131363029;

  public static final int trainingContainer = 2131363030;

  public static final int trainingDrillFragment = 2131363031;

  public static final int trainingStartDrillFragment = 2131363032;

  public static final int trainingTimerFragment = 2131363033;

  public static final int trainingWarmUpFragment = 2131363034;

  public static final int training_program_execution = 2131363035;

  public static final int transitionToEnd = 2131363036;

  public static final int transitionToStart = 2131363037;

  public static final int transition_current_scene = 2131363038;

  public static final int transition_layout_save = 2131363039;

  public static final int transition_position = 2131363040;

  public static final int transition_scene_layoutid_cache = 2131363041;

  public static final int transition_transform = 2131363042;

  public static final int triangle = 2131363043;

  public static final int tvCategotyPercentage = 2131363044;

  /**
   * tvKeypoints (2131363045) precedes the 13 tv_ names (2131363046 through 2131363058) because 'K'
   * is below '_', and tvcategoryLevel (2131363059) follows them because 'c' is above '_'.
   */
  public static final int tvKeypoints = 2131363045;

  public static final int tv_alert = 2131363046;

  public static final int tv_category = 2131363047;

  public static final int tv_createdtime = 2131363048;

  public static final int tv_drilldifficulty = 2131363049;

  public static final int tv_drillsubtitle = 2131363050;

  public static final int tv_drilltitle = 2131363051;

  public static final int tv_empty = 2131363052;

  public static final int tv_header = 2131363053;

  public static final int tv_name = 2131363054;

  public static final int tv_progress = 2131363055;

  public static final int tv_skip = 2131363056;

  public static final int tv_totaldrills = 2131363057;

  public static final int tv_workouttitle = 2131363058;

  public static final int tvcategoryLevel = 2131363059;

  public static final int tvcomingsoon = 2131363060;

  public static final int tvprovideodesc = 2131363061;

  public static final int unchecked = 2131363062;

  public static final int uniform = 2131363063;

  public static final int unknown = 2131363064;

  public static final int unlabeled = 2131363065;

  public static final int up = 2131363066;

  public static final int updatetitle = 2131363067;

  public static final int url = 2131363068;

  public static final int useLogo = 2131363069;

  public static final int userRatingBar = 2131363070;

  public static final int videoAnalysisDesc = 2131363071;

  public static final int videoList = 2131363072;

  public static final int videoPlayer = 2131363073;

  public static final int video_decoder_gl_surface_view = 2131363074;

  public static final int video_name = 2131363075;

  /**
   * view is 2131363076 and the viewBorder names run 2131363077 through 2131363086 in order: bare,
   * digits 1 to 6, Black, one, two.
   */
  public static final int view = 2131363076;

  public static final int viewBorder = 2131363077;

  public static final int viewBorder1 = 2131363078;

  public static final int viewBorder2 = 2131363079;

  public static final int viewBorder3 = 2131363080;

  public static final int viewBorder4 = 2131363081;

  public static final int viewBorder5 = 2131363082;

  public static final int viewBorder6 = 2131363083;

  public static final int viewBorderBlack = 2131363084;

  public static final int viewBorderone = 2131363085;

  public static final int viewBordertwo = 2131363086;

  public static final int viewDisabled = 2131363087;

  public static final int view_offset_helper = 2131363088;

  /**
   * The three view_tree_ names take 2131363089 through 2131363091, after view_offset_helper
   * (2131363088) and before viewenable (2131363092), since '_' sorts below 'e'.
   */
  public static final int view_tree_lifecycle_owner = 2131363089;

  public static final int view_tree_saved_state_registry_owner = 2131363090;

  public static final int view_tree_view_model_store_owner = 2131363091;

  public static final int viewenable = 2131363092;

  public static final int viewfeedback = 2131363093;

  public static final int viewinvite = 2131363094;

  public static final int viewlogout = 2131363095;

  public static final int viewnote = 2131363096;

  public static final int viewpager = 2131363097;

  public static final int viewprogress = 2131363098;

  public static final int viewproline = 2131363099;

  public static final int viewsaved = 2131363100;

  public static final int viewsettings = 2131363101;

  public static final int viewstore = 2131363102;

  /**
   * visible (2131363103), invisible (2131362364) and gone (2131362265) are placed by spelling, so
   * their values follow no order that matches what the words mean.
   */
  public static final int visible = 2131363103;

  public static final int visible_removing_fragment_view_tag = 2131363104;

  /**
   * warmUpFragment (2131363105) and warmuptimerFragment (2131363106) are separate names that
   * differ in case; capital 'U' (85) sorts below lowercase 'u' (117).
   */
  public static final int warmUpFragment = 2131363105;

  public static final int warmuptimerFragment = 2131363106;

  public static final int webview = 2131363107;

  public static final int weightPicker = 2131363108;

  public static final int welcome_tv = 2131363109;

  public static final int when_playing = 2131363110;

  public static final int wide = 2131363111;

  public static final int withText = 2131363112;

  public static final int withinBounds = 2131363113;

  /**
   * The workout names run 2131363114 through 2131363125; workouts and workoutsFragment come after
   * workoutVideos because 's' is above 'V'.
   */
  public static final int workoutCompletedFragment = 2131363114;

  public static final int workoutDelete = 2131363115;

  public static final int workoutDrillFragment = 2131363116;

  public static final int workoutEdit = 2131363117;

  public static final int workoutGuideLinesFragment = 2131363118;

  public static final int workoutSubCategory = 2131363119;

  public static final int workoutTimerFragment = 2131363120;

  /**
   * workoutTitle (2131363121) and workouttitle (2131363125) differ only in case and are 4 apart.
   */
  public static final int workoutTitle = 2131363121;

  public static final int workoutVideos = 2131363122;

  public static final int workouts = 2131363123;

  public static final int workoutsFragment = 2131363124;

  public static final int workouttitle = 2131363125;

  /**
   * wrap and wrap_content are adjacent at 2131363126 and 2131363127 because the shorter name sorts
   * first.
   */
  public static final int wrap = 2131363126;

  public static final int wrap_content = 2131363127;

  public static final int zero_corner_chip = 2131363128;

  /**
   * Last and highest value, 2131363129, equal to the base 2131361792 plus 1337, the place of the
   * 1338th field. It is 16120518 below 2147483647, the largest int, and an int literal above that
   * limit does not compile.
   */
  public static final int zoom = 2131363129;
}
