/*
 * Builds the home screen from the catalog JSON bundled as a raw resource. onCreate reads the
 * catalog once through catalog and turns each of the four top-level arrays into string rows with
 * rows. It then wraps every row in its list's model and gives each list to an adapter on its
 * RecyclerView. The field order in DRAMA is the contract between rows and the nine-argument model
 * constructors, so f[0] is the title and f[8] the embed. catalog and rows are static and
 * package-visible so View_Activity reads episodes the same way.
 */
package com.dalbetro.chinesedramaapp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbetro.chinesedramaapp.Adapter.ClassicAdatper;
import com.dalbetro.chinesedramaapp.Adapter.ContinueAdapter;
import com.dalbetro.chinesedramaapp.Adapter.ModernAdatper;
import com.dalbetro.chinesedramaapp.Adapter.MoreAdatper;
import com.dalbetro.chinesedramaapp.Model.ClassicModel;
import com.dalbetro.chinesedramaapp.Model.ContinueModel;
import com.dalbetro.chinesedramaapp.Model.ModernModel;
import com.dalbetro.chinesedramaapp.Model.MoreModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * Home screen: the four lists of dramas from the catalog that ships with the app (res/raw/catalog.json).
 */
public class MainActivity extends Activity {

    /** A drama's fields, in the order of the models' all-string constructors. */
    static final String[] DRAMA = {"title", "doc", "no", "img", "id", "f_id", "status", "eps", "embed"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Read once and shared by all four lists; JSON that cannot be read or parsed stops startup
        // with the IllegalStateException thrown by catalog.
        JSONObject catalog = catalog(this);
        ArrayList<ContinueModel> continueModels = new ArrayList<>();
        // A missing "continue" key gives no rows, so this list is simply left empty; the same
        // holds for the other three keys.
        for (String[] f : rows(catalog, "continue", DRAMA)) {
            continueModels.add(new ContinueModel(f[0], f[1], f[2], f[3], f[4], f[5], f[6], f[7], f[8]));
        }
        ArrayList<ClassicModel> classicModels = new ArrayList<>();
        for (String[] f : rows(catalog, "classic", DRAMA)) {
            classicModels.add(new ClassicModel(f[0], f[1], f[2], f[3], f[4], f[5], f[6], f[7], f[8]));
        }
        ArrayList<ModernModel> modernModels = new ArrayList<>();
        for (String[] f : rows(catalog, "modern", DRAMA)) {
            modernModels.add(new ModernModel(f[0], f[1], f[2], f[3], f[4], f[5], f[6], f[7], f[8]));
        }
        ArrayList<MoreModel> moreModels = new ArrayList<>();
        for (String[] f : rows(catalog, "more", DRAMA)) {
            moreModels.add(new MoreModel(f[0], f[1], f[2], f[3], f[4], f[5], f[6], f[7], f[8]));
        }

        ((RecyclerView) findViewById(R.id.continue_list)).setAdapter(new ContinueAdapter(this, continueModels));
        ((RecyclerView) findViewById(R.id.classic_list)).setAdapter(new ClassicAdatper(this, classicModels, this));
        ((RecyclerView) findViewById(R.id.modern_list)).setAdapter(new ModernAdatper(this, modernModels));
        ((RecyclerView) findViewById(R.id.more_list)).setAdapter(new MoreAdatper(this, moreModels));
    }

    static JSONObject catalog(Context context) {
        try (InputStream in = context.getResources().openRawResource(R.raw.catalog)) {
            // The \\A delimiter matches only at the start of input, so next() returns the whole
            // file as a single token.
            return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("The catalog can't be read", e);
        }
    }

    /**
     * The rows of the array under key (none if it is missing), each as the values of the given
     * fields in that order.
     */
    static ArrayList<String[]> rows(JSONObject parent, String key, String... fields) {
        ArrayList<String[]> rows = new ArrayList<>();
        JSONArray array = parent.optJSONArray(key);
        // The null check sits in the loop condition, so a missing or non-array key yields an empty
        // list rather than an exception.
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject row = array.optJSONObject(i);
            String[] values = new String[fields.length];
            for (int f = 0; f < fields.length; f++) {
                // optString gives an empty string for an absent field, so every row has exactly
                // fields.length entries; for example, a drama without "embed" still has nine
                // values, with f[8] empty.
                values[f] = row.optString(fields[f]);
            }
            rows.add(values);
        }
        return rows;
    }
}
