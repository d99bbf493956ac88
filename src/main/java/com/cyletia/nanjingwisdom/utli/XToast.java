/*
 * Shows short or long toast messages at the default, centre or top position, using the application
 * context from App.Companion.getContent(). All six methods share one static Toast: each call
 * cancels the one still held, builds a new Toast for the message, sets its position, stores it and
 * shows it. A new message therefore replaces the one on screen instead of waiting behind it. While
 * that context is null, every method does nothing.
 */
package com.cyletia.nanjingwisdom.utli;

import android.view.Gravity;
import android.widget.Toast;

import com.cyletia.nanjingwisdom.App;

public class XToast {
    /**
     * Holds the most recently shown toast so that the next call can cancel it; null until the
     * first call made while a context exists.
     */
    private static Toast toast;


    public static void showShortToast(String message) {
        // No context means no toast can be built, so the message is dropped silently rather than
        // throwing.
        if (App.Companion.getContent() != null) {
            if (toast == null) {
                toast = Toast.makeText(App.Companion.getContent(), message, Toast.LENGTH_SHORT);
            } else {
                // Cancelling first hides a toast that is still visible, so rapid calls show only
                // the latest message.
                toast.cancel();
                toast = Toast.makeText(App.Companion.getContent(), message, Toast.LENGTH_SHORT);
            }
            toast.show();
        }
    }

    public static void showShortToastCenter(String message) {
        if (App.Companion.getContent() != null) {
            if (toast == null) {
                toast = Toast.makeText(App.Companion.getContent(), message, Toast.LENGTH_SHORT);
                // Gravity must be set on each new instance; the field is replaced every call, so
                // an earlier setting does not carry over.
                toast.setGravity(Gravity.CENTER, 0, 0);
            } else {
                toast.cancel();
                toast = Toast.makeText(App.Companion.getContent(), message, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
            }
            toast.show();
        }
    }

    public static void showShortToastTop(String message) {
        if (App.Companion.getContent() != null) {
            if (toast == null) {
                toast = Toast.makeText(App.Companion.getContent(), message, Toast.LENGTH_SHORT);
                // Zero x and y offsets place the toast flush against the top edge, centred
                // horizontally.
                toast.setGravity(Gravity.TOP, 0, 0);
            } else {
                toast.cancel();
                toast = Toast.makeText(App.Companion.getContent(), message, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.TOP, 0, 0);
            }
            toast.show();
        }
    }

    public static void showLongToast(String message) {
        if (App.Companion.getContent() != null) {
            if (toast == null) {
                // LENGTH_LONG is the only difference from showShortToast.
                toast = Toast.makeText(App.Companion.getContent(), message, Toast.LENGTH_LONG);
            } else {
                toast.cancel();
                toast = Toast.makeText(App.Companion.getContent(), message, Toast.LENGTH_LONG);
            }
            toast.show();
        }
    }

    public static void showLongToastCenter(String message) {
        if (App.Companion.getContent() != null) {
            if (toast == null) {
                toast = Toast.makeText(App.Companion.getContent(), message, Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
            } else {
                toast.cancel();
                toast = Toast.makeText(App.Companion.getContent(), message, Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
            }
            toast.show();
        }
    }

    public static void showLongToastTop(String message) {
        if (App.Companion.getContent() != null) {
            if (toast == null) {
                toast = Toast.makeText(App.Companion.getContent(), message, Toast.LENGTH_LONG);
                toast.setGravity(Gravity.TOP, 0, 0);
            } else {
                toast.cancel();
                toast = Toast.makeText(App.Companion.getContent(), message, Toast.LENGTH_LONG);
                toast.setGravity(Gravity.TOP, 0, 0);
            }
            toast.show();
        }
    }


}
