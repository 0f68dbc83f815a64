/*
 * Prints the recipe's type and one numbered line per stage, in list order, to standard output.
 */
package cooktop;

import com.galrero.androidapp.paragon.datamodel.RecipeInfo;
import com.galrero.androidapp.paragon.datamodel.StageInfo;

/**
 * Stand-in for the cooktop, a device that can't be had here: it receives the recipes that the app
 * sends and prints them.
 */
public class Cooktop {

    public void receive(RecipeInfo recipe) {
        StringBuilder printed = new StringBuilder("Cooktop received recipe type " + recipe.getType());
        int number = 1;
        for (StageInfo stage : recipe.getStages()) {
            printed.append("\n  stage ").append(number++)
                    .append(": temperature ").append(stage.getTemp())
                    .append(", cook time ").append(stage.getCookTime())
                    .append(", time ").append(stage.getTime())
                    .append(", max time ").append(stage.getMaxTime())
                    .append(", speed ").append(stage.getSpeed());
        }
        System.out.println(printed);
    }
}
