/*
 * Each button in activity_main gets a click listener that starts Detail. The button's place in
 * buttons sets the int extra "myvalue" it sends.
 */
package com.quatezo.policesounds;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The launcher: one button per siren category, in Detail's order, each opening Detail with its
 * "myvalue" 1 to 6.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * The order here fixes each button's value: index 0 (btnSirenLight) sends 1 and index 5
     * (btnHelicopter) sends 6. MainActivityTest reads this array and checks the labels in the same
     * order.
     */
    int buttons[] = {R.id.btnSirenLight, R.id.btnBike, R.id.btnCar,
            R.id.btnJeep, R.id.btnTruck, R.id.btnHelicopter};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        for (int i = 0; i < buttons.length; i++) {
            // Each pass makes its own final copy because the anonymous listener can capture only
            // final locals, while i keeps changing.
            final int value = i + 1;
            findViewById(buttons[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MainActivity.this, Detail.class);
                    intent.putExtra("myvalue", value);
                    startActivity(intent);
                }
            });
        }
    }
}
