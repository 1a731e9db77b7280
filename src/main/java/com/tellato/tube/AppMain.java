/*
 * Runs once per process before any screen opens, and prepares shared services for the rest of the
 * app. It stores the application context in a static field, initializes mobile ads and sets up the
 * default Realm database. It then subscribes the device to a messaging topic named from the app
 * id.
 */
package com.tellato.tube;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDexApplication;

import com.tellato.tube.util.C;
import com.tellato.tube.util.U;
import com.tellato.tube.util.UL;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class AppMain extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();

        // Set first so that helpers in U can use the context from any later call.
        U.appCon = this;

        MobileAds.initialize(this, getString( R.string.app_ad_unit_id ));

        //Realm 설정
        Realm.init(this);
        // With this setting, a schema change deletes the stored Realm data instead of migrating
        // it, so local data such as recent searches is lost.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .deleteRealmIfMigrationNeeded()
                .build());

        // SubScribe
        FirebaseMessaging.getInstance().subscribeToTopic( "notice" + C.AP_ID ).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                UL.e(  "subscribeToTopic [notice" + C.AP_ID + "] isSuccessful:" + task.isSuccessful() );
            }
        });
    }

}
