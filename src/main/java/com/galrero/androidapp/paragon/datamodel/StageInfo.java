/*
 * Plain mutable holder of five int values with no range checks; whatever is set goes to the
 * cooktop unchanged, and a field never set stays 0.
 */
package com.galrero.androidapp.paragon.datamodel;

/**
 * One stage of a recipe: temperature in ℉, cook time in seconds, the time and max time fields
 * and the speed, as the cooktop takes them.
 */
public class StageInfo {

    /**
     * Whole degrees, e.g. 375.
     */
    private int temp;
    /**
     * In seconds: 180 is three minutes.
     */
    private int cookTime;
    private int time;
    private int maxTime;
    private int speed;

    public int getTemp() {
        return temp;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }

    public int getCookTime() {
        return cookTime;
    }

    public void setCookTime(int cookTime) {
        this.cookTime = cookTime;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getMaxTime() {
        return maxTime;
    }

    public void setMaxTime(int maxTime) {
        this.maxTime = maxTime;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }
}
