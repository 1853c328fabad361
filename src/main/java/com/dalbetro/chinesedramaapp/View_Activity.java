/*
 * Shows the drama a home-screen row opened and plays its episodes. onCreate takes the title,
 * image, id and embed URL from the starting Intent's extras, lists the episodes stored in the
 * catalog under the drama's doc key, and wires the play button to the WebView. The current episode
 * lives in the public fields mainId, embed and eps, which ViewAdapter receives through the
 * activity reference. The play listener reads those fields only when clicked, so it plays whatever
 * is current at that moment.
 */
package com.dalbetro.chinesedramaapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalbetro.chinesedramaapp.Adapter.ViewAdapter;
import com.dalbetro.chinesedramaapp.Model.ViewModel;

import java.util.ArrayList;

/**
 * Drama screen: the drama a list row opened, its episodes from the catalog by doc, and the player.
 */
public class View_Activity extends Activity {

    /** An episode's fields, in the order of ViewModel's all-string constructor. */
    static final String[] EPISODE = {"title", "img", "id", "eps", "embed"};

    /** The current episode: the one the screen was opened with until ViewAdapter sets a tapped one. */
    public String mainId, embed, eps;
    /**
     * Public so code holding this activity can reach the play button.
     */
    public Button btnPlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view);

        Intent intent = getIntent();
        mainId = intent.getStringExtra("id");
        embed = intent.getStringExtra("embed");
        ((TextView) findViewById(R.id.view_title)).setText(intent.getStringExtra("title"));
        Glide.with(this).load(intent.getStringExtra("img")).into((ImageView) findViewById(R.id.view_img));

        ArrayList<ViewModel> viewModels = new ArrayList<>();
        String doc = intent.getStringExtra("doc");
        // Episodes are the array in the catalog's "episodes" object whose key is this drama's doc
        // value, with fields taken in EPISODE order.
        for (String[] f : MainActivity.rows(MainActivity.catalog(this).optJSONObject("episodes"), doc, EPISODE)) {
            ViewModel episode = new ViewModel(f[0], f[1], f[2], f[3], f[4]);
            // eps is known only from the catalog episode whose id matches the opened one; with no
            // match it stays null.
            if (episode.getID().equals(mainId)) {
                eps = episode.getEPS();
            }
            viewModels.add(episode);
        }
        ((RecyclerView) findViewById(R.id.episode_list)).setAdapter(new ViewAdapter(this, viewModels, this));

        final WebView player = findViewById(R.id.player);
        // JavaScript is turned on for the embed pages loaded into the player.
        player.getSettings().setJavaScriptEnabled(true);
        final TextView epsView = findViewById(R.id.view_eps);
        btnPlay = findViewById(R.id.btnPlay);
        btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.loadUrl(embed);
                epsView.setText(eps);
            }
        });
    }
}
