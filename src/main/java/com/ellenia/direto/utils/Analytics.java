package com.ellenia.direto.utils;

/**
 * Stand-in for the analytics service, which can't be had here: the menu rows are handed one, and
 * nothing is reported to it.
 */
public class Analytics {
}
