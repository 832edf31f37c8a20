/*
 * Prints today's date from the system clock to standard output, formatted as year-month-day.
 */
package com.dorrivex.moduo.ui.ticket;

import java.text.SimpleDateFormat;

public class Test {

    public static void main(String[] tt) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String format = simpleDateFormat.format(System.currentTimeMillis());
        System.out.println(format);
    }
}
