package com.jalvivio.client.android.app;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.analytics.CampaignTrackingReceiver;

/**
 * Parses the install referrer into utm_* fields and stores every key=value pair in the
 * "utm_campaign" preferences.
 */
public class UtmReceiver extends CampaignTrackingReceiver {

    String content;
    String source;
    String medium;
    String campaign;
    String term;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                String referrerString = extras.getString("referrer");
                if(referrerString!=null){
                    String strParams = referrerString.substring(0, referrerString.length());
                    // The referrer is expected as query-style pairs joined by "&".
                    String[] paramsValues = strParams.split("&");
                    if (paramsValues.length > 0) {

                        for (String keyValue : paramsValues) {

                            String[] keyValueSplit = keyValue.split("=");
                            // Pairs without "=", with an empty value, or with more than one "="
                            // split to a length other than 2 and are skipped entirely.
                            if (keyValueSplit.length == 2) {
                                String key = keyValueSplit[0];
                                final String value = keyValueSplit[1];

                                if(key!=null) {
                                    // Only the five utm_* keys are kept in fields, but every key,
                                    // known or not, is still saved below.
                                    switch (key) {
                                        case "utm_source":
                                            source = value;
                                            break;
                                        case "utm_medium":
                                            medium = value;
                                            break;
                                        case "utm_term":
                                            term = value;
                                            break;
                                        case "utm_content":
                                            content = value;
                                            break;
                                        case "utm_campaign":
                                            campaign = value;
                                            break;
                                    }
                                    // A later pair with the same key overwrites the earlier stored
                                    // value.
                                    saveCampaignValue(context,key,value);
                                }

                            }
                        }
                    }

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void saveCampaignValue(Context context, String key,String value) {
        try {
            // apply() writes asynchronously, so a read right after may race the disk write but
            // sees the in-memory value.
            SharedPreferences settings = context.getSharedPreferences("utm_campaign", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putString(key, value);
            editor.apply();
        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
