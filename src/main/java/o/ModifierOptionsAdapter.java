/*
 * Binds option groups and their choices into an ExpandableListView and keeps the selection state
 * that the row views, the host activity and the condition logic share. checkedStates holds one
 * boolean array per visible group position. savedSelections, keyed by group description plus
 * option name, and selectedOptionKeys, keyed "description:name", let dependent groups be shown or
 * hidden when a choice they rely on changes. Taps reach onOptionClicked, which either calls
 * toggleOption to update the arrays or, for choices with modifiers, starts OptionsActivity; a
 * posted runnable then runs removeDependentGroups and updateDependentGroups. toggleOption,
 * clearOtherSelections and the dependency methods end by calling notifyDataSetChanged, so
 * getGroupView and getChildView redraw from the updated arrays and option fields, and several
 * styling and spoken-description steps go through static methods reached by reflection via
 * ClassResolver.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Handler;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.IllegalFormatConversionException;
import java.util.Iterator;
import java.util.List;
import common.ClassResolver;
import app.MenuActivity;
import app.Store;

/**
 * Adapter for an ExpandableListView of option groups: each group is an OptionItem and each child
 * is one ModifierOption. Per-group checkbox state lives in checkedStates, keyed by group position,
 * with one boolean per child.
 */
public class ModifierOptionsAdapter extends BaseExpandableListAdapter {
	/**
	 * Called at the end of each getGroupView pass that runs the condition logic, after the
	 * header's visibility has been decided.
	 */
	public interface OnGroupViewUpdatedListener {
		void onGroupViewUpdated();
	}
	private static final String TAG = ModifierOptionsAdapter.class.getSimpleName();
	/**
	 * Screen height from the constructor; every vertical margin is a fraction of it.
	 */
	private int screenHeight;
	/**
	 * Remembered checked flags keyed by group description and option name joined with no
	 * separator; restoreSelections prefers these over the options' own checked strings, and the
	 * click listeners write them.
	 */
	HashMap<String, Boolean> savedSelections;
	/**
	 * Keys of the form description:name for chosen choices; updateDependentGroups and getGroupView
	 * test OptionCondition group/value pairs against these to decide whether a conditional group
	 * may stay visible.
	 */
	private List<String> selectedOptionKeys;
	/**
	 * Complete group list that findDependentGroups scans; it can hold groups that are not in
	 * optionGroups. It starts empty, so no dependents are found until setFullOptionGroups has been
	 * called.
	 */
	private List<OptionItem> fullOptionGroups;
	private List<OptionLevel> optionLevels;
	Activity hostActivity;
	/**
	 * Name buffer filled by getSelectedNames and cleared near the end of getGroupView; if it were
	 * not cleared between headers, names from one group would appear in the next group's summary.
	 */
	List<String> selectedNames = new ArrayList<>();
	/**
	 * The groups actually shown, held as the caller's list object; positions in it are the keys of
	 * checkedStates and the positions the list view passes in, and its items are changed in place.
	 */
	private List<OptionItem> optionGroups;
	private int buttonVerticalMargin;
	private int screenWidth;
	private int buttonHorizontalMargin;
	private int horizontalMargin;
	private int verticalMargin;
	int iconSize;
	private int checkBoxWidth;
	private int checkBoxHeight;
	/**
	 * Set to the option row of the child most recently bound by getChildView and overwritten on
	 * every bind.
	 */
	RelativeLayout optionRow;
	private TextView levelNameView;
	/**
	 * Checked flags per group position, indexed by child position. A missing key means the group
	 * has no recorded state; getChildView then stores a fresh all-false array on first bind, while
	 * getSelectedCount and hasSelection report nothing.
	 */
	private HashMap<Integer, boolean[]> checkedStates;
	private boolean supportRemovingItemFromStack;
	/**
	 * When false, updateDependentGroups only notifies, and getGroupView copies checkedStates into
	 * the options' checked strings on every header bind.
	 */
	boolean optionConditionsEnabled;
	/**
	 * Name of the chosen option in the group described "Size", or empty; choices that carry a size
	 * are only listed in summaries and shown as rows when their size matches it.
	 */
	String currentSize;
	private Handler handler;
	private boolean caloriesEnabled;
	/**
	 * When true, toggleOption gives choices with nested modifiers and choice-quantity groups their
	 * own rules, and counting uses the checked strings for choice-quantity groups.
	 */
	private boolean modifiersEnabled;
	private int buttonWidth;
	private int buttonHeight;
	/**
	 * Optional callback; null means getGroupView skips the notification.
	 */
	private OnGroupViewUpdatedListener groupViewListener;
	private boolean editMode;
	/**
	 * Alternative labels for the left and right sides, per group description; setPizzaCustomValues
	 * fills it and loadPizzaSideValues reads it.
	 */
	private HashMap<String, List<String>> pizzaCustomValues = null;
	/**
	 * Side strings compared with each option's pizza customization side; loadPizzaSideValues
	 * resets them to these defaults and may override them on every pizza row bind.
	 */
	private String leftSideValue = "left";
	private String rightSideValue = "right";
	private int defaultLevelPosition;
	private boolean calculateWeight;
	int checkBoxSize = (int) (iconSize = (int) (screenWidth * 0.0864));
	/**
	 * Stores the caller's list and screen size and derives every pixel size. modifiersEnabled and
	 * optionConditionsEnabled are read from resources once here, although getGroupView,
	 * getChildView and toggleOption read option_conditions_enabled from resources again on each
	 * call.
	 */
	public ModifierOptionsAdapter(Activity activity, ArrayList<OptionItem> listGroups, boolean isMultiSelectionEnable, boolean isSupportRemovingItemFromStack, boolean isCalculateWeight, int width, int height) {

		super();
		optionConditionsEnabled = false;
		currentSize = "";
		editMode = false;
		selectedOptionKeys = new ArrayList<String>();
		hostActivity = activity;
		optionGroups = listGroups;
		screenWidth = width;
		screenHeight = height;
		// Example for a 1080x1920 screen: buttonWidth (int)(1080*0.0864)=93, used for both sides
		// of buttons and checkboxes; buttonVerticalMargin (int)(1920*0.012)=23;
		// buttonHorizontalMargin 54; horizontalMargin (int)(1080*0.037)=39; verticalMargin
		// (int)(1920*0.0149)=28.
		buttonWidth = (int) (screenWidth*.0864);
		buttonHeight = buttonWidth;
		buttonVerticalMargin = (int) (screenHeight*.012);
		buttonHorizontalMargin = (int) (screenWidth*.05);
		horizontalMargin = (int) (screenWidth*.037);
		verticalMargin = (int) (screenHeight*.0149);
		checkBoxWidth = buttonHeight;
		checkBoxHeight = checkBoxWidth;
		checkedStates = new HashMap<Integer, boolean[]>();
		pizzaCustomValues = new HashMap<String, List<String>>();
		// The multi-selection argument is stored as caloriesEnabled and is only used to decide
		// whether calorie text is shown in getChildView.
		caloriesEnabled = isMultiSelectionEnable;
		supportRemovingItemFromStack = isSupportRemovingItemFromStack;
		calculateWeight = isCalculateWeight;
		// Both flags come from boolean resources, so they follow the build's resource
		// configuration.
		modifiersEnabled = activity.getResources().getBoolean(R.bool.modifiers_enabled);
		optionConditionsEnabled = activity.getResources().getBoolean(R.bool.option_conditions_enabled);
		savedSelections = new HashMap<String, Boolean>();
		fullOptionGroups = new ArrayList<OptionItem>();
		optionLevels = new ArrayList<OptionLevel>();
		selectedOptionKeys = new ArrayList<String>();
	}

	/**
	 * Children are ModifierOption items found by position; a position outside the lists throws
	 * IndexOutOfBoundsException.
	 */
	@Override
	public Object getChild(int groupPosition, int childPosition) {

		return getOption(groupPosition, childPosition);
	}

	@Override
	public Object getGroup(int groupPosition) {

		return getOptionGroup(groupPosition);
	}

	/**
	 * Fills a null action or label with fixed defaults, then passes the activity, the count 3 and
	 * both strings to the static method write of a class looked up through ClassResolver from
	 * three computed keys; nothing is returned.
	 */
	public void trackEvent(String Action, String Label){
		try {
			// Passed on as the int argument of write; nothing else here reads it.
			int totalItems=3;
			if(Action==null){
				Action="clicked";
			}
			if(Label==null){
				Label="label";
			}
			try {
				Object[] args = {hostActivity, totalItems, Action, Label};
				((Class) ClassResolver.resolve((char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 15617),
						(byte) KeyEvent.getModifierMetaStateMask() + 152,
						ExpandableListView.getPackedPositionType(0L) + 24))
						.getMethod("write", Activity.class, int.class, String.class, String.class).invoke(null, args);
			} catch (Throwable e) {
				// Method.invoke wraps anything the target throws in an InvocationTargetException,
				// so its cause is rethrown to surface the real error; failures in the lookup
				// itself usually carry no cause and are rethrown as they are. The same unwrap
				// follows every reflective call in this class.
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
		} catch (Throwable t) {
			// sneakyThrow's type parameter is inferred as RuntimeException, so checked throwables
			// pass through without a throws clause; the throw keyword is only there for the
			// compiler, because sneakyThrow itself throws.
			throw sneakyThrow(t);
		}
	}
	/**
	 * Handles a tap on a choice in one of three ways: a choice without modifiers is toggled; a
	 * choice with modifiers whose row tag is true is toggled and reported to the MenuActivity; any
	 * other choice with modifiers opens OptionsActivity for result. The row tag is the checked
	 * state stored at the end of getChildView, so info must be a bound child row or the Boolean
	 * unboxing throws.
	 */
	final void onOptionClicked(View info, final CheckBox checkBoxChecked, final int groupPosition, final int childPosition, final boolean isMultiselectionEnable) {
		// Tracks the tap with the localized option_clicked action and the checkbox label as the
		// label.
		trackEvent(hostActivity.getResources().getString(ResourceIds.string.option_clicked), checkBoxChecked.getText().toString());
		if (getOption(groupPosition, childPosition).getModifiers() == null
            || getOption(groupPosition, childPosition).getModifiers().isEmpty()) {
            toggleOption(groupPosition, childPosition, (Boolean) info.getTag(), isMultiselectionEnable);
        } else if ((Boolean) info.getTag() == true) {
            // A row that was checked when bound and has modifiers is toggled locally, then the
            // activity is told which group and child changed.
            toggleOption(groupPosition, childPosition, (Boolean)info.getTag(), isMultiselectionEnable);
            // This cast assumes the host is an MenuActivity. The else branch below checks
            // the type, but this one does not.
            MenuActivity act = (MenuActivity)hostActivity;
            act.onOptionSelected(groupPosition, childPosition);
        } else {
            if(hostActivity instanceof MenuActivity)
            {
                // Copies the activity's current item, name and price into its previous-item
                // setters before the modifier screen opens; the item number is passed as a string.
                MenuActivity activity = (MenuActivity)hostActivity;
                int mSelectedItem = activity.getSelectedItem();
                String mName = activity.getItemName();
                String mPrice = activity.getItemPrice();
                activity.setPreviousSelectedItem(mSelectedItem + "");
                activity.setPreviousItemName(mName);
                activity.setPreviousItemPrice(mPrice);
            }
            // In a single-choice group, clearOtherSelections unchecks the first other checked
            // choice and passes that choice's modifiers to the reflective write call before the
            // new screen opens.
            if(!isMultiselectionEnable) {
                clearOtherSelections(groupPosition, childPosition);
            }
            // The extras carry the tapped choice's modifier groups serialized through DataHolder,
            // the tapped positions and IDs, the choice name, and the whole group list after
            // getCheckedGroups has synced each option's checked string from checkedStates and
            // marked the tapped choice "true".
            Intent intent = new Intent(hostActivity, OptionsActivity.class);
            intent.putExtra("OptionsGroup", DataHolder.getInstance().serialize(getOption(groupPosition, childPosition).getModifiers()));
            intent.putExtra("OptionsGroupPosition", groupPosition);
            intent.putExtra("OptionsGroupChildPosition", childPosition);
            intent.putExtra("OptionsGroupFullList", DataHolder.getInstance().serialize(getCheckedGroups(groupPosition, childPosition)));
            intent.putExtra("MenuName", getOption(groupPosition, childPosition).getName());
            intent.putExtra("isMultiSelectionEnable", isMultiselectionEnable);
            intent.putExtra("SelectedGroupID", getOptionGroup(groupPosition).getId());
            intent.putExtra("SelectedChildID", getOption(groupPosition, childPosition).getId());
            // Edit mode is taken from MenuActivity's static flags and is true when either item or
            // order-item editing is on.
            intent.putExtra("is_edit_item", MenuActivity.isEditItem || MenuActivity.isEditOrderItem);
            intent.putExtra("is_buy_now_enabled", true);
            // The intent is only started when the host is a MenuActivity, with request code 1; for
            // any other host it is built and dropped.
            if(hostActivity instanceof MenuActivity)
            {
                MenuActivity act = (MenuActivity)hostActivity;
                intent.putExtra("Store", act.getStore());
                act.startActivityForResult(intent, 1);
            }
            // The tapped checkbox is left unchecked while the modifier screen is open; the tapped
            // choice's own entry in checkedStates is not changed on this path.
            checkBoxChecked.setChecked(false);
        }
	}

    /**
     * Rebuilds checkedStates in two passes. The first runs updateDependentGroups for every
     * saved-true choice that has dependents, so the groups those choices unlock are marked
     * selected before any arrays exist; the second gives each group with options a fresh array,
     * taking a saved flag over the option's checked string, and stores the joined names of the
     * saved-true choices as the group's selected option. Ends by notifying.
     */
    public void restoreSelections() {
        // Cleared first, so groups with null or empty options end up with no entry at all.
        checkedStates.clear();
        // The first pass walks a copy of the list's current contents.
        List<OptionItem> listOptionGroup = new ArrayList<OptionItem>(optionGroups);
        for (int groupIterator = 0; groupIterator < listOptionGroup.size(); groupIterator++) {
            OptionItem opt = listOptionGroup.get(groupIterator);
            List<ModifierOption> options = opt.getOptions();
            for (int childIterator = 0; childIterator < options.size(); childIterator++) {
                // The key joins description and name with no separator; for example group "Crust"
                // with choice "Thin" gives "CrustThin", the same form the click listeners write.
                if (savedSelections.containsKey(opt.getDescription() + options.get(childIterator).getName()) && savedSelections.get(opt.getDescription() + options.get(childIterator).getName())) {
                    // Looked up first so choices that no condition refers to cause no dependency
                    // work or redraw here.
                    if (!findDependentGroups(options.get(childIterator).getName(), opt.getDescription()).isEmpty()) {
                        updateDependentGroups(groupIterator, options.get(childIterator).getName(), true, opt.getDescription());
                    }
                }
            }
        }
        for (int groupIterator = 0; groupIterator < optionGroups.size(); groupIterator++) {
            OptionItem opt = optionGroups.get(groupIterator);
            List<ModifierOption> options = opt.getOptions();
            if (options == null || options.isEmpty()) {
                continue;
            }
            // Java starts boolean arrays as false, so the fill only makes the initial state
            // explicit.
            boolean[] groupItems = new boolean[options.size()];
            Arrays.fill(groupItems, false);
            // Stored before it is filled; the map and groupItems refer to the same array, so the
            // writes below land in the map's entry.
            checkedStates.put(groupIterator, groupItems);
            List<String> selectedOption = new ArrayList<String>();
            for (int childIterator = 0; childIterator < options.size(); childIterator++) {
                if (savedSelections.containsKey(opt.getDescription() + options.get(childIterator).getName())) {
                    groupItems[childIterator] = savedSelections.get(opt.getDescription() + options.get(childIterator).getName());
                    if (groupItems[childIterator]) {
                        selectedOption.add(options.get(childIterator).getName());
                        // The status passed on is parsed from the option's checked string rather
                        // than taken from the saved flag.
                        updateDependentGroups(groupIterator, options.get(childIterator).getName(), Boolean.parseBoolean(options.get(childIterator).getChecked()), opt.getDescription());
                    }
                } else {
                    // With no saved entry, the option's own checked string decides;
                    // Boolean.parseBoolean gives true only for "true" ignoring case, and false for
                    // null or anything else.
                    groupItems[childIterator] = Boolean.parseBoolean(options.get(childIterator).getChecked());
                    if (Boolean.parseBoolean(options.get(childIterator).getChecked())) {
                        updateDependentGroups(groupIterator, options.get(childIterator).getName(), Boolean.parseBoolean(options.get(childIterator).getChecked()), opt.getDescription());
                    }
                }
            }
            // Only names taken from savedSelections are joined; choices checked only through their
            // string are not in this summary, and with none the selected option becomes the empty
            // string.
            opt.setSelectedOption(TextUtils.join(",", selectedOption));
        }
        notifyDataSetChanged();
    }

    /**
     * Keeps the given list by reference; findDependentGroups iterates it, so this must be called
     * before any dependency update can find a dependent.
     */
    public void setFullOptionGroups(List<OptionItem> optionGroupsFull) {
        fullOptionGroups = optionGroupsFull;
    }

	@Override
	public int getGroupCount() {

		return optionGroups.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {

		// Requires every group's options list to be non-null.
		return optionGroups.get(groupPosition).getOptions().size();
	}

	public OptionItem getOptionGroup(int groupPosition) {

		return optionGroups.get(groupPosition);
	}

	public ModifierOption getOption(int groupPosition,int childPosition) {

		// Reads through optionGroups on each call, so listeners that kept positions get whatever
		// option is at that position when they run.
		return ((ModifierOption)(optionGroups.get(groupPosition).getOptions().get(childPosition)));
	}
	
	@Override
	public long getGroupId(int groupPosition) {

		// Group IDs are the positions themselves, so they stay stable only while the group list
		// keeps its order and length.
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {

		// Child IDs are child positions, so the same ID appears in every group.
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {

		return true;
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {

		super.registerDataSetObserver(observer);
	}
	
	/**
	 * Returns, in list order, each group in fullOptionGroups that has at least one condition whose
	 * group equals GroupName and whose value equals ChoiceName; the result is a new list, empty
	 * when nothing matches. The break only leaves the current condition list, so the scan still
	 * visits the remaining lists of a group already found to be linked. A group whose condition
	 * list is null throws a NullPointerException here.
	 */
	private List<OptionItem> findDependentGroups(String ChoiceName,String GroupName)
	{
		List<OptionItem> relyLiOpSet2=new ArrayList<OptionItem>();
		for(OptionItem OpSet : fullOptionGroups)
		{
			boolean isLinked=false;
			List<List<OptionCondition>> RelyOnCon=OpSet.getOptionConditionsItemList();
			Iterator<List<OptionCondition>> iterator=RelyOnCon.iterator();
			while(iterator.hasNext())
			{
				List<OptionCondition> rOnConList=iterator.next();
				for(OptionCondition rOnCon:rOnConList)
				{
					// Both parts must match exactly, case included; for example a condition (Size,
					// Large) links only when the choice is "Large" in the group described "Size".
					if(rOnCon.getOptionGroup().equals(GroupName) && rOnCon.getOptionValue().equals(ChoiceName))
					{
						isLinked=true;
						break;
					}
				}
			}
			if(isLinked)
			{
				relyLiOpSet2.add(OpSet);
			}
		}
		return relyLiOpSet2;
	}
	/**
	 * For each option of the group, hides the groups that depend on it and drops their checked
	 * state, which is keyed by each hidden group's own position in the list.
	 */
	void removeDependentGroups(int groupPosition, List<ModifierOption> opsetList, OptionItem optionSet)
	{
		for(ModifierOption options : opsetList)
		{
			groupPosition++;
			List<OptionItem> relyLiOpList=findDependentGroups(options.getName(),optionSet.getDescription());
			if(relyLiOpList!=null && !relyLiOpList.isEmpty())
			{
				for(int z=0;z<relyLiOpList.size();z++)
				{
					OptionItem relyOn=relyLiOpList.get(z);
					int tracker=groupPosition;
					if(z!=0)
						tracker=tracker+1;
					// Only groups still in the list are hidden, so calling this again is harmless.
					if(optionGroups.contains(relyOn))
					{
						// indexOf uses the group's equals, so a dependent taken from
						// fullOptionGroups is matched to its entry in the visible list, and only
						// the first equal entry is affected.
						int index=optionGroups.indexOf(relyOn);
						// Dropping the entry makes getSelectedCount and hasSelection report
						// nothing for that group, and getChildView later starts it from an
						// all-false array.
						checkedStates.remove(Integer.valueOf(index));
						optionGroups.get(index).setSelected(false);
					}
				}
			}
		}

		notifyDataSetChanged();
	}
	/**
	 * Shows or hides the groups whose conditions name this choice. With option conditions off it
	 * only notifies. Otherwise each visible group is compared with the dependents in order: one
	 * with the same description is shown, with its options' default flags as its new checked
	 * array, when OptionSelStatus is true, or hidden with its options reset to their defaults,
	 * their keys removed and its array dropped when false; non-matching dependents may hide the
	 * group when none of its own conditions is met.
	 */
	final void updateDependentGroups(int groupPosition,String ChoiceName,boolean OptionSelStatus,String GroupName)
	{
		List<OptionItem> relyOnOpSets=findDependentGroups(ChoiceName,GroupName);
		// Returns without notifying when no group depends on the choice, so taps on unrelated
		// choices cause no redraw from here.
		if(relyOnOpSets.isEmpty())
			return;
		if(optionConditionsEnabled)
		{
			for(int i=0;i<optionGroups.size();i++)
			{
				OptionItem mainGrpOptionSet=optionGroups.get(i);
				// For one visible group, non-matching dependents earlier in the list can hide it
				// before a later matching dependent shows or hides it again, so the last step
				// applied decides its state.
				loop2:for(int j=0;j<relyOnOpSets.size();j++)
				{
					OptionItem relyOnOpSet=relyOnOpSets.get(j);
					// Matching is by description, not identity, so the visible group and the entry
					// from fullOptionGroups may be different objects.
					if(mainGrpOptionSet.getDescription().equals(relyOnOpSet.getDescription()))
					{
						if(OptionSelStatus)
						{
							optionGroups.get(i).setSelected(true);
							// The new array takes each option's isDefault; for example defaults
							// false, true, false leave only the second choice checked when the
							// group appears.
							boolean[] defaults=new boolean[relyOnOpSet.getOptions().size()];
							for(int k=0;k<relyOnOpSet.getOptions().size();k++)
							{
								relyOnOpSet.getOptions().get(k).getChecked();
								defaults[k]=relyOnOpSet.getOptions().get(k).isDefault();
							}
							// Stored under the visible position i, the key that getChildView and
							// toggleOption read.
							this.checkedStates.put(i, defaults);
						}
						else
						{
							optionGroups.get(i).setSelected(false);
							for(int k=0;k<relyOnOpSet.getOptions().size();k++)
							{
								// Each checked string becomes "true" or "false" from the
								// dependent's default, and the matching description:name key is
								// removed so other groups' conditions stop treating it as chosen.
								// The visible group's options are indexed by the dependent's
								// option count, so both lists must have the same length.
								optionGroups.get(i).getOptions().get(k).setChecked(relyOnOpSet.getOptions().get(k).isDefault()+"");
								String name=relyOnOpSet.getDescription()+":"+relyOnOpSet.getOptions().get(k).getName();
								if(selectedOptionKeys.contains(name))
								{
                                    selectedOptionKeys.remove(name);
								}
						
							}
							this.checkedStates.remove(Integer.valueOf(i));	
						}
						// Stops scanning the dependents for this visible group once one matches by
						// description.
						break;
					}
					else
					{
						// A non-dependent group with conditions of its own is hidden here only
						// when none of them still matches a selected key. Groups without
						// conditions, and groups in MenuActivity.independentGroupNames, are never
						// touched.
						if(!MenuActivity.independentGroupNames.contains(mainGrpOptionSet.getDescription()))
						{
							boolean isOtherSelected=false;
							if(mainGrpOptionSet != null && mainGrpOptionSet.getOptionConditionsItemList() != null)
							{
								List<List<OptionCondition>> RelyOnCon=mainGrpOptionSet.getOptionConditionsItemList();
								Iterator<List<OptionCondition>> iterator=RelyOnCon.iterator();
								while(iterator.hasNext())
								{
									List<OptionCondition> rOnConList=iterator.next();
									for(OptionCondition rOnCon:rOnConList)
									{
										// A condition is met when its group:value key is in
										// selectedOptionKeys; one met condition keeps the group,
										// and the break only ends the current condition list.
										if(selectedOptionKeys.contains(rOnCon.getOptionGroup()+":"+rOnCon.getOptionValue()))
										{
											isOtherSelected=true;
											break;
										}
									}
								}
							}
							if(!isOtherSelected && mainGrpOptionSet.getOptionConditionsItemList() != null && !mainGrpOptionSet.getOptionConditionsItemList().isEmpty())
							{
								optionGroups.get(i).setSelected(false);
								this.checkedStates.remove(Integer.valueOf(i));
							}
						}
						continue loop2;
					}
				}	
			}	
		}
		
		notifyDataSetChanged();
	}
	
	/**
	 * Inflates or reuses the header, sets margins and hands the views to reflective styling calls.
	 * Only when option_conditions_enabled is set in resources does it go on to fill the summary of
	 * chosen names, set the collapse/expand icon and spoken text, track the chosen size and decide
	 * whether the header is visible. Any Throwable, checked or not, is rethrown unchecked.
	 */
	@Override
	public View getGroupView(final int groupPosition, boolean expandFlag,View convView, ViewGroup parent) {
		try {
        OptionItem optionGroup =getOptionGroup(groupPosition);
        String groupName = optionGroup.getDescription();
        List<List<OptionCondition>> optionConditions = optionGroup.getOptionConditionsItemList();
		View vi = convView;
		if(vi==null)
			vi = LayoutInflater.from(parent.getContext()).inflate(R.layout.option_group_header, parent, false);
		final View topLineSeparator = vi.findViewById(R.id.separator_line);
		final TextView fMenuName = (TextView) vi.findViewById(R.id.selected_options);
		TextView choiceName = (TextView) vi.findViewById(R.id.group_name);
        final ImageView itemFillIcon = (ImageView) vi.findViewById(R.id.expand_icon);
        final RelativeLayout optionSetGroup1Head=(RelativeLayout)vi.findViewById(R.id.option_container);
		RelativeLayout.LayoutParams groupHeadLayout = (RelativeLayout.LayoutParams) optionSetGroup1Head.getLayoutParams();
		// The header container gets the horizontal and vertical margins on all four sides, for
		// example 39 and 28 pixels on a 1080x1920 screen.
		groupHeadLayout.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
		optionSetGroup1Head.setLayoutParams(groupHeadLayout);
		// A static field is read from a class looked up through ClassResolver, and its value is
		// passed with the activity and the group-name view to the static method
		// RemoteActionCompatParcelizer; the result is not used.
		char styleClassKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 38761);
		long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
		Object style = ((Class) ClassResolver.resolve(styleClassKey,
				(elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 130,
				(ViewConfiguration.getKeyRepeatDelay() >> 16) + 20)).getField("IconCompatParcelizer").get(null);
		try {
			Object[] args = {hostActivity, style, new View[]{choiceName}};
			char classKey = (char) (38759 - MotionEvent.axisFromString(""));
			int classIndex = 131 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
			long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
			((Class) ClassResolver.resolve(classKey, classIndex,
					(elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 19))
					.getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
					.invoke(null, args);
		} catch (Throwable e) {
			Throwable cause = e.getCause();
			if (cause != null) {
				throw cause;
			}
			throw e;
		}
        choiceName.setTextColor(hostActivity.getResources().getColor(R.color.option_text));
		choiceName.setText(optionGroup.getDescription());
		try {
			// Passes the name and summary views together to another static method looked up the
			// same way.
			Object[] args = {new View[]{choiceName, fMenuName}};
			char classKey = (char) (15617 - (KeyEvent.getMaxKeyCode() >> 16));
			float maxVolume = AudioTrack.getMaxVolume();
			((Class) ClassResolver.resolve(classKey, 152 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
					24 - View.getDefaultSize(0, 0)))
					.getMethod("MediaBrowserCompat$CustomActionResultReceiver", View[].class).invoke(null, args);
		} catch (Throwable e) {
			Throwable cause = e.getCause();
			if (cause != null) {
				throw cause;
			}
			throw e;
		}
		try {
			Object[] args = {new View[]{optionSetGroup1Head}};
			char classKey = (char) ((android.os.Process.myTid() >> 22) + 15617);
			int classIndex = 150 - ExpandableListView.getPackedPositionChild(0L);
			long elapsedRealtime1 = android.os.SystemClock.elapsedRealtime();
			((Class) ClassResolver.resolve(classKey, classIndex,
					25 - (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1)))
					.getMethod("RemoteActionCompatParcelizer", View[].class).invoke(null, args);
		} catch (Throwable e) {
			Throwable cause = e.getCause();
			if (cause != null) {
				throw cause;
			}
			throw e;
		}
        groupHeadLayout = (RelativeLayout.LayoutParams) choiceName.getLayoutParams();
        // Multiplying by zero clears all four margins of the name; the summary then gets half the
        // vertical margin above and below, for example 14 pixels each when verticalMargin is 28.
        groupHeadLayout.setMargins(horizontalMargin * 0, verticalMargin * 0, horizontalMargin * 0, verticalMargin * 0);
        choiceName.setLayoutParams(groupHeadLayout);
        groupHeadLayout = (RelativeLayout.LayoutParams) fMenuName.getLayoutParams();
        groupHeadLayout.setMargins(0, verticalMargin/2, 0, verticalMargin/2);
        fMenuName.setLayoutParams(groupHeadLayout);
        groupHeadLayout = (RelativeLayout.LayoutParams) itemFillIcon.getLayoutParams();
        groupHeadLayout.setMargins(horizontalMargin * 0, 8, horizontalMargin * 0, verticalMargin * 0);
        // The expand icon is fixed at 60x60 pixels with an 8-pixel top margin, not scaled by
        // screen size like the other dimensions.
        groupHeadLayout.width = 60;
        groupHeadLayout.height = 60;
        itemFillIcon.setLayoutParams(groupHeadLayout);
        // All the remaining header logic runs only when this resource flag is on; otherwise the
        // header returns with just its layout, color and name set, and the listener is not called.
        if (hostActivity.getResources().getBoolean(R.bool.option_conditions_enabled)) {
            if (optionGroups.isEmpty()) {
                return vi;
            }
            // An empty summary hides the summary line and separator, but the collapsed branch
            // below shows them again.
            String isSelectedQuantity = getSelectedNames(optionGroups, groupPosition);
            if(isSelectedQuantity.length() == 0) {
                fMenuName.setVisibility(View.GONE);
                topLineSeparator.setVisibility(View.GONE);
            }
            // Without option conditions the options' checked strings are refreshed from
            // checkedStates here, after this header's summary was already built, so the refresh
            // shows in the summaries of later binds.
            if (!optionConditionsEnabled) {
                applyCheckedStates();
            }
            // Collapsed: the summary and separator are shown with the collapsed icon, and when no
            // names were found the summary falls back to the group's stored selected option.
            // Expanded: the summary is hidden and the stored selected option is cleared to null.
            if (!expandFlag) {

                fMenuName.setVisibility(View.VISIBLE);
                topLineSeparator.setVisibility(View.VISIBLE);
                itemFillIcon.setImageResource(R.drawable.ic_group_collapsed);
                if (TextUtils.isEmpty(isSelectedQuantity)) {
                    isSelectedQuantity = optionGroup.getSelectedOption();
                }
                fMenuName.setText(isSelectedQuantity);
                // An empty summary gets a spoken prompt to customize, a non-empty one has the
                // summary included in the prompt; both go with the header container to the static
                // write method looked up through ClassResolver.
                if (TextUtils.isEmpty(fMenuName.getText().toString())) {
                    try {
                        Object[] args = {optionSetGroup1Head, optionGroup.getDescription() + " double tap to customize ", "", true};
                        char classKey = (char) (15617 - (ViewConfiguration.getPressedStateDuration() >> 16));
                        float maxVolume = AudioTrack.getMaxVolume();
                        ((Class) ClassResolver.resolve(classKey,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 150,
                                (byte) KeyEvent.getModifierMetaStateMask() + 25))
                                .getMethod("write", View.class, String.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (fMenuName.getText().toString() != null && fMenuName.getText().toString().length() > 0) {
                    try {
                        Object[] args = {optionSetGroup1Head, optionGroup.getDescription() + " " + fMenuName.getText().toString() + " double tap to customize again  ", "", true};
                        char classKey = (char) (View.resolveSizeAndState(0, 0, 0) + 15617);
                        int classIndex = 151 - (ViewConfiguration.getTapTimeout() >> 16);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        ((Class) ClassResolver.resolve(classKey, classIndex,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 24))
                                .getMethod("write", View.class, String.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

            } else {
                try {
                    Object[] args = {optionSetGroup1Head, optionGroup.getDescription() + " Double tap again to close customization ", "", true};
                    char classKey = (char) (15617 - TextUtils.getOffsetAfter("", 0));
                    int classIndex = View.MeasureSpec.makeMeasureSpec(0, 0) + 151;
                    long elapsedRealtime1 = android.os.SystemClock.elapsedRealtime();
                    ((Class) ClassResolver.resolve(classKey, classIndex,
                            (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1) + 23))
                            .getMethod("write", View.class, String.class, String.class, boolean.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                fMenuName.setVisibility(View.GONE);
                topLineSeparator.setVisibility(View.GONE);
                // After this, a later collapsed bind has no stored fallback and shows only names
                // found by getSelectedNames.
                optionGroup.setSelectedOption(null);
                itemFillIcon.setImageResource(R.drawable.ic_group_expanded);
            }
            // Only the group described exactly "Size" updates currentSize here: when it is empty
            // it takes this summary, and when this summary is empty it takes the stored selected
            // option, which may be null. For example a first bind with summary "Large" sets
            // "Large", and later binds keep it; tapping a Size choice clears it in the click
            // listeners and toggleOption then sets the tapped name.
            if (optionGroup.getDescription().equals("Size")) {
                if (TextUtils.isEmpty(currentSize)) {
                    currentSize = isSelectedQuantity;
                } else if (TextUtils.isEmpty(isSelectedQuantity)) {
                    currentSize = optionGroup.getSelectedOption();
                }
            }
            // The group stays enabled unless the chosen size is missing from its size conditions.
            boolean isOptionEnable = true;
            // Size conditions are compared ignoring case and the loop stops at the first match;
            // for example conditions [Small, Large] with currentSize "large" end enabled, while
            // [Small] ends disabled.
            if (!expandFlag && !TextUtils.isEmpty(currentSize)) {
                if (optionGroup.getSizeConditions() != null && optionGroup.getSizeConditions().size() > 0) {
                    for (int i = 0; i < optionGroup.getSizeConditions().size(); i++) {
                        if (currentSize.equalsIgnoreCase(optionGroup.getSizeConditions().get(i))) {
                            optionSetGroup1Head.setVisibility(View.VISIBLE);
                            isOptionEnable = true;
                            break;
                        } else {
                            optionSetGroup1Head.setVisibility(View.GONE);
                            isOptionEnable = false;
                        }
                    }
                } else {
                    optionSetGroup1Head.setVisibility(View.VISIBLE);
                }
            }
            // Whatever the size check set, the header is hidden here, and only the checks below
            // can make it visible again.
            optionSetGroup1Head.setVisibility(View.GONE);
            // The header shows only when its group is marked selected and its size matches; a
            // group with conditions also needs one of them met in selectedOptionKeys, and is
            // unmarked when none is, so it stays hidden on later binds as well.
            if (optionGroup.isSelected() && isOptionEnable) {
                if (optionGroup.getOptionConditionsItemList() != null && !optionGroup.getOptionConditionsItemList().isEmpty()) {
                    List<List<OptionCondition>> optionConditionLists = optionGroup.getOptionConditionsItemList();
                    Iterator<List<OptionCondition>> iterators = optionConditionLists.iterator();
                    boolean isOtherSelected = false;
                    while (iterators.hasNext()) {
                        List<OptionCondition> optionConditionList = iterators.next();
                        for (OptionCondition onCon : optionConditionList) {
                            if (selectedOptionKeys.contains(onCon.getOptionGroup() + ":" + onCon.getOptionValue())) {
                                optionSetGroup1Head.setVisibility(View.VISIBLE);
                                isOtherSelected = true;
                                break;
                            }
                        }
                    }
                    if (!isOtherSelected) {
                        optionGroups.get(groupPosition).setSelected(false);
                    }
                } else if (isOptionEnable) {
                    optionSetGroup1Head.setVisibility(View.VISIBLE);
                } else {
                    optionSetGroup1Head.setVisibility(View.GONE);
                }
            } else {
                optionSetGroup1Head.setVisibility(View.GONE);
            }
            // Empties the shared name buffer so the next header starts its summary from nothing.
            selectedNames.clear();
            // Called on each header bind that reaches this point.
            if (groupViewListener != null) {
                groupViewListener.onGroupViewUpdated();
            }
        }
		return vi;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
    }
	/**
	 * Appends matching names to selectedNames and returns them joined with ", ", or "" when the
	 * list is empty. Pizza groups are read from the passed list and list every choice whose side
	 * is non-empty; other groups are read from optionGroups. In quantityEnabled groups a choice
	 * counts when selected, or when its selected state is still null and it is a default;
	 * elsewhere a checked string of "true" counts. A choice with a size is listed only when the
	 * size equals currentSize ignoring case, so choices A (no size) and B (size "Large") both
	 * checked with currentSize "Small" give "A".
	 */
	private String getSelectedNames(List<OptionItem> optionGroupsFull, int groupPosition) {
		String getSelectedQuantity = "";
		if (optionGroupsFull.size() > 0) {
			if (optionGroupsFull.get(groupPosition).getCategoryType().equalsIgnoreCase("pizzaCustomisation")) {
				for (int i = 0; i < optionGroupsFull.get(groupPosition).getOptions().size(); i++) {
					// getPizzaCustomizationSide must be non-null here; the empty string is the
					// cleared state the side buttons set.
					if (!optionGroupsFull.get(groupPosition).getOptions().get(i).getPizzaCustomizationSide().equalsIgnoreCase("")) {
						selectedNames.add(optionGroupsFull.get(groupPosition).getOptions().get(i).getName());
					}
				}
			} else {
				for (int j = 0; j < optionGroups.get(groupPosition).getOptions().size(); j++) {
					if (optionGroups.get(groupPosition).getCategoryType().equalsIgnoreCase("quantityEnabled")) {
						if ((optionGroups.get(groupPosition).getOptions().get(j).isSelected() == null && optionGroups.get(groupPosition).getOptions().get(j).isDefault())
                            || (optionGroups.get(groupPosition).getOptions().get(j).isSelected() != null && optionGroups.get(groupPosition).getOptions().get(j).isSelected())) {
							String sizeName = optionGroups.get(groupPosition).getOptions().get(j).getSize();
							if (TextUtils.isEmpty(sizeName) || sizeName.equalsIgnoreCase(currentSize)) {
								selectedNames.add(optionGroups.get(groupPosition).getOptions().get(j).getName());
							}
						}
					} else if (optionGroups.get(groupPosition).getOptions().get(j).getChecked().equalsIgnoreCase("true")) {
						String sizeName = optionGroups.get(groupPosition).getOptions().get(j).getSize();
						if (TextUtils.isEmpty(sizeName) || sizeName.equalsIgnoreCase(currentSize)) {
							selectedNames.add(optionGroups.get(groupPosition).getOptions().get(j).getName());
						}
					}
				}
			}
			getSelectedQuantity = TextUtils.join(", ", selectedNames);
		}
		return getSelectedQuantity;
	}
	/**
	 * Binds one choice row, only when option_conditions_enabled is set in resources. Pizza groups
	 * get name, price, calories, availability, three side buttons and a normal/double toggle;
	 * other groups get a checkbox row with an optional level selector, or minus/plus counters for
	 * quantity groups. The checkbox path keeps checkedStates, the option's checked string and the
	 * row tag in step and installs the listeners that lead to onOptionClicked. Any Throwable is
	 * rethrown unchecked.
	 */
	@Override
	public View getChildView(final int groupPosition, final int childPosition, final boolean lastChildFlag, View convView,
			final ViewGroup parent) {
		try {
        final OptionItem optPrevious = getOptionGroup(groupPosition);
        final ModifierOption opItm = getOption(groupPosition, childPosition);
		final View vi;
		if (convView == null)
			vi = LayoutInflater.from(parent.getContext()).inflate(R.layout.option_child_item, parent, false);
		else
			vi = convView;
		final RelativeLayout optionContainer = (RelativeLayout) vi.findViewById(R.id.option_container);
		final RelativeLayout FixTurbulance2 = (RelativeLayout) vi.findViewById(R.id.option_wrapper);
		final LinearLayout StoreMenuLayout = (LinearLayout) vi.findViewById(R.id.option_item_layout);
		// The wrapper is made visible with wrap-content height on every bind, undoing the zero
		// height a size mismatch may have left on a recycled row.
		FixTurbulance2.setVisibility(View.VISIBLE);
		final RelativeLayout.LayoutParams GFixTurbulance2Lay=(RelativeLayout.LayoutParams)FixTurbulance2.getLayoutParams();
		GFixTurbulance2Lay.height=ViewGroup.LayoutParams.WRAP_CONTENT;
		FixTurbulance2.setLayoutParams(GFixTurbulance2Lay);
        optionRow = (RelativeLayout) vi.findViewById(R.id.option_row);
		RelativeLayout ReQuantityLayout=(RelativeLayout)vi.findViewById(R.id.pizza_layout);
		View menuDivisionLine=vi.findViewById(R.id.separator_line);
		View divider1=vi.findViewById(R.id.pizza_divider);
		final LinearLayout mediaLink=(LinearLayout)vi.findViewById(R.id.quantity_layout);
		if(hostActivity.getResources().getBoolean(R.bool.option_conditions_enabled))
        {
			// The category "pizzaCustomisation", compared ignoring case, selects the pizza layout
			// and hides the regular option container.
			if(optPrevious.getCategoryType().equalsIgnoreCase("pizzaCustomisation"))
			{
                optionContainer.setVisibility(View.GONE);
                ReQuantityLayout.setVisibility(View.VISIBLE);
				menuDivisionLine.setVisibility(View.GONE);
				divider1.setVisibility(View.VISIBLE);
				final TextView specificationName = (TextView) vi.findViewById(R.id.pizza_option_name);
				final TextView specificationPrice = (TextView) vi.findViewById(R.id.pizza_option_price);
				final TextView specificationCalories = (TextView) vi.findViewById(R.id.pizza_option_calories);
				final TextView quantityTextView = (TextView) vi.findViewById(R.id.pizza_option_availability);
                final TextView selectedSize = (TextView) vi.findViewById(R.id.pizza_normal);
                final TextView doubling_tv = (TextView)vi.findViewById(R.id.pizza_double);
                final ImageView decreaseButton = (ImageView) vi.findViewById(R.id.pizza_left);
                final ImageView increaseButton = (ImageView) vi.findViewById(R.id.pizza_whole);
                final ImageView allButton = (ImageView) vi.findViewById(R.id.pizza_right);
                final LinearLayout quantityMenuLayout = (LinearLayout) vi.findViewById(R.id.pizza_doubling_layout);


				RelativeLayout.LayoutParams pizzaLayout = (RelativeLayout.LayoutParams) ReQuantityLayout.getLayoutParams();
				pizzaLayout.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
				ReQuantityLayout.setLayoutParams(pizzaLayout);

				LinearLayout.LayoutParams sizeLayoutParam = (LinearLayout.LayoutParams)selectedSize.getLayoutParams();
				sizeLayoutParam.setMargins(0, 0, horizontalMargin, 0);
				selectedSize.setLayoutParams(sizeLayoutParam);

                selectedSize.setPadding(horizontalMargin * 2, verticalMargin / 2, horizontalMargin * 2, verticalMargin / 2);
				doubling_tv.setPadding(horizontalMargin * 2, verticalMargin / 2, horizontalMargin * 2, verticalMargin / 2);

				LinearLayout.LayoutParams oneIconLayoutParam = (LinearLayout.LayoutParams) increaseButton.getLayoutParams();
				oneIconLayoutParam.setMargins(horizontalMargin, 0, horizontalMargin, 0);
				increaseButton.setLayoutParams(oneIconLayoutParam);

				RelativeLayout.LayoutParams quantityMenuLayoutParam = (RelativeLayout.LayoutParams) quantityMenuLayout.getLayoutParams();
				quantityMenuLayoutParam.setMargins(0, verticalMargin, 0, 0);
				quantityMenuLayout.setLayoutParams(quantityMenuLayoutParam);

				pizzaLayout = (RelativeLayout.LayoutParams) divider1.getLayoutParams();
                pizzaLayout.setMargins(horizontalMargin, 0, horizontalMargin, 0);
				divider1.setLayoutParams(pizzaLayout);

				// Same reflective styling as the group header, applied to the pizza row's four
				// text views.
				char styleClassKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 38760);
				long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
				Object style = ((Class) ClassResolver.resolve(styleClassKey,
						(packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 131,
						(ViewConfiguration.getTouchSlop() >> 8) + 20))
						.getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
				try
				{
					Object[] args = {hostActivity, style, new View[]{specificationName, specificationPrice, quantityTextView, specificationCalories}};
					((Class) ClassResolver.resolve((char) (38759 - MotionEvent.axisFromString("")),
							TextUtils.indexOf("", "") + 131, 20 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
							.getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
							.invoke(null, args);
				}
				catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}

				specificationName.setText(opItm.getName());

				// Only a nonzero price is shown; the number is formatted by a static method
				// reached by reflection, then prefixed with "+$" and followed by two spaces.
				if(opItm.getPrice() != 0.0)
				{
					specificationPrice.setVisibility(View.VISIBLE);
					String formattedPrice;
					try {
						Object[] args = {opItm.getPrice()};
						char classKey = (char) (38760 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
						int classIndex = View.MeasureSpec.makeMeasureSpec(0, 0) + 131;
						double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
						formattedPrice = (String) ((Class) ClassResolver.resolve(classKey, classIndex,
								20 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
								.getMethod("IconCompatParcelizer", double.class).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					specificationPrice.setText("+$" + formattedPrice + "  ");
				}
				else
				{
					specificationPrice.setVisibility(View.GONE);
				}
				// Calories show only when the flag is on and base or max is non-empty. With both,
				// base, separator and max are joined, for example "200", "-" and "350" give
				// "200-350" as the format argument; with one, that value alone is used. If the
				// format string cannot take a string argument, the raw resource is used instead.
				if(caloriesEnabled && (!TextUtils.isEmpty(opItm.getBaseCalories()) || !TextUtils.isEmpty(opItm.getMaxCalories())))
				{
					specificationCalories.setVisibility(View.VISIBLE);
					String mBaseCalories = opItm.getBaseCalories();
					String mMaxCalories = opItm.getMaxCalories();
					// Built before the null checks; with one value null this text contains "null",
					// but it is only used when both values are present.
					String mCaloriesText = mBaseCalories+opItm.getCaloriesSeparator()+mMaxCalories;
					String appendString="";
					if(mBaseCalories != null && mBaseCalories.length() > 0 && mMaxCalories != null && mMaxCalories.length() > 0)
					{
						try {
							appendString = hostActivity.getResources().getString(R.string.calories_format, mCaloriesText);
						}catch(IllegalFormatConversionException e){
							appendString = hostActivity.getResources().getString(R.string.calories_format);
						}
					}
					else if(mBaseCalories != null && mBaseCalories.length() > 0){
						try {
							appendString = hostActivity.getResources().getString(R.string.calories_format, mBaseCalories);
						}catch(IllegalFormatConversionException e){
							appendString = hostActivity.getResources().getString(R.string.calories_format);
						}
					}
					else if(mMaxCalories != null && mMaxCalories.length() > 0){
						try{
							appendString = hostActivity.getResources().getString(R.string.calories_format, mMaxCalories);
						}catch(IllegalFormatConversionException e){
							appendString =  hostActivity.getResources().getString(R.string.calories_format);
						}
					}
					specificationCalories.setText(appendString);
				}
				else
				{
					specificationCalories.setVisibility(View.GONE);
				}
				if(opItm.getAvailability().isAlways())
				{
					quantityTextView.setVisibility(View.GONE);
				}
				else
				{
					quantityTextView.setVisibility(View.VISIBLE);
				}
				// Side labels are reloaded for each row because groups can map left and right to
				// different strings.
				loadPizzaSideValues(optPrevious);
				// The option's side decides which of the three images is highlighted; the
				// normal/double bar is shown for any set side when the group allows doubling, and
				// hidden when no side is set.
				if(getOption(groupPosition, childPosition).getPizzaCustomizationSide().equalsIgnoreCase(leftSideValue))
				{
					decreaseButton.setBackgroundResource(R.drawable.pizza_left_selected);
					increaseButton.setBackgroundResource(R.drawable.pizza_whole_unselected);
					allButton.setBackgroundResource(R.drawable.pizza_right_unselected);
					if(optPrevious.isPizzaAllowDoubling())
					{
						quantityMenuLayout.setVisibility(View.VISIBLE);
					}
				}
				else if(getOption(groupPosition, childPosition).getPizzaCustomizationSide().equalsIgnoreCase("whole"))
				{
					decreaseButton.setBackgroundResource(R.drawable.pizza_left_unselected);
					increaseButton.setBackgroundResource(R.drawable.pizza_whole_selected);
					allButton.setBackgroundResource(R.drawable.pizza_right_unselected);

					if(optPrevious.isPizzaAllowDoubling())
					{
						quantityMenuLayout.setVisibility(View.VISIBLE);
					}
				}
				else if(getOption(groupPosition, childPosition).getPizzaCustomizationSide().equalsIgnoreCase(rightSideValue))
				{
					decreaseButton.setBackgroundResource(R.drawable.pizza_left_unselected);
					increaseButton.setBackgroundResource(R.drawable.pizza_whole_unselected);
					allButton.setBackgroundResource(R.drawable.pizza_right_selected);

					if(optPrevious.isPizzaAllowDoubling())
					{
						quantityMenuLayout.setVisibility(View.VISIBLE);
					}
				}
				else
				{
					decreaseButton.setBackgroundResource(R.drawable.pizza_left_unselected);
					increaseButton.setBackgroundResource(R.drawable.pizza_whole_unselected);
					allButton.setBackgroundResource(R.drawable.pizza_right_unselected);

					quantityMenuLayout.setVisibility(View.GONE);
				}
				// Any doubling value other than "double" ignoring case highlights the normal
				// button.
				if(getOption(groupPosition, childPosition).getDoublingOption().equalsIgnoreCase("double"))
				{
					doubling_tv.setTextColor(hostActivity.getResources().getColor(R.color.option_text_selected));
					doubling_tv.setBackgroundResource(R.drawable.option_button_selected);

					selectedSize.setTextColor(hostActivity.getResources().getColor(R.color.option_text));
					selectedSize.setBackgroundResource(R.drawable.option_button_unselected);
				}
				else
				{
					selectedSize.setTextColor(hostActivity.getResources().getColor(R.color.option_text_selected));
					selectedSize.setBackgroundResource(R.drawable.option_button_selected);

					doubling_tv.setTextColor(hostActivity.getResources().getColor(R.color.option_text));
					doubling_tv.setBackgroundResource(R.drawable.option_button_unselected);
				}
				// Tapping the side that is already set clears it and resets doubling to "normal";
				// tapping another side replaces it. The option is looked up by position when the
				// tap happens, and the row is redrawn through notifyDataSetChanged.
				decreaseButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v)
					{
						if(getOption(groupPosition, childPosition).getPizzaCustomizationSide().equalsIgnoreCase(leftSideValue))
						{
							getOption(groupPosition, childPosition).setPizzaCustomizationSide("");
							getOption(groupPosition, childPosition).setDoublingOption("normal");
						}
						else
						{
							getOption(groupPosition, childPosition).setPizzaCustomizationSide(leftSideValue);
						}
						notifyDataSetChanged();
					}
				});

				increaseButton.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{

						if(getOption(groupPosition, childPosition).getPizzaCustomizationSide().equalsIgnoreCase("whole"))
						{
							getOption(groupPosition, childPosition).setPizzaCustomizationSide("");
							getOption(groupPosition, childPosition).setDoublingOption("normal");
						}
						else
						{
							getOption(groupPosition, childPosition).setPizzaCustomizationSide("whole");
						}
						notifyDataSetChanged();
					}
				});
				allButton.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						if(getOption(groupPosition, childPosition).getPizzaCustomizationSide().equalsIgnoreCase(rightSideValue))
						{
							getOption(groupPosition, childPosition).setPizzaCustomizationSide("");
							getOption(groupPosition, childPosition).setDoublingOption("normal");
						}
						else
						{
							getOption(groupPosition, childPosition).setPizzaCustomizationSide(rightSideValue);
						}
						notifyDataSetChanged();
					}
				});
				// The normal/double buttons update the option and recolor both views directly,
				// without notifying the adapter.
				selectedSize.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v)
					{
						getOption(groupPosition, childPosition).setDoublingOption("normal");
						selectedSize.setTextColor(hostActivity.getResources().getColor(R.color.option_text_selected));
						selectedSize.setBackgroundResource(R.drawable.option_button_selected);

						doubling_tv.setTextColor(hostActivity.getResources().getColor(R.color.option_text));
						doubling_tv.setBackgroundResource(R.drawable.option_button_unselected);
					}
				});
				doubling_tv.setOnClickListener(new View.OnClickListener(){
					@Override
					public void onClick(View v)
					{
						getOption(groupPosition, childPosition).setDoublingOption("double");
						doubling_tv.setTextColor(hostActivity.getResources().getColor(R.color.option_text_selected));
						doubling_tv.setBackgroundResource(R.drawable.option_button_selected);

						selectedSize.setTextColor(hostActivity.getResources().getColor(R.color.option_text));
						selectedSize.setBackgroundResource(R.drawable.option_button_unselected);
					}
				});
			}
			else
			{
                optionContainer.setVisibility(View.VISIBLE);
                ReQuantityLayout.setVisibility(View.GONE);
				divider1.setVisibility(View.GONE);
				menuDivisionLine.setVisibility(View.VISIBLE);
				final TextView modItemName = (TextView) vi.findViewById(R.id.option_name);
				final TextView modItemPrice = (TextView) vi.findViewById(R.id.option_price);
				final TextView modItemCalories = (TextView) vi.findViewById(R.id.option_calories);
				final TextView quantityTextView = (TextView) vi.findViewById(R.id.option_availability);
				final CheckBox checkBoxChecked = (CheckBox)vi.findViewById(R.id.option_checkbox);
				// The checkbox still holds whatever state it had before this bind; on the
				// always-available path below the spoken description is set again once this
				// choice's state is known. It joins name, price, currency text and the selected or
				// not-selected text.
				if(checkBoxChecked.isChecked())
				{
					try {
						Object[] args = {optionRow, opItm.getName() + " " + hostActivity.getResources().getString(R.string.accessibility_price) + " " + opItm.getPrice() + hostActivity.getResources().getString(R.string.accessibility_currency) + " " + hostActivity.getResources().getString(R.string.accessibility_selected), " ", false};
						long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
						double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
						float maxVolume = AudioTrack.getMaxVolume();
						((Class) ClassResolver.resolve((char) (15618
								- (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
								151 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
								25 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
								.getMethod("write", View.class, String.class, String.class, boolean.class)
								.invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}
				else
				{
					try {
						Object[] args = {optionRow, opItm.getName() + " " + hostActivity.getResources().getString(R.string.accessibility_price) + " " + opItm.getPrice() + hostActivity.getResources().getString(R.string.accessibility_currency) + " " + hostActivity.getResources().getString(R.string.accessibility_not_selected), " ", false};
						char classKey = (char) (15617 - Drawable.resolveOpacity(0, 0));
						long uptimeMillis = android.os.SystemClock.uptimeMillis();
						((Class) ClassResolver.resolve(classKey,
								(uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 150,
								24 - KeyEvent.keyCodeFromString("")))
								.getMethod("write", View.class, String.class, String.class, boolean.class)
								.invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}
				final RelativeLayout modLayout = (RelativeLayout) vi.findViewById(R.id.level_layout);
				final ImageView iv_plus = (ImageView)vi.findViewById(R.id.level_left);
				final ImageView iv_min = (ImageView)vi.findViewById(R.id.level_right);
                levelNameView = (TextView)vi.findViewById(R.id.level_name);
				// The checkbox is a square buttonWidth pixels wide, for example 93 on a 1080-wide
				// screen.
				LinearLayout.LayoutParams gcbLParams=(LinearLayout.LayoutParams)checkBoxChecked.getLayoutParams();
				gcbLParams.width=checkBoxWidth;
				gcbLParams.height=checkBoxHeight;
				checkBoxChecked.setLayoutParams(gcbLParams);
				RelativeLayout.LayoutParams MenuListLayout=(RelativeLayout.LayoutParams)optionContainer.getLayoutParams();
				MenuListLayout.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
				optionContainer.setLayoutParams(MenuListLayout);
				RelativeLayout.LayoutParams menuDivisionLineLayoutParms=(RelativeLayout.LayoutParams)menuDivisionLine.getLayoutParams();
				menuDivisionLineLayoutParms.setMargins(horizontalMargin,0, horizontalMargin,0);
				menuDivisionLine.setLayoutParams(menuDivisionLineLayoutParms);
				// Reflective styling as for the pizza row, here also covering the level name view.
				Object style = ((Class) ClassResolver.resolve((char) (38760 - TextUtils.indexOf("", "")),
						-16777085 - Color.rgb(0, 0, 0), (ViewConfiguration.getPressedStateDuration() >> 16) + 20))
						.getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
				try
				{
					Object[] args = {hostActivity, style, new View[]{modItemName, modItemPrice, quantityTextView, modItemCalories, levelNameView}};
					long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
					((Class) ClassResolver.resolve((char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 38759),
							(android.os.Process.myPid() >> 22) + 131, TextUtils.indexOf("", '0', 0) + 21))
							.getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
							.invoke(null, args);
				}
				catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				modItemName.setText(opItm.getName());

				ImageView fillValue=(ImageView)vi.findViewById(R.id.quantity_decrease);
				final TextView quantity=(TextView)vi.findViewById(R.id.quantity_value);
				ImageView maxLevel=(ImageView)vi.findViewById(R.id.quantity_increase);
				LinearLayout.LayoutParams fillValueLayParam= (LinearLayout.LayoutParams) fillValue.getLayoutParams();
				fillValueLayParam.setMargins(buttonHorizontalMargin, buttonVerticalMargin, buttonHorizontalMargin, buttonVerticalMargin);
				fillValueLayParam.width=buttonWidth;
				fillValueLayParam.height=buttonHeight;
				fillValue.setLayoutParams(fillValueLayParam);
				LinearLayout.LayoutParams quantityLayParam= (LinearLayout.LayoutParams) quantity.getLayoutParams();
				quantityLayParam.setMargins(0, buttonVerticalMargin, buttonHorizontalMargin, buttonVerticalMargin);
				quantity.setLayoutParams(quantityLayParam);
				LinearLayout.LayoutParams maxLevelLayParam=(LinearLayout.LayoutParams) maxLevel.getLayoutParams();
				maxLevelLayParam.setMargins(0, buttonVerticalMargin, 0, buttonVerticalMargin);
				maxLevelLayParam.width=buttonWidth;
				maxLevelLayParam.height=buttonHeight;
				maxLevel.setLayoutParams(maxLevelLayParam);
				RelativeLayout.LayoutParams fillLevelLayParam= (RelativeLayout.LayoutParams) modLayout.getLayoutParams();
				fillLevelLayParam.height=buttonHeight;
				fillLevelLayParam.setMargins(0, verticalMargin, 0, verticalMargin);
				modLayout.setLayoutParams(fillLevelLayParam);

				RelativeLayout.LayoutParams imgPlusLayout=(RelativeLayout.LayoutParams) iv_plus.getLayoutParams();
				// The level arrows are half the button size, for example 46 pixels when
				// buttonWidth is 93.
				imgPlusLayout.width=buttonWidth/2;
				imgPlusLayout.height=buttonHeight/2;
				imgPlusLayout.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
				iv_plus.setLayoutParams(imgPlusLayout);

				RelativeLayout.LayoutParams imgMinLayout=(RelativeLayout.LayoutParams) iv_min.getLayoutParams();
				imgMinLayout.width=buttonWidth/2;
				imgMinLayout.height=buttonHeight/2;
				imgMinLayout.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
				iv_min.setLayoutParams(imgMinLayout);
				// Levels are copied into the shared optionLevels list, so it holds the levels of
				// whichever row was bound last. changeLevel falls back to it only when no group
				// holding the option has levels.
				if(optPrevious.getOptionLevel() != null && optPrevious.getOptionLevel().getLevels() != null)
				{
					optionLevels.clear();
					optionLevels.addAll(optPrevious.getOptionLevel().getLevels());
					if(optionLevels != null && !optionLevels.isEmpty())
					{
						int defaultPos;
						// A stored position wins; otherwise the first level marked default is used
						// and saved on the option, with 0 when none is. For example levels Light,
						// Regular (default), Extra give position 1 and the label Regular.
						if(opItm.getOptionLevelDefaultPos() > -1)
							defaultPos = opItm.getOptionLevelDefaultPos();
						else
						{
							defaultPos = findDefaultLevel(optionLevels);
							opItm.setOptionLevelDefaultPos(defaultPos > -1 ? defaultPos : 0);
						}
						levelNameView.setText(optionLevels.get(defaultPos > -1 ? defaultPos : 0).getName());
					}
				}
				// Marking comes first because changeLevel only acts on options flagged
				// level-changed; the label is then redrawn through notifyDataSetChanged.
				iv_plus.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v)
					{
						markLevelChanged(groupPosition, childPosition);
						changeLevel(levelNameView, "Left",opItm);
						notifyDataSetChanged();
					}
				});
				iv_min.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v)
					{
						markLevelChanged(groupPosition, childPosition);
						changeLevel(levelNameView, "Right",opItm);
						notifyDataSetChanged();
					}
				});
				if(opItm.getPrice() != 0.0)
				{
					modItemPrice.setVisibility(View.VISIBLE);
					String formattedPrice;
					try {
						Object[] args = {opItm.getPrice()};
						formattedPrice = (String) ((Class) ClassResolver.resolve((char) (Color.argb(0, 0, 0, 0) + 38760),
								MotionEvent.axisFromString("") + 132, (ViewConfiguration.getEdgeSlop() >> 16) + 20))
								.getMethod("IconCompatParcelizer", double.class).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					modItemPrice.setText("+$" + formattedPrice + "  ");
				}
				else
				{
					modItemPrice.setVisibility(View.GONE);
				}
				if(caloriesEnabled && (!TextUtils.isEmpty(opItm.getBaseCalories()) || !TextUtils.isEmpty(opItm.getMaxCalories())))
				{
					modItemCalories.setVisibility(View.VISIBLE);
					String mBaseCalories = opItm.getBaseCalories();
					String mMaxCalories = opItm.getMaxCalories();
					String mCaloriesText = mBaseCalories+opItm.getCaloriesSeparator()+mMaxCalories;
					String appendString="";
					if(mBaseCalories != null && mBaseCalories.length() > 0 && mMaxCalories != null && mMaxCalories.length() > 0)
					{
						try {
							appendString = hostActivity.getResources().getString(R.string.calories_format, mCaloriesText);
						}
						catch (IllegalFormatConversionException e){
							appendString =  hostActivity.getResources().getString(R.string.calories_format);
						}
					}
					else if(mBaseCalories != null && mBaseCalories.length() > 0){
						try {
							appendString = hostActivity.getResources().getString(R.string.calories_format, mBaseCalories);
						}catch(IllegalFormatConversionException e){
							appendString =  hostActivity.getResources().getString(R.string.calories_format);
						}
					}
					else if(mMaxCalories != null && mMaxCalories.length() > 0){
						try{
							appendString = hostActivity.getResources().getString(R.string.calories_format, mMaxCalories);
						}catch (IllegalFormatConversionException e){
							appendString =  hostActivity.getResources().getString(R.string.calories_format);
						}
					}
					modItemCalories.setText(appendString);
				}
				else
				{
					modItemCalories.setVisibility(View.GONE);
				}
				// Groups with quantities swap the checkbox and level selector for minus/plus
				// counters; a count that is not positive is shown as 0.
				if(optPrevious.isQuantities())
				{
					mediaLink.setVisibility(View.VISIBLE);
					modLayout.setVisibility(View.GONE);
					StoreMenuLayout.setClickable(false);
					checkBoxChecked.setVisibility(View.GONE);

					if(getOption(groupPosition, childPosition).getCurrentQuantity() > 0)
					{
						quantity.setText(String.valueOf(getOption(groupPosition, childPosition).getCurrentQuantity()));
					}
					else
					{
						quantity.setText("0");
					}

					fillValue.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v)
						{

							// Minus stops at 0 and a count of 0 marks the choice unselected; for
							// example 1 becomes 0 and selected becomes false. Only the text is
							// updated, without notifying the adapter.
							int newqnt = (opItm.getCurrentQuantity()) - 1;
							if(newqnt >= 0)
							{
								quantity.setText(String.valueOf(newqnt));
								getOption(groupPosition, childPosition).setCurrentQuantity(newqnt);

								if(newqnt <= 0)
								{
									getOption(groupPosition, childPosition).setSelected(false);
								}
								else
								{
									getOption(groupPosition, childPosition).setSelected(true);
								}
							}
						}
					});

					maxLevel.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v)
						{

							// Plus is capped by the group's max selects when present, else by the
							// max_option_quantity resource; with max selects "3" and a count of 3
							// the count stays 3. The selected flag follows newqnt even when the
							// cap kept the count, and a non-numeric max selects throws
							// NumberFormatException.
							int newqnt = (opItm.getCurrentQuantity()) + 1;
							if(optPrevious.getMaxSelects() != null)
							{
								if(newqnt > 0 && opItm.getCurrentQuantity() < Integer.parseInt(optPrevious.getMaxSelects()))
								{
									quantity.setText(String.valueOf(newqnt));
									getOption(groupPosition, childPosition).setCurrentQuantity(newqnt);
								}
							}
							else
							{
								if(newqnt > 0 && opItm.getCurrentQuantity() < hostActivity.getResources().getInteger(R.integer.max_option_quantity))
								{
									quantity.setText(String.valueOf(newqnt));
									getOption(groupPosition, childPosition).setCurrentQuantity(newqnt);
								}
							}

							if(newqnt <= 0)
							{
								getOption(groupPosition, childPosition).setSelected(false);
							}
							else
							{
								getOption(groupPosition, childPosition).setSelected(true);
							}

						}
					});
					// A default choice whose selected state is still null and whose count is 0
					// starts at 1 and selected; the now non-null selected flag keeps this from
					// running again.
					if(getOption(groupPosition, childPosition).isSelected() == null && getOption(groupPosition, childPosition).getCurrentQuantity() == 0 && opItm.isDefault())
					{

						int quantity1 = opItm.getCurrentQuantity();
						quantity1 = quantity1 + 1;
						getOption(groupPosition, childPosition).setCurrentQuantity(quantity1);
						getOption(groupPosition, childPosition).setSelected(true);
						quantity.setText(String.valueOf(opItm.getCurrentQuantity()));
					}
					else
					{
						quantity.setText(String.valueOf(opItm.getCurrentQuantity()));
					}
				}
				else
				{
					mediaLink.setVisibility(View.GONE);
					checkBoxChecked.setVisibility(View.VISIBLE);

					// Always-available choices get a checkbox; others show the availability text,
					// hide the checkbox and get a fresh all-false array for their group.
					if(opItm.getAvailability().isAlways())
					{
						quantityTextView.setVisibility(View.GONE);
						checkBoxChecked.setVisibility(View.VISIBLE);
						// An existing array is reused; otherwise a new all-false one is stored
						// first. Either way, when preselect_default_options is on, the choice is a
						// default and no child of the group has been clicked yet, the choice is
						// forced checked in the array, the box, its tag and its checked string.
						if(checkedStates.containsKey(groupPosition))
						{
							boolean[] groupItem= checkedStates.get(groupPosition);

							boolean isShort = getOption(groupPosition, childPosition).isDefault();
							Object tag = checkBoxChecked.getTag();


							if (checkBoxChecked.getTag() != null)
								tag = checkBoxChecked.getTag();


							if (hostActivity.getResources().getBoolean(R.bool.preselect_default_options) && getOption(groupPosition, childPosition).isDefault() && !optPrevious.isChildClicked()) {
								groupItem[childPosition] = true;
								checkBoxChecked.setChecked(true);

								checkBoxChecked.setTag(true);
								opItm.setChecked(String.valueOf(true));
								if (checkBoxChecked.isChecked()) {
									try {
										Object[] args = {optionRow, opItm.getName() + " " + hostActivity.getResources().getString(R.string.accessibility_price) + " " + opItm.getPrice() + hostActivity.getResources().getString(R.string.accessibility_currency) + " " + hostActivity.getResources().getString(R.string.accessibility_selected), " ", false};
										float maxVolume = AudioTrack.getMaxVolume();
										((Class) ClassResolver.resolve((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 15616),
												TextUtils.indexOf("", '0', 0) + 152,
												72 - android.text.AndroidCharacter.getMirror('0')))
												.getMethod("write", View.class, String.class, String.class, boolean.class)
												.invoke(null, args);
									} catch (Throwable e) {
										Throwable cause = e.getCause();
										if (cause != null) {
											throw cause;
										}
										throw e;
									}
								} else {
									try {
										Object[] args = {optionRow, opItm.getName() + " " + hostActivity.getResources().getString(R.string.accessibility_price) + " " + opItm.getPrice() + hostActivity.getResources().getString(R.string.accessibility_currency) + " " + hostActivity.getResources().getString(R.string.accessibility_not_selected), " ", false};
										((Class) ClassResolver.resolve((char) (15617 - TextUtils.getTrimmedLength("")),
												151 - ExpandableListView.getPackedPositionType(0L),
												(ViewConfiguration.getWindowTouchSlop() >> 8) + 24))
												.getMethod("write", View.class, String.class, String.class, boolean.class)
												.invoke(null, args);
									} catch (Throwable e) {
										Throwable cause = e.getCause();
										if (cause != null) {
											throw cause;
										}
										throw e;
									}
								}
							} else {
								// Otherwise the box and checked string follow the array, and a
								// savedSelections entry is updated only if one already exists for
								// this description-plus-name key.
								checkBoxChecked.setChecked(groupItem[childPosition]);
								opItm.setChecked(String.valueOf(groupItem[childPosition]));
								String description = optPrevious.getDescription() + opItm.getName();
								if (savedSelections.containsKey(description))
									savedSelections.put(description, groupItem[childPosition]);

								if (checkBoxChecked.isChecked()) {
									try {
										Object[] args = {optionRow, opItm.getName() + " " + hostActivity.getResources().getString(R.string.accessibility_price) + " " + opItm.getPrice() + hostActivity.getResources().getString(R.string.accessibility_currency) + " " + hostActivity.getResources().getString(R.string.accessibility_selected), " ", false};
										((Class) ClassResolver.resolve((char) (15617 - View.MeasureSpec.getMode(0)),
												android.os.Process.getGidForName("") + 152,
												android.os.Process.getGidForName("") + 25))
												.getMethod("write", View.class, String.class, String.class, boolean.class)
												.invoke(null, args);
									} catch (Throwable e) {
										Throwable cause = e.getCause();
										if (cause != null) {
											throw cause;
										}
										throw e;
									}
								} else {
									try {
										Object[] args = {optionRow, opItm.getName() + " " + hostActivity.getResources().getString(R.string.accessibility_price) + " " + opItm.getPrice() + hostActivity.getResources().getString(R.string.accessibility_currency) + " " + hostActivity.getResources().getString(R.string.accessibility_not_selected), " ", false};
										((Class) ClassResolver.resolve((char) (TextUtils.getOffsetAfter("", 0) + 15617),
												151 - Color.red(0), TextUtils.getCapsMode("", 0, 0) + 24))
												.getMethod("write", View.class, String.class, String.class, boolean.class)
												.invoke(null, args);
									} catch (Throwable e) {
										Throwable cause = e.getCause();
										if (cause != null) {
											throw cause;
										}
										throw e;
									}
								}
							}
						}
						else
						{
							// Sized from getChildrenCount and stored before being read, so the
							// choice shows unchecked unless it is preselected.
							boolean[] groupItem = new boolean[getChildrenCount(groupPosition)];
							checkedStates.put(groupPosition, groupItem);


							if (hostActivity.getResources().getBoolean(R.bool.preselect_default_options) && getOption(groupPosition, childPosition).isDefault() && !optPrevious.isChildClicked()) {
								groupItem[childPosition] = true;
								checkBoxChecked.setChecked(true);
								checkBoxChecked.setTag(true);
								opItm.setChecked(String.valueOf(true));
								if (checkBoxChecked.isChecked()) {
									try {
										Object[] args = {optionRow, opItm.getName() + " " + hostActivity.getResources().getString(R.string.accessibility_price) + " " + opItm.getPrice() + hostActivity.getResources().getString(R.string.accessibility_currency) + " " + hostActivity.getResources().getString(R.string.accessibility_selected), " ", false};
										char classKey = (char) (15617 - View.MeasureSpec.makeMeasureSpec(0, 0));
										int classIndex = 150 - TextUtils.lastIndexOf("", '0', 0, 0);
										long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
										((Class) ClassResolver.resolve(classKey, classIndex,
												24 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
												.getMethod("write", View.class, String.class, String.class, boolean.class)
												.invoke(null, args);
									} catch (Throwable e) {
										Throwable cause = e.getCause();
										if (cause != null) {
											throw cause;
										}
										throw e;
									}
								} else {
									try {
										Object[] args = {optionRow, opItm.getName() + " " + hostActivity.getResources().getString(R.string.accessibility_price) + " " + opItm.getPrice() + hostActivity.getResources().getString(R.string.accessibility_currency) + " " + hostActivity.getResources().getString(R.string.accessibility_not_selected), " ", false};
										char classKey = (char) (15617 - Color.green(0));
										int classIndex = 151 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
										long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
										((Class) ClassResolver.resolve(classKey, classIndex,
												24 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
												.getMethod("write", View.class, String.class, String.class, boolean.class)
												.invoke(null, args);
									} catch (Throwable e) {
										Throwable cause = e.getCause();
										if (cause != null) {
											throw cause;
										}
										throw e;
									}
								}
							} else {
								checkBoxChecked.setChecked(groupItem[childPosition]);
								opItm.setChecked(String.valueOf(groupItem[childPosition]));

								if (checkBoxChecked.isChecked()) {
									try {
										Object[] args = {optionRow, opItm.getName() + " " + hostActivity.getResources().getString(R.string.accessibility_price) + " " + opItm.getPrice() + hostActivity.getResources().getString(R.string.accessibility_currency) + " " + hostActivity.getResources().getString(R.string.accessibility_selected), " ", false};
										char classKey = (char) (15617 - (ViewConfiguration.getPressedStateDuration() >> 16));
										float scrollFriction = ViewConfiguration.getScrollFriction();
										((Class) ClassResolver.resolve(classKey,
												(scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 150,
												Color.alpha(0) + 24))
												.getMethod("write", View.class, String.class, String.class, boolean.class)
												.invoke(null, args);
									} catch (Throwable e) {
										Throwable cause = e.getCause();
										if (cause != null) {
											throw cause;
										}
										throw e;
									}
								} else {
									try {
										Object[] args = {optionRow, opItm.getName() + " " + hostActivity.getResources().getString(R.string.accessibility_price) + " " + opItm.getPrice() + hostActivity.getResources().getString(R.string.accessibility_currency) + " " + hostActivity.getResources().getString(R.string.accessibility_not_selected), " ", false};
										char classKey = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15617);
										float scrollFriction = ViewConfiguration.getScrollFriction();
										long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
										((Class) ClassResolver.resolve(classKey,
												152 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
												25 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
												.getMethod("write", View.class, String.class, String.class, boolean.class)
												.invoke(null, args);
									} catch (Throwable e) {
										Throwable cause = e.getCause();
										if (cause != null) {
											throw cause;
										}
										throw e;
									}
								}
							}
						}
						// Shows the level selector only for a checked choice in a group with
						// levels, and only while option conditions are on.
						updateLevelLayoutVisibility(groupPosition, checkBoxChecked, modLayout);
						// Mandatory groups are single-choice; a missing or "null" max select
						// allows many; otherwise a static method reached by reflection turns the
						// string into an Integer, and any count but 1 allows many, so "1" gives
						// single and "3" multiple selection.
						String maxSelection = getOptionGroup(groupPosition).getMaxSelects();
						String descriptions = getOptionGroup(groupPosition).getDescription();
						boolean isMandatory = getOptionGroup(groupPosition).isMandatory();
						final boolean isMultiSelection2;
						if (isMandatory) {
							isMultiSelection2 = false;
						} else if (TextUtils.isEmpty(maxSelection) || maxSelection.equalsIgnoreCase("null"))
							isMultiSelection2 = true;
						else {
							int maxSelectCount;
							try {
								Object[] args = {maxSelection};
								long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
								maxSelectCount = (Integer) ((Class) ClassResolver.resolve((char) ((packedPositionForGroup
										< 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 38760),
										131 - Color.red(0), 20 - (ViewConfiguration.getEdgeSlop() >> 16)))
										.getMethod("RemoteActionCompatParcelizer", String.class)
										.invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
							isMultiSelection2 = maxSelectCount != 1;
						}
						// With accessibility on, the whole row takes taps too; without it this
						// bind sets no row listener.
						AccessibilityManager am = (AccessibilityManager)hostActivity.getSystemService(Context.ACCESSIBILITY_SERVICE);
						if(am.isEnabled())
						{
							optionRow.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v)
								{
									// Same steps as OnChoiceItemClickListener.onClick, with the
									// whole row as the tap target.
									if (optPrevious.getDescription().equals("Size"))
										currentSize = "";
									optPrevious.setChildClicked(true);
									onOptionClicked(vi, checkBoxChecked, groupPosition, childPosition, isMultiSelection2);
									checkBoxChecked.post(new Runnable() {
										@Override
										public void run()
										{
											if (!isMultiSelection2) {

												removeDependentGroups(groupPosition, optPrevious.getOptions(), optPrevious);
											}
											updateDependentGroups(groupPosition, opItm.getName(), checkBoxChecked.isChecked(), optPrevious.getDescription());
											if (optionConditionsEnabled) {
												opItm.setChecked(String.valueOf(checkBoxChecked.isChecked()));
												if (TextUtils.isEmpty(opItm.getSize())) {
													savedSelections.put(optPrevious.getDescription() + opItm.getName(), checkBoxChecked.isChecked());
													boolean[] value = new boolean[getChildrenCount(groupPosition)];
													value[childPosition] = true;
												}
											}
											if (optionConditionsEnabled) {
												updateLevelLayoutVisibility(groupPosition, checkBoxChecked, modLayout);
											}
										}
									});
								}});
						}
						// CheckedClickListener gets the adapter and the same row parts as the item
						// listener; the level layout's listener is cleared so a recycled row keeps
						// none from an earlier bind.
						checkBoxChecked.setOnClickListener(new CheckedClickListener(this, optPrevious, checkBoxChecked, optionRow, opItm, vi, groupPosition, childPosition, isMultiSelection2, modLayout));
						modLayout.setOnClickListener(null);
						StoreMenuLayout.setOnClickListener(new OnChoiceItemClickListener(optPrevious, vi, checkBoxChecked, groupPosition, childPosition, isMultiSelection2, opItm, modLayout));
						// A choice tied to a size is shown only when it matches a checked choice
						// of the group at position 0, otherwise its wrapper is hidden with zero
						// height; with several checked choices there, the last one decides.
						if(!TextUtils.isEmpty(opItm.getSize()))
						{
							OptionItem optionSet=getOptionGroup(0);
							if(optionSet!=null)
							{
								for(ModifierOption options:optionSet.getOptions())
								{
									if(options.getChecked()!=null && options.getChecked().contains("true"))
									{
										if(options.getName().equals(opItm.getSize()))
										{
											FixTurbulance2.setVisibility(View.VISIBLE);
										}
										else
										{
											FixTurbulance2.setVisibility(View.GONE);
											GFixTurbulance2Lay.height=0;
											FixTurbulance2.setLayoutParams(GFixTurbulance2Lay);
										}
									}
								}
							}
						}

					}
					else
					{
						quantityTextView.setVisibility(View.VISIBLE);
						checkBoxChecked.setVisibility(View.GONE);
						boolean[] groupItem= new boolean[getChildrenCount(groupPosition)];
						checkedStates.put(groupPosition, groupItem);
					}
					// Records the checkbox state at bind time; onOptionClicked reads this tag as
					// the row's selection status.
					vi.setTag(checkBoxChecked.isChecked());

				}
			}

		}

		return vi;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	/**
	 * Captures one row's group, views, positions and selection mode at bind time; the group and
	 * option references stay tied to the objects bound then, while onOptionClicked looks the
	 * option up again by position.
	 */
	class OnChoiceItemClickListener implements View.OnClickListener{
		OptionItem optionGroup;
		View itemView;
		CheckBox checkBox;
		int groupPosition;
		int childPosition;
		boolean multiSelection;
		ModifierOption option;
		RelativeLayout levelLayout;


		public OnChoiceItemClickListener(OptionItem optionGroup, View itemView, CheckBox checkBox, int groupPosition, int childPosition, boolean multiSelection, ModifierOption option, RelativeLayout levelLayout) {
			this.optionGroup = optionGroup;
			this.itemView = itemView;
			this.checkBox = checkBox;
			this.groupPosition = groupPosition;
			this.childPosition = childPosition;
			this.multiSelection = multiSelection;
			this.option = option;
			this.levelLayout = levelLayout;
		}
		@Override
		public void onClick(View v)
		{
			// Clearing currentSize lets toggleOption set it to the tapped size instead of the
			// header keeping the old one.
			if (optionGroup.getDescription().equals("Size"))
				currentSize = "";
			optionGroup.setChildClicked(true);
			onOptionClicked(itemView, checkBox, groupPosition, childPosition, multiSelection);
			// The follow-up is posted to the checkbox's message queue, so it runs after
			// onOptionClicked returns and reads the checkbox state at that later time.
			checkBox.post(new Runnable() {

				@Override
				public void run() {

					if (!multiSelection) {

						// Single-select: every group depending on any option of this group is
						// hidden first, and updateDependentGroups then brings back only those for
						// the new choice.
						removeDependentGroups(groupPosition, optionGroup.getOptions(), optionGroup);
					}
					// Uses the checkbox state at run time, so a single-select tap that ends
					// checked brings back the tapped choice's dependents.
					updateDependentGroups(groupPosition, option.getName(), checkBox.isChecked(), optionGroup.getDescription());
					if (optionConditionsEnabled) {
						option.setChecked(String.valueOf(checkBox.isChecked()));
						// Only choices without a size are remembered in savedSelections, keyed by
						// description plus name.
						if (TextUtils.isEmpty(option.getSize())) {
							savedSelections.put(optionGroup.getDescription() + option.getName(), checkBox.isChecked());

							boolean[] value = new boolean[getChildrenCount(groupPosition)];
							value[childPosition] = true;
						}
					}

					if (optionConditionsEnabled) {
						updateLevelLayoutVisibility(groupPosition, checkBox, levelLayout);
					}
				}
			});
		}
	}
	/**
	 * Hides the given wrapper view on any click.
	 */
	class OnChoiceItemClickListener1 implements View.OnClickListener{
		View optionWrapper;
		public OnChoiceItemClickListener1(View optionWrapper) {
			this.optionWrapper = optionWrapper;
		}
		@Override
		public void onClick(View v)
		{
			optionWrapper.setVisibility(View.GONE);
		}
	}
	/**
	 * Flags only the given choice of its group as level-changed and clears the flag on its
	 * siblings, provided the group has at least one level; flags in other groups are left as they
	 * are. Returns the live optionGroups list.
	 */
	private List<OptionItem> markLevelChanged(int groupPosition, int childPosition)
	{
		OptionItem optionGroup = getOptionGroup(groupPosition);
		if(optionGroup.getOptionLevel() != null && optionGroup.getOptionLevel().getLevels().size() > 0)
		{
			for(int i = 0; i < optionGroups.get(groupPosition).getOptions().size(); i++)
			{
				if(i == childPosition)
					optionGroups.get(groupPosition).getOptions().get(i).setIsLevelChanged("true");
				else
					optionGroups.get(groupPosition).getOptions().get(i).setIsLevelChanged("false");
			}
		}
		return optionGroups;
	}
	/**
	 * "Right" moves the level of options forward and "Left" moves it back, clamped to the levels
	 * of the group holding the option. It only acts if some item is marked level-changed, and applies once
	 * per marked item.
	 */
	private void changeLevel(TextView modItemQty, String LR,ModifierOption options)
	{
		// Example: with three levels and the option at position 1, "Right" moves it to 2 and shows
		// that level's name; another "Right" would need 3 < 3 and does nothing, and "Left" from 0
		// would give -1 and also does nothing.
		List<OptionLevel> levels=getLevelsFor(options);
		for(int i = 0; i < optionGroups.size(); i++)
		{
			for(int j = 0; j < optionGroups.get(i).getOptions().size(); j++)
			{
				if(optionGroups.get(i).getOptions().get(j).getIsLevelChanged().equals("true"))
				{
					if(LR.equals("Right"))
					{
						int count=-1;
						// count stays -1 when no levels list is found, so forward steps never pass
						// the check.
						if(levels!=null)
							count=levels.size();
						int tempCount=options.getOptionLevelDefaultPos()+1;
						if(tempCount<count)
						{
							options.setOptionLevelDefaultPos(tempCount);
							modItemQty.setText(levels.get(tempCount).getName());
						}
					}
					else
					{
						int count=options.getOptionLevelDefaultPos()-1;
						if(count>-1)
						{
							options.setOptionLevelDefaultPos(count);
							modItemQty.setText(levels.get(count).getName());
						}
					}

				}
			}
		}
	}
	/**
	 * Searches groups in list order using List.contains, so an option equal to one in an earlier
	 * group takes that group's levels.
	 */
	private List<OptionLevel> getLevelsFor(ModifierOption option)
	{
		for(OptionItem group : optionGroups)
		{
			if(group.getOptions().contains(option) && group.getOptionLevel() != null && group.getOptionLevel().getLevels() != null)
				return group.getOptionLevel().getLevels();
		}
		return optionLevels;
	}
	/**
	 * With option conditions off the layout is left as it was; with them on it is visible only for
	 * a checked choice in a group with at least one level.
	 */
	void updateLevelLayoutVisibility(int groupPosition, CheckBox checkBox, RelativeLayout optionSetGrpHeader)
	{
		OptionItem options = getOptionGroup(groupPosition);
		if(optionConditionsEnabled && options.getOptionLevel() != null && options.getOptionLevel().getLevels().size() > 0)
		{
			if(checkBox.isChecked())
				optionSetGrpHeader.setVisibility(View.VISIBLE);
			else
				optionSetGrpHeader.setVisibility(View.GONE);
		}
		else if(optionConditionsEnabled)
		{
			optionSetGrpHeader.setVisibility(View.GONE);
		}
	}
	/**
	 * Returns the index of the first default level and also stores it in defaultLevelPosition, or
	 * -1 without touching that field when no level is default; for example defaults false, true,
	 * true give 1.
	 */
	private int findDefaultLevel(List<OptionLevel> isLevels) {
		int defLevelPos=0;

		for(OptionLevel level:isLevels)
		{
			if(level.isDefault())
			{
				defaultLevelPosition=defLevelPos;
				return defLevelPos;
			}

			defLevelPos++;
		}
		return -1;
	}
	/**
	 * Resets both labels to "left" and "right", then walks the group's custom values, comparing
	 * each lowercased value with the current labels and taking it as the new label on a match,
	 * with left tested first. For example ["Left Half", "Right Half"] give exactly those strings,
	 * which getChildView compares with each option's side ignoring case.
	 */
	private void loadPizzaSideValues(OptionItem optPrev)
	{
		leftSideValue = "left";
		rightSideValue = "right";
		String groupName = optPrev.getDescription();
		if(!TextUtils.isEmpty(groupName) && pizzaCustomValues.containsKey(groupName))
		{
			List<String> pizzCustomVals=pizzaCustomValues.get(optPrev.getDescription());
			if(pizzCustomVals!=null)
			{
				for(String val:pizzCustomVals)
				{
					if(val.toLowerCase().contains(leftSideValue))
					{
						leftSideValue = val;
					}
					else if(val.toLowerCase().contains(rightSideValue))
					{
						rightSideValue = val;
					}
				}
			}
		}
	}
	/**
	 * Applies a tap to the group's checked array, following the selection mode and
	 * modifiersEnabled, keeps selectedOptionKeys in step, sets currentSize for the Size group and
	 * notifies. When the group has no array yet, the flags are not changed.
	 */
	public void toggleOption(int groupPosition, int childPosition, boolean OptionSelStatus, boolean isMultiselectionEnable)
	{
		try {
		if(!isMultiselectionEnable)
		{
			// Single selection: the tapped choice is set or flipped and every other choice is
			// cleared, with their keys removed when conditions are on. With modifiers enabled, a
			// tapped choice that has modifiers is left unchecked. A required group (mandatory, or
			// min selects present, not "null" and not "0") always keeps the tapped choice checked
			// instead of flipping it; in an optional group [true,false,false] tapping child 0
			// gives all false and tapping child 2 gives [false,false,true].
			boolean checkedStatuses[]=checkedStates.get(groupPosition);
			if(checkedStatuses!=null)
			{
				ModifierOption saved=null;
				for(int i=0;i<checkedStatuses.length;i++)
				{
					if(i==childPosition)
					{
						if(modifiersEnabled)
						{
							if(getOption(groupPosition, childPosition).getModifiers()!=null && !getOption(groupPosition, childPosition).getModifiers().isEmpty())
							{
								checkedStatuses[i]=false;
							}
							else if(getOptionGroup(groupPosition).isMandatory() || (!getOptionGroup(groupPosition).isMandatory() && (getOptionGroup(groupPosition).getMinSelects() != null) && !getOptionGroup(groupPosition).getMinSelects().equalsIgnoreCase("null") && !getOptionGroup(groupPosition).getMinSelects().equals("0")))
							{
								checkedStatuses[i]=true;
							}
							else
							{
								checkedStatuses[i] = !checkedStatuses[i];
							}
						}
						else
						{
							if(getOptionGroup(groupPosition).isMandatory() || (!getOptionGroup(groupPosition).isMandatory() && (getOptionGroup(groupPosition).getMinSelects() != null) && !getOptionGroup(groupPosition).getMinSelects().equalsIgnoreCase("null") && !getOptionGroup(groupPosition).getMinSelects().equals("0")))
							{
								checkedStatuses[i]=true;
							}
							else
							{
								checkedStatuses[i] = !checkedStatuses[i];
							}
							// Keys for the tapped choice are only kept up to date on this
							// non-modifier branch; with modifiers enabled its key is not added
							// here.
							if(!checkedStatuses[i])
							{
                                selectedOptionKeys.remove(optionGroups.get(groupPosition).getDescription()+":"+optionGroups.get(groupPosition).getOptions().get(i).getName());
							}
							else if(!selectedOptionKeys.contains(optionGroups.get(groupPosition).getDescription()+":"+optionGroups.get(groupPosition).getOptions().get(i).getName()))
							{
                                selectedOptionKeys.add(optionGroups.get(groupPosition).getDescription()+":"+optionGroups.get(groupPosition).getOptions().get(i).getName());
							}
						}
					}
					else
					{
						// Keeps the last other choice that was checked while modifiers are
						// enabled, so its modifiers can be handed to the reflective write call
						// after the loop.
						if(checkedStatuses[i] && modifiersEnabled)
							saved=getOption(groupPosition, i);
						checkedStatuses[i]=false;

						if(optionConditionsEnabled && selectedOptionKeys.contains(optionGroups.get(groupPosition).getDescription()+":"+optionGroups.get(groupPosition).getOptions().get(i).getName()))
						{
                            selectedOptionKeys.remove(optionGroups.get(groupPosition).getDescription() + ":" + optionGroups.get(groupPosition).getOptions().get(i).getName());
						}
					}
				}
				if(saved!=null && modifiersEnabled)
				{
					List<OptionItem> modifiers=saved.getModifiers();
					try {
						Object[] args = {modifiers};
						((Class) ClassResolver.resolve((char) (ExpandableListView.getPackedPositionGroup(0L) + 38760),
								131 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
								TextUtils.getTrimmedLength("") + 20)).getMethod("write", List.class)
								.invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}
				// Puts back the same array object the map already held.
				checkedStates.put(groupPosition, checkedStatuses);
			}
		}
		else
		{
			boolean checkedStatuses[]=checkedStates.get(groupPosition);
			if(checkedStatuses!=null)
			{
				if(modifiersEnabled)
				{
					// Choice-quantity groups compare the max choice quantity, parsed as an int,
					// with the group's current quantity: below the limit the choice is checked;
					// otherwise a message naming the limit and group is passed with the activity
					// to a reflective static method and nothing changes. For example max "2" with
					// current 2 refuses the tap.
					if(getOptionGroup(groupPosition).isSupportsChoiceQuantities())
					{
						ModifierOption opSelected=getOption(groupPosition, childPosition);
						String opChosen=opSelected.getChecked();
						// Only a checked string of "false" ignoring case counts as unchecked; any
						// other value unchecks on this tap.
						if(opChosen.equalsIgnoreCase("false"))
						{
							if(Integer.parseInt(getOptionGroup(groupPosition).getMaxChoiceQuantity())>getOptionGroup(groupPosition).getCurrentSeekBarOptionGroupQuantity())
							{
								checkedStatuses[childPosition]=true;
								opSelected.setChecked("true");
							}
							else
							{
								String message = hostActivity.getResources().getString(R.string.max_choice_quantity_reached)+" "+getOptionGroup(groupPosition).getMaxChoiceQuantity()+" for "+getOptionGroup(groupPosition).getDescription();
								try {
									Object[] args = {hostActivity, message};
									((Class) ClassResolver.resolve((char) (38760 - View.MeasureSpec.makeMeasureSpec(0, 0)),
											130 - TextUtils.lastIndexOf("", '0', 0),
											MotionEvent.axisFromString("") + 21))
											.getMethod("MediaDescriptionCompat", Context.class, String.class)
											.invoke(null, args);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
							}
						}
						else
						{
							checkedStatuses[childPosition]=false;
							opSelected.setChecked("false");
						}
					}
					else
					{
						checkedStatuses[childPosition] = !checkedStatuses[childPosition];
						// The checked string follows the new flag.
						getOption(groupPosition, childPosition).setChecked(""+checkedStatuses[childPosition]);
					}
				}
				else
				{
					// Without modifiers only the array flips; the option's checked string is
					// synced later by applyCheckedStates or getChildView.
					boolean selected=checkedStatuses[childPosition];
					checkedStatuses[childPosition]=!selected;
				}
			}
			// If the group had no array, null is stored and the selected keys are left as they
			// are.
			checkedStates.put(groupPosition, checkedStatuses);

			// Adds or removes the tapped choice's description:name key to match its new flag, and
			// adds it at most once.
			if(optionConditionsEnabled && checkedStatuses!=null)
			{
				if(checkedStatuses[childPosition])
				{

					if(!selectedOptionKeys.contains(optionGroups.get(groupPosition).getDescription()+":"+optionGroups.get(groupPosition).getOptions().get(childPosition).getName()))
					{
						selectedOptionKeys.add(optionGroups.get(groupPosition).getDescription()+":"+optionGroups.get(groupPosition).getOptions().get(childPosition).getName());
					}
				}
				else if(optionConditionsEnabled)
				{
					if(selectedOptionKeys.contains(optionGroups.get(groupPosition).getDescription()+":"+optionGroups.get(groupPosition).getOptions().get(childPosition).getName()))
					{
						selectedOptionKeys.remove(optionGroups.get(groupPosition).getDescription()+":"+optionGroups.get(groupPosition).getOptions().get(childPosition).getName());
					}
				}
			}

		}
		
		// For the Size group (compared ignoring case here, exactly in getGroupView) currentSize
		// becomes the tapped name even when the tap left it unchecked.
		if(hostActivity.getResources().getBoolean(R.bool.option_conditions_enabled)&& optionGroups.get(groupPosition).getDescription().equalsIgnoreCase("Size"))
		{
			currentSize = optionGroups.get(groupPosition).getOptions().get(childPosition).getName();	
		}

		notifyDataSetChanged();
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	/**
	 * Unchecks only the first other checked choice of the group, passes that choice's modifiers to
	 * the reflective write call and notifies; with no array for the group nothing is cleared,
	 * though the redraw still happens.
	 */
	private void clearOtherSelections(int groupPosition,int childPosition)
	{
		try {
		ModifierOption saved=null;
		boolean checkedStatuses[]=checkedStates.get(groupPosition);
		if(checkedStatuses!=null)
		{
			for(int i=0;i<checkedStatuses.length;i++)
			{
				if(i!=childPosition && checkedStatuses[i])
				{
					saved=getOption(groupPosition, i);
					checkedStatuses[i]=false;
					break;
				}
			}
			checkedStates.put(groupPosition, checkedStatuses);
		}
		if(saved!=null)
		{
			List<OptionItem> modifiers=saved.getModifiers();
			try {
				Object[] args = {modifiers};
				((Class) ClassResolver.resolve((char) (38760 - View.MeasureSpec.getSize(0)),
						131 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
						(byte) KeyEvent.getModifierMetaStateMask() + 21)).getMethod("write", List.class)
						.invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
		}
		notifyDataSetChanged();
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	@Override
	public boolean isChildSelectable(int groupPosition,int childPosition) {

		return true;
	}
	
	/**
	 * Counts chosen choices of one group: choice-quantity groups with modifiers on count options
	 * whose checked string contains "true"; all others count true flags in checkedStates, giving 0
	 * without an array. For example [true,false,true] gives 2.
	 */
	public int getSelectedCount(int i)
	{
        OptionItem optionGroup = optionGroups.get(i);
		int count=0;

		if(optionGroup!=null)
		{
			if(modifiersEnabled && optionGroup.isSupportsChoiceQuantities())
			{
				for(ModifierOption options:optionGroup.getOptions())
				{
					if(options!=null)
					{
						String value=options.getChecked();
						if(value!=null && value.contains("true"))
						{
							count++;
						}
					}
				}
			}
			else
			{
				boolean checkedValue[]=checkedStates.get(i);
				if(checkedValue!=null)
				{
					for(int k=0;k<checkedValue.length;k++)
					{
						if(checkedValue[k])
						{
							count++;
						}
					}
				}
			}
		}
		return count;
	}
	/**
	 * Same rules as getSelectedCount but stops at the first chosen choice, so it is true exactly
	 * when that count would be above zero.
	 */
	public boolean hasSelection(int i)
	{
        OptionItem optionGroup =optionGroups.get(i);
		if(optionGroup!=null)
		{
			if(modifiersEnabled && optionGroup.isSupportsChoiceQuantities())
			{
				for(ModifierOption options:optionGroup.getOptions())
				{
					if(options!=null)
					{
						String value=options.getChecked();
						if(value!=null && value.contains("true"))
						{
							return true;
						}
					}
				}
			}
			else
			{
				boolean checkedValue[]=checkedStates.get(i);
				if(checkedValue!=null)
				{
					for(int k=0;k<checkedValue.length;k++)
					{
						if(checkedValue[k])
						{
							return true;
						}
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * Copies the entries into the adapter's own map, so later changes to the caller's map do not
	 * reach it, though the value lists are shared; null leaves the current values in place.
	 */
	public void setPizzaCustomValues(HashMap<String, List<String>> pizzaCustom)
	{
		if(pizzaCustom!=null)
		{
			pizzaCustomValues.clear();
			pizzaCustomValues.putAll(pizzaCustom);
		}
	}


	/**
	 * Writes each group's checked strings from its checkedStates array, forcing the given choice
	 * to "true", and returns the live optionGroups list for serialization. Groups without an array
	 * keep their strings, and unlike applyCheckedStates choice-quantity groups are covered too.
	 */
	private List<OptionItem> getCheckedGroups(int mainGrpPos,int optionChildPos)
	{
		for(int i=0;i<optionGroups.size();i++)
		{
			OptionItem optionSet=optionGroups.get(i);
			boolean checkedStakes[]=checkedStates.get(i);
			for(int j=0;j<optionSet.getOptions().size();j++)
			{
				ModifierOption option=optionSet.getOptions().get(j);
				if(checkedStakes!=null)
				{
					String key=option.getName();
					if(mainGrpPos==i && j==optionChildPos)
					{
						option.setChecked("true");
					}
					else
					{
						option.setChecked(checkedStakes[j]+"");
					}
				}
			}
		}
		return optionGroups;
	}
	/**
	 * Copies checkedStates into the options' checked strings for groups that are not
	 * choice-quantity groups, or for all groups when modifiers are off. A group without an array
	 * is reset instead: every option false when defaults are not preselected, or default options
	 * set true when they are, leaving non-defaults as they were. Returns the live optionGroups
	 * list.
	 */
	public List<OptionItem> applyCheckedStates()
	{
		for(int i=0;i<optionGroups.size();i++)
		{
            OptionItem optionGroup = optionGroups.get(i);
			if(optionGroup!=null && (!optionGroup.isSupportsChoiceQuantities() || !modifiersEnabled))
			{
				boolean checkedStakes[]=checkedStates.get(i);
				if(checkedStakes!=null)
				{
					for(int j=0;j<optionGroup.getOptions().size();j++)
					{
                        // Indexed by option position, so the array must be at least as long as the
                        // group's options.
                        optionGroup.getOptions().get(j).setChecked(checkedStakes[j]+"");
					}
				}
				else
				{
					if(!hostActivity.getResources().getBoolean(R.bool.preselect_default_options))
					{
						List<ModifierOption> options=optionGroup.getOptions();
						if(options!=null)
						{
							for(ModifierOption opt:options)
							{
								if(opt!=null)
                                    opt.setChecked(""+false);
							}
						}
					}
					else
					{
						List<ModifierOption> options=optionGroup.getOptions();
						if(options!=null)
						{
							for(ModifierOption opt:options)
							{
								if(opt!=null && opt.isDefault())
                                    opt.setChecked(""+true);
							}
						}
					}
				}
			}

		}
		return optionGroups;
	}
	public void setHandler(Handler handler)
	{
		this.handler = handler;
	}
	/**
	 * Replaces any earlier listener; null stops the callbacks from getGroupView.
	 */
	public void setGroupViewListener(OnGroupViewUpdatedListener listener) {
		groupViewListener = listener;
	}
	/** A group that must keep a choice: mandatory, or with a minimum other than none or 0 (as toggleOption reads it). */
	public boolean isGroupRequired(int groupPosition) {
		OptionItem group = getOptionGroup(groupPosition);
		return group.isMandatory() || (group.getMinSelects() != null && !group.getMinSelects().equalsIgnoreCase("null") && !group.getMinSelects().equals("0"));
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so no cast happens at run time and the original
		// throwable is thrown unchanged.
		throw (T) thrown;
	}
}
