package com.fentanex.melaniemartinezsong;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.fentanex.melaniemartinezsong.melanielyrics.MartinezMainMusicLyrics;
import com.fentanex.melaniemartinezsong.melanievids.MartinezVidsList;

/**
 * Home menu that refreshes consent info, plays the header cross-fades and wires the four buttons.
 */
public class MelanieHomez extends Activity {
    boolean onoffswitch = false;
    Button bioprofile;
    Button musicbutonlist;
    Button lyricsbutonlist;
    Button privacybutonlist;
    ImageView melaniehomelist;
    private ConsentInformation consentInformation;
    private ConsentForm consentForm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.melanie_homez);
        melaniehomelist = (ImageView) findViewById(R.id.imageView);
        musicbutonlist = (Button) findViewById(R.id.musicbtn);
        lyricsbutonlist = (Button) findViewById(R.id.lyricsbtn);
        bioprofile = (Button) findViewById(R.id.bioprof);
        privacybutonlist = (Button) findViewById(R.id.privacybtn);
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .build();
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // Consent info is requested on every launch. A form is loaded only when one is reported
        // available and shown when consent is required, and update or load errors are ignored.
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () -> {
            if (consentInformation.isConsentFormAvailable()) {
                UserMessagingPlatform.loadConsentForm(
                        this,
                        form -> {
                            consentForm = form;
                            if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                                consentForm.show(this, formError -> {

                                });
                            }
                        },
                        formError -> {

                });
            }
            },
                formError -> {

            });
        // onoffswitch is set true and back to false inside every block, so it is false whenever it
        // is checked and these branches always run.
        if (!onoffswitch) {
            // Play the off and on cross-fades of the header image
            melaniehomelist.setImageResource(R.drawable.trans_off);
            ((TransitionDrawable) melaniehomelist.getDrawable()).startTransition(4000);
            onoffswitch = true;
            // Each setImageResource replaces the drawable, so the trans_on fade of 4000 ms is the
            // one left on screen.
            melaniehomelist.setImageResource(R.drawable.trans_on);
            ((TransitionDrawable) melaniehomelist.getDrawable()).startTransition(4000);
            onoffswitch = false;

            // The video button opens its screen at once, without a fade.
            musicbutonlist.setOnClickListener(v -> startActivity(new Intent(MelanieHomez.this,MartinezVidsList.class)));

            if (!onoffswitch) {
                melaniehomelist.setImageResource(R.drawable.trans_off);
                ((TransitionDrawable) melaniehomelist.getDrawable()).startTransition(4000);
                onoffswitch = true;
                melaniehomelist.setImageResource(R.drawable.trans_on);
                ((TransitionDrawable) melaniehomelist.getDrawable()).startTransition(4000);
                onoffswitch = false;

                bioprofile.setOnClickListener(v -> startActivity(new Intent(MelanieHomez.this,MelaniBioProfile.class)));

                // The lyrics and privacy buttons replay the header cross-fade before opening their
                // screen.
                lyricsbutonlist.setOnClickListener(v -> {
                    if (!onoffswitch) {
                        melaniehomelist.setImageResource(R.drawable.trans_off);
                        ((TransitionDrawable) melaniehomelist.getDrawable()).startTransition(4000);
                        onoffswitch = true;
                        melaniehomelist.setImageResource(R.drawable.trans_on);
                        ((TransitionDrawable) melaniehomelist.getDrawable()).startTransition(4000);
                        onoffswitch = false;

                        startActivity(new Intent(MelanieHomez.this, MartinezMainMusicLyrics.class));
                    }
                });

                privacybutonlist.setOnClickListener(v -> {
                    if (!onoffswitch) {
                        melaniehomelist.setImageResource(R.drawable.trans_off);
                        ((TransitionDrawable) melaniehomelist.getDrawable()).startTransition(4000);
                        onoffswitch = true;
                        melaniehomelist.setImageResource(R.drawable.trans_on);
                        ((TransitionDrawable) melaniehomelist.getDrawable()).startTransition(4000);
                        onoffswitch = false;

                        startActivity(new Intent(MelanieHomez.this, MelanieMartinezPrivacy.class));
                    }
                });
            }
        }

}
}
