/*
 * Shows a three-column grid of apps that BuildConnectionAd delivers, with a start button that
 * leads on to MainActivity. onCreate sets up the views and animations, then calls loadApps, whose
 * callbacks switch between the grid and the error view. The grid and the error view are fields
 * because those callbacks use them after onCreate has returned.
 */
package com.belrazo.ffftools.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrazo.ffftools.Helper.BuildConnectionAd;
import com.belrazo.ffftools.Helper.MyApplication;
import com.belrazo.ffftools.Models.Apps;
import com.belrazo.ffftools.R;
import com.belrazo.ffftools.adapters.AdapterApps;

import java.util.List;

public class ActivityApps extends AppCompatActivity {

    private BuildConnectionAd buildConnectionAd;
    private MyApplication myApplication;
    private RecyclerView recyclerView;
    private ImageView start;
    private LinearLayout error;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ads);
        start = findViewById(R.id.start);
        // Finishing after the launch removes this screen, so Back from MainActivity does not
        // return to the app list.
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(),MainActivity.class));
                finish();
            }
        });
        error = findViewById(R.id.error);

        start.setAnimation(AnimationUtils.loadAnimation(this,R.anim.s_exit_right_to_left));
        findViewById(R.id.app_name1).startAnimation(AnimationUtils.loadAnimation(this,R.anim.s_name_left_to_right));

        recyclerView = findViewById(R.id.recyclerview_apps);
        // Three columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(),3));
        // This tells RecyclerView that adapter changes never alter its own size, so it skips a
        // relayout of itself when items change.
        recyclerView.setHasFixedSize(true);
        // This must come last, because the callbacks use recyclerView and error, and both are
        // assigned above.
        loadApps();
    }


    /**
     * Each call builds a new BuildConnectionAd and replaces the one held in the field. On a
     * "FAILED" result, onAppsFailed calls this method again five seconds later, so retries repeat
     * until another outcome arrives.
     */
    private void loadApps(){
        buildConnectionAd = new BuildConnectionAd(getApplicationContext(),"https://apps-catalog.example/list",false);
        buildConnectionAd.setOnAppsLoaded(new BuildConnectionAd.OnAppsLoaded() {
            @Override
            public void onAppsStartConnect() {
                setLog("onAppsStartConnect");
            }

            @Override
            public void onAppsLoaded(List<Apps> apps) {
                setLog("onAppsLoaded");
                // A success also undoes an earlier "FAILED" state, which hid the grid and showed
                // the error view.
                recyclerView.setVisibility(View.VISIBLE);
                error.setVisibility(View.GONE);

                // Each success builds a new adapter over the returned list and replaces the
                // previous one.
                AdapterApps adapterApps = new AdapterApps(getApplicationContext(),apps);
                recyclerView.setAdapter(adapterApps);
                adapterApps.notifyDataSetChanged();
            }

            @Override
            public void onAppsFailed(String error) {
                setLog("onAppsFailed : "+error);
                // Only "FAILED", compared without case, hides the grid, shows the error view and
                // retries after five seconds. Any other message is only logged and the views stay
                // as they are.
                if (error.equalsIgnoreCase("FAILED")){
                    recyclerView.setVisibility(View.GONE);
                    // The qualified name is needed because the callback's String parameter error
                    // hides the LinearLayout field of the same name.
                    ActivityApps.this.error.setVisibility(View.VISIBLE);
                    // Posting to the view runs the retry on the main thread after 5000 ms.
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadApps();
                        }
                    }, 5000);
                }
            }


        });

    }

    private void setLog(String message){
        Log.d("ActivityApps" , message);
    }
}
