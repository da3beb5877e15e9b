/*
 * Acts as the home menu: on creation it asks the User Messaging Platform for the consent status,
 * plays the header cross-fades, and wires four buttons to the video list, biography, lyrics and
 * privacy screens. The onoffswitch flag is set true and back to false inside each block, so every
 * check of it finds false and all guarded code runs. The lyrics and privacy buttons replay the
 * header fade before opening their screen.
 */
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

public class MelanieHomez extends Activity {
    boolean onoffswitch = false;
    Button bioButton;
    Button musicButton;
    Button lyricsButton;
    Button privacyButton;
    ImageView headerImage;
    /**
     * Kept in fields so the asynchronous consent callbacks below can reach the status and the
     * loaded form.
     */
    private ConsentInformation consentInformation;
    private ConsentForm consentForm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.melanie_homez);
        headerImage = findViewById(R.id.imageView);
        musicButton = findViewById(R.id.musicbtn);
        lyricsButton = findViewById(R.id.lyricsbtn);
        bioButton = findViewById(R.id.bioprof);
        privacyButton = findViewById(R.id.privacybtn);
        // No options are set on the builder, so the request uses its default parameters.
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
                                // Errors from showing the form are dropped as well, and the user's
                                // choice is not read back in this class.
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
        if (!onoffswitch) {
            // Play the off and on cross-fades of the header image
            headerImage.setImageResource(R.drawable.trans_off);
            ((TransitionDrawable) headerImage.getDrawable()).startTransition(4000);
            onoffswitch = true;
            // This replaces the trans_off drawable set just above, so the 4000 ms trans_on fade is
            // the one left running on screen.
            headerImage.setImageResource(R.drawable.trans_on);
            ((TransitionDrawable) headerImage.getDrawable()).startTransition(4000);
            onoffswitch = false;

            // Registered once during onCreate; a tap opens MartinezVidsList directly, with no
            // header fade.
            musicButton.setOnClickListener(v -> startActivity(new Intent(MelanieHomez.this,MartinezVidsList.class)));

            // Always true, because the lines above leave onoffswitch at false; the same holds for
            // the checks inside the click listeners below.
            if (!onoffswitch) {
                headerImage.setImageResource(R.drawable.trans_off);
                ((TransitionDrawable) headerImage.getDrawable()).startTransition(4000);
                onoffswitch = true;
                headerImage.setImageResource(R.drawable.trans_on);
                ((TransitionDrawable) headerImage.getDrawable()).startTransition(4000);
                onoffswitch = false;

                // Like the music button, the biography button opens its screen without replaying
                // the fade.
                bioButton.setOnClickListener(v -> startActivity(new Intent(MelanieHomez.this,MelaniBioProfile.class)));

                // Each tap first replays the header fade, then opens MartinezMainMusicLyrics.
                lyricsButton.setOnClickListener(v -> {
                    if (!onoffswitch) {
                        headerImage.setImageResource(R.drawable.trans_off);
                        ((TransitionDrawable) headerImage.getDrawable()).startTransition(4000);
                        onoffswitch = true;
                        headerImage.setImageResource(R.drawable.trans_on);
                        ((TransitionDrawable) headerImage.getDrawable()).startTransition(4000);
                        onoffswitch = false;

                        startActivity(new Intent(MelanieHomez.this, MartinezMainMusicLyrics.class));
                    }
                });

                // Same sequence as the lyrics button, ending in the privacy screen.
                privacyButton.setOnClickListener(v -> {
                    if (!onoffswitch) {
                        headerImage.setImageResource(R.drawable.trans_off);
                        ((TransitionDrawable) headerImage.getDrawable()).startTransition(4000);
                        onoffswitch = true;
                        headerImage.setImageResource(R.drawable.trans_on);
                        ((TransitionDrawable) headerImage.getDrawable()).startTransition(4000);
                        onoffswitch = false;

                        startActivity(new Intent(MelanieHomez.this, MelanieMartinezPrivacy.class));
                    }
                });
            }
        }

}
}
