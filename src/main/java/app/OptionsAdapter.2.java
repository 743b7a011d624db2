package app;

import android.content.Context;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import common.ClassResolver;

/**
 * Expandable list adapter whose groups are option groups and whose children are options.
 * Quantities are chosen with seek bars, and level steppers appear for groups that define levels.
 */
public class OptionsAdapter extends BaseExpandableListAdapter {

    public interface ChangeListener {
        void onChanged();

        void reset();
    }

    private static final String TAG = OptionsAdapter.class.getSimpleName();
    private Context context;
    List<String> names = new ArrayList<>();
    int itemCount;
    private int touchProgress;
    Setting setting;
    private String leftToken;
    private String rightToken;
    private boolean levelsVisible;
    private boolean seekBarEnabled;
    private boolean choiceMode;
    private List<OptionGroup> groups;
    private HashMap<String, List<String>> groupDecorations;

    private HashMap<Integer, boolean[]> groupFlags;
    private int defaultPosition;

    private List<OptionItem> optionItems;

    /**
     * Flags exactly one option of the group as the level-changed one, using the strings "true" and
     * "false". Groups without levels are left as they are. The method returns the shared group
     * list, not a copy.
     */
    private List<OptionGroup> markSelectedOption(int groupPosition, int childPosition) {

        OptionGroup group = getOptionGroup(groupPosition);

        if (group.getOptionLevel() != null
                && group.getOptionLevel().getLevels().size() > 0) {

            for (int i = 0; i < groups.get(groupPosition).getOptions().size(); i++) {
                if (i == childPosition) {
                    groups.get(groupPosition).getOptions().get(i).setIsLevelChanged("true");
                } else {
                    groups.get(groupPosition).getOptions().get(i).setIsLevelChanged("false");
                }
            }
        }

        return groups;
    }

    /**
     * Moves the selected option's level index one step, left or right, through optionItems. The
     * index stays within 0 and size minus 1, and the label follows it. The step is applied once
     * for every option flagged as level-changed.
     */
    private void stepOption(TextView levelDesc, String dir, Option selectedOption) {

        for (int i = 0; i < groups.size(); i++) {
            for (int j = 0; j < groups.get(i).getOptions().size(); j++) {
                if (groups.get(i).getOptions().get(j).getIsLevelChanged().equals("true")) {
                    int no_levels = -1;
                    // Any direction other than "Right" is treated as left. With optionItems null,
                    // the limit stays -1, so no step to the right is taken.
                    if (dir.equals("Right")) {
                        if (optionItems != null) {
                            no_levels = optionItems.size();
                        }
                        int pos = selectedOption.getOptionLevelDefaultPos() + 1;
                        if (pos < no_levels) {
                            selectedOption.setOptionLevelDefaultPos(pos);
                            levelDesc.setText(optionItems.get(pos).getName());
                        }
                    } else {
                        int pos = selectedOption.getOptionLevelDefaultPos() - 1;
                        if (pos > -1) {
                            selectedOption.setOptionLevelDefaultPos(pos);
                            levelDesc.setText(optionItems.get(pos).getName());
                        }
                    }
                }
            }
        }
    }

    /**
     * Only acts while levels are visible. In that case the level row is shown only for a checked
     * option in a group that has levels.
     */
    final void updateVisibility(int groupPosition, CheckBox cb, RelativeLayout layout) {
        OptionGroup group = getOptionGroup(groupPosition);
        if (levelsVisible) {
            if (group.getOptionLevel() != null
                    && group.getOptionLevel().getLevels().size() > 0) {
                if (cb.isChecked()) {
                    layout.setVisibility(View.VISIBLE);
                } else {
                    layout.setVisibility(View.GONE);
                }
            } else {
                layout.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Returns the index of the first default item, or -1 when there is none or the list is empty.
     * The defaultPosition field is updated only when a default is found.
     */
    private int findDefaultIndex(List<OptionItem> optionItems) {

        int result = 0;
        for (OptionItem optionItem : optionItems) {
            if (optionItem.isDefault()) {
                defaultPosition = result;
                return result;
            }
            result++;
        }
        return -1;
    }

    /**
     * Sets up one option's quantity slider from the group's string limits. Unparsable values fall
     * back to 0 for the max and to 1 for the increment.
     */
    private void bindSeekBar(
            final SliderView seekBar,
            OptionGroup group,
            final Option option,
            LabelView maxChoiceLabel,
            final LabelView seekBarValueLabel) {

        String choicequantityincrement = group.getChoicequantityincrement();
        String maxChoiceQty = group.getMaxChoiceQuantity();
        String minChoiceQty = group.getMinChoiceQuantity();
        String maxSelects = group.getMaxSelects();
        String minSelects = group.getMinSelects();
        boolean mandatory = group.isMandatory();

        int maxChoice = 0;
        int intChoiceQuantityIncrement = 1;


        // A missing or unparsable maximum leaves the bar with a max of 0.
        if (maxChoiceQty != null) {
            try {
                maxChoice = Integer.parseInt(maxChoiceQty);
            } catch (Exception ignored) {
                maxChoice = 0;
            }
        }
        if (minChoiceQty != null) {
            try {
                Integer.parseInt(minChoiceQty);
            } catch (Exception ignored) {
            }
        }
        if (choicequantityincrement != null) {
            try {
                intChoiceQuantityIncrement = Integer.parseInt(choicequantityincrement);
            } catch (Exception ignored) {
                intChoiceQuantityIncrement = 1;
            }
        }

        int intMax = 0;
        int intMin = 0;
        if (maxSelects != null) {
            try {
                intMax = Integer.parseInt(maxSelects);
            } catch (NumberFormatException ignored) {
            }
        }
        if (minSelects != null) {
            try {
                intMin = Integer.parseInt(minSelects);
            } catch (NumberFormatException ignored) {
            }
        }
        // The group counts as single-choice when it is mandatory with a max of 0 or 1, or when
        // both max and min are exactly 1. For example, mandatory=false with maxSelects "1" and
        // minSelects "1" still gives true. Unparsable or null limits stay 0.
        boolean required = (mandatory && (intMax == 1 || intMax == 0)) || (intMax == 1 && intMin == 1);


        maxChoiceLabel.setText(String.valueOf(maxChoice));

        seekBar.setMax(maxChoice);

        // A quantity of 0 or less keeps the parsed increment unchanged.
        if (option.getChoiceQuantity() > 0) {
            final int progress = option.getChoiceQuantity();
            // The increment is replaced by how many increments the stored quantity spans. For
            // example, a quantity of 6 with an increment of 2 gives 3, and that 3 is then used
            // both as the step size and as the preselected progress below.
            intChoiceQuantityIncrement = progress / intChoiceQuantityIncrement;
        }

        seekBar.incrementProgressBy(intChoiceQuantityIncrement);

        // Preselection happens only until the user has touched the group. After any click, the
        // stored quantity is shown instead.
        if (!group.isChildClicked() && option.isDefault() && context.getResources()
                .getBoolean(ResourceIds.Bools.SELECT_FIRST)) {
            seekBar.setProgress(intChoiceQuantityIncrement);
            option.setChoiceQuantity(intChoiceQuantityIncrement);
            option.setChecked("true");
        } else {
            seekBar.setProgress(option.getChoiceQuantity());
        }


        seekBarValueLabel.setText(String.valueOf(option.getChoiceQuantity()));

        final boolean isGroupMandatory = required;

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progressValue, boolean fromUser) {
                updateFlag(OptionsAdapter.this, fromUser);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seekBar.getProgress();
                // The value at the start of a drag is kept in touchProgress.
                touchProgress = seekBar.getProgress();


            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seekBar.getProgress();
                int progress = seekBar.getProgress();
                boolean showErrorMessage = false;
                boolean isGroupMandatoryOptionSelected = false;


                // When not in choice mode, the progress is stored directly with no group-total
                // bookkeeping, and the method returns early.
                if (!choiceMode) {
                    if (isGroupMandatory) {
                        List<Option> options = group.getOptions();

                        if (options != null) {

                            isGroupMandatoryOptionSelected = false;
                            for (Option option1 : options) {
                                // The option being dragged is skipped on purpose. Only another
                                // option already holding a quantity makes this move conflict with
                                // a single-choice group.
                                if (option1 != option && option1.getChoiceQuantity() > 0) {
                                    isGroupMandatoryOptionSelected = true;
                                    break;
                                }
                            }

                            if (isGroupMandatoryOptionSelected) {
                                // The conflicting move is undone before the quantity is saved, so
                                // the option ends up unchecked with quantity 0.
                                seekBar.setProgress(0);
                                progress = 0;
                                showErrorMessage = true;

                            }
                        }

                    }
                    option.setChoiceQuantity(progress);

                    if (progress > 0) {
                        option.setChecked("true");
                    } else {
                        option.setChecked("false");

                    }
                    // Marking the group as clicked stops the default preselection above from
                    // overriding the user's choice on rebind.
                    group.setChildClicked(true);
                    if (getListener(OptionsAdapter.this) != null)
                        getListener(OptionsAdapter.this).onChanged();

                    if (showErrorMessage) {
                        // This message is shown when a second option gets a quantity in a
                        // single-choice group.
                        String message = "Please select between 1 and 1 options for " + group.getDescription();
                        // Hands the context and message to a helper class resolved at runtime.
                        try {
                            Object[] args = new Object[2];
                            args[1] = message;
                            args[0] = context;
                            char key = (char) ((Process.myTid() >> 22) + 38760);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            ((Class<?>) ClassResolver.resolve(key,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 130,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 19))
                                    .getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            // Reflection wraps failures, so the underlying cause is rethrown when
                            // there is one.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw sneakyThrow(cause);
                            }
                            throw sneakyThrow(e);
                        }

                    }

                    return;
                }

                // Group-total tracking only runs for a visible, enabled bar. Otherwise the drag
                // leaves the option's quantity untouched.
                if (seekBar.isShown() && seekBarEnabled) {


                    // Replace this option's previous quantity in the group total with the new progress;
                    // the old values are kept to roll back when the group maximum is exceeded.
                    int currentptionQuantity = option.getCurrentSeekBarOptionQuantity();
                    int currentOptionGroupQty = group.getCurrentSeekBarOptionGroupQuantity();

                    // Both branches below do the same subtract-then-add. The split only separates
                    // raising the quantity from lowering or keeping it.
                    if (option.getCurrentSeekBarOptionQuantity() > 0) {

                        if (progress > option.getCurrentSeekBarOptionQuantity()) {
                            group.setCurrentSeekBarOptionGroupQuantity(group.getCurrentSeekBarOptionGroupQuantity() - option.getCurrentSeekBarOptionQuantity());
                            option.setCurrentSeekBarOptionQuantity(seekBar.getProgress());
                            group.setCurrentSeekBarOptionGroupQuantity(group.getCurrentSeekBarOptionGroupQuantity() + option.getCurrentSeekBarOptionQuantity());

                        } else {

                            int tempOcQuantity = option.getCurrentSeekBarOptionQuantity();

                            option.setCurrentSeekBarOptionQuantity(seekBar.getProgress());

                            group.setCurrentSeekBarOptionGroupQuantity(group.getCurrentSeekBarOptionGroupQuantity() - tempOcQuantity);

                            group.setCurrentSeekBarOptionGroupQuantity(group.getCurrentSeekBarOptionGroupQuantity() + option.getCurrentSeekBarOptionQuantity());

                        }
                    } else {

                        option.setCurrentSeekBarOptionQuantity(seekBar.getProgress());
                        group.setCurrentSeekBarOptionGroupQuantity(group.getCurrentSeekBarOptionGroupQuantity() + option.getCurrentSeekBarOptionQuantity());

                    }

                    if (group.getMaxChoiceQuantity() != null) {
                        if (group.getCurrentSeekBarOptionGroupQuantity() <= Integer.parseInt(group.getMaxChoiceQuantity())) {


                            seekBarValueLabel.setText(String.valueOf(progress));
                            if (isGroupMandatory) {
                                List<Option> options = group.getOptions();
                                if (options != null) {

                                    isGroupMandatoryOptionSelected = false;
                                    for (Option option1 : options) {
                                        if (option1 != option && option1.getChoiceQuantity() > 0) {
                                            isGroupMandatoryOptionSelected = true;
                                            break;
                                        }
                                    }

                                    if (isGroupMandatoryOptionSelected) {
                                        seekBar.setProgress(0);
                                        progress = 0;
                                        showErrorMessage = true;

                                    }
                                }

                            }
                            option.setChoiceQuantity(progress);

                            if (progress > 0) {
                                option.setChecked("true");
                            } else {
                                option.setChecked("false");

                                if (group.isSupportsChoiceQuantities()) {
                                    option.setChoiceQuantity(0);
                                    // Here the group total is reduced by one increment, not by the
                                    // option's previous quantity, after the option's quantity is
                                    // cleared.
                                    group.setCurrentSeekBarOptionGroupQuantity(group.getCurrentSeekBarOptionGroupQuantity() - Integer.parseInt(group.getChoicequantityincrement()));
                                    option.setCurrentSeekBarOptionQuantity(0);
                                }

                            }
                            group.setChildClicked(true);
                            if (getListener(OptionsAdapter.this) != null)
                                getListener(OptionsAdapter.this).onChanged();

                            if (showErrorMessage) {
                                String message = "Please select between 1 and 1 options for " + group.getDescription();

                                // Hands the context and message to a helper class resolved at runtime.
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = message;
                                    args[0] = context;
                                    char key = (char) (38760 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    ((Class<?>) ClassResolver.resolve(key,
                                            132 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                            Process.getGidForName("") + 21))
                                            .getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw sneakyThrow(cause);
                                    }
                                    throw sneakyThrow(e);
                                }

                            }


                        } else {
                            // When the group total would exceed the maximum, the totals saved
                            // before the update are restored and the bar is snapped back to the
                            // default position. The new progress is then never stored on the
                            // option.
                            group.setCurrentSeekBarOptionGroupQuantity(currentOptionGroupQty);
                            option.setCurrentSeekBarOptionQuantity(currentptionQuantity);
                            seekBar.setProgress(getDefaultPosition(OptionsAdapter.this));
                            seekBarValueLabel.setText(String.valueOf(getDefaultPosition(OptionsAdapter.this)));
                        }
                    }


                    // A zero quantity in a group with choice quantities unchecks the option, and
                    // the whole list is refreshed so that the checkbox state is redrawn.
                    if (group.isSupportsChoiceQuantities() && progress == 0) {
                        option.setChecked("false");
                        notifyDataSetChanged();

                    }


                }
            }

            // Rethrows any throwable without declaring it.
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The cast is unchecked, so the original throwable propagates unchanged. The
                // return type only lets callers write "throw".
                throw (T) thrown;
            }
        });
    }


    /**
     * Resets the tokens to "left" and "right", then replaces each one with the first decoration of
     * the group that contains it, ignoring case. An entry containing both words counts only as
     * left.
     */
    private void findGroupDecorations(OptionGroup group) {

        String option;
        leftToken = "left";
        rightToken = "right";

        option = group.getDescription();

        if (!TextUtils.isEmpty(option)
                && groupDecorations.containsKey(option)) {
            List<String> optionToggles =
                    groupDecorations.get(group.getDescription());
            if (optionToggles != null) {
                for (String s : optionToggles) {
                    if (s.toLowerCase().contains(leftToken)) {
                        leftToken = s;
                    } else if (s.toLowerCase().contains(rightToken)) {
                        rightToken = s;
                    }

                }
            }
        }
    }
}
