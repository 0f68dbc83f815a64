/*
 * Maps a recipe name to its cooking data through four static lookups over the same 25 names:
 * preparation notes, whether the food is flipped, a temperature and a cook time. Each method
 * switches on the exact string, so passing one name to all four gives a matching set of values. A
 * name that matches no case gets an empty note, false, 0 and "00:00:00". A new recipe needs a case
 * in every method, or the methods without one return their defaults. A null name throws a
 * NullPointerException at the switch.
 */
package com.galrero.androidapp.paragon;

public class Instructions {
    //Receipe Notes
    public static String Notes(String receipeType){
        // n is assigned on every path, including default, so it is always definitely assigned
        // before the return.
        String n;
        // A switch on a String compares with equals, so case and spacing must match exactly. For
        // example, "steak" falls through to default and returns "".
        switch (receipeType) {
            case "Steak":
                // Steps are separated by " \n", so splitting on "\n" gives one step per element,
                // with a trailing space on every step except the last.
                n = "Preheat pan and pat steak dry. \nAdd 1 T of butter right before cooking and constantly move steak for best results.";
                break;
            case "Ground Beef":
                n = "Preheat pan. \nOnce preheated, add 1 lb of seasoned ground beef. \nStir and break apart chunks in the pan. \nAfter cooking, drain and serve.";
                break;
            case "Chops":
                n = "Add 1 tablespoon of oil and preheat pan. \nOnce preheated add Pork Chop and cover with lid.";
                break;
            case "Breasts (boneless)":
                n = "Add 1 tablespoon of oil and preheat pan. \nOnce preheated add chicken breast and cover with lid.";
                break;
            case "Salmon":
                n = "Add 1 tablespoon of oil and preheat pan. \nAdd fillet and cover with lid.";
                break;
            case "Skinless Fillet":
                // The same text as Salmon, kept as a separate literal, so editing one leaves the
                // other unchanged.
                n = "Add 1 tablespoon of oil and preheat pan. \nAdd fillet and cover with lid.";
                break;
            case "Seared Ahi Tuna":
                // The escaped quote \" puts a literal quote into the text, so it reads 1" thick.
                n = "Add 1 tablespoon of oil and preheat pan. \nOnce preheated add Ahi Tuna to pan. \nFor best results use 1\" thick steak or thicker.";
                break;
            case "Shrimp":
                n = "Add 1 tablespoon of oil and preheat pan. \nOnce preheated add shrimp to the pan.";
                break;
            case "Asparagus":
                n = "Add 1 tablespoon of oil to a pan with 8\" bottom and preheat. \nAdd asparagus to pan once preheated and cover with lid. \nInstructions are for 1/2 lb of thin asparagus, thicker stalks will require more time";
                break;
            case "Brussel Sprouts":
                n = "Add 1/2 tablespoon of butter to a pan with 8\" bottom and preheat. \nHalve brussel sprouts and add to pan once preheated. \nCover with lid. \nInstructions are for 1/2 lb of brussel sprouts.";
                break;
            case "Sauteed Mushrooms":
                n = "Add 1 tablespoon of oil and preheat pan. \nOnce preheated add mushrooms and cover with lid.";
                break;
            case "Zucchini Medallions":
                n = "Add 1 tablespoon of oil to a pan with 8\" bottom and preheat. \nCut zucchini into 1/2\" thick medallions. \nOnce preheated place each piece flat in the bottom of the pan.";
                break;
            case "Scrambled Eggs":
                n = "Put 1/2 tablespoon of butter in pan with 8\" bottom and preheat. \nWhisk 3 large eggs with 2 tablespoons of milk and season as desired. \nPut eggs in pan and constantly scrape or fold the curds until the timer is completed";
                break;
            case "Two Egg Omelette":
                n = "Put 1/2 tablespoon butter in pan with 8\" bottom and preheat. \nWhisk 2 large eggs with 2 tablespoons of milk or water and season as desired. \nPour eggs in pan and cover with a lid. \nOnce timer expires, check for doneness, add filling, fold in half and serve.";
                break;
            case "Over Easy":
                // Over Easy, Over Medium and Over Hard share this note word for word. They differ
                // only in Temp (350, 275, 280) and Time.
                n = "Put 1/2 tablespoon of butter in 10\" pan and preheat. \nAdd large egg once the pan is preheated.";
                break;
            case "Over Medium":
                n = "Put 1/2 tablespoon of butter in 10\" pan and preheat. \nAdd large egg once the pan is preheated.";
                break;
            case "Over Hard":
                n = "Put 1/2 tablespoon of butter in 10\" pan and preheat. \nAdd large egg once the pan is preheated.";
                break;
            case "Pancakes":
                n = "Add 1/2 tablespoon of butter and preheat pan. \nOnce preheated add pancake to pan cooking one at a time.";
                break;
            case "French Toast":
                n = "Add 1/2 tablespoon of butter and preheat pan. \nOnce preheated add french toast to pan cooking one at a time.";
                break;
            case "Crepes":
                n = "Add 1/2 tablespoon of butter and preheat pan. \nOnce preheated add crepe batter and spread as evenly across pan as possible.";
                break;
            case "Clarified Butter":
                // The three butter recipes share this note. Time gives them all "00:05:00", so
                // Temp is the only value that separates them.
                n = "Preheat 1 QT saucepan. \nOnce preheated add 1 stick (8 T) of butter. \nStir butter until melted and vigorous bubbling subsides. \nOnce complete, skim off foam and strain out milk solids collected on the bottom";
                break;
            case "Light Brown Butter":
                n = "Preheat 1 QT saucepan. \nOnce preheated add 1 stick (8 T) of butter. \nStir butter until melted and vigorous bubbling subsides. \nOnce complete, skim off foam and strain out milk solids collected on the bottom";
                break;
            case "Dark Brown Butter":
                n = "Preheat 1 QT saucepan. \nOnce preheated add 1 stick (8 T) of butter. \nStir butter until melted and vigorous bubbling subsides. \nOnce complete, skim off foam and strain out milk solids collected on the bottom";
                break;
            case "Chocolate Fondue":
                // Gives the same empty note as default, so Notes alone cannot tell Chocolate
                // Fondue apart from an unknown name.
                n = "";
                break;
            case "Grilled Cheese":
                n = "Preheat with 1 T of butter in the pan. \nOnce preheated, add grilled cheese and cover with lid.";
                break;
            default:
                n = "";
                break;
        }
        return n;
    }
    //Flip boolean receipe
    public static Boolean Flip(String receipeType){
        // The return type is a boxed Boolean, but every path assigns true or false, so the result
        // is never null.
        Boolean f;
        switch (receipeType) {
            case "Steak":
                f = true;
                break;
            case "Ground Beef":
                f = false;
                break;
            case "Chops":
                f = true;
                break;
            case "Breasts (boneless)":
                f = true;
                break;
            case "Salmon":
                f = true;
                break;
            case "Skinless Fillet":
                // false here, while Salmon is true, even though the two share the same note.
                f = false;
                break;
            case "Seared Ahi Tuna":
                f = true;
                break;
            case "Shrimp":
                f = true;
                break;
            case "Asparagus":
                f = true;
                break;
            case "Brussel Sprouts":
                f = true;
                break;
            case "Sauteed Mushrooms":
                f = true;
                break;
            case "Zucchini Medallions":
                f = true;
                break;
            case "Scrambled Eggs":
                // Scrambled Eggs and Two Egg Omelette are false, while the three Over styles below
                // are true.
                f = false;
                break;
            case "Two Egg Omelette":
                f = false;
                break;
            case "Over Easy":
                f = true;
                break;
            case "Over Medium":
                f = true;
                break;
            case "Over Hard":
                f = true;
                break;
            case "Pancakes":
                f = true;
                break;
            case "French Toast":
                f = true;
                break;
            case "Crepes":
                f = true;
                break;
            case "Clarified Butter":
                // All three butter recipes and Chocolate Fondue are false, like the default.
                f = false;
                break;
            case "Light Brown Butter":
                f = false;
                break;
            case "Dark Brown Butter":
                f = false;
                break;
            case "Chocolate Fondue":
                f = false;
                break;
            case "Grilled Cheese":
                f = true;
                break;
            default:
                // An unknown name reads as not flipped.
                f = false;
                break;
        }
        return f;
    }
    //Cooking Temp
    public static int Temp(String receipeType){
        // Listed values range from 110 (Chocolate Fondue) to 375. The default 0 is below all of
        // them, so t == 0 marks a name with no case.
        int t;
        switch (receipeType) {
            case "Steak":
                t = 375;
                break;
            case "Ground Beef":
                t = 325;
                break;
            case "Chops":
                t = 375;
                break;
            case "Breasts (boneless)":
                t = 375;
                break;
            case "Salmon":
                t = 375;
                break;
            case "Skinless Fillet":
                t = 350;
                break;
            case "Seared Ahi Tuna":
                t = 375;
                break;
            case "Shrimp":
                t = 375;
                break;
            case "Asparagus":
                t = 350;
                break;
            case "Brussel Sprouts":
                t = 375;
                break;
            case "Sauteed Mushrooms":
                t = 350;
                break;
            case "Zucchini Medallions":
                t = 375;
                break;
            case "Scrambled Eggs":
                // The egg dishes get the lowest values apart from fondue: 220, 250, 275 and 280.
                // Over Easy is the exception at 350.
                t = 220;
                break;
            case "Two Egg Omelette":
                t = 250;
                break;
            case "Over Easy":
                t = 350;
                break;
            case "Over Medium":
                t = 275;
                break;
            case "Over Hard":
                t = 280;
                break;
            case "Pancakes":
                t = 360;
                break;
            case "French Toast":
                t = 360;
                break;
            case "Crepes":
                t = 375;
                break;
            case "Clarified Butter":
                // The butters rise from 275 for Clarified to 325 for Light and 350 for Dark.
                t = 275;
                break;
            case "Light Brown Butter":
                t = 325;
                break;
            case "Dark Brown Butter":
                t = 350;
                break;
            case "Chocolate Fondue":
                // The lowest listed value, and with the empty note and false flip it is the only
                // one of the four lookups that separates Chocolate Fondue from an unknown name.
                t = 110;
                break;
            case "Grilled Cheese":
                t = 350;
                break;
            default:
                // Numeric default, checked by the range note above.
                t =0;
                break;
        }
        return t;
    }
    //Cook time
    public static String  Time(String receipeType){
        // Every value, including the default, is eight characters made of three two-digit fields
        // joined by colons, so splitting on ":" always gives three parts.
        String time;
        switch (receipeType) {
            case "Steak":
                time = "00:03:00";
                break;
            case "Ground Beef":
                time = "00:06:00";
                break;
            case "Chops":
                time = "00:11:00";
                break;
            case "Breasts (boneless)":
                time = "00:20:00";
                break;
            case "Salmon":
                time = "00:10:00";
                break;

            case "Skinless Fillet":
                // "00:04:00", while Salmon is "00:10:00", though both have the same note.
                time = "00:04:00";
                break;
            case "Seared Ahi Tuna":
                time = "00:03:00";
                break;
            case "Shrimp":
                time = "00:04:00";
                break;
            case "Asparagus":
                // One of five values whose last field is "30" rather than "00". The others are
                // Scrambled Eggs, Two Egg Omelette, Over Easy and Over Medium.
                time = "00:06:30";
                break;
            case "Brussel Sprouts":
                time = "00:11:00";
                break;
            case "Sauteed Mushrooms":
                time = "00:12:00";
                break;
            case "Zucchini Medallions":
                time = "00:05:00";
                break;
            case "Scrambled Eggs":
                time = "00:01:30";
                break;
            case "Two Egg Omelette":
                time = "00:03:30";
                break;
            case "Over Easy":
                time = "00:01:30";
                break;
            case "Over Medium":
                // The three Over styles rise from "00:01:30" to "00:04:30" to "00:06:00", while
                // their Temp values run 350, 275 and 280.
                time = "00:04:30";
                break;
            case "Over Hard":
                time = "00:06:00";
                break;
            case "Pancakes":
                time = "00:04:00";
                break;
            case "French Toast":
                time = "00:04:00";
                break;
            case "Crepes":
                time = "00:06:00";
                break;
            case "Clarified Butter":
                time = "00:05:00";
                break;
            case "Light Brown Butter":
                time = "00:05:00";
                break;
            case "Dark Brown Butter":
                time = "00:05:00";
                break;
            case "Chocolate Fondue":
                // Equal to the default, so Time, like Notes and Flip, cannot tell Chocolate Fondue
                // apart from an unknown name.
                time = "00:00:00";
                break;
            case "Grilled Cheese":
                time = "00:06:00";
                break;
            default:
                // An unknown name gets an all-zero time in the same three-field form.
                time = "00:00:00";
                break;
        }
        return time;
    }
    
}
