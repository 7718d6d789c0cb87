/*
 * Launches the activity that the package manager names as launcher, then walks its preference
 * screen depth-first, printing each title on its own indented line and checking the line count.
 * print appends into one shared StringBuilder and adds two spaces of indent per nesting level, and
 * start splits the result on newlines.
 */
package com.velrobex.yunocalendar;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as its launcher does and prints what the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Resolving the launch intent at runtime makes the test follow whichever activity the
        // manifest marks as launcher.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through create, start and resume, so its preference fragment
        // is attached before it is looked up.
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(type, launch).setup().get();
        StringBuilder screen = new StringBuilder(activity.getTitle());
        print(((PreferenceFragmentCompat) activity.getSupportFragmentManager()
                .findFragmentById(android.R.id.content)).getPreferenceScreen(), "\n  ", screen);
        System.out.println(screen);
        // Twelve lines are the title plus eleven preferences and groups, nested entries included.
        assertEquals(12, screen.toString().split("\n").length);
    }

    private static void print(PreferenceGroup group, String indent, StringBuilder out) {
        for (int i = 0; i < group.getPreferenceCount(); i++) {
            Preference preference = group.getPreference(i);
            // A group's own title is written before its children, so nested items always follow
            // their parent.
            out.append(indent).append(preference.getTitle());
            if (preference instanceof PreferenceGroup) {
                print((PreferenceGroup) preference, indent + "  ", out);
            }
        }
    }
}
