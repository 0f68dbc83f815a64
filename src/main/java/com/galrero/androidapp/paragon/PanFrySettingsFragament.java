/*
 * Builds the pan-fry settings screen, where the user picks a cook temperature, an optional hour,
 * minute and second timer, and a flip option before continuing. The picker listeners copy their
 * values into the hour, minute and second fields and into two text fields, and these act as the
 * shared state. The temperature is later parsed back out of its text, and the word "Disable" in
 * the time text marks the timer as off. Defaults come either from a "quick" selection or from the
 * saved recipe name. The continue button may show a low-temperature reminder, then asks the host
 * activity to proceed and stores the flip choice; sendRecipeConfig turns the same state into a
 * one-stage recipe for the current product.
 */
package com.galrero.androidapp.paragon;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galrero.androidapp.Preference;
import com.galrero.androidapp.R;
import com.galrero.androidapp.paragon.datamodel.RecipeInfo;
import com.galrero.androidapp.paragon.datamodel.StageInfo;
import com.galrero.androidapp.paragon.util.ParagonConstants;
import com.galrero.androidapp.productmanager.ParagonInfo;
import com.galrero.androidapp.productmanager.ProductManager;

import java.lang.reflect.Field;
import java.util.Calendar;

/**
 * The host must be a ParagonMainActivity, because onAttach casts the activity to that type.
 */
public class PanFrySettingsFragament extends Fragment {

    private String TAG = PanFrySettingsFragament.class.getSimpleName();
    private Switch flipSwitch, timerSwitch;
    private LinearLayout timeLayout;
    private EditText tempEditText, timeEditText;
    private RelativeLayout timerLayout;
    private TextView timeTextView;
    private TimePicker simpleTimePicker;
    private int mHour, mMinute, mSecond;
    /**
     * Host activity, set in onAttach; the continue button and goodToGo call into it, so both need
     * the fragment to be attached.
     */
    private ParagonMainActivity attached = null;
    TextView timePickerTextView, settingsNote;
    private NumberPicker numberPicker;
    NumberPicker hour_numberpicker, minute_numberpicker, second_numberpicker;
    private LinearLayout firstRowLinearLayout, productsLinearLayout, feedLinearLayout;
    Calendar calendar;
    /**
     * Chosen timer in hours, minutes and seconds. They start at 0:2:0, are kept in step by the
     * picker listeners and the recipe preset, and are read by sendRecipeConfig.
     */
    int hour, minute, second;
    LinearLayout settingsTimePicker;
    /**
     * Click counters for the two text fields: the first click opens the matching picker, and the
     * second closes it and resets the count to 0.
     */
    int timeSingleClick = 0;
    int tempSingleClick = 0;
    boolean timeSingleClickStatus = false;
    boolean tempSingleClickStatus = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // getActivity() returns the activity just passed in, so a host of any other type fails
        // here with ClassCastException.
        attached = (ParagonMainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_panfry_settings_fragament, container, false);
        TextView titleText = (TextView) view.findViewById(R.id.toolbar_title);
        titleText.setText("settings");
        titleText.setVisibility(View.GONE);
        titleText.setTextColor(getResources().getColor(R.color.orange_red));

        timeLayout = (LinearLayout) view.findViewById(R.id.timeLayout);
        timerLayout = (RelativeLayout) view.findViewById(R.id.timerLayout);
        timeTextView = (TextView) view.findViewById(R.id.timetextview);
        timeEditText = (EditText) view.findViewById(R.id.timeEditText);
        tempEditText = (EditText) view.findViewById(R.id.tempEditText);
        final String[] values_numberpicker = new String[150];
        for (int i = 0; i < 150; i++) {
            values_numberpicker[i] =
                    Integer.toString(i);
        }
        settingsTimePicker = (LinearLayout) view.findViewById(R.id.setting_timepicker);
        timePickerTextView = (TextView) view.findViewById(R.id.setting_timepickertextview);
        hour_numberpicker = (NumberPicker) view.findViewById(R.id.hour_numberpicker);
        minute_numberpicker = (NumberPicker) view.findViewById(R.id.minute_numberpicker);
        second_numberpicker = (NumberPicker) view.findViewById(R.id.second_numberpicker);

        hour_numberpicker.setMinValue(0);
        // Hours run 0-72 and minutes and seconds run 0-59, with no wrapping, so scrolling stops at
        // the ends instead of jumping from 59 back to 0.
        hour_numberpicker.setMaxValue(72);
        hour_numberpicker.setWrapSelectorWheel(false);
        minute_numberpicker.setMinValue(0);
        minute_numberpicker.setMaxValue(59);
        // The minute picker starts at 2 to match the minute field set below, so an untouched timer
        // means two minutes.
        minute_numberpicker.setValue(2);
        minute_numberpicker.setWrapSelectorWheel(false);
        second_numberpicker.setMinValue(0);
        second_numberpicker.setMaxValue(59);
        second_numberpicker.setWrapSelectorWheel(false);
        setDividerColor(hour_numberpicker, Color.GRAY);
        setDividerColor(minute_numberpicker, Color.GRAY);
        setDividerColor(second_numberpicker, Color.GRAY);

        hour = 0;
        minute = 2;
        second = 0;
        hour_numberpicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                hour = numberPicker.getValue();
                // Each listener updates only its own unit but rebuilds the whole text from all
                // three fields; for example, 1, 5 and 30 give "1H:5M:30S".
                timeEditText.setText(String.valueOf(hour) + "H:" + String.valueOf(minute) + "M:" + String.valueOf(second) + "S");
            }
        });
        minute_numberpicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                minute = numberPicker.getValue();
                timeEditText.setText(String.valueOf(hour) + "H:" + String.valueOf(minute) + "M:" + String.valueOf(second) + "S");

            }
        });
        second_numberpicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                second = numberPicker.getValue();
                timeEditText.setText(String.valueOf(hour) + "H:" + String.valueOf(minute) + "M:" + String.valueOf(second) + "S");
            }
        });

        hour_numberpicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        minute_numberpicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        second_numberpicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the seconds picker hides all three timer pickers.
                hour_numberpicker.setVisibility(View.GONE);
                minute_numberpicker.setVisibility(View.GONE);
                second_numberpicker.setVisibility(View.GONE);

            }
        });
        numberPicker = (NumberPicker) view.findViewById(R.id.setting_numberpicker);
        // The temperature runs from 80 to 375 ℉ and starts at 375; the presets further down may
        // replace that value.
        numberPicker.setMinValue(80);
        numberPicker.setMaxValue(375);
        numberPicker.setValue(375);
        numberPicker.setWrapSelectorWheel(false);
        setDividerColor(numberPicker, Color.GRAY);
        numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                int x = numberPicker.getValue();
                tempEditText.setText(String.valueOf(x) + "\u2109");
            }
        });

        // Tapping the temperature picker commits its value, hides it and resets tempSingleClick,
        // so the next tap on the text opens it again.
        numberPicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int x = numberPicker.getValue();
                tempEditText.setText(String.valueOf(x) + "\u2109");
                numberPicker.setVisibility(View.GONE);
                tempSingleClick = 0;
            }
        });


        timeEditText.setOnClickListener(new View.OnClickListener() {
            @TargetApi(23)
            @Override
            public void onClick(View view) {
                // The first tap opens the timer pickers and the second closes them; the counter
                // then returns to 0, so the pattern repeats.
                timeSingleClick = timeSingleClick + 1;
                if (timeSingleClick == 1) {
                    Log.e("TAG timeEditText", "1");
                    timeSingleClickStatus = true;
                    setTimerVisibility(timeSingleClickStatus);
                } else if (timeSingleClick == 2) {
                    Log.e("TAG timeEditText", "2");
                    timeSingleClick = 0;
                    timeSingleClickStatus = false;
                    setTimerVisibility(timeSingleClickStatus);
                }
            }
        });

        tempEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same open and close cycle as the time field, but for the temperature picker.
                tempSingleClick = tempSingleClick + 1;
                if (tempSingleClick == 1) {
                    tempSingleClickStatus = true;
                    setTempVisibility(tempSingleClickStatus);
                } else if (tempSingleClick == 2) {
                    tempSingleClick = 0;
                    tempSingleClickStatus = false;
                    setTempVisibility(tempSingleClickStatus);
                }
            }
        });

        timerSwitch = (Switch) view.findViewById(R.id.switchfirst);
        // The checked state is set before any listener is registered, because flipSwitch is still
        // null at this point and the listener below dereferences it.
        timerSwitch.setChecked(true);
        timerSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // When the switch is on, the text is rebuilt from the stored fields and the flip
                // switch becomes usable. When it is off, the text becomes "Disable", which
                // sendRecipeConfig checks to send a zero cook time, and flip is forced off and
                // locked.
                if (isChecked) {
                    timeEditText.setText(String.valueOf(hour) + "H:" + String.valueOf(minute) + "M:" + String.valueOf(second) + "S");
                    flipSwitch.setClickable(true);

                } else {
                    timeEditText.setText("Disable");
                    flipSwitch.setChecked(false);
                    flipSwitch.setClickable(false);
                }
            }
        });
        if (timerSwitch.isChecked()) {

        }


        flipSwitch = (Switch) view.findViewById(R.id.switch1);
        // Flip starts checked. Its listener does nothing, so only its checked state matters, and
        // checkFlip reads that state.
        flipSwitch.setChecked(true);
        flipSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });
        if (flipSwitch.isChecked()) {

        }
        settingsNote = (TextView) view.findViewById(R.id.settingsnote);
        // The recipe name saved in preferences drives the note, flip, temperature and time
        // presets, unless the "selection" preference is "quick".
        String receipeName = new Preference(getActivity()).getPref(ParagonConstants.RECEIPENAME);
        if (new Preference(getActivity()).getPref("selection").equalsIgnoreCase("quick")) {
            settingsNote.setText("");
        } else {
            settingsNote.setText(Instructions.Notes(receipeName));
        }

        if (new Preference(getActivity()).getPref("selection").equalsIgnoreCase("quick")) {
            // A quick selection starts at 300 ℉ and keeps the 0:2:0 timer default.
            numberPicker.setValue(300);
            tempEditText.setText(String.valueOf(300) + "\u2109");
        } else {
            flipSwitch.setChecked(Instructions.Flip(receipeName));
            // A recipe temperature of 0 or less counts as unset and falls back to 375.
            if (Instructions.Temp(receipeName) > 0) {
                numberPicker.setValue(Instructions.Temp(receipeName));
                tempEditText.setText(String.valueOf(Instructions.Temp(receipeName)) + "\u2109");
            } else {
                numberPicker.setValue(375);
                tempEditText.setText(String.valueOf(375) + "\u2109");
            }
            // A time of "00:00:00" means no timer. Only for "Chocolate Fondue" is the timer switch
            // turned off; its listener then also unchecks and locks flip. Other recipes with no
            // time keep the 0:2:0 default.
            if (Instructions.Time(receipeName).equalsIgnoreCase("00:00:00")) {
                if (receipeName.equalsIgnoreCase("Chocolate Fondue")) {
                    timeEditText.setText("Disable");
                    timerSwitch.setChecked(false);
                }
            } else {

                String time = Instructions.Time(receipeName);
                // The time string is read as fixed two-digit fields; for example, "01:30:00"
                // becomes "01H:30M:00S" and sets hour 1, minute 30 and second 0.
                timeEditText.setText(time.substring(0, 2) + "H:" + time.substring(3, 5) + "M:" + time.substring(6, 8) + "S");
                // Keep the values sent to the device in line with the displayed recipe time
                hour = Integer.parseInt(time.substring(0, 2));
                minute = Integer.parseInt(time.substring(3, 5));
                second = Integer.parseInt(time.substring(6, 8));
                hour_numberpicker.setValue(hour);
                minute_numberpicker.setValue(Integer.parseInt(time.substring(3, 5)));
                second_numberpicker.setValue(Integer.parseInt(time.substring(6, 8)));

            }
        }


        view.findViewById(R.id.btn_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every setText in this fragment writes digits followed by ℉, so splitting on that
                // sign leaves the number; for example, "300℉" gives 300.
                String tempValue = tempEditText.getText().toString().split("\u2109")[0];
                int temp = Integer.parseInt(tempValue);
                Log.d(TAG, "selectedTemp :" + temp + ", WARNING temp :" + 140);

                // The reminder appears only below 140 ℉ and only while the host reports that it
                // should still be shown; for example, 120 shows it and 140 does not.
                if (temp < 140 && !attached.isShowFoodWarning()) {
                    new MaterialDialog.Builder(getActivity())
                            .title("Reminder")
                            .content("Cooking below 140\u2109 increases your risks of foodborne illness")
                            .positiveText("Ok")
                            .neutralColor(getResources().getColor(R.color.colorParagonSecondaryText))
                            .neutralText("Don't show again")
                            .cancelable(false)
                            .callback(new MaterialDialog.ButtonCallback() {
                                // Each button callback ends the same way: ask the host to check
                                // readiness, then save the flip choice. "Don't show again" also
                                // stores the opt-out first, and because the dialog is not
                                // cancelable, one of these callbacks must run.
                                @Override
                                public void onPositive(MaterialDialog dialog) {
                                    attached.checkGoodToGo();
                                    checkFlip();
                                }

                                @Override
                                public void onNegative(MaterialDialog dialog) {
                                    attached.checkGoodToGo();
                                    checkFlip();
                                }

                                @Override
                                public void onNeutral(MaterialDialog dialog) {
                                    attached.saveShowFoodWarning();
                                    attached.checkGoodToGo();
                                    checkFlip();
                                }
                            })
                            .show();

                } else {
                    // With no reminder needed, the fragment proceeds at once in the same order as
                    // the dialog buttons.
                    attached.checkGoodToGo();
                    checkFlip();
                }
            }
        });
        return view;
    }

    /**
     * Moves the host activity on to the sous-vide get-ready step.
     */
    public void goodToGo() {
        attached.nextStep(ParagonMainActivity.ParagonSteps.STEP_SOUSVIDE_GETREADY);
    }

    public void checkFlip() {

        // Stores the flip switch as "yes" or "no" under "flip". When the timer is off, the switch
        // is forced unchecked, so "no" is saved.
        if (flipSwitch.isChecked()) {
            new Preference(getActivity()).savePref("flip", "yes");
        } else {
            new Preference(getActivity()).savePref("flip", "no");
        }

    }

    /**
     * Writes a 12-hour clock time into the time field; for example, 9:05 gives "09:05am", 12:00
     * gives "12:00pm", 15:05 gives "03:05pm" and 0:10 gives "00:10am".
     */
    public void setTime(int hourOfDay, int minute) {
        if (hourOfDay < 12) {
            timeEditText.setText(String.format("%02d", hourOfDay) + ":" + String.format("%02d", minute) + "am");

        } else if (hourOfDay == 12) {
            timeEditText.setText(String.format("%02d", hourOfDay) + ":" + String.format("%02d", minute) + "pm");
        } else {
            timeEditText.setText(String.format("%02d", hourOfDay % 12) + ":" + String.format("%02d", minute) + "pm");
        }
    }

    /**
     * true shows the timer pickers and hides the temperature picker, so only one picker is open at
     * a time; false hides the timer block and brings back the time label.
     */
    private void setTimerVisibility(boolean status) {
        if (status) {
            settingsTimePicker.setVisibility(View.VISIBLE);
            timePickerTextView.setVisibility(View.VISIBLE);
            hour_numberpicker.setVisibility(View.VISIBLE);
            minute_numberpicker.setVisibility(View.VISIBLE);
            second_numberpicker.setVisibility(View.VISIBLE);
            timeTextView.setVisibility(View.INVISIBLE);
            timeEditText.setVisibility(View.VISIBLE);
            timerLayout.setVisibility(View.VISIBLE);
            numberPicker.setVisibility(View.GONE);

        } else if (!status) {
            timerLayout.setVisibility(View.GONE);
            timeTextView.setVisibility(View.VISIBLE);
            settingsTimePicker.setVisibility(View.GONE);

        }

    }

    /**
     * true shows the temperature picker and hides every timer view; false hides only the
     * temperature picker.
     */
    private void setTempVisibility(boolean status) {
        if (status) {
            timeTextView.setVisibility(View.VISIBLE);
            timeEditText.setVisibility(View.VISIBLE);
            settingsTimePicker.setVisibility(View.GONE);
            timePickerTextView.setVisibility(View.GONE);
            hour_numberpicker.setVisibility(View.GONE);
            minute_numberpicker.setVisibility(View.GONE);
            second_numberpicker.setVisibility(View.GONE);
            timerLayout.setVisibility(View.GONE);
            numberPicker.setVisibility(View.VISIBLE);

        } else if (!status) {
            numberPicker.setVisibility(View.GONE);
        }

    }

    // Recolors the picker's selection divider through its private field
    private void setDividerColor(NumberPicker picker, int color) {

        // The field is looked up by name among NumberPicker's declared fields; if the platform has
        // no such field, the loop matches nothing and the picker keeps its default divider.
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                // The field is private, so it has to be made accessible before it can be set.
                pf.setAccessible(true);
                try {
                    ColorDrawable colorDrawable = new ColorDrawable(color);
                    pf.set(picker, colorDrawable);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                // Only one field can carry that name, so the search stops at the first match.
                break;
            }
        }
    }


    public void sendRecipeConfig() {

        Log.d(TAG, "sendRecipeConfig IN");

        // The temperature is parsed from the ℉ text in the same way as on the continue button.
        String tempValue = tempEditText.getText().toString().split("\u2109")[0];
        int temp = Integer.parseInt(tempValue);

        ParagonInfo product = ProductManager.getInstance().getCurrent();
        RecipeInfo recipeConfig = new RecipeInfo("", "", "", "");
        // The recipe has type 1 and holds exactly one stage, filled in below.
        recipeConfig.setType(1);
        // Clears PanFryStatusFragment's static isremainTime before the new recipe is sent.
        PanFryStatusFragment.isremainTime = 0;
        StageInfo stageInfo = new StageInfo();

        // The "Disable" text written by the timer switch is the only signal that the timer is off.
        // In that case the cook time is 0 and the "disable" flag is true; otherwise the cook time
        // is the total in seconds, so 1h 2m 30s gives 3600 + 120 + 30 = 3750.
        if (timeEditText.getText().toString().toLowerCase().equalsIgnoreCase("disable")) {
            new Preference(getActivity()).saveboolPref("disable", true);
            stageInfo.setTime(65534);
            stageInfo.setMaxTime(0);
            stageInfo.setCookTime(0);
        } else {
            new Preference(getActivity()).saveboolPref("disable", false);
            stageInfo.setTime(65534);
            stageInfo.setCookTime((this.hour * 60 * 60) + (this.minute * 60) + second);
            stageInfo.setMaxTime(0);
        }
        stageInfo.setTemp(temp);
        stageInfo.setSpeed(10);
        recipeConfig.addStage(stageInfo);

        // The cook time in milliseconds is stored from the hour, minute and second fields whether
        // or not the timer is disabled; for example, the 0:2:0 default saves 120000, and the 1000L
        // makes the product a long.
        new Preference(getActivity()).saveintPref("cooktime", ((this.hour * 60 * 60) + (this.minute * 60) + second) * 1000L);
        // The recipe is stored on the current product first and then sent.
        product.setErdRecipeConfig(recipeConfig);
        product.sendRecipeConfig();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((ParagonMainActivity) getActivity()).setTitle("Settings");
    }


}
