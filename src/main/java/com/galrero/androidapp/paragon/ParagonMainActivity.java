/*
 * Builds the launcher screen, makes a new ParagonInfo the current product in ProductManager, and
 * switches one container, R.id.content, between two fragment managers: the platform one holds the
 * cook steps and the support one holds the feed. Each tab handler first removes what the other
 * manager put in the container, because a replace only clears fragments of its own manager. Later
 * steps call back into nextStep and checkGoodToGo, which act on whichever platform fragment is in
 * the container.
 */
package com.galrero.androidapp.paragon;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.galrero.androidapp.Preference;
import com.galrero.androidapp.R;
import com.galrero.androidapp.paragon.cookmethod.CookMethodFragment;
import com.galrero.androidapp.productmanager.ParagonInfo;
import com.galrero.androidapp.productmanager.ProductManager;

import cooktop.Cooktop;

/**
 * The launcher. It shows the cook steps (android.app fragments) and the feed (a support fragment)
 * in one area, under a row of two tabs: products, the cook-method list shown at start, and feed.
 */
public class ParagonMainActivity extends AppCompatActivity {

    /**
     * Step names a screen passes to nextStep to move the cook flow on.
     */
    public enum ParagonSteps {
        STEP_SOUSVIDE_SETTINGS,
        STEP_SOUSVIDE_NEW_SETTINGS,
        STEP_QUICK_START,
        STEP_SOUSVIDE_GETREADY
    }

    /** Set once the user picks "Don't show again" on the low-temperature reminder. */
    private static final String SHOW_FOOD_WARNING = "showFoodWarning";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paragon_main);

        // The cooktop that this app sends its recipes to.
        ProductManager.getInstance().setCurrent(new ParagonInfo(new Cooktop()));

        findViewById(R.id.productsLinearLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProducts();
            }
        });
        findViewById(R.id.feedLinearLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFeed();
            }
        });
        // Runs on every creation, so a recreated activity starts again on a fresh cook-method
        // list.
        showProducts();
    }

    private void showProducts() {
        // Removes the feed, if any, so it does not stay under the cook step in the shared
        // container.
        Fragment feed = getSupportFragmentManager().findFragmentById(R.id.content);
        if (feed != null) {
            getSupportFragmentManager().beginTransaction().remove(feed).commit();
        }
        // A new list fragment each time, so tapping the products tab while the list shows rebuilds
        // it.
        showStep(new CookMethodFragment());
    }

    private void showFeed() {
        android.app.Fragment step = getFragmentManager().findFragmentById(R.id.content);
        if (step != null) {
            getFragmentManager().beginTransaction().remove(step).commit();
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.content, new FeedFragment()).commit();
    }

    /**
     * The commit runs later on the main looper, not at once, so a findFragmentById straight after
     * may still see the old fragment.
     */
    private void showStep(android.app.Fragment step) {
        getFragmentManager().beginTransaction().replace(R.id.content, step).commit();
    }

    /**
     * Shows the step's screen. The screens of the sous-vide settings, quick start and get-ready
     * steps are not part of this app yet, so those steps leave the current screen.
     */
    public void nextStep(ParagonSteps step) {
        // This step's screen is the pan-fry settings, added through the platform manager.
        if (step == ParagonSteps.STEP_SOUSVIDE_NEW_SETTINGS) {
            showStep(new PanFrySettingsFragament());
        }
    }

    /**
     * Called from the pan-fry settings screen once the user continues: sends its recipe to the
     * cooktop and goes on.
     */
    public void checkGoodToGo() {
        // Precondition: the pan-fry settings step must be in R.id.content; any other platform
        // fragment fails the cast, and an empty container gives null. The recipe is sent before
        // goodToGo runs.
        PanFrySettingsFragament settings = (PanFrySettingsFragament) getFragmentManager().findFragmentById(R.id.content);
        settings.sendRecipeConfig();
        settings.goodToGo();
    }

    /** True once the user has chosen not to see the low-temperature reminder again. */
    public boolean isShowFoodWarning() {
        return new Preference(this).getboolPref(SHOW_FOOD_WARNING);
    }

    /**
     * Only true is ever written in this class, so nothing here clears the opt-out once it is
     * stored.
     */
    public void saveShowFoodWarning() {
        new Preference(this).saveboolPref(SHOW_FOOD_WARNING, true);
    }
}
