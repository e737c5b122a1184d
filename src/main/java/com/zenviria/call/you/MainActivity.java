/*
 * Runs the home screen. Three buttons open the call, chat and video call screens once the CAMERA
 * permission is granted, and three more rate the app in the store, share an install link or open a
 * more-apps link. Permission requests carry codes 1, 2 and 3, so onRequestPermissionsResult can
 * open the matching screen after the user answers. Every resume asks the consent SDK for the
 * user's ad consent status. Depending on the answer it attaches the banner at once, shows a
 * consent dialog whose yes button attaches it, or leaves it off.
 */
package com.zenviria.call.you;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zenviria.call.you.Applications.MyApplication;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    public MyApplication application;
    public ImageView chatButton, callButton , videoCallButton ;
    public ImageView rateButton, shareButton , moreAppsButton ;
    /**
     * Kept so the yes button can close the dialog and a later showConsentDialog call can see that
     * it is still open.
     */
    public AlertDialog consentDialog;

    /**
     * Returns true when CAMERA is already granted. Otherwise it asks for it under request code 1
     * and returns false, leaving the launch of the call screen to onRequestPermissionsResult.
     */
    public final boolean requestCallPermission() {
        int permissionCheck1 = ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (permissionCheck1 != PackageManager.PERMISSION_GRANTED) listPermissionsNeeded.add(android.Manifest.permission.CAMERA);
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 1 );
            return (false);
        }
        return (true);
    }
    /**
     * Same check as requestCallPermission, but it asks under code 2 so the result callback opens
     * the chat screen.
     */
    public final boolean requestChatPermission() {
        int permissionCheck1 = ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (permissionCheck1 != PackageManager.PERMISSION_GRANTED) listPermissionsNeeded.add(android.Manifest.permission.CAMERA);
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 2 );
            return (false);
        }
        return (true);
    }
    /**
     * Same check again under code 3, which the result callback maps to the video call screen.
     */
    public final boolean requestVideoPermission() {
        int permissionCheck1 = ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (permissionCheck1 != PackageManager.PERMISSION_GRANTED) listPermissionsNeeded.add(android.Manifest.permission.CAMERA);
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 3 );
            return (false);
        }
        return (true);
    }
    public static boolean checkCallPermission(MainActivity mainActivity) {return (mainActivity.requestCallPermission());}
    public static boolean checkChatPermission(MainActivity mainActivity) {return (mainActivity.requestChatPermission());}
    public static boolean checkVideoPermission(MainActivity mainActivity) {return (mainActivity.requestVideoPermission());}
    /**
     * MATCH_DEFAULT_ONLY counts only activities that accept implicit intents the way startActivity
     * resolves them, so a true result means startActivity has a target instead of throwing
     * ActivityNotFoundException.
     */
    public boolean canHandleIntent(Intent intent) {return(getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0);}
    public void notifyApplication(){
        application= (MyApplication) getApplicationContext();
        application.countAndShowInterstitial(this);}
    /**
     * Called only after consent is settled, from the consent callback or the dialog's yes button,
     * so it may run again on later resumes.
     */
    public void showAdsLayout(){
        application= (MyApplication) getApplicationContext();
            RelativeLayout relativeLayout=findViewById(R.id.Relative_view);
            application.attachBanner(relativeLayout);
    }
    /**
     * The update is requested for the publisher id from the ads config; the answer arrives later
     * on the listener, not as a return value.
     */
    public final void checkConsent() {
        ConsentInformation.getInstance(this).requestConsentInfoUpdate(new String[]{ads.consent.config.ids.AdsConfig.PUBLISHER_ID}, new ConsentInfoUpdateListener() {
            // A failed update does nothing, so the banner stays off until a later resume retries
            // the check.
            @Override
            public void onFailedToUpdateConsentInfo(String s) {
            }
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // only personalized or unknown status outside the consent region shows the ads layout
                switch (consentStatus) {
                    case PERSONALIZED:
                        // Writes the reported PERSONALIZED status back to the consent store before
                        // the banner is attached below.
                        ConsentInformation.getInstance(getApplicationContext()).setConsentStatus(ConsentStatus.PERSONALIZED);
                        break;
                    case UNKNOWN:
                        // When the user may be in the consent region, the dialog is shown and the
                        // banner waits for the yes button. Otherwise the banner appears at once.
                        if (ConsentInformation.getInstance(
                                getBaseContext()).isRequestLocationInEeaOrUnknown()) {
                            showConsentDialog();
                            return;
                        }
                        break;
                    default:
                        return;
                }
                showAdsLayout();
            }
        });
    }
    public void showConsentDialog() {
        // A dialog still waiting from an earlier resume stays the only one.
        if (consentDialog != null && consentDialog.isShowing()) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
        View inflate = getLayoutInflater().inflate(R.layout.consent_gdpr, null);
        builder.setView(inflate);
        // Not cancelable, so back presses and outside taps leave it open; only the yes button
        // closes it, and the policy link does not.
        builder.setCancelable(false);
        consentDialog = builder.create();
        consentDialog.show();
        // The buttons are looked up on the inflated layout, since they belong to the dialog's view
        // and not to the activity's content.
        inflate.findViewById(R.id.button_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                consentDialog.cancel();
                ConsentInformation.getInstance(getApplicationContext()).setConsentStatus(ConsentStatus.PERSONALIZED);
                showAdsLayout();
            }
        });
        inflate.findViewById(R.id.consent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy)));
                // Checking first turns a missing browser into a toast instead of an
                // ActivityNotFoundException; the dialog stays open either way.
                if (canHandleIntent(browserIntent)) {startActivity(browserIntent);}
                else{Toast.makeText(getApplicationContext(),"There is no app availalbe for this task",Toast.LENGTH_SHORT).show();}
            }
        });
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        application=(MyApplication) getApplicationContext();
        chatButton=findViewById(R.id.StartChat);
        callButton=findViewById(R.id.StartCall);
        videoCallButton=findViewById(R.id.start_call_video);
        rateButton=findViewById(R.id.rate);
        moreAppsButton=findViewById(R.id.more_app);
        shareButton=findViewById(R.id.iShare_App);

        callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // From API 23 the CAMERA grant is checked at run time. When a request is pending
                // the click returns, and the screen opens later from onRequestPermissionsResult
                // without notifyApplication. Below API 23 permissions are granted at install, so
                // the screen opens at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { if(!checkCallPermission(MainActivity.this)){return;} startActivity(new Intent(getApplicationContext(),ActivityWaitingCall.class));notifyApplication();}
                else{ startActivity(new Intent(getApplicationContext(),ActivityWaitingCall.class));notifyApplication();}
            }
        });
        chatButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same flow as the call button, with the chat screen and request code 2.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { if(!checkChatPermission(MainActivity.this)){return;} startActivity(new Intent(getApplicationContext(),ActivityChat.class));notifyApplication();}
                        else{ startActivity(new Intent(getApplicationContext(),ActivityChat.class));notifyApplication();}
                    }
                });
        videoCallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow again for the video call screen under request code 3.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { if(!checkVideoPermission(MainActivity.this)){return;} startActivity(new Intent(getApplicationContext(),ActivityWaitingVideo.class));notifyApplication();}
                else{ startActivity(new Intent(getApplicationContext(),ActivityWaitingVideo.class));notifyApplication();}
            }
        });
        moreAppsButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent moreApps = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.more_apps_link)));
                        if (canHandleIntent(moreApps)) {startActivity(moreApps);}
                        else{Toast.makeText(MainActivity.this,"There is no app availalbe for this task",Toast.LENGTH_SHORT).show();}
                    }
                });
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tries the store app's market scheme link first. With no app to take it,
                // startActivity throws ActivityNotFoundException and the catch opens the same
                // details page on the web store instead.
                try {Intent ownRate = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));startActivity(ownRate);}
                catch (ActivityNotFoundException e) {startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));}
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            Intent myApp = new Intent();
                            myApp.setAction(Intent.ACTION_SEND);
                            // The shared text is the app name followed by a store link built from
                            // this package name.
                            myApp.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name)+" ** Install from this link : https://play.google.com/store/apps/details?id=" + getPackageName());
                            myApp.setType("text/plain");
                        if (canHandleIntent(myApp)) {startActivity(myApp);}
                        else{Toast.makeText(MainActivity.this,"There is no app availalbe for this task",Toast.LENGTH_SHORT).show();}
                    }
        });
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Intent intent;
        // Only permissions[0] is checked, which matches the single CAMERA entry each request
        // sends. A denial closes this activity; a cancelled request answers with no entry.
        if (permissions.length == 0) return;
        // The live grant state is read instead of grantResults. After a grant the code picks the
        // screen: 1 for the call, 2 for chat and 3 for video. Any other code opens nothing but
        // still shows the toast.
        if (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
            switch (requestCode) {
                case 1:
                     intent=new Intent(getApplicationContext(),ActivityWaitingCall.class); startActivity(intent);
                    break;
                case 2:
                     intent=new Intent(getApplicationContext(),ActivityChat.class); startActivity(intent);
                    break;
                case 3:
                    intent=new Intent(getApplicationContext(),ActivityWaitingVideo.class); startActivity(intent);
                    break;
                default:break;
            }
            Toast.makeText(MainActivity.this, "Permission granted", Toast.LENGTH_SHORT).show();
        } else {Toast.makeText(MainActivity.this, "Opps..Permission Denied", Toast.LENGTH_SHORT).show(); finish();}
    }
    @Override
    public void onResume() {
        super.onResume();
        // Running on every resume repeats the check after returning from other screens or the
        // policy link; the guard in showConsentDialog keeps it to one dialog.
        checkConsent();
    }
}
