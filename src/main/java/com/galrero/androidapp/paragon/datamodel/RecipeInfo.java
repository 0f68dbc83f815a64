/*
 * Collects a recipe's type and an ordered, growable list of stages for ParagonInfo to send.
 */
package com.galrero.androidapp.paragon.datamodel;

import java.util.ArrayList;

/**
 * A recipe sent to the cooktop: its type and its stages, in cooking order.
 */
public class RecipeInfo {

    /**
     * 0 until setType is called.
     */
    private int type;
    private ArrayList<StageInfo> stages = new ArrayList<>();

    /** The four texts name and describe a stored recipe; the cooktop takes none of them. */
    public RecipeInfo(String id, String name, String image, String description) {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the live list, not a copy, so changes through it change the recipe.
     */
    public ArrayList<StageInfo> getStages() {
        return stages;
    }

    public void addStage(StageInfo stage) {
        stages.add(stage);
    }
}
