/*
 * Holds integer identifiers for animator and motion-spec resources as public static final int
 * fields that callers read directly. Its nineteen values run consecutively from 2130837504 to
 * 2130837522, one per field.
 */
package app.ui.resource.ids;

public final class AnimatorResourceIds {
    public static final int design_appbar_state_list_animator = 2130837504;
    public static final int design_fab_hide_motion_spec;
    public static final int design_fab_show_motion_spec;
    /**
     * Fields given a constant initializer like this one are compile-time constants, so the
     * compiler copies the value into any class that reads it.
     */
    public static final int linear_indeterminate_line1_head_interpolator = 2130837507;
    public static final int linear_indeterminate_line1_tail_interpolator = 2130837508;
    public static final int linear_indeterminate_line2_head_interpolator = 2130837509;
    public static final int linear_indeterminate_line2_tail_interpolator = 2130837510;
    public static final int mtrl_btn_state_list_anim = 2130837511;
    public static final int mtrl_btn_unelevated_state_list_anim = 2130837512;
    public static final int mtrl_card_state_list_anim = 2130837513;
    public static final int mtrl_chip_state_list_anim = 2130837514;
    public static final int mtrl_extended_fab_change_size_motion_spec = 2130837515;
    public static final int mtrl_extended_fab_hide_motion_spec = 2130837516;
    public static final int mtrl_extended_fab_show_motion_spec = 2130837517;
    public static final int mtrl_extended_fab_state_list_animator = 2130837518;
    public static final int mtrl_fab_hide_motion_spec = 2130837519;
    public static final int mtrl_fab_show_motion_spec = 2130837520;
    /**
     * Declared blank, so Java requires the static block to assign it exactly once.
     */
    public static final int mtrl_fab_transformation_sheet_collapse_spec;
    public static final int mtrl_fab_transformation_sheet_expand_spec;

    // Assigned at class initialization, so these are not compile-time constants
    static {
        // These two values fill the gap between 2130837504 and 2130837507, keeping the sequence
        // unbroken.
        design_fab_hide_motion_spec = 2130837505;
        design_fab_show_motion_spec = 2130837506;
        // These two values continue the sequence after 2130837520.
        mtrl_fab_transformation_sheet_collapse_spec = 2130837521;
        mtrl_fab_transformation_sheet_expand_spec = 2130837522;
    }
}
