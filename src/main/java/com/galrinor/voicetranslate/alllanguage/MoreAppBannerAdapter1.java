/*
 * Binds a list of CommonAllApp entries to RecyclerView cells inflated from more_app_item. Each
 * cell shows its entry's logo resource and name, and a click sends an ACTION_VIEW market intent
 * for that entry's package through the given Activity. When no installed app can handle the
 * intent, the catch branch shows a long toast instead. The list is kept by reference, so changes
 * the owner makes to it appear only after the owner notifies the adapter.
 */
package com.galrinor.voicetranslate.alllanguage;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * More-apps grid: a cell shows an app's logo and name, and a tap opens its store page.
 */
public class MoreAppBannerAdapter1 extends RecyclerView.Adapter<MoreAppBannerAdapter1.MyViewHolder> {

    private ArrayList<CommonAllApp> allApps;
    private Activity activity;

    public MoreAppBannerAdapter1(ArrayList<CommonAllApp> allApps, Activity activity) {
        this.allApps = allApps;
        this.activity = activity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the cell takes its layout params from parent while RecyclerView
        // does the attaching itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.more_app_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // app is final so that the anonymous listener can capture it. Each bind replaces the
        // listener, so a recycled cell opens the store page of the entry it now shows.
        final CommonAllApp app = allApps.get(position);
        holder.ivLogo.setImageResource(app.getLogo());
        holder.txtAppName.setText(app.getAppName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The market: scheme needs a store app, as for rate us on the exit dialog.
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + app.getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    Toast.makeText(activity.getApplicationContext(), "Unable to find market app", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return allApps.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivLogo;
        TextView txtAppName;

        MyViewHolder(View itemView) {
            super(itemView);
            // The views are looked up once per holder, so onBindViewHolder does no findViewById.
            ivLogo = itemView.findViewById(R.id.ivLogo);
            txtAppName = itemView.findViewById(R.id.txtAppName);
        }
    }
}
