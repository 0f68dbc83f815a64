package com.galrero.androidapp.paragon.datamodel;

import java.util.ArrayList;

/**
 * Tree node for the recipe list. child and parent stay null until assigned.
 */
public class BuiltInRecipeInfo {
    public String name;
    public static final int TYPE_FOOD = 1;
    public static final int TYPE_SETTING = 2;

    public int type;

    /* Child items, when this item is a parent */
    public ArrayList<BuiltInRecipeInfo> child = null;

    /* Parent item, when this item is a child */
    public BuiltInRecipeInfo parent = null;

    /**
     * New items are always TYPE_FOOD; TYPE_SETTING has to be set afterwards.
     */
    public BuiltInRecipeInfo(String food) {
        name = food;
        type = TYPE_FOOD;
    }
}
