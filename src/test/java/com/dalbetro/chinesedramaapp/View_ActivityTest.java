/*
 * Tests the drama screen opened the way a user opens it: it clicks the first "continue" row on the
 * home screen and builds View_Activity from the Intent that click started. It checks the title and
 * episode list against the catalog and that the opened episode's row is marked. It also checks
 * what the play button loads and that tapping the last episode makes that episode current. The
 * fixed phone-sized screen keeps every episode row laid out, so each position has a view holder.
 */
package com.dalbetro.chinesedramaapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** On a phone's screen, where all the episodes fit below the player. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class View_ActivityTest {

    /**
     * Each row's item_list_active view must be red only at position marked and transparent
     * elsewhere; the cast expects a plain color background.
     */
    static void assertMarked(RecyclerView list, int marked) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View active = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.item_list_active);
            assertEquals("row " + i, i == marked ? Color.RED : Color.TRANSPARENT, ((ColorDrawable) active.getBackground()).getColor());
        }
    }

    @Test
    public void showsTheDramaAndPlaysTheCurrentThenTheTappedEpisode() throws Exception {
        MainActivity home = MainActivityTest.launch();
        ((RecyclerView) home.findViewById(R.id.continue_list)).findViewHolderForAdapterPosition(0).itemView.performClick();
        View_Activity activity = Robolectric.buildActivity(View_Activity.class, shadowOf(home).getNextStartedActivity()).setup().get();

        JSONObject catalog = MainActivityTest.catalog();
        JSONObject drama = catalog.getJSONArray("continue").getJSONObject(0);
        JSONArray episodes = catalog.getJSONObject("episodes").getJSONArray(drama.getString("doc"));
        assertEquals(drama.getString("title"), MainActivityTest.text(activity.getWindow().getDecorView(), R.id.view_title));
        RecyclerView list = activity.findViewById(R.id.episode_list);
        assertEquals(episodes.length(), list.getAdapter().getItemCount());
        for (int i = 0; i < episodes.length(); i++) {
            assertEquals(episodes.getJSONObject(i).getString("title"),
                    MainActivityTest.text(list.findViewHolderForAdapterPosition(i).itemView, R.id.item_list_title));
        }
        // The opened episode is expected to be the first in its catalog list.
        assertMarked(list, 0);

        WebView player = activity.findViewById(R.id.player);
        activity.btnPlay.performClick();
        assertEquals(drama.getString("embed"), shadowOf(player).getLastLoadedUrl());
        // The label comes from the catalog episode whose id matched the opened drama, not from the
        // Intent.
        assertEquals("EP 1", MainActivityTest.text(activity.getWindow().getDecorView(), R.id.view_eps));

        int last = episodes.length() - 1;
        list.findViewHolderForAdapterPosition(last).itemView.performClick();
        // Runs any work the tap posted to the main thread before the player and labels are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(episodes.getJSONObject(last).getString("embed"), shadowOf(player).getLastLoadedUrl());
        assertEquals(episodes.getJSONObject(last).getString("eps"), MainActivityTest.text(activity.getWindow().getDecorView(), R.id.view_eps));
        // The tap must also make the tapped episode's id current.
        assertEquals(episodes.getJSONObject(last).getString("id"), activity.mainId);
        assertMarked(list, last);
    }
}
