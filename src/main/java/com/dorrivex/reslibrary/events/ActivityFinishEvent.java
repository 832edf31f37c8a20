package com.dorrivex.reslibrary.events;

/**
 * Posted when a screen opened on top of the publish screen has finished.
 */
public class ActivityFinishEvent {
}
