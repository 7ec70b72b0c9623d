/*
 * RecyclerView adapter that lists Apps entries. Each row inflates items_applist, shows the name
 * and loads the icon with Glide. Tapping the install image opens a view intent for
 * GFXController.GGMarket plus the entry's link. When no activity handles that intent, it opens one
 * for GGPlay plus the link instead.
 */
package com.belrazo.ffftools.adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belrazo.ffftools.GFXController;
import com.belrazo.ffftools.Models.Apps;
import com.belrazo.ffftools.R;

import java.util.List;

public class AdapterApps extends RecyclerView.Adapter<AdapterApps.HolderApps>{
    private List<Apps> appsList;
    private Context context;

    public AdapterApps(Context context, List<Apps> appsList) {
        this.context = context;
        this.appsList = appsList;
    }
    @Override
    public HolderApps onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HolderApps(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(HolderApps holder, int position) {
        final Apps apps = appsList.get(position);
        // The concatenation shows a null name as the text "null".
        holder.appName.setText(apps.getAppName() + "");

        // DiskCacheStrategy.ALL keeps both the original and the resized image on disk, so rows
        // that scroll back into view load from the cache.
        Glide.with(context)
                .load(apps.getAppIcon())
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.icon);


        // Each bind replaces the listener, so a recycled row opens the link of the entry it now
        // shows.
        holder.installed.setOnClickListener((v)->{
            openApp(apps.getAppLink());
        });
    }

    @Override
    public int getItemCount() {
        return appsList.size();
    }

    /*-- install app --*/
    private void openApp(String appPackage){
        try{
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(GFXController.GGMarket+appPackage));
            // FLAG_ACTIVITY_NEW_TASK allows starting the activity when the stored context is not
            // an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }catch (ActivityNotFoundException e){
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(GFXController.GGPlay+appPackage)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }



    public static class HolderApps extends RecyclerView.ViewHolder{
        public ImageView icon,installed;
        public TextView appName;

        public HolderApps(LayoutInflater inflater,ViewGroup parent){
            // attachToRoot is false because RecyclerView attaches the row itself.
            super(inflater.inflate(R.layout.items_applist,parent,false));
            icon = itemView.findViewById(R.id.icon);
            appName = itemView.findViewById(R.id.appName);
            installed = itemView.findViewById(R.id.install);
        }
    }
}
