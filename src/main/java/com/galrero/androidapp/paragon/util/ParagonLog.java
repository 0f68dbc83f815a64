package com.galrero.androidapp.paragon.util;

/**
 * Logging hooks; all of them currently do nothing.
 */
public class ParagonLog {

    /**
     * All bodies are empty, so callers still evaluate their arguments but nothing is written.
     */
    public static void debug(String message) {
    }

    public static void info(String message) {
    }

    public static void error(String message) {
    }

    public static void warn(String message) {
    }

    public static void verbose(String message) {
    }
}
