/*
 * Starts the app through its launcher intent and checks each home list against the bundled catalog
 * file, which is read straight from the source tree so expectations follow the data. For every row
 * it compares the bound title and episode text, plus status on the two lists whose rows show it.
 * It then clicks the row and checks that the started Intent targets View_Activity with the
 * catalog's extras. launch and text are reused by View_ActivityTest.
 */
package com.dalbetro.chinesedramaapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static JSONObject catalog() throws Exception {
        // The path is relative to the working directory, so the test expects to run from the
        // module root.
        return new JSONObject(new String(Files.readAllBytes(Paths.get("src/main/res/raw/catalog.json")), StandardCharsets.UTF_8));
    }

    /** Starts the app as the launcher does. */
    static MainActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Confirms the manifest's launcher entry is MainActivity before starting it with that same
        // Intent.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup() drives the activity through create, start, resume and becoming visible, so the
        // lists are laid out and their view holders exist.
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void eachListShowsItsCatalogRowsAndATapOpensTheDrama() throws Exception {
        JSONObject catalog = catalog();
        MainActivity activity = launch();
        String[] keys = {"continue", "classic", "modern", "more"};
        int[] lists = {R.id.continue_list, R.id.classic_list, R.id.modern_list, R.id.more_list};
        for (int l = 0; l < keys.length; l++) {
            JSONArray dramas = catalog.getJSONArray(keys[l]);
            RecyclerView list = activity.findViewById(lists[l]);
            assertEquals(keys[l], dramas.length(), list.getAdapter().getItemCount());
            boolean bindsStatus = keys[l].equals("classic") || keys[l].equals("more");
            for (int i = 0; i < dramas.length(); i++) {
                JSONObject drama = dramas.getJSONObject(i);
                // This returns null for a row that is not laid out, so every catalog row must fit
                // on the test screen.
                View row = list.findViewHolderForAdapterPosition(i).itemView;
                assertEquals(drama.getString("title"), text(row, R.id.item_title));
                assertEquals(drama.getString("eps"), text(row, R.id.item_eps));
                if (bindsStatus) {
                    assertEquals(drama.getString("status"), text(row, R.id.item_status));
                }

                row.performClick();
                // Robolectric records started activities instead of launching them; this takes the
                // one the click requested.
                Intent started = shadowOf(activity).getNextStartedActivity();
                assertEquals(View_Activity.class.getName(), started.getComponent().getClassName());
                // Each listed extra must equal the catalog string unchanged; eps and status are
                // not checked as extras.
                for (String extra : new String[] {"f_id", "id", "img", "doc", "embed", "title"}) {
                    assertEquals(extra, drama.getString(extra), started.getStringExtra(extra));
                }
            }
        }
    }
}
