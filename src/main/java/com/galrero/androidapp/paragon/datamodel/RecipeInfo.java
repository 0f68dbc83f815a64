package com.galrero.androidapp.paragon.datamodel;

import java.util.ArrayList;

/**
 * A recipe sent to the cooktop: its type and its stages, in cooking order.
 */
public class RecipeInfo {

    private String id;
    private String name;
    private String image;
    private String description;

    private int type;
    private ArrayList<StageInfo> stages = new ArrayList<>();

    public RecipeInfo(String id, String name, String image, String description) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.description = description;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ArrayList<StageInfo> getStages() {
        return stages;
    }

    public void addStage(StageInfo stage) {
        stages.add(stage);
    }
}
