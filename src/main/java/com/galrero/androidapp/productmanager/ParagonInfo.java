/*
 * Pairs a fixed cooktop with a replaceable recipe; setErdRecipeConfig must come before
 * sendRecipeConfig, which passes the stored recipe on.
 */
package com.galrero.androidapp.productmanager;

import com.galrero.androidapp.paragon.datamodel.RecipeInfo;

import cooktop.Cooktop;

/**
 * A Paragon product: the cooktop that the app is joined to, and the recipe to send to it.
 */
public class ParagonInfo {

    private final Cooktop cooktop;
    /**
     * Null until set; the reference is stored, not copied, so edits made to the recipe before
     * sending are what gets sent.
     */
    private RecipeInfo erdRecipeConfig;

    public ParagonInfo(Cooktop cooktop) {
        this.cooktop = cooktop;
    }

    public void setErdRecipeConfig(RecipeInfo recipeConfig) {
        erdRecipeConfig = recipeConfig;
    }

    /**
     * Sends the recipe set by setErdRecipeConfig to the cooktop.
     */
    public void sendRecipeConfig() {
        cooktop.receive(erdRecipeConfig);
    }
}
