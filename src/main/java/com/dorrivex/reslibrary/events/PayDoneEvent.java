package com.dorrivex.reslibrary.events;

/**
 * Posted when a payment has completed.
 */
public class PayDoneEvent {
}
