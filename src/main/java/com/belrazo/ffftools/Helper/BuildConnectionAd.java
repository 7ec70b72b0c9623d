/*
 * Fetches a JSON settings document with an HTTP GET on a background AsyncTask. A 200 response body
 * is cached in a private file, and that cache is read instead when there is no active network or
 * the request fails. The constructor starts one of two tasks. One reads an AdsController object
 * into four AdMob id strings; the other reads a MoreApps array into Apps objects. Both modes share
 * the same cache file name. Listeners are called on the main thread: the start callback from
 * onPreExecute, the results from onPostExecute after parsing.
 */
package com.belrazo.ffftools.Helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

import com.belrazo.ffftools.GFXController;
import com.belrazo.ffftools.Models.Apps;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
-- Loads the remote json settings (ads or more-apps list), caching it locally --
 */

public class BuildConnectionAd {
    public void setOnAdLoaded(OnAdLoaded onAdLoaded){
        this.onAdLoaded = onAdLoaded;
    }

    public void setOnAppsLoaded(OnAppsLoaded onAppsLoaded){
        this.onAppsLoaded = onAppsLoaded;
    }

    /**
     * Optional listeners; every callback is skipped while its listener is null.
     */
    public OnAdLoaded onAdLoaded;
    public OnAppsLoaded onAppsLoaded;
    protected HttpURLConnection connection;
    protected URL url = null;
    protected BufferedReader bufferedReader;
    protected File file;
    protected ConnectivityManager connectivityManager;
    protected NetworkInfo activeNetworkInfo;
    protected Context context;
    /**
     * The cache name is used as a relative name by openFileOutput and appended to getFilesDir()
     * for reading, so both refer to the same file.
     */
    protected String path = "AdsSetting.json",LOG="BuildConnectionAd",urlLink,status;
    protected OutputStreamWriter outputStreamWriter;
    /**
     * Entries are appended by setAppsBridge and never cleared here.
     */
    protected List<Apps> myApps = new ArrayList<>();

    /**
     * These stay null until setAdsBridge succeeds; on failure they keep their earlier values, and
     * onAdLoaded still receives them.
     */
    protected String adMobID,bannerAdMob,interstitialAdMob,nativeAdMob;


    /**
     * FirstRun picks the mode: true runs the ads task, false runs the apps task.
     */
    public BuildConnectionAd(Context context,String urlLink,boolean FirstRun){
        this.context = context;
        this.urlLink = urlLink;


        // true loads the ad settings, false loads the apps list
        if (FirstRun) {
            new setConnectAdBirdge().execute();
        }else{
            new setConnectAppsBirdge().execute();
        }

    }

    protected class setConnectAdBirdge extends AsyncTask<String,String,String>{

        @Override
        protected String doInBackground(String... strings) {
            return buildConnection();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // AsyncTask runs onPreExecute on the calling thread inside execute(), which here means
            // inside the constructor. A listener set with setOnAdLoaded after construction
            // therefore misses this call, though it still receives the results.
            if (onAdLoaded!=null)onAdLoaded.onAdStartConnect();
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Parsing comes first so the id fields are filled before onAdLoaded reads them.
            setAdsBridge(s);
            if (onAdLoaded!=null){
                // The raw text can be the JSON body, the cached copy, "DONE", "FAILED" or an
                // exception's text.
                onAdLoaded.onAdResult(s);
                onAdLoaded.onAdLoaded(adMobID, bannerAdMob, interstitialAdMob, nativeAdMob);
            }
        }
    }

    protected class setConnectAppsBirdge extends AsyncTask<String,String,String>{

        @Override
        protected String doInBackground(String... strings) {
            return buildConnection();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (onAppsLoaded!=null)onAppsLoaded.onAppsStartConnect();

        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // On success the parsed entries are appended to myApps before onAppsLoaded hands the
            // list over.
            setAppsBridge(s);
            if (onAppsLoaded!=null){
                onAppsLoaded.onAppsLoaded(myApps);
                // Both callbacks run on every completion; status is "DONE" or "FAILED", as set by
                // setAppsBridge.
                onAppsLoaded.onAppsFailed("" + status);
            }
        }
    }


    /**
     * Reads the AdMob ids from the AdsController object. The placeholder "DONE" from
     * buildConnection, any exception text and a text without those keys give FAILED.
     */
    protected String setAdsBridge(String Result){

        try {
            JSONObject json = new JSONObject(Result);
            JSONObject adsController = json.getJSONObject(GFXController.AdsController);
            adMobID = adsController.getString(GFXController.AdMobID);
            bannerAdMob = adsController.getString(GFXController.BannerAd);
            interstitialAdMob = adsController.getString(GFXController.InterstitialAd);
            nativeAdMob = adsController.getString(GFXController.NativeAd);

            status = "DONE";
            return "DONE";
        } catch (JSONException e) {
            status = "FAILED";
            return "FAILED";
        }
    }

    /**
     * A missing key in any item aborts the loop with FAILED, but items already added stay in
     * myApps. Example: with three items where the third has no icon, two Apps are added and status
     * becomes FAILED.
     */
    protected String setAppsBridge(String Result){

        try {

            JSONObject json = new JSONObject(Result);
            JSONArray jsonArray = json.getJSONArray(GFXController.MoreApps);

            for (int i=0;i<jsonArray.length();i++){
                JSONObject index = jsonArray.getJSONObject(i);
                String AppsName = index.getString(GFXController.AppsName);
                String AppsIcon = index.getString(GFXController.AppsIcon);
                String AppsPackage = index.getString(GFXController.AppsPackage);

                myApps.add(new Apps(AppsName,AppsIcon,AppsPackage));
            }


            status = "DONE";
            return "DONE";
        } catch (JSONException e) {
            status = "FAILED";
            return "FAILED";
        }

    }

    /**
     * Returns text for the parsers: the network body, the cached copy, "DONE", "FAILED" or an
     * exception's toString(). Anything that is not JSON parses as FAILED.
     */
    protected String buildConnection(){
        /*-- json cache file in the app's files directory --*/
        file = new File(context.getFilesDir().getPath()+"/"+path);

        // With no usable network the request is skipped and only the cache is read.
        if (checkConnection()) {
            /*-- build url --*/
            try {
                url = new URL(urlLink);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }


            /*-- open connection --*/
            try {
                connection = (HttpURLConnection)url.openConnection();
                // 15 s read and 10 s connect timeouts. A timeout surfaces as an IOException from
                // getResponseCode or the stream read, which leads to the cache fallback below.
                connection.setReadTimeout(15000);
                connection.setConnectTimeout(10000);
                connection.setRequestMethod("GET");
            } catch (IOException e) {
                e.printStackTrace();
                return e.toString();
            }

            final String Result;
            try {

                // Only a 200 body is read from the network and cached. Any other status, or an I/O
                // error, falls back to the last cached copy.
                if (connection.getResponseCode()==HttpURLConnection.HTTP_OK) {
                    Result = buffToString(new InputStreamReader(connection.getInputStream()),true);

                }else{
                    if (file.exists()){
                        Result = buffToString(new FileReader(file),false);
                    }else{
                        // With no cache file, "DONE" is returned, and the parsers reject it as not
                        // being JSON.
                        Result = "DONE";
                    }

                }
                 return Result;
            } catch (IOException e) {
                // If the cache is missing too, FileReader throws FileNotFoundException and the
                // result is "FAILED".
                try {
                    return buffToString(new FileReader(file),false);
                } catch (IOException cacheError) {
                    return "FAILED";
                }
            }finally {
                // This runs after the return value has been computed, so the body is fully read
                // before disconnecting.
                connection.disconnect();
            }

        }else{

            /*-- from file --*/
            try {
                // Offline with no cache, the FileNotFoundException text is returned, and it parses
                // as FAILED.
                return buffToString(new FileReader(file),false);
            } catch (IOException e) {
                e.printStackTrace();
                return e.toString();
            }
        }
    }

    /*--- write json into cache ---*/
    protected void writeJsonToFile(String JsonString,Context context){
        try {
            // MODE_PRIVATE replaces any earlier cache content with the new body.
            outputStreamWriter = new OutputStreamWriter(context.openFileOutput(path,Context.MODE_PRIVATE));
            outputStreamWriter.write(JsonString);
            outputStreamWriter.close();

        }catch (IOException e){
            e.printStackTrace();
        }
    }

    /**
     * readLine drops line breaks and lines are joined with none between, so "{\n\"a\":1\n}"
     * becomes "{\"a\":1}". Only network reads pass getJson true, so only fresh 200 bodies are
     * written to the cache, and cache reads never rewrite it.
     */
    protected String buffToString(Reader Result,boolean getJson){

        try {
            bufferedReader = new BufferedReader(Result);
            StringBuilder strBuilder = new StringBuilder();

            String InBuff;
            while ((InBuff = bufferedReader.readLine()) != null) {
                strBuilder.append(InBuff);
            }
            bufferedReader.close();

            if (getJson) {
                if (!strBuilder.toString().equals(null)) {
                    writeJsonToFile(strBuilder.toString(), context);
                }
            }

            return strBuilder.toString();
        } catch (IOException e) {
            e.printStackTrace();
            // A read error returns the exception text and skips the cache write.
            return e.toString();
        }
    }

    /*--- check connection status ---*/
    protected boolean checkConnection(){
        // An active wifi or mobile network counts without checking its state; any other type must
        // be connected or connecting. No active network gives false.
        connectivityManager=(ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null) { // an active network exists

            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                // connected to wifi
                return true;
            } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                // connected to the mobile provider's data plan
                return true;
            }else if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()){

                return true;
            }

        }

        return false;
    }


    /**
     * Call order per load: onAdStartConnect, then onAdResult, then onAdLoaded.
     */
    public interface OnAdLoaded{

        void onAdResult(String AdResult);
        void onAdStartConnect();
        void onAdLoaded(String AppID, String Banner, String Interstitial, String NativeAdvanced);
    }

    /**
     * Call order per load: onAppsStartConnect, then onAppsLoaded, then onAppsFailed with the
     * status.
     */
    public interface OnAppsLoaded{
        void onAppsStartConnect();
        void onAppsFailed(String Status);
        void onAppsLoaded(List<Apps> myApps);
    }
}
