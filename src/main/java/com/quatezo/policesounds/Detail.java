/*
 * Shows a two-column grid of siren images for one category chosen by the "myvalue" intent extra.
 * onCreate sets up the toolbar with a back arrow that finishes the activity. It then fills
 * lstDetail from the image array of that category and titles the action bar to match. The list and
 * the category number go to RecyclerViewAdopter, the grid's adapter.
 */
package com.quatezo.policesounds;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class Detail extends AppCompatActivity {


    /**
     * Category from the "myvalue" extra: 1 siren lights, 2 bikes, 3 cars, 4 jeeps, 5 trucks, 6
     * helicopters; 0 when the extra is missing.
     */
    int position;

    /**
     * Drawable ids for category 1; images2 to images6 serve categories 2 to 6, and each array's
     * length sets how many grid cells appear.
     */
    int images1[] = {R.drawable.sirenlight1, R.drawable.sirenlight2, R.drawable.sirenlight3,
            R.drawable.sirenlight4, R.drawable.sirenlight5, R.drawable.sirenlight6,
            R.drawable.sirenlight7, R.drawable.sirenlight8};

    int images2[] = {R.drawable.bike1, R.drawable.bike2, R.drawable.bike3,
            R.drawable.bike4};
    int images3[] = {R.drawable.car1, R.drawable.car2, R.drawable.car3,
            R.drawable.car4, R.drawable.car5};
    int images4[] = {R.drawable.jeep1, R.drawable.jeep2, R.drawable.jeep3,
            R.drawable.jeep4, R.drawable.jeep5, R.drawable.jeep6};
    int images5[] = {R.drawable.truck1, R.drawable.truck2, R.drawable.truck3,
            R.drawable.truck4, R.drawable.truck5, R.drawable.truck6};
    int images6[] = {R.drawable.heli1, R.drawable.heli2, R.drawable.heli3,
            R.drawable.heli4, R.drawable.heli5, R.drawable.heli6};


    /**
     * One DetailImage per grid cell, kept in array order.
     */
    List<DetailImage> lstDetail;
    Toolbar toolbar;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        toolbar = findViewById(R.id.favToolbar);
        // setSupportActionBar must run first so the getSupportActionBar calls below return this
        // toolbar.
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);

        // The back arrow only finishes this activity, returning to the one that started it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        lstDetail = new ArrayList<>();
        Intent intent = getIntent();
        position = intent.getIntExtra("myvalue", 0);
        // At most one category check matches. Items are titled with a label plus a 0-based index,
        // so images2's four ids give "Bike Siren0" to "Bike Siren3". A value outside 1 to 6 leaves
        // the list empty and the title unset here.
        if (position == 1) {
            getSupportActionBar().setTitle("Siren Light");
            for (int i = 0; i < images1.length; i++) {
                lstDetail.add(new DetailImage("Siren Light" + i, "Siren", images1[i]));
            }
        }

        if (position == 2) {
            getSupportActionBar().setTitle("bike Siren");
            for (int i = 0; i < images2.length; i++) {
                lstDetail.add(new DetailImage("Bike Siren" + i, "Siren", images2[i]));
            }
        }

        if (position == 3) {
            getSupportActionBar().setTitle("Car Siren");
            for (int i = 0; i < images3.length; i++) {
                lstDetail.add(new DetailImage("Car Siren" + i, "Siren", images3[i]));
            }
        }

        if (position == 4) {
            getSupportActionBar().setTitle("Jeep Siren");
            for (int i = 0; i < images4.length; i++) {
                lstDetail.add(new DetailImage("Jeep Siren" + i, "Siren", images4[i]));
            }
        }

        if (position == 5) {
            getSupportActionBar().setTitle("Truck Siren");
            for (int i = 0; i < images5.length; i++) {
                lstDetail.add(new DetailImage("Truck Siren" + i, "Siren", images5[i]));
            }
        }

        if (position == 6) {
            getSupportActionBar().setTitle("Helicopter Siren");
            for (int i = 0; i < images6.length; i++) {
                lstDetail.add(new DetailImage("Helicop Siren" + i, "Siren", images6[i]));
            }
        }


        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        RecyclerViewAdopter recyclerViewAdopter = new RecyclerViewAdopter(this, lstDetail, position);
        // A span of 2 lays cells out two per row, so six images fill three rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(recyclerViewAdopter);

    }
}
