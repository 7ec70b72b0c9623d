/*
 * Shows one text page with a title, chosen by an int code that the launching intent carries under
 * EXTRADATA. onCreate reads the code, looks up two string resources in loadData and puts them into
 * the title and body views through setData. Codes are grouped in blocks: 0 to 6 are tips, 10 to 24
 * characters, 30 to 36 weapons, 40 to 46 vehicles and 50 to 52 diamonds.
 */
package com.belrazo.ffftools.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belrazo.ffftools.Helper.MyApplication;
import com.belrazo.ffftools.R;

public class ActivityDetails extends AppCompatActivity {

    private int data ;
    private MyApplication myApplication;


    private TextView title;
    private TextView dataText;

    /**
     * ActivityCharacter and ActivityDiamonds use this same key when they put the code into their
     * intents.
     */
    public static String EXTRADATA = "ExtraData";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        // The cast throws ClassCastException unless the app's Application object is a
        // MyApplication.
        myApplication = (MyApplication) getApplicationContext();
        myApplication.setBannerAd(findViewById(R.id.Ad_view));
        // If the extra is missing, the default 0 is used, so the page shows the tips title with
        // tips_1.
        data = getIntent().getIntExtra(EXTRADATA, 0);
        title = findViewById(R.id.title);
        dataText = findViewById(R.id.text_data);
        // The views must be found before this call, because setData writes into them.
        loadData(data);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only this screen closes. The caller's FLAG_ACTIVITY_CLEAR_TASK decides what is
                // below it.
                finish();
            }
        });

    }

    /**
     * Codes with no case, such as 7 to 9, 25 to 29, 37 to 39, 47 to 49, anything above 52 or below
     * 0, match nothing. The title and text then keep whatever the layout gave them.
     */
    private void loadData(int data_message) {

        // Each case pairs a title resource with a body resource. For example, code 12 shows
        // chracters_title_3 with chracters_3, and code 33 shows weapons_title_4 with weapons_4.
        switch (data_message){
            // Tips
            case 0:
                setData(R.string.tips_title, R.string.tips_1);
                break;
            case 1:
                setData(R.string.tips_title, R.string.tips_2);
                break;
            case 2:
                setData(R.string.tips_title, R.string.tips_3);
                break;
            case 3:
                setData(R.string.tips_title, R.string.tips_4);
                break;
            case 4:
                setData(R.string.tips_title, R.string.tips_5);
                break;
            case 5:
                setData(R.string.tips_title, R.string.tips_6);
                break;
            case 6:
                setData(R.string.tips_title, R.string.tips_7);
                break;
            //Characters
            case 10:
                setData(R.string.chracters_title_1, R.string.chracters_1);
                break;
            case 11:
                setData(R.string.chracters_title_2, R.string.chracters_2);
                break;
            case 12:
                setData(R.string.chracters_title_3, R.string.chracters_3);
                break;
            case 13:
                setData(R.string.chracters_title_4, R.string.chracters_4);
                break;
            case 14:
                setData(R.string.chracters_title_5, R.string.chracters_5);
                break;
            case 15:
                setData(R.string.chracters_title_6, R.string.chracters_6);
                break;
            case 16:
                setData(R.string.chracters_title_7, R.string.chracters_7);
                break;
            case 17:
                setData(R.string.chracters_title_8, R.string.chracters_8);
                break;
            case 18:
                setData(R.string.chracters_title_9, R.string.chracters_9);
                break;
            case 19:
                setData(R.string.chracters_title_10, R.string.chracters_10);
                break;
            case 20:
                setData(R.string.chracters_title_11, R.string.chracters_11);
                break;
            case 21:
                setData(R.string.chracters_title_12, R.string.chracters_12);
                break;
            case 22:
                setData(R.string.chracters_title_13, R.string.chracters_13);
                break;
            case 23:
                setData(R.string.chracters_title_14, R.string.chracters_14);
                break;
            case 24:
                setData(R.string.chracters_title_15, R.string.chracters_15);
                break;
            // Weapons
            case 30:
                setData(R.string.weapons_title_1, R.string.weapons_1);
                break;
            case 31:
                setData(R.string.weapons_title_2, R.string.weapons_2);
                break;
            case 32:
                setData(R.string.weapons_title_3, R.string.weapons_3);
                break;
            case 33:
                setData(R.string.weapons_title_4, R.string.weapons_4);
                break;
            case 34:
                setData(R.string.weapons_title_5, R.string.weapons_5);
                break;
            case 35:
                setData(R.string.weapons_title_6, R.string.weapons_6);
                break;
            case 36:
                setData(R.string.weapons_title_7, R.string.weapons_7);
                break;
            // Vehicles
            case 40:
                setData(R.string.Vehicls_title_1, R.string.Vehicls_1);
                break;
            case 41:
                setData(R.string.Vehicls_title_2, R.string.Vehicls_2);
                break;
            case 42:
                setData(R.string.Vehicls_title_3, R.string.Vehicls_3);
                break;
            case 43:
                setData(R.string.Vehicls_title_4, R.string.Vehicls_4);
                break;
            case 44:
                setData(R.string.Vehicls_title_5, R.string.Vehicls_5);

                break;
            case 45:
                setData(R.string.Vehicls_title_6, R.string.Vehicls_6);
                break;
            case 46:
                setData(R.string.Vehicls_title_7, R.string.Vehicls_7);
                break;
            // The three diamonds codes share one title and differ only in the body text. They
            // match the three buttons in ActivityDiamonds.
            case 50:
                setData(R.string.Diamonds_title, R.string.Diamonds_btn1);
                break;
            case 51:
                setData(R.string.Diamonds_title, R.string.Diamonds_btn2);
                break;
            case 52:
                setData(R.string.Diamonds_title, R.string.Diamonds_btn3);
                break;



        }

    }

    /**
     * Both arguments are string resource ids that getString resolves. this.title is needed because
     * the parameter title hides the TextView field.
     */
    private void setData(int title, int data){
        this.title.setText(getString(title));
        dataText.setText(getString(data));
    }

}
